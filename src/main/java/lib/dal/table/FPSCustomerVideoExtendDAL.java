/*
 * Reads and writes a local SQLite table of customer video records and pushes those records to a
 * server. Most operations come in pairs: one overload does the work on a given SQLiteDatabase, and
 * the other opens DataBase.sqlHelper itself, wrapping writes in a transaction that commits only
 * when the Result's State is true. getFromCursor fills each model twice from the same row, once
 * into the underscore-prefixed snapshot fields and once into the current fields. update,
 * getXMLByModel and syn compare these two sets to find what changed. syn sends a record to the
 * server, uploading a local video file first when there is one, and then marks the record as
 * synchronized through update.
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
import java.io.IOException;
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
import lib.model.table.FPCustomerVideoExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerVideoExtend;
import lib.model.table.FPSCustomerVideoExtendHandler;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Every member is static and the class keeps no fields. The shared state it reads lives in
 * DataBase.sqlHelper, Debug.DB, Global.strFilePath, Customer.strCustomerID and the User fields.
 */
public class FPSCustomerVideoExtendDAL {
	/**
	 * Passes the current FP_ fields, never the snapshot fields, to the row insert. It runs inside
	 * whatever transaction the caller holds. A positive return is reported as success with that
	 * number, zero or less gives defeat(100), and defeat(1) is returned when Debug.DB is off.
	 */
	public static Result insert(SQLiteDatabase sqlDB,
			FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				int intUpdateResult = DBFPSCustomerVideoExtendDAL.insert(sqlDB,
						model.FP_ServerID, model.FP_CustomerID,
						model.FP_CustomerPeriodID, model.FP_Time,
						model.FP_Video, model.FP_Desc, model.FP_Syn,
						model.FP_AppendTime, model.FP_AppendIP,
						model.FP_AppendMAC, model.FP_AppendUserID,
						model.FP_ModifyTime, model.FP_ModifyIP,
						model.FP_ModifyMAC, model.FP_ModifyUserID,
						model.FP_Inure, model.FP_Effect);
				if (intUpdateResult > 0) {
					Result = ResultDAL.success(intUpdateResult, "添加记录成功");
				} else {
					Result = ResultDAL.defeat(100);
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Opens the writable database and runs the insert in its own transaction.
	 * setTransactionSuccessful is called only when the insert reports State true, so a defeat(100)
	 * result is rolled back by endTransaction.
	 */
	public static Result insert(FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = FPSCustomerVideoExtendDAL.insert(sqlDB, model);
					if (Result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// Runs on every path, so a thrown exception, which is rethrown, also ends the
					// transaction without committing it.
					sqlDB.endTransaction();
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Deletes by the snapshot id _FP_ID, so the model must have been loaded through getFromCursor
	 * or had _FP_ID set by hand. When no row matches, the count is zero and the result is
	 * defeat(100).
	 */
	public static Result delete(SQLiteDatabase sqlDB,
			FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				int intUpdateResult = DBFPSCustomerVideoExtendDAL.deleteByID(
						sqlDB, model._FP_ID);
				if (intUpdateResult > 0) {
					Result = ResultDAL.success(intUpdateResult, "删除记录成功");
				} else {
					Result = ResultDAL.defeat(100);
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Same transaction wrapper as the single-argument insert: commit only on State true, otherwise
	 * the delete is rolled back.
	 */
	public static Result delete(FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = FPSCustomerVideoExtendDAL.delete(sqlDB, model);
					if (Result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Builds a sparse update in which each argument is the current value when it differs from the
	 * snapshot and null when it does not. equals is called on the snapshot fields, so every one of
	 * them must be non-null or a NullPointerException is thrown. The row is located by the
	 * snapshot _FP_ID.
	 */
	public static Result update(SQLiteDatabase sqlDB,
			FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				String FP_ServerID = null;
				if (!model._FP_ServerID.equals(model.FP_ServerID)) {
					FP_ServerID = model.FP_ServerID;
				}
				String FP_CustomerID = null;
				if (!model._FP_CustomerID.equals(model.FP_CustomerID)) {
					FP_CustomerID = model.FP_CustomerID;
				}
				String FP_CustomerPeriodID = null;
				if (!model._FP_CustomerPeriodID
						.equals(model.FP_CustomerPeriodID)) {
					FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				}
				String FP_Time = null;
				if (!model._FP_Time.equals(model.FP_Time)) {
					FP_Time = model.FP_Time;
				}
				String FP_Video = null;
				if (!model._FP_Video.equals(model.FP_Video)) {
					FP_Video = model.FP_Video;
				}
				String FP_Desc = null;
				if (!model._FP_Desc.equals(model.FP_Desc)) {
					FP_Desc = model.FP_Desc;
				}
				String FP_Syn = null;
				if (!model._FP_Syn.equals(model.FP_Syn)) {
					FP_Syn = model.FP_Syn;
				}
				String FP_AppendTime = null;
				if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
					FP_AppendTime = model.FP_AppendTime;
				}
				String FP_AppendIP = null;
				if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
					FP_AppendIP = model.FP_AppendIP;
				}
				String FP_AppendMAC = null;
				if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
					FP_AppendMAC = model.FP_AppendMAC;
				}
				String FP_AppendUserID = null;
				if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
					FP_AppendUserID = model.FP_AppendUserID;
				}
				String FP_ModifyTime = null;
				if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
					FP_ModifyTime = model.FP_ModifyTime;
				}
				String FP_ModifyIP = null;
				if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
					FP_ModifyIP = model.FP_ModifyIP;
				}
				String FP_ModifyMAC = null;
				if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
					FP_ModifyMAC = model.FP_ModifyMAC;
				}
				String FP_ModifyUserID = null;
				if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
					FP_ModifyUserID = model.FP_ModifyUserID;
				}
				String FP_Inure = null;
				if (!model._FP_Inure.equals(model.FP_Inure)) {
					FP_Inure = model.FP_Inure;
				}
				String FP_Effect = null;
				if (!model._FP_Effect.equals(model.FP_Effect)) {
					FP_Effect = model.FP_Effect;
				}
				// When nothing differs, for example for a model just read by getFromCursor and not
				// edited, this returns success with code 0 and does not touch the database.
				if (FP_ServerID == null && FP_CustomerID == null
						&& FP_CustomerPeriodID == null && FP_Time == null
						&& FP_Video == null && FP_Desc == null
						&& FP_Syn == null && FP_AppendTime == null
						&& FP_AppendIP == null && FP_AppendMAC == null
						&& FP_AppendUserID == null && FP_ModifyTime == null
						&& FP_ModifyIP == null && FP_ModifyMAC == null
						&& FP_ModifyUserID == null && FP_Inure == null
						&& FP_Effect == null) {
					Result = ResultDAL.success(0, "记录无需修改");
				} else {
					int intUpdateResult = DBFPSCustomerVideoExtendDAL
							.updateByID(sqlDB, model._FP_ID, FP_ServerID,
									FP_CustomerID, FP_CustomerPeriodID,
									FP_Time, FP_Video, FP_Desc, FP_Syn,
									FP_AppendTime, FP_AppendIP, FP_AppendMAC,
									FP_AppendUserID, FP_ModifyTime,
									FP_ModifyIP, FP_ModifyMAC,
									FP_ModifyUserID, FP_Inure, FP_Effect);
					// On success it reports 1, not the count returned by updateByID.
					if (intUpdateResult > 0) {
						Result = ResultDAL.success(1, "修改记录成功");
					} else {
						Result = ResultDAL.defeat(100);
					}
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Transaction wrapper for update. A "no change" result has State true and is committed as an
	 * empty transaction.
	 */
	public static Result update(FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = FPSCustomerVideoExtendDAL.update(sqlDB, model);
					if (Result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Returns an empty list, never null, when Debug.DB is off or when intCount is 0 or a negative
	 * other than -1; in those cases the query is never run. The other arguments go to the row
	 * query unchanged.
	 */
	public static ArrayList<FPSCustomerVideoExtend> getByWhere(
			SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		ArrayList<FPSCustomerVideoExtend> models = new ArrayList<FPSCustomerVideoExtend>();
		try {
			if (Debug.DB && (intCount == -1 || intCount > 0)) {
				Cursor cursor = DBFPSCustomerVideoExtendDAL.getByWhere(
						sqlDB, blDistinct, strWhere, strWheres, strGroupBy,
						strHaving, strOrderBy, intStart, intCount);
				FPSCustomerVideoExtend model;
				try {
					// getFromCursor advances the cursor itself and returns null after the last
					// row, which ends the loop. The finally block closes the cursor even if
					// reading a row throws.
					do {
						model = FPSCustomerVideoExtendDAL.getFromCursor(cursor);
						if (model != null) {
							models.add(model);
						}
					} while (model != null);
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return models;
	}

	/**
	 * Uses the readable database without a transaction. Unlike the overload taking a database,
	 * this returns null rather than an empty list when Debug.DB is off.
	 */
	public static ArrayList<FPSCustomerVideoExtend> getByWhere(
			Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		ArrayList<FPSCustomerVideoExtend> models = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models = FPSCustomerVideoExtendDAL.getByWhere(sqlDB,
						blDistinct, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		} catch (Exception e) {
			throw e;
		}
		return models;
	}

	/**
	 * Reads only the first row the id query returns. It returns null when there is no match or
	 * when Debug.DB is off, and the cursor is closed in both cases.
	 */
	public static FPSCustomerVideoExtend getByID(SQLiteDatabase sqlDB,
			String ConID) throws Exception {
		FPSCustomerVideoExtend model = null;
		try {
			if (Debug.DB) {
				Cursor cursor = DBFPSCustomerVideoExtendDAL.getByID(sqlDB,
						ConID);
				try {
					model = FPSCustomerVideoExtendDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * Opens the readable database and delegates to the overload above.
	 */
	public static FPSCustomerVideoExtend getByID(String ConID) throws Exception {
		FPSCustomerVideoExtend model = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCustomerVideoExtendDAL.getByID(sqlDB, ConID);
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/** Reads the next row of the cursor into a model; returns null when no row is left. */
	public static FPSCustomerVideoExtend getFromCursor(Cursor cursor)
			throws Exception {
		FPSCustomerVideoExtend model = null;
		try {
			if (Debug.DB && cursor.moveToNext()) {
				model = new FPSCustomerVideoExtend();
				// First pass: these blocks fill the snapshot fields. A column missing from the
				// cursor's projection is skipped, leaving whatever value the model's constructor
				// set.
				if (cursor.getColumnIndex("FP_ID") >= 0) {
					model._FP_ID = cursor.getString(cursor
							.getColumnIndex("FP_ID"));
				}
				if (cursor.getColumnIndex("FP_ServerID") >= 0) {
					model._FP_ServerID = cursor.getString(cursor
							.getColumnIndex("FP_ServerID"));
				}
				if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
					model._FP_CustomerID = cursor.getString(cursor
							.getColumnIndex("FP_CustomerID"));
				}
				if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
					model._FP_CustomerPeriodID = cursor.getString(cursor
							.getColumnIndex("FP_CustomerPeriodID"));
				}
				if (cursor.getColumnIndex("FP_Time") >= 0) {
					model._FP_Time = cursor.getString(cursor
							.getColumnIndex("FP_Time"));
				}
				if (cursor.getColumnIndex("FP_Video") >= 0) {
					model._FP_Video = cursor.getString(cursor
							.getColumnIndex("FP_Video"));
				}
				if (cursor.getColumnIndex("FP_Desc") >= 0) {
					model._FP_Desc = cursor.getString(cursor
							.getColumnIndex("FP_Desc"));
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
				// Second pass: the current fields receive the same values as the snapshot, so a
				// freshly read model has no differences. update then returns "no change" until a
				// caller edits an FP_ field.
				if (cursor.getColumnIndex("FP_ID") >= 0) {
					model.FP_ID = cursor.getString(cursor
							.getColumnIndex("FP_ID"));
				}
				if (cursor.getColumnIndex("FP_ServerID") >= 0) {
					model.FP_ServerID = cursor.getString(cursor
							.getColumnIndex("FP_ServerID"));
				}
				if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
					model.FP_CustomerID = cursor.getString(cursor
							.getColumnIndex("FP_CustomerID"));
				}
				if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
					model.FP_CustomerPeriodID = cursor.getString(cursor
							.getColumnIndex("FP_CustomerPeriodID"));
				}
				if (cursor.getColumnIndex("FP_Time") >= 0) {
					model.FP_Time = cursor.getString(cursor
							.getColumnIndex("FP_Time"));
				}
				if (cursor.getColumnIndex("FP_Video") >= 0) {
					model.FP_Video = cursor.getString(cursor
							.getColumnIndex("FP_Video"));
				}
				if (cursor.getColumnIndex("FP_Desc") >= 0) {
					model.FP_Desc = cursor.getString(cursor
							.getColumnIndex("FP_Desc"));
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
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * Parses the XML string with a SAX reader driven by FPSCustomerVideoExtendHandler and returns
	 * the list that handler collected. Any parser or handler exception propagates to the caller.
	 */
	public static ArrayList<FPSCustomerVideoExtend> getFromXML(String strXML)
			throws Exception {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			FPSCustomerVideoExtendHandler handler = new FPSCustomerVideoExtendHandler();
			reader.setContentHandler(handler);
			InputSource inputSource = new InputSource(new StringReader(strXML));
			reader.parse(inputSource);
			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}

	/** Builds the XML for the record id plus every field that differs from its stored value. */
	public static String getXMLByModel(FPSCustomerVideoExtend model)
			throws Exception {
		try {
			// The id element always holds the snapshot _FP_ID. equals is called on the current
			// fields here, so those must be non-null. For example, when only FP_Desc was edited,
			// the output is the root element containing just an id element and a desc element.
			StringBuilder strXML = new StringBuilder("<scustomervideoextend>");
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			if (!model.FP_ServerID.equals(model._FP_ServerID)) {
				strXML.append("<serverid>"
						+ XMLDAL.operate(model.FP_ServerID) + "</serverid>");
			}
			if (!model.FP_CustomerID.equals(model._FP_CustomerID)) {
				strXML.append("<customerid>"
						+ XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
			}
			if (!model.FP_CustomerPeriodID
					.equals(model._FP_CustomerPeriodID)) {
				strXML.append("<customerperiodid>"
						+ XMLDAL.operate(model.FP_CustomerPeriodID)
						+ "</customerperiodid>");
			}
			if (!model.FP_Time.equals(model._FP_Time)) {
				strXML.append("<time>" + XMLDAL.operate(model.FP_Time)
						+ "</time>");
			}
			if (!model.FP_Video.equals(model._FP_Video)) {
				strXML.append("<video>" + XMLDAL.operate(model.FP_Video)
						+ "</video>");
			}
			if (!model.FP_Desc.equals(model._FP_Desc)) {
				strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc)
						+ "</desc>");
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
				strXML.append("<appendmac>"
						+ XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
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
				strXML.append("<modifymac>"
						+ XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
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
			strXML.append("</scustomervideoextend>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Like getByID but matches on the server id. It returns the first matching row, or null when
	 * none matches.
	 */
	public static FPSCustomerVideoExtend getByServerID(SQLiteDatabase sqlDB,
			String ConServerID) throws Exception {
		FPSCustomerVideoExtend model = null;
		try {
			if (Debug.DB) {
				Cursor cursor = DBFPSCustomerVideoExtendDAL.getByServerID(
						sqlDB, ConServerID);
				try {
					model = FPSCustomerVideoExtendDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * Opens the readable database and delegates to the overload above.
	 */
	public static FPSCustomerVideoExtend getByServerID(String ConServerID)
			throws Exception {
		FPSCustomerVideoExtend model = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = FPSCustomerVideoExtendDAL.getByServerID(sqlDB,
						ConServerID);
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * Sends the record to the server (uploading a local video first), then
	 * marks it as synchronized in the local database.
	 */
	public static Result syn(SQLiteDatabase sqlDB,
			FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				// The server-side model uses the local FP_ServerID as its id, which is empty for a
				// record the server has not yet accepted.
				FPCustomerVideoExtend modelFPCustomerVideoExtend = new FPCustomerVideoExtend();
				modelFPCustomerVideoExtend._FP_ID = model.FP_ServerID;
				modelFPCustomerVideoExtend.FP_CustomerID = model.FP_CustomerID;
				// A "C" prefix marks a local period id that must be mapped to its server id
				if (model.FP_CustomerPeriodID.startsWith("C")) {
					FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL
							.getByID(model.FP_CustomerPeriodID
									.replace("C", ""));
					// replace removes every "C" in the value, so "C12" is looked up as local id
					// "12". The sync is refused with defeat(1) when that period row is missing,
					// has the id "NULL", or has no server id yet, so a period must be synchronized
					// before its videos.
					if (modelFPSCustomerPeriodExtend == null||modelFPSCustomerPeriodExtend._FP_ID.equals("NULL")||modelFPSCustomerPeriodExtend._FP_ServerID.equals("")) {
						return ResultDAL.defeat(1);
					}
					modelFPCustomerVideoExtend.FP_CustomerPeriodID = modelFPSCustomerPeriodExtend._FP_ServerID;
				} else {
					modelFPCustomerVideoExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				}
				modelFPCustomerVideoExtend.FP_Time = model.FP_Time;
				// A value starting with "local" names a file under external storage that still has
				// to be uploaded. Any other value is sent to the server unchanged.
				if (model.FP_Video.startsWith("local")) {
					if (!Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {
						return ResultDAL.defeat(1);
					}
					String strExt = "";
					// The local path is the external storage directory plus Global.strFilePath
					// plus the stored relative value. For example, "local/v1.mp4" becomes that
					// directory followed by Global.strFilePath and "local/v1.mp4".
					String strFileLocal = model.FP_Video.replace("/",
							File.separator);
					strFileLocal = Environment.getExternalStorageDirectory()
							.toString()
							+ Global.strFilePath + strFileLocal;
					File fSource = new File(strFileLocal);
					if (fSource.isFile() && fSource.exists()) {
						String strData = Base64.encodeToString(
								FileDAL.read(strFileLocal), Base64.DEFAULT);
						// Pre-upload reserves a server path and file name. If it returns an empty
						// list, nothing is uploaded and the sync is refused, so the local file stays
						// for the next attempt.
						Result = FileExtendDAL.preuploadFile(
								Customer.strCustomerID, User.strIP,
								User.strMAC, strExt);
						if (!Result.State) {
							return Result;
						}
						@SuppressWarnings("unchecked")
						ArrayList<ResultForPreUploadFile> modelResultForPreUploadFiles = (ArrayList<ResultForPreUploadFile>) Result.Data;
						if (modelResultForPreUploadFiles.size() > 0) {
							// Only the first pre-upload entry is used; its path and file name
							// decide both the upload target and the local copy location.
							String strPath = modelResultForPreUploadFiles.get(0).strPath;
							String strFileName = modelResultForPreUploadFiles.get(
									0).strFileName;
							Result = FileExtendDAL.uploadFileByBase64(
									Customer.strCustomerID, User.strIP,
									User.strMAC, strData, strPath, strFileName,
									strExt);
							if (!Result.State) {
								return Result;
							}
							String strSave = strPath.replace("\\", "/");
							if (strSave.startsWith("/")) {
								strSave = strSave.substring(1);
							}
							if (!strSave.endsWith("/")) {
								strSave = strSave + "/";
							}
							String strSourceFileName = strSave + strFileName
									+ strExt;
							try {
								String strBase = Environment
										.getExternalStorageDirectory()
										.toString()
										+ Global.strFilePath;
								// getCanonicalFile resolves ".." and links, so the isInside check
								// below compares real locations. A destination outside the storage
								// base refuses the sync.
								File fDesc = new File(strBase + strSave
										+ strFileName + strExt)
										.getCanonicalFile();
								if (!isInside(new File(strBase), fDesc)) {
									return ResultDAL.defeat(1);
								}
								FileDAL.mkdirs(fDesc.getParent());
								// The file is copied, not moved. The original local file is
								// deleted only after the server accepts the record, so a failed
								// server call leaves it in place for a retry.
								FileDAL.copy(fSource, fDesc);

								modelFPCustomerVideoExtend.FP_Video = strSourceFileName;
							} catch (Exception e) {
								// Any failure while creating folders or copying becomes a defeat
								// that carries the exception message, and the server is not
								// contacted.
								return ResultDAL.defeat(1, e.getMessage());
							}
						} else {
							return ResultDAL.defeat(1);
						}
					} else {
						// A missing local file is sent as an empty video. After a successful sync,
						// the check further down then clears the local FP_Video as well.
						modelFPCustomerVideoExtend.FP_Video = "";
					}
				} else {
					modelFPCustomerVideoExtend.FP_Video = model.FP_Video;
				}
				modelFPCustomerVideoExtend.FP_Desc = model.FP_Desc;
				modelFPCustomerVideoExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPCustomerVideoExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPCustomerVideoExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPCustomerVideoExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPCustomerVideoExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPCustomerVideoExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPCustomerVideoExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPCustomerVideoExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPCustomerVideoExtend.FP_Inure = model.FP_Inure;
				modelFPCustomerVideoExtend.FP_Effect = model.FP_Effect;
				// The choice between add and modify rests on the snapshot server id, not the
				// current one.
				if (model._FP_ServerID.equals("")) {
					Result = SCustomerDAL.addCustomerVideoExtend(User.strUserID,
							User.strIP, User.strMAC, modelFPCustomerVideoExtend);
				} else {
					Result = SCustomerDAL.modifyCustomerVideoExtend(
							User.strUserID, User.strIP, User.strMAC,
							modelFPCustomerVideoExtend);
				}
				if (Result.State) {
					// This runs only when a local video was replaced by an uploaded path. The old
					// local file is deleted and the new relative path is kept on the model, so the
					// later update writes it.
					if (model.FP_Video.startsWith("local")
							&& !modelFPCustomerVideoExtend.FP_Video
									.startsWith("local")) {
						File fSource = new File(Environment
								.getExternalStorageDirectory().toString()
								+ Global.strFilePath + model.FP_Video);
						fSource.delete();
						model.FP_Video = modelFPCustomerVideoExtend.FP_Video;
					}
					if (model._FP_ServerID.equals("")) {
						// For a new record, the server's returned Code becomes the local server
						// id.
						model.FP_ServerID = String.valueOf(Result.Code);
					}
					model.FP_Syn = "1";
					// update writes FP_Video, FP_ServerID and FP_Syn because they now differ from
					// the snapshot. The snapshot fields are not refreshed, so another update on
					// this same model would write them again.
					Result = update(sqlDB, model);
				}
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}

	/**
	 * Appends a separator to the base before the prefix test, so a sibling path is rejected. For
	 * example, with base "/a/b", the target "/a/bc/x" fails the test while "/a/b/x" passes.
	 */
	private static boolean isInside(File base, File target) throws IOException {
		String strBase = base.getCanonicalPath();
		String strTarget = target.getCanonicalPath();
		if (!strBase.endsWith(File.separator)) {
			strBase = strBase + File.separator;
		}
		return strTarget.startsWith(strBase);
	}

	/**
	 * Opens the readable database without a transaction. The final local update therefore stands
	 * on its own, and nothing here undoes the server-side add or modify if that local write fails.
	 */
	public static Result syn(FPSCustomerVideoExtend model) throws Exception {
		Result Result = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				Result = FPSCustomerVideoExtendDAL.syn(sqlDB, model);
			} else {
				Result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return Result;
	}
}
