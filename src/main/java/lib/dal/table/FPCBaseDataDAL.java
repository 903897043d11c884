/*
 * Moves records of one base-data table between SQLite rows, FPCBaseData models and XML strings.
 * Each write comes in two overloads: one takes an open SQLiteDatabase and calls the matching
 * DBFPCBaseDataDAL row method, and the other opens a writable database from DataBase.sqlHelper,
 * wraps the first in a transaction and commits only when the returned Result has State set. Reads
 * pair up the same way, without a transaction, and build models through getFromCursor, which fills
 * both the underscore copy and the plain copy of every field from the same row. Update and XML
 * serialization then compare those two copies so that only edited fields are sent. Every database
 * method first checks Debug.DB and leaves the database untouched when it is false.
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
import lib.model.table.FPCBaseData;
import lib.model.table.FPCBaseDataHandler;

import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Holds no state of its own: all members are static and share only DataBase.sqlHelper and the
 * Debug.DB flag, so the helper must be set up before any overload that opens its own database is
 * called.
 */
public class FPCBaseDataDAL {

    //region 增加

    /**
     * 增加FPCBaseData对象的记录
     *
     * @param sqlDB
     * @param model
     * @return
     * @throws Exception
     */
    public static Result insert(SQLiteDatabase sqlDB, FPCBaseData model) throws Exception {
        // Inserts one row on a handle the caller owns, so no transaction is opened here and the
        // caller decides whether to commit. Only the seventeen plain fields from FP_PID to
        // FP_Effect are passed; the model's FP_ID and its underscore fields are not sent.
        try {
            Result result;
            // With Debug.DB off this returns defeat code 1 and never touches the database; the
            // other database methods use the same gate, while getFromXML does not check it.
            if (Debug.DB) {
                //region 调用增加记录方法
                int intAffected = DBFPCBaseDataDAL.insert(sqlDB,
                                                          model.FP_PID,
                                                          model.FP_Name,
                                                          model.FP_Code,
                                                          model.FP_Desc,
                                                          model.FP_Url,
                                                          model.FP_Image,
                                                          model.FP_Priority,
                                                          model.FP_AppendTime,
                                                          model.FP_AppendIP,
                                                          model.FP_AppendMAC,
                                                          model.FP_AppendUserID,
                                                          model.FP_ModifyTime,
                                                          model.FP_ModifyIP,
                                                          model.FP_ModifyMAC,
                                                          model.FP_ModifyUserID,
                                                          model.FP_Inure,
                                                          model.FP_Effect);
                // Any positive affected-row count is a success that carries that count; zero rows
                // gives defeat code 100, the same code delete and update use when no row was
                // affected.
                if (intAffected > 0) result = ResultDAL.success(intAffected, "添加记录成功");
                else result = ResultDAL.defeat(100);

                //endregion
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }
            return result;
        } catch (Exception ex) {
            // Rethrows the caught exception unchanged, so callers see the original type from the
            // database layer.
            throw ex;
        }
    }

