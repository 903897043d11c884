/*
 * Maps one local SQLite table of customer period extension records to FPSCustomerPeriodExtend
 * objects and back, and sends local records to the server. Each operation comes in two overloads:
 * one takes a SQLiteDatabase and does the work through DBFPSCustomerPeriodExtendDAL, the other
 * opens the shared DataBase.sqlHelper database and calls the first. The overloads for insert,
 * delete and update wrap that call in a transaction that commits only when the Result reports
 * success. Every model carries each column twice: the underscore fields hold the values last read
 * from the database and the plain fields hold the current values. update, getXMLByModel and syn
 * compare the two sets so that only changed fields are sent. Every path is gated by Debug.DB; when
 * it is false, writes return ResultDAL.defeat(1) and reads return nothing.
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
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPeriodExtendHandler;
import lib.model.table.FPSCustomerTaskExtend;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/** 
 * 数据层：周期扩展客户资料
 */ 
public class FPSCustomerPeriodExtendDAL {

	/**
	 * 添加记录
	 * @param sqlDB SQLiteDatabase
	 * @param model 实体类
	 * @throws Exception
	 */
	public static Result insert(SQLiteDatabase sqlDB,FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			// When the Debug.DB switch is off, the database is not touched and the caller gets
			// defeat code 1, as in every write method here.
			if(Debug.DB){				
				//执行添加
				int Code = DBFPSCustomerPeriodExtendDAL.insert(sqlDB, model.FP_ServerID, model.FP_CustomerID, model.FP_CustomerTaskID, model.FP_StartTime, model.FP_EndTime, model.FP_Desc, model.FP_Syn, model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);
				// The current value of every plain field except FP_ID is written, not only the
				// changed ones. A positive count from the lower layer becomes the success code,
				// and zero or less becomes defeat code 100.
				if(Code>0){
					result = ResultDAL.success(Code, "添加记录成功");
				}else{
					result = ResultDAL.defeat(100);
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 添加记录
	 * @param model 实体类
	 * @return Result
	 * @throws Exception
	 */
	public static Result insert(FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// The transaction begun below is committed only if the inner insert reports State
				// true. endTransaction in finally rolls it back when State is false or when the
				// insert throws.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					sqlDB.beginTransaction();
					result = insert(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}catch (Exception e) {
					throw e;
				}finally{
					sqlDB.endTransaction();
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 删除记录
	 * @param sqlDB SQLiteDatabase
	 * @param model 实体类
	 * @throws Exception
	 */
	public static Result delete(SQLiteDatabase sqlDB,FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// The row is chosen by the underscore ID, the value as last read from the
				// database, so editing the plain FP_ID on the model does not change which row is
				// deleted.
				int Code = DBFPSCustomerPeriodExtendDAL.deleteByID(sqlDB, model._FP_ID);
				if(Code>0){
					result = ResultDAL.success(Code, "删除记录成功");
				}else{
					result = ResultDAL.defeat(100);
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 删除记录
	 * @param model 实体类
	 * @return Result
	 * @throws Exception
	 */
	public static Result delete(FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// This follows the same transaction pattern as the insert overload: a failed
				// Result or an exception leaves the delete rolled back.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					sqlDB.beginTransaction();
					result = delete(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}catch (Exception e) {
					throw e;
				}finally{
					sqlDB.endTransaction();
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 修改记录
	 * @param sqlDB SQLiteDatabase
	 * @param model 实体类
	 * @throws Exception
	 */
	public static Result update(SQLiteDatabase sqlDB,FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// Each column is passed as null when its current value equals the one last read,
				// and as the new value otherwise. The underscore fields must be non-null, since
				// equals is called on them. For example, if only FP_Desc was edited, every column
				// argument except strDesc is null.
				String strServerID = null;
				if(!model._FP_ServerID.equals(model.FP_ServerID))
					strServerID = model.FP_ServerID;
				String strCustomerID = null;
				if(!model._FP_CustomerID.equals(model.FP_CustomerID))
					strCustomerID = model.FP_CustomerID;
				String strCustomerTaskID = null;
				if(!model._FP_CustomerTaskID.equals(model.FP_CustomerTaskID))
					strCustomerTaskID = model.FP_CustomerTaskID;
				String strStartTime = null;
				if(!model._FP_StartTime.equals(model.FP_StartTime))
					strStartTime = model.FP_StartTime;
				String strEndTime = null;
				if(!model._FP_EndTime.equals(model.FP_EndTime))
					strEndTime = model.FP_EndTime;
				String strDesc = null;
				if(!model._FP_Desc.equals(model.FP_Desc))
					strDesc = model.FP_Desc;
				String strSyn = null;
				if(!model._FP_Syn.equals(model.FP_Syn))
					strSyn = model.FP_Syn;
				String strAppendTime = null;
				if(!model._FP_AppendTime.equals(model.FP_AppendTime))
					strAppendTime = model.FP_AppendTime;
				String strAppendIP = null;
				if(!model._FP_AppendIP.equals(model.FP_AppendIP))
					strAppendIP = model.FP_AppendIP;
				String strAppendMAC = null;
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC))
					strAppendMAC = model.FP_AppendMAC;
				String strAppendUserID = null;
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID))
					strAppendUserID = model.FP_AppendUserID;
				String strModifyTime = null;
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime))
					strModifyTime = model.FP_ModifyTime;
				String strModifyIP = null;
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP))
					strModifyIP = model.FP_ModifyIP;
				String strModifyMAC = null;
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC))
					strModifyMAC = model.FP_ModifyMAC;
				String strModifyUserID = null;
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID))
					strModifyUserID = model.FP_ModifyUserID;
				String strInure = null;
				if(!model._FP_Inure.equals(model.FP_Inure))
					strInure = model.FP_Inure;
				String strEffect = null;
				if(!model._FP_Effect.equals(model.FP_Effect))
					strEffect = model.FP_Effect;
				// When nothing changed, the database is not touched and the result is still a
				// success, with code 0 instead of 1. Callers that only check State see the same
				// outcome either way.
				if(strServerID==null&&strCustomerID==null&&strCustomerTaskID==null&&strStartTime==null&&strEndTime==null&&strDesc==null&&strSyn==null&&strAppendTime==null&&strAppendIP==null&&strAppendMAC==null&&strAppendUserID==null&&strModifyTime==null&&strModifyIP==null&&strModifyMAC==null&&strModifyUserID==null&&strInure==null&&strEffect==null){
					result = ResultDAL.success(0, "记录无需修改");
				}else{
					// The row is found by the underscore ID, and only the non-null columns are
					// changed. A positive count is reported as code 1 rather than as the count
					// itself.
					int Code = DBFPSCustomerPeriodExtendDAL.updateByID(sqlDB, model._FP_ID, strServerID, strCustomerID, strCustomerTaskID, strStartTime, strEndTime, strDesc, strSyn, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect);
					if(Code>0){
						result = ResultDAL.success(1, "修改记录成功");
					}else{
						result = ResultDAL.defeat(100);
					}
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 修改记录
	 * @param model 实体类
	 * @return Result
	 * @throws Exception
	 */
	public static Result update(FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// This follows the same transaction pattern as insert. It commits only when the
				// inner update reports State true, which includes the no-change case where nothing
				// was written.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					sqlDB.beginTransaction();
					result = update(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}catch (Exception e) {
					throw e;
				}finally{
					sqlDB.endTransaction();
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 获取数据集合通过SQL语句
	 * @param sqlDB SQLiteDatabase
	 * @param blDistinct 是否过滤
	 * @param strWhere 条件式
	 * @param strWheres 条件值
	 * @param strGroupBy 分组
	 * @param strHaving 分组条件
	 * @param strOrderBy 排序
	 * @param intStart 查询开始行
	 * @param intCount 查询条数
	 * @return ArrayList<FPSCustomerPeriodExtend>
	 * @throws Exception
	 */
	public static ArrayList<FPSCustomerPeriodExtend> getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount) throws Exception{
		try {
			// The list is created before the Debug.DB check, so this overload returns an empty
			// list, never null.
			ArrayList<FPSCustomerPeriodExtend> models = new ArrayList<FPSCustomerPeriodExtend>();
			if(Debug.DB){
				// A count of -1 means no limit. Zero or any other negative count returns the empty
				// list without running a query.
				if(intCount==-1||intCount>0){
					FPSCustomerPeriodExtend model;
					Cursor _cursor = DBFPSCustomerPeriodExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					try{
						// getFromCursor advances the cursor by one row per call and returns null
						// once past the last row, which ends the loop. The cursor is closed in
						// finally even if reading a row throws.
						do{
							model = getFromCursor(_cursor);
							if(model!=null)
								models.add(model);
						}while(model!=null);
					}finally{
						_cursor.close();
					}
				}
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 获取数据集合通过SQL语句
	 * @param blDistinct 是否过滤
	 * @param strWhere 条件式
	 * @param strWheres 条件值
	 * @param strGroupBy 分组
	 * @param strHaving 分组条件
	 * @param strOrderBy 排序
	 * @param intStart 查询开始行
	 * @param intCount 查询条数
	 * @return ArrayList<FPSCustomerPeriodExtend>
	 * @throws Exception
	 */
	public static ArrayList<FPSCustomerPeriodExtend> getByWhere(Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount) throws Exception{
		try {
			// Unlike the inner overload, this one returns null rather than an empty list when
			// Debug.DB is off, so callers must check for null.
			ArrayList<FPSCustomerPeriodExtend> models = null;
			if(Debug.DB){
				// The readable database is used with no transaction, because this call only reads.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 获取对象
	 * @param sqlDB SQLiteDatabase
	 * @param ConID FP_ID
	 * @return Object FPSCustomerPeriodExtend
	 * @throws Exception
	 */
 	public static FPSCustomerPeriodExtend getByID(SQLiteDatabase sqlDB,String ConID) throws Exception{
		try {
			FPSCustomerPeriodExtend model = null;
 			if(Debug.DB){
				// Only the first row of the cursor is read. If no row matches the ID,
				// getFromCursor returns null, and so does this method.
				Cursor _cursor = DBFPSCustomerPeriodExtendDAL.getByID(sqlDB, ConID);
				try{
					model = getFromCursor(_cursor);
				}finally{
					_cursor.close();
				}
 			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 获取对象
	 * @param ConID FP_ID
	 * @return FPSCustomerPeriodExtend
	 * @throws Exception
	 */
	public static FPSCustomerPeriodExtend getByID(String ConID) throws Exception{
		try {
			FPSCustomerPeriodExtend model = null;
 			if(Debug.DB){
				// This overload only reads, so it uses the readable database without a
				// transaction; it returns null when Debug.DB is off.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = getByID(sqlDB, ConID);
 			}
 			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 提取数据层对象
	 * @param cursor Cursor
	 * @return Object FPSCustomerPeriodExtend
	 * @throws Exception
	 */
	public static FPSCustomerPeriodExtend getFromCursor(Cursor cursor) throws Exception{
		FPSCustomerPeriodExtend model = null;
		try {
			if(Debug.DB){
				// moveToNext reads the next row rather than the current one, so a freshly opened
				// cursor yields its first row and a cursor past its end yields null. A column
				// missing from the cursor gives getColumnIndex -1, so it is skipped and the field
				// keeps its default.
				if(cursor.moveToNext()){
					model = new FPSCustomerPeriodExtend();
					// Each column is copied first into the underscore field as the baseline and
					// then again into the plain field below. A freshly loaded model therefore has
					// no differences, and update or getXMLByModel treat it as unchanged until a
					// plain field is edited.
					if(cursor.getColumnIndex("FP_ID")>=0)model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					if(cursor.getColumnIndex("FP_ServerID")>=0)model._FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
					if(cursor.getColumnIndex("FP_CustomerID")>=0)model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					if(cursor.getColumnIndex("FP_CustomerTaskID")>=0)model._FP_CustomerTaskID = cursor.getString(cursor.getColumnIndex("FP_CustomerTaskID"));
					if(cursor.getColumnIndex("FP_StartTime")>=0)model._FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
					if(cursor.getColumnIndex("FP_EndTime")>=0)model._FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
					if(cursor.getColumnIndex("FP_Desc")>=0)model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
					if(cursor.getColumnIndex("FP_Syn")>=0)model._FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
					if(cursor.getColumnIndex("FP_AppendTime")>=0)model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
					if(cursor.getColumnIndex("FP_AppendIP")>=0)model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
					if(cursor.getColumnIndex("FP_AppendMAC")>=0)model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
					if(cursor.getColumnIndex("FP_AppendUserID")>=0)model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
					if(cursor.getColumnIndex("FP_ModifyTime")>=0)model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
					if(cursor.getColumnIndex("FP_ModifyIP")>=0)model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
					if(cursor.getColumnIndex("FP_ModifyMAC")>=0)model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
					if(cursor.getColumnIndex("FP_ModifyUserID")>=0)model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
					if(cursor.getColumnIndex("FP_Inure")>=0)model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
					if(cursor.getColumnIndex("FP_Effect")>=0)model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
					if(cursor.getColumnIndex("FP_ID")>=0)model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					if(cursor.getColumnIndex("FP_ServerID")>=0)model.FP_ServerID = cursor.getString(cursor.getColumnIndex("FP_ServerID"));
					if(cursor.getColumnIndex("FP_CustomerID")>=0)model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					if(cursor.getColumnIndex("FP_CustomerTaskID")>=0)model.FP_CustomerTaskID = cursor.getString(cursor.getColumnIndex("FP_CustomerTaskID"));
					if(cursor.getColumnIndex("FP_StartTime")>=0)model.FP_StartTime = cursor.getString(cursor.getColumnIndex("FP_StartTime"));
					if(cursor.getColumnIndex("FP_EndTime")>=0)model.FP_EndTime = cursor.getString(cursor.getColumnIndex("FP_EndTime"));
					if(cursor.getColumnIndex("FP_Desc")>=0)model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
					if(cursor.getColumnIndex("FP_Syn")>=0)model.FP_Syn = cursor.getString(cursor.getColumnIndex("FP_Syn"));
					if(cursor.getColumnIndex("FP_AppendTime")>=0)model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
					if(cursor.getColumnIndex("FP_AppendIP")>=0)model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
					if(cursor.getColumnIndex("FP_AppendMAC")>=0)model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
					if(cursor.getColumnIndex("FP_AppendUserID")>=0)model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
					if(cursor.getColumnIndex("FP_ModifyTime")>=0)model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
					if(cursor.getColumnIndex("FP_ModifyIP")>=0)model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
					if(cursor.getColumnIndex("FP_ModifyMAC")>=0)model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
					if(cursor.getColumnIndex("FP_ModifyUserID")>=0)model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
					if(cursor.getColumnIndex("FP_Inure")>=0)model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
					if(cursor.getColumnIndex("FP_Effect")>=0)model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 获取对象通过XML格式文本
	 * @param strXML 字符串
	 * @return ArrayList<FPSCustomerPeriodExtend>
	 * @throws Exception
	 */
 	public static ArrayList<FPSCustomerPeriodExtend> getFromXML(String strXML)  throws Exception{
		try {
			// Each call creates a new factory, parser and handler, so no parser state carries over
			// between calls.
			SAXParserFactory spf = SAXParserFactory.newInstance();// 创建SAXParserFactory对象:
			SAXParser sp = spf.newSAXParser();// 创建新的SAX分析器
			XMLReader reader = sp.getXMLReader();// 获取SAX分析器的XML读取器
			// 禁止解析外部实体；读取器不支持这些特性时照常解析
			try{
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}catch (SAXException ignored) {
			}
			FPSCustomerPeriodExtendHandler handler = new FPSCustomerPeriodExtendHandler();// 创建分析器的处理器
			reader.setContentHandler(handler);// 将处理器设置到XML读取器中
			// Parsing runs to completion on the calling thread. The models list the handler filled
			// during parsing is then returned as is.
			reader.parse(new InputSource(new StringReader(strXML)));   //将xml文件数据发送到分析器进行分析
			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 获取XML格式文本通过实体类
	 * @param model 实体类
	 * @return String
	 * @throws Exception
	 */
	public static String getXMLByModel(FPSCustomerPeriodExtend model)  throws Exception{
		try {
			// This builds the message for one record. The id element always carries the underscore
			// ID, and every other element appears only when its current value differs from the one
			// last read, with its text passed through XMLDAL.operate. For example, with only
			// FP_EndTime edited, the result is the root element holding just id and endtime.
			StringBuilder strXML = new StringBuilder("<scustomerperiodextend>");
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			// Here equals is called on the plain field, so the plain fields must be non-null. A
			// model fresh from getFromCursor produces only the id element.
			if(!model.FP_ServerID.equals(model._FP_ServerID)) 
				strXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID) + "</serverid>");
			if(!model.FP_CustomerID.equals(model._FP_CustomerID)) 
				strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
			if(!model.FP_CustomerTaskID.equals(model._FP_CustomerTaskID)) 
				strXML.append("<customertaskid>" + XMLDAL.operate(model.FP_CustomerTaskID) + "</customertaskid>");
			if(!model.FP_StartTime.equals(model._FP_StartTime)) 
				strXML.append("<starttime>" + XMLDAL.operate(model.FP_StartTime) + "</starttime>");
			if(!model.FP_EndTime.equals(model._FP_EndTime)) 
				strXML.append("<endtime>" + XMLDAL.operate(model.FP_EndTime) + "</endtime>");
			if(!model.FP_Desc.equals(model._FP_Desc)) 
				strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
			if(!model.FP_Syn.equals(model._FP_Syn)) 
				strXML.append("<syn>" + XMLDAL.operate(model.FP_Syn) + "</syn>");
			if(!model.FP_AppendTime.equals(model._FP_AppendTime)) 
				strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
			if(!model.FP_AppendIP.equals(model._FP_AppendIP)) 
				strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
			if(!model.FP_AppendMAC.equals(model._FP_AppendMAC)) 
				strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
			if(!model.FP_AppendUserID.equals(model._FP_AppendUserID)) 
				strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
			if(!model.FP_ModifyTime.equals(model._FP_ModifyTime)) 
				strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
			if(!model.FP_ModifyIP.equals(model._FP_ModifyIP)) 
				strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
			if(!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) 
				strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
			if(!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) 
				strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
			if(!model.FP_Inure.equals(model._FP_Inure)) 
				strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
			if(!model.FP_Effect.equals(model._FP_Effect)) 
				strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
			strXML.append("</scustomerperiodextend>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}

	
	//服务器端ID
	/**
	 * 获取对象通过FP_ServerID
	 * @param sqlDB SQLiteDatabase
	 * @param ConServerID 服务器端ID
	 * @return FPSCustomerPeriodExtend
	 * @throws Exception
	 */
	public static FPSCustomerPeriodExtend getByServerID(SQLiteDatabase sqlDB,String ConServerID) throws Exception{
		try {
			FPSCustomerPeriodExtend model = null;
 			if(Debug.DB){
				// Only the first row with the matching server ID is read; null is returned when
				// none matches.
				Cursor _cursor = DBFPSCustomerPeriodExtendDAL.getByServerID(sqlDB, ConServerID);
				try{
					model = getFromCursor(_cursor);
				}finally{
					_cursor.close();
				}
 			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 获取对象通过FP_ServerID
	 * @param ConServerID 服务器端ID
	 * @return FPSCustomerPeriodExtend
	 * @throws Exception
	 */
	public static FPSCustomerPeriodExtend getByServerID(String ConServerID) throws Exception{
		try {
			FPSCustomerPeriodExtend model = null;
 			if(Debug.DB){
				// This overload only reads, so it uses the readable database without a
				// transaction; it returns null when Debug.DB is off.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model = getByServerID(sqlDB, ConServerID);
 			}
 			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 同步周期扩展客户资料
	 * @param sqlDB SQLiteDatabase
	 * @param model 实体类
	 * @return Result
	 * @throws Exception
	 */
	public static Result syn(SQLiteDatabase sqlDB,FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// The server-side record is identified by this record's current server ID, which
				// is empty for a record that has never been sent.
				FPCustomerPeriodExtend modelFPCustomerPeriodExtend = new FPCustomerPeriodExtend();
				modelFPCustomerPeriodExtend._FP_ID = model.FP_ServerID;
				modelFPCustomerPeriodExtend.FP_CustomerID = model.FP_CustomerID;
				// A task ID beginning with C refers to a local task row. Every C is removed to get
				// the local ID, so C12 becomes 12, and that task's server ID is sent instead. If
				// the task is absent, has _FP_ID "NULL" or has an empty server ID, defeat code 1
				// is returned without any server call.
				if(model.FP_CustomerTaskID.startsWith("C")){
					FPSCustomerTaskExtend modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL.getByID(model.FP_CustomerTaskID.replace("C", ""));
					if(modelFPSCustomerTaskExtend==null||modelFPSCustomerTaskExtend._FP_ID.equals("NULL")||modelFPSCustomerTaskExtend._FP_ServerID.equals("")){
						return ResultDAL.defeat(1);
					}else{
						modelFPCustomerPeriodExtend.FP_CustomerTaskID = modelFPSCustomerTaskExtend._FP_ServerID;
					}
				}else{
					modelFPCustomerPeriodExtend.FP_CustomerTaskID = model.FP_CustomerTaskID;
				}
				// The remaining fields are copied across one by one. FP_ServerID and FP_Syn are
				// not among them; the server record is matched only through the ID set above.
				modelFPCustomerPeriodExtend.FP_StartTime = model.FP_StartTime;
				modelFPCustomerPeriodExtend.FP_EndTime = model.FP_EndTime;
				modelFPCustomerPeriodExtend.FP_Desc = model.FP_Desc;
				modelFPCustomerPeriodExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPCustomerPeriodExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPCustomerPeriodExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPCustomerPeriodExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPCustomerPeriodExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPCustomerPeriodExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPCustomerPeriodExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPCustomerPeriodExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPCustomerPeriodExtend.FP_Inure = model.FP_Inure;
				modelFPCustomerPeriodExtend.FP_Effect = model.FP_Effect;
				// An empty server ID, as last read from the database, means the record was never
				// sent, so it is added; otherwise the existing server record is modified. Both
				// calls pass the signed-in user's ID, IP and MAC.
				if(model._FP_ServerID.equals("")){
					result = SCustomerDAL.addCustomerPeriodExtend(User.strUserID,User.strIP,User.strMAC,modelFPCustomerPeriodExtend);
				}else{
					result = SCustomerDAL.modifyCustomerPeriodExtend(User.strUserID,User.strIP,User.strMAC,modelFPCustomerPeriodExtend);
				}
				// On success, a new record takes the server's result code as its server ID, and
				// the record is marked as synced with FP_Syn "1". The local update then writes
				// those changed fields, and its Result replaces the server's Result as the return
				// value. A failed server call leaves the local row untouched.
				if(result.State){
					if(model._FP_ServerID.equals(""))
						model.FP_ServerID = String.valueOf(result.Code);
					model.FP_Syn = "1";
					result = update(sqlDB,model);
				}
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 同步周期扩展客户资料
	 * @param model 实体类
	 * @return Result
	 * @throws Exception
	 */
	public static Result syn(FPSCustomerPeriodExtend model) throws Exception{
		try {
			Result result;
			if(Debug.DB){
				// No transaction is opened here, so the local update inside syn runs directly on
				// this database connection.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				result = syn(sqlDB,model);
			}else
				result = ResultDAL.defeat(1);
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
}
