/*
 * Maps FPSBaseData records between the database, Android cursors and XML text, and hands each
 * database call to DBFPSBaseDataDAL. Every data method comes in two overloads: one takes an open
 * SQLiteDatabase, and the other gets one from DataBase.sqlHelper and calls the first. The second
 * insert, delete and update overloads also wrap that call in a transaction. Each model carries two
 * copies of every column, the _FP_ fields as loaded and the FP_ fields as edited; getFromCursor
 * fills both with the same values, and update and getXMLByModel compare them so only changed
 * columns are written or serialized. When Debug.DB is false the database methods do not touch the
 * database and return a failure Result, null or an empty list.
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
import lib.model.table.FPSBaseData;
import lib.model.table.FPSBaseDataHandler;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Holds only static methods and no fields, so calls share nothing but the database they reach.
 */
public class FPSBaseDataDAL {
  /// <summary>
  /// 添加一个新的记录
  /// </summary>
  public static Result insert(SQLiteDatabase sqlDB, FPSBaseData model) throws Exception {
    // Writes the edited FP_ values, not the _FP_ ones, as a new row through the caller's database,
    // so it runs inside any transaction the caller has begun and leaves commit or rollback to the
    // caller.
    Result result;

    try {
      // With Debug.DB false nothing is written and a failure Result built from code 1 is returned.
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        int intID = DBFPSBaseDataDAL.insert(sqlDB, model.FP_ServerID, model.FP_PID, model.FP_Name, model.FP_Code, model.FP_Desc, model.FP_Url, model.FP_Image, model.FP_ImageThumb, model.FP_Priority, model.FP_Syn, model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);

        // A positive value from DBFPSBaseDataDAL.insert is taken as the new row's ID and carried
        // in the success Result; zero or a negative value gives a failure Result built from code
        // 100.
        if (intID > 0) {
          result = ResultDAL.success(intID, "添加记录成功");
        } else {
          result = ResultDAL.defeat(100);
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }

  /// <summary>
  /// 添加一个新的记录
  /// </summary>
  public static Result insert(FPSBaseData model) throws Exception {
    Result result;
    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        // Gets the writable database here, so this overload owns the transaction around the single
        // insert.
        sqlDB = DataBase.sqlHelper.getWritableDatabase();

        try {
          sqlDB.beginTransaction();

          result = FPSBaseDataDAL.insert(sqlDB, model);

          // The transaction is marked successful only when the inner call reports State true;
          // otherwise, or when the inner call throws, endTransaction rolls the insert back, as
          // SQLiteDatabase transactions do.
          if (result.State) {
            sqlDB.setTransactionSuccessful();
          }
        } catch (Exception ex) {
          throw ex;
        } finally {
          // Runs on every path, including a thrown exception, so the transaction begun above is
          // always closed.
          sqlDB.endTransaction();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }


  /// <summary>
  /// 删除符合条件的记录
  /// </summary>
  public static Result delete(SQLiteDatabase sqlDB, FPSBaseData model) throws Exception {
    Result result;

    try {
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        // The row is chosen by _FP_ID, the ID as loaded, so the FP_ID copy on the model has no
        // effect on which row is deleted.
        int intEdits = DBFPSBaseDataDAL.deleteByID(sqlDB, model._FP_ID);

        // The count of deleted rows is returned on success; zero rows means nothing matched and
        // yields a failure Result built from code 100.
        if (intEdits > 0) {
          result = ResultDAL.success(intEdits, "删除记录成功");
        } else {
          result = ResultDAL.defeat(100);
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }

  /// <summary>
  /// 删除符合条件的记录
  /// </summary>
  public static Result delete(FPSBaseData model) throws Exception {
    Result result;
    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        sqlDB = DataBase.sqlHelper.getWritableDatabase();

        try {
          sqlDB.beginTransaction();

          result = FPSBaseDataDAL.delete(sqlDB, model);

          // Same transaction pattern as insert: commit only on a Result with State true, roll back
          // on failure or exception.
          if (result.State) {
            sqlDB.setTransactionSuccessful();
          }
        } catch (Exception ex) {
          throw ex;
        } finally {
          sqlDB.endTransaction();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }

  /// <summary>
  /// 修改记录(Model里值未变化的字段不修改)
  /// </summary>
  public static Result update(SQLiteDatabase sqlDB, FPSBaseData model) throws Exception {
    Result result;

    String strServerID;
    String strPID;
    String strName;
    String strCode;
    String strDesc;
    String strUrl;
    String strImage;
    String strImageThumb;
    String strPriority;
    String strSyn;
    String strAppendTime;
    String strAppendIP;
    String strAppendMAC;
    String strAppendUserID;
    String strModifyTime;
    String strModifyIP;
    String strModifyMAC;
    String strModifyUserID;
    String strInure;
    String strEffect;

    try {
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        // Every column starts as null, meaning it is not sent as a change; only a column whose
        // edited value differs from the loaded one gets a value below.
        strServerID = null;
        strPID = null;
        strName = null;
        strCode = null;
        strDesc = null;
        strUrl = null;
        strImage = null;
        strImageThumb = null;
        strPriority = null;
        strSyn = null;
        strAppendTime = null;
        strAppendIP = null;
        strAppendMAC = null;
        strAppendUserID = null;
        strModifyTime = null;
        strModifyIP = null;
        strModifyMAC = null;
        strModifyUserID = null;
        strInure = null;
        strEffect = null;

        // Each comparison calls equals on the loaded _FP_ value, so those fields must be non-null
        // when update runs; for example _FP_Name "A" and FP_Name "B" set strName to "B" while the
        // other nineteen stay null.
        if (!model._FP_ServerID.equals(model.FP_ServerID)) {
          strServerID = model.FP_ServerID;
        }

        if (!model._FP_PID.equals(model.FP_PID)) {
          strPID = model.FP_PID;
        }

        if (!model._FP_Name.equals(model.FP_Name)) {
          strName = model.FP_Name;
        }

        if (!model._FP_Code.equals(model.FP_Code)) {
          strCode = model.FP_Code;
        }

        if (!model._FP_Desc.equals(model.FP_Desc)) {
          strDesc = model.FP_Desc;
        }

        if (!model._FP_Url.equals(model.FP_Url)) {
          strUrl = model.FP_Url;
        }

        if (!model._FP_Image.equals(model.FP_Image)) {
          strImage = model.FP_Image;
        }

        if (!model._FP_ImageThumb.equals(model.FP_ImageThumb)) {
          strImageThumb = model.FP_ImageThumb;
        }

        if (!model._FP_Priority.equals(model.FP_Priority)) {
          strPriority = model.FP_Priority;
        }

        if (!model._FP_Syn.equals(model.FP_Syn)) {
          strSyn = model.FP_Syn;
        }

        if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
          strAppendTime = model.FP_AppendTime;
        }

        if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
          strAppendIP = model.FP_AppendIP;
        }

        if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
          strAppendMAC = model.FP_AppendMAC;
        }

        if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
          strAppendUserID = model.FP_AppendUserID;
        }

        if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
          strModifyTime = model.FP_ModifyTime;
        }

        if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
          strModifyIP = model.FP_ModifyIP;
        }

        if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
          strModifyMAC = model.FP_ModifyMAC;
        }

        if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
          strModifyUserID = model.FP_ModifyUserID;
        }

