/*
 * Maps customer task extension records between a SQLite table, model objects and XML, and copies
 * them into a sync table. Each model carries two copies of every column: underscore fields hold
 * the values as read, and plain fields hold the values to write. update and getXMLByModel send
 * only the columns where the two copies differ. Methods that take a database run on the caller's
 * connection, while the overloads without one open the shared helper's database themselves and,
 * for writes, wrap the call in a transaction. Each database method checks Debug.DB and does no
 * database work when it is false.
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
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPCustomerTaskExtendHandler;
import lib.model.table.FPSCustomerTaskExtend;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds only static methods and no fields, so calls share nothing but the database passed in or
 * opened from DataBase.sqlHelper.
 */
public class FPCustomerTaskExtendDAL {
    /**
     * Inserts the model's plain field values, without FP_ID, on the given connection and begins no
     * transaction of its own. On success the result carries the affected row count from the lower
     * layer. It returns code 100 when no row was written and code 1 when Debug.DB is off.
     */
    public static Result insert(SQLiteDatabase sqlDB,
                                FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                int intRow = DBFPCustomerTaskExtendDAL.insert(sqlDB,
                        model.FP_CustomerID, model.FP_CategoryID, model.FP_Title,
                        model.FP_StartTime, model.FP_EndTime, model.FP_TimeSpan,
                        model.FP_Desc, model.FP_State, model.FP_AppendTime,
                        model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID,
                        model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC,
                        model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);
                if (intRow > 0) {
                    rtn = ResultDAL.success(intRow, "添加记录成功");
                } else {
                    rtn = ResultDAL.defeat(100);
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            // The catch only rethrows, so exceptions from the lower layer reach the caller
            // unchanged, as in every method of this class.
            throw e;
        }
        return rtn;
    }