    /**
     * 增加FPCBaseData对象的记录
     *
     * @param model
     * @return
     * @throws Exception
     */
    public static Result insert(FPCBaseData model) throws Exception {
        // Opens its own writable database and transaction around insert(sqlDB, model), for callers
        // that hold no handle.
        try {
            Result result;
            if (Debug.DB) {
                //region 获取writableDatabase对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                //endregion
                try {
                    //region 开始事务增加记录
                    sqlDB.beginTransaction();
                    // Passes the same handle, so the row insert runs inside the transaction just
                    // begun.
                    result = insert(sqlDB, model);
                    // Commits only on a successful Result; when State is false, for example defeat
                    // 100 after zero rows, nothing is marked and endTransaction below rolls the
                    // work back.
                    if (result.State) sqlDB.setTransactionSuccessful();
                    //endregion
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // Runs on both normal return and exception, so the transaction is always
                    // closed; without the earlier setTransactionSuccessful, SQLite rolls back.
                    sqlDB.endTransaction();
                }
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }

            // When Debug.DB is false this is defeat 1 and no database was opened.
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    //endregion

    //region 删除

    /**
     * 删除FPCBaseData对象的记录
     *
     * @param sqlDB
     * @param model
     * @return
     * @throws Exception
     */
    public static Result delete(SQLiteDatabase sqlDB, FPCBaseData model) throws Exception {
        // Deletes by model._FP_ID, the key as read from the row, not the plain FP_ID, so a model
        // whose FP_ID was edited after loading still targets its original record.
        try {
            Result result;
            if (Debug.DB) {
                //region 调用删除记录方法
                int intAffected = DBFPCBaseDataDAL.deleteByID(sqlDB, model._FP_ID);
                // Reports the number of rows removed; zero means no row had that key and yields
                // defeat 100.
                if (intAffected > 0) result = ResultDAL.success(intAffected, "删除记录成功");
                else result = ResultDAL.defeat(100);
                //endregion
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 删除FPCBaseData对象的记录
     *
     * @param model
     * @return
     * @throws Exception
     */
    public static Result delete(FPCBaseData model) throws Exception {
        // Same pattern as insert(model): writable database, transaction, commit only when the
        // inner delete reports State true, rollback otherwise in the finally.
        try {
            Result result;
            if (Debug.DB) {
                //region 获取writableDatabase对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                //endregion
                try {
                    //region 开始事务删除记录
                    sqlDB.beginTransaction();
                    result = delete(sqlDB, model);
                    if (result.State) sqlDB.setTransactionSuccessful();
                    //endregion
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }

            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    //endregion

    //region 修改

    /**
     * 修改FPCBaseData对象的记录
     *
     * @param sqlDB
     * @param model
     * @return
     * @throws Exception
     */
    public static Result update(SQLiteDatabase sqlDB, FPCBaseData model) throws Exception {
        // Builds a partial update by comparing each underscore field, the value read from the row,
        // with its plain counterpart, the value the caller may have edited. Unchanged columns stay
        // null, so DBFPCBaseDataDAL.updateByID receives null in their slots. When nothing differs,
        // the method returns success with 0 and the no-change message without calling the
        // database. Every underscore field must be non-null, because equals is called on it.
        try {
            Result result;
            if (Debug.DB) {
                //region 获取记录中修改列以及值的字符串数组
                String strPID = null;
                // Example: a model loaded with FP_Name "A" and FP_Code "X", then edited to FP_Name
                // "B", leaves strName as "B" and strCode null, so only the name slot is non-null
                // in the call below.
                if (!model._FP_PID.equals(model.FP_PID)) strPID = model.FP_PID;
                String strName = null;
                if (!model._FP_Name.equals(model.FP_Name)) strName = model.FP_Name;
                String strCode = null;
                if (!model._FP_Code.equals(model.FP_Code)) strCode = model.FP_Code;
                String strDesc = null;
                if (!model._FP_Desc.equals(model.FP_Desc)) strDesc = model.FP_Desc;
                String strUrl = null;
                if (!model._FP_Url.equals(model.FP_Url)) strUrl = model.FP_Url;
                String strImage = null;
                if (!model._FP_Image.equals(model.FP_Image)) strImage = model.FP_Image;
                String strPriority = null;
                // FP_Priority is held as a String, so the comparison is textual: "1" and "01"
                // count as different values.
                if (!model._FP_Priority.equals(model.FP_Priority)) strPriority = model.FP_Priority;
                String strAppendTime = null;
                if (!model._FP_AppendTime.equals(model.FP_AppendTime))
                    strAppendTime = model.FP_AppendTime;
                String strAppendIP = null;
                if (!model._FP_AppendIP.equals(model.FP_AppendIP)) strAppendIP = model.FP_AppendIP;
                String strAppendMAC = null;
                if (!model._FP_AppendMAC.equals(model.FP_AppendMAC))
                    strAppendMAC = model.FP_AppendMAC;
                String strAppendUserID = null;
                if (!model._FP_AppendUserID.equals(model.FP_AppendUserID))
                    strAppendUserID = model.FP_AppendUserID;
                // Audit columns such as ModifyTime are compared like any data column, so changing
                // only the modification time is enough to make the update run.
                String strModifyTime = null;
                if (!model._FP_ModifyTime.equals(model.FP_ModifyTime))
                    strModifyTime = model.FP_ModifyTime;
                String strModifyIP = null;
                if (!model._FP_ModifyIP.equals(model.FP_ModifyIP))
                    strModifyIP = model.FP_ModifyIP;
                String strModifyMAC = null;
                if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC))
                    strModifyMAC = model.FP_ModifyMAC;
                String strModifyUserID = null;
                if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID))
                    strModifyUserID = model.FP_ModifyUserID;
                String strInure = null;
                if (!model._FP_Inure.equals(model.FP_Inure))
                    strInure = model.FP_Inure;
                String strEffect = null;
                if (!model._FP_Effect.equals(model.FP_Effect))
                    strEffect = model.FP_Effect;
                //endregion

                //region 判断是否有可修改的字段
                if (strPID == null
                        && strName == null
                        && strCode == null
                        && strDesc == null
                        && strUrl == null
                        && strImage == null
                        && strPriority == null
                        && strAppendTime == null
                        && strAppendIP == null
                        && strAppendMAC == null
                        && strAppendUserID == null
                        && strModifyTime == null
                        && strModifyIP == null
                        && strModifyMAC == null
                        && strModifyUserID == null
                        && strInure == null
                        && strEffect == null)
                    result = ResultDAL.success(0, "记录无需修改");
                    //endregion
                else {
                    //region 调用数据库修改记录方法
                    int intAffected = DBFPCBaseDataDAL.updateByID(sqlDB,
                                                                  model._FP_ID,
                                                                  strPID,
                                                                  strName,
                                                                  strCode,
                                                                  strDesc,
                                                                  strUrl,
                                                                  strImage,
                                                                  strPriority,
                                                                  strAppendTime,
                                                                  strAppendIP,
                                                                  strAppendMAC,
                                                                  strAppendUserID,
                                                                  strModifyTime,
                                                                  strModifyIP,
                                                                  strModifyMAC,
                                                                  strModifyUserID,
                                                                  strInure,
                                                                  strEffect);

                    // A success here always carries a count of 1, whatever intAffected was; zero
                    // affected rows gives defeat 100.
                    if (intAffected > 0) result = ResultDAL.success(1, "修改记录成功");
                    else result = ResultDAL.defeat(100);
                    //endregion
                }
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 修改FPCBaseData对象的记录
     *
     * @param model
     * @return
     * @throws Exception
     */
    public static Result update(FPCBaseData model) throws Exception {
        // Wraps update(sqlDB, model) in a transaction on a writable database. A model with no
        // edits returns success without touching the database, and the empty transaction is then
        // marked successful when that Result has State set.
        try {
            Result result;
            if (Debug.DB) {
                //region 获取writableDatabase对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                //endregion
                try {
                    //region 开始事务修改记录
                    sqlDB.beginTransaction();
                    result = update(sqlDB, model);
                    if (result.State) sqlDB.setTransactionSuccessful();
                    //endregion
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                //region 返回禁止调试失败
                result = ResultDAL.defeat(1);
                //endregion
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    //endregion

    //region 查询

    /**
     * 根据where条件查询FPCBaseData
     *
     * @param sqlDB
     * @param blDistinct ：是否仅取不重复的记录
     * @param strWhere   ：where字符串语句，支持参数变量
     * @param strWheres  ：where条件变量数组
     * @param strGroupBy ：分组字符串语句
     * @param strHaving  ：having字符串语句
     * @param strOrderBy ：排序字符串语句
     * @param intStart   ：截取操作开始下标
     * @param intCount   : 截取操作记录个数
     * @return
     * @throws Exception
     */
    public static ArrayList<FPCBaseData> getByWhere(SQLiteDatabase sqlDB,
                                                    Boolean blDistinct,
                                                    String strWhere,
                                                    String[] strWheres,
                                                    String strGroupBy,
                                                    String strHaving,
                                                    String strOrderBy,
                                                    int intStart,
                                                    int intCount) throws Exception {
        // Returns an empty list rather than null when Debug.DB is off or the count rules out a
        // query; the overload without sqlDB instead returns null when Debug.DB is off.
        try {
            //region 声明FPCBaseData对象数组变量，判断调试标记以及记录个数
            ArrayList<FPCBaseData> models = new ArrayList<>();
            if (Debug.DB) {
                // Only -1 and positive counts are passed on to DBFPCBaseDataDAL.getByWhere; 0 or
                // any other negative value skips the query, so for example intCount -5 returns an
                // empty list without opening a cursor.
                if (intCount == -1 || intCount > 0) {
                    //region 调用获取记录的Cursor对象
                    Cursor cursor = DBFPCBaseDataDAL.getByWhere(sqlDB,
                                                                blDistinct,
                                                                strWhere,
                                                                strWheres,
                                                                strGroupBy,
                                                                strHaving,
                                                                strOrderBy,
                                                                intStart,
                                                                intCount);
                    //endregion

                    //region FPCBaseData对象
                    FPCBaseData model;
                    //endregion

                    try {
                    // getFromCursor moves the cursor one row per call and returns null once
                    // moveToNext fails, so this loop reads every remaining row; a three-row cursor
                    // takes four calls and adds three models.
                    do {
                        //region 获取FPCBaseData对象，不为null则添加到数组
                        model = FPCBaseDataDAL.getFromCursor(cursor);
                        // The final null is not added, so the list length equals the number of
                        // rows read.
                        if (model != null) models.add(model);
                        //endregion
                    }
                    while (model != null);
                    } finally {
                        // Closed in finally so the cursor is released even when building a model
                        // throws.
                        cursor.close();
                    }
                }
            }
            return models;
            //endregion
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据where条件查询FPCBaseData
     *
     * @param blDistinct ：是否仅取不重复的记录
     * @param strWhere   ：where字符串语句，支持参数变量
     * @param strWheres  ：where条件变量数组
     * @param strGroupBy ：分组字符串语句
     * @param strHaving  ：having字符串语句
     * @param strOrderBy ：排序字符串语句
     * @param intStart   ：截取操作开始下标
     * @param intCount   : 截取操作记录个数
     * @return
     * @throws Exception
     */
    public static ArrayList<FPCBaseData> getByWhere(
            Boolean blDistinct,
            String strWhere,
            String[] strWheres,
            String strGroupBy,
            String strHaving,
            String strOrderBy,
            int intStart,
            int intCount) throws Exception {
        // Uses a readable database and no transaction, since the query only reads.
        try {
            //region FPCBaseData对象数组
            ArrayList<FPCBaseData> models = null;
            //endregion

            if (Debug.DB) {
                //region 获取readableDatabase对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                //endregion

                models = FPCBaseDataDAL.getByWhere(sqlDB,
                                                   blDistinct,
                                                   strWhere,
                                                   strWheres,
                                                   strGroupBy,
                                                   strHaving,
                                                   strOrderBy,
                                                   intStart,
                                                   intCount);
            }

            // This is null only when Debug.DB is false; otherwise it is the inner overload's list,
            // which may be empty.
            return models;


        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据FPCBaseData主键查询FPCBaseData对象
     *
     * @param sqlDB
     * @param ConID ：主键ID字符串
     * @return
     * @throws Exception
     */
    public static FPCBaseData getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
        // Reads only the first row of the cursor with a single getFromCursor call; returns null
        // when no row matches ConID or when Debug.DB is off.
        try {
            //region FPCBaseData对象
            FPCBaseData model = null;
            //endregion

            if (Debug.DB) {
                //region 获取记录的Cursor对象
                Cursor cursor = DBFPCBaseDataDAL.getByID(sqlDB, ConID);
                //endregion

                //region 获取FPCBaseData对象
                try {
                    model = FPCBaseDataDAL.getFromCursor(cursor);
                } finally {
                    // Closed whatever getFromCursor does, as in getByWhere.
                    cursor.close();
                }
                //endregion
            }

            return model;

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 根据FPCBaseData主键查询FPCBaseData对象
     *
     * @param ConID ：主键ID字符串
     * @return
     * @throws Exception
     */
    public static FPCBaseData getByID(String ConID) throws Exception {
        // Opens a readable database from DataBase.sqlHelper and delegates; no transaction is used
        // for this single read.
        try {
            //region FPCBaseData对象
            FPCBaseData model = null;
            //endregion

            if (Debug.DB) {
                //region 获取readableDatabase对象
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                //endregion

                model = FPCBaseDataDAL.getByID(sqlDB, ConID);
            }

            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }


    //region 其他

    /**
     * 根据Cursor对象返回第一条记录的FPCBaseData对象，外部调用时不为null即循环查询到结尾
     *
     * @param cursor
     * @return
     * @throws Exception
     */
    public static FPCBaseData getFromCursor(Cursor cursor) throws Exception {
        // Reads the next row of the cursor into a new model, or returns null when the cursor is
        // past its last row or Debug.DB is off, which is the end signal callers loop on. The
        // cursor position is the state shared with getByWhere and getByID, and each call moves it
        // forward by one.
        try {
            //region FPCBaseData对象
            FPCBaseData model = null;
            //endregion

            //region 判断调试标记以及下一条记录是否存在
            if (Debug.DB) {
                // A fresh cursor sits before its first row, so the first moveToNext lands on row
                // one.
                if (cursor.moveToNext()) {
                    //region 获取FPCBaseData对象
                    model = new FPCBaseData();
                    //region _开头的字段
                    if (cursor.getColumnIndex("FP_ID") >= 0)
                        model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    // The underscore fields keep the values as read: the baseline that update and
                    // getXMLByModel compare against to find edits. A column missing from the
                    // cursor, for example in a query that selected only FP_ID and FP_Name, has
                    // getColumnIndex -1, so both copies of that field keep whatever default
                    // FPCBaseData gives them.
                    if (cursor.getColumnIndex("FP_PID") >= 0)
                        model._FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
                    if (cursor.getColumnIndex("FP_Name") >= 0)
                        model._FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
                    if (cursor.getColumnIndex("FP_Code") >= 0)
                        model._FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
                    if (cursor.getColumnIndex("FP_Desc") >= 0)
                        model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    if (cursor.getColumnIndex("FP_Url") >= 0)
                        model._FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
                    if (cursor.getColumnIndex("FP_Image") >= 0)
                        model._FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
                    if (cursor.getColumnIndex("FP_Priority") >= 0)
                        model._FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
                    if (cursor.getColumnIndex("FP_AppendTime") >= 0)
                        model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    if (cursor.getColumnIndex("FP_AppendIP") >= 0)
                        model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0)
                        model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0)
                        model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0)
                        model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0)
                        model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0)
                        model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0)
                        model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    if (cursor.getColumnIndex("FP_Inure") >= 0)
                        model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    if (cursor.getColumnIndex("FP_Effect") >= 0)
                        model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
                    //endregion
                    //region 除_开头的字段
                    if (cursor.getColumnIndex("FP_ID") >= 0)
                        model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                    // The plain fields get the same values as their underscore twins, so a freshly
                    // read model with every column non-null shows no edits: update on it returns
                    // success 0, and getXMLByModel writes only the id.
                    if (cursor.getColumnIndex("FP_PID") >= 0)
                        model.FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
                    if (cursor.getColumnIndex("FP_Name") >= 0)
                        model.FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
                    if (cursor.getColumnIndex("FP_Code") >= 0)
                        model.FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
                    if (cursor.getColumnIndex("FP_Desc") >= 0)
                        model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                    if (cursor.getColumnIndex("FP_Url") >= 0)
                        model.FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
                    if (cursor.getColumnIndex("FP_Image") >= 0)
                        model.FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
                    if (cursor.getColumnIndex("FP_Priority") >= 0)
                        model.FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
                    if (cursor.getColumnIndex("FP_AppendTime") >= 0)
                        model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
                    if (cursor.getColumnIndex("FP_AppendIP") >= 0)
                        model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
                    if (cursor.getColumnIndex("FP_AppendMAC") >= 0)
                        model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
                    if (cursor.getColumnIndex("FP_AppendUserID") >= 0)
                        model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
                    if (cursor.getColumnIndex("FP_ModifyTime") >= 0)
                        model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
                    if (cursor.getColumnIndex("FP_ModifyIP") >= 0)
                        model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
                    if (cursor.getColumnIndex("FP_ModifyMAC") >= 0)
                        model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
                    if (cursor.getColumnIndex("FP_ModifyUserID") >= 0)
                        model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
                    if (cursor.getColumnIndex("FP_Inure") >= 0)
                        model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
                    if (cursor.getColumnIndex("FP_Effect") >= 0)
                        model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
                    //endregion
                    //endregion
                }
            }
            //endregion

            return model;
        } catch (Exception ex) {
            throw ex;
        }
    }
    //endregion

    //endregion

    //region XML

    /**
     * 根据xml字符串反序列化返回FPCBaseData对象实例
     *
     * @param strXML
     * @return
     * @throws Exception
     */
    public static ArrayList<FPCBaseData> getFromXML(String strXML) throws Exception {
        // Parses XML text into models with SAX and does not check Debug.DB. The FPCBaseDataHandler
        // gathers models as parse events arrive, and its list is read after parse returns.
        try {
            // 创建解析工厂

            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader reader = sp.getXMLReader();
            // 禁止解析外部实体
            try {
                // Turning off external general and parameter entities keeps the parser from
                // loading entity content referenced from outside the string.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                // Both calls share one try, so if the first throws, the second is skipped; the
                // exception is swallowed and parsing goes on with the parser's default entity
                // handling.
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
                // 解析器不支持这些特性
            }
            FPCBaseDataHandler handler = new FPCBaseDataHandler();

            // 设置事件处理器
            reader.setContentHandler(handler);
            // 解析xml
            reader.parse(new InputSource(new StringReader(strXML)));

            // Returns the handler's list as filled during parse; what it contains is decided by
            // FPCBaseDataHandler.
            return handler.models;
        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * 根据FPCBaseData对象序列化返回xml字符串
     *
     * @param model
     * @return
     * @throws Exception
     */
    public static String getXMLByModel(FPCBaseData model) throws Exception {
        // Serializes only the edits: the id is always written from _FP_ID, then each field whose
        // plain value differs from its underscore baseline, in a fixed order under lowercase tag
        // names. For example, a model with only FP_Name changed gives a basedata element holding
        // an id child and a name child, each body being XMLDAL.operate of the value. The plain
        // fields must be non-null, because equals is called on them.
        try {
            //region 构造Xml字符串
            StringBuilder strXML = new StringBuilder("<basedata>");
            // The id comes from the baseline key, the same key delete and update use to address
            // the row.
            strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
            if (!model.FP_PID.equals(model._FP_PID))
                strXML.append("<pid>" + XMLDAL.operate(model.FP_PID) + "</pid>");
            if (!model.FP_Name.equals(model._FP_Name))
                strXML.append("<name>" + XMLDAL.operate(model.FP_Name) + "</name>");
            if (!model.FP_Code.equals(model._FP_Code))
                strXML.append("<code>" + XMLDAL.operate(model.FP_Code) + "</code>");
            if (!model.FP_Desc.equals(model._FP_Desc))
                strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
            if (!model.FP_Url.equals(model._FP_Url))
                strXML.append("<url>" + XMLDAL.operate(model.FP_Url) + "</url>");
            if (!model.FP_Image.equals(model._FP_Image))
                strXML.append("<image>" + XMLDAL.operate(model.FP_Image) + "</image>");
            if (!model.FP_Priority.equals(model._FP_Priority))
                strXML.append("<priority>" + XMLDAL.operate(model.FP_Priority) + "</priority>");
            if (!model.FP_AppendTime.equals(model._FP_AppendTime))
                strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
            if (!model.FP_AppendIP.equals(model._FP_AppendIP))
                strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
            if (!model.FP_AppendMAC.equals(model._FP_AppendMAC))
                strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
            if (!model.FP_AppendUserID.equals(model._FP_AppendUserID))
                strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
            if (!model.FP_ModifyTime.equals(model._FP_ModifyTime))
                strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
            if (!model.FP_ModifyIP.equals(model._FP_ModifyIP))
                strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
            if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC))
                strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
            if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID))
                strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
            if (!model.FP_Inure.equals(model._FP_Inure))
                strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
            if (!model.FP_Effect.equals(model._FP_Effect))
                strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
            // Closes the root element; with no edits the result holds only the id child.
            strXML.append("</basedata>");
            //endregion

            return strXML.toString();
        } catch (Exception ex) {
            throw ex;
        }
    }

    //endregion


}