        if (!model._FP_Inure.equals(model.FP_Inure)) {
          strInure = model.FP_Inure;
        }

        if (!model._FP_Effect.equals(model.FP_Effect)) {
          strEffect = model.FP_Effect;
        }

        // When no column differs the database is not touched and a success Result with value 0 is
        // returned, so an unchanged model counts as success, not failure.
        if (strServerID == null && strPID == null && strName == null && strCode == null && strDesc == null && strUrl == null && strImage == null && strImageThumb == null && strPriority == null && strSyn == null && strAppendTime == null && strAppendIP == null && strAppendMAC == null && strAppendUserID == null && strModifyTime == null && strModifyIP == null && strModifyMAC == null && strModifyUserID == null && strInure == null && strEffect == null) {
          result = ResultDAL.success(0, "记录无需修改");
        } else {
          // The row is found by the loaded _FP_ID, and the nulls for unchanged columns go to
          // updateByID alongside the changed values.
          int intEdits = DBFPSBaseDataDAL.updateByID(sqlDB, model._FP_ID, strServerID, strPID, strName, strCode, strDesc, strUrl, strImage, strImageThumb, strPriority, strSyn, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect);

          if (intEdits > 0) {
            // Success carries 1 whatever positive count updateByID returned, while zero affected
            // rows gives a failure Result built from code 100.
            result = ResultDAL.success(1, "修改记录成功");
          } else {
            result = ResultDAL.defeat(100);
          }
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }

