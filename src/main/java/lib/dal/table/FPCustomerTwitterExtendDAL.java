/*
 * Provides database and XML access for FPCustomerTwitterExtend records. Writes and reads go
 * through DBFPCustomerTwitterExtendDAL, and rows are turned into models by getFromCursor. Each
 * model carries two copies of every column: underscored fields hold the values as loaded, plain
 * fields hold the current ones. update and getXMLByModel send only the columns where the two
 * copies differ. Most operations come in pairs: one takes a caller's SQLiteDatabase, the other
 * opens one from DataBase.sqlHelper, and the write wrappers run inside a transaction. syn copies a
 * record into the FPSCustomerTwitterExtend table.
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
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPCustomerTwitterExtendHandler;
import lib.model.table.FPSCustomerTwitterExtend;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Static-only helper with no fields of its own. Every database path except the XML methods returns
 * early when Debug.DB is false.
 */
public class FPCustomerTwitterExtendDAL {

	/**
	 * Runs inside whatever transaction the caller holds. A positive row count becomes a success
	 * carrying that count, zero or less becomes defeat(100), and a false Debug.DB flag becomes
	 * defeat(1).
	 */
	public static Result insert(SQLiteDatabase sqlDB, FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				// Only the plain, current fields are sent, and FP_ID is not among them, so the new
				// row's id is not taken from the model.
				int i = DBFPCustomerTwitterExtendDAL.insert(sqlDB, model.FP_CustomerID, model.FP_CustomerPeriodID, model.FP_Time, model.FP_Content, model.FP_Desc, model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, model.FP_Inure, model.FP_Effect);
				if(i>0){
					return ResultDAL.success(i, "\u6dfb\u52a0\u8bb0\u5f55\u6210\u529f");
				}else{
					return ResultDAL.defeat(100);
				}
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Opens a writable database, starts a transaction and delegates to the handle overload. The
	 * transaction is marked successful only when result.State is true, so a failed result or an
	 * exception rolls the insert back.
	 */
	public static Result insert(FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				Result result = null;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					sqlDB.beginTransaction();
					result = insert(sqlDB, model);
					if(result.State){
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					// Runs in finally so the transaction is always closed, even when the inner
					// call throws, and the connection is not left inside an open transaction.
					sqlDB.endTransaction();
				}
				return result;
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Deletes by the loaded id _FP_ID, not FP_ID, so editing FP_ID on the model does not change
	 * which row is removed.
	 */
	public static Result delete(SQLiteDatabase sqlDB, FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				int i = DBFPCustomerTwitterExtendDAL.deleteByID(sqlDB, model._FP_ID);
				if(i>0){
					return ResultDAL.success(i, "\u5220\u9664\u8bb0\u5f55\u6210\u529f");
				}else{
					return ResultDAL.defeat(100);
				}
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Uses the same transaction pattern as insert(model): the delete is committed only when the
	 * inner Result reports State true.
	 */
	public static Result delete(FPCustomerTwitterExtend model) throws Exception {
		try {
			if (Debug.DB) {
				Result result = null;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = delete(sqlDB, model);
					if (result.State) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}
				return result;
			} else {
				return ResultDAL.defeat(1);
			}
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * Builds a change set with one argument per column. A column is null when its loaded and
	 * current values are equal, and holds the current value otherwise. The loaded fields are the
	 * receivers of equals, so each of them must be non-null or a NullPointerException is thrown.
	 * Example: if FP_Content went from "a" to "b" and nothing else changed, Content is "b" and the
	 * other fourteen arguments are null.
	 */
	public static Result update(SQLiteDatabase sqlDB, FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				String CustomerID = null;
				if(!model._FP_CustomerID.equals(model.FP_CustomerID)){
					CustomerID = model.FP_CustomerID;
				}
				String CustomerPeriodID = null;
				if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)){
					CustomerPeriodID = model.FP_CustomerPeriodID;
				}
				String Time = null;
				if(!model._FP_Time.equals(model.FP_Time)){
					Time = model.FP_Time;
				}
				String Content = null;
				if(!model._FP_Content.equals(model.FP_Content)){
					Content = model.FP_Content;
				}
				String Desc = null;
				if(!model._FP_Desc.equals(model.FP_Desc)){
					Desc = model.FP_Desc;
				}
				String AppendTime = null;
				if(!model._FP_AppendTime.equals(model.FP_AppendTime)){
					AppendTime = model.FP_AppendTime;
				}
				String AppendIP = null;
				if(!model._FP_AppendIP.equals(model.FP_AppendIP)){
					AppendIP = model.FP_AppendIP;
				}
				String AppendMAC = null;
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC)){
					AppendMAC = model.FP_AppendMAC;
				}
				String AppendUserID = null;
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID)){
					AppendUserID = model.FP_AppendUserID;
				}
				String ModifyTime = null;
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime)){
					ModifyTime = model.FP_ModifyTime;
				}
				String ModifyIP = null;
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP)){
					ModifyIP = model.FP_ModifyIP;
				}
				String ModifyMAC = null;
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)){
					ModifyMAC = model.FP_ModifyMAC;
				}
				String ModifyUserID = null;
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)){
					ModifyUserID = model.FP_ModifyUserID;
				}
				String Inure = null;
				if(!model._FP_Inure.equals(model.FP_Inure)){
					Inure = model.FP_Inure;
				}
				String Effect = null;
				if(!model._FP_Effect.equals(model.FP_Effect)){
					Effect = model.FP_Effect;
				}
				// When no column changed, this returns success with count 0 without calling the
				// database. With the transactional wrapper that still counts as a result to commit
				// if its State is true.
				if(CustomerID==null && CustomerPeriodID==null && Time==null && Content==null && Desc==null && AppendTime==null && AppendIP==null && AppendMAC==null && AppendUserID==null && ModifyTime==null && ModifyIP==null && ModifyMAC==null && ModifyUserID==null && Inure==null && Effect==null){
					return ResultDAL.success(0, "\u8bb0\u5f55\u65e0\u9700\u4fee\u6539");
				}
				// The row is chosen by _FP_ID. Any positive count is reported as success with a
				// count of 1, not i.
				int i = DBFPCustomerTwitterExtendDAL.updateByID(sqlDB, model._FP_ID, CustomerID, CustomerPeriodID, Time, Content, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
				if(i>0){
					return ResultDAL.success(1, "\u4fee\u6539\u8bb0\u5f55\u6210\u529f");
				}else{
					return ResultDAL.defeat(100);
				}
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Uses the same transaction wrapper as insert(model) and delete(model), around the change-set
	 * update.
	 */
	public static Result update(FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				Result result = null;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					sqlDB.beginTransaction();
					result = update(sqlDB, model);
					if(result.State){
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					sqlDB.endTransaction();
				}
				return result;
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Always returns a list, never null: it is empty when Debug.DB is false or when intCount is 0
	 * or a negative value other than -1. -1 and positive counts are passed through to the query
	 * unchanged.
	 */
	public static ArrayList<FPCustomerTwitterExtend> getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		try{
			ArrayList<FPCustomerTwitterExtend> models = new ArrayList<FPCustomerTwitterExtend>();
			if(Debug.DB){
				if(intCount==-1||intCount>0){
					Cursor cursor = DBFPCustomerTwitterExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					try{
					
					FPCustomerTwitterExtend model;
					// Each getFromCursor call advances the cursor one row and returns null after
					// the last row, and that null ends the loop. An empty result set yields an
					// empty list.
					do{
						model = getFromCursor(cursor);
						if(model!=null){
							models.add(model);
						}
					}while(model!=null);
					}finally{
						// Closes the cursor even if reading a row throws.
						cursor.close();
					}
		 		}
			}
			return models;
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Reads through a readable database. Unlike the handle overload, it returns null instead of an
	 * empty list when Debug.DB is false, so callers need to handle both.
	 */
	public static ArrayList<FPCustomerTwitterExtend> getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		try{
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				return getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}else{
				return null;
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Reads only the first row of the cursor. It returns null when there is no matching row, and
	 * closes the cursor before returning.
	 */
	public static FPCustomerTwitterExtend getByID(SQLiteDatabase sqlDB, String ConID) throws Exception{
		try{
			if(Debug.DB){
				Cursor cursor = DBFPCustomerTwitterExtendDAL.getByID(sqlDB, ConID);
				try{
					return getFromCursor(cursor);
				}finally{
					cursor.close();
				}
			}else{
				return null;
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Opens a readable database and delegates. The result is null when the id is not found or
	 * Debug.DB is false.
	 */
	public static FPCustomerTwitterExtend getByID(String ConID) throws Exception{
		try{
			if(Debug.DB){
				FPCustomerTwitterExtend rModel = null;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				rModel = getByID(sqlDB, ConID);
				return rModel;
			}else{
				return null;
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Consumes exactly one row by calling moveToNext itself, so a caller must not move the cursor
	 * first or a row is skipped. It returns null when no rows remain or the flag is off. A column
	 * missing from the result set (getColumnIndex returns -1) leaves that field at the model's
	 * default value.
	 */
	public static FPCustomerTwitterExtend getFromCursor(Cursor cursor) throws Exception{
		FPCustomerTwitterExtend model = null;
		try{
			if(Debug.DB && cursor.moveToNext()){
				model = new FPCustomerTwitterExtend();
				// First pass: fills the underscored fields, which act as the loaded snapshot that
				// update and getXMLByModel compare against.
				if(cursor.getColumnIndex("FP_ID")>=0){model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));}
				if(cursor.getColumnIndex("FP_CustomerID")>=0){model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));}
				if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0){model._FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));}
				if(cursor.getColumnIndex("FP_Time")>=0){model._FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));}
				if(cursor.getColumnIndex("FP_Content")>=0){model._FP_Content = cursor.getString(cursor.getColumnIndex("FP_Content"));}
				if(cursor.getColumnIndex("FP_Desc")>=0){model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));}
				if(cursor.getColumnIndex("FP_AppendTime")>=0){model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));}
				if(cursor.getColumnIndex("FP_AppendIP")>=0){model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));}
				if(cursor.getColumnIndex("FP_AppendMAC")>=0){model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));}
				if(cursor.getColumnIndex("FP_AppendUserID")>=0){model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));}
				if(cursor.getColumnIndex("FP_ModifyTime")>=0){model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));}
				if(cursor.getColumnIndex("FP_ModifyIP")>=0){model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));}
				if(cursor.getColumnIndex("FP_ModifyMAC")>=0){model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));}
				if(cursor.getColumnIndex("FP_ModifyUserID")>=0){model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));}
				if(cursor.getColumnIndex("FP_Inure")>=0){model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));}
				if(cursor.getColumnIndex("FP_Effect")>=0){model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));}
				
				// Second pass: reads the same columns into the current fields, so a freshly read
				// model shows no changes until its plain fields are edited. Both passes must list
				// the same columns.
				if(cursor.getColumnIndex("FP_ID")>=0){model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));}
				if(cursor.getColumnIndex("FP_CustomerID")>=0){model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));}
				if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0){model.FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));}
				if(cursor.getColumnIndex("FP_Time")>=0){model.FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));}
				if(cursor.getColumnIndex("FP_Content")>=0){model.FP_Content = cursor.getString(cursor.getColumnIndex("FP_Content"));}
				if(cursor.getColumnIndex("FP_Desc")>=0){model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));}
				if(cursor.getColumnIndex("FP_AppendTime")>=0){model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));}
				if(cursor.getColumnIndex("FP_AppendIP")>=0){model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));}
				if(cursor.getColumnIndex("FP_AppendMAC")>=0){model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));}
				if(cursor.getColumnIndex("FP_AppendUserID")>=0){model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));}
				if(cursor.getColumnIndex("FP_ModifyTime")>=0){model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));}
				if(cursor.getColumnIndex("FP_ModifyIP")>=0){model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));}
				if(cursor.getColumnIndex("FP_ModifyMAC")>=0){model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));}
				if(cursor.getColumnIndex("FP_ModifyUserID")>=0){model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));}
				if(cursor.getColumnIndex("FP_Inure")>=0){model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));}
				if(cursor.getColumnIndex("FP_Effect")>=0){model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));}
			}
		}catch(Exception e){
			throw e;
		}
		
		return model;
	}
	
	/**
	 * Parses the string with SAX. FPCustomerTwitterExtendHandler collects the parsed models, and
	 * its models list is returned as it stands. Malformed XML throws out of reader.parse.
	 */
	public static ArrayList<FPCustomerTwitterExtend> getFromXML(String strXML) throws Exception{
		try{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			try{
				// Turns off loading of external general and parameter entities, so a DOCTYPE
				// inside strXML cannot pull in content from outside the string.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}catch(SAXException ex){
				// parser without these features: it does not resolve external entities
			}
			FPCustomerTwitterExtendHandler handler = new FPCustomerTwitterExtendHandler();
			reader.setContentHandler(handler);
			// Wraps the string in a StringReader so parsing reads from memory and never from a
			// file or URL.
			InputSource is = new InputSource(new StringReader(strXML));
			reader.parse(is);
			return handler.models;
		}catch(Exception ex){
			throw ex;
		}
	}
	
	
	/**
	 * The id element always uses the loaded _FP_ID. Every other element is written only when its
	 * current value differs from its loaded one, and each value goes through XMLDAL.operate first.
	 * Example: with only FP_Desc changed, the output is the root element holding just id and desc.
	 * Here the current fields are the receivers of equals, so they must be non-null.
	 */
	public static String getXMLByModel(FPCustomerTwitterExtend model) throws Exception{
		try{
			StringBuilder strXML = new StringBuilder("<customertwitterextend>");
			strXML.append("<id>"+XMLDAL.operate(model._FP_ID)+"</id>");
			if(!model.FP_CustomerID.equals(model._FP_CustomerID)){
				strXML.append("<customerid>"+XMLDAL.operate(model.FP_CustomerID)+"</customerid>");
			}
			if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID)){
				strXML.append("<customerperiodid>"+XMLDAL.operate(model.FP_CustomerPeriodID)+"</customerperiodid>");
			}
			if(!model.FP_Time.equals(model._FP_Time)){
				strXML.append("<time>"+XMLDAL.operate(model.FP_Time)+"</time>");
			}
			if(!model.FP_Content.equals(model._FP_Content)){
				strXML.append("<content>"+XMLDAL.operate(model.FP_Content)+"</content>");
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
			strXML.append("</customertwitterextend>");
			return strXML.toString();
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Looks up the FPS record whose server id equals this model's loaded _FP_ID, and creates a new
	 * FPSCustomerTwitterExtend when none exists. It copies every current field into that record
	 * and sets FP_Syn to "1". It then inserts or updates the record through
	 * FPSCustomerTwitterExtendDAL, returning that call's Result.
	 */
	public static Result syn(SQLiteDatabase sqlDB, FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				FPSCustomerTwitterExtend modelFPSCustomerTwitterExtend = FPSCustomerTwitterExtendDAL.getByServerID(sqlDB, model._FP_ID);
				if(modelFPSCustomerTwitterExtend == null){
					modelFPSCustomerTwitterExtend = new FPSCustomerTwitterExtend();
				}else{
					// An existing FPS row whose loaded FP_Syn is "0" is left untouched and
					// reported as success with 0.
					if(modelFPSCustomerTwitterExtend._FP_Syn.equals("0")){
						return ResultDAL.success(0);
					}
				}
				// The server id comes from the current FP_ID, while the lookup above used the
				// loaded _FP_ID. The two differ only if FP_ID was edited.
				modelFPSCustomerTwitterExtend.FP_ServerID = model.FP_ID;
				modelFPSCustomerTwitterExtend.FP_CustomerID = model.FP_CustomerID;
				modelFPSCustomerTwitterExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				modelFPSCustomerTwitterExtend.FP_Time = model.FP_Time;
				modelFPSCustomerTwitterExtend.FP_Content = model.FP_Content;
				modelFPSCustomerTwitterExtend.FP_Desc = model.FP_Desc;
				modelFPSCustomerTwitterExtend.FP_Syn = "1";
				modelFPSCustomerTwitterExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPSCustomerTwitterExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPSCustomerTwitterExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPSCustomerTwitterExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPSCustomerTwitterExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPSCustomerTwitterExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPSCustomerTwitterExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPSCustomerTwitterExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPSCustomerTwitterExtend.FP_Inure = model.FP_Inure;
				modelFPSCustomerTwitterExtend.FP_Effect = model.FP_Effect;
				
				// A record whose loaded _FP_ID is the string "NULL" is inserted; any other value
				// routes to update by that id.
				if(modelFPSCustomerTwitterExtend._FP_ID.equals("NULL")){
					return FPSCustomerTwitterExtendDAL.insert(sqlDB, modelFPSCustomerTwitterExtend);
				}else{
					return FPSCustomerTwitterExtendDAL.update(sqlDB, modelFPSCustomerTwitterExtend);
				}
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	/**
	 * Obtains the database through getReadableDatabase and opens no transaction, so the insert or
	 * update done by the handle overload is not wrapped.
	 */
	public static Result syn(FPCustomerTwitterExtend model) throws Exception{
		try{
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				return syn(sqlDB, model);
			}else{
				return ResultDAL.defeat(1);
			}
		}catch(Exception ex){
			throw ex;
		}
	}
	
}
