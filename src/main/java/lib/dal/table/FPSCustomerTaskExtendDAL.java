/*
 * Maps rows of a local SQLite table to FPSCustomerTaskExtend models and back, renders a model's
 * changes as XML, parses XML into models, and pushes records to a server through SCustomerDAL.
 * Most operations come in two forms: one takes an open SQLiteDatabase and works through
 * DBFPSCustomerTaskExtendDAL, and the other gets the database from DataBase.sqlHelper and calls
 * the first, wrapping writes in a transaction. Each model holds every column twice: an underscore
 * copy with the value as loaded, and a plain FP_ copy with the current value. getFromCursor sets
 * both copies, and update, getXMLByModel and syn use the difference between them to send only
 * changed fields. All database and sync work depends on Debug.DB.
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

import lib.dal.business.server.SCustomerDAL;
import lib.model.business.DataBase;
import lib.model.business.Debug;
import lib.model.business.User;
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTaskExtendHandler;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Static helpers only, with no state of their own. The state they share is the database from
 * DataBase.sqlHelper, the Debug.DB flag and the User fields that syn reads.
 */
public class FPSCustomerTaskExtendDAL {

	/***
	 * 删除记录
	 * 
	 * @param sqlDB
	 * @param model (_FP_ID)
	 * @return
	 * @throws Exception
	 */
	public static Result delete(SQLiteDatabase sqlDB,
			FPSCustomerTaskExtend model) throws Exception {

		// Deletes by the loaded id _FP_ID, not FP_ID. It runs on the caller's sqlDB, so the delete
		// is part of any transaction the caller has open.
		try {
			Result result;
			// With Debug.DB off nothing is touched and the result is defeat(1). Every method below
			// that returns a Result follows the same rule.
			if (Debug.DB) {
				int DBResult = DBFPSCustomerTaskExtendDAL.deleteByID(sqlDB,
						model._FP_ID);
				// A count of zero or less, such as when no row has that id, gives defeat(100).
				// Otherwise the success Result carries the count returned by deleteByID.
				if (DBResult <= 0)
					result = ResultDAL.defeat(100);
				else
					result = ResultDAL.success(DBResult, "删除记录成功");
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			// Exceptions pass through unchanged, and the catch adds no handling. The same holds
			// for the catch blocks in every method below.
			throw e;
		}
	}

	/***
	 * 删除记录
	 * 
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result delete(FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The transaction commits only if setTransactionSuccessful runs before
					// endTransaction. A failed Result or a thrown exception leaves it unmarked, so
					// endTransaction in the finally block rolls the delete back.
					sqlDB.beginTransaction();

					result = FPSCustomerTaskExtendDAL.delete(sqlDB, model);

					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}

	}

	/***
	 * 添加记录
	 * 
	 * @param sqlDB
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result insert(SQLiteDatabase sqlDB,
			FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {
				// Passes every current FP_ field except FP_ID, and reads none of the underscore
				// copies. FP_Syn is written exactly as the caller set it.
				int DBResult = DBFPSCustomerTaskExtendDAL.insert(sqlDB,
						model.FP_ServerID, model.FP_CustomerID,
						model.FP_CategoryID, model.FP_Title,
						model.FP_StartTime, model.FP_EndTime,
						model.FP_TimeSpan, model.FP_Desc, model.FP_State,
						model.FP_Syn, model.FP_AppendTime, model.FP_AppendIP,
						model.FP_AppendMAC, model.FP_AppendUserID,
						model.FP_ModifyTime, model.FP_ModifyIP,
						model.FP_ModifyMAC, model.FP_ModifyUserID,
						model.FP_Inure, model.FP_Effect);

				// A positive return counts as success and is handed back as the Result's value.
				// Zero or a negative value gives defeat(100).
				if (DBResult > 0)
					result = ResultDAL.success(DBResult, "添加记录成功");
				else
					result = ResultDAL.defeat(100);
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 添加纪录
	 * 
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result insert(FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// Uses the same commit rule as the delete wrapper: the insert is kept only
					// when the inner call reports State true or throws nothing.
					sqlDB.beginTransaction();

					result = FPSCustomerTaskExtendDAL.insert(sqlDB, model);

					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 修改纪录
	 * 
	 * @param sqlDB
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result update(SQLiteDatabase sqlDB,
			FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {

				// Each field is compared with its loaded copy and becomes null when unchanged, so
				// only edited columns are handed to updateByID. Every underscore field must be
				// non-null, because equals is called on it. Example: loaded _FP_Title "A" with
				// FP_Title "B" gives strTitle "B", while an untouched FP_State gives strState
				// null.
				String strServerID = model._FP_ServerID
						.equals(model.FP_ServerID) ? null : model.FP_ServerID;
				String strCustomerID = model._FP_CustomerID
						.equals(model.FP_CustomerID) ? null
						: model.FP_CustomerID;
				String strCategoryID = model._FP_CategoryID
						.equals(model.FP_CategoryID) ? null
						: model.FP_CategoryID;
				String strTitle = model._FP_Title.equals(model.FP_Title) ? null
						: model.FP_Title;
				String strStartTime = model._FP_StartTime
						.equals(model.FP_StartTime) ? null
						: model.FP_StartTime;
				String strEndTime = model._FP_EndTime
						.equals(model.FP_EndTime) ? null : model.FP_EndTime;
				String strTimeSpan = model._FP_TimeSpan
						.equals(model.FP_TimeSpan) ? null : model.FP_TimeSpan;
				String strDesc = model._FP_Desc.equals(model.FP_Desc) ? null
						: model.FP_Desc;
				String strState = model._FP_State.equals(model.FP_State) ? null
						: model.FP_State;
				String strSyn = model._FP_Syn.equals(model.FP_Syn) ? null
						: model.FP_Syn;
				String strAppendTime = model._FP_AppendTime
						.equals(model.FP_AppendTime) ? null
						: model.FP_AppendTime;
				String strAppendIP = model._FP_AppendIP
						.equals(model.FP_AppendIP) ? null : model.FP_AppendIP;
				String strAppendMAC = model._FP_AppendMAC
						.equals(model.FP_AppendMAC) ? null : model.FP_AppendMAC;
				String strAppendUserID = model._FP_AppendUserID
						.equals(model.FP_AppendUserID) ? null
						: model.FP_AppendUserID;
				String strModifyTime = model._FP_ModifyTime
						.equals(model.FP_ModifyTime) ? null
						: model.FP_ModifyTime;
				String strModifyIP = model._FP_ModifyIP
						.equals(model.FP_ModifyIP) ? null : model.FP_ModifyIP;
				String strModifyMAC = model._FP_ModifyMAC
						.equals(model.FP_ModifyMAC) ? null : model.FP_ModifyMAC;
				String strModifyUserID = model._FP_ModifyUserID
						.equals(model.FP_ModifyUserID) ? null
						: model.FP_ModifyUserID;
				String strInure = model._FP_Inure.equals(model.FP_Inure) ? null
						: model.FP_Inure;
				String strEffect = model._FP_Effect.equals(model.FP_Effect) ? null
						: model.FP_Effect;

				// When no field differs, no SQL runs and the result is success with value 0.
				// Callers therefore see State true, and a surrounding transaction still commits.
				if ((strServerID == null) && (strCustomerID == null)
						&& (strCategoryID == null) && (strTitle == null)
						&& (strStartTime == null) && (strEndTime == null)
						&& (strTimeSpan == null) && (strDesc == null)
						&& (strState == null) && (strSyn == null)
						&& (strAppendTime == null) && (strAppendIP == null)
						&& (strAppendMAC == null) && (strAppendUserID == null)
						&& (strModifyTime == null) && (strModifyIP == null)
						&& (strModifyMAC == null) && (strModifyUserID == null)
						&& (strInure == null) && (strEffect == null)) {
					result = ResultDAL.success(0, "记录无需修改");
				} else {
					// The row is targeted by the loaded id _FP_ID, so changing FP_ID on the model
					// has no effect here.
					int DBResult = DBFPSCustomerTaskExtendDAL.updateByID(
							sqlDB, model._FP_ID, strServerID, strCustomerID,
							strCategoryID, strTitle, strStartTime, strEndTime,
							strTimeSpan, strDesc, strState, strSyn,
							strAppendTime, strAppendIP, strAppendMAC,
							strAppendUserID, strModifyTime, strModifyIP,
							strModifyMAC, strModifyUserID, strInure, strEffect);

					// Any positive count from updateByID is reported as 1. Zero affected rows
					// gives defeat(100).
					if (DBResult > 0)
						result = ResultDAL.success(1, "修改记录成功");
					else
						result = ResultDAL.defeat(100);
				}
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 修改纪录
	 * 
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result update(FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// Commits only when the inner update reports State true. That includes the
					// case where there was nothing to change.
					sqlDB.beginTransaction();

					result = FPSCustomerTaskExtendDAL.update(sqlDB, model);

					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 获取记录列表
	 * 
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<FPSCustomerTaskExtend> getByWhere(
			SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {

		try {
			// The list starts empty, so with Debug.DB off or a skipped query the caller gets an
			// empty list rather than null.
			ArrayList<FPSCustomerTaskExtend> models = new ArrayList<FPSCustomerTaskExtend>();
			if (Debug.DB) {
				// A count of -1 or any positive count runs the query, while 0 and other negative
				// counts skip it. intStart and intCount are passed unchanged to
				// DBFPSCustomerTaskExtendDAL.getByWhere.
				if (intCount == -1 || intCount > 0) {
					Cursor cursor = DBFPSCustomerTaskExtendDAL.getByWhere(
							sqlDB, blDistinct, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
					try {
						FPSCustomerTaskExtend model;
						// getFromCursor advances one row per call and returns null past the last
						// row, which ends the loop. Example: a 3-row cursor yields models on the
						// first three calls and null on the fourth, giving a list of 3.
						do {
							model = FPSCustomerTaskExtendDAL.getFromCursor(cursor);
							if (model != null)
								models.add(model);
						} while (model != null);
					} finally {
						// The cursor is closed even if mapping a row throws.
						cursor.close();
					}
				}
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 获取记录列表
	 * 
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<FPSCustomerTaskExtend> getByWhere(
			Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {

		try {
			// Unlike the overload above, this one returns null, not an empty list, when Debug.DB
			// is off.
			ArrayList<FPSCustomerTaskExtend> models = null;
			if (Debug.DB) {
				// Reads open no transaction, so the readable database is passed straight through.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				models = FPSCustomerTaskExtendDAL.getByWhere(sqlDB, blDistinct,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy,
						intStart, intCount);
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 根据ID获取记录
	 * 
	 * @param sqlDB
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static FPSCustomerTaskExtend getByID(SQLiteDatabase sqlDB,
			String ConID) throws Exception {

		try {
			FPSCustomerTaskExtend model = null;
			if (Debug.DB) {

				// Only the first row of the cursor is mapped. The result is null when no row
				// matches or Debug.DB is off.
				Cursor cursor = DBFPSCustomerTaskExtendDAL.getByID(sqlDB,
						ConID);
				try {
					model = FPSCustomerTaskExtendDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}

	}

	/***
	 * 根据ID获取记录
	 * 
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static FPSCustomerTaskExtend getByID(String ConID) throws Exception {

		try {
			FPSCustomerTaskExtend model = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCustomerTaskExtendDAL.getByID(sqlDB, ConID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 根据ServerID获取记录
	 * 
	 * @param sqlDB
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static FPSCustomerTaskExtend getByServerID(SQLiteDatabase sqlDB,
			String ConServerID) throws Exception {

		try {
			FPSCustomerTaskExtend model = null;
			if (Debug.DB) {

				// Works like getByID but looks up by server id. If several rows share that server
				// id, only the first one the cursor returns is mapped.
				Cursor cursor = DBFPSCustomerTaskExtendDAL.getByServerID(sqlDB,
						ConServerID);
				try {
					model = FPSCustomerTaskExtendDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}

	}

	/***
	 * 根据ServerID获取记录
	 * 
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static FPSCustomerTaskExtend getByServerID(String ConServerID) throws Exception {

		try {
			FPSCustomerTaskExtend model = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCustomerTaskExtendDAL.getByServerID(sqlDB, ConServerID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 从游标中获取记录
	 * 
	 * @param cursor
	 * @return
	 * @throws Exception
	 */
	public static FPSCustomerTaskExtend getFromCursor(Cursor cursor)
			throws Exception {
		// Moves the cursor forward before reading, so the caller must pass it positioned just
		// before the wanted row, as a fresh query cursor is. Returns null once moveToNext fails. A
		// column missing from the cursor (getColumnIndex below 0) is skipped, and that field keeps
		// the model's default.
		FPSCustomerTaskExtend model = null;
		try {
			if (Debug.DB) {
				if (cursor.moveToNext()) {
					model = new FPSCustomerTaskExtend();
					// The first pass fills the underscore copies, which record each value as it
					// was loaded.
					if (cursor.getColumnIndex("FP_ID") >= 0)
						model._FP_ID = cursor.getString(cursor
								.getColumnIndex("FP_ID"));
					if (cursor.getColumnIndex("FP_ServerID") >= 0)
						model._FP_ServerID = cursor.getString(cursor
								.getColumnIndex("FP_ServerID"));
					if (cursor.getColumnIndex("FP_CustomerID") >= 0)
						model._FP_CustomerID = cursor.getString(cursor
								.getColumnIndex("FP_CustomerID"));
					if (cursor.getColumnIndex("FP_CategoryID") >= 0)
						model._FP_CategoryID = cursor.getString(cursor
								.getColumnIndex("FP_CategoryID"));
					if (cursor.getColumnIndex("FP_Title") >= 0)
						model._FP_Title = cursor.getString(cursor
								.getColumnIndex("FP_Title"));
					if (cursor.getColumnIndex("FP_StartTime") >= 0)
						model._FP_StartTime = cursor.getString(cursor
								.getColumnIndex("FP_StartTime"));
					if (cursor.getColumnIndex("FP_EndTime") >= 0)
						model._FP_EndTime = cursor.getString(cursor
								.getColumnIndex("FP_EndTime"));
					if (cursor.getColumnIndex("FP_TimeSpan") >= 0)
						model._FP_TimeSpan = cursor.getString(cursor
								.getColumnIndex("FP_TimeSpan"));
					if (cursor.getColumnIndex("FP_Desc") >= 0)
						model._FP_Desc = cursor.getString(cursor
								.getColumnIndex("FP_Desc"));
					if (cursor.getColumnIndex("FP_State") >= 0)
						model._FP_State = cursor.getString(cursor
								.getColumnIndex("FP_State"));
					if (cursor.getColumnIndex("FP_Syn") >= 0)
						model._FP_Syn = cursor.getString(cursor
								.getColumnIndex("FP_Syn"));
					if (cursor.getColumnIndex("FP_AppendTime") >= 0)
						model._FP_AppendTime = cursor.getString(cursor
								.getColumnIndex("FP_AppendTime"));
					if (cursor.getColumnIndex("FP_AppendIP") >= 0)
						model._FP_AppendIP = cursor.getString(cursor
								.getColumnIndex("FP_AppendIP"));
					if (cursor.getColumnIndex("FP_AppendMAC") >= 0)
						model._FP_AppendMAC = cursor.getString(cursor
								.getColumnIndex("FP_AppendMAC"));
					if (cursor.getColumnIndex("FP_AppendUserID") >= 0)
						model._FP_AppendUserID = cursor.getString(cursor
								.getColumnIndex("FP_AppendUserID"));
					if (cursor.getColumnIndex("FP_ModifyTime") >= 0)
						model._FP_ModifyTime = cursor.getString(cursor
								.getColumnIndex("FP_ModifyTime"));
					if (cursor.getColumnIndex("FP_ModifyIP") >= 0)
						model._FP_ModifyIP = cursor.getString(cursor
								.getColumnIndex("FP_ModifyIP"));
					if (cursor.getColumnIndex("FP_ModifyMAC") >= 0)
						model._FP_ModifyMAC = cursor.getString(cursor
								.getColumnIndex("FP_ModifyMAC"));
					if (cursor.getColumnIndex("FP_ModifyUserID") >= 0)
						model._FP_ModifyUserID = cursor.getString(cursor
								.getColumnIndex("FP_ModifyUserID"));
					if (cursor.getColumnIndex("FP_Inure") >= 0)
						model._FP_Inure = cursor.getString(cursor
								.getColumnIndex("FP_Inure"));
					if (cursor.getColumnIndex("FP_Effect") >= 0)
						model._FP_Effect = cursor.getString(cursor
								.getColumnIndex("FP_Effect"));

					// The second pass fills the current values from the same columns, so a freshly
					// read model has each pair equal. update, getXMLByModel and syn therefore see
					// no change until a caller edits an FP_ field.
					if (cursor.getColumnIndex("FP_ID") >= 0)
						model.FP_ID = cursor.getString(cursor
								.getColumnIndex("FP_ID"));
					if (cursor.getColumnIndex("FP_ServerID") >= 0)
						model.FP_ServerID = cursor.getString(cursor
								.getColumnIndex("FP_ServerID"));
					if (cursor.getColumnIndex("FP_CustomerID") >= 0)
						model.FP_CustomerID = cursor.getString(cursor
								.getColumnIndex("FP_CustomerID"));
					if (cursor.getColumnIndex("FP_CategoryID") >= 0)
						model.FP_CategoryID = cursor.getString(cursor
								.getColumnIndex("FP_CategoryID"));
					if (cursor.getColumnIndex("FP_Title") >= 0)
						model.FP_Title = cursor.getString(cursor
								.getColumnIndex("FP_Title"));
					if (cursor.getColumnIndex("FP_StartTime") >= 0)
						model.FP_StartTime = cursor.getString(cursor
								.getColumnIndex("FP_StartTime"));
					if (cursor.getColumnIndex("FP_EndTime") >= 0)
						model.FP_EndTime = cursor.getString(cursor
								.getColumnIndex("FP_EndTime"));
					if (cursor.getColumnIndex("FP_TimeSpan") >= 0)
						model.FP_TimeSpan = cursor.getString(cursor
								.getColumnIndex("FP_TimeSpan"));
					if (cursor.getColumnIndex("FP_Desc") >= 0)
						model.FP_Desc = cursor.getString(cursor
								.getColumnIndex("FP_Desc"));
					if (cursor.getColumnIndex("FP_State") >= 0)
						model.FP_State = cursor.getString(cursor
								.getColumnIndex("FP_State"));
					if (cursor.getColumnIndex("FP_Syn") >= 0)
						model.FP_Syn = cursor.getString(cursor
								.getColumnIndex("FP_Syn"));
					if (cursor.getColumnIndex("FP_AppendTime") >= 0)
						model.FP_AppendTime = cursor.getString(cursor
								.getColumnIndex("FP_AppendTime"));
					if (cursor.getColumnIndex("FP_AppendIP") >= 0)
						model.FP_AppendIP = cursor.getString(cursor
								.getColumnIndex("FP_AppendIP"));
					if (cursor.getColumnIndex("FP_AppendMAC") >= 0)
						model.FP_AppendMAC = cursor.getString(cursor
								.getColumnIndex("FP_AppendMAC"));
					if (cursor.getColumnIndex("FP_AppendUserID") >= 0)
						model.FP_AppendUserID = cursor.getString(cursor
								.getColumnIndex("FP_AppendUserID"));
					if (cursor.getColumnIndex("FP_ModifyTime") >= 0)
						model.FP_ModifyTime = cursor.getString(cursor
								.getColumnIndex("FP_ModifyTime"));
					if (cursor.getColumnIndex("FP_ModifyIP") >= 0)
						model.FP_ModifyIP = cursor.getString(cursor
								.getColumnIndex("FP_ModifyIP"));
					if (cursor.getColumnIndex("FP_ModifyMAC") >= 0)
						model.FP_ModifyMAC = cursor.getString(cursor
								.getColumnIndex("FP_ModifyMAC"));
					if (cursor.getColumnIndex("FP_ModifyUserID") >= 0)
						model.FP_ModifyUserID = cursor.getString(cursor
								.getColumnIndex("FP_ModifyUserID"));
					if (cursor.getColumnIndex("FP_Inure") >= 0)
						model.FP_Inure = cursor.getString(cursor
								.getColumnIndex("FP_Inure"));
					if (cursor.getColumnIndex("FP_Effect") >= 0)
						model.FP_Effect = cursor.getString(cursor
								.getColumnIndex("FP_Effect"));
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/***
	 * 从XML字符串中获取
	 * 
	 * @param strXML
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<FPSCustomerTaskExtend> getFromXML(
			String strXML) throws Exception {
		try {
			// Sets up a SAX parser whose content handler builds the models. The list returned is
			// the handler's own models field.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// 不加载外部实体
			xr.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId,
						String systemId) {
					// The same empty reader is returned whatever publicId and systemId name.
					return new InputSource(new StringReader(""));
				}
			});
			FPSCustomerTaskExtendHandler handler = new FPSCustomerTaskExtendHandler();
			xr.setContentHandler(handler);
			// A parse error is thrown out of this method, so no partial list is returned.
			xr.parse(new InputSource(new StringReader(strXML)));
			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/***
	 * 根据实例获取XML字符串
	 * 
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static String getXMLByModel(FPSCustomerTaskExtend model) throws Exception {
		try {
			// The id element always comes from the loaded _FP_ID. Every other element appears only
			// when its FP_ value differs from the underscore copy, and every FP_ field must be
			// non-null because equals is called on it. Example: if only the title changed from "A"
			// to "B", the output is the root element holding an id element and a title element
			// containing XMLDAL.operate("B").
			StringBuilder strXML = new StringBuilder();
			strXML.append("<scustomertaskextend>");
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			if (!(model.FP_ServerID.equals(model._FP_ServerID)))
				strXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID)
						+ "</serverid>");
			if (!(model.FP_CustomerID.equals(model._FP_CustomerID)))
				strXML.append("<customerid>"
						+ XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
			if (!(model.FP_CategoryID.equals(model._FP_CategoryID)))
				strXML.append("<categoryid>"
						+ XMLDAL.operate(model.FP_CategoryID) + "</categoryid>");
			if (!(model.FP_Title.equals(model._FP_Title)))
				strXML.append("<title>" + XMLDAL.operate(model.FP_Title)
						+ "</title>");
			if (!(model.FP_StartTime.equals(model._FP_StartTime)))
				strXML.append("<starttime>"
						+ XMLDAL.operate(model.FP_StartTime) + "</starttime>");
			if (!(model.FP_EndTime.equals(model._FP_EndTime)))
				strXML.append("<endtime>" + XMLDAL.operate(model.FP_EndTime)
						+ "</endtime>");
			if (!(model.FP_TimeSpan.equals(model._FP_TimeSpan)))
				strXML.append("<timespan>" + XMLDAL.operate(model.FP_TimeSpan)
						+ "</timespan>");
			if (!(model.FP_Desc.equals(model._FP_Desc)))
				strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc)
						+ "</desc>");
			if (!(model.FP_State.equals(model._FP_State)))
				strXML.append("<state>" + XMLDAL.operate(model.FP_State)
						+ "</state>");
			if (!(model.FP_Syn.equals(model._FP_Syn)))
				strXML.append("<syn>" + XMLDAL.operate(model.FP_Syn) + "</syn>");
			if (!(model.FP_AppendTime.equals(model._FP_AppendTime)))
				strXML.append("<appendtime>"
						+ XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
			if (!(model.FP_AppendIP.equals(model._FP_AppendIP)))
				strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP)
						+ "</appendip>");
			if (!(model.FP_AppendMAC.equals(model._FP_AppendMAC)))
				strXML.append("<appendmac>"
						+ XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
			if (!(model.FP_AppendUserID.equals(model._FP_AppendUserID)))
				strXML.append("<appenduserid>"
						+ XMLDAL.operate(model.FP_AppendUserID)
						+ "</appenduserid>");
			if (!(model.FP_ModifyTime.equals(model._FP_ModifyTime)))
				strXML.append("<modifytime>"
						+ XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
			if (!(model.FP_ModifyIP.equals(model._FP_ModifyIP)))
				strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP)
						+ "</modifyip>");
			if (!(model.FP_ModifyMAC.equals(model._FP_ModifyMAC)))
				strXML.append("<modifymac>"
						+ XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
			if (!(model.FP_ModifyUserID.equals(model._FP_ModifyUserID)))
				strXML.append("<modifyuserid>"
						+ XMLDAL.operate(model.FP_ModifyUserID)
						+ "</modifyuserid>");
			if (!(model.FP_Inure.equals(model._FP_Inure)))
				strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure)
						+ "</inure>");
			if (!(model.FP_Effect.equals(model._FP_Effect)))
				strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect)
						+ "</effect>");
			strXML.append("</scustomertaskextend>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}
	
	/***
	 * 同步
	 * 
	 * @param sqlDB
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result syn(SQLiteDatabase sqlDB,
			FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {

				// Builds the server-side model. The local FP_ServerID becomes its _FP_ID, and all
				// other fields are copied except FP_ID, FP_ServerID and FP_Syn.
				FPCustomerTaskExtend modelFPCustomerTaskExtend = new FPCustomerTaskExtend();
				modelFPCustomerTaskExtend._FP_ID = model.FP_ServerID;
				modelFPCustomerTaskExtend.FP_CustomerID = model.FP_CustomerID;
				modelFPCustomerTaskExtend.FP_CategoryID = model.FP_CategoryID;
				modelFPCustomerTaskExtend.FP_Title = model.FP_Title;
				modelFPCustomerTaskExtend.FP_StartTime = model.FP_StartTime;
				modelFPCustomerTaskExtend.FP_EndTime = model.FP_EndTime;
				modelFPCustomerTaskExtend.FP_TimeSpan = model.FP_TimeSpan;
				modelFPCustomerTaskExtend.FP_Desc = model.FP_Desc;
				modelFPCustomerTaskExtend.FP_State = model.FP_State;
				modelFPCustomerTaskExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPCustomerTaskExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPCustomerTaskExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPCustomerTaskExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPCustomerTaskExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPCustomerTaskExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPCustomerTaskExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPCustomerTaskExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPCustomerTaskExtend.FP_Inure = model.FP_Inure;
				modelFPCustomerTaskExtend.FP_Effect = model.FP_Effect;

				// An empty loaded server id marks a record that was never sent, so the record is
				// added. Otherwise the existing server record is modified. Both calls also pass
				// the user id, IP and MAC held in User, and _FP_ServerID must be non-null.
				if (model._FP_ServerID.equals(""))
					result = SCustomerDAL.addCustomerTaskExtend(User.strUserID,
							User.strIP, User.strMAC, modelFPCustomerTaskExtend);
				else
					result = SCustomerDAL.modifyCustomerTaskExtend(
							User.strUserID, User.strIP, User.strMAC,
							modelFPCustomerTaskExtend);
				// On server success, a new record takes result.Code as its server id and FP_Syn
				// becomes "1". update then writes these plus any other pending edits, and its
				// Result replaces the server's. Example: _FP_ServerID "" with Code 57 sets
				// FP_ServerID "57", so update sends ServerID "57" and Syn "1". The underscore
				// copies are not refreshed, so a later update on the same object sends these
				// differences again. On server failure the local row is left as it was and the
				// server's Result is returned.
				if (result.State) {
					if (model._FP_ServerID.equals(""))
						model.FP_ServerID = String.valueOf(result.Code);
					model.FP_Syn = "1";
					result = FPSCustomerTaskExtendDAL.update(sqlDB, model);
				}
			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/***
	 * 同步
	 * 
	 * @param model
	 * @return
	 * @throws Exception
	 */
	public static Result syn(FPSCustomerTaskExtend model) throws Exception {

		try {
			Result result;
			if (Debug.DB) {
				// Opens no transaction, so the local update inside syn stands on its own. The
				// server call happens first and stays in effect even if that local update fails.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				result = FPSCustomerTaskExtendDAL.syn(sqlDB, model);

			} else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
}
