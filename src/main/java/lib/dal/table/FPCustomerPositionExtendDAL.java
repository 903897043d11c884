/*
 * Maps rows of the customer position extend table to FPCustomerPositionExtend models and back, and
 * wraps the lower-level DBFPCustomerPositionExtendDAL calls in Result objects. Each model keeps
 * two copies of every column: underscore-prefixed fields hold the values as read, and plain fields
 * hold the current values. update and getXMLByModel send only the columns whose two copies differ.
 * Overloads without a database argument open the shared helper's database themselves and, for
 * insert, delete and update, run the call in a transaction that commits only when the returned
 * Result's State is true. Every database path is gated by Debug.DB, and syn copies a model into
 * the local FPSCustomerPositionExtend table, keyed by server ID.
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
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPCustomerPositionExtendHandler;
import lib.model.table.FPSCustomerPositionExtend;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class FPCustomerPositionExtendDAL
{
	/**
	 * Inserts all seventeen current (non-underscore) column values using the caller's database and
	 * transaction, and commits nothing itself. A positive return from the lower DAL becomes the
	 * success value: 42 gives success(42, ...). Zero or less gives defeat(100).
	 */
	public static Result insert(SQLiteDatabase sqlDB, FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			// With Debug.DB false no database work happens and the caller gets defeat(1), the same
			// result every Result-returning method here uses for this case.
			if(Debug.DB)//读写安全
			{
				int intID = DBFPCustomerPositionExtendDAL.insert(
						sqlDB, 
						model.FP_CustomerID,
						model.FP_CustomerPeriodID,
						model.FP_Time,
						model.FP_Longitude,
						model.FP_Latitude,
						model.FP_Highly,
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
				
				resurt = intID > 0 ? 
						ResultDAL.success(intID, "添加记录成功") : 
							ResultDAL.defeat(100);
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the writable database and runs the insert in a transaction of its own. Callers that
	 * need several writes in one transaction use the overload taking a SQLiteDatabase instead.
	 */
	public static Result insert(FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				 SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				 try
				 {
					 //启动事务
					 sqlDB.beginTransaction();
					 // A Result whose State is false, or a thrown exception, leaves the
					 // transaction unmarked, so endTransaction in the finally block rolls the
					 // insert back.
					 resurt = insert(sqlDB,model);
					 //设置事务成功
					 if(resurt.State){sqlDB.setTransactionSuccessful();}
				 }catch(Exception e)
				 {
					 throw e;
				 }finally
				 {
					 //结束事务
					 sqlDB.endTransaction();
				 }
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Deletes by the original _FP_ID rather than the current FP_ID, so a model whose ID field was
	 * edited still targets the row it was read from. A positive return from deleteByID becomes the
	 * success value; otherwise the result is defeat(100).
	 */
	public static Result delete(SQLiteDatabase sqlDB, FPCustomerPositionExtend model)throws Exception
	{
		try
		{	
			Result resurt;
			if(Debug.DB)//读写安全
			{
				int intID = DBFPCustomerPositionExtendDAL.deleteByID(
						sqlDB, 
						model._FP_ID
						);
				
				resurt = intID > 0 ? 
						ResultDAL.success(intID, "删除记录成功") : 
							ResultDAL.defeat(100);
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Same transaction wrapper as the insert overload: the delete is committed only when its
	 * Result has State true.
	 */
	public static Result delete(FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				 SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				 try
				 {
					 //启动事务
					 sqlDB.beginTransaction();
					 resurt = delete(sqlDB,model);
					 //设置事务成功
					 if(resurt.State){sqlDB.setTransactionSuccessful();}
				 }catch(Exception e)
				 {
					 throw e;
				 }finally
				 {
					 //结束事务
					 sqlDB.endTransaction();
				 }
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Sends only changed columns, found by calling equals on each underscore field, so every
	 * original field must be non-null. A current value of null also ends up as null, so it cannot
	 * be told apart from an unchanged column.
	 */
	public static Result update(SQLiteDatabase sqlDB,FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				// Each str variable stays null when its column is unchanged and takes the current
				// value when it differs. If only FP_Desc went from "a" to "b", strFP_Desc is "b"
				// and the other sixteen stay null.
				String strFP_CustomerID = null;
				if(!model._FP_CustomerID.equals(model.FP_CustomerID)){strFP_CustomerID=model.FP_CustomerID;}
				String strFP_CustomerPeriodID = null;
				if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)){strFP_CustomerPeriodID=model.FP_CustomerPeriodID;}
				String strFP_Time = null;
				if(!model._FP_Time.equals(model.FP_Time)){strFP_Time=model.FP_Time;}
				String strFP_Longitude = null;
				if(!model._FP_Longitude.equals(model.FP_Longitude)){strFP_Longitude=model.FP_Longitude;}
				String strFP_Latitude = null;
				if(!model._FP_Latitude.equals(model.FP_Latitude)){strFP_Latitude=model.FP_Latitude;}
				String strFP_Highly = null;
				if(!model._FP_Highly.equals(model.FP_Highly)){strFP_Highly=model.FP_Highly;}
				String strFP_Desc = null;
				if(!model._FP_Desc.equals(model.FP_Desc)){strFP_Desc=model.FP_Desc;}
				String strFP_AppendTime = null;
				if(!model._FP_AppendTime.equals(model.FP_AppendTime)){strFP_AppendTime=model.FP_AppendTime;}
				String strFP_AppendIP = null;
				if(!model._FP_AppendIP.equals(model.FP_AppendIP)){strFP_AppendIP=model.FP_AppendIP;}
				String strFP_AppendMAC = null;
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC)){strFP_AppendMAC=model.FP_AppendMAC;}
				String strFP_AppendUserID = null;
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID)){strFP_AppendUserID=model.FP_AppendUserID;}
				String strFP_ModifyTime = null;
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime)){strFP_ModifyTime=model.FP_ModifyTime;}
				String strFP_ModifyIP = null;
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP)){strFP_ModifyIP=model.FP_ModifyIP;}
				String strFP_ModifyMAC = null;
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)){strFP_ModifyMAC=model.FP_ModifyMAC;}
				String strFP_ModifyUserID = null;
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)){strFP_ModifyUserID=model.FP_ModifyUserID;}
				String strFP_Inure = null;
				if(!model._FP_Inure.equals(model.FP_Inure)){strFP_Inure=model.FP_Inure;}
				String strFP_Effect = null;
				if(!model._FP_Effect.equals(model.FP_Effect)){strFP_Effect=model.FP_Effect;}

				// When no column differs, updateByID is not called at all and the method reports
				// success with value 0 and a no-change message rather than a failure.
				if(
						strFP_CustomerID == null &&
	                    strFP_CustomerPeriodID == null &&
	                    strFP_Time == null &&
	                    strFP_Longitude == null &&
	                    strFP_Latitude == null &&
	                    strFP_Highly == null &&
	                    strFP_Desc == null &&
	                    strFP_AppendTime == null &&
	                    strFP_AppendIP == null &&
	                    strFP_AppendMAC == null &&
	                    strFP_AppendUserID == null &&
	                    strFP_ModifyTime == null &&
	                    strFP_ModifyIP == null &&
	                    strFP_ModifyMAC == null &&
	                    strFP_ModifyUserID == null &&
	                    strFP_Inure == null &&
	                    strFP_Effect == null 
						){resurt = ResultDAL.success(0, "记录无需修改");}
				else
				{
					// The seventeen values, null for each unchanged column, are passed together
					// with the original _FP_ID that selects the row.
					int intID = DBFPCustomerPositionExtendDAL.updateByID(
							sqlDB,
							model._FP_ID,
							strFP_CustomerID,
							strFP_CustomerPeriodID,
							strFP_Time,
							strFP_Longitude,
							strFP_Latitude,
							strFP_Highly,
							strFP_Desc,
							strFP_AppendTime,
							strFP_AppendIP,
							strFP_AppendMAC,
							strFP_AppendUserID,
							strFP_ModifyTime,
							strFP_ModifyIP,
							strFP_ModifyMAC,
							strFP_ModifyUserID,
							strFP_Inure,
							strFP_Effect
							);
					
					// Unlike insert and delete, success here always carries 1, not the lower DAL's
					// return value.
					resurt = intID > 0 ? 
							ResultDAL.success(1, "修改记录成功") : 
							ResultDAL.defeat(100);
				}
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Transaction wrapper for update. A no-change Result built by ResultDAL.success still reaches
	 * the commit check the same way as a real update.
	 */
	public static Result update(FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				 try
				 {
					 //启动事务
					 sqlDB.beginTransaction();
					 resurt = update(sqlDB,model);
					 //设置事务成功
					 if(resurt.State){sqlDB.setTransactionSuccessful();}
				 }catch(Exception e)
				 {
					 throw e;
				 }finally
				 {
					 //结束事务
					 sqlDB.endTransaction();
				 }
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Runs the filtered query on the caller's database and maps every returned row to a model.
	 * intStart and intCount go straight to the lower DAL. The cursor is closed in the finally
	 * block even when mapping throws.
	 */
	public static ArrayList<FPCustomerPositionExtend> getByWhere(
			SQLiteDatabase sqlDB,
			Boolean blDistinct, 
			String selection, 
			String[] selectionArgs, 
			String groupBy,
			String having, 
			String orderBy, 
			int intStart, 
			int intCount)throws Exception
	{
		try
		{
			ArrayList<FPCustomerPositionExtend> models = new ArrayList<FPCustomerPositionExtend>();
			// An intCount of -1 or above zero runs the query. Zero or any other negative value,
			// like Debug.DB being false, returns an empty list without touching the database.
			if(Debug.DB && (intCount==-1 || intCount>0))//读写安全
			{
				Cursor cursor = DBFPCustomerPositionExtendDAL.getByWhere(
						sqlDB,
						blDistinct, 
						selection, 
						selectionArgs,
						groupBy,
						having, 
						orderBy,
						intStart,
						intCount
				);
				FPCustomerPositionExtend model;
				try
				{
					// getFromCursor advances the cursor itself, so this loop never calls
					// moveToNext. It stops at the first null, which marks the end of the rows and
					// is not added to the list.
					do
					{
						model = getFromCursor(cursor);
						if(model != null){models.add(model);}
					}while(model!=null);
				}finally
				{
					cursor.close();
				}
			}

			return models;

		}catch(Exception e)
		{
			throw e;
		}

	}
	
	/**
	 * Opens the readable database for the query. When Debug.DB is false this overload returns null
	 * rather than an empty list, so callers must handle both.
	 */
	public static ArrayList<FPCustomerPositionExtend> getByWhere(
			Boolean blDistinct, 
			String selection, 
			String[] selectionArgs, 
			String groupBy,
			String having, 
			String orderBy, 
			int intStart, 
			int intCount)throws Exception
	{
		try
		{
			ArrayList<FPCustomerPositionExtend> models = null;
			if(Debug.DB)//读写安全
			{
				//创建连接数据库实例
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				models = getByWhere(
						sqlDB,
						blDistinct, 
						selection, 
						selectionArgs,
						groupBy,
						having, 
						orderBy,
						intStart,
						intCount
				);
			}

			return models;

		}catch(Exception e)
		{
			throw e;
		}

	}

	/**
	 * Reads only the first row the ID query yields. No row, or Debug.DB false, gives null. The
	 * cursor is closed in the finally block.
	 */
	public static FPCustomerPositionExtend getByID(
			SQLiteDatabase sqlDB, 
			String ID)throws Exception
	{
		try
		{
			FPCustomerPositionExtend model = null;
			if(Debug.DB)//读写安全
			{
				Cursor cursor = DBFPCustomerPositionExtendDAL.getByID(
						sqlDB,
						ID
				);

				try
				{
					model = getFromCursor(cursor);
				}finally
				{
					cursor.close();
				}
			}

			return model;

		}catch(Exception e)
		{
			throw e;
		}

	}
	

	/**
	 * Opens the readable database and delegates to the overload above. The result is null when
	 * Debug.DB is false or no row matches.
	 */
	public static FPCustomerPositionExtend getByID(String ID)throws Exception
	{
		try
		{
			FPCustomerPositionExtend model = null;
			if(Debug.DB)//读写安全
			{
				//创建连接数据库实例
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				model = getByID(
						sqlDB,
						ID
				);
			}

			return model;

		}catch(Exception e)
		{
			throw e;
		}

	}

	/**
	 * Moves the cursor forward one row and builds a model from it, or returns null when no row is
	 * left. getByWhere relies on that null as its end signal.
	 */
	public static FPCustomerPositionExtend getFromCursor(Cursor cursor)throws Exception
	{
		try
		{
			FPCustomerPositionExtend model = null;

			if(Debug.DB)//读写安全
			{
				if(cursor.moveToNext())
				{
					// Each column is looked up by name and skipped when getColumnIndex gives -1. A
					// query that selects only some columns leaves the other fields as the model's
					// constructor set them.
					model = new FPCustomerPositionExtend();

					//读取当前行的各列，先填原值再填当前值
					if(cursor.getColumnIndex("FP_ID")>=0){model._FP_ID=cursor.getString(cursor.getColumnIndex("FP_ID"));}
					if(cursor.getColumnIndex("FP_CustomerID")>=0){model._FP_CustomerID=cursor.getString(cursor.getColumnIndex("FP_CustomerID"));}
					if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0){model._FP_CustomerPeriodID=cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));}
					if(cursor.getColumnIndex("FP_Time")>=0){model._FP_Time=cursor.getString(cursor.getColumnIndex("FP_Time"));}
					if(cursor.getColumnIndex("FP_Longitude")>=0){model._FP_Longitude=cursor.getString(cursor.getColumnIndex("FP_Longitude"));}
					if(cursor.getColumnIndex("FP_Latitude")>=0){model._FP_Latitude=cursor.getString(cursor.getColumnIndex("FP_Latitude"));}
					if(cursor.getColumnIndex("FP_Highly")>=0){model._FP_Highly=cursor.getString(cursor.getColumnIndex("FP_Highly"));}
					if(cursor.getColumnIndex("FP_Desc")>=0){model._FP_Desc=cursor.getString(cursor.getColumnIndex("FP_Desc"));}
					if(cursor.getColumnIndex("FP_AppendTime")>=0){model._FP_AppendTime=cursor.getString(cursor.getColumnIndex("FP_AppendTime"));}
					if(cursor.getColumnIndex("FP_AppendIP")>=0){model._FP_AppendIP=cursor.getString(cursor.getColumnIndex("FP_AppendIP"));}
					if(cursor.getColumnIndex("FP_AppendMAC")>=0){model._FP_AppendMAC=cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));}
					if(cursor.getColumnIndex("FP_AppendUserID")>=0){model._FP_AppendUserID=cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));}
					if(cursor.getColumnIndex("FP_ModifyTime")>=0){model._FP_ModifyTime=cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));}
					if(cursor.getColumnIndex("FP_ModifyIP")>=0){model._FP_ModifyIP=cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));}
					if(cursor.getColumnIndex("FP_ModifyMAC")>=0){model._FP_ModifyMAC=cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));}
					if(cursor.getColumnIndex("FP_ModifyUserID")>=0){model._FP_ModifyUserID=cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));}
					if(cursor.getColumnIndex("FP_Inure")>=0){model._FP_Inure=cursor.getString(cursor.getColumnIndex("FP_Inure"));}
					if(cursor.getColumnIndex("FP_Effect")>=0){model._FP_Effect=cursor.getString(cursor.getColumnIndex("FP_Effect"));}
					// The current fields get the same values as the originals above. A freshly
					// read model therefore shows no differences: update returns the no-change
					// result and getXMLByModel writes only the id, until a plain field is changed.
					if(cursor.getColumnIndex("FP_ID")>=0){model.FP_ID=cursor.getString(cursor.getColumnIndex("FP_ID"));}
					if(cursor.getColumnIndex("FP_CustomerID")>=0){model.FP_CustomerID=cursor.getString(cursor.getColumnIndex("FP_CustomerID"));}
					if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0){model.FP_CustomerPeriodID=cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));}
					if(cursor.getColumnIndex("FP_Time")>=0){model.FP_Time=cursor.getString(cursor.getColumnIndex("FP_Time"));}
					if(cursor.getColumnIndex("FP_Longitude")>=0){model.FP_Longitude=cursor.getString(cursor.getColumnIndex("FP_Longitude"));}
					if(cursor.getColumnIndex("FP_Latitude")>=0){model.FP_Latitude=cursor.getString(cursor.getColumnIndex("FP_Latitude"));}
					if(cursor.getColumnIndex("FP_Highly")>=0){model.FP_Highly=cursor.getString(cursor.getColumnIndex("FP_Highly"));}
					if(cursor.getColumnIndex("FP_Desc")>=0){model.FP_Desc=cursor.getString(cursor.getColumnIndex("FP_Desc"));}
					if(cursor.getColumnIndex("FP_AppendTime")>=0){model.FP_AppendTime=cursor.getString(cursor.getColumnIndex("FP_AppendTime"));}
					if(cursor.getColumnIndex("FP_AppendIP")>=0){model.FP_AppendIP=cursor.getString(cursor.getColumnIndex("FP_AppendIP"));}
					if(cursor.getColumnIndex("FP_AppendMAC")>=0){model.FP_AppendMAC=cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));}
					if(cursor.getColumnIndex("FP_AppendUserID")>=0){model.FP_AppendUserID=cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));}
					if(cursor.getColumnIndex("FP_ModifyTime")>=0){model.FP_ModifyTime=cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));}
					if(cursor.getColumnIndex("FP_ModifyIP")>=0){model.FP_ModifyIP=cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));}
					if(cursor.getColumnIndex("FP_ModifyMAC")>=0){model.FP_ModifyMAC=cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));}
					if(cursor.getColumnIndex("FP_ModifyUserID")>=0){model.FP_ModifyUserID=cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));}
					if(cursor.getColumnIndex("FP_Inure")>=0){model.FP_Inure=cursor.getString(cursor.getColumnIndex("FP_Inure"));}
					if(cursor.getColumnIndex("FP_Effect")>=0){model.FP_Effect=cursor.getString(cursor.getColumnIndex("FP_Effect"));}
				}

			}
			return model;
		}catch(Exception e)
		{
			throw e;
		}

	}
	
	/**
	 * Parses the whole string with a new SAX parser and FPCustomerPositionExtendHandler and
	 * returns the list the handler builds. No Debug.DB check applies and no database is touched.
	 * Malformed XML surfaces as an exception from parse.
	 */
	public static ArrayList<FPCustomerPositionExtend> getFromXML(String strXML)throws Exception
	{
		try
		{
			SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
			XMLReader reader = sp.getXMLReader();
			FPCustomerPositionExtendHandler handler = new FPCustomerPositionExtendHandler();
			reader.setContentHandler(handler);
			//读取内容到输入源
			reader.parse(new InputSource(new StringReader(strXML)));

			return handler.models;
			
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Builds one customerpositionextend element holding the id plus one child for each changed
	 * column, in fixed order, with every value passed through XMLDAL.operate. Here equals is
	 * called on the current fields, so those must be non-null. If only FP_Time changed, the output
	 * is the id element followed by a single time element.
	 */
	public static String getXMLByModel(FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			StringBuilder strXML = new StringBuilder();
			
			strXML.append("<customerpositionextend>");
			// The id element is written unconditionally and comes from the original _FP_ID, not
			// the current FP_ID.
			strXML.append("<id>"+ XMLDAL.operate(model._FP_ID) +"</id>");
			if(!model.FP_CustomerID.equals(model._FP_CustomerID)){strXML.append("<customerid>"+ XMLDAL.operate(model.FP_CustomerID) +"</customerid>");}
			if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID)){strXML.append("<customerperiodid>"+ XMLDAL.operate(model.FP_CustomerPeriodID) +"</customerperiodid>");}
			if(!model.FP_Time.equals(model._FP_Time)){strXML.append("<time>"+ XMLDAL.operate(model.FP_Time) +"</time>");}
			if(!model.FP_Longitude.equals(model._FP_Longitude)){strXML.append("<longitude>"+ XMLDAL.operate(model.FP_Longitude) +"</longitude>");}
			if(!model.FP_Latitude.equals(model._FP_Latitude)){strXML.append("<latitude>"+ XMLDAL.operate(model.FP_Latitude) +"</latitude>");}
			if(!model.FP_Highly.equals(model._FP_Highly)){strXML.append("<highly>"+ XMLDAL.operate(model.FP_Highly) +"</highly>");}
			if(!model.FP_Desc.equals(model._FP_Desc)){strXML.append("<desc>"+ XMLDAL.operate(model.FP_Desc) +"</desc>");}
			if(!model.FP_AppendTime.equals(model._FP_AppendTime)){strXML.append("<appendtime>"+ XMLDAL.operate(model.FP_AppendTime) +"</appendtime>");}
			if(!model.FP_AppendIP.equals(model._FP_AppendIP)){strXML.append("<appendip>"+ XMLDAL.operate(model.FP_AppendIP) +"</appendip>");}
			if(!model.FP_AppendMAC.equals(model._FP_AppendMAC)){strXML.append("<appendmac>"+ XMLDAL.operate(model.FP_AppendMAC) +"</appendmac>");}
			if(!model.FP_AppendUserID.equals(model._FP_AppendUserID)){strXML.append("<appenduserid>"+ XMLDAL.operate(model.FP_AppendUserID) +"</appenduserid>");}
			if(!model.FP_ModifyTime.equals(model._FP_ModifyTime)){strXML.append("<modifytime>"+ XMLDAL.operate(model.FP_ModifyTime) +"</modifytime>");}
			if(!model.FP_ModifyIP.equals(model._FP_ModifyIP)){strXML.append("<modifyip>"+ XMLDAL.operate(model.FP_ModifyIP) +"</modifyip>");}
			if(!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)){strXML.append("<modifymac>"+ XMLDAL.operate(model.FP_ModifyMAC) +"</modifymac>");}
			if(!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)){strXML.append("<modifyuserid>"+ XMLDAL.operate(model.FP_ModifyUserID) +"</modifyuserid>");}
			if(!model.FP_Inure.equals(model._FP_Inure)){strXML.append("<inure>"+ XMLDAL.operate(model.FP_Inure) +"</inure>");}
			if(!model.FP_Effect.equals(model._FP_Effect)){strXML.append("<effect>"+ XMLDAL.operate(model.FP_Effect) +"</effect>");}
			strXML.append("</customerpositionextend>");
			
			return strXML.toString();
		}catch(Exception e)
		{
			throw e;
		}
	}
		
	
	/**
	 * Writes the model into the local FPSCustomerPositionExtend table, looked up by server ID
	 * equal to the model's original _FP_ID. A local record whose _FP_Syn is "0" is left untouched.
	 * Otherwise every current field is copied in and FP_Syn is set to "1". The record is then
	 * inserted when its _FP_ID is the string "NULL" and updated otherwise, both through
	 * FPSCustomerPositionExtendDAL on the same database.
	 */
	public static Result syn(SQLiteDatabase sqlDB, FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				FPSCustomerPositionExtend modelFPSCustomerPositionExtend = FPSCustomerPositionExtendDAL.getByServerID(sqlDB,model._FP_ID);
				// With no local record a new FPS model is filled in. An existing one with _FP_Syn
				// "0" makes the method return success(0) early, before any field is assigned.
				if(modelFPSCustomerPositionExtend == null)
				{
					modelFPSCustomerPositionExtend = new FPSCustomerPositionExtend();
				}else if(modelFPSCustomerPositionExtend._FP_Syn.equals("0"))
				{
					return ResultDAL.success(0);
				}
				//赋值
				modelFPSCustomerPositionExtend.FP_ServerID = model.FP_ID;
				modelFPSCustomerPositionExtend.FP_CustomerID = model.FP_CustomerID;
				modelFPSCustomerPositionExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				modelFPSCustomerPositionExtend.FP_Time = model.FP_Time;
				modelFPSCustomerPositionExtend.FP_Longitude = model.FP_Longitude;
				modelFPSCustomerPositionExtend.FP_Latitude = model.FP_Latitude;
				modelFPSCustomerPositionExtend.FP_Highly = model.FP_Highly;
				modelFPSCustomerPositionExtend.FP_Desc = model.FP_Desc;
				// Every record written by syn gets FP_Syn "1", which differs from the "0" that
				// makes a later syn skip the record.
				modelFPSCustomerPositionExtend.FP_Syn = "1";
				modelFPSCustomerPositionExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPSCustomerPositionExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPSCustomerPositionExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPSCustomerPositionExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPSCustomerPositionExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPSCustomerPositionExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPSCustomerPositionExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPSCustomerPositionExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPSCustomerPositionExtend.FP_Inure = model.FP_Inure;
				modelFPSCustomerPositionExtend.FP_Effect = model.FP_Effect;
				
				//本地尚无记录则新增，否则修改
				resurt = modelFPSCustomerPositionExtend._FP_ID.equals("NULL") ? FPSCustomerPositionExtendDAL.insert(sqlDB, modelFPSCustomerPositionExtend) : FPSCustomerPositionExtendDAL.update(sqlDB,modelFPSCustomerPositionExtend);
				
				
			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and calls syn without starting a transaction, unlike the insert,
	 * delete and update wrappers. Any write goes through the FPS DAL with that handle.
	 */
	public static Result syn(FPCustomerPositionExtend model)throws Exception
	{
		try
		{
			Result resurt;
			if(Debug.DB)//读写安全
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				//合并
				resurt = syn(sqlDB,model);

			}else
			{
				resurt = ResultDAL.defeat(1);
			}
			return resurt;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	
	
}
