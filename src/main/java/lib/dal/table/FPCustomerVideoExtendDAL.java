/*
 * Moves customer video extension records between a SQLite table, model objects and XML, handing
 * the raw SQL to DBFPCustomerVideoExtendDAL. Each model carries two copies of every column: an
 * underscored snapshot of what was read from the table and a plain current value. update and
 * getXMLByModel send only the fields where these two differ. Overloads without a database argument
 * open one from DataBase.sqlHelper and, for insert, delete and update, wrap the call in a
 * transaction that commits only when the Result state is true. syn copies a record into the FPS
 * table through FPSCustomerVideoExtendDAL, and every method first checks Debug.DB.
 */
package lib.dal.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.XMLDAL;
import com.cj5260.common.model.Result;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.model.business.DataBase;
import lib.model.business.Debug;
import lib.model.table.FPCustomerVideoExtend;
import lib.model.table.FPCustomerVideoExtendHandler;
import lib.model.table.FPSCustomerVideoExtend;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * All members are static and keep no state of their own; the only shared state is the database
 * reached through DataBase.sqlHelper and the Debug.DB switch read at the start of each method.
 * Every catch block rethrows the exception unchanged, so failures reach the caller exactly as
 * raised.
 */
public class FPCustomerVideoExtendDAL {

    /**
     * 插入客户视频扩展
     *
     * @param sqlDB 数据库操作类
     * @param model 客户视频扩展实体
     * @return 插入客户视频扩展结果
     */
    public static Result insert(SQLiteDatabase sqlDB, FPCustomerVideoExtend model) throws Exception {
        try {
            // When Debug.DB is false no SQL runs and the caller gets defeat code 1, the code each
            // write method here uses for a disabled database.
            if (Debug.DB) {
                // Only the plain current fields are passed; neither the underscored snapshot
                // fields nor any ID take part in an insert.
                int intResult = DBFPCustomerVideoExtendDAL.insert(sqlDB, model.FP_CustomerID, model.FP_CustomerPeriodID, model.FP_Time, model.FP_Video, model.FP_Desc, model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);
                // A positive count from the lower layer becomes the result value; zero or less is
                // reported as defeat code 100.
                if (intResult > 0) {
                    return ResultDAL.success(intResult, "添加记录成功");
                } else {
                    return ResultDAL.defeat(100);
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 插入客户视频扩展
     *
     * @param model 客户视频扩展实体
     * @return 插入客户视频扩展结果
     */
    public static Result insert(FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                // Callers that need several writes in one transaction should open it themselves
                // and call the overload that takes sqlDB.
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    Result resultInsert = insert(sqlDB, model);
                    // The transaction is marked successful only for a true State, so defeat code
                    // 100 from the inner call leaves it unmarked and endTransaction in the finally
                    // block rolls it back; an exception takes the same rollback path.
                    if (resultInsert.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                    return resultInsert;
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // endTransaction must run on every path, return or throw, to close the
                    // transaction begun above.
                    sqlDB.endTransaction();
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 删除客户视频扩展
     *
     * @param sqlDB 数据库操作类
     * @param model 客户视频扩展实体
     * @return 删除客户视频扩展结果
     */
    public static Result delete(SQLiteDatabase sqlDB, FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                // Rows are matched on the underscored ID, the value read from the table, not on
                // FP_ID.
                int intResult = DBFPCustomerVideoExtendDAL.deleteByID(sqlDB, model._FP_ID);
                // A count of zero, as for an ID that is not in the table, is reported as defeat
                // code 100 rather than success.
                if (intResult > 0) {
                    return ResultDAL.success(intResult, "删除记录成功");
                } else {
                    return ResultDAL.defeat(100);
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 删除客户视频扩展
     *
     * @param model 客户视频扩展实体
     * @return 删除客户视频扩展结果
     */
    public static Result delete(FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    Result resultInsert = delete(sqlDB, model);
                    // Same commit rule as insert: the delete is kept only when State is true,
                    // otherwise endTransaction rolls it back.
                    if (resultInsert.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                    return resultInsert;
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 更新客户视频扩展
     *
     * @param sqlDB 数据库操作类
     * @param model 客户视频扩展实体
     * @return 更新客户视频扩展结果
     */
    public static Result update(SQLiteDatabase sqlDB, FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                // Each field is compared with its snapshot; a changed value is kept and an
                // unchanged one stays null, so only changed columns reach updateByID as non-null
                // values. equals is called on the snapshot fields, so they must be non-null.
                // Example: a model read with FP_Desc "a" and then set to "b" yields _FP_Desc "b"
                // while the other fourteen stay null.
                String _FP_CustomerID = null;
                if (!model._FP_CustomerID.equals(model.FP_CustomerID)) {
                    _FP_CustomerID = model.FP_CustomerID;
                }
                String _FP_CustomerPeriodID = null;
                if (!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)) {
                    _FP_CustomerPeriodID = model.FP_CustomerPeriodID;
                }
                String _FP_Time = null;
                if (!model._FP_Time.equals(model.FP_Time)) {
                    _FP_Time = model.FP_Time;
                }
                String _FP_Video = null;
                if (!model._FP_Video.equals(model.FP_Video)) {
                    _FP_Video = model.FP_Video;
                }
                String _FP_Desc = null;
                if (!model._FP_Desc.equals(model.FP_Desc)) {
                    _FP_Desc = model.FP_Desc;
                }
                String _FP_AppendTime = null;
                if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
                    _FP_AppendTime = model.FP_AppendTime;
                }
                String _FP_AppendIP = null;
                if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
                    _FP_AppendIP = model.FP_AppendIP;
                }
                String _FP_AppendMAC = null;
                if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
                    _FP_AppendMAC = model.FP_AppendMAC;
                }
                String _FP_AppendUserID = null;
                if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
                    _FP_AppendUserID = model.FP_AppendUserID;
                }
                String _FP_ModifyTime = null;
                if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
                    _FP_ModifyTime = model.FP_ModifyTime;
                }
                String _FP_ModifyIP = null;
                if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
                    _FP_ModifyIP = model.FP_ModifyIP;
                }
                String _FP_ModifyMAC = null;
                if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
                    _FP_ModifyMAC = model.FP_ModifyMAC;
                }
                String _FP_ModifyUserID = null;
                if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
                    _FP_ModifyUserID = model.FP_ModifyUserID;
                }
                String _FP_Inure = null;
                if (!model._FP_Inure.equals(model.FP_Inure)) {
                    _FP_Inure = model.FP_Inure;
                }
                String _FP_Effect = null;
                if (!model._FP_Effect.equals(model.FP_Effect)) {
                    _FP_Effect = model.FP_Effect;
                }
                // All fifteen unchanged means there is nothing to write: success with value 0 is
                // returned without touching the database.
                if (_FP_CustomerID == null && _FP_CustomerPeriodID == null && _FP_Time == null && _FP_Video == null && _FP_Desc == null && _FP_AppendTime == null && _FP_AppendIP == null && _FP_AppendMAC == null && _FP_AppendUserID == null && _FP_ModifyTime == null && _FP_ModifyIP == null && _FP_ModifyMAC == null && _FP_ModifyUserID == null && _FP_Inure == null && _FP_Effect == null) {
                    return ResultDAL.success(0, "记录无需修改");
                } else {
                    // The row is located by the snapshot ID _FP_ID. The model's snapshot fields
                    // are not refreshed after the write, so a second call with the same object
                    // sends the same changes again.
                    int intResult = DBFPCustomerVideoExtendDAL.updateByID(sqlDB, model._FP_ID, _FP_CustomerID, _FP_CustomerPeriodID, _FP_Time, _FP_Video, _FP_Desc, _FP_AppendTime, _FP_AppendIP, _FP_AppendMAC, _FP_AppendUserID, _FP_ModifyTime, _FP_ModifyIP, _FP_ModifyMAC, _FP_ModifyUserID, _FP_Inure, _FP_Effect);
                    if (intResult > 0) {
                        // Success always carries value 1 here, whatever positive count updateByID
                        // returned.
                        return ResultDAL.success(1, "修改记录成功");
                    } else {
                        return ResultDAL.defeat(100);
                    }
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 更新客户视频扩展
     *
     * @param model 客户视频扩展实体
     * @return 更新客户视频扩展结果
     */
    public static Result update(FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    Result resultUpdate = update(sqlDB, model);
                    // Same commit rule as insert and delete: the update is kept only when State is
                    // true.
                    if (resultUpdate.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                    return resultUpdate;
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据查询条件获取客户视频扩展列表
     *
     * @param sqlDB       数据库操作类
     * @param distinct    去重指示
     * @param selection   查询条件
     * @param selectionAr 查询条件值
     * @param groupBy     分组语句
     * @param having      过滤条件
     * @param orderBy     排序语句
     * @param startIndex  开始索引
     * @param dataCount   记录数
     * @return 客户视频扩展列表
     */
    public static ArrayList<FPCustomerVideoExtend> getByWhere(SQLiteDatabase sqlDB, Boolean distinct, String selection, String[] selectionAr, String groupBy, String having, String orderBy, int startIndex, int dataCount) throws Exception {
        try {
            // Created up front, so the disabled and zero-count cases return an empty list, not
            // null.
            ArrayList<FPCustomerVideoExtend> models = new ArrayList<FPCustomerVideoExtend>();
            if (Debug.DB) {
                // Only -1 and positive values run the query; 0 and other negative values skip it,
                // e.g. dataCount 0 returns an empty list without touching the database.
                if (dataCount == -1 || dataCount > 0) {
                    Cursor cursor = DBFPCustomerVideoExtendDAL.getByWhere(sqlDB, distinct, selection, selectionAr, groupBy, having, orderBy, startIndex, dataCount);
                    try {
                        FPCustomerVideoExtend model = null;
                        // getFromCursor advances the cursor one row per call and returns null past
                        // the last row, which ends the loop; models are added in cursor order.
                        do {
                            model = getFromCursor(cursor);
                            if (model != null) {
                                models.add(model);
                            }
                        } while (model != null);
                    } finally {
                        // Closed in finally, so an exception while reading a row still releases
                        // the cursor.
                        cursor.close();
                    }
                }
            }
            return models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据查询条件获取客户视频扩展列表
     *
     * @param distinct    去重指示
     * @param selection   查询条件
     * @param selectionAr 查询条件值
     * @param groupBy     分组语句
     * @param having      过滤条件
     * @param orderBy     排序语句
     * @param startIndex  开始索引
     * @param dataCount   记录数
     * @return 客户视频扩展列表
     */
    public static ArrayList<FPCustomerVideoExtend> getByWhere(Boolean distinct, String selection, String[] selectionAr, String groupBy, String having, String orderBy, int startIndex, int dataCount) throws Exception {
        try {
            // Unlike the overload that takes sqlDB, this returns null rather than an empty list
            // when Debug.DB is false, so callers must handle null.
            ArrayList<FPCustomerVideoExtend> models = null;
            if (Debug.DB) {
                // Only a query runs, so a readable database is used and no transaction is opened.
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                models = getByWhere(sqlDB, distinct, selection, selectionAr, groupBy, having, orderBy, startIndex, dataCount);
            }
            return models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据客户视频扩展唯一标识获取客户视频扩展
     *
     * @param sqlDB 数据库操作类
     * @param ConID 客户视频扩展唯一标识
     * @return 客户视频扩展
     */
    public static FPCustomerVideoExtend getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
        try {
            FPCustomerVideoExtend model = null;
            if (Debug.DB) {
                // Only the first row of the cursor is read; if the lookup yields no row,
                // getFromCursor returns null and so does this method.
                Cursor cursor = DBFPCustomerVideoExtendDAL.getByID(sqlDB, ConID);
                try {
                    model = FPCustomerVideoExtendDAL.getFromCursor(cursor);
                } finally {
                    cursor.close();
                }
            }
            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据客户视频扩展唯一标识获取客户视频扩展
     *
     * @param ConID 客户视频扩展唯一标识
     * @return 客户视频扩展
     */
    public static FPCustomerVideoExtend getByID(String ConID) throws Exception {
        try {
            // Null both when Debug.DB is false and when no row matches ConID.
            FPCustomerVideoExtend model = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                model = getByID(sqlDB, ConID);
            }
            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 从游标中读出客户视频扩展
     *
     * @param cursor 游标
     * @return 客户视频扩展
     */
    public static FPCustomerVideoExtend getFromCursor(Cursor cursor) throws Exception {
        try {
            FPCustomerVideoExtend model = null;
            if (Debug.DB) {
                // moveToNext both positions and advances the cursor, so each call consumes one row
                // and a fresh cursor is read from its first row; once it returns false the method
                // returns null.
                if (cursor.moveToNext()) {
                    model = new FPCustomerVideoExtend();
                    // A column is copied only when the cursor has it, since getColumnIndex gives
                    // -1 for an absent column; a query selecting a subset of columns leaves the
                    // other fields as the model's constructor set them.
                    if (cursor.getColumnIndex("FP_ID") >= 0) {
                        model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    }
                    if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
                        model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                    }
                    if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
                        model._FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
                    }
                    if (cursor.getColumnIndex("FP_Time") >= 0) {
                        model._FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
                    }
                    if (cursor.getColumnIndex("FP_Video") >= 0) {
                        model._FP_Video = cursor.getString(cursor.getColumnIndex("FP_Video"));
                    }
                    if (cursor.getColumnIndex("FP_Desc") >= 0) {
                        model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    }
                    if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
                        model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    }
                    if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
                        model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    }
                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
                        model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    }
                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
                        model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
                        model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
                        model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
                        model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
                        model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    }
                    if (cursor.getColumnIndex("FP_Inure") >= 0) {
                        model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    }
                    if (cursor.getColumnIndex("FP_Effect") >= 0) {
                        model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
                    }
                    // The same values go into the plain fields, so a freshly read model has
                    // current equal to snapshot for every column present; update then finds
                    // nothing to change and getXMLByModel writes only the id until a plain field
                    // is edited.
                    if (cursor.getColumnIndex("FP_ID") >= 0) {
                        model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    }
                    if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
                        model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                    }
                    if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
                        model.FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
                    }
                    if (cursor.getColumnIndex("FP_Time") >= 0) {
                        model.FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
                    }
                    if (cursor.getColumnIndex("FP_Video") >= 0) {
                        model.FP_Video = cursor.getString(cursor.getColumnIndex("FP_Video"));
                    }
                    if (cursor.getColumnIndex("FP_Desc") >= 0) {
                        model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    }
                    if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
                        model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    }
                    if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
                        model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    }
                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
                        model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    }
                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
                        model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
                        model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
                        model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
                        model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    }
                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
                        model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    }
                    if (cursor.getColumnIndex("FP_Inure") >= 0) {
                        model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    }
                    if (cursor.getColumnIndex("FP_Effect") >= 0) {
                        model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
                    }
                }
            }
            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 从客户视频扩展集合XML中读出来
     *
     * @param strXML 客户视频扩展集合XML
     * @return 客户视频扩展列表
     */
    public static ArrayList<FPCustomerVideoExtend> getFromXML(String strXML) throws Exception {
        try {
            // A new parser is built on each call; the handler, not this method, decides which
            // elements become models.
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            // 不解析外部实体
            xr.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            FPCustomerVideoExtendHandler fpCustomerVideoExtendHandler = new FPCustomerVideoExtendHandler();
            xr.setContentHandler(fpCustomerVideoExtendHandler);
            // Parsing runs to completion before returning; malformed input throws out of parse and
            // no partial list is returned.
            xr.parse(new InputSource(new StringReader(strXML)));


            // The result is whatever list the handler built in its models field during parse.
            return fpCustomerVideoExtendHandler.models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 将客户视频扩展转换为XML
     *
     * @param model 客户视频扩展
     * @return 客户视频扩展XML
     */
    public static String getXMLByModel(FPCustomerVideoExtend model) throws Exception {
        try {

            // Element names are fixed, and each value passes through XMLDAL.operate before being
            // placed between its tags.
            StringBuilder strXML = new StringBuilder();
            strXML.append("<customervideoextend>");
            // The id element is always written, from the snapshot ID, so the record is identified
            // even when no other field changed.
            strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
            // Here equals is called on the current value, so the plain fields must be non-null; an
            // element is written only for a field that differs from its snapshot. Example: with
            // only FP_Time changed the output is a customervideoextend element holding just id and
            // time.
            if (!model.FP_CustomerID.equals(model._FP_CustomerID)) {
                strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
            }
            if (!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID)) {
                strXML.append("<customerperiodid>" + XMLDAL.operate(model.FP_CustomerPeriodID) + "</customerperiodid>");
            }
            if (!model.FP_Time.equals(model._FP_Time)) {
                strXML.append("<time>" + XMLDAL.operate(model.FP_Time) + "</time>");
            }
            if (!model.FP_Video.equals(model._FP_Video)) {
                strXML.append("<video>" + XMLDAL.operate(model.FP_Video) + "</video>");
            }
            if (!model.FP_Desc.equals(model._FP_Desc)) {
                strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
            }
            if (!model.FP_AppendTime.equals(model._FP_AppendTime)) {
                strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
            }
            if (!model.FP_AppendIP.equals(model._FP_AppendIP)) {
                strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
            }
            if (!model.FP_AppendMAC.equals(model._FP_AppendMAC)) {
                strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
            }
            if (!model.FP_AppendUserID.equals(model._FP_AppendUserID)) {
                strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
            }
            if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) {
                strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
            }
            if (!model.FP_ModifyIP.equals(model._FP_ModifyIP)) {
                strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
            }
            if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) {
                strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
            }
            if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) {
                strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
            }
            if (!model.FP_Inure.equals(model._FP_Inure)) {
                strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
            }
            if (!model.FP_Effect.equals(model._FP_Effect)) {
                strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
            }
            // The closing tag is appended last, so the result is one element even when only id was
            // written.
            strXML.append("</customervideoextend>");
            return strXML.toString();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 同步客户视频扩展
     *
     * @param sqlDB 数据库操作类
     * @param model 客户视频扩展
     * @return 同步客户视频扩展结果
     */
    public static Result syn(SQLiteDatabase sqlDB, FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                // The local copy is looked up by its server ID, using the snapshot ID of the
                // incoming model.
                FPSCustomerVideoExtend modelFPSCustomerVideoExtend = FPSCustomerVideoExtendDAL.getByServerID(sqlDB, model._FP_ID);
                if (modelFPSCustomerVideoExtend == null) {
                    modelFPSCustomerVideoExtend = new FPSCustomerVideoExtend();
                } else {
                    // A stored copy whose snapshot FP_Syn is "0" is left untouched and success
                    // with value 0 is returned, so incoming data does not overwrite such a record.
                    if (modelFPSCustomerVideoExtend._FP_Syn.equals("0")) {
                        return ResultDAL.success(0);
                    }
                }
                // Every column of the copy is overwritten from the incoming model's current
                // values, not from its snapshot.
                modelFPSCustomerVideoExtend.FP_ServerID = model.FP_ID;
                modelFPSCustomerVideoExtend.FP_CustomerID = model.FP_CustomerID;
                modelFPSCustomerVideoExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
                modelFPSCustomerVideoExtend.FP_Time = model.FP_Time;
                modelFPSCustomerVideoExtend.FP_Video = model.FP_Video;
                modelFPSCustomerVideoExtend.FP_Desc = model.FP_Desc;
                // Setting "1" means the next syn for the same server ID will overwrite this copy
                // again instead of skipping it.
                modelFPSCustomerVideoExtend.FP_Syn = "1";
                modelFPSCustomerVideoExtend.FP_AppendTime = model.FP_AppendTime;
                modelFPSCustomerVideoExtend.FP_AppendIP = model.FP_AppendIP;
                modelFPSCustomerVideoExtend.FP_AppendMAC = model.FP_AppendMAC;
                modelFPSCustomerVideoExtend.FP_AppendUserID = model.FP_AppendUserID;
                modelFPSCustomerVideoExtend.FP_ModifyTime = model.FP_ModifyTime;
                modelFPSCustomerVideoExtend.FP_ModifyIP = model.FP_ModifyIP;
                modelFPSCustomerVideoExtend.FP_ModifyMAC = model.FP_ModifyMAC;
                modelFPSCustomerVideoExtend.FP_ModifyUserID = model.FP_ModifyUserID;
                modelFPSCustomerVideoExtend.FP_Inure = model.FP_Inure;
                modelFPSCustomerVideoExtend.FP_Effect = model.FP_Effect;
                Result resultOpt = null;
                // The branch turns on the literal string "NULL" in the copy's snapshot ID: that
                // selects an insert, any other value an update of the stored row. For the new
                // object created above the outcome rests on the default value the model gives
                // _FP_ID.
                if (modelFPSCustomerVideoExtend._FP_ID.equals("NULL")) {
                    resultOpt = FPSCustomerVideoExtendDAL.insert(sqlDB, modelFPSCustomerVideoExtend);
                } else {
                    resultOpt = FPSCustomerVideoExtendDAL.update(sqlDB, modelFPSCustomerVideoExtend);
                }
                // The insert or update result is returned as is; no transaction is opened here, so
                // any transaction belongs to the caller.
                return resultOpt;
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 同步客户视频扩展
     *
     * @param model 客户视频扩展
     * @return 同步客户视频扩展结果
     */
    public static Result syn(FPCustomerVideoExtend model) throws Exception {
        try {
            if (Debug.DB) {
                // Unlike insert, delete and update, this overload opens no transaction of its own,
                // so the insert or update done by syn is not wrapped here.
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                return syn(sqlDB, model);
            } else {
                return ResultDAL.defeat(1);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }
}
