/*
 * Static helpers that create, drop, insert, update, delete, count and query rows of the SQLite
 * table FP_SCustomerVideoExtend, passing all column values as strings. Every method checks
 * Debug.DB first and, when it is false, touches no database and returns 0 or null. Most operations
 * come in pairs: one overload works on a SQLiteDatabase the caller supplies, and the other gets
 * one from DataBase.sqlHelper and delegates to the first. Write wrappers use the writable database
 * inside a transaction that commits only when the inner call returns a positive number. Read
 * wrappers use the readable database without a transaction and return an open Cursor that the
 * caller must close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no fields, so every method depends only on its arguments, Debug.DB and the shared
 * DataBase.sqlHelper.
 */
public class DBFPSCustomerVideoExtendDAL {
	/**
	 * Runs the CREATE TABLE statement on the given database and returns 1 once execSQL completes.
	 * The statement has no IF NOT EXISTS, so calling it when the table already exists throws an
	 * SQLException to the caller.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				SqlText.append("create table FP_SCustomerVideoExtend(");
				// FP_ID is declared integer and made the primary key below, so SQLite treats it as
				// the rowid. An insert that leaves it out gets the next rowid assigned
				// automatically.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Video text DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// These defaults apply only when a column is left out of an insert. The insert
				// methods here always supply every column, so a null argument stores NULL instead.
				SqlText.append("FP_Syn char(1) DEFAULT '0',");
				SqlText.append("FP_AppendTime datetime DEFAULT NULL,");
				SqlText.append("FP_AppendIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_AppendMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_AppendUserID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_ModifyTime datetime DEFAULT NULL,");
				SqlText.append("FP_ModifyIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_ModifyMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_ModifyUserID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_Inure char(1) DEFAULT '1',");
				SqlText.append("FP_Effect char(1) DEFAULT '1',");
				// With ON CONFLICT FAIL, a duplicate FP_ID aborts the statement with a constraint
				// error, but changes that statement already made are not undone.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Runs create(SQLiteDatabase) in its own transaction on the writable database. It commits only
	 * when the table was created (result 1); otherwise the transaction is rolled back.
	 */
	public static int create() throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try
				{
					sqlDB.beginTransaction();
									
					result = create(sqlDB);				
					// Only a positive result marks the transaction successful. An exception skips
					// this line, so endTransaction rolls back.
					if (result > 0) sqlDB.setTransactionSuccessful();
				}
				catch(Exception ex)
				{
					throw ex;
				}
				finally
				{
					// Runs on both success and failure so the transaction is always closed.
					// endTransaction commits only if setTransactionSuccessful was reached;
					// otherwise it rolls back.
					sqlDB.endTransaction();
				}
			}
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Drops the table and returns 1. The statement has no IF EXISTS, so a missing table makes
	 * execSQL throw.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				SqlText.append("drop table FP_SCustomerVideoExtend ");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Transactional wrapper for drop(SQLiteDatabase) with the same commit rule as create(): the
	 * drop is kept only when the inner call returns 1.
	 */
	public static int drop() throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try
				{
					sqlDB.beginTransaction();
									
					result = drop(sqlDB);				
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Inserts one row and returns the row ID from SQLiteDatabase.insert, narrowed to int. Because
	 * FP_ID is the rowid, that value is the new FP_ID. SQLiteDatabase.insert reports a failed
	 * insert, such as a constraint violation, by returning -1 rather than throwing.
	 */
	public static int insert(SQLiteDatabase sqlDB, String ServerID, String CustomerID, String CustomerPeriodID, 
			String Time, String Video, String Desc, String Syn, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				ContentValues values = new ContentValues();
				
				// Every one of the 17 data columns is put, even when its argument is null, so
				// stored values never fall back to the table's defaults. FP_ID is never put, so
				// SQLite assigns it.
				values.put("FP_ServerID", ServerID);
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Video", Video);				
				values.put("FP_Desc", Desc);
				values.put("FP_Syn", Syn);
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
				
				// "FP_ID" is the null-column hack, which SQLiteDatabase uses only when the values
				// are empty. That never happens here because 17 keys are always present.
				result = (int)sqlDB.insert("FP_SCustomerVideoExtend", "FP_ID", values);				
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Inserts in its own transaction and returns the new FP_ID. A successful insert returns an ID
	 * of 1 or more and commits. A failed insert returns -1, which is not positive, so the
	 * transaction rolls back.
	 */
	public static int insert(String ServerID, String CustomerID, String CustomerPeriodID, 
			String Time, String Video, String Desc, String Syn, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try
				{
					sqlDB.beginTransaction();
					
					result = insert(sqlDB, ServerID, CustomerID, CustomerPeriodID, Time, Video, Desc, Syn, 
							AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);								
								
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}		
	}	

	/**
	 * Deletes the rows that match strWhere and returns how many were removed. Each "?" in strWhere
	 * is replaced in order by the matching entry of strWheres. A null strWhere deletes every row.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				result = sqlDB.delete("FP_SCustomerVideoExtend", strWhere, strWheres);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
		
	}

	/**
	 * Deletes in a transaction that commits only if at least one row was removed. When nothing
	 * matched, the rollback has nothing to undo and 0 is returned.
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{				
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try
				{
					sqlDB.beginTransaction();

					result = deleteByWhere(sqlDB, strWhere, strWheres);								
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}

	/**
	 * Deletes the row whose FP_ID equals ID and returns 1 if it existed or 0 if not. ID is bound
	 * as text, and SQLite converts it to a number when comparing it with the integer column.
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ID};
				
				result = sqlDB.delete("FP_SCustomerVideoExtend", strWhere, strWheres);
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}
	
	/**
	 * Transactional wrapper for deleteByID(SQLiteDatabase, String). It commits only when a row was
	 * actually deleted.
	 */
	public static int deleteByID(String ID) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try
				{
					sqlDB.beginTransaction();

					result = deleteByID(sqlDB, ID);								
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}
	
	/**
	 * Partial update: each non-null argument sets its column, and each null argument leaves that
	 * column unchanged on the matching rows. As a result, this method can never set a column to
	 * NULL. It returns the number of rows changed.
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String ServerID, 
			String CustomerID, String CustomerPeriodID, String Time, String Video, String Desc, 
			String Syn, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, 
			String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				// SQLiteDatabase.update throws when given empty ContentValues, so the case where
				// all 17 arguments are null is handled here without calling it.
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Video == null &&
					Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null &&
					AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null &&
					ModifyUserID == null && Inure == null && Effect == null)
				{
					// A no-op update reports 1, so the transactional wrapper treats it as success
					// and commits an empty transaction.
					result = 1;
				}
				else
				{
					ContentValues values = new ContentValues();

					// Only non-null arguments become keys. For example, Desc="x" with every other
					// argument null produces a SET clause for FP_Desc alone.
					if (ServerID != null) values.put("FP_ServerID", ServerID);
					if (CustomerID != null) values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null) values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null) values.put("FP_Time", Time);
					if (Video != null) values.put("FP_Video", Video);
					if (Desc != null) values.put("FP_Desc", Desc);
					if (Syn != null) values.put("FP_Syn", Syn);
					if (AppendTime != null) values.put("FP_AppendTime", AppendTime);
					if (AppendIP != null) values.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null) values.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null) values.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null) values.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null) values.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null) values.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null) values.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null) values.put("FP_Inure", Inure);
					if (Effect != null) values.put("FP_Effect", Effect);

					// Returns the count of matched rows. If strWhere is null, every row in the
					// table is updated.
					result = sqlDB.update("FP_SCustomerVideoExtend", values, strWhere, strWheres);
				}
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Runs updateByWhere in a transaction on the writable database. It commits when at least one
	 * row changed, or when every value was null and the inner call reported 1.
	 */
	public static int updateByWhere(String strWhere, String[] strWheres, String ServerID, 
			String CustomerID, String CustomerPeriodID, String Time, String Video, String Desc, 
			String Syn, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, 
			String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try
				{
					sqlDB.beginTransaction();
					
					result = updateByWhere(sqlDB, strWhere , strWheres, ServerID, CustomerID, 
							CustomerPeriodID, Time, Video, Desc, Syn, AppendTime, AppendIP, 
							AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, 
							Inure, Effect);								
										
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Same partial-update rule as updateByWhere, restricted to the row whose FP_ID equals ConID.
	 * For example, ConID "7" with only Syn="1" sets FP_Syn on row 7 and returns 1, or returns 0 if
	 * row 7 does not exist.
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID, String ServerID, 
			String CustomerID, String CustomerPeriodID, String Time, String Video, String Desc, 
			String Syn, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Video == null &&
					Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null &&
					AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null &&
					ModifyUserID == null && Inure == null && Effect == null)
				{
					result = 1;
				}
				else 
				{
					ContentValues values = new ContentValues();

					if (ServerID != null) values.put("FP_ServerID", ServerID);
					if (CustomerID != null) values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null) values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null) values.put("FP_Time", Time);
					if (Video != null) values.put("FP_Video", Video);
					if (Desc != null) values.put("FP_Desc", Desc);
					if (Syn != null) values.put("FP_Syn", Syn);
					if (AppendTime != null) values.put("FP_AppendTime", AppendTime);
					if (AppendIP != null) values.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null) values.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null) values.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null) values.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null) values.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null) values.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null) values.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null) values.put("FP_Inure", Inure);
					if (Effect != null) values.put("FP_Effect", Effect);

					// ConID is bound as a parameter instead of being joined into the SQL text, so
					// its content cannot change the statement.
					String strWhere = "FP_ID = ?";
					String[] strWheres = {ConID};
					
					result = sqlDB.update("FP_SCustomerVideoExtend", values, strWhere, strWheres);
				}
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}

	/**
	 * Transactional wrapper for updateByID(SQLiteDatabase, ...). It keeps the change only when the
	 * inner call returns a positive count.
	 */
	public static int updateByID(String ConID, String ServerID, 
			String CustomerID, String CustomerPeriodID, String Time, String Video, String Desc, 
			String Syn, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try
				{
					sqlDB.beginTransaction();
					
					result = updateByID(sqlDB, ConID, ServerID, CustomerID, CustomerPeriodID, 
							Time, Video, Desc, Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, 
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);								
										
					if (result > 0) sqlDB.setTransactionSuccessful();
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
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}
	
	/**
	 * Runs SELECT count(*) with the given filter and returns the value in the first result row.
	 * With strGroupBy set, each group yields its own row, so only the first group's count is
	 * returned. Empty strings for order and limit add no ORDER BY or LIMIT clause.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving) throws Exception
	{		
		try
		{
			int result = 0;
	
			if (Debug.DB)
			{	
				String[] strColumns = {"count(*)"};
			
				Cursor m_Cursor;
					
				m_Cursor = sqlDB.query(blDistinct, "FP_SCustomerVideoExtend", strColumns, strWhere, 
						strWheres, strGroupBy, strHaving, "", "" );
				
				try
				{
					// A plain count(*) always yields one row. A grouped query over no matching
					// rows yields none, and the method then returns 0.
					if (m_Cursor.moveToNext()) 
					{
						result = m_Cursor.getInt(0);
					}
				}
				finally
				{
					// This cursor is used only inside this method, so it is closed here even when
					// getInt throws.
					m_Cursor.close();
				}	
			}		
			
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Counts through the readable database. No transaction is needed because nothing is written.
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving) throws Exception
	{		
		try
		{
			int result = 0;
	
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
	
				try
				{				
					result = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);								
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}
	
	/**
	 * Most general query, which the other getByWhere overloads eventually call. An intCount of -1
	 * means no limit, and intStart is then ignored. The returned Cursor stays open and is owned by
	 * the caller.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns,  
			String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, 
			int intStart, int intCount) throws Exception
	{		
		try
		{
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{			
				String strLimit = "";		
				
				// Builds SQLite's "offset, count" form. For example, intStart 20 and intCount 10
				// give LIMIT 20, 10, which returns the 21st to 30th rows in strOrderBy order.
				if(intCount != -1)
				{
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}			
									
				m_Cursor = sqlDB.query(blDistinct, "FP_SCustomerVideoExtend",strColumns, strWhere, 
							strWheres, strGroupBy, strHaving, strOrderBy, strLimit);				
		
			}		
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}	
	
	/**
	 * Queries through the readable database. The Cursor is returned open and is not closed here.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, 
			int intStart, int intCount) throws Exception
	{		
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{				
					result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, 
							strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}		
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}	
	
	/**
	 * Selects all 18 columns, so cursor index 0 is FP_ID and the remaining indexes follow the
	 * table's column order.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, 
			int intStart, int intCount) throws Exception
	{		
		try
		{		
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{			
				String[] strColumns = {"FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", 
						"FP_Time", "FP_Video", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect"};				
										
				m_Cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, 
						strHaving, strOrderBy, intStart, intCount);				
			}		
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}	
	
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) 
			throws Exception
	{		
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{				
					result = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}		
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}	

	/**
	 * Convenience form with all 18 columns, DISTINCT off, and no GROUP BY or HAVING. Only the
	 * filter, order and page are left to the caller.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception
	{		
		try
		{		
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{			
				Boolean blDistinct = false;	
				
				String[] strColumns = {"FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", 
						"FP_Time", "FP_Video", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				String strGroupBy = "";
				String strHaving = "";
										
				m_Cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, intStart, intCount);				
			}		
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}	
	
	/**
	 * Same as the previous overload, but it gets the readable database itself. The caller must
	 * close the returned Cursor.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, 
			int intStart, int intCount) throws Exception
	{		
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{				
					result = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}	
			}		
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Queries the row with the given FP_ID. Since FP_ID is the primary key, the cursor holds at
	 * most one row. The caller chooses the columns and must close the Cursor.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception
	{
		try
		{
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ConID};
				
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";			
				
				m_Cursor = sqlDB.query("FP_SCustomerVideoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Runs getByID on the readable database with caller-chosen columns.
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{	
					result = getByID(sqlDB, strColumns, ConID);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Returns all 18 columns for one FP_ID, in the same order as the full getByWhere column list.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception
	{
		try
		{
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{
				String[] strColumns = {"FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", 
						"FP_Time", "FP_Video", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect"};				
				
				m_Cursor = getByID(sqlDB, strColumns, ConID);
			}
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Looks up a row by FP_ID on the readable database with every column. Returns null only when
	 * Debug.DB is false.
	 */
	public static Cursor getByID(String ConID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{
					result = getByID(sqlDB, ConID);
				}
				catch(Exception ex)
				{
					throw ex;
				}	
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Filters on FP_ServerID, which the schema does not make unique. The cursor can therefore hold
	 * zero, one or several rows, in no guaranteed order because no ORDER BY is given.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID) throws Exception
	{
		try
		{
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = {ConServerID};
				
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";			
				
				m_Cursor = sqlDB.query("FP_SCustomerVideoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Runs getByServerID on the readable database with caller-chosen columns.
	 */
	public static Cursor getByServerID(String[] strColumns, String ConServerID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{	
					result = getByServerID(sqlDB, strColumns, ConServerID);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Returns every column for rows with the given FP_ServerID, in the table's column order.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception
	{
		try
		{
			Cursor m_Cursor = null;
			
			if (Debug.DB)
			{
				String[] strColumns = {"FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", 
						"FP_Time", "FP_Video", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect"};				
				
				m_Cursor = getByServerID(sqlDB, strColumns, ConServerID);
			}
			return m_Cursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
	
	/**
	 * Entry point that needs no database argument. It gets the readable database and returns an
	 * open Cursor over all columns for the given FP_ServerID.
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{
					result = getByServerID(sqlDB, ConServerID);
				}
				catch(Exception ex)
				{
					throw ex;
				}	
			}
			return result;
		}
		catch(Exception ex)
		{
			throw ex;
		}	
	}	
}
