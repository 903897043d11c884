/*
 * Builds and seeds the app's local SQLite database when the platform first opens it, and runs
 * version-gated steps when it is upgraded. On first open, onCreate creates each table through its
 * DB...DAL class and then seeds it at once from a bundled XML asset. Each asset is read through
 * Config.asset and parsed with SAX into a handler's models list. Each parsed model is matched
 * against the table by FP_ID: a stored row has its content fields overwritten, and an unknown ID
 * is inserted with audit fields taken from the static User values and a fixed timestamp literal.
 * Base-data tables always come before customer tables, and Config.asset and the User statics must
 * be set before the first database open. On a version change, onUpgrade requires
 * DataBaseDAL.backup() to succeed, then runs the per-table upgrade steps and finally
 * DataBaseDAL.check.
 */
package lib.dal.business;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.dal.table.DBFPCBaseDataDAL;
import lib.dal.table.DBFPCCategoryDAL;
import lib.dal.table.DBFPCConfigDAL;
import lib.dal.table.DBFPCSerialDAL;
import lib.dal.table.DBFPSBaseDataDAL;
import lib.dal.table.DBFPSCategoryDAL;
import lib.dal.table.DBFPSCustomerPeriodExtendDAL;
import lib.dal.table.DBFPSCustomerPhotoExtendDAL;
import lib.dal.table.DBFPSCustomerPositionExtendDAL;
import lib.dal.table.DBFPSCustomerTaskExtendDAL;
import lib.dal.table.DBFPSCustomerTwitterExtendDAL;
import lib.dal.table.DBFPSCustomerVideoExtendDAL;
import lib.dal.table.DBFPSCustomerVoiceExtendDAL;
import lib.dal.table.FPCBaseDataDAL;
import lib.dal.table.FPCCategoryDAL;
import lib.dal.table.FPCConfigDAL;
import lib.dal.table.FPCSerialDAL;
import lib.dal.table.FPSBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVideoExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Config;
import lib.model.business.User;
import lib.model.table.FPCBaseData;
import lib.model.table.FPCBaseDataHandler;
import lib.model.table.FPCCategory;
import lib.model.table.FPCCategoryHandler;
import lib.model.table.FPCConfig;
import lib.model.table.FPCConfigHandler;
import lib.model.table.FPCSerial;
import lib.model.table.FPCSerialHandler;
import lib.model.table.FPSBaseData;
import lib.model.table.FPSBaseDataHandler;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCategoryHandler;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPeriodExtendHandler;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPhotoExtendHandler;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerPositionExtendHandler;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTaskExtendHandler;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerTwitterExtendHandler;
import lib.model.table.FPSCustomerVideoExtend;
import lib.model.table.FPSCustomerVideoExtendHandler;
import lib.model.table.FPSCustomerVoiceExtend;
import lib.model.table.FPSCustomerVoiceExtendHandler;

/**
 * Subclass of the platform's open helper. The platform calls onCreate or onUpgrade from
 * getWritableDatabase or getReadableDatabase and passes in the db handle that every method below
 * writes to, so no method here opens or closes the database itself.
 */
