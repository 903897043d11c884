/*
 * Maps rows of a customer photo table to FPCustomerPhotoExtend models and back, and mirrors them
 * into a sync table. Each operation comes in two forms. One takes a caller's SQLiteDatabase and
 * opens no transaction. The other gets a database from DataBase.sqlHelper and, for insert, delete
 * and update, wraps the first form in a transaction that is committed only when the result's State
 * is true. Every method checks Debug.DB first and skips the database when it is false. Models
 * carry two copies of each column: underscore fields hold the values as read, plain fields the
 * current values, and update and getXMLByModel send only those that differ.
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
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPCustomerPhotoExtendHandler;
import lib.model.table.FPSCustomerPhotoExtend;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**	
 * @description: 客户拍照信息表
 */
public class FPCustomerPhotoExtendDAL {
	
	/**
	 * 在单事务中，添加一记录
	 * @param sqlDB 数据库实例
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result insert(SQLiteDatabase sqlDB,FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			// When Debug.DB is false no row is written and defeat(1) is returned; every write
			// method below uses the same gate.
			if(Debug.DB == true){
				// All fifteen data fields come from the plain (current) members and no ID is
				// passed. No transaction is begun here, so the caller's sqlDB owns commit and
				// rollback.
				int intID=DBFPCustomerPhotoExtendDAL.insert(sqlDB,model.FP_CustomerID,model.FP_CustomerPeriodID,model.FP_Time,model.FP_Photo,model.FP_Desc,model.FP_AppendTime,model.FP_AppendIP,model.FP_AppendMAC,model.FP_AppendUserID,model.FP_ModifyTime,model.FP_ModifyIP,model.FP_ModifyMAC,model.FP_ModifyUserID,model.FP_Inure,model.FP_Effect);
				// The returned intID must be positive to count as success, and it is passed on in
				// the result; zero or a negative value yields defeat(100).
				if (intID > 0) {
					result=ResultDAL.success(intID, "添加记录成功");
				}
				else {
					result=ResultDAL.defeat(100);
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 添加一记录
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result insert(FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				// A writable database is needed because the transaction below wraps a write.
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result=insert(sqlDB,model);
					// Commit is marked only for a successful result. For defeat(100) or a thrown
					// exception, endTransaction in the finally block runs without that mark, so
					// SQLite rolls the insert back.
					if(result.State == true){
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e) {
					throw e;
				}
				finally{
					// Runs on every path, including the rethrow, so the transaction is not left
					// open.
					sqlDB.endTransaction();
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 在单事务中，删除一记录
	 * @param sqlDB 数据库实例
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result delete(SQLiteDatabase sqlDB,FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				// The row is chosen by _FP_ID, the ID as last read from the database, not by the
				// plain FP_ID, so a model edited in memory still deletes the row it was loaded
				// from.
				int intSum = DBFPCustomerPhotoExtendDAL.deleteByID(sqlDB,model._FP_ID);
				// A count of zero, for example when the ID no longer exists, is reported as
				// defeat(100) rather than success; a positive count is passed to success.
				if (intSum > 0) {
					result=ResultDAL.success(intSum, "删除记录成功");
				}
				else{
					result=ResultDAL.defeat(100);
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 删除一记录
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result delete(FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result=delete(sqlDB,model);
					// Same commit rule as insert: the delete is kept only if result.State is true,
					// otherwise the finally block rolls it back.
					if(result.State == true){
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e) {
					throw e;
				}
				finally{
					sqlDB.endTransaction();
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 在单事务中，修改一记录
	 * @param sqlDB 数据库实例
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result update(SQLiteDatabase sqlDB,FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				// Each variable stays null unless its field changed; null is what updateByID
				// receives for a column it should leave alone.
				String strCustomerID = null;
				String strCustomerPeriodID = null;
				String strTime = null;
				String strPhoto = null;
				String strDesc = null;
				String strAppendTime = null;
				String strAppendIP = null;
				String strAppendMAC = null;
				String strAppendUserID = null;
				String strModifyTime = null;
				String strModifyIP = null;
				String strModifyMAC = null;
				String strModifyUserID = null;
				String strInure = null;
				String strEffect = null;
				
				// 只提交有变化的字段
				if(!model._FP_CustomerID.equals(model.FP_CustomerID)){
					strCustomerID = model.FP_CustomerID;
				}
				if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)){
					strCustomerPeriodID = model.FP_CustomerPeriodID;
				}
				if(!model._FP_Time.equals(model.FP_Time)){
					strTime = model.FP_Time;
				}
				if(!model._FP_Photo.equals(model.FP_Photo)){
					strPhoto = model.FP_Photo;
				}
				if(!model._FP_Desc.equals(model.FP_Desc)){
					strDesc = model.FP_Desc;
				}
				if(!model._FP_AppendTime.equals(model.FP_AppendTime)){
					strAppendTime = model.FP_AppendTime;
				}
				if(!model._FP_AppendIP.equals(model.FP_AppendIP)){
					strAppendIP = model.FP_AppendIP;
				}
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC)){
					strAppendMAC = model.FP_AppendMAC;
				}
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID)){
					strAppendUserID = model.FP_AppendUserID;
				}
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime)){
					strModifyTime = model.FP_ModifyTime;
				}
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP)){
					strModifyIP = model.FP_ModifyIP;
				}
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)){
					strModifyMAC = model.FP_ModifyMAC;
				}
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)){
					strModifyUserID = model.FP_ModifyUserID;
				}
				if(!model._FP_Inure.equals(model.FP_Inure)){
					strInure = model.FP_Inure;
				}
				if(!model._FP_Effect.equals(model.FP_Effect)){
					strEffect = model.FP_Effect;
				}
				
				// With nothing changed the database isn't touched and success(0, ...) is returned,
				// so a model fresh from getFromCursor updates nothing.
				if(strCustomerID == null && strCustomerPeriodID == null && strTime == null && strPhoto == null && strDesc == null && strAppendTime == null && strAppendIP == null && strAppendMAC == null && strAppendUserID == null && strModifyTime == null && strModifyIP == null && strModifyMAC == null && strModifyUserID == null && strInure == null && strEffect == null){
					result=ResultDAL.success(0,"记录无需修改");
				}
				else{
					// The row is found by _FP_ID, the key as read, so changing the plain FP_ID
					// does not move the update to another row.
					int intSum = DBFPCustomerPhotoExtendDAL.updateByID(sqlDB,model._FP_ID,strCustomerID,strCustomerPeriodID,strTime,strPhoto,strDesc,strAppendTime,strAppendIP,strAppendMAC,strAppendUserID,strModifyTime,strModifyIP,strModifyMAC,strModifyUserID,strInure,strEffect);
					if (intSum > 0) {
						// Reports 1 whatever positive count updateByID returns; zero rows matched
						// gives defeat(100).
						result=ResultDAL.success(1, "修改记录成功");
					}
					else{
						result=ResultDAL.defeat(100);
					}
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch (Exception e) {
			throw e;
		}
	}
	/**
	 * 修改一记录
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result update(FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result=update(sqlDB,model);
					// Same commit rule as insert and delete; the unchanged case also passes
					// through this transaction, which then holds no write.
					if(result.State == true){
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e) {
					throw e;
				}
				finally{
					sqlDB.endTransaction();
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**在单事务中，根据条件，取数据集合
	 * @param sqlDB 数据库实例
	 * @param blDistinct 是否去重复
	 * @param strWhere 查询的条件
	 * @param strWheres 查询的条件值
	 * @param strGroupBy 该类字段组成的数据行，集合成一个新的数据记录
	 * @param strHaving 该类字段的选取条件
	 * @param strOrderBy 该类字段的排序法则
	 * @param intStart 指定哪个记录的偏移量，使查询停留在该记录上
	 * @param intCount 指定本次查询到哪个记录为止
	 * @return 实体泛型集合
	 * @throws Exception
	 */
	public static ArrayList<FPCustomerPhotoExtend> getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount) throws Exception {
		try {
			ArrayList<FPCustomerPhotoExtend> models = new ArrayList<FPCustomerPhotoExtend>();
			if(Debug.DB == true){
				// An intCount of -1 or any positive number runs the query; 0 and other negatives
				// return the empty list without touching the database. intStart and intCount are
				// passed through unchanged.
				if (intCount == -1 || intCount > 0) {
					Cursor cursor = DBFPCustomerPhotoExtendDAL.getByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
					try {
					FPCustomerPhotoExtend model;
					// Each getFromCursor call advances the cursor one row and returns null once
					// the rows run out, which ends the loop. For example, three matching rows give
					// three models, and the fourth call returns null.
					do{
						model=FPCustomerPhotoExtendDAL.getFromCursor(cursor);
						if(model != null){
							models.add(model);
						}
					}
					while (model != null);
					} finally {
						// The cursor is closed even when mapping a row throws.
						cursor.close();
					}
				}
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}
	/**根据条件，取数据集合
	 * @param blDistinct 是否去重复
	 * @param strWhere 查询的条件
	 * @param strWheres 查询的条件值
	 * @param strGroupBy 该类字段组成的数据行，集合成一个新的数据记录
	 * @param strHaving 该类字段的选取条件
	 * @param strOrderBy 该类字段的排序法则
	 * @param intStart 指定哪个记录的偏移量，使查询停留在该记录上
	 * @param intCount 指定本次查询到哪个记录为止
	 * @return 实体泛型集合
	 * @throws Exception
	 */
	public static ArrayList<FPCustomerPhotoExtend> getByWhere(Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount) throws Exception {
		try {
			// Starts as null, not an empty list, so with Debug.DB false this overload returns null
			// while the sqlDB overload returns an empty list.
			ArrayList<FPCustomerPhotoExtend> models = null;
			if(Debug.DB == true){
				// A readable database is enough because only a query runs; no transaction is
				// opened.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				models=getByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
			}
			return models;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**根据ID，取一记录
	 * @param sqlDB 数据库实例
	 * @param ConID 记录ID
	 * @return 实体
	 * @throws Exception
	 */
	public static FPCustomerPhotoExtend getByID(SQLiteDatabase sqlDB,String ConID) throws Exception{
		try {
			FPCustomerPhotoExtend model = null;
			if(Debug.DB == true){
				Cursor cursor=DBFPCustomerPhotoExtendDAL.getByID(sqlDB,ConID);
				try {
					// Only the first row of the cursor is mapped; null is returned if there is
					// none.
					model=FPCustomerPhotoExtendDAL.getFromCursor(cursor);
				} finally {
					cursor.close();
				}
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}
	/**根据ID，取一记录
	 * @param ConID 记录ID
	 * @return 返回结果
	 * @throws Exception
	 */
	public static FPCustomerPhotoExtend getByID(String ConID) throws Exception{
		try {
			// Stays null when Debug.DB is false or no row matches, so callers must check for null.
			FPCustomerPhotoExtend model = null;
			if(Debug.DB == true){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				model=getByID(sqlDB,ConID);
			}
			return model;
		} catch (Exception e) {
			throw e;
		}
	}

	/**根据数据游标，取一对象实体
	 * @param cursor 数据游标
	 * @return 实体
	 * @throws Exception
	 */
	public static FPCustomerPhotoExtend getFromCursor(Cursor cursor) throws Exception {
		FPCustomerPhotoExtend model = null;
		try {
			if(Debug.DB == true){
				// moveToNext moves on from the current position, so a fresh cursor yields its
				// first row and each later call the next. When no row is left the method returns
				// null, the end marker getByWhere relies on.
				if (cursor.moveToNext()) {
					model = new FPCustomerPhotoExtend();
					// A column absent from the query's result has index -1 and is skipped, leaving
					// that field at whatever the model's constructor gave it.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
						model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					}
					if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
						model._FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
					}
					if (cursor.getColumnIndex("FP_Time") >= 0) {
						model._FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
					}
					if (cursor.getColumnIndex("FP_Photo") >= 0) {
						model._FP_Photo = cursor.getString(cursor.getColumnIndex("FP_Photo"));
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
					// The same columns are read a second time into the plain fields, so both
					// copies start equal and update and getXMLByModel see no change until a plain
					// field is edited.
					if (cursor.getColumnIndex("FP_ID") >= 0) {
						model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					}
					if (cursor.getColumnIndex("FP_CustomerID") >= 0) {
						model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
					}
					if (cursor.getColumnIndex("FP_CustomerPeriodID") >= 0) {
						model.FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
					}
					if (cursor.getColumnIndex("FP_Time") >= 0) {
						model.FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
					}
					if (cursor.getColumnIndex("FP_Photo") >= 0) {
						model.FP_Photo = cursor.getString(cursor.getColumnIndex("FP_Photo"));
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
	/**根据XML，取数据集合
	 * @param strXML XML数据
	 * @return 实体泛型集合
	 * @throws Exception
	 */
	public static ArrayList<FPCustomerPhotoExtend> getFromXML(String strXML) throws Exception {
		try {
			/*
			 * 创建一个新的SAXParserFactory实例并从中获取一个SAXParser实例。
			 */
			SAXParserFactory spf = SAXParserFactory.newInstance();
			/*
			 * 禁止解析外部实体，解析器不支持该设置时忽略
			 */
			try {
				// If the parser rejects either feature, the exception is swallowed and parsing
				// goes ahead with the parser's defaults.
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception ignored) {
			}
			SAXParser sp = spf.newSAXParser();
			/*
			 * 创建一个解析器
			 * 把它分配给FPCustomerPhotoExtendHandler类
			 * 调用时覆盖回调方法
			 */
			XMLReader reader = sp.getXMLReader();
			// The handler gathers parsed records into its models list as the reader calls back
			// into it.
			FPCustomerPhotoExtendHandler handler = new FPCustomerPhotoExtendHandler();
			reader.setContentHandler(handler);
			/*
			 * 开始解析
			 */
			InputSource is = new InputSource(new StringReader(strXML));
			// parse runs synchronously over the whole string, so handler.models is complete once
			// it returns; malformed XML throws here and is rethrown.
			reader.parse(is);

			return handler.models;
		} catch (Exception e) {
			throw e;
		}
	}
	/**根据实体，取有变化字段的XML
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static String getXMLByModel(FPCustomerPhotoExtend model) throws Exception {
		try {
			// The root element and the id element are always written, even when no field changed;
			// the id comes from _FP_ID, the key as read.
			StringBuilder strXML=new StringBuilder("<customerphotoextend>");
			strXML.append("<id>"+XMLDAL.operate(model._FP_ID)+"</id>");
			
			// Here the current value is the receiver of equals, so the plain fields must be
			// non-null, whereas update needs the underscore fields non-null. Each value passes
			// through XMLDAL.operate before it goes between tags. Example: if only FP_Photo
			// changed, the output is the root, the id element and one photo element.
			if(!model.FP_CustomerID.equals(model._FP_CustomerID)){
				strXML.append("<customerid>"+XMLDAL.operate(model.FP_CustomerID)+"</customerid>");
			}
			if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID)){
				strXML.append("<customerperiodid>"+XMLDAL.operate(model.FP_CustomerPeriodID)+"</customerperiodid>");
			}
			if(!model.FP_Time.equals(model._FP_Time)){
				strXML.append("<time>"+XMLDAL.operate(model.FP_Time)+"</time>");
			}
			if(!model.FP_Photo.equals(model._FP_Photo)){
				strXML.append("<photo>"+XMLDAL.operate(model.FP_Photo)+"</photo>");
			}
			if(!model.FP_Desc.equals(model._FP_Desc)){
				strXML.append("<desc>"+XMLDAL.operate(model.FP_Desc)+"</desc>");
			}
			if(!model.FP_AppendTime.equals(model._FP_AppendTime)){
				strXML.append("<appendtime>"+XMLDAL.operate(model.FP_AppendTime)+"</appendtime>");
			}
			if(!model.FP_AppendIP.equals(model._FP_AppendIP)){
				strXML.append("<appendip>"+XMLDAL.operate(model.FP_AppendIP)+"</appendip>");
			}
			if(!model.FP_AppendMAC.equals(model._FP_AppendMAC)){
				strXML.append("<appendmac>"+XMLDAL.operate(model.FP_AppendMAC)+"</appendmac>");
			}
			if(!model.FP_AppendUserID.equals(model._FP_AppendUserID)){
				strXML.append("<appenduserid>"+XMLDAL.operate(model.FP_AppendUserID)+"</appenduserid>");
			}
			if(!model.FP_ModifyTime.equals(model._FP_ModifyTime)){
				strXML.append("<modifytime>"+XMLDAL.operate(model.FP_ModifyTime)+"</modifytime>");
			}
			if(!model.FP_ModifyIP.equals(model._FP_ModifyIP)){
				strXML.append("<modifyip>"+XMLDAL.operate(model.FP_ModifyIP)+"</modifyip>");
			}
			if(!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)){
				strXML.append("<modifymac>"+XMLDAL.operate(model.FP_ModifyMAC)+"</modifymac>");
			}
			if(!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)){
				strXML.append("<modifyuserid>"+XMLDAL.operate(model.FP_ModifyUserID)+"</modifyuserid>");
			}
			if(!model.FP_Inure.equals(model._FP_Inure)){
				strXML.append("<inure>"+XMLDAL.operate(model.FP_Inure)+"</inure>");
			}
			if(!model.FP_Effect.equals(model._FP_Effect)){
				strXML.append("<effect>"+XMLDAL.operate(model.FP_Effect)+"</effect>");
			}
			strXML.append("</customerphotoextend>");
			return strXML.toString();
		} catch (Exception e) {
			throw e;
		}
	}
	/**在单事务中，用该实例同步数据库
	 * @param sqlDB 数据库实例
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result syn(SQLiteDatabase sqlDB,FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				// The sync record is looked up by server ID, using this model's key as read.
				FPSCustomerPhotoExtend modelFPSCustomerPhotoExtend = FPSCustomerPhotoExtendDAL.getByServerID(sqlDB,model._FP_ID);
				if (modelFPSCustomerPhotoExtend == null) {
					modelFPSCustomerPhotoExtend = new FPSCustomerPhotoExtend();
				}
				else{
					// An existing sync record whose _FP_Syn is "0" is left as it is, and
					// success(0) is returned before any field is copied.
					if(modelFPSCustomerPhotoExtend._FP_Syn.equals("0")){
						return ResultDAL.success(0);
					}
				}
				// FP_ServerID takes the current FP_ID, while the lookup above used _FP_ID.
				modelFPSCustomerPhotoExtend.FP_ServerID = model.FP_ID;
				modelFPSCustomerPhotoExtend.FP_CustomerID = model.FP_CustomerID;
				modelFPSCustomerPhotoExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				modelFPSCustomerPhotoExtend.FP_Time = model.FP_Time;
				modelFPSCustomerPhotoExtend.FP_Photo = model.FP_Photo;
				modelFPSCustomerPhotoExtend.FP_Desc = model.FP_Desc;
				// Sets the sync flag to "1", a value the check above does not skip on the next
				// call.
				modelFPSCustomerPhotoExtend.FP_Syn = "1";
				modelFPSCustomerPhotoExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPSCustomerPhotoExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPSCustomerPhotoExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPSCustomerPhotoExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPSCustomerPhotoExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPSCustomerPhotoExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPSCustomerPhotoExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPSCustomerPhotoExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPSCustomerPhotoExtend.FP_Inure = model.FP_Inure;
				modelFPSCustomerPhotoExtend.FP_Effect = model.FP_Effect;
				// A sync record whose _FP_ID is the literal string "NULL" goes through insert,
				// anything else through update; both run on the caller's sqlDB with no transaction
				// opened here.
				if (modelFPSCustomerPhotoExtend._FP_ID.equals("NULL")) {
					result=FPSCustomerPhotoExtendDAL.insert(sqlDB, modelFPSCustomerPhotoExtend);
				}
				else{
					result=FPSCustomerPhotoExtendDAL.update(sqlDB, modelFPSCustomerPhotoExtend);
				}
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	/**用该实例同步数据库
	 * @param model 实体对象
	 * @return 返回结果
	 * @throws Exception
	 */
	public static Result syn(FPCustomerPhotoExtend model) throws Exception {
		try {
			Result result;
			if(Debug.DB == true){
				// Uses the readable database and opens no transaction, so the insert or update
				// inside syn runs on its own.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				result=syn(sqlDB,model);
			}
			else{
				result=ResultDAL.defeat(1);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
}