    /**
     * Self-contained insert: opens the writable database, begins a transaction and delegates to
     * the connection overload above.
     */
    public static Result insert(FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    // The transaction must start before the delegated insert so the row can still
                    // be rolled back if the result reports failure.
                    sqlDB.beginTransaction();
                    rtn = insert(sqlDB, model);
                    // Marks the transaction successful only when the inner result's State is true;
                    // otherwise endTransaction below rolls the insert back.
                    if (rtn.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Sits in finally so the transaction is ended even when the insert throws, and
                    // a thrown exception leaves the work uncommitted.
                    sqlDB.endTransaction();
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Deletes by _FP_ID, the identifier as loaded, not by the plain FP_ID, so the model needs
     * _FP_ID set, as getFromCursor does. Success carries the deleted row count, and zero rows
     * gives code 100.
     */
    public static Result delete(SQLiteDatabase sqlDB,
                                FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                int intRow = DBFPCustomerTaskExtendDAL.deleteByID(sqlDB,
                        model._FP_ID);
                if (intRow > 0) {
                    rtn = ResultDAL.success(intRow, "删除记录成功");
                } else {
                    rtn = ResultDAL.defeat(100);
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Uses the same transaction wrapper as the insert overload: it commits when State is true and
     * otherwise lets endTransaction roll back, including when delete throws.
     */
    public static Result delete(FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    rtn = delete(sqlDB, model);
                    if (rtn.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Builds a partial update. For each of the eighteen data columns, the value to write is the
     * plain field when it differs from its underscore counterpart, or null when unchanged. The row
     * is chosen by _FP_ID. Every underscore field must be non-null, because equals is called on
     * it.
     */
    public static Result update(SQLiteDatabase sqlDB,
                                FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                // Example: loaded _FP_Title "A" and FP_Title "B" give strTitle "B", while the
                // other seventeen variables stay null. A plain field set to null also ends as null
                // here, because equals(null) is false and the variable is then assigned null, so
                // it looks the same as an unchanged column.
                String strCustomerID = null;
                if (!model._FP_CustomerID.equals(
                        model.FP_CustomerID)) {
                    strCustomerID = model.FP_CustomerID;
                }
                String strCategoryID = null;
                if (!model._FP_CategoryID.equals(
                        model.FP_CategoryID)) {
                    strCategoryID = model.FP_CategoryID;
                }
                String strTitle = null;
                if (!model._FP_Title.equals(
                        model.FP_Title)) {
                    strTitle = model.FP_Title;
                }
                String strStartTime = null;
                if (!model._FP_StartTime.equals(
                        model.FP_StartTime)) {
                    strStartTime = model.FP_StartTime;
                }
                String strEndTime = null;
                if (!model._FP_EndTime.equals(
                        model.FP_EndTime)) {
                    strEndTime = model.FP_EndTime;
                }
                String strTimeSpan = null;
                if (!model._FP_TimeSpan.equals(
                        model.FP_TimeSpan)) {
                    strTimeSpan = model.FP_TimeSpan;
                }
                String strDesc = null;
                if (!model._FP_Desc.equals(
                        model.FP_Desc)) {
                    strDesc = model.FP_Desc;
                }
                String strState = null;
                if (!model._FP_State.equals(
                        model.FP_State)) {
                    strState = model.FP_State;
                }
                String strAppendTime = null;
                if (!model._FP_AppendTime.equals(
                        model.FP_AppendTime)) {
                    strAppendTime = model.FP_AppendTime;
                }
                String strAppendIP = null;
                if (!model._FP_AppendIP.equals(
                        model.FP_AppendIP)) {
                    strAppendIP = model.FP_AppendIP;
                }
                String strAppendMAC = null;
                if (!model._FP_AppendMAC.equals(
                        model.FP_AppendMAC)) {
                    strAppendMAC = model.FP_AppendMAC;
                }
                String strAppendUserID = null;
                if (!model._FP_AppendUserID.equals(
                        model.FP_AppendUserID)) {
                    strAppendUserID = model.FP_AppendUserID;
                }
                String strModifyTime = null;
                if (!model._FP_ModifyTime.equals(
                        model.FP_ModifyTime)) {
                    strModifyTime = model.FP_ModifyTime;
                }
                String strModifyIP = null;
                if (!model._FP_ModifyIP.equals(
                        model.FP_ModifyIP)) {
                    strModifyIP = model.FP_ModifyIP;
                }
                String strModifyMAC = null;
                if (!model._FP_ModifyMAC.equals(
                        model.FP_ModifyMAC)) {
                    strModifyMAC = model.FP_ModifyMAC;
                }
                String strModifyUserID = null;
                if (!model._FP_ModifyUserID.equals(
                        model.FP_ModifyUserID)) {
                    strModifyUserID = model.FP_ModifyUserID;
                }
                String strInure = null;
                if (!model._FP_Inure.equals(
                        model.FP_Inure)) {
                    strInure = model.FP_Inure;
                }
                String strEffect = null;
                if (!model._FP_Effect.equals(
                        model.FP_Effect)) {
                    strEffect = model.FP_Effect;
                }
                // When nothing differs, no database call is made and a success with count 0 is
                // returned, so an unchanged model is not reported as code 100.
                if (strCustomerID == null && strCategoryID == null
                        && strTitle == null && strStartTime == null
                        && strEndTime == null && strTimeSpan == null
                        && strDesc == null && strState == null
                        && strAppendTime == null && strAppendIP == null
                        && strAppendMAC == null && strAppendUserID == null
                        && strModifyTime == null && strModifyIP == null
                        && strModifyMAC == null && strModifyUserID == null
                        && strInure == null && strEffect == null) {
                    rtn = ResultDAL.success(0, "记录无需修改");
                } else {
                    int intRow = DBFPCustomerTaskExtendDAL.updateByID(sqlDB,
                            model._FP_ID, strCustomerID, strCategoryID, strTitle,
                            strStartTime, strEndTime, strTimeSpan, strDesc,
                            strState, strAppendTime, strAppendIP, strAppendMAC,
                            strAppendUserID, strModifyTime, strModifyIP,
                            strModifyMAC, strModifyUserID, strInure, strEffect);
                    if (intRow > 0) {
                        // Reports a count of 1 for any positive row count from updateByID; only
                        // zero rows becomes code 100.
                        rtn = ResultDAL.success(1, "修改记录成功");
                    } else {
                        rtn = ResultDAL.defeat(100);
                    }
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Wraps the connection overload in a transaction on the writable database and commits only
     * when the returned State is true.
     */
    public static Result update(FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    rtn = update(sqlDB, model);
                    if (rtn.State) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Runs a filtered query through the lower layer and turns each returned row into a model; all
     * arguments pass straight through. An intCount of -1 or any positive value runs the query,
     * while 0 or another negative skips it and returns an empty list. This overload does not
     * return null.
     */
    public static ArrayList<FPCustomerTaskExtend> getByWhere(
            SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere,
            String[] strWheres, String strGroupBy, String strHaving,
            String strOrderBy, int intStart, int intCount) throws Exception {
        FPCustomerTaskExtend model;
        ArrayList<FPCustomerTaskExtend> models = new ArrayList<FPCustomerTaskExtend>();
        Cursor cursor = null;
        try {
            if (Debug.DB && (intCount == -1 || intCount > 0)) {
                cursor = DBFPCustomerTaskExtendDAL.getByWhere(sqlDB, blDistinct, strWhere,
                        strWheres, strGroupBy, strHaving, strOrderBy,
                        intStart, intCount);
                // getFromCursor advances one row per call and returns null once rows run out, so
                // the loop stops on the first null. A fresh query cursor sits before its first
                // row, so no row is skipped.
                do {
                    model = getFromCursor(cursor);
                    if (model != null) {
                        models.add(model);
                    }
                } while (model != null);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return models;
    }

    /**
     * Opens the readable database and delegates. Unlike the overload above, it returns null rather
     * than an empty list when Debug.DB is off, so callers must handle both.
     */
    public static ArrayList<FPCustomerTaskExtend> getByWhere(
            Boolean blDistinct, String strWhere, String[] strWheres,
            String strGroupBy, String strHaving, String strOrderBy,
            int intStart, int intCount) throws Exception {
        ArrayList<FPCustomerTaskExtend> models = null;
        SQLiteDatabase sqlDB;
        try {
            if (Debug.DB) {
                sqlDB = DataBase.sqlHelper.getReadableDatabase();
                models = getByWhere(sqlDB, blDistinct, strWhere, strWheres,
                        strGroupBy, strHaving, strOrderBy, intStart, intCount);
            }
        } catch (Exception e) {
            throw e;
        }
        return models;
    }

    /**
     * Reads only the first row matched by ConID into a model and returns null when no row matches
     * or Debug.DB is off. The cursor is closed here, so any further matching rows are never read.
     */
    public static FPCustomerTaskExtend getByID(SQLiteDatabase sqlDB, String ConID)
            throws Exception {
        Cursor cursor = null;
        FPCustomerTaskExtend model = null;
        try {
            if (Debug.DB) {
                cursor = DBFPCustomerTaskExtendDAL.getByID(sqlDB, ConID);
                model = getFromCursor(cursor);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return model;
    }

    /**
     * Convenience overload on the readable database, with the same null cases as the connection
     * overload.
     */
    public static FPCustomerTaskExtend getByID(String ConID) throws Exception {
        FPCustomerTaskExtend model = null;
        SQLiteDatabase sqlDB;
        try {
            if (Debug.DB) {
                sqlDB = DataBase.sqlHelper.getReadableDatabase();
                model = getByID(sqlDB, ConID);
            }
        } catch (Exception e) {
            throw e;
        }
        return model;
    }

    /**
     * Reads the next row of the cursor into a new model, or returns null when the cursor has no
     * further row or Debug.DB is off. Each column is read only if the cursor contains it, so a
     * query selecting fewer columns leaves the other fields as the model's constructor set them.
     * The cursor must be non-null.
     */
    public static FPCustomerTaskExtend getFromCursor(Cursor cursor)
            throws Exception {
        FPCustomerTaskExtend model = null;
        try {
            // moveToNext is the only cursor movement, so each call consumes exactly one row, and
            // on a fresh cursor it reads the first row.
            if (Debug.DB && cursor.moveToNext()) {
                model = new FPCustomerTaskExtend();
                // First pass fills the underscore fields, which record the row as loaded; update,
                // getXMLByModel and syn rely on them as the baseline and the row identity.
                if (cursor.getColumnIndex("FP_ID") >= 0) {
                    model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                }
                if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
                    model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                }
                if (cursor.getColumnIndex("FP_CategoryID") >= 0) {
                    model._FP_CategoryID = cursor.getString(cursor.getColumnIndex("FP_CategoryID"));
                }
                if (cursor.getColumnIndex("FP_Title") >= 0) {
                    model._FP_Title = cursor.getString(cursor.getColumnIndex("FP_Title"));
                }
                if (cursor.getColumnIndex("FP_StartTime") >= 0) {
                    model._FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
                }
                if (cursor.getColumnIndex("FP_EndTime") >= 0) {
                    model._FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
                }
                if (cursor.getColumnIndex("FP_TimeSpan") >= 0) {
                    model._FP_TimeSpan = cursor.getString(cursor.getColumnIndex("FP_TimeSpan"));
                }
                if (cursor.getColumnIndex("FP_Desc") >= 0) {
                    model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                }
                if (cursor.getColumnIndex("FP_State") >= 0) {
                    model._FP_State = cursor.getString(cursor.getColumnIndex("FP_State"));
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
                // Second pass fills the plain fields from the same columns, so a freshly read
                // model has both copies equal and counts as unchanged until a plain field is
                // edited. A SQL NULL column gives null in both copies, which the equals calls in
                // update and getXMLByModel cannot take.
                if (cursor.getColumnIndex("FP_ID") >= 0) {
                    model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
                }
                if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
                    model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
                }
                if (cursor.getColumnIndex("FP_CategoryID") >= 0) {
                    model.FP_CategoryID = cursor.getString(cursor.getColumnIndex("FP_CategoryID"));
                }
                if (cursor.getColumnIndex("FP_Title") >= 0) {
                    model.FP_Title = cursor.getString(cursor.getColumnIndex("FP_Title"));
                }
                if (cursor.getColumnIndex("FP_StartTime") >= 0) {
                    model.FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
                }
                if (cursor.getColumnIndex("FP_EndTime") >= 0) {
                    model.FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
                }
                if (cursor.getColumnIndex("FP_TimeSpan") >= 0) {
                    model.FP_TimeSpan = cursor.getString(cursor.getColumnIndex("FP_TimeSpan"));
                }
                if (cursor.getColumnIndex("FP_Desc") >= 0) {
                    model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
                }
                if (cursor.getColumnIndex("FP_State") >= 0) {
                    model.FP_State = cursor.getString(cursor.getColumnIndex("FP_State"));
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
        } catch (Exception e) {
            throw e;
        }
        return model;
    }

    /**
     * Parses an XML string into models with a SAX reader, whose content handler collects one model
     * per record and exposes them as models. Malformed input makes parse throw, and no partial
     * list is returned.
     */
    public static ArrayList<FPCustomerTaskExtend> getFromXML(String strXML)
            throws Exception {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader reader = sp.getXMLReader();
            // external entities are never resolved
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            FPCustomerTaskExtendHandler handler = new FPCustomerTaskExtendHandler();
            reader.setContentHandler(handler);
            // parse runs synchronously, so handler.models is complete when it returns.
            reader.parse(new InputSource(new StringReader(strXML)));
            return handler.models;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Serialises the model as a change document. The root element customertaskextend always
     * contains id, taken from _FP_ID. It then holds one lowercase element for each column whose
     * plain value differs from its underscore value, each value passed through XMLDAL.operate.
     * Unchanged columns are left out entirely.
     */
    public static String getXMLByModel(FPCustomerTaskExtend model)
            throws Exception {
        try {
            StringBuilder strXML = new StringBuilder("<customertaskextend>");
            // Example: a model whose only edit is FP_Title produces the root element with just an
            // id child followed by a title child; changed elements always appear in the fixed
            // column order below.
            strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
            // The comparison calls equals on the plain field, so plain fields must be non-null
            // here, whereas update puts that requirement on the underscore fields.
            if (!model.FP_CustomerID.equals(model._FP_CustomerID)) {
                strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID)
                        + "</customerid>");
            }
            if (!model.FP_CategoryID.equals(model._FP_CategoryID)) {
                strXML.append("<categoryid>" + XMLDAL.operate(model.FP_CategoryID)
                        + "</categoryid>");
            }
            if (!model.FP_Title.equals(model._FP_Title)) {
                strXML.append("<title>" + XMLDAL.operate(model.FP_Title)
                        + "</title>");
            }
            if (!model.FP_StartTime.equals(model._FP_StartTime)) {
                strXML.append("<starttime>" + XMLDAL.operate(model.FP_StartTime)
                        + "</starttime>");
            }
            if (!model.FP_EndTime.equals(model._FP_EndTime)) {
                strXML.append("<endtime>" + XMLDAL.operate(model.FP_EndTime)
                        + "</endtime>");
            }
            if (!model.FP_TimeSpan.equals(model._FP_TimeSpan)) {
                strXML.append("<timespan>" + XMLDAL.operate(model.FP_TimeSpan)
                        + "</timespan>");
            }
            if (!model.FP_Desc.equals(model._FP_Desc)) {
                strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc)
                        + "</desc>");
            }
            if (!model.FP_State.equals(model._FP_State)) {
                strXML.append("<state>" + XMLDAL.operate(model.FP_State) + "</state>");
            }
            if (!model.FP_AppendTime.equals(model._FP_AppendTime)) {
                strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime)
                        + "</appendtime>");
            }
            if (!model.FP_AppendIP.equals(model._FP_AppendIP)) {
                strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP)
                        + "</appendip>");
            }
            if (!model.FP_AppendMAC.equals(model._FP_AppendMAC)) {
                strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC)
                        + "</appendmac>");
            }
            if (!model.FP_AppendUserID.equals(model._FP_AppendUserID)) {
                strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID)
                        + "</appenduserid>");
            }
            if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) {
                strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime)
                        + "</modifytime>");
            }
            if (!model.FP_ModifyIP.equals(model._FP_ModifyIP)) {
                strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP)
                        + "</modifyip>");
            }
            if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) {
                strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC)
                        + "</modifymac>");
            }
            if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) {
                strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID)
                        + "</modifyuserid>");
            }
            if (!model.FP_Inure.equals(model._FP_Inure)) {
                strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
            }
            if (!model.FP_Effect.equals(model._FP_Effect)) {
                strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
            }
            strXML.append("</customertaskextend>");
            return strXML.toString();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Copies a model into the sync table through FPSCustomerTaskExtendDAL, finding the sync row
     * whose server ID equals the model's _FP_ID. No transaction is begun here, so the insert or
     * update runs on whatever the caller's connection is doing.
     */
    public static Result syn(SQLiteDatabase sqlDB, FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                FPSCustomerTaskExtend modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL.getByServerID(sqlDB, model._FP_ID);
                // With no matching sync row, a new FPSCustomerTaskExtend is filled. An existing
                // row whose loaded _FP_Syn is "0" is left as it is and a success with count 0 is
                // returned, so such rows are not overwritten from this model.
                if (modelFPSCustomerTaskExtend == null) {
                    modelFPSCustomerTaskExtend = new FPSCustomerTaskExtend();
                } else if (modelFPSCustomerTaskExtend._FP_Syn.equals("0")) {
                    return ResultDAL.success(0);
                }
                // The server ID is taken from the plain FP_ID, while the lookup used _FP_ID; for a
                // model straight from getFromCursor the two are equal.
                modelFPSCustomerTaskExtend.FP_ServerID=model.FP_ID;
                modelFPSCustomerTaskExtend.FP_CustomerID=model.FP_CustomerID;
                modelFPSCustomerTaskExtend.FP_CategoryID=model.FP_CategoryID;
                modelFPSCustomerTaskExtend.FP_Title=model.FP_Title;
                modelFPSCustomerTaskExtend.FP_StartTime=model.FP_StartTime;
                modelFPSCustomerTaskExtend.FP_EndTime=model.FP_EndTime;
                modelFPSCustomerTaskExtend.FP_TimeSpan=model.FP_TimeSpan;
                modelFPSCustomerTaskExtend.FP_Desc=model.FP_Desc;
                modelFPSCustomerTaskExtend.FP_State=model.FP_State;
                // Every row written here gets "1" in FP_Syn; rows holding "0" are the ones the
                // check above skips.
                modelFPSCustomerTaskExtend.FP_Syn="1";
                modelFPSCustomerTaskExtend.FP_AppendTime=model.FP_AppendTime;
                modelFPSCustomerTaskExtend.FP_AppendIP=model.FP_AppendIP;
                modelFPSCustomerTaskExtend.FP_AppendMAC=model.FP_AppendMAC;
                modelFPSCustomerTaskExtend.FP_AppendUserID=model.FP_AppendUserID;
                modelFPSCustomerTaskExtend.FP_ModifyTime=model.FP_ModifyTime;
                modelFPSCustomerTaskExtend.FP_ModifyIP=model.FP_ModifyIP;
                modelFPSCustomerTaskExtend.FP_ModifyMAC=model.FP_ModifyMAC;
                modelFPSCustomerTaskExtend.FP_ModifyUserID=model.FP_ModifyUserID;
                modelFPSCustomerTaskExtend.FP_Inure=model.FP_Inure;
                modelFPSCustomerTaskExtend.FP_Effect=model.FP_Effect;
                // A sync model whose _FP_ID is the literal string "NULL" is inserted, and any
                // other is updated; the lower layer's result is returned as is.
                if (modelFPSCustomerTaskExtend._FP_ID.equals("NULL")) {
                    rtn = FPSCustomerTaskExtendDAL.insert(sqlDB, modelFPSCustomerTaskExtend);
                } else {
                    rtn = FPSCustomerTaskExtendDAL.update(sqlDB, modelFPSCustomerTaskExtend);
                }
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }

    /**
     * Convenience overload that takes the readable database from the shared helper, begins no
     * transaction, and returns code 1 when Debug.DB is off.
     */
    public static Result syn(FPCustomerTaskExtend model) throws Exception {
        Result rtn;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                rtn = syn(sqlDB, model);
            } else {
                rtn = ResultDAL.defeat(1);
            }
        } catch (Exception e) {
            throw e;
        }
        return rtn;
    }
}
