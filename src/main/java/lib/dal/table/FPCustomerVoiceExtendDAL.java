/*
 * Reads and writes customer voice extend records in SQLite, and turns them into and out of XML.
 * Most operations come in pairs: one takes a caller's SQLiteDatabase and does the work, and the
 * other gets the database from DataBase.sqlHelper and delegates to it. The write wrappers run
 * inside a transaction that is committed only when the returned Result.State is true. Each model
 * holds two copies of every column: underscore fields keep the values as loaded, and plain fields
 * hold the caller's edits; update and getXMLByModel act only on columns whose two copies differ.
 * Every method first checks Debug.DB and does nothing when it is off.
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
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPCustomerVoiceExtendHandler;
import lib.model.table.FPSCustomerVoiceExtend;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class FPCustomerVoiceExtendDAL
{
	/**
	 * Writes the plain (editable) fields, not the underscore copies, using the caller's database
	 * and opening no transaction, so the caller decides whether to commit. The value returned by
	 * DBFPCustomerVoiceExtendDAL.insert becomes the success value; 0 or below gives defeat(100).
	 */
	public static Result insert(SQLiteDatabase sqlDB,FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB)
		{
			int intID = DBFPCustomerVoiceExtendDAL.insert(sqlDB,
					model.FP_CustomerID,
					model.FP_CustomerPeriodID,
					model.FP_Time,
					model.FP_Voice,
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
			if(intID>0) 
			{
				return ResultDAL.success(intID,"添加记录成功");
			} 
			else 
			{
				return ResultDAL.defeat(100);
			}
		}
		// Reached only when Debug.DB is off; every Result-returning method in this class answers
		// that case with defeat(1).
		return ResultDAL.defeat(1);
	}
	/**
	 * The return inside try still passes through finally, so endTransaction always runs. A failed
	 * Result or a thrown exception leaves the transaction unmarked, and endTransaction then rolls
	 * it back.
	 */
	public static Result insert(FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB) 
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try
			{
				sqlDB.beginTransaction();
				Result result = FPCustomerVoiceExtendDAL.insert(sqlDB,model);
				if(result.State) 
				{
					// Marking success only for a true State is what lets defeat(100) undo any
					// partial write.
					sqlDB.setTransactionSuccessful();
				}
				return result;
			}
			finally
			{
				sqlDB.endTransaction();
			}
		} 
		return ResultDAL.defeat(1);
	}
	/**
	 * The row is chosen by _FP_ID, the id as loaded, not by the editable FP_ID. A positive count
	 * from deleteByID means success and is passed on as the success value.
	 */
	public static Result delete(SQLiteDatabase sqlDB,FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB) 
		{
			int intID = DBFPCustomerVoiceExtendDAL.deleteByID(sqlDB,
					model._FP_ID
				);
			if(intID>0) 
			{
				return ResultDAL.success(intID,"删除记录成功");
			} 
			else 
			{
				return ResultDAL.defeat(100);
			}
		}
		return ResultDAL.defeat(1);
	}
	/**
	 * Follows the same transaction pattern as the insert wrapper: commit on State true, otherwise
	 * roll back in finally.
	 */
	public static Result delete(FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB) 
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try
			{
				sqlDB.beginTransaction();
				Result result = FPCustomerVoiceExtendDAL.delete(sqlDB,model);
				if(result.State) 
				{
					sqlDB.setTransactionSuccessful();
				}
				return result;
			}
			finally
			{
				sqlDB.endTransaction();
			}
		} 
		return ResultDAL.defeat(1);
	}
	/**
	 * Builds a sparse update. Each column argument stays null unless the loaded value and the
	 * edited value differ. For example, if FP_Desc changed from "a" to "b" and nothing else
	 * changed, only strDesc is non-null and the other columns are sent as null. equals is called
	 * on the underscore fields, so those must be non-null or this throws NullPointerException.
	 */
	public static Result update(SQLiteDatabase sqlDB,FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB) 
		{
			String strCustomerID = null;
			if(!model._FP_CustomerID.equals(model.FP_CustomerID)) 
			{
				strCustomerID = model.FP_CustomerID;
			}
			String strCustomerPeriodID = null;
			if(!model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID)) 
			{
				strCustomerPeriodID = model.FP_CustomerPeriodID;
			}
			String strTime = null;
			if(!model._FP_Time.equals(model.FP_Time)) 
			{
				strTime = model.FP_Time;
			}
			String strVoice = null;
			if(!model._FP_Voice.equals(model.FP_Voice)) 
			{
				strVoice = model.FP_Voice;
			}
			String strDesc = null;
			if(!model._FP_Desc.equals(model.FP_Desc)) 
			{
				strDesc = model.FP_Desc;
			}
			String strAppendTime = null;
			if(!model._FP_AppendTime.equals(model.FP_AppendTime)) 
			{
				strAppendTime = model.FP_AppendTime;
			}
			String strAppendIP = null;
			if(!model._FP_AppendIP.equals(model.FP_AppendIP)) 
			{
				strAppendIP = model.FP_AppendIP;
			}
			String strAppendMAC = null;
			if(!model._FP_AppendMAC.equals(model.FP_AppendMAC)) 
			{
				strAppendMAC = model.FP_AppendMAC;
			}
			String strAppendUserID = null;
			if(!model._FP_AppendUserID.equals(model.FP_AppendUserID)) 
			{
				strAppendUserID = model.FP_AppendUserID;
			}
			String strModifyTime = null;
			if(!model._FP_ModifyTime.equals(model.FP_ModifyTime)) 
			{
				strModifyTime = model.FP_ModifyTime;
			}
			String strModifyIP = null;
			if(!model._FP_ModifyIP.equals(model.FP_ModifyIP)) 
			{
				strModifyIP = model.FP_ModifyIP;
			}
			String strModifyMAC = null;
			if(!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) 
			{
				strModifyMAC = model.FP_ModifyMAC;
			}
			String strModifyUserID = null;
			if(!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) 
			{
				strModifyUserID = model.FP_ModifyUserID;
			}
			String strInure = null;
			if(!model._FP_Inure.equals(model.FP_Inure)) 
			{
				strInure = model.FP_Inure;
			}
			String strEffect = null;
			if(!model._FP_Effect.equals(model.FP_Effect)) 
			{
				strEffect = model.FP_Effect;
			}
			// When no column differs, the database is not touched and a success with value 0 is
			// returned.
			if(strCustomerID==null&&
					strCustomerPeriodID==null&&
					strTime==null&&
					strVoice==null&&
					strDesc==null&&
					strAppendTime==null&&
					strAppendIP==null&&
					strAppendMAC==null&&
					strAppendUserID==null&&
					strModifyTime==null&&
					strModifyIP==null&&
					strModifyMAC==null&&
					strModifyUserID==null&&
					strInure==null&&
					strEffect==null)
			{
				return ResultDAL.success(0,"记录无需修改");
			}
			// The row is found through the loaded _FP_ID, so editing FP_ID does not redirect the
			// update.
			int intID = DBFPCustomerVoiceExtendDAL.updateByID(sqlDB,
					model._FP_ID,
					strCustomerID,
					strCustomerPeriodID,
					strTime,
					strVoice,
					strDesc,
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
			if(intID>0) 
			{
				// Unlike insert and delete, the success value is a fixed 1, not the count returned
				// by updateByID.
				return ResultDAL.success(1,"修改记录成功");
			} 
			else 
			{
				return ResultDAL.defeat(100);
			}
		}
		return ResultDAL.defeat(1);
	}
	/**
	 * The no-change result from the inner update also reaches the State check, so whether an empty
	 * transaction is committed depends on that Result.
	 */
	public static Result update(FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB) 
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try
			{
				sqlDB.beginTransaction();
				Result result = FPCustomerVoiceExtendDAL.update(sqlDB,model);
				if(result.State) 
				{
					sqlDB.setTransactionSuccessful();
				}
				return result;
			}
			finally
			{
				sqlDB.endTransaction();
			}
		} 
		return ResultDAL.defeat(1);
	}
	/**
	 * Only a count of -1 or a positive count runs the query; 0 or any other negative value returns
	 * an empty list without touching the database. The list is also empty, never null, when
	 * Debug.DB is off.
	 */
	public static ArrayList<FPCustomerVoiceExtend> getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception 
	{
		ArrayList<FPCustomerVoiceExtend> models = new ArrayList<FPCustomerVoiceExtend>();
		if(Debug.DB)
		{
			if(intCount==-1||intCount>0) 
			{
				FPCustomerVoiceExtend model;
				Cursor cursor = DBFPCustomerVoiceExtendDAL.getByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
				try
				{
					// Each getFromCursor call advances the cursor one row and returns null after
					// the last row, and that null ends the loop. A query with three rows therefore
					// makes four calls.
					do
					{
						model = FPCustomerVoiceExtendDAL.getFromCursor(cursor);
						if(model!=null)
						{
							models.add(model);
						}
					}while(model!=null);
				}
				finally
				{
					// The cursor is closed even if mapping a row throws.
					cursor.close();
				}
			} 
		}
		return models;
	}
	/**
	 * Unlike the overload it calls, this returns null rather than an empty list when Debug.DB is
	 * off. It uses the helper's readable database.
	 */
	public static ArrayList<FPCustomerVoiceExtend> getByWhere(Boolean blDistinct,String strWhere,String[] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception 
	{
		ArrayList<FPCustomerVoiceExtend> models = null;
		if(Debug.DB)
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
			models = FPCustomerVoiceExtendDAL.getByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
		}
		return models;
	}
	/**
	 * Only the first row of the cursor is mapped; any further rows are ignored. The result is null
	 * when there is no row.
	 */
	public static FPCustomerVoiceExtend getByID(SQLiteDatabase sqlDB,String ConID)throws Exception
	{
		FPCustomerVoiceExtend model = null;
		if(Debug.DB)
		{
			Cursor cursor = DBFPCustomerVoiceExtendDAL.getByID(sqlDB,ConID);
			try
			{
				model = FPCustomerVoiceExtendDAL.getFromCursor(cursor);
			}
			finally
			{
				cursor.close();
			}
		}
		return model;
	}
	/**
	 * Uses the helper's readable database. Returns null when Debug.DB is off or no row matches.
	 */
	public static FPCustomerVoiceExtend getByID(String ConID)throws Exception 
	{
		FPCustomerVoiceExtend model = null;
		if(Debug.DB)
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
			model = getByID(sqlDB,ConID);
		}
		return model;
	}
	/**
	 * Moves to the next row and returns null once none is left. Callers rely on that null to stop
	 * reading, so the cursor must be positioned before the first unread row. Each present column
	 * is copied into both the underscore snapshot and the plain field, so a freshly read model has
	 * no differences, and update would report that nothing changed. A column missing from the
	 * cursor leaves both of its fields at the model's defaults. For example, a query that selects
	 * only FP_ID and FP_Time fills just four fields.
	 */
	public static FPCustomerVoiceExtend getFromCursor(Cursor cursor)throws Exception 
	{
		FPCustomerVoiceExtend model = null;
		if(Debug.DB)
		{
			if(cursor.moveToNext()) 
			{
				model = new FPCustomerVoiceExtend();
				// getColumnIndex returns -1 for a column not in the result set, hence the >=0
				// guard before each read.
				if(cursor.getColumnIndex("FP_ID")>=0) 
				{
					model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
				}
				if(cursor.getColumnIndex("FP_CustomerID")>=0) 
				{
					model._FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
				}
				if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0) 
				{
					model._FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
				}
				if(cursor.getColumnIndex("FP_Time")>=0) 
				{
					model._FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
				}
				if(cursor.getColumnIndex("FP_Voice")>=0) 
				{
					model._FP_Voice = cursor.getString(cursor.getColumnIndex("FP_Voice"));
				}
				if(cursor.getColumnIndex("FP_Desc")>=0) 
				{
					model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
				}
				if(cursor.getColumnIndex("FP_AppendTime")>=0) 
				{
					model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
				}
				if(cursor.getColumnIndex("FP_AppendIP")>=0) 
				{
					model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
				}
				if(cursor.getColumnIndex("FP_AppendMAC")>=0) 
				{
					model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
				}
				if(cursor.getColumnIndex("FP_AppendUserID")>=0) 
				{
					model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
				}
				if(cursor.getColumnIndex("FP_ModifyTime")>=0) 
				{
					model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
				}
				if(cursor.getColumnIndex("FP_ModifyIP")>=0) 
				{
					model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
				}
				if(cursor.getColumnIndex("FP_ModifyMAC")>=0) 
				{
					model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
				}
				if(cursor.getColumnIndex("FP_ModifyUserID")>=0) 
				{
					model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
				}
				if(cursor.getColumnIndex("FP_Inure")>=0) 
				{
					model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
				}
				if(cursor.getColumnIndex("FP_Effect")>=0) 
				{
					model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
				}
				// Second pass: the same columns go into the editable copies, so the two copies
				// start out equal.
				if(cursor.getColumnIndex("FP_ID")>=0) 
				{
					model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
				}
				if(cursor.getColumnIndex("FP_CustomerID")>=0) 
				{
					model.FP_CustomerID = cursor.getString(cursor.getColumnIndex("FP_CustomerID"));
				}
				if(cursor.getColumnIndex("FP_CustomerPeriodID")>=0) 
				{
					model.FP_CustomerPeriodID = cursor.getString(cursor.getColumnIndex("FP_CustomerPeriodID"));
				}
				if(cursor.getColumnIndex("FP_Time")>=0) 
				{
					model.FP_Time = cursor.getString(cursor.getColumnIndex("FP_Time"));
				}
				if(cursor.getColumnIndex("FP_Voice")>=0) 
				{
					model.FP_Voice = cursor.getString(cursor.getColumnIndex("FP_Voice"));
				}
				if(cursor.getColumnIndex("FP_Desc")>=0) 
				{
					model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
				}
				if(cursor.getColumnIndex("FP_AppendTime")>=0) 
				{
					model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
				}
				if(cursor.getColumnIndex("FP_AppendIP")>=0) 
				{
					model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
				}
				if(cursor.getColumnIndex("FP_AppendMAC")>=0) 
				{
					model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
				}
				if(cursor.getColumnIndex("FP_AppendUserID")>=0) 
				{
					model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
				}
				if(cursor.getColumnIndex("FP_ModifyTime")>=0) 
				{
					model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
				}
				if(cursor.getColumnIndex("FP_ModifyIP")>=0) 
				{
					model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
				}
				if(cursor.getColumnIndex("FP_ModifyMAC")>=0) 
				{
					model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
				}
				if(cursor.getColumnIndex("FP_ModifyUserID")>=0) 
				{
					model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
				}
				if(cursor.getColumnIndex("FP_Inure")>=0) 
				{
					model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
				}
				if(cursor.getColumnIndex("FP_Effect")>=0) 
				{
					model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
				}
			}
		}
		return model;
	}
	/**
	 * Parses with SAX, handing every element event to FPCustomerVoiceExtendHandler. The list
	 * returned is whatever the handler has gathered in its models field by the end of parsing.
	 * Malformed XML makes parse throw, so no partial list is returned.
	 */
	public static ArrayList<FPCustomerVoiceExtend> getFromXML(String strXML)throws Exception
	{
		SAXParserFactory spf = SAXParserFactory.newInstance();
		SAXParser sp = spf.newSAXParser();
		XMLReader reader = sp.getXMLReader();
		// external entities resolve to empty content so they are never loaded
		reader.setEntityResolver(new EntityResolver()
		{
			@Override
			public InputSource resolveEntity(String publicId,String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		// A new handler is made on each call, so models from one parse never carry over into the
		// next.
		FPCustomerVoiceExtendHandler handler = new FPCustomerVoiceExtendHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(strXML)));
		return handler.models;
	}
	/**
	 * Builds one customervoiceextend element. It always holds the loaded id, plus one child for
	 * each column whose edited value differs from its loaded value. Each value is passed through
	 * XMLDAL.operate before it is embedded. For example, if only FP_Voice changed, the result is
	 * the id element followed by a single voice element. Here equals is called on the plain
	 * fields, so those must be non-null.
	 */
	public static String getXMLByModel(FPCustomerVoiceExtend model)throws Exception
	{
		StringBuilder strXML = new StringBuilder("<customervoiceextend>");
		// The id comes from the underscore copy, matching how update and delete choose their row.
		strXML.append("<id>"+XMLDAL.operate(model._FP_ID)+"</id>");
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
		if(!model.FP_Voice.equals(model._FP_Voice))
		{
			strXML.append("<voice>"+XMLDAL.operate(model.FP_Voice)+"</voice>");
		}
		if(!model.FP_Desc.equals(model._FP_Desc))
		{
			strXML.append("<desc>"+XMLDAL.operate(model.FP_Desc)+"</desc>");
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
		strXML.append("</customervoiceextend>");
		return strXML.toString();
	}
	/**
	 * Mirrors a record into an FPSCustomerVoiceExtend found by looking up model._FP_ID as its
	 * server id, or into a new one if none matches. An existing mirror whose loaded _FP_Syn is "0"
	 * is left untouched, and success(0) is returned. In every other case all columns are copied
	 * and FP_Syn is set to "1". The lookup uses the loaded _FP_ID, while FP_ServerID is written
	 * from the editable FP_ID.
	 */
	public static Result syn(SQLiteDatabase sqlDB,FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB)
		{
			FPSCustomerVoiceExtend modelFPSCustomerVoiceExtend = FPSCustomerVoiceExtendDAL.getByServerID(sqlDB,model._FP_ID);
			if(modelFPSCustomerVoiceExtend==null) 
			{
				modelFPSCustomerVoiceExtend = new FPSCustomerVoiceExtend();
			}
			else if(modelFPSCustomerVoiceExtend._FP_Syn.equals("0"))
			{
				return ResultDAL.success(0);
			}
			modelFPSCustomerVoiceExtend.FP_ServerID = model.FP_ID;
			modelFPSCustomerVoiceExtend.FP_CustomerID = model.FP_CustomerID;
			modelFPSCustomerVoiceExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
			modelFPSCustomerVoiceExtend.FP_Time = model.FP_Time;
			modelFPSCustomerVoiceExtend.FP_Voice = model.FP_Voice;
			modelFPSCustomerVoiceExtend.FP_Desc = model.FP_Desc;
			// Sets the flag to "1", which is not the "0" value that makes a later syn call skip
			// this mirror.
			modelFPSCustomerVoiceExtend.FP_Syn = "1";
			modelFPSCustomerVoiceExtend.FP_AppendTime = model.FP_AppendTime;
			modelFPSCustomerVoiceExtend.FP_AppendIP = model.FP_AppendIP;
			modelFPSCustomerVoiceExtend.FP_AppendMAC = model.FP_AppendMAC;
			modelFPSCustomerVoiceExtend.FP_AppendUserID = model.FP_AppendUserID;
			modelFPSCustomerVoiceExtend.FP_ModifyTime = model.FP_ModifyTime;
			modelFPSCustomerVoiceExtend.FP_ModifyIP = model.FP_ModifyIP;
			modelFPSCustomerVoiceExtend.FP_ModifyMAC = model.FP_ModifyMAC;
			modelFPSCustomerVoiceExtend.FP_ModifyUserID = model.FP_ModifyUserID;
			modelFPSCustomerVoiceExtend.FP_Inure = model.FP_Inure;
			modelFPSCustomerVoiceExtend.FP_Effect = model.FP_Effect;
			// The choice between inserting and updating rests only on the mirror's loaded _FP_ID
			// being the string "NULL". That is checked on both new and looked-up mirrors.
			if(modelFPSCustomerVoiceExtend._FP_ID.equals("NULL")) 
			{
				return FPSCustomerVoiceExtendDAL.insert(sqlDB,modelFPSCustomerVoiceExtend);
			}
			else 
			{
				return FPSCustomerVoiceExtendDAL.update(sqlDB,modelFPSCustomerVoiceExtend);
			}
		}
		return ResultDAL.defeat(1);
	}
	/**
	 * Passes the helper's readable database straight to the overload, and opens no transaction of
	 * its own around the mirror's insert or update.
	 */
	public static Result syn(FPCustomerVoiceExtend model)throws Exception 
	{
		if(Debug.DB)
		{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
			return FPCustomerVoiceExtendDAL.syn(sqlDB,model);
		}
		return ResultDAL.defeat(1);
	}
}
