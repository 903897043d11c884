/*
 * Table-level data access for customer voice records, built over the lower-level
 * DBFPSCustomerVoiceExtendDAL and gated by the Debug.DB switch. Each model carries two copies of
 * every column: underscore fields hold the values as read, and plain fields hold the current
 * edits. update and getXMLByModel compare the two copies so that only changed columns are written
 * or serialized. syn uploads a pending local voice file to the server, sends the record, and then
 * stores the server ID and synced flag back through update. Wrappers without a database argument
 * open the shared helper database themselves, and the write wrappers also run inside a
 * transaction.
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
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerVoiceExtend;
import lib.model.table.FPSCustomerVoiceExtendHandler;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

//表DAL类
public class FPSCustomerVoiceExtendDAL
{
	//添加记录
	public static Result insert(SQLiteDatabase sqlDB,FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			Result result;
			// When Debug.DB is off, nothing is written and defeat(1) is returned; defeat(100)
			// means the lower layer reported no inserted row.
			if(Debug.DB)
			{
				int i;
				// Only the plain fields are passed, so the caller must set them before inserting;
				// the underscore snapshot is not consulted here.
				i = DBFPSCustomerVoiceExtendDAL.insert(sqlDB, model.FP_ServerID,model.FP_CustomerID,model.FP_CustomerPeriodID,model.FP_Time,model.FP_Voice,model.FP_Desc,
					model.FP_Syn,model.FP_AppendTime,model.FP_AppendIP,model.FP_AppendMAC,model.FP_AppendUserID,model.FP_ModifyTime,
					model.FP_ModifyIP,model.FP_ModifyMAC,model.FP_ModifyUserID,model.FP_Inure,model.FP_Effect);
				// The success result carries the lower layer's return value as its code, so
				// callers can read it from there.
				if(i>0)
					result=ResultDAL.success(i, "添加记录成功");
				else
					result=ResultDAL.defeat(100);
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//添加事务中的记录
	public static Result insert(FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{
					// The transaction is committed only when the inner call reports success; a
					// failed result or a thrown exception leaves it uncommitted, and
					// endTransaction in finally then rolls it back.
					sqlDB.beginTransaction();
					result=insert(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}
				catch(Exception ex)
				{
					throw ex;
				}
				finally
				{
					// Runs on every path, including rethrown exceptions, so the transaction begun
					// above is always closed.
					sqlDB.endTransaction();
				}
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//删除记录
	public static Result delete(SQLiteDatabase sqlDB,FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				int i;
				// Rows are matched by the snapshot ID _FP_ID, not by FP_ID, so the model must come
				// from a read or have _FP_ID set.
				i = DBFPSCustomerVoiceExtendDAL.deleteByID(sqlDB, model._FP_ID);
				if(i>0)
					result=ResultDAL.success(i, "删除记录成功");
				else
					result=ResultDAL.defeat(100);
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//删除事务中的记录
	public static Result delete(FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{
					// Same commit-on-success pattern as the transactional insert: a delete that
					// affects no row returns defeat(100) and is rolled back.
					sqlDB.beginTransaction();
					result=delete(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}
				catch(Exception ex)
				{
					throw ex;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//修改记录
	public static Result update(SQLiteDatabase sqlDB,FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				// Each column gets a string that stays null unless its current value differs from
				// the value as read, so only changed columns carry a value into updateByID.
				String strServerID,strCustomerID,strCustomerPeriodID,strTime,strVoice,strDesc,strSyn,strAppendTime;
				String strAppendIP,strAppendMAC,strAppendUserID,strModifyTime,strModifyIP,strModifyMAC,strModifyUserID,strInure;
				String strEffect;
				strServerID=null;strCustomerID=null;strCustomerPeriodID=null;strTime=null;strVoice=null;strDesc=null;strSyn=null;
				strAppendTime=null;strAppendIP=null;strAppendMAC=null;strAppendUserID=null;strModifyTime=null;strModifyIP=null;
				strModifyMAC=null;strModifyUserID=null;strInure=null;strEffect=null;
				// Each comparison calls equals on the underscore field, so every snapshot field
				// must be non-null or a NullPointerException is thrown; for example, if only
				// FP_Desc was edited, strDesc alone ends up non-null.
				if(!model._FP_ServerID.equals(model.FP_ServerID))
					strServerID=model.FP_ServerID;
				if(!model._FP_CustomerID.equals(model.FP_CustomerID))
					strCustomerID=model.FP_CustomerID;
				if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID))
					strCustomerPeriodID=model.FP_CustomerPeriodID;
				if(!model._FP_Time.equals(model.FP_Time))
					strTime=model.FP_Time;
				if(!model._FP_Voice.equals(model.FP_Voice))
					strVoice=model.FP_Voice;
				if(!model._FP_Desc.equals(model.FP_Desc))
					strDesc=model.FP_Desc;
				if(!model._FP_Syn.equals(model.FP_Syn))
					strSyn=model.FP_Syn;
				if(!model._FP_AppendTime.equals(model.FP_AppendTime))
					strAppendTime=model.FP_AppendTime;
				if(!model._FP_AppendIP.equals(model.FP_AppendIP))
					strAppendIP=model.FP_AppendIP;
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC))
					strAppendMAC=model.FP_AppendMAC;
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID))
					strAppendUserID=model.FP_AppendUserID;
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime))
					strModifyTime=model.FP_ModifyTime;
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP))
					strModifyIP=model.FP_ModifyIP;
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC))
					strModifyMAC=model.FP_ModifyMAC;
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID))
					strModifyUserID=model.FP_ModifyUserID;
				if(!model._FP_Inure.equals(model.FP_Inure))
					strInure=model.FP_Inure;
				if(!model._FP_Effect.equals(model.FP_Effect))
					strEffect=model.FP_Effect;
				// When no column differs, the database is not touched and the call counts as a
				// success with code 0, so the transactional wrapper still commits an empty
				// transaction.
				if(strServerID==null && strCustomerID==null && strCustomerPeriodID==null && strTime==null && strVoice==null
					&& strDesc==null && strSyn==null && strAppendTime==null && strAppendIP==null && strAppendMAC==null
					&& strAppendUserID==null && strModifyTime==null && strModifyIP==null && strModifyMAC==null
					&& strModifyUserID==null && strInure==null && strEffect==null)
				{
					result = ResultDAL.success(0, "记录无需修改");
				}
				else
				{
					int i;
					// The row is found by the snapshot ID _FP_ID; an edited FP_ID is never
					// compared, so it is never written.
					i = DBFPSCustomerVoiceExtendDAL.updateByID(sqlDB, model._FP_ID, strServerID,strCustomerID,strCustomerPeriodID,strTime,strVoice,
						strDesc,strSyn,strAppendTime,strAppendIP,strAppendMAC,strAppendUserID,strModifyTime,
						strModifyIP,strModifyMAC,strModifyUserID,strInure,strEffect);
					// A successful update always reports code 1, whatever count the lower layer
					// returned.
					if(i>0)
						result = ResultDAL.success(1, "修改记录成功");
					else
						result = ResultDAL.defeat(100);
				}
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//修改事务中的记录
	public static Result update(FPSCustomerVoiceExtend model)  throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result=update(sqlDB,model);
					if(result.State)
						sqlDB.setTransactionSuccessful();
				}
				catch(Exception ex)
				{
					throw ex;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	// 根据给出的条件查询出一个数据表
	public static ArrayList<FPSCustomerVoiceExtend>  getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres,
		String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		try
		{
			ArrayList<FPSCustomerVoiceExtend> models=new ArrayList<FPSCustomerVoiceExtend>();
			if(Debug.DB)
			{
				// A count of -1 or any positive number runs the query; 0 or any other negative
				// count returns an empty list without querying.
				if(intCount==-1 || intCount>0)
				{
					Cursor cur;
					cur=DBFPSCustomerVoiceExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					FPSCustomerVoiceExtend model;
					try
					{
						// getFromCursor advances the cursor itself and returns null once rows run
						// out, which ends the loop; an empty result gives an empty list.
						do
						{
							model=getFromCursor(cur);
							if(model!=null)
								models.add(model);
						}while(model!=null);
					}
					finally
					{
						// The cursor is closed even if reading a row throws.
						cur.close();
					}
				}
			}
			return models;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	public static ArrayList<FPSCustomerVoiceExtend>  getByWhere(Boolean blDistinct, String strWhere, String[] strWheres,
		String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		try
		{
			ArrayList<FPSCustomerVoiceExtend> models;
			models=null;
			// Unlike the overload taking a database, this returns null rather than an empty list
			// when Debug.DB is off.
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
				models=getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return models;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//根据ID获得记录
	public static FPSCustomerVoiceExtend getByID(SQLiteDatabase sqlDB,String ConID) throws Exception
	{
		try
		{
			FPSCustomerVoiceExtend model;
			model=null;
			if(Debug.DB)
			{
				// Only the first matching row is read; any further rows are ignored and the cursor
				// is closed.
				Cursor cur=DBFPSCustomerVoiceExtendDAL.getByID(sqlDB, ConID);
				try
				{
					model=getFromCursor(cur);
				}
				finally
				{
					cur.close();
				}
			}
			return model;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	public static FPSCustomerVoiceExtend getByID(String ConID) throws Exception
	{
		try
		{
			FPSCustomerVoiceExtend model;
			model=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
				model=getByID(sqlDB, ConID);
			}
			return model;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	// 从定位到的数据表中读取数据
	public static FPSCustomerVoiceExtend getFromCursor(Cursor cur) throws Exception
	{
		try
		{
			FPSCustomerVoiceExtend model;
			model=null;
			if(Debug.DB)
			{
				// Moves to the next row before reading, so repeated calls walk the cursor; the
				// result is null when no rows are left or Debug.DB is off.
				if(cur.moveToNext())  {
					model=new FPSCustomerVoiceExtend();
					//从数据库读信息
					 
					 if(cur.getColumnIndex("FP_ID")>=0){
						// Columns missing from the cursor give index -1 and are skipped, leaving
						// the model's own default for that field.
						model._FP_ID=cur.getString(cur.getColumnIndex("FP_ID"));
					} 
					 if(cur.getColumnIndex("FP_ServerID")>=0){
						model._FP_ServerID=cur.getString(cur.getColumnIndex("FP_ServerID"));
					} 
					 if(cur.getColumnIndex("FP_CustomerID")>=0){
						model._FP_CustomerID=cur.getString(cur.getColumnIndex("FP_CustomerID"));
					} 
					 if(cur.getColumnIndex("FP_CustomerPeriodID")>=0){
						model._FP_CustomerPeriodID=cur.getString(cur.getColumnIndex("FP_CustomerPeriodID"));
					} 
					 if(cur.getColumnIndex("FP_Time")>=0){
						model._FP_Time=cur.getString(cur.getColumnIndex("FP_Time"));
					} 
					 if(cur.getColumnIndex("FP_Voice")>=0){
						model._FP_Voice=cur.getString(cur.getColumnIndex("FP_Voice"));
					} 
					 if(cur.getColumnIndex("FP_Desc")>=0){
						model._FP_Desc=cur.getString(cur.getColumnIndex("FP_Desc"));
					} 
					 if(cur.getColumnIndex("FP_Syn")>=0){
						model._FP_Syn=cur.getString(cur.getColumnIndex("FP_Syn"));
					} 
					 if(cur.getColumnIndex("FP_AppendTime")>=0){
						model._FP_AppendTime=cur.getString(cur.getColumnIndex("FP_AppendTime"));
					} 
					 if(cur.getColumnIndex("FP_AppendIP")>=0){
						model._FP_AppendIP=cur.getString(cur.getColumnIndex("FP_AppendIP"));
					} 
					 if(cur.getColumnIndex("FP_AppendMAC")>=0){
						model._FP_AppendMAC=cur.getString(cur.getColumnIndex("FP_AppendMAC"));
					} 
					 if(cur.getColumnIndex("FP_AppendUserID")>=0){
						model._FP_AppendUserID=cur.getString(cur.getColumnIndex("FP_AppendUserID"));
					} 
					 if(cur.getColumnIndex("FP_ModifyTime")>=0){
						model._FP_ModifyTime=cur.getString(cur.getColumnIndex("FP_ModifyTime"));
					} 
					 if(cur.getColumnIndex("FP_ModifyIP")>=0){
						model._FP_ModifyIP=cur.getString(cur.getColumnIndex("FP_ModifyIP"));
					} 
					 if(cur.getColumnIndex("FP_ModifyMAC")>=0){
						model._FP_ModifyMAC=cur.getString(cur.getColumnIndex("FP_ModifyMAC"));
					} 
					 if(cur.getColumnIndex("FP_ModifyUserID")>=0){
						model._FP_ModifyUserID=cur.getString(cur.getColumnIndex("FP_ModifyUserID"));
					} 
					 if(cur.getColumnIndex("FP_Inure")>=0){
						model._FP_Inure=cur.getString(cur.getColumnIndex("FP_Inure"));
					} 
					 if(cur.getColumnIndex("FP_Effect")>=0){
						model._FP_Effect=cur.getString(cur.getColumnIndex("FP_Effect"));
					} 
					 // The plain fields are filled from the same columns as the snapshot, so a
					 // freshly read model shows no differences and update on it writes nothing.
					 if(cur.getColumnIndex("FP_ID")>=0){
						model.FP_ID=cur.getString(cur.getColumnIndex("FP_ID"));
					} 
					 if(cur.getColumnIndex("FP_ServerID")>=0){
						model.FP_ServerID=cur.getString(cur.getColumnIndex("FP_ServerID"));
					} 
					 if(cur.getColumnIndex("FP_CustomerID")>=0){
						model.FP_CustomerID=cur.getString(cur.getColumnIndex("FP_CustomerID"));
					} 
					 if(cur.getColumnIndex("FP_CustomerPeriodID")>=0){
						model.FP_CustomerPeriodID=cur.getString(cur.getColumnIndex("FP_CustomerPeriodID"));
					} 
					 if(cur.getColumnIndex("FP_Time")>=0){
						model.FP_Time=cur.getString(cur.getColumnIndex("FP_Time"));
					} 
					 if(cur.getColumnIndex("FP_Voice")>=0){
						model.FP_Voice=cur.getString(cur.getColumnIndex("FP_Voice"));
					} 
					 if(cur.getColumnIndex("FP_Desc")>=0){
						model.FP_Desc=cur.getString(cur.getColumnIndex("FP_Desc"));
					} 
					 if(cur.getColumnIndex("FP_Syn")>=0){
						model.FP_Syn=cur.getString(cur.getColumnIndex("FP_Syn"));
					} 
					 if(cur.getColumnIndex("FP_AppendTime")>=0){
						model.FP_AppendTime=cur.getString(cur.getColumnIndex("FP_AppendTime"));
					} 
					 if(cur.getColumnIndex("FP_AppendIP")>=0){
						model.FP_AppendIP=cur.getString(cur.getColumnIndex("FP_AppendIP"));
					} 
					 if(cur.getColumnIndex("FP_AppendMAC")>=0){
						model.FP_AppendMAC=cur.getString(cur.getColumnIndex("FP_AppendMAC"));
					} 
					 if(cur.getColumnIndex("FP_AppendUserID")>=0){
						model.FP_AppendUserID=cur.getString(cur.getColumnIndex("FP_AppendUserID"));
					} 
					 if(cur.getColumnIndex("FP_ModifyTime")>=0){
						model.FP_ModifyTime=cur.getString(cur.getColumnIndex("FP_ModifyTime"));
					} 
					 if(cur.getColumnIndex("FP_ModifyIP")>=0){
						model.FP_ModifyIP=cur.getString(cur.getColumnIndex("FP_ModifyIP"));
					} 
					 if(cur.getColumnIndex("FP_ModifyMAC")>=0){
						model.FP_ModifyMAC=cur.getString(cur.getColumnIndex("FP_ModifyMAC"));
					} 
					 if(cur.getColumnIndex("FP_ModifyUserID")>=0){
						model.FP_ModifyUserID=cur.getString(cur.getColumnIndex("FP_ModifyUserID"));
					} 
					 if(cur.getColumnIndex("FP_Inure")>=0){
						model.FP_Inure=cur.getString(cur.getColumnIndex("FP_Inure"));
					} 
					 if(cur.getColumnIndex("FP_Effect")>=0){
						model.FP_Effect=cur.getString(cur.getColumnIndex("FP_Effect"));
					} 
				} 
			}
			return model;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	//XML操作
	public static ArrayList<FPSCustomerVoiceExtend> getFromXML(String strXML) throws Exception
	{
		try
		{
			// Parsing is push-based: the reader feeds SAX events to the handler, which builds the
			// list that is returned.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();          
			// 外部实体一律解析为空内容
			reader.setEntityResolver(new EntityResolver()
			{
				// Every external entity resolves to an empty stream, so entity references in the
				// input add no content and trigger no outside fetch.
				@Override
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			FPSCustomerVoiceExtendHandler handler = new FPSCustomerVoiceExtendHandler();               //内容处理器
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(strXML)));
			// The result is whatever list the handler built during parsing; its element mapping
			// lives in FPSCustomerVoiceExtendHandler.
			return handler.models;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	public static String getXMLByModel(FPSCustomerVoiceExtend model) throws Exception
	{
		try
		{
			// Builds a change document: the id element is always written from _FP_ID, and other
			// elements appear only for fields whose current value differs from the value as read.
			StringBuilder strXML = new StringBuilder("<scustomervoiceextend>");
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			// Here equals is called on the current field, so the plain fields must be non-null;
			// for example, a model with only an edited voice yields root, id and voice elements
			// and nothing else.
			if(!model.FP_ServerID.equals(model._FP_ServerID))
				strXML.append("<serverid>" + XMLDAL.operate(model.FP_ServerID) + "</serverid>");
			if(!model.FP_CustomerID.equals(model._FP_CustomerID))
				strXML.append("<customerid>" + XMLDAL.operate(model.FP_CustomerID) + "</customerid>");
			if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID))
				strXML.append("<customerperiodid>" + XMLDAL.operate(model.FP_CustomerPeriodID) + "</customerperiodid>");
			if(!model.FP_Time.equals(model._FP_Time))
				strXML.append("<time>" + XMLDAL.operate(model.FP_Time) + "</time>");
			if(!model.FP_Voice.equals(model._FP_Voice))
				strXML.append("<voice>" + XMLDAL.operate(model.FP_Voice) + "</voice>");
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
			strXML.append("</scustomervoiceextend>");
			return strXML.toString();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	//同步代码
	public static FPSCustomerVoiceExtend getByServerID(SQLiteDatabase sqlDB,String ConServerID) throws Exception
	{
		try
		{
			FPSCustomerVoiceExtend model;
			model=null;
			if(Debug.DB)
			{
				// Looks the row up by server ID and returns the first match, or null when there is
				// none.
				Cursor cur=DBFPSCustomerVoiceExtendDAL.getByServerID(sqlDB, ConServerID);
				try
				{
					model=getFromCursor(cur);
				}
				finally
				{
					cur.close();
				}
			}
			return model;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	public static FPSCustomerVoiceExtend getByServerID(String ConServerID) throws Exception
	{
		try
		{
			FPSCustomerVoiceExtend model;
			model=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
				model=getByServerID(sqlDB, ConServerID);
			}
			return model;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	public static Result syn(SQLiteDatabase sqlDB,FPSCustomerVoiceExtend model)  throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				// Builds the server-side payload from the local record; the server ID goes into
				// the payload's _FP_ID so the server can tell which record to modify.
				FPCustomerVoiceExtend modelFPCustomerVoiceExtend;
				FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend;
				
				
				modelFPCustomerVoiceExtend=new FPCustomerVoiceExtend();
				modelFPCustomerVoiceExtend._FP_ID=model.FP_ServerID;
				modelFPCustomerVoiceExtend.FP_CustomerID=model.FP_CustomerID;
				
				// A period ID starting with C refers to a local period row rather than a server
				// ID, so it must be resolved to that row's server ID first.
				if(model.FP_CustomerPeriodID.startsWith("C"))
				{
					// replace removes every C in the string, not only the first one; for example,
					// C12 looks up local period 12.
					modelFPSCustomerPeriodExtend=FPSCustomerPeriodExtendDAL.getByID(model.FP_CustomerPeriodID.replace("C", ""));
					// The sync is refused while the referenced period is missing, has the ID NULL,
					// or has no server ID yet, so that period must be synced first.
					if(modelFPSCustomerPeriodExtend==null || modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") || modelFPSCustomerPeriodExtend._FP_ServerID.equals(""))
						return ResultDAL.defeat(1);
					modelFPCustomerVoiceExtend.FP_CustomerPeriodID=modelFPSCustomerPeriodExtend._FP_ServerID;
				}
				else
					modelFPCustomerVoiceExtend.FP_CustomerPeriodID=model.FP_CustomerPeriodID;
				
				modelFPCustomerVoiceExtend.FP_Time=model.FP_Time;
				// A voice value starting with local names a file under the app's external storage
				// folder that has not yet been uploaded.
				if(model.FP_Voice.startsWith("local"))
				{
					// Without mounted external storage the file cannot be read, so the sync is
					// refused and the record stays unsynced.
					if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
						return ResultDAL.defeat(1);
					File fSource,fDesc;
					String strFileLocal,strData,strPath,strFileName,strExt;
					strExt="";
					// The stored relative path uses forward slashes, so they are converted to the
					// platform separator before the storage root and Global.strFilePath are
					// prepended.
					strFileLocal=model.FP_Voice.replace("/", File.separator);
					strFileLocal=Environment.getExternalStorageDirectory().toString()+Global.strFilePath+strFileLocal;
					fSource=new File(strFileLocal);
					if(fSource.isFile() && fSource.exists())
					{
						// The whole file is read into memory and Base64-encoded before any server
						// call is made.
						strData=Base64.encodeToString(FileDAL.read(strFileLocal),Base64.DEFAULT);
						// The preupload call reserves a server path and file name; the extension
						// passed to it and to the upload is always empty here.
						result=FileExtendDAL.preuploadFile(Customer.strCustomerID, User.strIP, User.strMAC,strExt);
						if(!result.State)
							return result;
						
						ArrayList<ResultForPreUploadFile> modelResultForPreUploadFiles;
						modelResultForPreUploadFiles=(ArrayList<ResultForPreUploadFile>)result.Data;
						// With an empty preupload list, nothing is uploaded and the sync is
						// refused, so the local file stays for the next attempt.
						if(modelResultForPreUploadFiles.size()>0)
						{
							strPath=modelResultForPreUploadFiles.get(0).strPath;
							strFileName=modelResultForPreUploadFiles.get(0).strFileName;
							result=FileExtendDAL.uploadFileByBase64(Customer.strCustomerID, User.strIP, User.strMAC, strData, strPath, strFileName, strExt);
							if(!result.State)
								return result;
							// The server path is normalized to a relative forward-slash form
							// ending in a slash; for example, \voice\2 becomes voice/2/.
							strPath=strPath.replace("\\", "/");
							if(strPath.startsWith("/"))
								strPath=strPath.substring(1);
							if(!strPath.endsWith("/"))
								strPath=strPath+"/";
							try
							{
								// The uploaded file is also copied to the same relative location
								// under local storage, so the record can point at the server path
								// while a local copy remains.
								String strBase=Environment.getExternalStorageDirectory().toString()+Global.strFilePath;
								fDesc=new File(strBase+strPath+strFileName+strExt);
								// Both the target folder and the target file must resolve inside
								// the storage base; a server path that escapes it, such as one
								// using .., refuses the sync before anything is written.
								if(!isInside(new File(strBase), new File(strBase+strPath)) || !isInside(new File(strBase), fDesc))
									return ResultDAL.defeat(1);
								// Any failure while creating folders or copying is returned as a
								// failed result carrying the exception message, instead of being
								// thrown.
								FileDAL.mkdirs(strBase+strPath);
								FileDAL.copy(fSource, fDesc);
								modelFPCustomerVoiceExtend.FP_Voice=strPath+strFileName+strExt;
							}
							catch(Exception ex)
							{
								return ResultDAL.defeat(1,ex.getMessage());
							}
						}
						else
							return ResultDAL.defeat(1);
					}
					else
					{
						// A missing local file is sent as an empty voice value, so the record
						// still syncs, just without audio.
						modelFPCustomerVoiceExtend.FP_Voice="";
					}
				}
				else
				{
					// Values that do not start with local are already server paths and are sent
					// unchanged.
					modelFPCustomerVoiceExtend.FP_Voice=model.FP_Voice;
				}
				
				modelFPCustomerVoiceExtend.FP_Desc=model.FP_Desc;
				modelFPCustomerVoiceExtend.FP_AppendTime=model.FP_AppendTime;
				modelFPCustomerVoiceExtend.FP_AppendIP=model.FP_AppendIP;
				modelFPCustomerVoiceExtend.FP_AppendMAC=model.FP_AppendMAC;
				modelFPCustomerVoiceExtend.FP_AppendUserID=model.FP_AppendUserID;
				modelFPCustomerVoiceExtend.FP_ModifyTime=model.FP_ModifyTime;
				modelFPCustomerVoiceExtend.FP_ModifyIP=model.FP_ModifyIP;
				modelFPCustomerVoiceExtend.FP_ModifyMAC=model.FP_ModifyMAC;
				modelFPCustomerVoiceExtend.FP_ModifyUserID=model.FP_ModifyUserID;
				modelFPCustomerVoiceExtend.FP_Inure=model.FP_Inure;
				modelFPCustomerVoiceExtend.FP_Effect=model.FP_Effect;
				
				// An empty snapshot server ID means the server has never seen this record, so it
				// is added; otherwise the existing server record is modified.
				if(model._FP_ServerID.equals(""))
					result=SCustomerDAL.addCustomerVoiceExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerVoiceExtend);
				else
					result=SCustomerDAL.modifyCustomerVoiceExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerVoiceExtend);
				if(result.State)
				{
					// Runs once the server has the new path, and also when the file was missing
					// and the payload voice is empty; the local file is deleted and the record
					// takes the payload's voice value.
					if(model.FP_Voice.startsWith("local") && !modelFPCustomerVoiceExtend.FP_Voice.startsWith("local"))
					{
						File fSource;
						// This path is built from the stored value without converting slashes,
						// unlike the path used for reading the file above.
						fSource=new File(Environment.getExternalStorageDirectory().toString()+Global.strFilePath+model.FP_Voice);
						fSource.delete();
						model.FP_Voice=modelFPCustomerVoiceExtend.FP_Voice;
					}
					// For a newly added record, the server returns the new ID in the result code,
					// and it becomes the record's server ID.
					if(model._FP_ServerID.equals(""))
						model.FP_ServerID=String.valueOf(result.Code);
					
					// The synced flag and any new server ID or voice path are saved through the
					// diff-based update, so only those changed columns are written and the final
					// result is that update's result.
					model.FP_Syn="1";
					result=update(sqlDB,model);
				}
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	private static boolean isInside(File fBase, File fTarget) throws IOException
	{
		// Canonical paths resolve .. segments and symbolic links, so the comparison is made on
		// real locations.
		String strBase=fBase.getCanonicalPath();
		String strTarget=fTarget.getCanonicalPath();
		if(strTarget.equals(strBase))
			return true;
		// Adding the separator stops sibling folders with a shared prefix from matching; for
		// example, /a/bc is not inside /a/b, because /a/bc does not start with /a/b/.
		if(!strBase.endsWith(File.separator))
			strBase=strBase+File.separator;
		return strTarget.startsWith(strBase);
	}
	public static Result syn(FPSCustomerVoiceExtend model)  throws Exception
	{
		try
		{
			Result result;
			if(Debug.DB)
			{
				// Unlike the other wrappers, this runs syn without a transaction, so the local
				// update inside it is not grouped with anything else.
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
				result=syn(sqlDB,model);
			}
			else
				result=ResultDAL.defeat(1);
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
}
