/*
 * Data access for a local SQLite table of customer twitter extend records, with insert, delete,
 * update and lookups, conversion between cursor rows, XML and model objects, and pushing a record
 * to the server. Most operations come in pairs: one overload works on a caller-supplied
 * SQLiteDatabase, and the other gets a database from DataBase.sqlHelper and delegates to it. The
 * write wrappers also open a transaction that commits only when the returned Result has State
 * true. Models hold two copies of each column: underscore-prefixed values as loaded and plain
 * values as edited. update, getXMLByModel and syn rely on the difference between them. Everything
 * except the two XML methods is gated on Debug.DB.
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
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerTwitterExtendHandler;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Every member is static and keeps no state of its own. Shared state is reached only through
 * DataBase.sqlHelper and User.
 */
public class FPSCustomerTwitterExtendDAL {
	/**
	 * Inserts using the caller's database and opens no transaction, so the caller decides whether
	 * to commit. Only the plain field values are passed, without FP_ID. A positive code from the
	 * table layer becomes a success carrying that same code. Zero or below becomes defeat(100),
	 * and Debug.DB off gives defeat(1).
	 */
	public static Result insert(SQLiteDatabase sqlDB,FPSCustomerTwitterExtend model) throws Exception
	{
		try
		{
			Result result;
			if (Debug.DB)
			{
				int intCode=DBFPSCustomerTwitterExtendDAL.insert(sqlDB,model.FP_ServerID,
			    		model.FP_CustomerID,model.FP_CustomerPeriodID,model.FP_Time,model.FP_Content,
			    		model.FP_Desc,model.FP_Syn,model.FP_AppendTime,model.FP_AppendIP,
			    		model.FP_AppendMAC,model.FP_AppendUserID,model.FP_ModifyTime,model.FP_ModifyIP,
			    		model.FP_ModifyMAC,model.FP_ModifyUserID,model.FP_Inure,model.FP_Effect);
			    if(intCode>0)
			    {
			    	result=ResultDAL.success(intCode,"添加记录成功");
			    } 
			    else
			    {
			    	   result=ResultDAL.defeat(100);
			    }
			}
			else
			{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	};

	/**
	 * Opens a writable database, begins a transaction and delegates to the overload above.
	 * endTransaction in the finally block runs on every path, so anything other than a State-true
	 * result, including a thrown exception, ends the transaction without marking it successful.
	 */
	public static Result insert(FPSCustomerTwitterExtend model) throws Exception
	{
		try
		{
			Result result;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{
			    	sqlDB.beginTransaction();
			    	result=insert(sqlDB,model);
			    	// setTransactionSuccessful is the only commit signal. A defeat(100) result
			    	// therefore leaves the transaction unmarked when it ends.
			    	if (result.State){
			    		sqlDB.setTransactionSuccessful();
			    	}
				}
		    	catch(Exception ex) {
		    		throw ex;
		    	}
		    	finally{
		    		sqlDB.endTransaction();
		    	}
			}
			else
			{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	};
			/**
			 * Deletes by _FP_ID, the identifier as loaded, not by the editable FP_ID. The model
			 * should therefore come from getFromCursor or have _FP_ID filled in. Result codes
			 * follow insert: a positive count means success, and zero or below means defeat(100).
			 */
			public static Result delete(SQLiteDatabase sqlDB,FPSCustomerTwitterExtend model) throws Exception
			{
				try
				{
					Result result;
					if (Debug.DB)
					{
					 int intCode=DBFPSCustomerTwitterExtendDAL.deleteByID(sqlDB,model._FP_ID);
				     if(intCode>0)
				     {
					    result=ResultDAL.success(intCode,"删除记录成功");
				     } 
				     else
				     {
					     result=ResultDAL.defeat(100);
				     }
					}
					else
					{
						result=ResultDAL.defeat(1);
					}
					return result;
				}
				catch(Exception ex)
				{
					throw ex;
				}
			};
			/**
			 * Transactional wrapper around the delete above, committing only when State is true.
			 */
			public static Result delete(FPSCustomerTwitterExtend model) throws Exception
			{
				try
				{
					Result result;
					if (Debug.DB)
					{
						SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
						try
						{
					    	sqlDB.beginTransaction();
					    	result=delete(sqlDB,model);
					    	if (result.State){
					    		sqlDB.setTransactionSuccessful();
					    	}
						}
				    	catch(Exception ex) {
				    		throw ex;
				    	}
				    	finally{
				    		sqlDB.endTransaction();
				    	}
					}
					else
					{
						result=ResultDAL.defeat(1);
					}
					return result;
				}
				catch(Exception ex)
				{
					throw ex;
				}
			};


	/**
	 * Sends only the columns whose edited value differs from the loaded one. Each con variable
	 * stays null unless its pair differs. For example, if only FP_Content changed from "a" to "b",
	 * then conContent is "b" and the other sixteen are null. Every underscore field must be
	 * non-null, because equals is called on it.
	 */
	public static Result update(SQLiteDatabase sqlDB,FPSCustomerTwitterExtend model) throws Exception
	{
		try
		{
			Result result;
			if (Debug.DB)
			{
				String conServerID=null;
				if(!model._FP_ServerID.equals(model.FP_ServerID)){conServerID=model.FP_ServerID;}
				String conCustomerID=null;
				if(!model._FP_CustomerID.equals(model.FP_CustomerID)){conCustomerID=model.FP_CustomerID;}
				String conCustomerPeriodID=null;
				if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)){conCustomerPeriodID=model.FP_CustomerPeriodID;}
				String conTime=null;
				if(!model._FP_Time.equals(model.FP_Time)){conTime=model.FP_Time;}
				String conContent=null;
				if(!model._FP_Content.equals(model.FP_Content)){conContent=model.FP_Content;}
				String conDesc=null;
				if(!model._FP_Desc.equals(model.FP_Desc)){conDesc=model.FP_Desc;}
				String conSyn=null;
				if(!model._FP_Syn.equals(model.FP_Syn)){conSyn=model.FP_Syn;}
				String conAppendTime=null;
				if(!model._FP_AppendTime.equals(model.FP_AppendTime)){conAppendTime=model.FP_AppendTime;}
				String conAppendIP=null;
				if(!model._FP_AppendIP.equals(model.FP_AppendIP)){conAppendIP=model.FP_AppendIP;}
				String conAppendMAC=null;
				if(!model._FP_AppendMAC.equals(model.FP_AppendMAC)){conAppendMAC=model.FP_AppendMAC;}
				String conAppendUserID=null;
				if(!model._FP_AppendUserID.equals(model.FP_AppendUserID)){conAppendUserID=model.FP_AppendUserID;}
				String conModifyTime=null;
				if(!model._FP_ModifyTime.equals(model.FP_ModifyTime)){conModifyTime=model.FP_ModifyTime;}
				String conModifyIP=null;
				if(!model._FP_ModifyIP.equals(model.FP_ModifyIP)){conModifyIP=model.FP_ModifyIP;}
				String conModifyMAC=null;
				if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)){conModifyMAC=model.FP_ModifyMAC;}
				String conModifyUserID=null;
				if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)){conModifyUserID=model.FP_ModifyUserID;}
				String conInure=null;
				if(!model._FP_Inure.equals(model.FP_Inure)){conInure=model.FP_Inure;}
				String conEffect=null;
				if(!model._FP_Effect.equals(model.FP_Effect)){conEffect=model.FP_Effect;}
				// When no column differs, this returns success(0) without touching the database. A
				// wrapping transaction therefore still commits, with nothing written.
				if (conServerID==null&&conCustomerID==null&&conCustomerPeriodID==null&&conTime==null&&conContent==null&&conDesc==null&&conSyn==null&&conAppendTime==null&&conAppendIP==null&&conAppendMAC==null&&conAppendUserID==null&&conModifyTime==null&&conModifyIP==null&&conModifyMAC==null&&conModifyUserID==null&&conInure==null&&conEffect==null)
				{
					result=ResultDAL.success(0, "记录无需修改");
				}
				else
				{
					// The row is located by the loaded _FP_ID. The model's underscore copies are
					// not refreshed afterwards, so the same model still shows the same differences
					// after this returns.
					int intCode=DBFPSCustomerTwitterExtendDAL.updateByID(sqlDB,model._FP_ID,conServerID, 
							conCustomerID,conCustomerPeriodID,conTime,conContent,conDesc,conSyn,conAppendTime,conAppendIP,conAppendMAC,conAppendUserID,conModifyTime,conModifyIP,conModifyMAC,conModifyUserID,conInure,conEffect);
					if(intCode>0)
				      {
					     // The success code is fixed at 1 here, unlike insert and delete, which
					     // pass intCode through.
					     result=ResultDAL.success(1,"修改记录成功");
				      } 
				      else
				      {
					        result=ResultDAL.defeat(100);
				      }
				}
			}
			else
			{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	/**
	 * Transactional wrapper around the field-diff update above. It uses the same commit-on-State
	 * rule as the insert and delete wrappers.
	 */
	public static Result update(FPSCustomerTwitterExtend model) throws Exception
	{
		try
		{
			Result result;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{
			    	sqlDB.beginTransaction();
			    	result=update(sqlDB,model);
			    	if (result.State){
			    		sqlDB.setTransactionSuccessful();
			    	}
				}
		    	catch(Exception ex) {
		    		throw ex;
		    	}
		    	finally{
		    		sqlDB.endTransaction();
		    	}
			}
			else
			{
				result=ResultDAL.defeat(1);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	};
	/**
	 * Returns an empty list, never null, when Debug.DB is off or the count is rejected. Otherwise
	 * it reads every row the table-layer query yields.
	 */
	public static ArrayList<FPSCustomerTwitterExtend> getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try
		{
			ArrayList<FPSCustomerTwitterExtend> models=new ArrayList<FPSCustomerTwitterExtend>();
			if (Debug.DB)
			{
				// Counts of zero or below are skipped without a query, except -1. For example, 0
				// or -5 return the empty list, while -1 or 10 go to the table layer along with
				// intStart.
				if(intCount!=-1&&intCount<=0)
				{
					
				}
				else
				{
					Cursor cs=DBFPSCustomerTwitterExtendDAL.getByWhere(sqlDB,blDistinct,strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);      
					FPSCustomerTwitterExtend model=null;
					try
					{
					// Each getFromCursor call moves the cursor one row forward, and it returns
					// null once past the end. A three-row cursor therefore adds three models and
					// stops on the fourth call.
					do
			  		{   
		                model=FPSCustomerTwitterExtendDAL.getFromCursor(cs);
		                if(model!=null)
		                {
		            	    models.add(model);
		                }
			  		 }while(model!=null);
					}
					finally
					{
						// The cursor is closed in the finally block, so it is released even if
						// reading a row throws.
						cs.close();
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
	/**
	 * Uses a readable database and no transaction. Unlike the overload it calls, this one returns
	 * null rather than an empty list when Debug.DB is off.
	 */
	public static ArrayList<FPSCustomerTwitterExtend> getByWhere(Boolean blDistinct, String strWhere,  String[] strWheres, String strGroupBy,
			String strHaving,  String strOrderBy,int intStart,  int intCount) throws Exception {
		try
		{
			ArrayList<FPSCustomerTwitterExtend> models=null;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
				models=getByWhere(sqlDB,blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return models;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	    /**
	     * Reads only the first row the id lookup returns, or null if there is none. The cursor is
	     * closed in the finally block either way.
	     */
	    public static FPSCustomerTwitterExtend getByID(SQLiteDatabase sqlDB,String ConID) throws Exception
	    {
	    	try
			{
	    		FPSCustomerTwitterExtend model=null;
				if (Debug.DB)
				{
					Cursor cs=DBFPSCustomerTwitterExtendDAL.getByID(sqlDB,ConID);
					try
					{
						model=FPSCustomerTwitterExtendDAL.getFromCursor(cs);
					}
					finally
					{
						cs.close();
					}
				}
				return model;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	    }
	    /**
	     * Opens a readable database and delegates. It returns null when Debug.DB is off or no row
	     * matches.
	     */
	    public static FPSCustomerTwitterExtend getByID(String ConID) throws Exception
	    {
	    	try
			{
	    		FPSCustomerTwitterExtend model=null;
				if (Debug.DB)
				{
					SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
					model=getByID(sqlDB,ConID);
				}
				return model;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	    }
		/**
		 * Advances the cursor with moveToNext before reading, so it expects the cursor positioned
		 * before the wanted row. It returns null once no row is left, which is how getByWhere ends
		 * its loop. Each column is optional: it is copied only when getColumnIndex finds it, so a
		 * narrower projection leaves the other fields at the model's defaults.
		 */
		public static FPSCustomerTwitterExtend getFromCursor(Cursor cs) throws Exception {
			try
			{
				FPSCustomerTwitterExtend model=null;
				if(Debug.DB)
				{
					if (cs.moveToNext()) { 
			    		model= new FPSCustomerTwitterExtend();
			    		// This first block fills the underscore copies, which serve as the
			    		// baseline that update, getXMLByModel and syn compare against.
			    		if(cs.getColumnIndex("FP_ID")>=0){model._FP_ID=cs.getString(cs.getColumnIndex("FP_ID"));}
			    		if(cs.getColumnIndex("FP_ServerID")>=0){model._FP_ServerID=cs.getString(cs.getColumnIndex("FP_ServerID"));}
			    		if(cs.getColumnIndex("FP_CustomerID")>=0){model._FP_CustomerID=cs.getString(cs.getColumnIndex("FP_CustomerID"));}
			    		if(cs.getColumnIndex("FP_CustomerPeriodID")>=0){model._FP_CustomerPeriodID=cs.getString(cs.getColumnIndex("FP_CustomerPeriodID"));}
			    		if(cs.getColumnIndex("FP_Time")>=0){model._FP_Time=cs.getString(cs.getColumnIndex("FP_Time"));}
			    		if(cs.getColumnIndex("FP_Content")>=0){model._FP_Content=cs.getString(cs.getColumnIndex("FP_Content"));}
			    		if(cs.getColumnIndex("FP_Desc")>=0){model._FP_Desc=cs.getString(cs.getColumnIndex("FP_Desc"));}
			    		if(cs.getColumnIndex("FP_Syn")>=0){model._FP_Syn=cs.getString(cs.getColumnIndex("FP_Syn"));}
			    		if(cs.getColumnIndex("FP_AppendTime")>=0){model._FP_AppendTime=cs.getString(cs.getColumnIndex("FP_AppendTime"));}
			    		if(cs.getColumnIndex("FP_AppendIP")>=0){model._FP_AppendIP=cs.getString(cs.getColumnIndex("FP_AppendIP"));}
			    		if(cs.getColumnIndex("FP_AppendMAC")>=0){model._FP_AppendMAC=cs.getString(cs.getColumnIndex("FP_AppendMAC"));}
			    		if(cs.getColumnIndex("FP_AppendUserID")>=0){model._FP_AppendUserID=cs.getString(cs.getColumnIndex("FP_AppendUserID"));}
			    		if(cs.getColumnIndex("FP_ModifyTime")>=0){model._FP_ModifyTime=cs.getString(cs.getColumnIndex("FP_ModifyTime"));}
			    		if(cs.getColumnIndex("FP_ModifyIP")>=0){model._FP_ModifyIP=cs.getString(cs.getColumnIndex("FP_ModifyIP"));}
			    		if(cs.getColumnIndex("FP_ModifyMAC")>=0){model._FP_ModifyMAC=cs.getString(cs.getColumnIndex("FP_ModifyMAC"));}
			    		if(cs.getColumnIndex("FP_ModifyUserID")>=0){model._FP_ModifyUserID=cs.getString(cs.getColumnIndex("FP_ModifyUserID"));}
			    		if(cs.getColumnIndex("FP_Inure")>=0){model._FP_Inure=cs.getString(cs.getColumnIndex("FP_Inure"));}
			    		if(cs.getColumnIndex("FP_Effect")>=0){model._FP_Effect=cs.getString(cs.getColumnIndex("FP_Effect"));}
			    		// The plain copies get the same values. A freshly read model therefore has
			    		// no differences until a caller edits a plain field.
			    		if(cs.getColumnIndex("FP_ID")>=0){model.FP_ID=cs.getString(cs.getColumnIndex("FP_ID"));}
			    		if(cs.getColumnIndex("FP_ServerID")>=0){model.FP_ServerID=cs.getString(cs.getColumnIndex("FP_ServerID"));}
			    		if(cs.getColumnIndex("FP_CustomerID")>=0){model.FP_CustomerID=cs.getString(cs.getColumnIndex("FP_CustomerID"));}
			    		if(cs.getColumnIndex("FP_CustomerPeriodID")>=0){model.FP_CustomerPeriodID=cs.getString(cs.getColumnIndex("FP_CustomerPeriodID"));}
			    		if(cs.getColumnIndex("FP_Time")>=0){model.FP_Time=cs.getString(cs.getColumnIndex("FP_Time"));}
			    		if(cs.getColumnIndex("FP_Content")>=0){model.FP_Content=cs.getString(cs.getColumnIndex("FP_Content"));}
			    		if(cs.getColumnIndex("FP_Desc")>=0){model.FP_Desc=cs.getString(cs.getColumnIndex("FP_Desc"));}
			    		if(cs.getColumnIndex("FP_Syn")>=0){model.FP_Syn=cs.getString(cs.getColumnIndex("FP_Syn"));}
			    		if(cs.getColumnIndex("FP_AppendTime")>=0){model.FP_AppendTime=cs.getString(cs.getColumnIndex("FP_AppendTime"));}
			    		if(cs.getColumnIndex("FP_AppendIP")>=0){model.FP_AppendIP=cs.getString(cs.getColumnIndex("FP_AppendIP"));}
			    		if(cs.getColumnIndex("FP_AppendMAC")>=0){model.FP_AppendMAC=cs.getString(cs.getColumnIndex("FP_AppendMAC"));}
			    		if(cs.getColumnIndex("FP_AppendUserID")>=0){model.FP_AppendUserID=cs.getString(cs.getColumnIndex("FP_AppendUserID"));}
			    		if(cs.getColumnIndex("FP_ModifyTime")>=0){model.FP_ModifyTime=cs.getString(cs.getColumnIndex("FP_ModifyTime"));}
			    		if(cs.getColumnIndex("FP_ModifyIP")>=0){model.FP_ModifyIP=cs.getString(cs.getColumnIndex("FP_ModifyIP"));}
			    		if(cs.getColumnIndex("FP_ModifyMAC")>=0){model.FP_ModifyMAC=cs.getString(cs.getColumnIndex("FP_ModifyMAC"));}
			    		if(cs.getColumnIndex("FP_ModifyUserID")>=0){model.FP_ModifyUserID=cs.getString(cs.getColumnIndex("FP_ModifyUserID"));}
			    		if(cs.getColumnIndex("FP_Inure")>=0){model.FP_Inure=cs.getString(cs.getColumnIndex("FP_Inure"));}
			    		if(cs.getColumnIndex("FP_Effect")>=0){model.FP_Effect=cs.getString(cs.getColumnIndex("FP_Effect"));}
			    	}
				}
				return model;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}	  
		/**
		 * Parses the XML string with a SAX reader whose content handler builds the models. It
		 * returns the handler's list once parsing completes. It is not gated on Debug.DB, and
		 * parse errors are rethrown to the caller.
		 */
		public static ArrayList<FPSCustomerTwitterExtend> getFromXML(String strXML) throws Exception {
			try
			{
				SAXParserFactory factory=SAXParserFactory.newInstance();
				SAXParser sp=factory.newSAXParser();
				XMLReader reader=sp.getXMLReader();
				FPSCustomerTwitterExtendHandler handler= new FPSCustomerTwitterExtendHandler();
				reader.setContentHandler(handler);
				reader.parse(new InputSource(new StringReader(strXML)));
				return handler.models;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * Builds an XML fragment that always contains the loaded _FP_ID, plus one element per
		 * field whose edited value differs from the loaded one. Each value is passed through
		 * XMLDAL.operate. For example, if only FP_Syn changed, the output is the root element
		 * wrapping just an id element and a syn element. Here equals is called on the plain
		 * fields, so those must be non-null.
		 */
		public static String getXMLByModel(FPSCustomerTwitterExtend model) throws Exception {
			try
			{
				StringBuilder strXML=new StringBuilder();
				strXML.append("<scustomertwitterextend>");
				strXML.append("<id>"+XMLDAL.operate(model._FP_ID)+"</id>");
	    		if(!model.FP_ServerID.equals(model._FP_ServerID))
	    		{
	    			strXML.append("<serverid>"+XMLDAL.operate(model.FP_ServerID)+"</serverid>");
	    		}
	    		if(!model.FP_CustomerID.equals(model._FP_CustomerID))
	    		{
	    			strXML.append("<customerid>"+XMLDAL.operate(model.FP_CustomerID)+"</customerid>");
	    		}
	    		if(!model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID))
	    		{
	    			strXML.append("<customerperiodid>"+XMLDAL.operate(model.FP_CustomerPeriodID)+"</customerperiodid>");
	    		}
	    		if(!model.FP_Time.equals(model._FP_Time))
	    		{
	    			strXML.append("<time>"+XMLDAL.operate(model.FP_Time)+"</time>");
	    		}
	    		if(!model.FP_Content.equals(model._FP_Content))
	    		{
	    			strXML.append("<content>"+XMLDAL.operate(model.FP_Content)+"</content>");
	    		}
	    		if(!model.FP_Desc.equals(model._FP_Desc))
	    		{
	    			strXML.append("<desc>"+XMLDAL.operate(model.FP_Desc)+"</desc>");
	    		}
	    		if(!model.FP_Syn.equals(model._FP_Syn))
	    		{
	    			strXML.append("<syn>"+XMLDAL.operate(model.FP_Syn)+"</syn>");
	    		}
	    		if(!model.FP_AppendTime.equals(model._FP_AppendTime))
	    		{
	    			strXML.append("<appendtime>"+XMLDAL.operate(model.FP_AppendTime)+"</appendtime>");
	    		}
	    		if(!model.FP_AppendIP.equals(model._FP_AppendIP))
	    		{
	    			strXML.append("<appendip>"+XMLDAL.operate(model.FP_AppendIP)+"</appendip>");
	    		}
	    		if(!model.FP_AppendMAC.equals(model._FP_AppendMAC))
	    		{
	    			strXML.append("<appendmac>"+XMLDAL.operate(model.FP_AppendMAC)+"</appendmac>");
	    		}
	    		if(!model.FP_AppendUserID.equals(model._FP_AppendUserID))
	    		{
	    			strXML.append("<appenduserid>"+XMLDAL.operate(model.FP_AppendUserID)+"</appenduserid>");
	    		}
	    		if(!model.FP_ModifyTime.equals(model._FP_ModifyTime))
	    		{
	    			strXML.append("<modifytime>"+XMLDAL.operate(model.FP_ModifyTime)+"</modifytime>");
	    		}
	    		if(!model.FP_ModifyIP.equals(model._FP_ModifyIP))
	    		{
	    			strXML.append("<modifyip>"+XMLDAL.operate(model.FP_ModifyIP)+"</modifyip>");
	    		}
	    		if(!model.FP_ModifyMAC.equals(model._FP_ModifyMAC))
	    		{
	    			strXML.append("<modifymac>"+XMLDAL.operate(model.FP_ModifyMAC)+"</modifymac>");
	    		}
	    		if(!model.FP_ModifyUserID.equals(model._FP_ModifyUserID))
	    		{
	    			strXML.append("<modifyuserid>"+XMLDAL.operate(model.FP_ModifyUserID)+"</modifyuserid>");
	    		}
	    		if(!model.FP_Inure.equals(model._FP_Inure))
	    		{
	    			strXML.append("<inure>"+XMLDAL.operate(model.FP_Inure)+"</inure>");
	    		}
	    		if(!model.FP_Effect.equals(model._FP_Effect))
	    		{
	    			strXML.append("<effect>"+XMLDAL.operate(model.FP_Effect)+"</effect>");
	    		}
				strXML.append("</scustomertwitterextend>");
				return strXML.toString();
			}
			catch(Exception ex)
			{
				throw ex;
			}
		}
		/**
		 * Same as getByID, except the row is looked up by server identifier. It returns the first
		 * matching row or null, and closes the cursor in the finally block.
		 */
		public static FPSCustomerTwitterExtend getByServerID(SQLiteDatabase sqlDB,String ConServerID) throws Exception
	    {
	    	try
			{
	    		FPSCustomerTwitterExtend model=null;
				if (Debug.DB)
				{
					Cursor cs=DBFPSCustomerTwitterExtendDAL.getByServerID(sqlDB,ConServerID);
					try
					{
						model=FPSCustomerTwitterExtendDAL.getFromCursor(cs);
					}
					finally
					{
						cs.close();
					}
				}
				return model;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	    }
		/**
		 * Opens a readable database and delegates to the server-identifier lookup above.
		 */
		public static FPSCustomerTwitterExtend getByServerID(String ConServerID) throws Exception
	    {
	    	try
			{
	    		FPSCustomerTwitterExtend model=null;
				if (Debug.DB)
				{
					SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
					model=getByServerID(sqlDB,ConServerID);
				}
				return model;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	    }
		/**
		 * Copies the local record into a server-side model whose _FP_ID is the local FP_ServerID,
		 * and sends it to the server. On success it stores the outcome locally through update.
		 * FP_Syn and FP_ServerID are not copied into the server model.
		 */
		public static Result syn(SQLiteDatabase sqlDB,FPSCustomerTwitterExtend model) throws Exception
		{
			try
			{
				Result result;
				if (Debug.DB)
				{
					FPCustomerTwitterExtend modelFPCustomerTwitterExtend = new FPCustomerTwitterExtend();
					modelFPCustomerTwitterExtend._FP_ID = model.FP_ServerID;
					modelFPCustomerTwitterExtend.FP_CustomerID = model.FP_CustomerID;
					// A period identifier starting with "C" points at a local period row rather
					// than a server one. replace strips every "C", not only the leading one. For
					// example, "C12" is looked up as local id "12". If that period's _FP_ServerID
					// is "305", the server receives "305".
					if (model.FP_CustomerPeriodID.startsWith("C"))
					{
						FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend=FPSCustomerPeriodExtendDAL.getByID(model.FP_CustomerPeriodID.replace("C", ""));
						// The period must exist, must not carry the "NULL" id and must already
						// have a server identifier. Otherwise this returns defeat(1) before any
						// server call, and the twitter record waits until its period has been
						// sent.
						if(modelFPSCustomerPeriodExtend!=null&&!modelFPSCustomerPeriodExtend._FP_ID.equals("NULL")&&!modelFPSCustomerPeriodExtend._FP_ServerID.equals(""))
						{
							modelFPCustomerTwitterExtend.FP_CustomerPeriodID = modelFPSCustomerPeriodExtend._FP_ServerID;
						}else
						{
							return ResultDAL.defeat(1);
						}
					}else
					{
						modelFPCustomerTwitterExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
					}
					modelFPCustomerTwitterExtend.FP_Time = model.FP_Time;
					modelFPCustomerTwitterExtend.FP_Content = model.FP_Content;
					modelFPCustomerTwitterExtend.FP_Desc = model.FP_Desc;
					modelFPCustomerTwitterExtend.FP_AppendTime = model.FP_AppendTime;
					modelFPCustomerTwitterExtend.FP_AppendIP = model.FP_AppendIP;
					modelFPCustomerTwitterExtend.FP_AppendMAC = model.FP_AppendMAC;
					modelFPCustomerTwitterExtend.FP_AppendUserID = model.FP_AppendUserID;
					modelFPCustomerTwitterExtend.FP_ModifyTime = model.FP_ModifyTime;
					modelFPCustomerTwitterExtend.FP_ModifyIP = model.FP_ModifyIP;
					modelFPCustomerTwitterExtend.FP_ModifyMAC = model.FP_ModifyMAC;
					modelFPCustomerTwitterExtend.FP_ModifyUserID = model.FP_ModifyUserID;
					modelFPCustomerTwitterExtend.FP_Inure = model.FP_Inure;
					modelFPCustomerTwitterExtend.FP_Effect = model.FP_Effect;
					
					// An empty loaded server identifier means the record has never reached the
					// server, so it is added. Otherwise it is modified. Both calls pass the
					// current User id, IP and MAC.
					if (model._FP_ServerID.equals(""))
					{
						result=SCustomerDAL.addCustomerTwitterExtend(User.strUserID,User.strIP,User.strMAC,modelFPCustomerTwitterExtend);
					}else
					{
						result=SCustomerDAL.modifyCustomerTwitterExtend(User.strUserID,User.strIP,User.strMAC,modelFPCustomerTwitterExtend);
					}
					// If the server call fails, its Result is returned unchanged and the local row
					// is left as it was.
					if (result.State)
					{
						// For a newly added record, the server's result code becomes the local
						// FP_ServerID. Setting FP_Syn to "1" then makes update write at least that
						// column, and the result of that local update is what the caller receives.
						if (model._FP_ServerID.equals("")) {model.FP_ServerID=String.valueOf(result.Code);}
						model.FP_Syn="1";
						result=update(sqlDB, model);
					}
				}
				else
				{
					result=ResultDAL.defeat(1);
				}
				return result;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		};
		/**
		 * Uses getReadableDatabase and opens no transaction. The local update that follows a
		 * successful server call is therefore not bundled with it in one transaction.
		 */
		public static Result syn(FPSCustomerTwitterExtend model) throws Exception
		{
			try
			{
				Result result;
				if (Debug.DB)
				{
					SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();
					result=syn(sqlDB,model);
				}
				else
				{
					result=ResultDAL.defeat(1);
				}
				return result;
			}
			catch(Exception ex)
			{
				throw ex;
			}
		};
}
