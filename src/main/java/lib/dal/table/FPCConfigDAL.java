/*
 * Maps FPCConfig models to and from database rows and XML strings. Each write comes in two
 * overloads: one works on a caller-supplied SQLiteDatabase, and the other opens the writable
 * database, wraps that overload in a transaction, and commits only when the returned Result
 * reports State true. Reads go through getFromCursor, which fills both the underscore-prefixed
 * fields (values as loaded) and the plain FP_ fields (current values) from the same row. update
 * and getXMLByModel later compare these two sets, so they only carry fields the caller changed.
 * Every database path first checks Debug.DB; when that flag is false, no database call is made.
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
import lib.model.table.FPCConfig;
import lib.model.table.FPCConfigHandler;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds only static methods and no state; every database call goes through DBFPCConfigDAL or
 * DataBase.sqlHelper.
 */
public class FPCConfigDAL {

	/**
	 * 添加记录
	 * @return Result
	 */
	public static Result insert(
		SQLiteDatabase sqlDB,
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			// When Debug.DB is false the row is not written and the method returns
			// ResultDAL.defeat(1), the same code every method here uses for the disabled case.
			if (Debug.DB) {
				// 执行添加操作
				int intInsert = DBFPCConfigDAL.insert(
					sqlDB,
					model.FP_Type,
					model.FP_Value,
					model.FP_AppendTime,
					model.FP_AppendIP,
					model.FP_AppendMAC,
					model.FP_AppendUserID,
					model.FP_ModifyTime,
					model.FP_ModifyIP,
					model.FP_ModifyMAC,
					model.FP_ModifyUserID,
					model.FP_Inure,
					model.FP_Effect
				);
				// The value returned by DBFPCConfigDAL.insert is passed on as the success payload,
				// and anything at or below zero becomes defeat(100).
				if (intInsert > 0) {
					result = ResultDAL.success(intInsert, "添加记录成功");
				}
				else {
					result = ResultDAL.defeat(100);
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Runs the two-argument insert inside its own transaction, so callers that need several writes
	 * in one transaction should call the SQLiteDatabase overload themselves.
	 */
	public static Result insert(
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			if (Debug.DB) {
				// 获取SQLiteDatabase对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					// 开启事务
					sqlDB.beginTransaction();

					result = insert(sqlDB, model);
					// setTransactionSuccessful is reached only when the Result reports success. A
					// defeat result, or an exception, leaves the transaction unmarked, and
					// endTransaction in the finally block then rolls it back.
					if (result.State) {
						// 成功设置事务
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// 结束事务
					sqlDB.endTransaction();
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除记录
	 * @return Result
	 */
	public static Result delete(
		SQLiteDatabase sqlDB,
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			// The row is matched on _FP_ID, the ID as loaded from the database, not on FP_ID, so
			// the model should come from getFromCursor or have _FP_ID set.
			if (Debug.DB) {
				// 执行删除操作
				int intDelete = DBFPCConfigDAL.deleteByID(
						sqlDB,
						model._FP_ID
				);
				if (intDelete > 0) {
					result = ResultDAL.success(intDelete, "删除记录成功");
				}
				else {
					result = ResultDAL.defeat(100);
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same transaction pattern as the insert wrapper: commit only when the delete's Result reports
	 * State true.
	 */
	public static Result delete(
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			if (Debug.DB) {
				// 获取SQLiteDatabase对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					// 开启事务
					sqlDB.beginTransaction();

					result = delete(sqlDB, model);
					if (result.State) {
						// 成功设置事务
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// 结束事务
					sqlDB.endTransaction();
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 修改记录
	 * @return Result
	 */
	public static Result update(
		SQLiteDatabase sqlDB,
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			if (Debug.DB) {
				// 获取数据
				String strType = null;
				// Each field is sent only if its current FP_ value differs from the loaded _FP_
				// value; unchanged fields stay null. Because equals is called on the underscore
				// field, each of those must be non-null. For example, a row loaded with FP_Value
				// "a" and then set to "b" passes strValue "b" and null for the other eleven
				// fields.
				if (!model._FP_Type.equals(model.FP_Type)) {
					strType = model.FP_Type;
				}
				String strValue = null;
				if (!model._FP_Value.equals(model.FP_Value)) {
					strValue = model.FP_Value;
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

				// If nothing differs, no UPDATE is issued and the result is success with payload
				// 0, so a call on an unmodified model does not touch the row.
				if (strType == null &&
					strValue == null &&
					strAppendTime == null &&
					strAppendIP == null &&
					strAppendMAC == null &&
					strAppendUserID == null &&
					strModifyTime == null &&
					strModifyIP == null &&
					strModifyMAC == null &&
					strModifyUserID == null &&
					strInure == null &&
					strEffect == null) {
					result = ResultDAL.success(0, "记录无需修改");
				}
				else {
					// 修改记录
					int intUpdate = DBFPCConfigDAL.updateByID(
						sqlDB,
						model._FP_ID,
						strType,
						strValue,
						strAppendTime,
						strAppendIP,
						strAppendMAC,
						strAppendUserID,
						strModifyTime,
						strModifyIP,
						strModifyMAC,
						strModifyUserID,
						strInure,
						strEffect
					);
					if (intUpdate > 0) {
						// The payload is the constant 1 rather than intUpdate, so callers cannot
						// read the affected-row count from this Result.
						result = ResultDAL.success(1, "修改记录成功");
					}
					else {
						result = ResultDAL.defeat(100);
					}
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Wraps the diffing update in a transaction that is committed only on a State-true result; the
	 * no-change case also goes through this commit check.
	 */
	public static Result update(
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			Result result;

			if (Debug.DB) {
				// 获取SQLiteDatabase对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					// 开启事务
					sqlDB.beginTransaction();

					result = update(sqlDB, model);
					if (result.State) {
						// 成功设置事务
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// 结束事务
					sqlDB.endTransaction();
				}
			}
			else {
				result = ResultDAL.defeat(1);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据条件查询
	 * @return ArrayList<FPCConfig>
	 */
	public static ArrayList<FPCConfig> getByWhere(
		SQLiteDatabase sqlDB,
		Boolean blDistinct,
		String strWhere,
		String[] strWheres,
		String strGroupBy,
		String strHaving,
		String strOrderBy,
		int intStart,
		int intCount
	)throws Exception {
		try {
			// 初始化变量
			ArrayList<FPCConfig> models = new ArrayList<>();

			// An intCount of -1 or any positive value runs the query. Zero or any other negative
			// count returns the empty list without querying, as does a false Debug.DB.
			if (Debug.DB && (intCount == -1 || intCount > 0)) {
				// 根据条件查询
				Cursor cursor = DBFPCConfigDAL.getByWhere(
						sqlDB,
						blDistinct,
						strWhere,
						strWheres,
						strGroupBy,
						strHaving,
						strOrderBy,
						intStart,
						intCount
				);

				try {
					// getFromCursor advances the cursor itself and returns null once moveToNext
					// fails, which ends this loop after the last row.
					while (true) {
						// 获取Model
						FPCConfig model = getFromCursor(cursor);
						if (model != null) {
							// 添加到ArrayList
							models.add(model);
						} else {
							break;
						}
					}
				} finally {
					// The cursor is closed even if building a model throws, so the query's
					// resources are released on every path.
					cursor.close();
				}
			}

			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Opens the readable database for the query. Unlike the SQLiteDatabase overload, this one
	 * returns null rather than an empty list when Debug.DB is false.
	 */
	public static ArrayList<FPCConfig> getByWhere(
		Boolean blDistinct,
		String strWhere,
		String[] strWheres,
		String strGroupBy,
		String strHaving,
		String strOrderBy,
		int intStart,
		int intCount
	)throws Exception {
		try {
			// 初始化变量
			ArrayList<FPCConfig> models = null;

			if (Debug.DB) {
				// 获取SQLiteDatabase对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				models = getByWhere(
					sqlDB,
					blDistinct,
					strWhere,
					strWheres,
					strGroupBy,
					strHaving,
					strOrderBy,
					intStart,
					intCount
				);
			}

			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据ID查询
	 * @return FPCConfig
	 */
	public static FPCConfig getByID(
		SQLiteDatabase sqlDB,
		String ConID
	) throws Exception {
		try {
			// 初始化变量
			FPCConfig model = null;

			// Only the first row of the cursor is read; any further rows are ignored, and null is
			// returned when the cursor is empty.
			if (Debug.DB) {
				// 根据ID查询
				Cursor cursor = DBFPCConfigDAL.getByID(
					sqlDB,
					ConID
				);

				try {
					// 获取Model
					model = getFromCursor(cursor);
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
	 * Uses the readable database and delegates to the SQLiteDatabase overload, returning null when
	 * Debug.DB is false or no row matches.
	 */
	public static FPCConfig getByID(
		String ConID
	) throws Exception {
		try {
			// 初始化变量
			FPCConfig model = null;

			if (Debug.DB) {
				// 获取SQLiteDatabase对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				model = getByID(
					sqlDB,
					ConID
				);
			}

			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据Cursor获取FPCConfig
	 * @return FPCConfig
	 */
	public static FPCConfig getFromCursor(
		Cursor cursor
	)throws Exception {
		try {
			// 初始化变量
			FPCConfig model = null;

			if (Debug.DB) {
				// 获取FPCConfig
				if (cursor.moveToNext()) {
					model = new FPCConfig();

					// 获取数据
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_Type") >= 0) {
						model._FP_Type = cursor.getString(cursor.getColumnIndex("FP_Type"));
					}
					if (cursor.getColumnIndex("FP_Value") >= 0) {
						model._FP_Value = cursor.getString(cursor.getColumnIndex("FP_Value"));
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

					// The same columns are copied a second time into the current-value fields, so
					// a freshly read model has matching pairs, and update and getXMLByModel see no
					// changes until the caller edits an FP_ field.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_Type") >= 0) {
						model.FP_Type = cursor.getString(cursor.getColumnIndex("FP_Type"));
					}
					if (cursor.getColumnIndex("FP_Value") >= 0) {
						model.FP_Value = cursor.getString(cursor.getColumnIndex("FP_Value"));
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

			// Null here means either no further row or Debug.DB false; getByWhere and getByID
			// treat both as the end of the results.
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	//获取ArrayList<FPCConfig>
	public static ArrayList<FPCConfig> getFromXML(
		String strXML
	) throws Exception {
		try {
			// 初始化变量
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// A new parser is built for every call, so concurrent callers share no parser state.
			SAXParser sp = spf.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			// 不解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// FPCConfigHandler receives the SAX events and accumulates the parsed models in its
			// models list, which is returned once parse completes.
			FPCConfigHandler handler = new FPCConfigHandler();
			// 将解析器和定义的处理器联系起来,发挥作用
			reader.setContentHandler(handler);
			// 开始解析
			reader.parse(new InputSource(new StringReader(strXML)));

			// What this list holds, and whether it is ever null, is decided by FPCConfigHandler.
			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}

	//根据FPCConfig获取字符串
	public static String getXMLByModel(
		FPCConfig model
	) throws Exception {
		try {
			// 初始化变量
			StringBuilder strXML = new StringBuilder("<config>");

			// 拼接XML
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			// From here on, a tag is appended only when the current FP_ value differs from the
			// loaded one. equals is called on the FP_ field, so each current value must be
			// non-null. The id tag above is always written, from _FP_ID.
			if (!model.FP_Type.equals(model._FP_Type)) {
				strXML.append("<type>" + XMLDAL.operate(model.FP_Type) + "</type>");
			}
			if (!model.FP_Value.equals(model._FP_Value)) {
				strXML.append("<value>" + XMLDAL.operate(model.FP_Value) + "</value>");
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

			// For a model loaded with FP_Type "x" and then set to "y", the result is a config
			// element holding only the id tag and a type tag with the operated value of "y".
			strXML.append("</config>");

			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}
}
