/*
 * Maps customer period extension records between SQLite, model objects and XML, with every
 * database path gated by the Debug.DB flag. Each write comes in two forms: one taking an open
 * SQLiteDatabase, which does the work through DBFPCustomerPeriodExtendDAL, and one that opens the
 * writable database, wraps the first in a transaction and commits only when the returned Result
 * reports success. Reads build models through getFromCursor, which fills both the
 * underscore-prefixed fields and the plain fields from the same row, so a freshly loaded model
 * compares as unchanged. update and getXMLByModel rely on that pairing and act only on fields
 * whose plain value differs from its underscore copy, while syn copies a record into the
 * FPSCustomerPeriodExtend table.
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
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPCustomerPeriodExtendHandler;
import lib.model.table.FPSCustomerPeriodExtend;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * All members are static and keep no state; the failure codes used are 1 when Debug.DB is off and
 * 100 when the database call affects no row.
 */
public class FPCustomerPeriodExtendDAL {

	//添加
	public static Result insert(SQLiteDatabase sqlDB, FPCustomerPeriodExtend model)
			throws Exception {
		// Works inside whatever transaction the caller already holds on sqlDB and opens none
		// itself. FP_ID is not among the values handed down, so the stored ID is not taken from
		// the model.
		try {
			if (Debug.DB) {
				int intRet = DBFPCustomerPeriodExtendDAL.insert(sqlDB,
						model.FP_CustomerID,
						model.FP_CustomerTaskID,
						model.FP_StartTime,
						model.FP_EndTime,
						model.FP_Desc,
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

				// A count of 1 or more, such as 1 for one inserted row, yields success carrying
				// that count; anything below 1 falls through to defeat(100).
				if (intRet >= 1) {
					return ResultDAL.success(intRet, "添加记录成功");
				}

				return ResultDAL.defeat(100);
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			// Rethrows the exception unchanged, so callers see its original type and stack; the
			// same pattern recurs in every method below.
			throw e;
		}
	}

	//添加
	public static Result insert(FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				// Takes the shared helper's writable database; the transaction begun next covers
				// exactly this one insert.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result result = insert(sqlDB, model);
					// Success is marked only for a successful Result; after a defeat(100) or an
					// exception it stays unmarked, so endTransaction in the finally block rolls
					// the work back instead of committing it.
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
					return result;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}

	//删除
	public static Result delete(SQLiteDatabase sqlDB, FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				// Deletes by _FP_ID, the ID as loaded from the database, not by the plain FP_ID,
				// so the model must carry that loaded field.
				int intRet = DBFPCustomerPeriodExtendDAL.deleteByID(sqlDB,
						model._FP_ID);

				if (intRet >= 1) {
					return ResultDAL.success(intRet, "删除记录成功");
				}

				return ResultDAL.defeat(100);
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}

	//删除
	public static Result delete(FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result result = delete(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
					return result;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}

	//修改
	public static Result update(SQLiteDatabase sqlDB, FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				// Each plain field is compared with its underscore copy, the value last loaded; a
				// changed field is passed on with its new value and an unchanged one as null. For
				// example, if only FP_Desc went from "a" to "b", every argument but Desc is null.
				// equals is called on the underscore copy, so all fifteen of those copies must be
				// non-null here.
				String CustomerID = null;
				if (!model._FP_CustomerID.equals(model.FP_CustomerID)) {
					CustomerID = model.FP_CustomerID;
				}
				String CustomerTaskID = null;
				if (!model._FP_CustomerTaskID.equals(model.FP_CustomerTaskID)) {
					CustomerTaskID = model.FP_CustomerTaskID;
				}
				String StartTime = null;
				if (!model._FP_StartTime.equals(model.FP_StartTime)) {
					StartTime = model.FP_StartTime;
				}
				String EndTime = null;
				if (!model._FP_EndTime.equals(model.FP_EndTime)) {
					EndTime = model.FP_EndTime;
				}
				String Desc = null;
				if (!model._FP_Desc.equals(model.FP_Desc)) {
					Desc = model.FP_Desc;
				}
				String AppendTime = null;
				if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
					AppendTime = model.FP_AppendTime;
				}
				String AppendIP = null;
				if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
					AppendIP = model.FP_AppendIP;
				}
				String AppendMAC = null;
				if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
					AppendMAC = model.FP_AppendMAC;
				}
				String AppendUserID = null;
				if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
					AppendUserID = model.FP_AppendUserID;
				}
				String ModifyTime = null;
				if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
					ModifyTime = model.FP_ModifyTime;
				}
				String ModifyIP = null;
				if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
					ModifyIP = model.FP_ModifyIP;
				}
				String ModifyMAC = null;
				if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
					ModifyMAC = model.FP_ModifyMAC;
				}
				String ModifyUserID = null;
				if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
					ModifyUserID = model.FP_ModifyUserID;
				}
				String Inure = null;
				if (!model._FP_Inure.equals(model.FP_Inure)) {
					Inure = model.FP_Inure;
				}
				String Effect = null;
				if (!model._FP_Effect.equals(model.FP_Effect)) {
					Effect = model.FP_Effect;
				}

				// With no change at all the database is not touched and success(0) is returned, so
				// the transaction wrapper still commits; a model read by getFromCursor and left
				// alone ends here.
				if (
						CustomerID == null &&
								CustomerTaskID == null &&
								StartTime == null &&
								EndTime == null &&
								Desc == null &&
								AppendTime == null &&
								AppendIP == null &&
								AppendMAC == null &&
								AppendUserID == null &&
								ModifyTime == null &&
								ModifyIP == null &&
								ModifyMAC == null &&
								ModifyUserID == null &&
								Inure == null &&
								Effect == null
						) {
					return ResultDAL.success(0, "记录无需修改");
				}

				// The row is keyed by _FP_ID and FP_ID is not compared, so changing FP_ID on the
				// model does not reach the database. Any positive count maps to success(1),
				// whatever the exact number, and 0 to defeat(100).
				return DBFPCustomerPeriodExtendDAL.updateByID(sqlDB,
						model._FP_ID,
						CustomerID,
						CustomerTaskID,
						StartTime,
						EndTime,
						Desc,
						AppendTime,
						AppendIP,
						AppendMAC,
						AppendUserID,
						ModifyTime,
						ModifyIP,
						ModifyMAC,
						ModifyUserID,
						Inure,
						Effect
				) > 0 ? ResultDAL.success(1, "修改记录成功") : ResultDAL.defeat(100);
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}

	//修改
	public static Result update(FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result result = update(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
					return result;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}

	//查询
	public static ArrayList<FPCustomerPeriodExtend> getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			ArrayList<FPCustomerPeriodExtend> models = new ArrayList<FPCustomerPeriodExtend>();
			// An intCount of -1 or any positive number runs the query; 0 or another negative value
			// returns the empty list at once, as does Debug.DB being off.
			if (Debug.DB && (intCount == -1 || intCount > 0)) {
				Cursor cursor = DBFPCustomerPeriodExtendDAL.getByWhere(sqlDB, blDistinct,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				try {
					// Each getFromCursor call advances the cursor one row and returns null past
					// the end, so the loop collects rows in cursor order; the finally block closes
					// the cursor even when building a model throws.
					while (true) {
						FPCustomerPeriodExtend model = getFromCursor(cursor);
						if (model == null) {
							break;
						}
						models.add(model);
					}
				} finally {
					cursor.close();
				}
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	//查询
	public static ArrayList<FPCustomerPeriodExtend> getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			// Unlike the overload above, this one returns null rather than an empty list when
			// Debug.DB is off.
			ArrayList<FPCustomerPeriodExtend> models = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}

	//根据id查询
	public static FPCustomerPeriodExtend getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		try {
			if (Debug.DB) {
				Cursor cursor = DBFPCustomerPeriodExtendDAL.getByID(sqlDB, ConID);
				try {
					// Only the first row of the cursor becomes a model; an ID with no match gives
					// null, and any further rows are ignored.
					return getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return null;
		} catch (Exception e) {
			throw e;
		}
	}

	//根据id查询
	public static FPCustomerPeriodExtend getByID(String ConID)
			throws Exception {
		try {
			FPCustomerPeriodExtend model = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = getByID(sqlDB, ConID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	//根据Cursor取得FPCustomerPeriodExtend
	public static FPCustomerPeriodExtend getFromCursor(Cursor cursor)
			throws Exception {
		FPCustomerPeriodExtend model = null;
		try {
			if (Debug.DB) {
				// Because moveToNext consumes one row per call, this serves both a single fetch
				// and the loop in getByWhere; past the last row no model is built and null is
				// returned.
				if (cursor.moveToNext()) {
					model = new FPCustomerPeriodExtend();

					// A column absent from the result set has index -1 and is skipped, leaving
					// that field at the model's default, so queries that select fewer columns
					// still map.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
						model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					}
					if (cursor.getColumnIndex("FP_CustomerTaskID") >= 0) {
						model._FP_CustomerTaskID = cursor.getString(cursor.getColumnIndex("FP_CustomerTaskID"));
					}
					if (cursor.getColumnIndex("FP_StartTime") >= 0) {
						model._FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
					}
					if (cursor.getColumnIndex("FP_EndTime") >= 0) {
						model._FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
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

					// The plain fields get the same values as the underscore copies above, which
					// is what lets update and getXMLByModel treat an untouched model as unchanged.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
						model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					}
					if (cursor.getColumnIndex("FP_CustomerTaskID") >= 0) {
						model.FP_CustomerTaskID = cursor.getString(cursor.getColumnIndex("FP_CustomerTaskID"));
					}
					if (cursor.getColumnIndex("FP_StartTime") >= 0) {
						model.FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
					}
					if (cursor.getColumnIndex("FP_EndTime") >= 0) {
						model.FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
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
		} catch (Exception e) {
			throw e;
		}
	}

	//根据XML字符串取得FPCustomerPeriodExtend
	public static ArrayList<FPCustomerPeriodExtend> getFromXML(String strXML)
			throws Exception {
		try {
			// A new SAX parser is built on every call and the handler decides which models it
			// collects. Unlike the database methods, this ignores Debug.DB, and malformed XML
			// surfaces as the parser's exception.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			FPCustomerPeriodExtendHandler userHandler = new FPCustomerPeriodExtendHandler();
			reader.setContentHandler(userHandler);
			reader.parse(new InputSource(new StringReader(strXML)));
			return userHandler.models;
		} catch (Exception e) {
			throw e;
		}
	}

	//根据FPCustomerPeriodExtend获取XML字符串
	public static String getXMLByModel(FPCustomerPeriodExtend model)
			throws Exception {
		try {
			StringBuilder strXML = new StringBuilder("<customerperiodextend>");

			// The id element always carries _FP_ID, the loaded ID; every other element appears
			// only when its plain field differs from the loaded copy and holds the new value
			// passed through XMLDAL.operate. For example, a loaded model whose FP_Desc alone
			// changed to x yields the root element holding just id and desc with x. Here equals is
			// called on the plain field, so those must be non-null.
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			if (!model.FP_CustomerID.equals(model._FP_CustomerID)) {
				strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
			}
			if (!model.FP_CustomerTaskID.equals(model._FP_CustomerTaskID)) {
				strXML.append("<customertaskid>" + XMLDAL.operate(model.FP_CustomerTaskID) + "</customertaskid>");
			}
			if (!model.FP_StartTime.equals(model._FP_StartTime)) {
				strXML.append("<starttime>" + XMLDAL.operate(model.FP_StartTime) + "</starttime>");
			}
			if (!model.FP_EndTime.equals(model._FP_EndTime)) {
				strXML.append("<endtime>" + XMLDAL.operate(model.FP_EndTime) + "</endtime>");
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

			strXML.append("</customerperiodextend>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}
	
	//同步
	public static Result syn(SQLiteDatabase sqlDB, FPCustomerPeriodExtend model)
			throws Exception {
		try {
			if (Debug.DB) {
				// The mirror row is looked up by server ID using this model's _FP_ID. When none is
				// found a fresh FPSCustomerPeriodExtend is filled in; a found row whose loaded
				// _FP_Syn is "0" is left as it is and success(0) is returned with no write.
				FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL.getByServerID(sqlDB,
						model._FP_ID);
				if (modelFPSCustomerPeriodExtend == null) {
					modelFPSCustomerPeriodExtend = new FPSCustomerPeriodExtend();
				} else if (modelFPSCustomerPeriodExtend._FP_Syn.equals("0")) {
					return ResultDAL.success(0);
				}
				// FP_ID becomes the mirror's FP_ServerID, the remaining fields are copied one for
				// one, and FP_Syn is set to "1".
				modelFPSCustomerPeriodExtend.FP_ServerID = model.FP_ID;
				modelFPSCustomerPeriodExtend.FP_CustomerID = model.FP_CustomerID;
				modelFPSCustomerPeriodExtend.FP_CustomerTaskID = model.FP_CustomerTaskID;
				modelFPSCustomerPeriodExtend.FP_StartTime = model.FP_StartTime;
				modelFPSCustomerPeriodExtend.FP_EndTime = model.FP_EndTime;
				modelFPSCustomerPeriodExtend.FP_Desc = model.FP_Desc;
				modelFPSCustomerPeriodExtend.FP_Syn="1";
				modelFPSCustomerPeriodExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPSCustomerPeriodExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPSCustomerPeriodExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPSCustomerPeriodExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPSCustomerPeriodExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPSCustomerPeriodExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPSCustomerPeriodExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPSCustomerPeriodExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPSCustomerPeriodExtend.FP_Inure = model.FP_Inure;
				modelFPSCustomerPeriodExtend.FP_Effect = model.FP_Effect;

				// Insert is chosen only when the mirror's loaded _FP_ID is the string "NULL"; any
				// other value sends the mirror to update. Both calls run on the given sqlDB with
				// no transaction opened here.
				return modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") ? FPSCustomerPeriodExtendDAL.insert(sqlDB,
						modelFPSCustomerPeriodExtend) : FPSCustomerPeriodExtendDAL.update(sqlDB,
						modelFPSCustomerPeriodExtend);
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}
	
	//同步
	public static Result syn(FPCustomerPeriodExtend model)
			throws Exception {

		try {
			if (Debug.DB) {
				// Uses the readable database and opens no transaction, so the mirror write is not
				// wrapped the way insert, delete and update are.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				return syn(sqlDB, model);
			}
			return ResultDAL.defeat(1);
		} catch (Exception e) {
			throw e;
		}
	}
}
