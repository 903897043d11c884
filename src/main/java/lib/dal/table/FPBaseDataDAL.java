/*
 * Moves rows of the FP base data table between SQLite, FPBaseData models and XML, and copies
 * server rows into the local FPSBaseData table. Each write comes in two forms: one works on a
 * database the caller passes in, so it can join a larger transaction; the other takes the writable
 * database from DataBase.sqlHelper and wraps the first form in its own transaction. That
 * transaction commits only when the returned Result's State is true. Models hold two copies of
 * each column: the underscored fields keep the values as read and the plain fields hold edits, and
 * update and getXMLByModel compare the pairs to find changed columns. Database paths are gated by
 * Debug.DB; when it is false, writes return ResultDAL.defeat(1) and reads return an empty list or
 * null without touching the database.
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
import lib.model.table.FPBaseData;
import lib.model.table.FPBaseDataHandler;
import lib.model.table.FPSBaseData;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 功能：基础数据表公共数据访问层
 */
public class FPBaseDataDAL {

    /**
     * 添加行信息
     * @param sqlDB sqlite操作对象
     * @param model 行模型
     * @return 添加操作的执行结果
     * @throws Exception
     */
    public static Result insert(SQLiteDatabase sqlDB, FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // Only the plain, editable fields are passed and FP_ID is not, so the identifier
                // returned by DBFPBaseDataDAL.insert is the only id the caller gets back, carried
                // inside the success Result.
                int id = DBFPBaseDataDAL.insert(sqlDB, model.FP_PID,
                        model.FP_Name, model.FP_Code, model.FP_Desc,
                        model.FP_Url, model.FP_Image, model.FP_ImageThumb,
                        model.FP_Priority, model.FP_AppendTime,
                        model.FP_AppendIP, model.FP_AppendMAC,
                        model.FP_AppendUserID, model.FP_ModifyTime,
                        model.FP_ModifyIP, model.FP_ModifyMAC,
                        model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);

                // A return of zero or below, for example 0 or -1, gives defeat(100) instead of
                // success; the transactional overload reads the outcome through Result.State to
                // decide whether to commit.
                result = id > 0 ? ResultDAL.success(id, "添加记录成功")
                        : ResultDAL.defeat(100);
            } else {
                // With Debug.DB off nothing is written; the transactional overload checks the same
                // flag first and returns the same defeat(1) without opening a transaction.
                result = ResultDAL.defeat(1);
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 添加行信息（独立事务）
     * @param model 行模型
     * @return 添加操作的执行结果
     * @throws Exception
     */
    public static Result insert(FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                // endTransaction sits in finally, so an exception thrown by the insert also ends
                // the unmarked transaction, rolling it back before the exception reaches the
                // caller.
                try {
                    // 开启独立事务
                    sqlDB.beginTransaction();

                    // The two-argument overload does the work inside the transaction opened just
                    // above, so its write is committed or discarded as a unit.
                    result = FPBaseDataDAL.insert(sqlDB, model);

                    // Only a State of true marks the transaction; a defeat(100) from a
                    // non-positive id leaves it unmarked, and endTransaction then rolls the insert
                    // back.
                    if (result.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // 关闭独立事务
                    sqlDB.endTransaction();
                }
            } else {
                result = ResultDAL.defeat(1);
            }

            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 删除行信息
     * @param sqlDB sqlite操作对象
     * @param model 行模型
     * @return 删除操作的执行结果
     * @throws Exception
     */
    public static Result delete(SQLiteDatabase sqlDB, FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // The row is chosen by _FP_ID, the identifier as read from the database, not by
                // the editable FP_ID, so changing FP_ID on a model does not redirect the delete.
                int id = DBFPBaseDataDAL.deleteByID(sqlDB, model._FP_ID);

                // A positive return is handed back inside the success Result; zero or a negative
                // value gives defeat(100), which makes the transactional overload roll back.
                result = id > 0 ? ResultDAL.success(id, "删除记录成功")
                        : ResultDAL.defeat(100);
            } else {
                result = ResultDAL.defeat(1);
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 删除行信息（独立事务）
     * @param model 行模型
     * @return 删除操作的执行结果
     * @throws Exception
     */
    public static Result delete(FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                // As with insert, endTransaction runs in finally, so both a defeat and an
                // exception end the transaction without commit.
                try {
                    // 开启独立事务
                    sqlDB.beginTransaction();
                    result = FPBaseDataDAL.delete(sqlDB, model);

                    // The delete is committed only when State is true; any other outcome is rolled
                    // back when the finally block ends the transaction.
                    if (result.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // 关闭独立事务
                    sqlDB.endTransaction();
                }
            } else {
                result = ResultDAL.defeat(1);
            }

            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 修改行信息
     * @param sqlDB sqlite操作对象
     * @param model 行模型
     * @return 修改操作的执行结果
     * @throws Exception
     */
    public static Result update(SQLiteDatabase sqlDB, FPBaseData model) throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // Each column is compared between its as-read copy and its edited copy, and an
                // unchanged column stays null so it can be left out of the update. Because equals
                // is called on the as-read value, every underscored field must be non-null when
                // update runs.
                String strPID = null;
                if (!model._FP_PID.equals(model.FP_PID)) {
                    strPID = model.FP_PID;
                }

                String strName = null;
                if (!model._FP_Name.equals(model.FP_Name)) {
                    strName = model.FP_Name;
                }

                String strCode = null;
                if (!model._FP_Code.equals(model.FP_Code)) {
                    strCode = model.FP_Code;
                }

                String strDesc = null;
                if (!model._FP_Desc.equals(model.FP_Desc)) {
                    strDesc = model.FP_Desc;
                }

                String strUrl = null;
                if (!model._FP_Url.equals(model.FP_Url)) {
                    strUrl = model.FP_Url;
                }

                String strImage = null;
                if (!model._FP_Image.equals(model.FP_Image)) {
                    strImage = model.FP_Image;
                }

                String strImageThumb = null;
                if (!model._FP_ImageThumb.equals(model.FP_ImageThumb)) {
                    strImageThumb = model.FP_ImageThumb;
                }

                String strPriority = null;
                // Priority, times and flags are compared as strings, so for example "1" and "01"
                // count as a change and are written.
                if (!model._FP_Priority.equals(model.FP_Priority)) {
                    strPriority = model.FP_Priority;
                }

                String strAppendTime = null;
                if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
                    strAppendTime = model.FP_AppendTime;
                }

                String strAppendIP = null;
                if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
                    strAppendIP = model.FP_AppendIP;
                }

                String strAppendMAC = null;
                if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
                    strAppendMAC = model.FP_AppendMAC;
                }

                String strAppendUserID = null;
                if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
                    strAppendUserID = model.FP_AppendUserID;
                }