  /// <summary>
  /// 修改记录(Model里值未变化的字段不修改)
  /// </summary>
  public static Result update(FPSBaseData model) throws Exception {
    Result result;
    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        result = ResultDAL.defeat(1);
      } else {
        sqlDB = DataBase.sqlHelper.getWritableDatabase();

        try {
          sqlDB.beginTransaction();

          result = FPSBaseDataDAL.update(sqlDB, model);

          // If the no-change Result from the inner update has State set, this commits a
          // transaction that wrote nothing.
          if (result.State) {
            sqlDB.setTransactionSuccessful();
          }
        } catch (Exception ex) {
          throw ex;
        } finally {
          sqlDB.endTransaction();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return result;
  }


  /// <summary>
  /// 依条件返回符合条件的记录
  /// </summary>
  public static ArrayList<FPSBaseData> getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
    // Starts as an empty list, which is what comes back when Debug.DB is false or intCount stops
    // the query.
    ArrayList<FPSBaseData> models = new ArrayList<FPSBaseData>();

    try {
      // An intCount of -1 or any positive number runs the query; 0 or any other negative count
      // returns the empty list without calling DBFPSBaseDataDAL, and intStart and the clauses are
      // passed through unchanged.
      if (Debug.DB && (intCount == -1 || intCount > 0)) {
        FPSBaseData model = null;
        Cursor cursor = DBFPSBaseDataDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);

        try {
          // Each getFromCursor call moves the cursor one row, so the loop reads row after row
          // until it returns null; three matching rows give three models, and a fourth call
          // returns null and ends the loop.
          do {
            model = FPSBaseDataDAL.getFromCursor(cursor);

            if (model != null) {
              models.add(model);
            }
          } while (model != null);
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          cursor.close();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return models;
  }

  /// <summary>
  /// 依条件返回符合条件的记录
  /// </summary>
  public static ArrayList<FPSBaseData> getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
    ArrayList<FPSBaseData> models;

    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        // Unlike the inner overload, a false Debug.DB here gives null rather than an empty list,
        // so callers have to handle both.
        models = null;
      } else {
        // Reads use getReadableDatabase and open no transaction.
        sqlDB = DataBase.sqlHelper.getReadableDatabase();

        models = FPSBaseDataDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
      }
    } catch (Exception ex) {
      throw ex;
    }

