/*
 * Maps category records between a SQLite table, FPCCategory models and XML text. Every database
 * path is gated by Debug.DB and hands the SQL to DBFPCCategoryDAL, turning row counts into Result
 * objects. Overloads without a database argument open one from DataBase.sqlHelper, and the write
 * overloads among them run the matching overload inside their own transaction. getFromCursor fills
 * both the underscored snapshot fields and the current fields from one row. update and
 * getXMLByModel later compare those two sets so that only edited fields are written or serialized,
 * while getFromXML parses XML into models through FPCCategoryHandler.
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
import lib.model.table.FPCCategory;
import lib.model.table.FPCCategoryHandler;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds only static methods and keeps no state of its own between calls; the only shared resource
 * is the database reached through DataBase.sqlHelper.
 */
public class FPCCategoryDAL {

	/**
	 * @功能描述	添加实体
	 * @param sqlDB
	 * @param model
	 * @return result
	 */
	public static Result insert(SQLiteDatabase sqlDB, FPCCategory model)throws Exception{
		Result result;
		try {
			if (Debug.DB) {
				// Every current field except FP_ID is passed, so the new row's identifier does not
				// come from the model.
				int index = DBFPCCategoryDAL.insert(sqlDB, model.FP_PID, model.FP_Name, model.FP_Code, model.FP_Desc,
						model.FP_Priority,model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID,
						model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID,model.FP_Inure,
						model.FP_Effect);
				// A positive return from DBFPCCategoryDAL.insert counts as success and is carried
				// in the Result; zero or a negative value maps to defeat code 100.
				if (index > 0) {
					result = ResultDAL.success(index, "添加记录成功");
				}else {
					result = ResultDAL.defeat(100);
				}
			}else {
				// With Debug.DB off no SQL runs and defeat code 1 is returned, the same code every
				// write method here uses for that case.
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述	添加实体（独立事务）
	 * @param model
	 * @return result
	 */
	public static Result insert(FPCCategory model)throws Exception{
		Result result;
		try {
			if (Debug.DB) {
				// The caller supplies no database here, so this overload opens a writable one and
				// its own transaction, making the inner insert commit or roll back on its own.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = insert(sqlDB, model);
					// The commit is marked only when the inner Result has State true; otherwise
					// endTransaction rolls the work back.
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}finally {
					// Runs after success, a failed Result or a thrown exception, so the
					// transaction is always ended before the method returns or rethrows.
					sqlDB.endTransaction();
				}
			}else {
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述	删除实体（根据对象）
	 * @param sqlDB
	 * @param model
	 * @return result
	 */
	public static Result delete(SQLiteDatabase sqlDB, FPCCategory model)throws Exception{
		Result result;
		try {
			if (Debug.DB) {
				// Deletes by the snapshot id _FP_ID, which getFromCursor fills from the FP_ID
				// column; a model built by hand must set _FP_ID, not only FP_ID, for this to match
				// a row.
				int index = DBFPCCategoryDAL.deleteByID(sqlDB, model._FP_ID);
				if (index > 0) {
					result = ResultDAL.success(index, "删除记录成功");
				}else {
					// No matched row gives defeat code 100, the same code insert uses.
					result = ResultDAL.defeat(100);
				}
			}else {
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述	删除实体（根据对象，独立事务）
	 * @param model
	 * @return result
	 */
	public static Result delete(FPCCategory model)throws Exception{
		Result result;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					// Same wrapper pattern as the insert overload: commit only when State is true,
					// end the transaction in finally.
					result = delete(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}finally {
					sqlDB.endTransaction();
				}
			}else {
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述	修改实体（根据对象）
	 * @param sqlDB
	 * @param model
	 * @return result
	 */
	public static Result update(SQLiteDatabase sqlDB, FPCCategory model)throws Exception{
		Result result;
		try {
			// Each pair compares the snapshot field (underscored) with the current one and keeps
			// the current value only when they differ, so unchanged fields are passed as null.
			// equals is called on the snapshot, so all fifteen snapshot fields must be non-null. A
			// current field set to null also ends up null here and so is treated like an unchanged
			// one.
			if (Debug.DB) {//修改只对有变化的参数进行修改
				//字符串型
				String strPID = null;//父级
				if (!model._FP_PID.equals(model.FP_PID)) {
					strPID = model.FP_PID;
				}
				String strName = null;//名称
				if (!model._FP_Name.equals(model.FP_Name)) {
					strName = model.FP_Name;
				}
				String strCode = null;//编号
				if (!model._FP_Code.equals(model.FP_Code)) {
					strCode = model.FP_Code;
				}
				String strDesc = null;//描述
				if (!model._FP_Desc.equals(model.FP_Desc)) {
					strDesc = model.FP_Desc;
				}
				String strPriority = null;//优先级
				if (!model._FP_Priority.equals(model.FP_Priority)) {
					strPriority = model.FP_Priority;
				}
				String strAppendTime = null; //添加时间
				if (!model._FP_AppendTime.equals(model.FP_AppendTime)) {
					strAppendTime = model.FP_AppendTime;
				}
				String strAppendIP = null;//添加地址
				if (!model._FP_AppendIP.equals(model.FP_AppendIP)) {
					strAppendIP = model.FP_AppendIP;
				}
				String strAppendMAC = null;//添加地址
				if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) {
					strAppendMAC = model.FP_AppendMAC;
				}
				String strAppendUserID = null;//添加用户
				if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) {
					strAppendUserID = model.FP_AppendUserID;
				}
				String strModifyTime = null;//修改时间
				if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) {
					strModifyTime = model.FP_ModifyTime;
				}
				String strModifyIP = null;//修改地址
				if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) {
					strModifyIP = model.FP_ModifyIP;
				}
				String strModifyMAC = null;//修改地址
				if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) {
					strModifyMAC = model.FP_ModifyMAC;
				}
				String strModifyUserID = null;//修改用户
				if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) {
					strModifyUserID = model.FP_ModifyUserID;
				}
				String strInure = null;//生效时间
				if (!model._FP_Inure.equals(model.FP_Inure)) {
					strInure = model.FP_Inure;
				}
				String strEffect = null;//失效时间
				if (!model._FP_Effect.equals(model.FP_Effect)) {
					strEffect = model.FP_Effect;
				}
				// When nothing differs no SQL is issued and success with 0 is returned, so State
				// is true and the transaction wrapper still commits an empty transaction.
				if (strPID==null &&
						strName==null &&
						strCode==null &&
						strDesc==null &&
						strPriority==null &&
						strAppendTime==null &&
						strAppendIP==null &&
						strAppendMAC==null &&
						strAppendUserID==null &&
						strModifyTime==null &&
						strModifyIP==null &&
						strModifyMAC==null &&
						strModifyUserID==null &&
						strInure==null &&
						strEffect==null) {
					result = ResultDAL.success(0, "记录无需修改");
				}else {
					// Example: a model read with FP_Name "A" whose FP_Name is then set to "B"
					// gives strName "B" and null for the other fourteen, so only the name is sent
					// for the row _FP_ID.
					int index = DBFPCCategoryDAL.updateByID(sqlDB, model._FP_ID,strPID, strName, strCode,
							strDesc, strPriority, strAppendTime,
							strAppendIP, strAppendMAC, strAppendUserID,
							strModifyTime, strModifyIP, strModifyMAC,
							strModifyUserID,strInure, strEffect);
					if (index > 0) {
						// Success carries 1 rather than the count returned by updateByID.
						result = ResultDAL.success(1, "修改记录成功");
					}else {
						result = ResultDAL.defeat(100);
					}
				}
			}else {
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述	修改实体（根据对象，独立事务）
	 * @param model
	 * @return result
	 */
	public static Result update(FPCCategory model)throws Exception{
		Result result;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = update(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}finally {
					sqlDB.endTransaction();
				}
			}else {
				result = ResultDAL.defeat(1);
			}
		} catch (Exception e) {
			throw e;
		}
		return result;
	}

	/**
	 * @功能描述		获取集合（根据特定条件）
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return models
	 */
	public static ArrayList<FPCCategory> getByWhere(SQLiteDatabase sqlDB,
			Boolean blDistinct,
			String strWhere,
			String[] strWheres,
			String strGroupBy,
			String strHaving,
			String strOrderBy,
			int intStart,
			int intCount)throws Exception{
		ArrayList<FPCCategory> models;
		try {
			models = new ArrayList<FPCCategory>();
			if (Debug.DB) {
				// Only -1 or a positive count runs the query; 0 or any other negative value
				// returns the empty list without touching the database.
				if (intCount==-1 || intCount>0) {
					Cursor cursor = DBFPCCategoryDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					try {
						FPCCategory model;
						// Each getFromCursor call advances one row and returns null after the
						// last, which ends the loop; an empty cursor yields an empty list.
						do {
							model = getFromCursor(cursor);
							if (model!=null) {
								models.add(model);
							}
						} while (model!=null);
					} finally {
						// Closing in finally releases the cursor even when reading a row throws.
						cursor.close();
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return models;
	}

	/**
	 * @功能描述		获取集合（根据特定条件，自行打开数据库）
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return models
	 */
	public static ArrayList<FPCCategory> getByWhere(
			Boolean blDistinct,
			String strWhere,
			String[] strWheres,
			String strGroupBy,
			String strHaving,
			String strOrderBy,
			int intStart,
			int intCount)throws Exception{
		ArrayList<FPCCategory> models;
		try {
			// Unlike the overload taking a database, this one returns null rather than an empty
			// list when Debug.DB is off.
			models = null;
			if (Debug.DB) {
				// A readable database is used with no transaction, and it is not closed here.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		} catch (Exception e) {
			throw e;
		}
		return models;
	}

	/**
	 * @功能描述		获取实体（根据标识）
	 * @param sqlDB
	 * @param ConID
	 * @return model
	 */
	public static FPCCategory getByID(SQLiteDatabase sqlDB, String ConID)throws Exception{
		FPCCategory model;
		try {
			model = null;
			if (Debug.DB) {
				Cursor cursor = DBFPCCategoryDAL.getByID(sqlDB, ConID);
				try {
					// Only the first row of the cursor is read; if no row matches, getFromCursor
					// returns null and so does this method.
					model = getFromCursor(cursor);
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
	 * @功能描述		获取实体（根据标识，自行打开数据库）
	 * @param ConID
	 * @return model
	 */
	public static FPCCategory getByID(String ConID)throws Exception{
		FPCCategory model;
		try {
			model = null;
			if (Debug.DB) {
				// Same pattern as the getByWhere overload: readable database, no transaction, null
				// when Debug.DB is off.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = getByID(sqlDB, ConID);
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * @功能描述	获取实体（根据游标【单行】）
	 * @param cursor
	 * @return model
	 */
	public static FPCCategory getFromCursor(Cursor cursor)throws Exception{
		FPCCategory model = null;
		try {
			if (Debug.DB) {
				// moveToNext moves on from the cursor's current position, so repeated calls walk
				// the rows in order; at the end it returns false and the method returns null.
				if (cursor.moveToNext()) {
					model = new FPCCategory();
					// Columns absent from the result set give an index of -1 and are skipped,
					// leaving those fields at whatever FPCCategory itself initializes them to.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));//标识
					}
					if (cursor.getColumnIndex("FP_PID") >= 0) {
						model._FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));//父级
					}
					if (cursor.getColumnIndex("FP_Name") >= 0) {
						model._FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));//名称
					}
					if (cursor.getColumnIndex("FP_Code") >= 0) {
						model._FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));//编号
					}
					if (cursor.getColumnIndex("FP_Desc") >= 0) {
						model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));//描述
					}
					if (cursor.getColumnIndex("FP_Priority") >= 0) {
						model._FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));//优先级
					}
					if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
						model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));//添加时间
					}
					if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
						model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));//添加地址
					}
					if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
						model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));//添加地址
					}
					if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
						model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));//添加用户
					}
					if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
						model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));//修改时间
					}
					if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
						model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));//修改地址
					}
					if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
						model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));//修改地址
					}
					if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
						model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));//修改用户
					}
					if (cursor.getColumnIndex("FP_Inure") >= 0) {
						model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));//生效时间
					}
					if (cursor.getColumnIndex("FP_Effect") >= 0) {
						model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));//失效时间
					}
					// The current fields get the same values as the snapshot, so a freshly read
					// model shows no differences in update or getXMLByModel until a caller edits
					// its FP_ fields.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));//标识
					}
					if (cursor.getColumnIndex("FP_PID") >= 0) {
						model.FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));//父级
					}
					if (cursor.getColumnIndex("FP_Name") >= 0) {
						model.FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));//名称
					}
					if (cursor.getColumnIndex("FP_Code") >= 0) {
						model.FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));//编号
					}
					if (cursor.getColumnIndex("FP_Desc") >= 0) {
						model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));//描述
					}
					if (cursor.getColumnIndex("FP_Priority") >= 0) {
						model.FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));//优先级
					}
					if (cursor.getColumnIndex("FP_AppendTime") >= 0) {
						model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));//添加时间
					}
					if (cursor.getColumnIndex("FP_AppendIP") >= 0) {
						model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));//添加地址
					}
					if (cursor.getColumnIndex("FP_AppendMAC") >= 0) {
						model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));//添加地址
					}
					if (cursor.getColumnIndex("FP_AppendUserID") >= 0) {
						model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));//添加用户
					}
					if (cursor.getColumnIndex("FP_ModifyTime") >= 0) {
						model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));//修改时间
					}
					if (cursor.getColumnIndex("FP_ModifyIP") >= 0) {
						model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));//修改地址
					}
					if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) {
						model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));//修改地址
					}
					if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) {
						model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));//修改用户
					}
					if (cursor.getColumnIndex("FP_Inure") >= 0) {
						model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));//生效时间
					}
					if (cursor.getColumnIndex("FP_Effect") >= 0) {
						model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));//失效时间
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return model;
	}

	/**
	 * @功能描述		获取集合（根据XML）
	 * @param strXML
	 * @return models
	 */
	public static ArrayList<FPCCategory> getFromXML(String strXML)throws Exception{
		ArrayList<FPCCategory> models;
		try {
			// Not gated by Debug.DB; a new factory and parser are built on each call.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			//不解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			FPCCategoryHandler handler = new FPCCategoryHandler();
			reader.setContentHandler(handler);
			// parse runs all handler callbacks synchronously, so handler.models is complete when
			// read on the next line.
			reader.parse(new InputSource(new StringReader(strXML)));
			models = handler.models;
		} catch (Exception e) {
			throw e;
		}
		return models;
	}

	/**
	 * @功能描述	获取XML（根据模型）
	 * @param model
	 * @return strXML
	 */
	public static String getXMLByModel(FPCCategory model)throws Exception{
		String strXML;
		try {
			// Not gated by Debug.DB; the id element is always written from the snapshot id,
			// whether or not anything else changed.
			StringBuilder sb = new StringBuilder().append("<category>");
			sb.append("<id>"+XMLDAL.operate(model._FP_ID)+"</id>");//标识

			// Here equals is called on the current field, so all current fields must be non-null.
			// Example: a read model whose FP_Name went from "A" to "B" gives a category element
			// holding only its id element and a name element for "B".
			if (!model.FP_PID.equals(model._FP_PID)) {//父级ID
				sb.append("<pid>"+XMLDAL.operate(model.FP_PID)+"</pid>");
			}
			if (!model.FP_Name.equals(model._FP_Name)) {//名称
				sb.append("<name>"+XMLDAL.operate(model.FP_Name)+"</name>");
			}
			if (!model.FP_Code.equals(model._FP_Code)) {//编号
				sb.append("<code>"+XMLDAL.operate(model.FP_Code)+"</code>");
			}
			if (!model.FP_Desc.equals(model._FP_Desc)) {//描述
				sb.append("<desc>"+XMLDAL.operate(model.FP_Desc)+"</desc>");
			}
			if (!model.FP_Priority.equals(model._FP_Priority)) {//优先级
				sb.append("<priority>"+XMLDAL.operate(model.FP_Priority)+"</priority>");
			}
			if (!model.FP_AppendTime.equals(model._FP_AppendTime)) {//添加时间
				sb.append("<appendtime>"+XMLDAL.operate(model.FP_AppendTime)+"</appendtime>");
			}
			if (!model.FP_AppendIP.equals(model._FP_AppendIP)) {//添加地址
				sb.append("<appendip>"+XMLDAL.operate(model.FP_AppendIP)+"</appendip>");
			}
			if (!model.FP_AppendMAC.equals(model._FP_AppendMAC)) {//添加地址
				sb.append("<appendmac>"+XMLDAL.operate(model.FP_AppendMAC)+"</appendmac>");
			}
			if (!model.FP_AppendUserID.equals(model._FP_AppendUserID)) {//添加用户
				sb.append("<appenduserid>"+XMLDAL.operate(model.FP_AppendUserID)+"</appenduserid>");
			}
			if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) {//修改时间
				sb.append("<modifytime>"+XMLDAL.operate(model.FP_ModifyTime)+"</modifytime>");
			}
			if (!model.FP_ModifyIP.equals(model._FP_ModifyIP)) {//修改地址
				sb.append("<modifyip>"+XMLDAL.operate(model.FP_ModifyIP)+"</modifyip>");
			}
			if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) {//修改地址
				sb.append("<modifymac>"+XMLDAL.operate(model.FP_ModifyMAC)+"</modifymac>");
			}
			if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) {//修改用户
				sb.append("<modifyuserid>"+XMLDAL.operate(model.FP_ModifyUserID)+"</modifyuserid>");
			}
			if (!model.FP_Inure.equals(model._FP_Inure)) {//生效时间
				sb.append("<inure>"+XMLDAL.operate(model.FP_Inure)+"</inure>");
			}
			if (!model.FP_Effect.equals(model._FP_Effect)) {//失效时间
				sb.append("<effect>"+XMLDAL.operate(model.FP_Effect)+"</effect>");
			}
			// Elements always appear in this fixed order, and only for fields whose current value
			// differs from the snapshot.
			sb.append("</category>");
			strXML = sb.toString();
		} catch (Exception e) {
			throw e;
		}
		return strXML;
	}
}
