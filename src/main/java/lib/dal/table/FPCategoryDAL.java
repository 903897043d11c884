/*
 * Data-access helpers for the FPCategory table: they map FPCategory objects to and from SQLite
 * rows, XML text and the FPSCategory sync table. Each public operation comes in two forms: one
 * takes an open SQLiteDatabase and does the work, and one opens the database from
 * DataBase.sqlHelper and calls it. When Debug.DB is false, every method does nothing and returns
 * either a defeat result, null, or an empty list. Each model carries two copies of its columns:
 * the underscore fields hold the values as read, and the plain fields hold the values as edited.
 * update and getXMLByModel compare the two copies to find what changed.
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
import lib.model.table.FPCategory;
import lib.model.table.FPCategoryHandler;
import lib.model.table.FPSCategory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Stateless holder of static methods. The only shared state is the Debug.DB flag and the
 * DataBase.sqlHelper connection source.
 */
public class FPCategoryDAL
{
	/**
	 * Inserts one row built from the plain FP_ fields of the model, using the caller's database
	 * and transaction. It returns success with the new id when the low-level insert reports an id
	 * above zero, and defeat(100) otherwise. FP_ID is not passed, so the model's own id plays no
	 * part in the insert.
	 */
	public static Result insert(SQLiteDatabase sqlDB, FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			// Guard repeated in every write method: with database access switched off, the caller
			// gets a defeat(1) result instead of an exception or a null.
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				String strPID = model.FP_PID;
				String strName = model.FP_Name;
				String strCode = model.FP_Code;
				String strUrl = model.FP_Url;
				String strImage = model.FP_Image;
				String strImageThumb = model.FP_ImageThumb;
				String strDesc = model.FP_Desc;
				String strPriority = model.FP_Priority;
				String strAppendTime = model.FP_AppendTime;
				String strAppendIP = model.FP_AppendIP;
				String strAppendMAC = model.FP_AppendMAC;
				String strAppendUserID = model.FP_AppendUserID;
				String strModifyTime = model.FP_ModifyTime;
				String strModifyIP = model.FP_ModifyIP;
				String strModifyMAC = model.FP_ModifyMAC;
				String strModifyUserID = model.FP_ModifyUserID;
				String strInure = model.FP_Inure;
				String strEffect = model.FP_Effect;
				
				// The arguments are positional and must stay in this exact column order to match
				// DBFPCategoryDAL.insert.
				int id = DBFPCategoryDAL.insert(sqlDB, strPID, strName, strCode, strUrl, strImage, strImageThumb, strDesc, strPriority, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect);
				if (id > 0)
				{
					result = ResultDAL.success(id, "添加记录成功");
				}
				else
				{
					result = ResultDAL.defeat(100);
				}
			}

			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Runs insert(sqlDB, model) inside its own transaction on the writable database. Use this
	 * overload for a standalone insert, and the sqlDB overload when the insert must join a larger
	 * transaction.
	 */
	public static Result insert(FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				// A writable handle is required because beginTransaction and the insert both
				// modify the database.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					
					result = insert(sqlDB, model);
					
					// The transaction is marked successful only when the inner result reports
					// State true. A defeat result therefore rolls back anything the inner call
					// wrote.
					if (result.State) sqlDB.setTransactionSuccessful();
				}
				catch (Exception ex)
				{
					throw ex;
				}
				finally
				{
					// endTransaction runs in finally, so the transaction is always closed. It
					// commits only if setTransactionSuccessful was reached; an exception or a
					// failed State leads to a rollback.
					sqlDB.endTransaction();
				}
			}
			
			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Deletes the row whose id is the model's _FP_ID, the value as read from the database, not the
	 * edited FP_ID. A count or id of zero from the low-level delete becomes defeat(100).
	 */
	public static Result delete(SQLiteDatabase sqlDB, FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				int id = DBFPCategoryDAL.deleteByID(sqlDB, model._FP_ID);
				if (id > 0)
				{
					result = ResultDAL.success(id, "删除记录成功");
				}
				else
				{
					result = ResultDAL.defeat(100);
				}
			}
			
			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Transactional wrapper for delete, following the same commit-on-State rule as the insert
	 * wrapper.
	 */
	public static Result delete(FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					
					result = delete(sqlDB, model);
					
					if (result.State) sqlDB.setTransactionSuccessful();
				}
				catch (Exception ex)
				{
					throw ex;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			
			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Writes only the columns whose edited value differs from the value originally read. Each
	 * unchanged column is passed as null to updateByID. For example, if only FP_Name was changed
	 * from "A" to "B", strName is "B" and the other seventeen arguments are null.
	 */
	public static Result update(SQLiteDatabase sqlDB, FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				// The row is located by the id as read (_FP_ID), so editing FP_ID cannot redirect
				// the update to another row.
				String strID = model._FP_ID;
				String strPID = null;
				// Comparisons call equals on the underscore field, so each original value must
				// have been filled, for example by getFromCursor, before update is called.
				if (!model._FP_PID.equals(model.FP_PID)) strPID = model.FP_PID;
				String strName = null;
				if (!model._FP_Name.equals(model.FP_Name)) strName = model.FP_Name;
				String strCode = null;
				if (!model._FP_Code.equals(model.FP_Code)) strCode = model.FP_Code;
				String strUrl = null;
				if (!model._FP_Url.equals(model.FP_Url)) strUrl = model.FP_Url;
				String strImage = null;
				if (!model._FP_Image.equals(model.FP_Image)) strImage = model.FP_Image;
				String strImageThumb = null;
				if (!model._FP_ImageThumb.equals(model.FP_ImageThumb)) strImageThumb = model.FP_ImageThumb;
				String strDesc = null;
				if (!model._FP_Desc.equals(model.FP_Desc)) strDesc = model.FP_Desc;
				String strPriority = null;
				if (!model._FP_Priority.equals(model.FP_Priority)) strPriority = model.FP_Priority;
				String strAppendTime = null;
				if (!model._FP_AppendTime.equals(model.FP_AppendTime)) strAppendTime = model.FP_AppendTime;
				String strAppendIP = null;
				if (!model._FP_AppendIP.equals(model.FP_AppendIP)) strAppendIP = model.FP_AppendIP;
				String strAppendMAC = null;
				if (!model._FP_AppendMAC.equals(model.FP_AppendMAC)) strAppendMAC = model.FP_AppendMAC;
				String strAppendUserID = null;
				if (!model._FP_AppendUserID.equals(model.FP_AppendUserID)) strAppendUserID = model.FP_AppendUserID;
				String strModifyTime = null;
				if (!model._FP_ModifyTime.equals(model.FP_ModifyTime)) strModifyTime = model.FP_ModifyTime;
				String strModifyIP = null;
				if (!model._FP_ModifyIP.equals(model.FP_ModifyIP)) strModifyIP = model.FP_ModifyIP;
				String strModifyMAC = null;
				if (!model._FP_ModifyMAC.equals(model.FP_ModifyMAC)) strModifyMAC = model.FP_ModifyMAC;
				String strModifyUserID = null;
				if (!model._FP_ModifyUserID.equals(model.FP_ModifyUserID)) strModifyUserID = model.FP_ModifyUserID;
				String strInure = null;
				if (!model._FP_Inure.equals(model.FP_Inure)) strInure = model.FP_Inure;
				String strEffect = null;
				if (!model._FP_Effect.equals(model.FP_Effect)) strEffect = model.FP_Effect;
				
				// When no column differs, the database is not touched at all.
				if (strPID == null && strName == null && strCode == null && strUrl == null && strImage == null && strImageThumb == null && strDesc == null && strPriority == null && strAppendTime == null && strAppendIP == null && strAppendMAC == null && strAppendUserID == null && strModifyTime == null && strModifyIP == null && strModifyMAC == null && strModifyUserID == null && strInure == null && strEffect == null)
				{
					// A count of 0 signals that nothing needed changing. The transactional wrapper
					// still treats this as success and commits an empty transaction.
					result = ResultDAL.success(0, "记录无需修改");
				}
				else
				{
					int id = DBFPCategoryDAL.updateByID(sqlDB, strID, strPID, strName, strCode, strUrl, strImage, strImageThumb, strDesc, strPriority, strAppendTime, strAppendIP, strAppendMAC, strAppendUserID, strModifyTime, strModifyIP, strModifyMAC, strModifyUserID, strInure, strEffect);
					if (id > 0)
					{
						// On a real change the reported count is fixed at 1, whatever id
						// updateByID returned.
						result = ResultDAL.success(1, "修改记录成功");
					}
					else
					{
						result = ResultDAL.defeat(100);
					}
				}
			}

			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Transactional wrapper for update. A no-change result has State true as a success, so it
	 * commits harmlessly.
	 */
	public static Result update(FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					
					result = update(sqlDB, model);
					
					if (result.State) sqlDB.setTransactionSuccessful();
				}
				catch (Exception ex)
				{
					throw ex;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			
			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Runs a filtered query and converts every returned row into a model by calling getFromCursor
	 * repeatedly until it yields null. Filtering, grouping, ordering and paging arguments go
	 * straight to DBFPCategoryDAL.getByWhere.
	 */
	public static ArrayList<FPCategory> getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount)throws Exception
	{
		try
		{
			ArrayList<FPCategory> models = new ArrayList<FPCategory>();
			
			// intCount of -1 is accepted as "no limit". A count of 0 or any other negative value
			// skips the query and returns an empty list. Turning Debug.DB off also yields an empty
			// list here.
			if (Debug.DB && (intCount == -1 || intCount > 0))
			{
				Cursor cursor = DBFPCategoryDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				try
				{
					FPCategory model;
					// getFromCursor advances the cursor itself and returns null once the rows run
					// out. That null is both the stop signal for this loop and the reason it is
					// never added to the list.
					do
					{
						model = getFromCursor(cursor);
						if (model != null) models.add(model);
					}
					while (model != null);
				}
				finally
				{
					// The cursor is closed in finally, so it is released even if reading a row
					// throws.
					cursor.close();
				}
			}
			
			return models;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Opens a readable database and delegates. Unlike the sqlDB overload, it returns null rather
	 * than an empty list when Debug.DB is false, so callers must handle both cases.
	 */
	public static ArrayList<FPCategory> getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount)throws Exception
	{
		try
		{
			ArrayList<FPCategory> models = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				models = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			
			return models;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Reads the row with the given id. Only the first row of the cursor is converted, and null
	 * comes back when no row matches.
	 */
	public static FPCategory getByID(SQLiteDatabase sqlDB, String ConID)throws Exception
	{
		try
		{
			FPCategory model = null;
			
			if (Debug.DB)
			{
				Cursor cursor = DBFPCategoryDAL.getByID(sqlDB, ConID);
				try
				{
					// A single getFromCursor call takes just the first row; any further rows in
					// the cursor are ignored.
					model = getFromCursor(cursor);
				}
				finally
				{
					cursor.close();
				}
			}
			
			return model;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Convenience overload that opens a readable database and delegates to getByID(sqlDB, ConID).
	 */
	public static FPCategory getByID(String ConID)throws Exception
	{
		try
		{
			FPCategory model = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				model = getByID(sqlDB, ConID);
			}
			
			return model;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Advances the cursor by one row and builds a model from it, or returns null when there is no
	 * next row. Callers must not move the cursor themselves between calls, or rows will be
	 * skipped.
	 */
	public static FPCategory getFromCursor(Cursor cursor)throws Exception
	{
		try
		{
			FPCategory model = null;
			
			if (Debug.DB)
			{
				// moveToNext both steps to the next row and tells whether it exists. That lets one
				// method serve single-row lookups and the list loop alike.
				if (cursor.moveToNext())
				{
					model = new FPCategory();
					
					// This labelled block fills the underscore fields, the values as read. No
					// break targets the label, so it only groups these statements.
					_private :
					{
						// A column missing from the result set, for example one left out of a
						// narrowed select, leaves that field untouched instead of throwing.
						if (cursor.getColumnIndex("FP_ID") >= 0) model._FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
						if (cursor.getColumnIndex("FP_PID") >= 0) model._FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
						if (cursor.getColumnIndex("FP_Name") >= 0) model._FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
						if (cursor.getColumnIndex("FP_Code") >= 0) model._FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
						if (cursor.getColumnIndex("FP_Url") >= 0) model._FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
						if (cursor.getColumnIndex("FP_Image") >= 0) model._FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
						if (cursor.getColumnIndex("FP_ImageThumb") >= 0) model._FP_ImageThumb = cursor.getString(cursor.getColumnIndex("FP_ImageThumb"));
						if (cursor.getColumnIndex("FP_Desc") >= 0) model._FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
						if (cursor.getColumnIndex("FP_Priority") >= 0) model._FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
						if (cursor.getColumnIndex("FP_AppendTime") >= 0) model._FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
						if (cursor.getColumnIndex("FP_AppendIP") >= 0) model._FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
						if (cursor.getColumnIndex("FP_AppendMAC") >= 0) model._FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
						if (cursor.getColumnIndex("FP_AppendUserID") >= 0) model._FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
						if (cursor.getColumnIndex("FP_ModifyTime") >= 0) model._FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
						if (cursor.getColumnIndex("FP_ModifyIP") >= 0) model._FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
						if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) model._FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
						if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) model._FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
						if (cursor.getColumnIndex("FP_Inure") >= 0) model._FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
						if (cursor.getColumnIndex("FP_Effect") >= 0) model._FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
					}

					// The same columns are read a second time into the plain fields. Both copies
					// then start out equal, so update and getXMLByModel report no change until a
					// caller edits a plain field.
					if (cursor.getColumnIndex("FP_ID") >= 0) model.FP_ID = cursor.getString(cursor.getColumnIndex("FP_ID"));
					if (cursor.getColumnIndex("FP_PID") >= 0) model.FP_PID = cursor.getString(cursor.getColumnIndex("FP_PID"));
					if (cursor.getColumnIndex("FP_Name") >= 0) model.FP_Name = cursor.getString(cursor.getColumnIndex("FP_Name"));
					if (cursor.getColumnIndex("FP_Code") >= 0) model.FP_Code = cursor.getString(cursor.getColumnIndex("FP_Code"));
					if (cursor.getColumnIndex("FP_Url") >= 0) model.FP_Url = cursor.getString(cursor.getColumnIndex("FP_Url"));
					if (cursor.getColumnIndex("FP_Image") >= 0) model.FP_Image = cursor.getString(cursor.getColumnIndex("FP_Image"));
					if (cursor.getColumnIndex("FP_ImageThumb") >= 0) model.FP_ImageThumb = cursor.getString(cursor.getColumnIndex("FP_ImageThumb"));
					if (cursor.getColumnIndex("FP_Desc") >= 0) model.FP_Desc = cursor.getString(cursor.getColumnIndex("FP_Desc"));
					if (cursor.getColumnIndex("FP_Priority") >= 0) model.FP_Priority = cursor.getString(cursor.getColumnIndex("FP_Priority"));
					if (cursor.getColumnIndex("FP_AppendTime") >= 0) model.FP_AppendTime = cursor.getString(cursor.getColumnIndex("FP_AppendTime"));
					if (cursor.getColumnIndex("FP_AppendIP") >= 0) model.FP_AppendIP = cursor.getString(cursor.getColumnIndex("FP_AppendIP"));
					if (cursor.getColumnIndex("FP_AppendMAC") >= 0) model.FP_AppendMAC = cursor.getString(cursor.getColumnIndex("FP_AppendMAC"));
					if (cursor.getColumnIndex("FP_AppendUserID") >= 0) model.FP_AppendUserID = cursor.getString(cursor.getColumnIndex("FP_AppendUserID"));
					if (cursor.getColumnIndex("FP_ModifyTime") >= 0) model.FP_ModifyTime = cursor.getString(cursor.getColumnIndex("FP_ModifyTime"));
					if (cursor.getColumnIndex("FP_ModifyIP") >= 0) model.FP_ModifyIP = cursor.getString(cursor.getColumnIndex("FP_ModifyIP"));
					if (cursor.getColumnIndex("FP_ModifyMAC") >= 0) model.FP_ModifyMAC = cursor.getString(cursor.getColumnIndex("FP_ModifyMAC"));
					if (cursor.getColumnIndex("FP_ModifyUserID") >= 0) model.FP_ModifyUserID = cursor.getString(cursor.getColumnIndex("FP_ModifyUserID"));
					if (cursor.getColumnIndex("FP_Inure") >= 0) model.FP_Inure = cursor.getString(cursor.getColumnIndex("FP_Inure"));
					if (cursor.getColumnIndex("FP_Effect") >= 0) model.FP_Effect = cursor.getString(cursor.getColumnIndex("FP_Effect"));
				}
			}
			
			return model;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Parses an XML string into a list of models with a SAX parser whose FPCategoryHandler
	 * collects one model per parsed record.
	 */
	public static ArrayList<FPCategory> getFromXML(String strXML)throws Exception
	{
		try
		{
			ArrayList<FPCategory> list = null;
			
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			//不解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			FPCategoryHandler handler = new FPCategoryHandler();
			reader.setContentHandler(handler);
			// parse is synchronous. handler.models is therefore complete when it returns, and any
			// malformed input surfaces as an exception thrown to the caller.
			reader.parse(new InputSource(new StringReader(strXML)));
			list = handler.models;
			
			return list;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Builds a category XML fragment holding the original id plus only the fields whose edited
	 * value differs from the value read. If only the name changed, the result is a category
	 * element containing just an id element and a name element.
	 */
	public static String getXMLByModel(FPCategory model)throws Exception
	{
		try
		{
			StringBuilder strXML =new StringBuilder("<category>");
			
			// The id is always written and always from _FP_ID, so a receiver can identify the
			// record even when nothing else changed.
			strXML.append("<id>" + XMLDAL.operate(model._FP_ID) + "</id>");
			// Here equals is called on the edited value, so the plain fields must be non-null
			// before this method is used.
			if (!model.FP_PID.equals(model._FP_PID)) strXML.append("<pid>" + XMLDAL.operate(model.FP_PID) + "</pid>");
			if (!model.FP_Name.equals(model._FP_Name)) strXML.append("<name>" + XMLDAL.operate(model.FP_Name) + "</name>");
			if (!model.FP_Code.equals(model._FP_Code)) strXML.append("<code>" + XMLDAL.operate(model.FP_Code) + "</code>");
			if (!model.FP_Url.equals(model._FP_Url)) strXML.append("<url>" + XMLDAL.operate(model.FP_Url) + "</url>");
			if (!model.FP_Image.equals(model._FP_Image)) strXML.append("<image>" + XMLDAL.operate(model.FP_Image) + "</image>");
			if (!model.FP_ImageThumb.equals(model._FP_ImageThumb)) strXML.append("<imagethumb>" + XMLDAL.operate(model.FP_ImageThumb) + "</imagethumb>");
			if (!model.FP_Desc.equals(model._FP_Desc)) strXML.append("<desc>" + XMLDAL.operate(model.FP_Desc) + "</desc>");
			if (!model.FP_Priority.equals(model._FP_Priority)) strXML.append("<priority>" + XMLDAL.operate(model.FP_Priority) + "</priority>");
			if (!model.FP_AppendTime.equals(model._FP_AppendTime)) strXML.append("<appendtime>" + XMLDAL.operate(model.FP_AppendTime) + "</appendtime>");
			if (!model.FP_AppendIP.equals(model._FP_AppendIP)) strXML.append("<appendip>" + XMLDAL.operate(model.FP_AppendIP) + "</appendip>");
			if (!model.FP_AppendMAC.equals(model._FP_AppendMAC)) strXML.append("<appendmac>" + XMLDAL.operate(model.FP_AppendMAC) + "</appendmac>");
			if (!model.FP_AppendUserID.equals(model._FP_AppendUserID)) strXML.append("<appenduserid>" + XMLDAL.operate(model.FP_AppendUserID) + "</appenduserid>");
			if (!model.FP_ModifyTime.equals(model._FP_ModifyTime)) strXML.append("<modifytime>" + XMLDAL.operate(model.FP_ModifyTime) + "</modifytime>");
			if (!model.FP_ModifyIP.equals(model._FP_ModifyIP)) strXML.append("<modifyip>" + XMLDAL.operate(model.FP_ModifyIP) + "</modifyip>");
			if (!model.FP_ModifyMAC.equals(model._FP_ModifyMAC)) strXML.append("<modifymac>" + XMLDAL.operate(model.FP_ModifyMAC) + "</modifymac>");
			if (!model.FP_ModifyUserID.equals(model._FP_ModifyUserID)) strXML.append("<modifyuserid>" + XMLDAL.operate(model.FP_ModifyUserID) + "</modifyuserid>");
			if (!model.FP_Inure.equals(model._FP_Inure)) strXML.append("<inure>" + XMLDAL.operate(model.FP_Inure) + "</inure>");
			if (!model.FP_Effect.equals(model._FP_Effect)) strXML.append("<effect>" + XMLDAL.operate(model.FP_Effect) + "</effect>");
			
			strXML.append("</category>");
			
			return strXML.toString();
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Copies a category into the FPSCategory sync table, keyed by the category's original id
	 * stored as FP_ServerID. It inserts a new sync row or updates the existing one, and sets its
	 * sync flag to "1".
	 */
	public static Result syn(SQLiteDatabase sqlDB, FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				// The lookup uses _FP_ID, the id as read, while FP_ServerID is later set from
				// FP_ID. The two agree as long as the id was not edited.
				FPSCategory modelFPSCategory = FPSCategoryDAL.getByServerID(sqlDB, model._FP_ID);
				if (modelFPSCategory == null)
				{
					//不存在记录，则新建一个实体对象进行操作。
					modelFPSCategory = new FPSCategory();
				}
				else
				{
					// This early return bypasses all the copying below and reports success with a
					// count of 0.
					if (modelFPSCategory._FP_Syn.equals("0"))
					{
						//存在记录且同步标记为0，则不操作。
						result = ResultDAL.success(0);
						
						return result;
					}
				}
				// Every field is overwritten with the category's current values, whether or not it
				// changed.
				modelFPSCategory.FP_ServerID = model.FP_ID;
				modelFPSCategory.FP_PID = model.FP_PID;
				modelFPSCategory.FP_Name = model.FP_Name;
				modelFPSCategory.FP_Code = model.FP_Code;
				modelFPSCategory.FP_Url = model.FP_Url;
				modelFPSCategory.FP_Image = model.FP_Image;
				modelFPSCategory.FP_ImageThumb = model.FP_ImageThumb;
				modelFPSCategory.FP_Desc = model.FP_Desc;
				modelFPSCategory.FP_Syn = "1";
				modelFPSCategory.FP_Priority = model.FP_Priority;
				modelFPSCategory.FP_AppendTime = model.FP_AppendTime;
				modelFPSCategory.FP_AppendIP = model.FP_AppendIP;
				modelFPSCategory.FP_AppendMAC = model.FP_AppendMAC;
				modelFPSCategory.FP_AppendUserID = model.FP_AppendUserID;
				modelFPSCategory.FP_ModifyTime = model.FP_ModifyTime;
				modelFPSCategory.FP_ModifyIP = model.FP_ModifyIP;
				modelFPSCategory.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPSCategory.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPSCategory.FP_Inure = model.FP_Inure;
				modelFPSCategory.FP_Effect = model.FP_Effect;
				//新增或更新同步表
				if (modelFPSCategory._FP_ID.equals("NULL"))
				{
					// The choice between insert and update depends only on whether the sync row's
					// _FP_ID equals the string "NULL".
					result = FPSCategoryDAL.insert(sqlDB, modelFPSCategory);
				}
				else
				{
					result = FPSCategoryDAL.update(sqlDB, modelFPSCategory);
				}
			}
			
			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Entry point for syncing one category without a caller-supplied database.
	 */
	public static Result syn(FPCategory model)throws Exception
	{
		try
		{
			Result result = null;
			
			if (!Debug.DB)
			{
				result = ResultDAL.defeat(1);
			}
			else
			{
				// The handle comes from getReadableDatabase, and no transaction is opened here,
				// unlike the insert, delete and update wrappers. Each write made inside syn is
				// therefore not grouped with the others.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				result = syn(sqlDB, model);
			}

			return result;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
}
