/*
 * Creates, drops, reads and writes rows of the SQLite table FP_CustomerPhotoExtend through static
 * methods that each come in two forms. The form that takes a SQLiteDatabase runs its statement
 * directly on that database, so the caller owns any transaction. The form without it gets a
 * database from DataBase.sqlHelper and delegates to the first form. Write wrappers use the
 * writable database inside a transaction that is committed only when the inner call returns more
 * than zero. Read wrappers use the readable database with no transaction and hand back an open
 * Cursor. Every method skips the database entirely and returns 0 or null when Debug.DB is false.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

public class DBFPCustomerPhotoExtendDAL
{
	
	/**
	 * Holds no state; every member is static, so no instance is needed to use the class.
	 */
	public DBFPCustomerPhotoExtendDAL()
	{}
	
	/**
	 * Builds the CREATE TABLE text, runs it on the given database and returns 1 once execSQL
	 * returns. There is no IF NOT EXISTS, so calling this when the table already exists makes
	 * execSQL throw, and the exception passes out unchanged.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				SqlText.append( "create table FP_CustomerPhotoExtend(");
				SqlText.append( "FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append( "FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append( "FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append( "FP_Time datetime DEFAULT NULL,");
				SqlText.append( "FP_Photo text DEFAULT NULL,");
				SqlText.append( "FP_Desc text DEFAULT NULL,");
				SqlText.append( "FP_AppendTime datetime DEFAULT NULL,");
				SqlText.append( "FP_AppendIP varchar(24) DEFAULT NULL,");
				SqlText.append( "FP_AppendMAC varchar(20) DEFAULT NULL,");
				SqlText.append( "FP_AppendUserID varchar(20) DEFAULT NULL,");
				SqlText.append( "FP_ModifyTime datetime DEFAULT NULL,");
				SqlText.append( "FP_ModifyIP varchar(24) DEFAULT NULL,");
				SqlText.append( "FP_ModifyMAC varchar(20) DEFAULT NULL,");
				SqlText.append( "FP_ModifyUserID varchar(20) DEFAULT NULL,");
				// Both flag columns default to '1', but only for inserts that leave them out of
				// the column list.
				SqlText.append( "FP_Inure char(1) DEFAULT '1',");
				SqlText.append( "FP_Effect char(1) DEFAULT '1',");
				// FP_ID is the integer primary key, so SQLite uses it as the row id; a statement
				// that would repeat an FP_ID fails instead of replacing the existing row.
				SqlText.append( "Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append( ");");
				sqlDB.execSQL(SqlText.toString());
				result = 1;
			}
		}
		catch(Exception e)
		{  
			throw e;
		}
		return result;
    }
	/**
	 * Runs create(SQLiteDatabase) in a transaction on the writable database and marks it
	 * successful only when the result is 1. endTransaction sits in finally, so the transaction is
	 * committed or rolled back even when execSQL throws.
	 */
	public static int create() throws Exception
	{
		int result = 0;
		try
		{
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = create(sqlDB);
					if(result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch(Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		return result;
	}
	/**
	 * Runs DROP TABLE with no IF EXISTS, so a missing table makes execSQL throw; otherwise returns
	 * 1.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("drop table FP_CustomerPhotoExtend ");
				sqlDB.execSQL(SqlText.toString());
				result = 1;
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	/**
	 * Uses the same transaction pattern as create(): it commits only on a positive result and
	 * always ends the transaction in finally.
	 */
	public static int drop() throws Exception
	{
		int result = 0;
		try
		{
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = drop(sqlDB);
					if(result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch(Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		return result;
	}
	/**
	 * Puts every argument into the row as given, nulls included, and leaves FP_ID out so SQLite
	 * assigns it. Because each key is always present, a null Inure or Effect stores NULL rather
	 * than the column default of '1'. The long row id from insert is narrowed to int.
	 */
	public static int insert(SQLiteDatabase sqlDB, String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception 
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				// FP_ID is passed below as the null-column hack, which SQLiteDatabase.insert uses
				// only when values is empty. That cannot happen here, because all fifteen keys are
				// always put.
				ContentValues values = new ContentValues();
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Photo", Photo);
				values.put("FP_Desc", Desc);
				values.put("FP_AppendTime", AppendTime);
				values.put("FP_AppendIP", AppendIP);
				values.put("FP_AppendMAC", AppendMAC);
				values.put("FP_AppendUserID", AppendUserID);
				values.put("FP_ModifyTime", ModifyTime);
				values.put("FP_ModifyIP", ModifyIP);
				values.put("FP_ModifyMAC", ModifyMAC);
				values.put("FP_ModifyUserID", ModifyUserID);
				values.put("FP_Inure", Inure);
				values.put("FP_Effect", Effect);

				// Returns the new row id, or -1 on failure
				result = (int)sqlDB.insert("FP_CustomerPhotoExtend", "FP_ID", values);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * Commits only when the returned row id is positive, so a failed insert that yields -1 leaves
	 * the transaction to roll back. For example, a new row with id 7 returns 7 and commits.
	 */
	public static int insert(String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		int result = 0;
		try
		{
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = insert(sqlDB, CustomerID, CustomerPeriodID, Time, Photo, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if(result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch(Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		return result;
	}
	/**
	 * Deletes the rows matching strWhere, binding each ? in order from strWheres, and returns the
	 * number of rows removed. It opens no transaction of its own.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				result = sqlDB.delete("FP_CustomerPhotoExtend", strWhere, strWheres);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}

	/**
	 * A delete that matches no rows returns 0, so the transaction ends without being marked
	 * successful; nothing was changed either way.
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception
	{
		 int result = 0;
		 try
		 {
			 if (Debug.DB)
			 {
				 SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				 try
				 {
					 sqlDB.beginTransaction();
					 result = deleteByWhere(sqlDB, strWhere, strWheres);
					 if (result > 0)
					 {
						 sqlDB.setTransactionSuccessful();
					 }
				 }
				 catch (Exception e)
				 {
					 throw e;
				 }
				 finally
				 { 
					 sqlDB.endTransaction();
				 }

			 }
		 }
		 catch (Exception e)
		 {
			 throw e;
		 }
		 return result;
	}
	/**
	 * Matches on FP_ID with the ID bound as a string parameter. SQLite converts a numeric string
	 * such as "42" to compare it against the integer column, and because FP_ID is unique, at most
	 * one row is removed.
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ID };
				result = sqlDB.delete("FP_CustomerPhotoExtend", strWhere, strWheres);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}

	/**
	 * The transaction is committed only when a row was actually deleted.
	 */
	public static int deleteByID(String ID) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = deleteByID(sqlDB, ID);
					if (result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		return result;
	}


	/**
	 * Builds a partial update in which only non-null arguments become SET columns. A null
	 * therefore means the column is left as it is, and this method cannot write NULL into a
	 * column. The result is the number of rows matched by strWhere and strWheres.
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, 
			String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				// Nothing to update counts as success
				if ((CustomerID == null) &&
					(CustomerPeriodID == null) &&
					(Time == null) &&
					(Photo == null) &&
					(Desc == null) &&
					(AppendTime == null) &&
					(AppendIP == null) &&
					(AppendMAC == null) &&
					(AppendUserID == null) &&
					(ModifyTime == null) &&
					(ModifyIP == null) &&
					(ModifyMAC == null) &&
					(ModifyUserID == null) &&
					(Inure == null) &&
					(Effect == null))
				{
					// Returning 1 here lets the transactional wrapper commit even though no
					// statement ran.
					result = 1;
				}
				else
				{
					ContentValues values = new ContentValues();
					if (CustomerID != null)
						values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null)
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null)
						values.put("FP_Time", Time);
					if (Photo != null)
						values.put("FP_Photo", Photo);
					if (Desc != null)
						values.put("FP_Desc", Desc);
					if (AppendTime != null)
						values.put("FP_AppendTime", AppendTime);
					if (AppendIP != null)
						values.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null)
						values.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null)
						values.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null)
						values.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null)
						values.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null)
						values.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null)
						values.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null)
						values.put("FP_Inure", Inure);
					if (Effect != null)
						values.put("FP_Effect", Effect);

					// For example, CustomerID "C1" and Desc "x" with every other field null set
					// only FP_CustomerID and FP_Desc on each matching row; if three rows match,
					// the result is 3.
					result = sqlDB.update("FP_CustomerPhotoExtend", values, strWhere, strWheres);
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * Commits when at least one row was updated, or when every field was null and the inner call
	 * reported 1 without touching the table.
	 */
	public static int updateByWhere(String strWhere, String[] strWheres, 
			String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		int result = 0;
		try
		{
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = updateByWhere(sqlDB, strWhere, strWheres, CustomerID, CustomerPeriodID, Time, Photo, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if(result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch(Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * Performs the same partial update as updateByWhere but limits it to the row whose FP_ID
	 * equals ConID. The result is therefore 0 or 1, and it is 1 without any statement when all
	 * fields are null.
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				// Nothing to update counts as success
				if ((CustomerID == null) &&
					(CustomerPeriodID == null) &&
					(Time == null) &&
					(Photo == null) &&
					(Desc == null) &&
					(AppendTime == null) &&
					(AppendIP == null) &&
					(AppendMAC == null) &&
					(AppendUserID == null) &&
					(ModifyTime == null) &&
					(ModifyIP == null) &&
					(ModifyMAC == null) &&
					(ModifyUserID == null) &&
					(Inure == null) &&
					(Effect == null))
				{
					result = 1;
				}
				else
				{
					ContentValues values = new ContentValues();
					if (CustomerID != null)
						values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null)
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null)
						values.put("FP_Time", Time);
					if (Photo != null)
						values.put("FP_Photo", Photo);
					if (Desc != null)
						values.put("FP_Desc", Desc);
					if (AppendTime != null)
						values.put("FP_AppendTime", AppendTime);
					if (AppendIP != null)
						values.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null)
						values.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null)
						values.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null)
						values.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null)
						values.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null)
						values.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null)
						values.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null)
						values.put("FP_Inure", Inure);
					if (Effect != null)
						values.put("FP_Effect", Effect);

					String strWhere = "FP_ID = ?";
					String[] strWheres = { ConID };
					result = sqlDB.update("FP_CustomerPhotoExtend", values, strWhere, strWheres);
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * An unknown ConID yields 0, so the transaction is not committed; an existing row that gets
	 * updated commits.
	 */
	public static int updateByID(String ConID, String CustomerID, String CustomerPeriodID, String Time, 
			String Photo, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					result = updateByID(sqlDB, ConID, CustomerID, CustomerPeriodID, Time, Photo, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if (result > 0)
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e)
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * Selects count(*) and reads the first column of the first row. With a strGroupBy, the query
	 * returns one count per group and only the first group's count is kept. Without grouping, the
	 * single aggregate row is always present. The empty order and limit strings are treated as
	 * absent by the query builder.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				String[] strColumns = new String[] { "count(*)" };
				Cursor cursor = sqlDB.query(blDistinct, "FP_CustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, "", "");
				try
				{
				if (cursor.moveToNext())
				{
					result = cursor.getInt(0);
				}
				else
				{
					result = 0;
				}
				}
				finally
				{
					// Closing in finally releases the cursor even if moveToNext or getInt throws.
					cursor.close();
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}

	/**
	 * Uses the readable database and no transaction, because counting changes nothing.
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception
	{
		int result = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					result = (int) getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return result;
	}
	
	/**
	 * Returns an open Cursor that the caller must close; the cursor is null when Debug.DB is
	 * false.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				// intCount of -1 means no limit
				String strLimit = "";
				if (intCount != -1)
				{
					// A LIMIT with two numbers reads as offset then count. For example, intStart
					// 20 and intCount 10 give "20, 10", which skips 20 rows and returns the next
					// 10. When intCount is -1, intStart is ignored and no rows are skipped.
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
				cursor = sqlDB.query(blDistinct, "FP_CustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	
	/**
	 * Queries the readable database without a transaction; the cursor stays open after this method
	 * returns and is the caller's to close.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	
	/**
	 * Fills in all sixteen columns in table order, so a caller can read them by index, from 0 for
	 * FP_ID to 15 for FP_Effect.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				String[] strColumns = new String[] { "FP_ID","FP_CustomerID" ,"FP_CustomerPeriodID" ,"FP_Time" ,
						"FP_Photo" ,"FP_Desc" ,"FP_AppendTime" ,"FP_AppendIP" ,"FP_AppendMAC" ,
						"FP_AppendUserID" ,"FP_ModifyTime" ,"FP_ModifyIP" ,"FP_ModifyMAC" , 
						"FP_ModifyUserID" , "FP_Inure" , "FP_Effect"};
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}

	/**
	 * Runs the all-columns query on the readable database; the caller closes the returned cursor.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					cursor = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;

	}
	
	/**
	 * Lists rows without DISTINCT or grouping, with all sixteen columns, and applies ordering and
	 * paging as the column-list form of getByWhere does.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				Boolean blDistinct = false;
				String[] strColumns = new String[] { "FP_ID","FP_CustomerID" ,"FP_CustomerPeriodID" ,"FP_Time" ,
						"FP_Photo" ,"FP_Desc" ,"FP_AppendTime" ,"FP_AppendIP" ,"FP_AppendMAC" ,
						"FP_AppendUserID" ,"FP_ModifyTime" ,"FP_ModifyIP" ,"FP_ModifyMAC" , 
						"FP_ModifyUserID" , "FP_Inure" , "FP_Effect"};
				// The query builder skips empty group and having strings, so no GROUP BY or HAVING
				// clause is added.
				String strGroupBy = "";
				String strHaving = "";
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;

	}
	
	/**
	 * Runs the simple listing on the readable database; a null cursor means Debug.DB is false and
	 * no query ran.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					cursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	
	/**
	 * Looks up one row by FP_ID using the caller's column list. The cursor holds at most one row
	 * because FP_ID is unique, and it is empty when ConID matches nothing, so callers need to
	 * check a move call before reading.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };

				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				cursor = sqlDB.query("FP_CustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);

			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	/**
	 * Runs the lookup on the readable database and returns the cursor still open.
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		Cursor cursor = null;
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByID(sqlDB, strColumns, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return cursor;
	}
	/**
	 * Requests all sixteen columns in the same order as the getByWhere forms, so index-based
	 * reading code works with both.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				String[] strColumns = new String[] { "FP_ID","FP_CustomerID" ,"FP_CustomerPeriodID" ,"FP_Time" , 
						"FP_Photo" ,"FP_Desc" ,"FP_AppendTime" ,"FP_AppendIP" ,"FP_AppendMAC" , 
						"FP_AppendUserID" ,"FP_ModifyTime" ,"FP_ModifyIP" ,"FP_ModifyMAC" , 
						"FP_ModifyUserID" , "FP_Inure" , "FP_Effect"};
				cursor = getByID(sqlDB, strColumns, ConID);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	
	/**
	 * Runs the all-columns lookup on the readable database; it returns null without querying when
	 * Debug.DB is false.
	 */
	public static Cursor getByID(String ConID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					cursor = getByID(sqlDB, ConID);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		return cursor;
	}
	
}
