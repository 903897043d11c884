/*
 * Stores and reads category records in a local SQLite table and converts them to and from XML,
 * with every database step gated by the Debug.DB flag. Each write comes in a pair. The overload
 * that takes an open SQLiteDatabase works inside whatever transaction the caller holds. The
 * overload without it opens the shared writable database, wraps that call in its own transaction
 * and commits only when the returned Result reports State true. Reads go through DBFPSCategoryDAL
 * cursors and getFromCursor, which fills both the underscore-prefixed snapshot fields and the
 * plain fields of FPSCategory from one row; update and getXMLByModel compare those two sets so
 * that only fields changed since loading are written or emitted.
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
import lib.model.table.FPSCategory;
import lib.model.table.FPSCategoryHandler;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Callers that need several writes to succeed or fail together should begin one transaction
 * themselves and call the overloads taking a SQLiteDatabase, because the other overloads each
 * begin and end a transaction of their own.
 */
public class FPSCategoryDAL {
	/**
	 * 添加记录
	 * 
	 * @param model 数据模型
	 * @return Result.Value表示添加的记录数
	 */
	public static Result insert(SQLiteDatabase sqlDB, FPSCategory model)
			throws Exception {
		try {
			Result result; 

			// When Debug.DB is false nothing touches the database and the caller gets defeat(1),
			// which differs from the defeat(100) returned for a zero row count, so the two codes
			// tell a disabled store from a write that changed nothing.
			if (Debug.DB) {
				int intCount;
				// Only the plain FP_ fields are passed here; FP_ID and the underscore snapshot
				// fields of the model are not used by an insert.
				intCount = DBFPSCategoryDAL.insert(sqlDB,
						model.FP_ServerID, model.FP_PID, model.FP_Name,
						model.FP_Code, model.FP_Url, model.FP_Image,
						model.FP_ImageThumb, model.FP_Desc,
						model.FP_Priority, model.FP_Syn, model.FP_AppendTime,
						model.FP_AppendIP, model.FP_AppendMAC,
						model.FP_AppendUserID, model.FP_ModifyTime,
						model.FP_ModifyIP, model.FP_ModifyMAC,
						model.FP_ModifyUserID, model.FP_Inure,
						model.FP_Effect);
				// A positive count becomes the Result value, for example 1 for one inserted row; a
				// count of zero or less is reported as defeat(100).
				if (intCount > 0) {
					result = ResultDAL.success(intCount, "添加记录成功");
				} else {
					result = ResultDAL.defeat(100);
				}
			} else {
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			// The catch only rethrows, so any exception from DBFPSCategoryDAL reaches the caller
			// unchanged; the same holds for every method below.
			throw e;
		}
	}

	/**
	 * 添加记录
	 * 
	 * @param model
	 *            数据模型
	 * @return Result.Value表示添加的记录数
	 */
	public static Result insert(FPSCategory model) throws Exception {
		try {
			Result result;
			if (Debug.DB) {
				// Gets the shared helper's writable database; the transaction begun below belongs
				// to this method alone.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = insert(sqlDB, model);
					// Commits only on a successful Result; when State is false or the inner call
					// throws, endTransaction in the finally block runs without
					// setTransactionSuccessful and the insert is rolled back.
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param model 数据模型
	 * @return Result.Value表示删除的记录数
	 */
	public static Result delete(SQLiteDatabase sqlDB, FPSCategory model)
			throws Exception {
		try {
			Result result; 

			if (Debug.DB) {
				int intCount;
				// Deletes by the snapshot key _FP_ID, the value read from the table by
				// getFromCursor, not by FP_ID, so a later change to FP_ID does not affect which
				// row is removed.
				intCount = DBFPSCategoryDAL.deleteByID(sqlDB,model._FP_ID);
				if (intCount > 0) {
					result = ResultDAL.success(intCount, "删除记录成功");
				} else {
					result = ResultDAL.defeat(100);
				}
			} else {
				// As in insert, a false Debug.DB gives defeat(1) without running any query.
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param model
	 *            数据模型
	 * @return Result.Value表示删除的记录数
	 */
	public static Result delete(FPSCategory model) throws Exception {
		try {
			Result result;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = delete(sqlDB, model);
					// Same commit rule as insert: the transaction is committed only when the
					// returned Result has State true, otherwise endTransaction rolls it back.
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 更新记录
	 * 
	 * @param model 数据模型
	 * @return Result.Value为1表示修改成功，为0表示记录无需修改
	 */
	public static Result update(SQLiteDatabase sqlDB, FPSCategory model)
			throws Exception {
		try {
			Result result;

			if (Debug.DB) {
				// Each of the twenty fields is compared with its snapshot, and an unchanged field
				// becomes null, which is passed to updateByID in that column's place. equals is
				// called on the snapshot, so every _FP_ field must be non-null before update runs.
				String strServerID;
				if (model._FP_ServerID.equals(model.FP_ServerID)) {
					strServerID = null;
				} else {
					strServerID = model.FP_ServerID;
				}
				String strPID;
				if (model._FP_PID.equals(model.FP_PID)) {
					strPID = null;
				} else {
					strPID = model.FP_PID;
				}
				String strName;
				if (model._FP_Name.equals(model.FP_Name)) {
					strName = null;
				} else {
					strName = model.FP_Name;
				}
				String strCode;
				if (model._FP_Code.equals(model.FP_Code)) {
					strCode = null;
				} else {
					strCode = model.FP_Code;
				}
				String strUrl;
				if (model._FP_Url.equals(model.FP_Url)) {
					strUrl = null;
				} else {
					strUrl = model.FP_Url;
				}
				String strImage;
				if (model._FP_Image.equals(model.FP_Image)) {
					strImage = null;
				} else {
					strImage = model.FP_Image;
				}
				String strImageThumb;
				if (model._FP_ImageThumb.equals(model.FP_ImageThumb)) {
					strImageThumb = null;
				} else {
					strImageThumb = model.FP_ImageThumb;
				}
				String strDesc;
				if (model._FP_Desc.equals(model.FP_Desc)) {
					strDesc = null;
				} else {
					strDesc = model.FP_Desc;
				}
				String strPriority;
				if (model._FP_Priority.equals(model.FP_Priority)) {
					strPriority = null;
				} else {
					strPriority = model.FP_Priority;
				}
				String strSyn;
				if (model._FP_Syn.equals(model.FP_Syn)) {
					strSyn = null;
				} else {
					strSyn = model.FP_Syn;
				}
				String strAppendTime;
				if (model._FP_AppendTime.equals(model.FP_AppendTime)) {
					strAppendTime = null;
				} else {
					strAppendTime = model.FP_AppendTime;
				}
				String strAppendIP;
				if (model._FP_AppendIP.equals(model.FP_AppendIP)) {
					strAppendIP = null;
				} else {
					strAppendIP = model.FP_AppendIP;
				}
				String strAppendMAC;
				if (model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
					strAppendMAC = null;
				} else {
					strAppendMAC = model.FP_AppendMAC;
				}
				String strAppendUserID;
				if (model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
					strAppendUserID = null;
				} else {
					strAppendUserID = model.FP_AppendUserID;
				}
				String strModifyTime;
				if (model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
					strModifyTime = null;
				} else {
					strModifyTime = model.FP_ModifyTime;
				}
				String strModifyIP;
				if (model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
					strModifyIP = null;
				} else {
					strModifyIP = model.FP_ModifyIP;
				}
				String strModifyMAC;
				if (model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
					strModifyMAC = null;
				} else {
					strModifyMAC = model.FP_ModifyMAC;
				}
				String strModifyUserID;
				if (model._FP_ModifyUserID
						.equals(model.FP_ModifyUserID)) {
					strModifyUserID = null;
				} else {
					strModifyUserID = model.FP_ModifyUserID;
				}
				String strInure;
				if (model._FP_Inure.equals(model.FP_Inure)) {
					strInure = null;
				} else {
					strInure = model.FP_Inure;
				}
				String strEffect;
				if (model._FP_Effect.equals(model.FP_Effect)) {
					strEffect = null;
				} else {
					strEffect = model.FP_Effect;
				}

				// When no field differs the table is not touched and the result is success with
				// value 0, distinct from the value 1 returned after a real write.
				if (strServerID == null && strPID == null && strName == null
						&& strCode == null && strUrl == null
						&& strImage == null && strImageThumb == null
						&& strDesc == null && strPriority == null
						&& strSyn == null && strAppendTime == null
						&& strAppendIP == null && strAppendMAC == null
						&& strAppendUserID == null && strModifyTime == null
						&& strModifyIP == null && strModifyMAC == null
						&& strModifyUserID == null && strInure == null
						&& strEffect == null) {
					result = ResultDAL.success(0, "记录无需修改");
				} else {
					// Example: a model loaded with FP_Name "A" whose FP_Name is then set to "B"
					// reaches this call with strName "B" and the other nineteen values null, keyed
					// by _FP_ID; a positive count yields success(1), a count of zero yields
					// defeat(100).
					if (DBFPSCategoryDAL.updateByID(sqlDB, model._FP_ID, strServerID, strPID, strName, strCode, strUrl, strImage, strImageThumb, strDesc, strPriority, strSyn, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect) > 0) {
						result = ResultDAL.success(1, "修改记录成功");
					} else {
						result = ResultDAL.defeat(100);
					}
				}
			} else {
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 更新记录
	 * 
	 * @param model
	 *            数据模型
	 * @return Result.Value为1表示修改成功，为0表示记录无需修改
	 */
	public static Result update(FPSCategory model) throws Exception {
		try {
			Result result;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					// Wraps the row-level update in its own transaction, committing only when
					// State is true, as insert and delete do.
					result = update(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				result = ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 读取符合条件的记录
	 * 
	 * @param intStart
	 *            开始记录数,从0开始
	 * @param intCount
	 *            读取多少条记录，-1表示读取所有记录
	 */
	public static ArrayList<FPSCategory> getByWhere(
			SQLiteDatabase sqlDB,
			Boolean blDistinct,
			String strWhere,
			String[] strWheres,
			String strGroupBy,
			String strHaving,
			String strOrderBy,
			int intStart,
			int intCount) throws Exception {
		try {
			ArrayList<FPSCategory> models = new ArrayList<FPSCategory>();
			// A count of 0, or any negative value other than -1, skips the query and returns the
			// empty list, as does a false Debug.DB; intStart and intCount are passed on to
			// DBFPSCategoryDAL unchanged.
			if (Debug.DB && (intCount == -1 || intCount > 0)) {
				Cursor cursor = DBFPSCategoryDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				FPSCategory model;
				try {
					// Each getFromCursor call advances the cursor one row, so the loop ends at the
					// first null, just after the last row; the cursor is closed in finally even if
					// reading a row throws.
					do {
						model = FPSCategoryDAL.getFromCursor(cursor);
						if (model != null) {
							models.add(model);
						}
					} while (model != null);
				} finally {
					cursor.close();
				}
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 读取符合条件的记录
	 * 
	 * @param intStart
	 *            开始记录数,从0开始
	 * @param intCount
	 *            读取多少条记录，-1表示读取所有记录
	 */
	public static ArrayList<FPSCategory> getByWhere(
			Boolean blDistinct,
			String strWhere,
			String[] strWheres,
			String strGroupBy,
			String strHaving,
			String strOrderBy,
			int intStart,
			int intCount) throws Exception {
		try {
			// Unlike the overload above, this one returns null rather than an empty list when
			// Debug.DB is false, so callers must handle both an empty list and null.
			ArrayList<FPSCategory> models = null;
			if (Debug.DB) {
				// Reads use the readable database and open no transaction.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models = FPSCategoryDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据ID读取记录
	 * 
	 * @param ConID
	 *            ID
	 */
	public static FPSCategory getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		try {
			FPSCategory model = null;
			if (Debug.DB) {
				// Only the first row of the cursor is read; if the query matches no row,
				// getFromCursor yields null and so does this method.
				Cursor cursor = DBFPSCategoryDAL.getByID(sqlDB, ConID);
				try {
					model = FPSCategoryDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据ID读取记录
	 * 
	 * @param ConID
	 *            ID
	 */
	public static FPSCategory getByID(String ConID) throws Exception {
		try {
			FPSCategory model = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCategoryDAL.getByID(sqlDB, ConID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 将游标的当前记录填充到类中
	 */
	public static FPSCategory getFromCursor(Cursor cursor) throws Exception {
		try {
			FPSCategory model = null;
			// Debug.DB is checked before moveToNext, so with the flag off the cursor is not
			// advanced; otherwise each call consumes one row and returns null once the rows are
			// exhausted.
			if (Debug.DB && cursor.moveToNext()) {
				model = new FPSCategory();

				// Each column is looked up by name and skipped when getColumnIndex returns -1, so
				// a query that selects only some columns leaves the other fields at whatever value
				// FPSCategory gives them on construction.
				if (cursor.getColumnIndex("FP_ID") >= 0) {
					model._FP_ID = cursor.getString(cursor
							.getColumnIndex("FP_ID"));
				}
				if (cursor.getColumnIndex("FP_ServerID") >= 0) {
					model._FP_ServerID = cursor.getString(cursor
							.getColumnIndex("FP_ServerID"));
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
				if (cursor.getColumnIndex("FP_Desc") >= 0) {
					model._FP_Desc = cursor.getString(cursor
							.getColumnIndex("FP_Desc"));
				}
				if (cursor.getColumnIndex("FP_Priority") >= 0) {
					model._FP_Priority = cursor.getString(cursor
							.getColumnIndex("FP_Priority"));
				}
				if (cursor.getColumnIndex("FP_Syn") >= 0) {
					model._FP_Syn = cursor.getString(cursor
							.getColumnIndex("FP_Syn"));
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
				// The same row values are copied into the plain fields, so a freshly read model
				// has no differences from its snapshot: update on it returns the no-change result
				// and getXMLByModel emits only the id.
				if (cursor.getColumnIndex("FP_ID") >= 0) {
					model.FP_ID = cursor.getString(cursor
							.getColumnIndex("FP_ID"));
				}
				if (cursor.getColumnIndex("FP_ServerID") >= 0) {
					model.FP_ServerID = cursor.getString(cursor
							.getColumnIndex("FP_ServerID"));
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
				if (cursor.getColumnIndex("FP_Desc") >= 0) {
					model.FP_Desc = cursor.getString(cursor
							.getColumnIndex("FP_Desc"));
				}
				if (cursor.getColumnIndex("FP_Priority") >= 0) {
					model.FP_Priority = cursor.getString(cursor
							.getColumnIndex("FP_Priority"));
				}
				if (cursor.getColumnIndex("FP_Syn") >= 0) {
					model.FP_Syn = cursor.getString(cursor
							.getColumnIndex("FP_Syn"));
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
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 将XML字符串填充到类中
	 * 
	 * @param strXML
	 */
	public static ArrayList<FPSCategory> getFromXML(String strXML) throws Exception {
		try {
			// A new factory, parser and reader are built on every call, so no parser state is
			// shared between calls.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			// external entities resolve to empty content
			reader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			// The handler receives the SAX events and builds the list returned from handler.models
			// once parse finishes; a malformed document makes parse throw, and that exception
			// reaches the caller unchanged.
			FPSCategoryHandler handler = new FPSCategoryHandler(); 
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(strXML)));
			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 将数据模型转换为XML
	 */
	public static String getXMLByModel(FPSCategory model) throws Exception {
		try {
			// The root element and an id element taken from the snapshot key _FP_ID are always
			// written; each other element appears only for a field whose current value differs
			// from its snapshot, with the value passed through XMLDAL.operate before insertion.
			StringBuilder strXML = new StringBuilder("<scategory>");
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			// equals is called on the plain field here, so every FP_ field must be non-null.
			// Example: with only FP_Name changed to "B", the output is the root tag, the id
			// element, a name element holding XMLDAL.operate("B"), then the closing root tag.
			if (!model.FP_ServerID.equals(model._FP_ServerID)) {
				strXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID)
						+ "</serverid>");
			}
			if (!model.FP_PID.equals(model._FP_PID)) {
				strXML.append("<pid>" + XMLDAL.operate(model.FP_PID) + "</pid>");
			}
			if (!model.FP_Name.equals(model._FP_Name)) {
				strXML.append("<name>" + XMLDAL.operate(model.FP_Name)
						+ "</name>");
			}
			if (!model.FP_Code.equals(model._FP_Code)) {
				strXML.append("<code>" + XMLDAL.operate(model.FP_Code)
						+ "</code>");
			}
			if (!model.FP_Url.equals(model._FP_Url)) {
				strXML.append("<url>" + XMLDAL.operate(model.FP_Url) + "</url>");
			}
			if (!model.FP_Image.equals(model._FP_Image)) {
				strXML.append("<image>" + XMLDAL.operate(model.FP_Image)
						+ "</image>");
			}
			if (!model.FP_ImageThumb.equals(model._FP_ImageThumb)) {
				strXML.append("<imagethumb>"
						+ XMLDAL.operate(model.FP_ImageThumb) + "</imagethumb>");
			}
			if (!model.FP_Desc.equals(model._FP_Desc)) {
				strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc)
						+ "</desc>");
			}
			if (!model.FP_Priority.equals(model._FP_Priority)) {
				strXML.append("<priority>" + XMLDAL.operate(model.FP_Priority)
						+ "</priority>");
			}
			if (!model.FP_Syn.equals(model._FP_Syn)) {
				strXML.append("<syn>" + XMLDAL.operate(model.FP_Syn) + "</syn>");
			}
			if (!model.FP_AppendTime.equals(model._FP_AppendTime)) {
				strXML.append("<appendtime>"
						+ XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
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
				strXML.append("<appenduserid>"
						+ XMLDAL.operate(model.FP_AppendUserID)
						+ "</appenduserid>");
			}
			if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) {
				strXML.append("<modifytime>"
						+ XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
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
				strXML.append("<modifyuserid>"
						+ XMLDAL.operate(model.FP_ModifyUserID)
						+ "</modifyuserid>");
			}
			if (!model.FP_Inure.equals(model._FP_Inure)) {
				strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure)
						+ "</inure>");
			}
			if (!model.FP_Effect.equals(model._FP_Effect)) {
				strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect)
						+ "</effect>");
			}
			// The closing tag matches the root opened at construction, so the string is one
			// complete element however many fields were emitted.
			strXML.append("</scategory>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 根据ServerID读取记录
	 * 
	 * @param ConServerID
	 *            ServerID
	 */
	public static FPSCategory getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception {
		try {
			FPSCategory model = null;
			if (Debug.DB) {
				// Same single-row read as getByID, but the cursor comes from
				// DBFPSCategoryDAL.getByServerID; when no row matches the server ID the result is
				// null.
				Cursor cursor = DBFPSCategoryDAL.getByServerID(sqlDB, ConServerID);
				try {
					model = FPSCategoryDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据ServerID读取记录
	 * 
	 * @param ConServerID
	 *            ServerID
	 */
	public static FPSCategory getByServerID(String ConServerID) throws Exception {
		try {
			FPSCategory model = null;
			if (Debug.DB) {
				// Opens the readable database itself and, like getByID, returns null when Debug.DB
				// is false or no row matches.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCategoryDAL.getByServerID(sqlDB, ConServerID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
}
