/*
 * Stores, reads and syncs customer photo records in the local SQLite database, and turns them into
 * XML and back. Each row is held in an FPSCustomerPhotoExtend model with two sets of fields:
 * underscore fields keep the values as read, and plain fields hold the current values. update and
 * getXMLByModel use the difference between the two sets to send only changed columns. Each
 * operation comes in a pair: one takes an open SQLiteDatabase, and the other gets a database from
 * DataBase.sqlHelper, wrapping writes in a transaction. syn uploads a locally stored photo, pushes
 * the record to the server, then writes back the server ID and sync flag.
 */
package lib.dal.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;

import com.cj5260.common.dal.FileDAL;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.XMLDAL;
import com.cj5260.common.model.Result;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.dal.business.FileExtendDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.model.business.Customer;
import lib.model.business.DataBase;
import lib.model.business.Debug;
import lib.model.business.Global;
import lib.model.business.User;
import lib.model.business.server.ResultForPreUploadFile;
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPhotoExtendHandler;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 会员照片记录
 *
 */
public class FPSCustomerPhotoExtendDAL
{
    /**
     * 添加到数据库
     * 
     * @param sqlDB
     *            数据库对象
     * @param model
     *            FPSCustomerPhotoExtend 待添加的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result insert(SQLiteDatabase sqlDB, FPSCustomerPhotoExtend model) throws Exception
    {
        // Only the current (non-underscore) field values are written; the underscore snapshot is
        // not used for an insert.
        Result   result;
        
        try
        {
            // When Debug.DB is false the database is never touched and the caller gets defeat(1);
            // every method in this class checks the same flag first.
            if(Debug.DB)
            {
                int intAffect = DBFPSCustomerPhotoExtendDAL.insert(sqlDB, model.FP_ServerID, model.FP_CustomerID, model.FP_CustomerPeriodID, model.FP_Time, model.FP_Photo, model.FP_Desc, model.FP_Syn, model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);
                
                // A positive affected count becomes a success that carries that count; zero gives
                // defeat(100).
                if(intAffect > 0)
                    result = ResultDAL.success(intAffect, "添加记录成功");
                else
                    result = ResultDAL.defeat(100);
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            // The exception is rethrown unchanged, so a wrapping transaction's finally block still
            // runs and rolls the insert back.
            throw e;
        }

        return result;
    }
    
    /**
     * 添加到数据库
     * 
     * @param model
     *            FPSCustomerPhotoExtend 待添加的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result insert(FPSCustomerPhotoExtend model) throws Exception
    {
        Result          result;
        SQLiteDatabase sqlDB;

        try
        {
            if(Debug.DB)
            {
                // This overload owns its own writable handle and transaction, so it must not be
                // called while a caller already holds a transaction it expects to control; use the
                // sqlDB overload for that.
                sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try
                {
                    sqlDB.beginTransaction();
                    result = FPSCustomerPhotoExtendDAL.insert(sqlDB, model);
                    // The transaction is marked successful only when the inner call reports State
                    // true, so a defeat result is rolled back as well as an exception.
                    if(result.State)
                        sqlDB.setTransactionSuccessful();
                }
                catch (Exception e)
                {
                    throw e;
                }
                finally
                {
                    // endTransaction runs on every path; it commits if setTransactionSuccessful
                    // was reached and rolls back otherwise.
                    sqlDB.endTransaction();
                }
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 数据库中删除记录
     * 
     * @param sqlDB
     *            数据库对象
     * @param model
     *            FPSCustomerPhotoExtend 待删除的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result delete(SQLiteDatabase sqlDB, FPSCustomerPhotoExtend model) throws Exception
    {
        Result   result;
        
        try
        {
            if(Debug.DB)
            {
                // The row is found by the snapshot ID _FP_ID read from the database, not by the
                // current FP_ID field.
                int intAffect = DBFPSCustomerPhotoExtendDAL.deleteByID(sqlDB, model._FP_ID);
    
                // Zero deleted rows, for example when the ID no longer exists, gives defeat(100)
                // rather than an exception.
                if(intAffect > 0)
                    result = ResultDAL.success(intAffect, "删除记录成功");
                else
                    result = ResultDAL.defeat(100);
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
    
    /**
     * 数据库中删除记录
     * 
     * @param model
     *            FPSCustomerPhotoExtend 待删除的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result delete(FPSCustomerPhotoExtend model) throws Exception
    {
        Result          result;
        SQLiteDatabase sqlDB;

        try
        {
            if(Debug.DB)
            {
                sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try
                {
                    sqlDB.beginTransaction();
                    // Same transaction pattern as insert: the delete is kept only when the inner
                    // result's State is true.
                    result = FPSCustomerPhotoExtendDAL.delete(sqlDB, model);
                    if(result.State)
                        sqlDB.setTransactionSuccessful();
                }
                catch (Exception e)
                {
                    throw e;
                }
                finally
                {
                    sqlDB.endTransaction();
                }
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
    
    /**
     * 数据库中更新记录
     * 
     * @param sqlDB
     *            数据库对象
     * @param model
     *            FPSCustomerPhotoExtend 待更新的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result update(SQLiteDatabase sqlDB, FPSCustomerPhotoExtend model) throws Exception
    {
        Result   result;
        
        try
        {
            if(Debug.DB)
            {
                // Each column is compared with its snapshot; an unchanged column stays null, and a
                // changed one carries its new value. For example, if only FP_Desc was edited after
                // loading, every argument except strDesc is null. Both snapshot and current fields
                // must be non-null, because equals is called on the snapshot.
                String strServerID = null;
                if(!model._FP_ServerID.equals(model.FP_ServerID))
                {
                    strServerID = model.FP_ServerID;
                }
                
                String strCustomerID = null;
                if(!model._FP_CustomerID.equals(model.FP_CustomerID))
                {
                    strCustomerID = model.FP_CustomerID;
                }
                
                String strCustomerPeriodID = null;
                if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID))
                {
                    strCustomerPeriodID = model.FP_CustomerPeriodID;
                }
                
                String strTime = null;
                if(!model._FP_Time.equals(model.FP_Time))
                {
                    strTime = model.FP_Time;
                }
                
                String strPhoto = null;
                if(!model._FP_Photo.equals(model.FP_Photo))
                {
                    strPhoto = model.FP_Photo;
                }
                
                String strDesc = null;
                if(!model._FP_Desc.equals(model.FP_Desc))
                {
                    strDesc = model.FP_Desc;
                }
                
                String strSyn = null;
                if(!model._FP_Syn.equals(model.FP_Syn))
                {
                    strSyn = model.FP_Syn;
                }
                
                String strAppendTime = null;
                if(!model._FP_AppendTime.equals(model.FP_AppendTime))
                {
                    strAppendTime = model.FP_AppendTime;
                }
                
                String strAppendIP = null;
                if(!model._FP_AppendIP.equals(model.FP_AppendIP))
                {
                    strAppendIP = model.FP_AppendIP;
                }
                
                String strAppendMAC = null;
                if(!model._FP_AppendMAC.equals(model.FP_AppendMAC))
                {
                    strAppendMAC = model.FP_AppendMAC;
                }
                
                String strAppendUserID = null;
                if(!model._FP_AppendUserID.equals(model.FP_AppendUserID))
                {
                    strAppendUserID = model.FP_AppendUserID;
                }
                
                String strModifyTime = null;
                if(!model._FP_ModifyTime.equals(model.FP_ModifyTime))
                {
                    strModifyTime = model.FP_ModifyTime;
                }
                
                String strModifyIP = null;
                if(!model._FP_ModifyIP.equals(model.FP_ModifyIP))
                {
                    strModifyIP = model.FP_ModifyIP;
                }
                
                String strModifyMAC = null;
                if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC))
                {
                    strModifyMAC = model.FP_ModifyMAC;
                }
                
                String strModifyUserID = null;
                if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID))
                {
                    strModifyUserID = model.FP_ModifyUserID;
                }
                
                String strInure = null;
                if(!model._FP_Inure.equals(model.FP_Inure))
                {
                    strInure = model.FP_Inure;
                }
                
                String strEffect = null;
                if(!model._FP_Effect.equals(model.FP_Effect))
                {
                    strEffect = model.FP_Effect;
                }
                
                // When no column differs, success is returned with a count of 0 and no SQL is
                // issued, so calling update on an untouched model is cheap.
                if(strServerID == null && strCustomerID == null && strCustomerPeriodID == null && strTime == null && strPhoto == null && strDesc == null && strSyn == null && strAppendTime == null && strAppendIP == null && strAppendMAC == null && strAppendUserID == null && strModifyTime == null && strModifyIP == null && strModifyMAC == null && strModifyUserID == null && strInure == null && strEffect == null)
                    result = ResultDAL.success(0, "记录无需修改");
                else
                {
                    // The row is targeted by the snapshot ID, and the null arguments mark the
                    // columns that did not change.
                    int intAffect = DBFPSCustomerPhotoExtendDAL.updateByID(sqlDB, model._FP_ID, strServerID, strCustomerID, strCustomerPeriodID, strTime, strPhoto, strDesc, strSyn, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect);
                
                    // On success the reported count is always 1, whatever number of rows
                    // updateByID returned.
                    if(intAffect > 0)
                        result = ResultDAL.success(1, "修改记录成功");
                    else
                        result = ResultDAL.defeat(100);
                }
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
    
    /**
     * 数据库中更新记录
     * 
     * @param model
     *            FPSCustomerPhotoExtend 待更新的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result update(FPSCustomerPhotoExtend model) throws Exception
    {
        Result          result;
        SQLiteDatabase sqlDB;

        try
        {
            if(Debug.DB)
            {
                sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try
                {
                    sqlDB.beginTransaction();
                    // Runs inside this method's own transaction, which commits only if the
                    // result's State is true.
                    result = FPSCustomerPhotoExtendDAL.update(sqlDB, model);
                    if(result.State)
                        sqlDB.setTransactionSuccessful();
                }
                catch (Exception e)
                {
                    throw e;
                }
                finally
                {
                    sqlDB.endTransaction();
                }
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 根据条件获取FPSCustomerPhotoExtend列表
     * 
     * @param sqlDB
     *            数据库对象
     * @param blDistinct
     *            是否清除重复行
     * @param strWhere
     *            where条件
     * @param strWheres
     * @param strGroupBy
     *            group by条件 也可用来建立聚合
     * @param strHaving
     *            having条件
     * @param strOrderBy
     *            order by条件
     * @param intStart
     *            开始的记录位置
     * @param intCount
     *            记录条数
     * @return ArrayList FPSCustomerPhotoExtend列表
     * @throws Exception
     */
    public static ArrayList<FPSCustomerPhotoExtend> getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
    {
        ArrayList<FPSCustomerPhotoExtend> result = new ArrayList<FPSCustomerPhotoExtend>();

        try
        {
            if(Debug.DB)
            {
                // Holds each row as it is read; null marks the end of the cursor.
                FPSCustomerPhotoExtend     FP_model = null;

                // An intCount of -1 or any positive value runs the query; 0 or any other negative
                // value returns the empty list with no query at all.
                if(intCount == -1 || intCount > 0)
                {
                    Cursor cursor = DBFPSCustomerPhotoExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
    
                    try
                    {
                        // getFromCursor advances the cursor one row per call and returns null
                        // after the last row, which ends the loop. With three matching rows, the
                        // list gets three models and the fourth call breaks.
                        while (true)
                        {
                            FP_model = getFromCursor(cursor);
    
                            if(FP_model != null)
                                result.add(FP_model);
                            else
                                break;
                        }
                    }
                    finally
                    {
                        // The cursor is closed even when building a model throws.
                        cursor.close();
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 根据条件获取FPSCustomerPhotoExtend列表
     * 
     * @param blDistinct
     *            是否清除重复行
     * @param strWhere
     *            where条件
     * @param strWheres
     * @param strGroupBy
     *            group by条件 也可用来建立聚合
     * @param strHaving
     *            having条件
     * @param strOrderBy
     *            order by条件
     * @param intStart
     *            开始的记录位置
     * @param intCount
     *            记录条数
     * @return ArrayList FPSCustomerPhotoExtend列表
     * @throws Exception
     */
    public static ArrayList<FPSCustomerPhotoExtend> getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
    {
        // This overload returns null when Debug.DB is false, while the sqlDB overload returns an
        // empty list in that case; callers of this one must check for null.
        ArrayList<FPSCustomerPhotoExtend> result = null;
        SQLiteDatabase                   sqlDB;

        try
        {
            if(Debug.DB)
            {
                // A readable handle is enough, because only a query runs and no transaction is
                // opened.
                sqlDB = DataBase.sqlHelper.getReadableDatabase();

                result = FPSCustomerPhotoExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 数据库中获取记录
     * 
     * @param sqlDB
     *            数据库对象
     * @param ConID
     *            FP_ID
     * @return FPSCustomerPhotoExtend
     * @throws Exception
     */
    public static FPSCustomerPhotoExtend getByID(SQLiteDatabase sqlDB, String ConID) throws Exception
    {
        FPSCustomerPhotoExtend result = null;

        try
        {
            if(Debug.DB)
            {
                // Only the first row of the cursor is turned into a model; null is returned when
                // no row matches the ID.
                Cursor cursor = DBFPSCustomerPhotoExtendDAL.getByID(sqlDB, ConID);

                try
                {
                    result = getFromCursor(cursor);
                }
                finally
                {
                    cursor.close();
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 数据库中获取记录
     * 
     * @param ConID
     *            FP_ID
     * @return FPSCustomerPhotoExtend
     * @throws Exception
     */
    public static FPSCustomerPhotoExtend getByID(String ConID) throws Exception
    {
        FPSCustomerPhotoExtend result = null;
        SQLiteDatabase         sqlDB;

        try
        {
            if(Debug.DB)
            {
                sqlDB = DataBase.sqlHelper.getReadableDatabase();

                // Delegates to the sqlDB overload with a readable handle and no transaction.
                result = getByID(sqlDB, ConID);
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }


    /**
     * 根据Cursor光标获得数据库中一条记录
     * 
     * @param cursor
     *            Cursor 数据游标对象
     * @return FPSCustomerPhotoExtend
     * @throws Exception
     */
    public static FPSCustomerPhotoExtend getFromCursor(Cursor cursor) throws Exception
    {
        // Stays null unless the cursor can move to a next row, so a null return means the cursor
        // is exhausted.
        FPSCustomerPhotoExtend model;

        model = null;
        
        try
        {
            if(Debug.DB)
            {
                // moveToNext both advances and tests, so each call consumes one row; callers must
                // not move the cursor themselves between calls.
                if(cursor.moveToNext())
                {
                    model = new FPSCustomerPhotoExtend();
                    
                    // getColumnIndex returns -1 for a column missing from the result set, so a
                    // query that selects only some columns leaves the other fields at the model's
                    // defaults instead of failing.
                    if(cursor.getColumnIndex("FP_ID") >= 0)
                        model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    if(cursor.getColumnIndex("FP_ServerID") >= 0)
                        model._FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
                    if(cursor.getColumnIndex("FP_CustomerID") >= 0)
                        model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                    if(cursor.getColumnIndex("FP_CustomerPeriodID") >= 0)
                        model._FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
                    if(cursor.getColumnIndex("FP_Time") >= 0)
                        model._FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
                    if(cursor.getColumnIndex("FP_Photo") >= 0)
                        model._FP_Photo = cursor.getString(cursor.getColumnIndex("FP_Photo"));
                    if(cursor.getColumnIndex("FP_Desc") >= 0)
                        model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    if(cursor.getColumnIndex("FP_Syn") >= 0)
                        model._FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
                    if(cursor.getColumnIndex("FP_AppendTime") >= 0)
                        model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    if(cursor.getColumnIndex("FP_AppendIP") >= 0)
                        model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    if(cursor.getColumnIndex("FP_AppendMAC") >= 0)
                        model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    if(cursor.getColumnIndex("FP_AppendUserID") >= 0)
                        model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    if(cursor.getColumnIndex("FP_ModifyTime") >= 0)
                        model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    if(cursor.getColumnIndex("FP_ModifyIP") >= 0)
                        model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    if(cursor.getColumnIndex("FP_ModifyMAC") >= 0)
                        model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    if(cursor.getColumnIndex("FP_ModifyUserID") >= 0)
                        model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    if(cursor.getColumnIndex("FP_Inure") >= 0)
                        model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    if(cursor.getColumnIndex("FP_Effect") >= 0)
                        model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));

                    // The current fields are loaded from the same columns, so a freshly read model
                    // has no differences, and update on it writes nothing until a field is
                    // changed.
                    if(cursor.getColumnIndex("FP_ID") >= 0)
                        model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    if(cursor.getColumnIndex("FP_ServerID") >= 0)
                        model.FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
                    if(cursor.getColumnIndex("FP_CustomerID") >= 0)
                        model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                    if(cursor.getColumnIndex("FP_CustomerPeriodID") >= 0)
                        model.FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
                    if(cursor.getColumnIndex("FP_Time") >= 0)
                        model.FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
                    if(cursor.getColumnIndex("FP_Photo") >= 0)
                        model.FP_Photo = cursor.getString(cursor.getColumnIndex("FP_Photo"));
                    if(cursor.getColumnIndex("FP_Desc") >= 0)
                        model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    if(cursor.getColumnIndex("FP_Syn") >= 0)
                        model.FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
                    if(cursor.getColumnIndex("FP_AppendTime") >= 0)
                        model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    if(cursor.getColumnIndex("FP_AppendIP") >= 0)
                        model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    if(cursor.getColumnIndex("FP_AppendMAC") >= 0)
                        model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    if(cursor.getColumnIndex("FP_AppendUserID") >= 0)
                        model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    if(cursor.getColumnIndex("FP_ModifyTime") >= 0)
                        model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    if(cursor.getColumnIndex("FP_ModifyIP") >= 0)
                        model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    if(cursor.getColumnIndex("FP_ModifyMAC") >= 0)
                        model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    if(cursor.getColumnIndex("FP_ModifyUserID") >= 0)
                        model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    if(cursor.getColumnIndex("FP_Inure") >= 0)
                        model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    if(cursor.getColumnIndex("FP_Effect") >= 0)
                        model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return model;
    }

    /**
     * 根据xml字符串获取FPSCustomerPhotoExtend列表
     * 
     * @param strXML
     *            FPSCustomerPhotoExtend列表的xml字符串
     * @return ArrayList FPSCustomerPhotoExtend列表
     * @throws Exception
     */
    public static ArrayList<FPSCustomerPhotoExtend> getFromXML(String strXML) throws Exception
    {
        ArrayList<FPSCustomerPhotoExtend> models;

        try
        {
            // A new parser is built on every call, so this method keeps no state between calls.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser sp = factory.newSAXParser();
            XMLReader reader = sp.getXMLReader();
            // 禁止解析外部实体
            try
            {
                // External general and parameter entities are switched off so the parser will not
                // load content from outside the given string.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (SAXException e)
            {
                // 解析器不支持该特性时按原方式解析
            }
            // FPSCustomerPhotoExtendHandler collects the parsed rows; its models list is read only
            // after parse returns.
            FPSCustomerPhotoExtendHandler handler = new FPSCustomerPhotoExtendHandler();
            reader.setContentHandler(handler);

            // The XML is read from the string in memory, with no file or stream involved.
            InputSource inputSource = new InputSource(new StringReader(strXML));

            reader.parse(inputSource);

            // The returned list is the handler's own list object.
            models = handler.models;
        }
        catch (Exception e)
        {
            throw e;
        }

        return models;
    }

    /**
     * 根据FPSCustomerPhotoExtend实体获得Xml字符串
     * 
     * @param model
     *            FPSCustomerPhotoExtend 实体类
     * @return String 实体的xml字符串
     * @throws Exception
     */
    public static String getXMLByModel(FPSCustomerPhotoExtend model) throws Exception
    {
        StringBuilder strXML;

        try
        {
            // The id element always holds the snapshot _FP_ID, so the receiver can tell which row
            // the changes belong to.
            strXML = new StringBuilder("<scustomerphotoextend>");
            strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
            // Each other element is added only when its current value differs from the snapshot,
            // so the XML is a change set. For example, a model loaded from the database whose
            // FP_Desc alone was edited produces only the id and desc elements inside the root
            // element.
            if(!model.FP_ServerID.equals(model._FP_ServerID))
                strXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID) + "</serverid>");
            if(!model.FP_CustomerID.equals(model._FP_CustomerID))
                strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
            if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID))
                strXML.append("<customerperiodid>" + XMLDAL.operate(model.FP_CustomerPeriodID) + "</customerperiodid>");
            if(!model.FP_Time.equals(model._FP_Time))
                strXML.append("<time>" + XMLDAL.operate(model.FP_Time) + "</time>");
            if(!model.FP_Photo.equals(model._FP_Photo))
                strXML.append("<photo>" + XMLDAL.operate(model.FP_Photo) + "</photo>");
            if(!model.FP_Desc.equals(model._FP_Desc))
                strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
            if(!model.FP_Syn.equals(model._FP_Syn))
                strXML.append("<syn>" + XMLDAL.operate(model.FP_Syn) + "</syn>");
            if(!model.FP_AppendTime.equals(model._FP_AppendTime))
                strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
            if(!model.FP_AppendIP.equals(model._FP_AppendIP))
                strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
            if(!model.FP_AppendMAC.equals(model._FP_AppendMAC))
                strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
            if(!model.FP_AppendUserID.equals(model._FP_AppendUserID))
                strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
            if(!model.FP_ModifyTime.equals(model._FP_ModifyTime))
                strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
            if(!model.FP_ModifyIP.equals(model._FP_ModifyIP))
                strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
            if(!model.FP_ModifyMAC.equals(model._FP_ModifyMAC))
                strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
            if(!model.FP_ModifyUserID.equals(model._FP_ModifyUserID))
                strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
            if(!model.FP_Inure.equals(model._FP_Inure))
                strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
            if(!model.FP_Effect.equals(model._FP_Effect))
                strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
            // The closing root tag is always appended, so a model with no changes still gives a
            // well-formed element that holds only the id.
            strXML.append("</scustomerphotoextend>");
        }
        catch (Exception e)
        {
            throw e;
        }

        return strXML.toString();
    }

    /**
     * 数据库中获取记录
     * 
     * @param sqlDB
     *            数据库对象
     * @param ConServerID
     *            FP_ServerID
     * @return FPSCustomerPhotoExtend
     * @throws Exception
     */
    public static FPSCustomerPhotoExtend getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception
    {
        FPSCustomerPhotoExtend result = null;

        try
        {
            if(Debug.DB)
            {
                // The lookup uses the server-side ID; as with getByID, only the first matching row
                // is returned, or null.
                Cursor cursor = DBFPSCustomerPhotoExtendDAL.getByServerID(sqlDB, ConServerID);

                try
                {
                    result = getFromCursor(cursor);
                }
                finally
                {
                    cursor.close();
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }

    /**
     * 数据库中获取记录
     * 
     * @param ConServerID
     *            FP_ServerID
     * @return FPSCustomerPhotoExtend
     * @throws Exception
     */
    public static FPSCustomerPhotoExtend getByServerID(String ConServerID) throws Exception
    {
        FPSCustomerPhotoExtend result = null;
        SQLiteDatabase         sqlDB;

        try
        {
            if(Debug.DB)
            {
                sqlDB = DataBase.sqlHelper.getReadableDatabase();

                // Reads through a readable handle with no transaction, like the other query
                // wrappers.
                result = getByServerID(sqlDB, ConServerID);
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
    
    /**
     * 数据库中同步一条记录
     * 
     * @param sqlDB
     *            数据库对象
     * @param model
     *            FPSCustomerPhotoExtend 待同步的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result syn(SQLiteDatabase sqlDB, FPSCustomerPhotoExtend model) throws Exception
    {
        Result                          result;

        try
        {
            if(!Debug.DB)
                result = ResultDAL.defeat(1);
            else
            {
                // The server model is built from the local one; its _FP_ID is set to the local
                // row's server ID, which is empty for a record never synced before.
                FPCustomerPhotoExtend modelFPCustomerPhotoExtend = new FPCustomerPhotoExtend();
                
                modelFPCustomerPhotoExtend._FP_ID = model.FP_ServerID;
                modelFPCustomerPhotoExtend.FP_CustomerID = model.FP_CustomerID;
                
                // A period ID starting with "C" points at a local period row that must be resolved
                // to its server ID first. For example, "C12" becomes "12" for the local lookup.
                // replace removes every "C" in the string, not just the leading one.
                if(model.FP_CustomerPeriodID.startsWith("C"))
                {
                    // 获取本地会员疗程信息
                    FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL.getByID(model.FP_CustomerPeriodID.replace("C", ""));
                    // If the local period row is missing, or has not been synced itself (empty
                    // server ID), this photo cannot be synced yet, and defeat(1) is returned
                    // before any upload happens.
                    if(modelFPSCustomerPeriodExtend == null || modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") || modelFPSCustomerPeriodExtend._FP_ServerID.equals(""))
                        return ResultDAL.defeat(1);
                    
                    modelFPCustomerPhotoExtend.FP_CustomerPeriodID = modelFPSCustomerPeriodExtend._FP_ServerID;
                }
                else
                    modelFPCustomerPhotoExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
                    
                modelFPCustomerPhotoExtend.FP_Time = model.FP_Time;
                
                // 上传照片到服务器
                if(model.FP_Photo.startsWith("local"))
                {
                    // Without mounted external storage the local file cannot be read, so the sync
                    // stops with defeat(1) and nothing changes.
                    if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                        return ResultDAL.defeat(1);
                    
                    String strExt = "";
                    
                    // The relative path stored with forward slashes is converted to the platform
                    // separator and joined to the external storage root and Global.strFilePath.
                    String strFileLocal = model.FP_Photo.replace("/", File.separator);
                    strFileLocal = Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFileLocal;
                    File fSource = new File(strFileLocal);
                
                    // If the local file is gone, the record still syncs with an empty photo
                    // instead of failing, and the row then takes the empty photo too.
                    if(!fSource.isFile() || !fSource.exists())
                        modelFPCustomerPhotoExtend.FP_Photo = "";
                    else
                    {
                        // The whole file is read into memory and Base64 encoded for the upload
                        // call, so memory use grows with the photo size.
                        String strData = Base64.encodeToString(FileDAL.read(strFileLocal), Base64.DEFAULT);
                        
                        // 服务器预先上传文件
                        result = FileExtendDAL.preuploadFile(Customer.strCustomerID, User.strIP, User.strMAC, strExt);
                        if(!result.State)
                            return result;
                        
                        // On success the pre-upload result's Data is expected to be a list of
                        // ResultForPreUploadFile; only its first entry is used.
                        @SuppressWarnings("unchecked")
                        ArrayList<ResultForPreUploadFile> modelResultForPreUploadFiles = (ArrayList<ResultForPreUploadFile>)result.Data;
                        // With an empty pre-upload list nothing is uploaded and the sync is
                        // refused, so the local file stays for the next attempt.
                        if(modelResultForPreUploadFiles.size() > 0)
                        {
                            String strPath = modelResultForPreUploadFiles.get(0).strPath;
                            String strFileName = modelResultForPreUploadFiles.get(0).strFileName;
                        
                            // 上传文件
                            result = FileExtendDAL.uploadFileByBase64(Customer.strCustomerID, User.strIP, User.strMAC, strData, strPath, strFileName, strExt);
                            // If the upload fails, its result is returned and neither the database
                            // row nor the local file is touched.
                            if(!result.State)
                                return result;
                            
                            // The server path is normalised to a relative path with forward
                            // slashes and a trailing slash. For example, "\\a\\b" becomes "a/b/",
                            // so it can be joined directly with the file name.
                            strPath = strPath.replace("\\", "/");
                            if(strPath.startsWith("/"))
                                strPath = strPath.substring(1);
                            if(!strPath.endsWith("/"))
                                strPath = strPath + "/";
                            
                            // 复制照片到本地
                            try
                            {
                                // The uploaded file is copied into the matching local folder under
                                // the server path, so the record can keep showing the photo from
                                // local storage by its new, non-local path.
                                FileDAL.mkdirs(Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strPath);
                                File fDesc = new File(Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strPath + strFileName + strExt);
                                FileDAL.copy(fSource, fDesc);
                            
                                // After this, FP_Photo holds the server-relative path, which no
                                // longer starts with "local"; the delete step after the server
                                // call depends on that.
                                modelFPCustomerPhotoExtend.FP_Photo = strPath + strFileName + strExt;
                            }
                            catch (Exception e)
                            {
                                // A failure to create the folder or copy the file turns into
                                // defeat(1) with the exception message. The file has already been
                                // uploaded at this point, but the server record is not written.
                                return ResultDAL.defeat(1, e.getMessage());
                            }
                        }
                        else
                            return ResultDAL.defeat(1);
                    }
                }
                else
                    modelFPCustomerPhotoExtend.FP_Photo = model.FP_Photo;
                
                modelFPCustomerPhotoExtend.FP_Desc = model.FP_Desc;
                modelFPCustomerPhotoExtend.FP_AppendTime = model.FP_AppendTime;
                modelFPCustomerPhotoExtend.FP_AppendIP = model.FP_AppendIP;
                modelFPCustomerPhotoExtend.FP_AppendMAC = model.FP_AppendMAC;
                modelFPCustomerPhotoExtend.FP_AppendUserID = model.FP_AppendUserID;
                
                modelFPCustomerPhotoExtend.FP_ModifyTime = model.FP_ModifyTime;
                modelFPCustomerPhotoExtend.FP_ModifyIP = model.FP_ModifyIP;
                modelFPCustomerPhotoExtend.FP_ModifyMAC = model.FP_ModifyMAC;
                modelFPCustomerPhotoExtend.FP_ModifyUserID = model.FP_ModifyUserID;
                
                modelFPCustomerPhotoExtend.FP_Inure = model.FP_Inure;
                modelFPCustomerPhotoExtend.FP_Effect = model.FP_Effect;
                
                // An empty snapshot server ID means the record was never synced, so it is added;
                // otherwise the existing server record is modified.
                if(model._FP_ServerID.equals(""))
                    result = SCustomerDAL.addCustomerPhotoExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerPhotoExtend);
                else
                    result = SCustomerDAL.modifyCustomerPhotoExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerPhotoExtend);
                // Local changes are written back only when the server call succeeds, so a failed
                // add or modify leaves the row unsynced and the call can be retried.
                if(result.State)
                {
                    // 删除本地照片
                    if(model.FP_Photo.startsWith("local") && !modelFPCustomerPhotoExtend.FP_Photo.startsWith("local"))
                    {
                        File fSource = new File(Environment.getExternalStorageDirectory().toString() + Global.strFilePath + model.FP_Photo);
                        fSource.delete();
                        
                        model.FP_Photo = modelFPCustomerPhotoExtend.FP_Photo;
                    }
                    
                    // For a new record the server's result Code becomes the server ID; this is
                    // stored as a string in FP_ServerID.
                    if(model._FP_ServerID.equals(""))
                        model.FP_ServerID = String.valueOf(result.Code);
                    // FP_Syn is set to "1" and the row is saved through update. update writes only
                    // the fields that differ from the snapshot, so here that is the sync flag, a
                    // new photo path and, on first sync, the server ID.
                    model.FP_Syn = "1";
                    // The final result is the local update's result, not the server's, so a sync
                    // whose server call succeeded can still report defeat(100) if the row was not
                    // updated.
                    result = update(sqlDB, model);
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
    
    /**
     * 数据库中同步一条记录
     * 
     * @param model
     *            FPSCustomerPhotoExtend 待同步的实体
     * @return Result 数据库操作结果类
     * @throws Exception
     */
    public static Result syn(FPSCustomerPhotoExtend model) throws Exception
    {
        Result   result;
        
        try
        {
            if(Debug.DB)
            {
                // No transaction is opened here, so each database step inside syn runs on its own,
                // outside any transaction.
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                result = syn(sqlDB, model);
            }
            else
                result = ResultDAL.defeat(1);
        }
        catch (Exception e)
        {
            throw e;
        }

        return result;
    }
}