public class SQLiteHelper extends SQLiteOpenHelper
{
    /**
     * Lets the caller choose the file name, cursor factory and schema version. A version higher
     * than the one stored in that file makes the platform call onUpgrade with the stored number as
     * oldVersion.
     */
    public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        // All four arguments go straight to the platform helper. The file is not opened until a
        // database is first requested.
        super(context, name, factory, version);
    }

    public SQLiteHelper(Context context)
    {
        // Fixed file name and version 1. A device with no data.db runs onCreate and then stores
        // version 1. Raising this number is what routes an existing file into onUpgrade instead. A
        // null factory means the platform's default cursors are used.
        super(context, "data.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        try
        {
            // Base-data tables are built and seeded before the customer tables. If any step
            // throws, none of the steps after it are reached, and the exception travels up through
            // the catch below.
            this.initBaseData(db);
            this.initCustomer(db);
        }
        catch (Exception e)
        {
            // The exception is passed on, so the platform's surrounding transaction rolls back and
            // no version is recorded. onCreate then runs again on the next open of this file.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        try
        {
            // Nothing is upgraded unless DataBaseDAL.backup() reports State true. When it reports
            // false no exception leaves this method, so the platform still records newVersion.
            if (DataBaseDAL.backup().State)
            {
                // Base data is upgraded before customer data. The check call comes last and is
                // given the current User identity, so it runs against the tables only after both
                // upgrade passes have returned normally.
                this.upgradeBaseData(db, oldVersion, newVersion);
                this.upgradeCustomer(db, oldVersion, newVersion);
                // Reached only when both upgrade passes return without throwing; an exception in
                // either one skips this call and goes to the catch below.
                DataBaseDAL.check(User.strUserID, User.strIP, User.strMAC);
            }
        }
        catch (Exception e)
        {
            // As in onCreate, a failure is passed on, so the new version is not stored.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
	
	/*基础数据*/

    public void initBaseData(SQLiteDatabase db) throws Exception
    {
        try
        {
			// Six tables in a fixed order, each created and then seeded before the next one
			// starts. An IOException from a missing asset stops the chain, leaving the later
			// tables uncreated, and onCreate then passes the failure on.
			initFPCBaseData(db);			
			initFPCCategory(db);				
			initFPCSerial(db);				
			initFPCConfig(db);				
			initFPSBaseData(db);				
			initFPSCategory(db);

        }
        catch (Exception e)
        {
            // Rethrows the very same exception object, so callers see its original type and stack
            // trace; the try/catch adds no handling of its own.
            throw e;
        }
    }


	/**
	 * Create-then-seed pair for the FPC base-data table. The table must exist before
	 * initFPCBaseDataData inserts into it, so these two calls cannot be swapped.
	 */
	public void initFPCBaseData(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPCBaseDataDAL.create(db);
            this.initFPCBaseDataData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the FPC base-data table in two passes. First it inserts blank placeholder rows, then
     * it merges the rows of the bundled cbasedata.xml into the table by FP_ID.
     */
    public void initFPCBaseDataData(SQLiteDatabase db) throws Exception
    {
        try
        {
            // One template object holds the blank values, and every placeholder insert below
            // passes this same instance.
            FPCBaseData model = new FPCBaseData();
			model.FP_PID = "";//父标识
			model.FP_Name = "";//名称
			model.FP_Code = "";//编号
			model.FP_Desc = "";//说明
			model.FP_Url = "";//URL
			model.FP_Image = "";//图标
			// Priority, Inure and Effect are held as strings rather than numbers, so the
			// placeholders carry the text values set here.
			model.FP_Priority = "99";//排序值
			// Audit identity is read from the static User fields at the moment this runs. Whatever
			// they hold then, set or not, is what gets written.
			model.FP_AppendUserID = User.strUserID;
			model.FP_AppendIP = User.strIP;
			model.FP_AppendMAC = User.strMAC;
			// Append and modify times use the same fixed literal instead of the clock, so all
			// seeded rows carry identical, constant timestamps.
			model.FP_AppendTime = "2012/01/01 00:00:00";
			model.FP_ModifyUserID = User.strUserID;
			model.FP_ModifyIP = User.strIP;
			model.FP_ModifyMAC = User.strMAC;
			model.FP_ModifyTime = "2012/01/01 00:00:00";
			model.FP_Inure = "0";//是否生效
			model.FP_Effect = "0";
            //预先插入空白记录
            for (int i = 0; i < 100; i++)
            {
                // Runs 100 times with the same template, so the table holds 100 blank rows before
                // any XML row is applied. The IDs those rows receive are decided inside
                // FPCBaseDataDAL.insert.
                FPCBaseDataDAL.insert(db, model);
            }
            // The handler gathers one FPCBaseData per parsed record into its models list, which
            // the merge loop below reads once parsing has ended.
            FPCBaseDataHandler handler = new FPCBaseDataHandler();
            // Config.asset must already be set. This open call sits outside the inner try, so a
            // missing asset throws an IOException that leaves this method and makes onCreate fail.
            InputStream input = Config.asset.open("xml/cbasedata.xml");
            try
            {
                // A new factory and parser are built for every asset; no parser state carries over
                // from one table to the next.
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                // Any exception from parsing is caught by the empty block below and goes no
                // further. The merge loop still runs over whatever models the handler had
                // collected up to that point, which may be none.
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                // Closing in finally releases the asset stream whether parsing finished or threw.
                input.close();
            }
            // Merge by FP_ID: a row already in the table is updated in place, and an unknown ID is
            // inserted. For example, three parsed models of which two IDs exist give two updates
            // and one insert.
            for (FPCBaseData modelTMP : handler.models)
            {
                // A null result from getByID selects the insert branch; a non-null result is the
                // stored row, which is then edited and written back.
                FPCBaseData itemModel = FPCBaseDataDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// Only content and status fields are copied from the XML model. The stored
					// row's append and modify audit fields stay exactly as they were.
					itemModel.FP_PID = modelTMP.FP_PID;//父标识
					itemModel.FP_Name = modelTMP.FP_Name;//名称
					itemModel.FP_Code = modelTMP.FP_Code;//编号
					itemModel.FP_Desc = modelTMP.FP_Desc;//说明
					itemModel.FP_Url = modelTMP.FP_Url;//URL
					itemModel.FP_Image = modelTMP.FP_Image;//图标	
					itemModel.FP_Priority = modelTMP.FP_Priority;//排序值
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    // Writes back the merged object, so any field not assigned above keeps its
                    // stored value.
                    FPCBaseDataDAL.update(db, itemModel);
                }
                else
                {
					// FP_ID must be non-null here, or equals throws. A model whose FP_ID equals
					// this marker literal is never inserted, and the check only applies when no
					// stored row had that ID.
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// The parsed model itself is inserted once its audit fields are stamped.
						// It keeps the XML's own FP_ID and content and gains the current User
						// identity and the fixed timestamps.
						FPCBaseDataDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            // Same unchanged rethrow as in initBaseData; an IOException from the asset open
            // reaches onCreate through here.
            throw e;
        }

    }
	
	/**
	 * Same create-then-seed order as initFPCBaseData, applied to the FPC category table.
	 */
	public void initFPCCategory(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPCCategoryDAL.create(db);
            this.initFPCCategoryData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Follows the same template-then-merge steps as initFPCBaseDataData, reading ccategory.xml and
     * matching category rows by FP_ID.
     */
    public void initFPCCategoryData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPCCategory model = new FPCCategory();
			model.FP_PID = "";//父分类标识
			model.FP_Name = "";//分类名称
			model.FP_Code = "";//分类编号
			model.FP_Desc = "";//分类描述
			model.FP_Priority = "99";//排序值
			model.FP_AppendUserID = User.strUserID;
			model.FP_AppendIP = User.strIP;
			model.FP_AppendMAC = User.strMAC;
			model.FP_AppendTime = "2012/01/01 00:00:00";
			model.FP_ModifyUserID = User.strUserID;
			model.FP_ModifyIP = User.strIP;
			model.FP_ModifyMAC = User.strMAC;
			model.FP_ModifyTime = "2012/01/01 00:00:00";
			model.FP_Inure = "0";//是否生效
			model.FP_Effect = "0";
            for (int i = 0; i < 0; i++)
            {
                FPCCategoryDAL.insert(db, model);
            }
            FPCCategoryHandler handler = new FPCCategoryHandler();
            // A missing ccategory.xml throws out of this method, just as a missing base-data asset
            // does.
            InputStream input = Config.asset.open("xml/ccategory.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPCCategory modelTMP : handler.models)
            {
                // Looking the row up by FP_ID decides between update and insert, exactly as in the
                // base-data merge.
                FPCCategory itemModel = FPCCategoryDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// A category update copies parent, name, code, description, priority and the
					// two status flags. The stored audit fields are left untouched.
					itemModel.FP_PID = modelTMP.FP_PID;//父分类标识
					itemModel.FP_Name = modelTMP.FP_Name;//分类名称
					itemModel.FP_Code = modelTMP.FP_Code;//分类编号
					itemModel.FP_Desc = modelTMP.FP_Desc;//分类描述
					itemModel.FP_Priority = modelTMP.FP_Priority;//排序值
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPCCategoryDAL.update(db, itemModel);
                }
                else
                {
					// The marker-ID check guards only the insert path. A stored row that matched
					// the ID was already updated above.
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						FPCCategoryDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the FPC serial table; the create must come first.
	 */
	public void initFPCSerial(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPCSerialDAL.create(db);
            this.initFPCSerialData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the serial table from cserial.xml by the same FP_ID merge. Apart from the audit
     * fields, a serial row only has type, value and the two status flags.
     */
    public void initFPCSerialData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPCSerial model = new FPCSerial();
			model.FP_Type = "";
			model.FP_Value = "";
			model.FP_AppendUserID = User.strUserID;
			model.FP_AppendIP = User.strIP;
			model.FP_AppendMAC = User.strMAC;
			model.FP_AppendTime = "2012/01/01 00:00:00";
			model.FP_ModifyUserID = User.strUserID;
			model.FP_ModifyIP = User.strIP;
			model.FP_ModifyMAC = User.strMAC;
			model.FP_ModifyTime = "2012/01/01 00:00:00";
			model.FP_Inure = "0";//是否生效
			model.FP_Effect = "0";
            for (int i = 0; i < 0; i++)
            {
                FPCSerialDAL.insert(db, model);
            }
            FPCSerialHandler handler = new FPCSerialHandler();
            // The serial asset is opened outside the inner try, so its absence ends the whole
            // onCreate chain.
            InputStream input = Config.asset.open("xml/cserial.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPCSerial modelTMP : handler.models)
            {
                // An existing serial row is updated, and a new ID is inserted unless it is the
                // marker value.
                FPCSerial itemModel = FPCSerialDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// On update only FP_Type, FP_Value, FP_Inure and FP_Effect change, and the
					// stored audit fields are kept.
					itemModel.FP_Type = modelTMP.FP_Type;
					itemModel.FP_Value = modelTMP.FP_Value;
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPCSerialDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// The insert carries the XML type and value along with the stamped User
						// identity and fixed timestamps.
						FPCSerialDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the FPC config table.
	 */
	public void initFPCConfig(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPCConfigDAL.create(db);
            this.initFPCConfigData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the config table: two blank placeholder rows from one template, then a merge of
     * cconfig.xml by FP_ID.
     */
    public void initFPCConfigData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPCConfig model = new FPCConfig();
			model.FP_Type = "";
			model.FP_Value = "";
			model.FP_AppendUserID = User.strUserID;
			model.FP_AppendIP = User.strIP;
			model.FP_AppendMAC = User.strMAC;
			model.FP_AppendTime = "2012/01/01 00:00:00";
			model.FP_ModifyUserID = User.strUserID;
			model.FP_ModifyIP = User.strIP;
			model.FP_ModifyMAC = User.strMAC;
			model.FP_ModifyTime = "2012/01/01 00:00:00";
			model.FP_Inure = "0";//是否生效
			model.FP_Effect = "0";
            //预先插入空白记录
            for (int i = 0; i < 2; i++)
            {
                // Runs twice, so the table holds two blank type/value rows before the XML merge.
                // Whether a parsed row updates one of them depends on the IDs that insert
                // assigned.
                FPCConfigDAL.insert(db, model);
            }
            FPCConfigHandler handler = new FPCConfigHandler();
            // The config asset must exist. Parse errors are ignored below, but an open failure is
            // not.
            InputStream input = Config.asset.open("xml/cconfig.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPCConfig modelTMP : handler.models)
            {
                // Same lookup-by-ID merge as the other FPC tables.
                FPCConfig itemModel = FPCConfigDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// Config rows update the same four fields as serial rows: type, value and the
					// two status flags.
					itemModel.FP_Type = modelTMP.FP_Type;
					itemModel.FP_Value = modelTMP.FP_Value;
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPCConfigDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// Inserted config rows get the current User identity in both the append
						// and the modify audit fields.
						FPCConfigDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the FPS base-data table.
	 */
	public void initFPSBaseData(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSBaseDataDAL.create(db);
            this.initFPSBaseDataData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Unlike the FPC tables, no placeholder rows are inserted here, so the table holds only what
     * sbasedata.xml supplies.
     */
    public void initFPSBaseDataData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSBaseDataHandler handler = new FPSBaseDataHandler();
            // Opened outside the inner try, like every seeding asset, so a missing file fails
            // onCreate.
            InputStream input = Config.asset.open("xml/sbasedata.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSBaseData modelTMP : handler.models)
            {
                // A found row is updated and an unknown ID is inserted, with the same marker
                // exception as before.
                FPSBaseData itemModel = FPSBaseDataDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// FPS tables also carry a server ID and a sync flag. Both are overwritten from
					// the XML on update, so a seeded row's sync state is whatever the asset gives.
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_PID = modelTMP.FP_PID;//父标识
					itemModel.FP_Name = modelTMP.FP_Name;//名称
					itemModel.FP_Code = modelTMP.FP_Code;//编号
					itemModel.FP_Desc = modelTMP.FP_Desc;//说明
					itemModel.FP_Url = modelTMP.FP_Url;//URL
					itemModel.FP_Image = modelTMP.FP_Image;//图标	
					itemModel.FP_Priority = modelTMP.FP_Priority;//排序值
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSBaseDataDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// New FPS base-data rows keep the server ID and sync flag from the XML and
						// gain the stamped audit fields.
						FPSBaseDataDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the FPS category table, the last base-data table in the chain.
	 */
	public void initFPSCategory(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCategoryDAL.create(db);
            this.initFPSCategoryData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Same XML-only seeding as initFPSBaseDataData, here from scategory.xml, with no placeholder
     * rows.
     */
    public void initFPSCategoryData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCategoryHandler handler = new FPSCategoryHandler();
            InputStream input = Config.asset.open("xml/scategory.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCategory modelTMP : handler.models)
            {
                // A null lookup result leads to an insert; any other result is updated in place.
                FPSCategory itemModel = FPSCategoryDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// Server ID, sync flag, parent link and the descriptive fields are copied,
					// while the audit fields stay as stored.
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_PID = modelTMP.FP_PID;//父分类标识
					itemModel.FP_Name = modelTMP.FP_Name;//分类名称
					itemModel.FP_Code = modelTMP.FP_Code;//分类编号
					itemModel.FP_Desc = modelTMP.FP_Desc;//分类描述
					itemModel.FP_Priority = modelTMP.FP_Priority;//排序值
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCategoryDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						FPSCategoryDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/*客户数据*/

    public void initCustomer(SQLiteDatabase db) throws Exception
    {
        try
        {
			// Seven customer extension tables, each created and seeded in this order. In onCreate
			// they run only after initBaseData has returned normally.
			initFPSCustomerTaskExtend(db);				
			initFPSCustomerPeriodExtend(db);				
			initFPSCustomerTwitterExtend(db);				
			initFPSCustomerPhotoExtend(db);				
			initFPSCustomerVoiceExtend(db);				
			initFPSCustomerVideoExtend(db);				
			initFPSCustomerPositionExtend(db);

        }
        catch (Exception e)
        {
            // Rethrown unchanged to onCreate, which wraps it in a RuntimeException.
            throw e;
        }
    }


	/**
	 * Create-then-seed pair for the customer task extension table.
	 */
	public void initFPSCustomerTaskExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerTaskExtendDAL.create(db);
            this.initFPSCustomerTaskExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the task extension table from scustomertaskextend.xml by FP_ID merge, with no
     * placeholder rows.
     */
    public void initFPSCustomerTaskExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerTaskExtendHandler handler = new FPSCustomerTaskExtendHandler();
            InputStream input = Config.asset.open("xml/scustomertaskextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerTaskExtend modelTMP : handler.models)
            {
                // An existing task row is updated; otherwise the parsed row is inserted unless its
                // ID is the marker.
                FPSCustomerTaskExtend itemModel = FPSCustomerTaskExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					// Besides the server ID, the update copies the customer and category links,
					// title, start and end times, description, sync flag and status flags.
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CategoryID = modelTMP.FP_CategoryID;//分类标识
					itemModel.FP_Title = modelTMP.FP_Title;//标题
					itemModel.FP_StartTime = modelTMP.FP_StartTime;//开始时间
					itemModel.FP_EndTime = modelTMP.FP_EndTime;//结束时间
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述信息
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerTaskExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// The inserted task row keeps the XML's customer and category IDs as
						// given; nothing here checks that those rows exist.
						FPSCustomerTaskExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer period extension table.
	 */
	public void initFPSCustomerPeriodExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerPeriodExtendDAL.create(db);
            this.initFPSCustomerPeriodExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the period table from scustomerperiodextend.xml using the same merge steps.
     */
    public void initFPSCustomerPeriodExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerPeriodExtendHandler handler = new FPSCustomerPeriodExtendHandler();
            InputStream input = Config.asset.open("xml/scustomerperiodextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerPeriodExtend modelTMP : handler.models)
            {
                FPSCustomerPeriodExtend itemModel = FPSCustomerPeriodExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// A period row links to a customer and a task through FP_CustomerID and
					// FP_CustomerTaskID. Both are copied as given, without checking that the
					// linked rows exist.
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerTaskID = modelTMP.FP_CustomerTaskID;//任务标识
					itemModel.FP_StartTime = modelTMP.FP_StartTime;//开始时间
					itemModel.FP_EndTime = modelTMP.FP_EndTime;//结束时间
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述信息
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerPeriodExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// The insert path stamps the audit fields and keeps every XML field of the
						// period row.
						FPSCustomerPeriodExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer twitter extension table.
	 */
	public void initFPSCustomerTwitterExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerTwitterExtendDAL.create(db);
            this.initFPSCustomerTwitterExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the twitter table from scustomertwitterextend.xml by FP_ID merge.
     */
    public void initFPSCustomerTwitterExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerTwitterExtendHandler handler = new FPSCustomerTwitterExtendHandler();
            InputStream input = Config.asset.open("xml/scustomertwitterextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerTwitterExtend modelTMP : handler.models)
            {
                FPSCustomerTwitterExtend itemModel = FPSCustomerTwitterExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					// Twitter rows carry a period link, a record time and text content, all copied
					// verbatim from the asset.
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerPeriodID = modelTMP.FP_CustomerPeriodID;//阶段标识
					itemModel.FP_Time = modelTMP.FP_Time;//记录时间
					itemModel.FP_Content = modelTMP.FP_Content;//记录内容
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述信息
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerTwitterExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// New twitter rows are inserted with the current User identity and the
						// fixed timestamp literal.
						FPSCustomerTwitterExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer photo extension table.
	 */
	public void initFPSCustomerPhotoExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerPhotoExtendDAL.create(db);
            this.initFPSCustomerPhotoExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the photo table from scustomerphotoextend.xml by FP_ID merge.
     */
    public void initFPSCustomerPhotoExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerPhotoExtendHandler handler = new FPSCustomerPhotoExtendHandler();
            InputStream input = Config.asset.open("xml/scustomerphotoextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerPhotoExtend modelTMP : handler.models)
            {
                FPSCustomerPhotoExtend itemModel = FPSCustomerPhotoExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerPeriodID = modelTMP.FP_CustomerPeriodID;//阶段标识
					itemModel.FP_Time = modelTMP.FP_Time;//拍照时间
					// FP_Photo is a path held as text and copied as is; no file is opened or
					// checked here.
					itemModel.FP_Photo = modelTMP.FP_Photo;//照片路径
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerPhotoExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// New photo rows keep the XML path and period link as given.
						FPSCustomerPhotoExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer voice extension table.
	 */
	public void initFPSCustomerVoiceExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerVoiceExtendDAL.create(db);
            this.initFPSCustomerVoiceExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the voice table from scustomervoiceextend.xml by FP_ID merge.
     */
    public void initFPSCustomerVoiceExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerVoiceExtendHandler handler = new FPSCustomerVoiceExtendHandler();
            InputStream input = Config.asset.open("xml/scustomervoiceextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerVoiceExtend modelTMP : handler.models)
            {
                FPSCustomerVoiceExtend itemModel = FPSCustomerVoiceExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerPeriodID = modelTMP.FP_CustomerPeriodID;//阶段标识
					itemModel.FP_Time = modelTMP.FP_Time;//语音时间
					// FP_Voice is file-location text copied verbatim; the file itself is never
					// touched here.
					itemModel.FP_Voice = modelTMP.FP_Voice;//语音文件地址
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerVoiceExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// The insert stamps the audit fields and keeps the XML voice location.
						FPSCustomerVoiceExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer video extension table.
	 */
	public void initFPSCustomerVideoExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerVideoExtendDAL.create(db);
            this.initFPSCustomerVideoExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the video table from scustomervideoextend.xml by FP_ID merge.
     */
    public void initFPSCustomerVideoExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerVideoExtendHandler handler = new FPSCustomerVideoExtendHandler();
            InputStream input = Config.asset.open("xml/scustomervideoextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerVideoExtend modelTMP : handler.models)
            {
                FPSCustomerVideoExtend itemModel = FPSCustomerVideoExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerPeriodID = modelTMP.FP_CustomerPeriodID;//阶段标识
					itemModel.FP_Time = modelTMP.FP_Time;//时间
					// FP_Video is file-location text copied as given, just as for photo and voice.
					itemModel.FP_Video = modelTMP.FP_Video;//视频文件地址
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerVideoExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// New video rows get the stamped audit fields and keep every XML value.
						FPSCustomerVideoExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Create-then-seed pair for the customer position table, the last table onCreate builds.
	 */
	public void initFPSCustomerPositionExtend(SQLiteDatabase db) throws Exception
    {
        try
        {
            DBFPSCustomerPositionExtendDAL.create(db);
            this.initFPSCustomerPositionExtendData(db);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Seeds the position table from scustomerpositionextend.xml by FP_ID merge.
     */
    public void initFPSCustomerPositionExtendData(SQLiteDatabase db) throws Exception
    {
        try
        {
            FPSCustomerPositionExtendHandler handler = new FPSCustomerPositionExtendHandler();
            InputStream input = Config.asset.open("xml/scustomerpositionextend.xml");
            try
            {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(input, handler);
            }
            catch (Exception e)
            {
            }
            finally
            {
                input.close();
            }
            for (FPSCustomerPositionExtend modelTMP : handler.models)
            {
                FPSCustomerPositionExtend itemModel = FPSCustomerPositionExtendDAL.getByID(db, modelTMP.FP_ID);
                if (itemModel != null)
                {
					itemModel.FP_ServerID = modelTMP.FP_ServerID;//服务器标识
					itemModel.FP_CustomerID = modelTMP.FP_CustomerID;//客户标识
					itemModel.FP_CustomerPeriodID = modelTMP.FP_CustomerPeriodID;//阶段标识
					itemModel.FP_Time = modelTMP.FP_Time;//位置记录时间
					// Longitude, latitude and height are copied in whatever form the model holds
					// them; no range check is made here.
					itemModel.FP_Longitude = modelTMP.FP_Longitude;//经度
					itemModel.FP_Latitude = modelTMP.FP_Latitude;//纬度
					itemModel.FP_Highly = modelTMP.FP_Highly;//高度
					itemModel.FP_Desc = modelTMP.FP_Desc;//描述信息
					itemModel.FP_Syn = modelTMP.FP_Syn;//同步标识
					itemModel.FP_Inure = modelTMP.FP_Inure;
					itemModel.FP_Effect = modelTMP.FP_Effect;
                    FPSCustomerPositionExtendDAL.update(db, itemModel);
                }
                else
                {
					if(!modelTMP.FP_ID.equals("主键"))
					{
						//创建人、修改人、创建时间、修改时间值
						modelTMP.FP_AppendUserID = User.strUserID;
						modelTMP.FP_AppendIP = User.strIP;
						modelTMP.FP_AppendMAC = User.strMAC;
						modelTMP.FP_AppendTime = "2012/01/01 00:00:00";
						modelTMP.FP_ModifyUserID = User.strUserID;
						modelTMP.FP_ModifyIP = User.strIP;
						modelTMP.FP_ModifyMAC = User.strMAC;
						modelTMP.FP_ModifyTime = "2012/01/01 00:00:00";
						// New position rows keep the XML coordinates and get the stamped audit
						// fields.
						FPSCustomerPositionExtendDAL.insert(db, modelTMP);
					}
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/*基础数据*/

    public void upgradeBaseData(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			// Same table order as initBaseData. Each step gets the version pair and decides for
			// itself whether to act.
			upgradeFPCBaseData(db, oldVersion, newVersion);			
			upgradeFPCCategory(db, oldVersion, newVersion);			
			upgradeFPCSerial(db, oldVersion, newVersion);			
			upgradeFPCConfig(db, oldVersion, newVersion);			
			upgradeFPSBaseData(db, oldVersion, newVersion);			
			upgradeFPSCategory(db, oldVersion, newVersion);

        }
        catch (Exception e)
        {
            // Rethrown unchanged to onUpgrade, which wraps it before passing it on.
            throw e;
        }
    }


	/**
	 * Acts only when oldVersion is below 1; for any other value it returns without reading an
	 * asset or touching the database.
	 */
	public void upgradeFPCBaseData(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			// With an oldVersion of 0 this branch runs, and with 1 or more it is skipped.
			if (oldVersion < 1)
            {
				FPCBaseDataHandler handler = new FPCBaseDataHandler();
				// Opened outside the inner try, so a missing asset propagates out of onUpgrade as
				// a RuntimeException.
				InputStream input = Config.asset.open("xml/cbasedata.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					// Parse errors are ignored here as in the init methods, and the stream is
					// still closed in finally.
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Same version gate as upgradeFPCBaseData, for the category asset.
	 */
	public void upgradeFPCCategory(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPCCategoryHandler handler = new FPCCategoryHandler();
				// Reads ccategory.xml, the asset that initFPCCategoryData uses.
				InputStream input = Config.asset.open("xml/ccategory.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the serial asset; it does nothing unless oldVersion is below 1.
	 */
	public void upgradeFPCSerial(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPCSerialHandler handler = new FPCSerialHandler();
				// Uses the same cserial.xml as the create path, opened outside the inner try.
				InputStream input = Config.asset.open("xml/cserial.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the config asset, with the same guard as the other upgrade steps.
	 */
	public void upgradeFPCConfig(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPCConfigHandler handler = new FPCConfigHandler();
				// A failure to open cconfig.xml leaves this method; a parse failure does not.
				InputStream input = Config.asset.open("xml/cconfig.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the FPS base-data asset.
	 */
	public void upgradeFPSBaseData(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSBaseDataHandler handler = new FPSBaseDataHandler();
				// Same sbasedata.xml that initFPSBaseDataData merges.
				InputStream input = Config.asset.open("xml/sbasedata.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the FPS category asset, the last base-data step.
	 */
	public void upgradeFPSCategory(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCategoryHandler handler = new FPSCategoryHandler();
				// Opened outside the inner try, so its absence stops upgradeBaseData before the
				// customer steps.
				InputStream input = Config.asset.open("xml/scategory.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/*客户数据*/

    public void upgradeCustomer(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			// Runs after upgradeBaseData in onUpgrade, in the same seven-table order as
			// initCustomer; each step checks oldVersion on its own.
			upgradeFPSCustomerTaskExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerPeriodExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerTwitterExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerPhotoExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerVoiceExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerVideoExtend(db, oldVersion, newVersion);			
			upgradeFPSCustomerPositionExtend(db, oldVersion, newVersion);

        }
        catch (Exception e)
        {
            throw e;
        }
    }


	/**
	 * Version-gated step for the task extension asset.
	 */
	public void upgradeFPSCustomerTaskExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerTaskExtendHandler handler = new FPSCustomerTaskExtendHandler();
				// Reads the same task asset as the create path; the stream is closed in finally
				// whatever the parse result.
				InputStream input = Config.asset.open("xml/scustomertaskextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the period extension asset.
	 */
	public void upgradeFPSCustomerPeriodExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerPeriodExtendHandler handler = new FPSCustomerPeriodExtendHandler();
				InputStream input = Config.asset.open("xml/scustomerperiodextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the twitter extension asset.
	 */
	public void upgradeFPSCustomerTwitterExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerTwitterExtendHandler handler = new FPSCustomerTwitterExtendHandler();
				InputStream input = Config.asset.open("xml/scustomertwitterextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the photo extension asset.
	 */
	public void upgradeFPSCustomerPhotoExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerPhotoExtendHandler handler = new FPSCustomerPhotoExtendHandler();
				InputStream input = Config.asset.open("xml/scustomerphotoextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the voice extension asset.
	 */
	public void upgradeFPSCustomerVoiceExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerVoiceExtendHandler handler = new FPSCustomerVoiceExtendHandler();
				InputStream input = Config.asset.open("xml/scustomervoiceextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the video extension asset.
	 */
	public void upgradeFPSCustomerVideoExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerVideoExtendHandler handler = new FPSCustomerVideoExtendHandler();
				InputStream input = Config.asset.open("xml/scustomervideoextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }
	
	/**
	 * Version-gated step for the position extension asset, the last one before DataBaseDAL.check
	 * runs.
	 */
	public void upgradeFPSCustomerPositionExtend(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception
    {
        try
        {
			if (oldVersion < 1)
            {
				FPSCustomerPositionExtendHandler handler = new FPSCustomerPositionExtendHandler();
				// Opened outside the inner try, so a missing file skips DataBaseDAL.check and
				// fails the upgrade.
				InputStream input = Config.asset.open("xml/scustomerpositionextend.xml");
				try
				{
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, handler);
				}
				catch (Exception e)
				{
				}
				finally
				{
					input.close();
				}
            }
        }
        catch (Exception e)
        {
            throw e;
        }

    }

}