                String strModifyTime = null;
                if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
                    strModifyTime = model.FP_ModifyTime;
                }

                String strModifyIP = null;
                if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
                    strModifyIP = model.FP_ModifyIP;
                }

                String strModifyMAC = null;
                if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
                    strModifyMAC = model.FP_ModifyMAC;
                }

                String strModifyUserID = null;
                if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
                    strModifyUserID = model.FP_ModifyUserID;
                }

                String strInure = null;
                if (!model._FP_Inure.equals(model.FP_Inure)) {
                    strInure = model.FP_Inure;
                }

                String strEffect = null;
                if (!model._FP_Effect.equals(model.FP_Effect)) {
                    strEffect = model.FP_Effect;
                }

                // When all eighteen comparisons found no difference, the database is not touched.
                // A model straight from getFromCursor lands here, because that method fills both
                // copies from the same column.
                if (strPID == null && strName == null && strCode == null
                        && strDesc == null && strUrl == null
                        && strImage == null && strImageThumb == null
                        && strPriority == null
                        && strAppendTime == null && strAppendIP == null
                        && strAppendMAC == null && strAppendUserID == null
                        && strModifyTime == null && strModifyIP == null
                        && strModifyMAC == null && strModifyUserID == null
                        && strInure == null && strEffect == null) {

                    // The no-change outcome is reported with 0 in the success Result, so callers
                    // can tell it apart from a real update, which carries 1.
                    result = ResultDAL.success(0, "记录无需修改");
                } else {
                    // The row is located by _FP_ID, and each changed column is passed with null in
                    // the place of every unchanged one. Example: if only FP_Name went from "a" to
                    // "b", strName is "b" and the other seventeen column arguments are null.
                    int id = DBFPBaseDataDAL.updateByID(sqlDB, model._FP_ID, strPID,
                            strName, strCode, strDesc, strUrl, strImage, strImageThumb, strPriority, strAppendTime,
                            strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC,
                            strModifyUserID, strInure, strEffect);

                    // The success Result carries the constant 1 rather than the value updateByID
                    // returned, while zero or negative from updateByID still gives defeat(100).
                    result = id > 0 ? ResultDAL.success(1, "修改记录成功")
                            : ResultDAL.defeat(100);
                }
            } else {
                // Debug.DB off: no comparison or write happens and defeat(1) is returned.
                result = ResultDAL.defeat(1);
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 修改行信息（独立事务）
     * @param model 行模型
     * @return 修改操作的执行结果
     * @throws Exception
     */
    public static Result update(FPBaseData model) throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                // endTransaction in the finally block ends the transaction on every path,
                // committing only if it was marked below.
                try {
                    // 开启独立事务
                    sqlDB.beginTransaction();

                    // The comparison and the write run inside this overload's own transaction on
                    // the writable database.
                    result = FPBaseDataDAL.update(sqlDB, model);

                    // A Result whose State is false, including defeat(100), leaves the transaction
                    // unmarked, so nothing from this update is kept.
                    if (result.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // 关闭独立事务
                    sqlDB.endTransaction();
                }
            } else {
                result = ResultDAL.defeat(1);
            }

            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 获取行信息集合
     * @param sqlDB sqlite操作对象
     * @param blDistinct 是否过滤重复
     * @param strWhere 执行条件
     * @param strWheres 执行条件参数
     * @param strGroupBy 分组
     * @param strHaving HAVING语句
     * @param strOrderBy 排序
     * @param intStart 第几条开始
     * @param intCount 位移长度
     * @return 行信息集合
     * @throws Exception
     */
    public static ArrayList<FPBaseData> getByWhere(SQLiteDatabase sqlDB,
            Boolean blDistinct, String strWhere, String[] strWheres,
            String strGroupBy, String strHaving, String strOrderBy,
            int intStart, int intCount)
            throws Exception {
        try {
            // The list starts empty, so a disabled Debug.DB or an intCount outside the accepted
            // range returns an empty list rather than null.
            ArrayList<FPBaseData> models = new ArrayList<>();

            // Only an intCount of -1 or above zero is forwarded to the query. Zero or any other
            // negative value skips it entirely; for example intCount 0 returns an empty list
            // without opening a cursor.
            if (Debug.DB && (intCount == -1 || intCount > 0)) {

                Cursor cursor = DBFPBaseDataDAL.getByWhere(sqlDB, blDistinct,
                        strWhere, strWheres, strGroupBy, strHaving,
                        strOrderBy, intStart, intCount);

                FPBaseData model;

                try {
                    // getFromCursor advances the cursor one row per call and returns null once no
                    // row is left; the null ends the loop and is never added, so the list holds
                    // one model per row in cursor order.
                    do {
                        model = FPBaseDataDAL.getFromCursor(cursor);
                        if (model != null) {
                            models.add(model);
                        }
                    } while (model != null);
                } finally {
                    // Closing in finally releases the cursor even when mapping a row throws.
                    cursor.close();
                }
            }

            return models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 获取行信息集合
     * @param blDistinct 是否过滤重复
     * @param strWhere 执行条件
     * @param strWheres 执行条件参数
     * @param strGroupBy 分组
     * @param strHaving HAVING语句
     * @param strOrderBy 排序
     * @param intStart 第几条开始
     * @param intCount 位移长度
     * @return 行信息集合
     * @throws Exception
     */
    public static ArrayList<FPBaseData> getByWhere(Boolean blDistinct,
            String strWhere, String[] strWheres, String strGroupBy,
            String strHaving, String strOrderBy, int intStart, int intCount)
            throws Exception {

        try {
            // Unlike the overload that takes a database, this one returns null rather than an
            // empty list when Debug.DB is false, so callers must handle both.
            ArrayList<FPBaseData> models = null;

            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

                // Reads use the helper's readable database and open no transaction.
                models = FPBaseDataDAL.getByWhere(sqlDB, blDistinct, strWhere,
                        strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
            }

            return models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据标识获取行信息
     * @param sqlDB sqlite操作对象
     * @param ConID 行标识
     * @return 行信息
     * @throws Exception
     */
    public static FPBaseData getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
        try {
            // Starts as null, which is returned when Debug.DB is off or no row matches.
            FPBaseData model = null;

            if (Debug.DB) {

                // Only the first row of the cursor is mapped by the single getFromCursor call. If
                // no row matches ConID, getFromCursor returns null and so does this method.
                Cursor cursor = DBFPBaseDataDAL.getByID(sqlDB, ConID);

                try {
                    model = getFromCursor(cursor);
                } finally {
                    // The cursor is closed in finally whether or not mapping the row succeeded.
                    cursor.close();
                }
            }

            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据标识获取行信息
     * @param ConID 行标识
     * @return 行信息
     * @throws Exception
     */
    public static FPBaseData getByID(String ConID) throws Exception {
        try {
            FPBaseData model = null;

            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

                // Delegates to the overload that takes a database, using the helper's readable
                // database.
                model = getByID(sqlDB, ConID);
            }

            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 从光标对象获取模型对象
     * @param cursor 光标对象
     * @return 对象模型
     * @throws Exception
     */
    public static FPBaseData getFromCursor(Cursor cursor)
            throws Exception {
        try {
            FPBaseData model = null;

            if (Debug.DB) {
                // moveToNext moves on from the cursor's current position, so each call consumes
                // one row. A fresh cursor starts before its first row, so the first call reads row
                // one, and a cursor with no rows left gives null.
                if (cursor.moveToNext()) {
                    // Columns missing from the cursor are skipped by the getColumnIndex check,
                    // leaving whatever value FPBaseData gives that field by default.
                    model = new FPBaseData();

                    // The first pass fills the underscored as-read fields. update and
                    // getXMLByModel compare against these to find edits, and delete and update use
                    // _FP_ID as the row key.
                    if (cursor.getColumnIndex("FP_ID") >= 0) {
                        model._FP_ID = cursor.getString(cursor
                                .getColumnIndex("FP_ID"));
                    }

                    if (cursor.getColumnIndex("FP_PID") >= 0) {
                        model._FP_PID = cursor.getString(cursor
                                .getColumnIndex("FP_PID"));
                    }

                    if (cursor.getColumnIndex("FP_Name") >= 0) {
                        model._FP_Name = cursor.getString(cursor
                                .getColumnIndex("FP_Name"));
                    }

                    if (cursor.getColumnIndex("FP_Code") >= 0) {
                        model._FP_Code = cursor.getString(cursor
                                .getColumnIndex("FP_Code"));
                    }

                    if (cursor.getColumnIndex("FP_Desc") >= 0) {
                        model._FP_Desc = cursor.getString(cursor
                                .getColumnIndex("FP_Desc"));
                    }

                    if (cursor.getColumnIndex("FP_Url") >= 0) {
                        model._FP_Url = cursor.getString(cursor
                                .getColumnIndex("FP_Url"));
                    }

                    if (cursor.getColumnIndex("FP_Image") >= 0) {
                        model._FP_Image = cursor.getString(cursor
                                .getColumnIndex("FP_Image"));
                    }

                    if (cursor.getColumnIndex("FP_ImageThumb") >= 0) {
                        model._FP_ImageThumb = cursor.getString(cursor
                                .getColumnIndex("FP_ImageThumb"));
                    }

                    if (cursor.getColumnIndex("FP_Priority") >= 0) {
                        model._FP_Priority = cursor.getString(cursor
                                .getColumnIndex("FP_Priority"));
                    }

                    if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
                        model._FP_AppendTime = cursor.getString(cursor
                                .getColumnIndex("FP_AppendTime"));
                    }

                    if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
                        model._FP_AppendIP = cursor.getString(cursor
                                .getColumnIndex("FP_AppendIP"));
                    }

                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
                        model._FP_AppendMAC = cursor.getString(cursor
                                .getColumnIndex("FP_AppendMAC"));
                    }

                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
                        model._FP_AppendUserID = cursor.getString(cursor
                                .getColumnIndex("FP_AppendUserID"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
                        model._FP_ModifyTime = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyTime"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
                        model._FP_ModifyIP = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyIP"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
                        model._FP_ModifyMAC = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyMAC"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
                        model._FP_ModifyUserID = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyUserID"));
                    }

                    if (cursor.getColumnIndex("FP_Inure") >= 0) {
                        model._FP_Inure = cursor.getString(cursor
                                .getColumnIndex("FP_Inure"));
                    }

                    if (cursor.getColumnIndex("FP_Effect") >= 0) {
                        model._FP_Effect = cursor.getString(cursor
                                .getColumnIndex("FP_Effect"));
                    }

                    // The second pass fills the editable fields from the same columns, so a newly
                    // read model shows no differences between its two copies until the caller
                    // changes one.
                    if (cursor.getColumnIndex("FP_ID") >= 0) {
                        model.FP_ID = cursor.getString(cursor
                                .getColumnIndex("FP_ID"));
                    }

                    if (cursor.getColumnIndex("FP_PID") >= 0) {
                        model.FP_PID = cursor.getString(cursor
                                .getColumnIndex("FP_PID"));
                    }

                    if (cursor.getColumnIndex("FP_Name") >= 0) {
                        model.FP_Name = cursor.getString(cursor
                                .getColumnIndex("FP_Name"));
                    }

                    if (cursor.getColumnIndex("FP_Code") >= 0) {
                        model.FP_Code = cursor.getString(cursor
                                .getColumnIndex("FP_Code"));
                    }

                    if (cursor.getColumnIndex("FP_Desc") >= 0) {
                        model.FP_Desc = cursor.getString(cursor
                                .getColumnIndex("FP_Desc"));
                    }

                    if (cursor.getColumnIndex("FP_Url") >= 0) {
                        model.FP_Url = cursor.getString(cursor
                                .getColumnIndex("FP_Url"));
                    }

                    if (cursor.getColumnIndex("FP_Image") >= 0) {
                        model.FP_Image = cursor.getString(cursor
                                .getColumnIndex("FP_Image"));
                    }

                    if (cursor.getColumnIndex("FP_ImageThumb") >= 0) {
                        model.FP_ImageThumb = cursor.getString(cursor
                                .getColumnIndex("FP_ImageThumb"));
                    }

                    if (cursor.getColumnIndex("FP_Priority") >= 0) {
                        model.FP_Priority = cursor.getString(cursor
                                .getColumnIndex("FP_Priority"));
                    }

                    if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
                        model.FP_AppendTime = cursor.getString(cursor
                                .getColumnIndex("FP_AppendTime"));
                    }

                    if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
                        model.FP_AppendIP = cursor.getString(cursor
                                .getColumnIndex("FP_AppendIP"));
                    }

                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
                        model.FP_AppendMAC = cursor.getString(cursor
                                .getColumnIndex("FP_AppendMAC"));
                    }

                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
                        model.FP_AppendUserID = cursor.getString(cursor
                                .getColumnIndex("FP_AppendUserID"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
                        model.FP_ModifyTime = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyTime"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
                        model.FP_ModifyIP = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyIP"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
                        model.FP_ModifyMAC = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyMAC"));
                    }

                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
                        model.FP_ModifyUserID = cursor.getString(cursor
                                .getColumnIndex("FP_ModifyUserID"));
                    }

                    if (cursor.getColumnIndex("FP_Inure") >= 0) {
                        model.FP_Inure = cursor.getString(cursor
                                .getColumnIndex("FP_Inure"));
                    }

                    if (cursor.getColumnIndex("FP_Effect") >= 0) {
                        model.FP_Effect = cursor.getString(cursor
                                .getColumnIndex("FP_Effect"));
                    }
                }
            }
            // Returns null when Debug.DB is off or the cursor had no further row; getByWhere's
            // loop relies on that null to stop.
            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 获取XML中的行信息
     * @param strXML XML文档
     * @return 行信息集合
     * @throws Exception
     */
    public static ArrayList<FPBaseData> getFromXML(String strXML)
            throws Exception {
        try {
            // A new parser and reader are created on each call, so this method keeps no state
            // between calls.
            SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
            XMLReader reader = sp.getXMLReader();
            // 不解析外部实体
            reader.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            // FPBaseDataHandler receives the SAX events and builds its models list; the list is
            // read only after parse returns.
            FPBaseDataHandler handler = new FPBaseDataHandler();
            reader.setContentHandler(handler);
            // The XML is parsed from the string in memory; a malformed document makes parse throw,
            // and the exception is passed on to the caller.
            reader.parse(new InputSource(new StringReader(strXML)));

            // 返回解析内容
            return handler.models;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 获取行信息XML
     * @param model 行信息
     * @return 行信息XML
     * @throws Exception
     */
    public static String getXMLByModel(FPBaseData model)
            throws Exception {
        try {
            // The output always opens with an id element built from _FP_ID, the as-read
            // identifier, followed by elements only for fields whose edited value differs.
            StringBuilder strXML = new StringBuilder("<basedata>");

            strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");

            // Here equals is called on the edited field, so the plain fields must be non-null;
            // update needs the underscored ones non-null instead.
            if (!model.FP_PID.equals(model._FP_PID)) {
                strXML.append("<pid>" + XMLDAL.operate(model.FP_PID) + "</pid>");
            }

            // Example: a model read with FP_Name "a" and then set to "b", nothing else changed,
            // yields basedata containing only the id element and a name element holding "b" after
            // XMLDAL.operate.
            if (!model.FP_Name.equals(model._FP_Name)) {
                strXML.append("<name>" + XMLDAL.operate(model.FP_Name) + "</name>");
            }

            if (!model.FP_Code.equals(model._FP_Code)) {
                strXML.append("<code>" + XMLDAL.operate(model.FP_Code) + "</code>");
            }

            if (!model.FP_Desc.equals(model._FP_Desc)) {
                strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
            }

            if (!model.FP_Url.equals(model._FP_Url)) {
                strXML.append("<url>" + XMLDAL.operate(model.FP_Url) + "</url>");
            }

            if (!model.FP_Image.equals(model._FP_Image)) {
                strXML.append("<image>" + XMLDAL.operate(model.FP_Image) + "</image>");
            }

            if (!model.FP_ImageThumb.equals(model._FP_ImageThumb)) {
                // Element names are the column names in lower case without the FP_ prefix, for
                // example FP_ImageThumb becomes imagethumb.
                strXML.append("<imagethumb>" + XMLDAL.operate(model.FP_ImageThumb) + "</imagethumb>");
            }

            if (!model.FP_Priority.equals(model._FP_Priority)) {
                strXML.append("<priority>" + XMLDAL.operate(model.FP_Priority) + "</priority>");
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

            // The closing tag is added even when no field changed, giving a document that holds
            // just the id.
            strXML.append("</basedata>");

            return strXML.toString();
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 同步服务器上的行信息
     * @param sqlDB sqlite操作对象
     * @param model 行信息
     * @return 同步操作的执行结果
     * @throws Exception
     */
    public static Result syn(SQLiteDatabase sqlDB, FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // 根据服务器标识获取行信息
                FPSBaseData modelFPSBaseData = FPSBaseDataDAL.getByServerID(
                        sqlDB, model._FP_ID);

                // 判定行信息是否存在，如果存在修改行信息，否则添加
                if (modelFPSBaseData == null) {
                    // No local copy exists yet, so a new FPSBaseData is filled from the server
                    // model and then inserted or updated according to its _FP_ID below.
                    modelFPSBaseData = new FPSBaseData();
                } else {
                    // 判定记录是否已经同步
                    if (modelFPSBaseData._FP_Syn.equals("0")) {
                        // A local copy whose as-read _FP_Syn is "0" is left as it is and
                        // success(0) is returned, so the server data does not overwrite it.
                        return ResultDAL.success(0);
                    }
                }

                // Every server column is copied over the local record, replacing any value it held
                // before.
                modelFPSBaseData.FP_ServerID = model.FP_ID;
                modelFPSBaseData.FP_PID = model.FP_PID;
                modelFPSBaseData.FP_Name = model.FP_Name;
                modelFPSBaseData.FP_Code = model.FP_Code;
                modelFPSBaseData.FP_Url = model.FP_Url;
                modelFPSBaseData.FP_Image = model.FP_Image;
                modelFPSBaseData.FP_ImageThumb = model.FP_ImageThumb;
                modelFPSBaseData.FP_Desc = model.FP_Desc;
                // FP_Syn is set to "1" on every record this method writes.
                modelFPSBaseData.FP_Syn = "1";

                modelFPSBaseData.FP_Priority = model.FP_Priority;
                modelFPSBaseData.FP_AppendTime = model.FP_AppendTime;
                modelFPSBaseData.FP_AppendIP = model.FP_AppendIP;
                modelFPSBaseData.FP_AppendMAC = model.FP_AppendMAC;
                modelFPSBaseData.FP_AppendUserID = model.FP_AppendUserID;
                modelFPSBaseData.FP_ModifyTime = model.FP_ModifyTime;
                modelFPSBaseData.FP_ModifyIP = model.FP_ModifyIP;
                modelFPSBaseData.FP_ModifyMAC = model.FP_ModifyMAC;
                modelFPSBaseData.FP_ModifyUserID = model.FP_ModifyUserID;
                modelFPSBaseData.FP_Inure = model.FP_Inure;
                modelFPSBaseData.FP_Effect = model.FP_Effect;

                // 判定同步时候修改
                if (modelFPSBaseData._FP_ID.equals("NULL")) {
                    result = FPSBaseDataDAL.insert(sqlDB, modelFPSBaseData);
                } else {
                    result = FPSBaseDataDAL.update(sqlDB, modelFPSBaseData);
                }
            } else {
                // Debug.DB off: no lookup or write is done and defeat(1) is returned.
                result = ResultDAL.defeat(1);
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 同步服务器上的行信息
     * @param model 行信息
     * @return 同步操作的执行结果
     * @throws Exception
     */
    public static Result syn(FPBaseData model)
            throws Exception {
        try {
            Result result;
            if (Debug.DB) {
                // 获取sql操作对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

                // This overload takes the helper's readable database and opens no transaction, so
                // the lookup and the insert or update that follows are not grouped into one
                // transaction here.
                result = FPBaseDataDAL.syn(sqlDB, model);
            } else {
                // Returns defeat(1) without opening a database when Debug.DB is off.
                result = ResultDAL.defeat(1);
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

}