    return models;
  }


  /// <summary>
  /// 依id返回一个记录
  /// </summary>
  public static FPSBaseData getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
    FPSBaseData model = null;

    try {
      if (Debug.DB) {
        Cursor cursor = DBFPSBaseDataDAL.getByID(sqlDB, ConID);

        try {
          // Only the first row of the cursor is mapped; if no row has this ID, getFromCursor
          // returns null and so does this method.
          model = getFromCursor(cursor);
        } finally {
          cursor.close();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return model;
  }

  /// <summary>
  /// 依id返回一个记录
  /// </summary>
  public static FPSBaseData getByID(String ConID) throws Exception {
    FPSBaseData model;
    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        model = null;
      } else {
        // Gets its own readable database and passes it to the overload above.
        sqlDB = DataBase.sqlHelper.getReadableDatabase();

        model = getByID(sqlDB, ConID);
      }
    } catch (Exception ex) {
      throw ex;
    }

    return model;
  }


  /// <summary>
  /// 从游标中返回一个记录
  /// </summary>
  public static FPSBaseData getFromCursor(Cursor cursor) throws Exception {
    FPSBaseData model = null;

    try {
      // moveToNext is called here, so each call consumes one row, and a cursor already moved onto
      // a row would have that row skipped; with Debug.DB false the cursor is not moved and null is
      // returned, which also ends the getByWhere loop after one call.
      if (Debug.DB && cursor.moveToNext()) {
        model = new FPSBaseData();

        // A column missing from the cursor gives index -1 and is skipped, leaving that field as
        // new FPSBaseData() set it.
        if (cursor.getColumnIndex("FP_ID") >= 0) {
          model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
        }

        if (cursor.getColumnIndex("FP_ServerID") >= 0) {
          model._FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
        }

        if (cursor.getColumnIndex("FP_PID") >= 0) {
          model._FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
        }

        if (cursor.getColumnIndex("FP_Name") >= 0) {
          model._FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
        }

        if (cursor.getColumnIndex("FP_Code") >= 0) {
          model._FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
        }

        if (cursor.getColumnIndex("FP_Desc") >= 0) {
          model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
        }

        if (cursor.getColumnIndex("FP_Url") >= 0) {
          model._FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
        }

        if (cursor.getColumnIndex("FP_Image") >= 0) {
          model._FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
        }

        if (cursor.getColumnIndex("FP_ImageThumb") >= 0) {
          model._FP_ImageThumb = cursor.getString(cursor.getColumnIndex("FP_ImageThumb"));
        }

        if (cursor.getColumnIndex("FP_Priority") >= 0) {
          model._FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
        }

        if (cursor.getColumnIndex("FP_Syn") >= 0) {
          model._FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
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

        // The same column values are copied again into the FP_ fields, so a freshly loaded model
        // has every pair equal, and update or getXMLByModel see no change until an FP_ field is
        // edited.
        if (cursor.getColumnIndex("FP_ID") >= 0) {
          model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
        }

        if (cursor.getColumnIndex("FP_ServerID") >= 0) {
          model.FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
        }

        if (cursor.getColumnIndex("FP_PID") >= 0) {
          model.FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
        }

        if (cursor.getColumnIndex("FP_Name") >= 0) {
          model.FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
        }

        if (cursor.getColumnIndex("FP_Code") >= 0) {
          model.FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
        }

        if (cursor.getColumnIndex("FP_Desc") >= 0) {
          model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
        }

        if (cursor.getColumnIndex("FP_Url") >= 0) {
          model.FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
        }

        if (cursor.getColumnIndex("FP_Image") >= 0) {
          model.FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
        }

        if (cursor.getColumnIndex("FP_ImageThumb") >= 0) {
          model.FP_ImageThumb = cursor.getString(cursor.getColumnIndex("FP_ImageThumb"));
        }

        if (cursor.getColumnIndex("FP_Priority") >= 0) {
          model.FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
        }

        if (cursor.getColumnIndex("FP_Syn") >= 0) {
          model.FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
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
    } catch (Exception ex) {
      throw ex;
    }

    return model;
  }


  /// <summary>
  /// 从xml中返回集合
  /// </summary>
  public static ArrayList<FPSBaseData> getFromXML(String strXML) throws Exception {
    ArrayList<FPSBaseData> models;

    try {
      // Parses with a SAX reader whose events go to an FPSBaseDataHandler; the list is read from
      // handler.models once parse returns.
      SAXParserFactory spf = SAXParserFactory.newInstance();
      SAXParser sp = spf.newSAXParser();
      XMLReader reader = sp.getXMLReader();
      FPSBaseDataHandler handler = new FPSBaseDataHandler();

      // 禁止解析外部实体
      try {
        // These features are set before parse, so they take effect for the document parsed below.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (SAXException ex) {
        // 解析器不支持这些特性时按原方式解析
      }

      reader.setContentHandler(handler);
      // The whole string is read from memory; malformed XML makes parse throw, and the exception
      // reaches the caller. No Debug.DB check applies to this method.
      reader.parse(new InputSource(new StringReader(strXML)));
      models = handler.models;
    } catch (Exception ex) {
      throw ex;
    }

    return models;
  }


  /// <summary>
  /// 返回标准Xml格式字符串
  /// </summary>
  public static String getXMLByModel(FPSBaseData model) throws Exception {
    String strXML;
    StringBuilder strbXML;

    try {
      strbXML = new StringBuilder();

      // Produces a change set rather than the full record: the sbasedata root always holds the
      // loaded ID, and each other element appears only when its FP_ value differs from the _FP_
      // one.
      strbXML.append("<sbasedata>");

      strbXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");

      // Here equals is called on the edited FP_ value, so those fields must be non-null; for
      // example, if only FP_Name changed to "B", the output is the id element followed by one name
      // element holding XMLDAL.operate("B").
      if (!model.FP_ServerID.equals(model._FP_ServerID)) {
        strbXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID) + "</serverid>");
      }

      if (!model.FP_PID.equals(model._FP_PID)) {
        strbXML.append("<pid>" + XMLDAL.operate(model.FP_PID) + "</pid>");
      }

      if (!model.FP_Name.equals(model._FP_Name)) {
        strbXML.append("<name>" + XMLDAL.operate(model.FP_Name) + "</name>");
      }

      if (!model.FP_Code.equals(model._FP_Code)) {
        strbXML.append("<code>" + XMLDAL.operate(model.FP_Code) + "</code>");
      }

      if (!model.FP_Desc.equals(model._FP_Desc)) {
        strbXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
      }

      if (!model.FP_Url.equals(model._FP_Url)) {
        strbXML.append("<url>" + XMLDAL.operate(model.FP_Url) + "</url>");
      }

      if (!model.FP_Image.equals(model._FP_Image)) {
        strbXML.append("<image>" + XMLDAL.operate(model.FP_Image) + "</image>");
      }

      if (!model.FP_ImageThumb.equals(model._FP_ImageThumb)) {
        strbXML.append("<imagethumb>" + XMLDAL.operate(model.FP_ImageThumb) + "</imagethumb>");
      }

      if (!model.FP_Priority.equals(model._FP_Priority)) {
        strbXML.append("<priority>" + XMLDAL.operate(model.FP_Priority) + "</priority>");
      }

      if (!model.FP_Syn.equals(model._FP_Syn)) {
        strbXML.append("<syn>" + XMLDAL.operate(model.FP_Syn) + "</syn>");
      }

      if (!model.FP_AppendTime.equals(model._FP_AppendTime)) {
        strbXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
      }

      if (!model.FP_AppendIP.equals(model._FP_AppendIP)) {
        strbXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
      }

      if (!model.FP_AppendMAC.equals(model._FP_AppendMAC)) {
        strbXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
      }

      if (!model.FP_AppendUserID.equals(model._FP_AppendUserID)) {
        strbXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
      }

      if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) {
        strbXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
      }

      if (!model.FP_ModifyIP.equals(model._FP_ModifyIP)) {
        strbXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
      }

      if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) {
        strbXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
      }

      if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) {
        strbXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
      }

      if (!model.FP_Inure.equals(model._FP_Inure)) {
        strbXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
      }

      if (!model.FP_Effect.equals(model._FP_Effect)) {
        strbXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
      }

      // A model with no edits still yields a document, holding only the id element inside the
      // root.
      strbXML.append("</sbasedata>");

      strXML = strbXML.toString();
    } catch (Exception ex) {
      throw ex;
    }

    return strXML;
  }


  /// <summary>
  /// 依ServerID返回一个记录
  /// </summary>
  public static FPSBaseData getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception {
    FPSBaseData model = null;

    try {
      if (Debug.DB) {
        Cursor cursor = DBFPSBaseDataDAL.getByServerID(sqlDB, ConServerID);

        try {
          // Looks up by server ID instead of local ID; if several rows match, only the first one
          // the cursor returns is mapped.
          model = getFromCursor(cursor);
        } finally {
          cursor.close();
        }
      }
    } catch (Exception ex) {
      throw ex;
    }

    return model;
  }

  /// <summary>
  /// 依ServerID返回一个记录
  /// </summary>
  public static FPSBaseData getByServerID(String ConServerID) throws Exception {
    FPSBaseData model;
    SQLiteDatabase sqlDB;

    try {
      if (!Debug.DB) {
        model = null;
      } else {
        // Gets its own readable database and passes it to the overload above.
        sqlDB = DataBase.sqlHelper.getReadableDatabase();

        model = getByServerID(sqlDB, ConServerID);
      }
    } catch (Exception ex) {
      throw ex;
    }

    return model;
  }
}
