/*
 * Creates, drops, inserts, deletes, updates and queries rows of the SQLite table
 * FP_SCustomerPositionExtend, which holds customer and period IDs, a time, longitude, latitude and
 * FP_Highly values, a description, a sync flag, append/modify audit columns and two one-character
 * flags. Each operation comes as a pair: the overload that takes a SQLiteDatabase does the work on
 * that handle, and the overload without one opens DataBase.sqlHelper's database and delegates to
 * it. The create, drop, insert, delete and update wrappers run inside a transaction that commits
 * only when the inner call returns a value above zero. Every method first checks the shared flag
 * Debug.DB and returns 0 or null without touching the database when it is false. Query methods
 * hand back open cursors that the caller must close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no fields or instance state; every member is static, and the only state shared between
 * calls is Debug.DB and DataBase.sqlHelper.
 */
public class DBFPSCustomerPositionExtendDAL
{	
	/**
	 * Runs CREATE TABLE on the given handle without opening its own transaction, so committing is
	 * left to the caller. Returns 1 once execSQL completes and 0 when Debug.DB is off. The
	 * statement has no IF NOT EXISTS, so execSQL throws if the table is already present.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception
	{
		try
		{
			int result = 0;
			
			// With the flag off nothing is executed and 0 comes back, which the transactional
			// wrapper reads as a reason not to commit.
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				SqlText.append("create table FP_SCustomerPositionExtend");
				SqlText.append("(");
				
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Longitude char(50) DEFAULT NULL,");
				SqlText.append("FP_Latitude char(50) DEFAULT NULL,");
				SqlText.append("FP_Highly char(50) DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// Column defaults such as '0' here and '1' for FP_Inure and FP_Effect only fill
				// columns an INSERT leaves out; insert always names every non-key column, so a
				// null Syn, Inure or Effect is stored as NULL, not as the default.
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
				
				// FP_ID is the sole key and is declared integer, so SQLite uses it as the row ID
				// and assigns it when an insert omits it. ON CONFLICT Fail makes a duplicate FP_ID
				// abort the statement with a constraint error.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
			
			return result;
		}
		catch (Exception e)
		{
			// The catch rethrows the same exception unchanged, as every method here does, so
			// callers see SQLite's own errors.
			throw e;
		}
	}
	
	/**
	 * Opens the helper's writable database and runs create inside a transaction.
	 * setTransactionSuccessful is reached only when create returned 1; endTransaction then
	 * commits, or rolls back if create threw or returned 0.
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
					// Sits in finally so the transaction is ended even when create throws; without
					// the success mark it rolls back.
					sqlDB.endTransaction();
				}		
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Drops the table on the given handle and returns 1, or 0 when Debug.DB is off. With no IF
	 * EXISTS clause, execSQL throws when the table does not exist, so a caller must not drop
	 * twice.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				SqlText.append("drop table FP_SCustomerPositionExtend ");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Same transactional pattern as create(): the drop is committed only after drop(sqlDB) returns
	 * 1.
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Adds one row with every non-key column set from the matching argument and returns the new
	 * FP_ID, which is the row ID reported by SQLiteDatabase.insert. That long is cast to int.
	 */
	public static int insert(SQLiteDatabase sqlDB,
							 String ServerID,
							 String CustomerID,
							 String CustomerPeriodID,
							 String Time,
							 String Longitude,
							 String Latitude,
							 String Highly,
							 String Desc,
							 String Syn,
							 String AppendTime,
							 String AppendIP,
							 String AppendMAC,
							 String AppendUserID,
							 String ModifyTime,
							 String ModifyIP,
							 String ModifyMAC,
							 String ModifyUserID,
							 String Inure,
							 String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB) 
			{				
		    	// Each put adds its key even when the value is null, so values always carries all
		    	// 19 non-key columns and null arguments become SQL NULL.
		    	ContentValues values = new ContentValues();
		    	
		    	values.put("FP_ServerID", ServerID);
		    	values.put("FP_CustomerID", CustomerID);
		    	values.put("FP_CustomerPeriodID", CustomerPeriodID);
		    	values.put("FP_Time", Time);
		    	values.put("FP_Longitude", Longitude);
		    	values.put("FP_Latitude", Latitude);
		    	values.put("FP_Highly", Highly);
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
		    	
		        // SQLiteDatabase.insert reports an error such as a constraint failure by returning
		        // -1 instead of throwing, so a non-positive result means no row was added.
		        result = (int)sqlDB.insert("FP_SCustomerPositionExtend", "FP_ID", values);
	        }
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Commits only when the returned ID is positive; a -1 leaves the transaction unmarked and
	 * endTransaction rolls it back. Example: the first row in an empty table gets FP_ID 1, so
	 * result is 1 and the insert is committed.
	 */
	public static int insert(String ServerID,
			 				 String CustomerID,
							 String CustomerPeriodID,
							 String Time,
							 String Longitude,
							 String Latitude,
							 String Highly,
							 String Desc,
							 String Syn,
							 String AppendTime,
							 String AppendIP,
							 String AppendMAC,
							 String AppendUserID,
							 String ModifyTime,
							 String ModifyIP,
							 String ModifyMAC,
							 String ModifyUserID,
							 String Inure,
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
					
					result = insert(sqlDB,
									ServerID,
									CustomerID,
									CustomerPeriodID,
									Time,
									Longitude,
									Latitude,
									Highly,
									Desc,
									Syn,
									AppendTime,
									AppendIP,
									AppendMAC,
									AppendUserID,
									ModifyTime,
									ModifyIP,
									ModifyMAC,
									ModifyUserID,
									Inure,
									Effect);
					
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Deletes rows matching strWhere, binding strWheres to its ? placeholders in order, and
	 * returns the number of rows removed. A null strWhere deletes every row.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB) 
			{
				result = sqlDB.delete("FP_SCustomerPositionExtend", strWhere, strWheres);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * When nothing matched, the result is 0, setTransactionSuccessful is skipped and the
	 * transaction rolls back, which loses nothing since no row changed.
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Binds ID as the single argument of FP_ID = ?. Because FP_ID is the primary key, at most one
	 * row goes, so the result is 1 or 0.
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
				
				result = sqlDB.delete("FP_SCustomerPositionExtend", strWhere, strWheres);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Commits only when deleteByID removed the row; a missing ID yields 0 and a rollback.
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Treats a null argument as leave this column unchanged: only non-null values go into the SET
	 * list, so these update methods cannot write NULL into a column. Returns the number of rows
	 * sqlDB.update changed.
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB,
									String strWhere,
									String[] strWheres,
									String ServerID,
									String CustomerID,
									String CustomerPeriodID,
									String Time,
									String Longitude,
									String Latitude,
									String Highly,
									String Desc,
									String Syn,
									String AppendTime,
									String AppendIP,
									String AppendMAC,
									String AppendUserID,
									String ModifyTime,
									String ModifyIP,
									String ModifyMAC,
									String ModifyUserID,
									String Inure,
									String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB) 
			{
				// With no value to set, SQLiteDatabase.update would reject an empty ContentValues,
				// so the call is skipped and 1 is reported as though it succeeded; the
				// transactional wrapper then commits an empty transaction.
				if (ServerID == null &&
					CustomerID == null &&
					CustomerPeriodID == null &&
					Time == null &&
					Longitude == null &&
					Latitude == null &&
					Highly == null &&
					Desc == null &&
					Syn == null &&
					AppendTime == null &&
					AppendIP == null &&
					AppendMAC == null &&
					AppendUserID == null &&
					ModifyTime == null &&
					ModifyIP == null &&
					ModifyMAC == null &&
					ModifyUserID == null &&
					Inure == null &&
					Effect == null)
				{
					result = 1;
				}
				else
				{
					ContentValues values = new ContentValues();
					
					// Example: passing only Syn = "1" and ModifyTime builds a two-column SET and
					// leaves the other 17 columns as they were in every matched row.
					if (ServerID != null) {values.put("FP_ServerID", ServerID);}
					if (CustomerID != null) {values.put("FP_CustomerID", CustomerID);}
					if (CustomerPeriodID != null) {values.put("FP_CustomerPeriodID", CustomerPeriodID);}
					if (Time != null) {values.put("FP_Time", Time);}
					if (Longitude != null) {values.put("FP_Longitude", Longitude);}
					if (Latitude != null) {values.put("FP_Latitude", Latitude);}
					if (Highly != null) {values.put("FP_Highly", Highly);}
					if (Desc != null) {values.put("FP_Desc", Desc);}
					if (Syn != null) {values.put("FP_Syn", Syn);}
					if (AppendTime != null) {values.put("FP_AppendTime", AppendTime);}
					if (AppendIP != null) {values.put("FP_AppendIP", AppendIP);}
					if (AppendMAC != null) {values.put("FP_AppendMAC", AppendMAC);}
					if (AppendUserID != null) {values.put("FP_AppendUserID", AppendUserID);}
					if (ModifyTime != null) {values.put("FP_ModifyTime", ModifyTime);}
					if (ModifyIP != null) {values.put("FP_ModifyIP", ModifyIP);}
					if (ModifyMAC != null) {values.put("FP_ModifyMAC", ModifyMAC);}
					if (ModifyUserID != null) {values.put("FP_ModifyUserID", ModifyUserID);}
					if (Inure != null) {values.put("FP_Inure", Inure);}
					if (Effect != null) {values.put("FP_Effect", Effect);}
			        
			        // strWhere and strWheres are passed through as given, so a null strWhere
			        // updates every row in the table.
			        result = sqlDB.update("FP_SCustomerPositionExtend", values, strWhere, strWheres);
				}
	        }
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Commits when at least one row changed, or when every value was null and the inner call
	 * reported 1; a filter that matches nothing returns 0 and rolls back.
	 */
	public static int updateByWhere(String strWhere,
									String[] strWheres,
									String ServerID,
									String CustomerID,
									String CustomerPeriodID,
									String Time,
									String Longitude,
									String Latitude,
									String Highly,
									String Desc,
									String Syn,
									String AppendTime,
									String AppendIP,
									String AppendMAC,
									String AppendUserID,
									String ModifyTime,
									String ModifyIP,
									String ModifyMAC,
									String ModifyUserID,
									String Inure,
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
					
					result = updateByWhere(sqlDB,
							strWhere,
							strWheres,
							ServerID,
							CustomerID,
							CustomerPeriodID,
							Time,
							Longitude,
							Latitude,
							Highly,
							Desc,
							Syn,
							AppendTime,
							AppendIP,
							AppendMAC,
							AppendUserID,
							ModifyTime,
							ModifyIP,
							ModifyMAC,
							ModifyUserID,
							Inure,
							Effect);
					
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Same null-means-unchanged rule as updateByWhere, restricted to the row whose FP_ID equals
	 * ConID. Returns 1 when that row exists, 0 when it does not, and 1 without any database access
	 * when every value is null.
	 */
	public static int updateByID(SQLiteDatabase sqlDB,
								 String ConID,
								 String ServerID,
								 String CustomerID,
								 String CustomerPeriodID,
								 String Time,
								 String Longitude,
								 String Latitude,
								 String Highly,
								 String Desc,
								 String Syn,
								 String AppendTime,
								 String AppendIP,
								 String AppendMAC,
								 String AppendUserID,
								 String ModifyTime,
								 String ModifyIP,
								 String ModifyMAC,
								 String ModifyUserID,
								 String Inure,
								 String Effect) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB) 
			{
				if (ServerID == null &&
					CustomerID == null &&
					CustomerPeriodID == null &&
					Time == null &&
					Longitude == null &&
					Latitude == null &&
					Highly == null &&
					Desc == null &&
					Syn == null &&
					AppendTime == null &&
					AppendIP == null &&
					AppendMAC == null &&
					AppendUserID == null &&
					ModifyTime == null &&
					ModifyIP == null &&
					ModifyMAC == null &&
					ModifyUserID == null &&
					Inure == null &&
					Effect == null)
				{
					result = 1;
				}
				else
				{
					ContentValues values = new ContentValues();
					
					if (ServerID != null) {values.put("FP_ServerID", ServerID);}
					if (CustomerID != null) {values.put("FP_CustomerID", CustomerID);}
					if (CustomerPeriodID != null) {values.put("FP_CustomerPeriodID", CustomerPeriodID);}
					if (Time != null) {values.put("FP_Time", Time);}
					if (Longitude != null) {values.put("FP_Longitude", Longitude);}
					if (Latitude != null) {values.put("FP_Latitude", Latitude);}
					if (Highly != null) {values.put("FP_Highly", Highly);}
					if (Desc != null) {values.put("FP_Desc", Desc);}
					if (Syn != null) {values.put("FP_Syn", Syn);}
					if (AppendTime != null) {values.put("FP_AppendTime", AppendTime);}
					if (AppendIP != null) {values.put("FP_AppendIP", AppendIP);}
					if (AppendMAC != null) {values.put("FP_AppendMAC", AppendMAC);}
					if (AppendUserID != null) {values.put("FP_AppendUserID", AppendUserID);}
					if (ModifyTime != null) {values.put("FP_ModifyTime", ModifyTime);}
					if (ModifyIP != null) {values.put("FP_ModifyIP", ModifyIP);}
					if (ModifyMAC != null) {values.put("FP_ModifyMAC", ModifyMAC);}
					if (ModifyUserID != null) {values.put("FP_ModifyUserID", ModifyUserID);}
					if (Inure != null) {values.put("FP_Inure", Inure);}
					if (Effect != null) {values.put("FP_Effect", Effect);}
			        
			        // ConID is bound as a parameter rather than joined into the clause text, so
			        // its content cannot change the statement.
			        String strWhere = "FP_ID = ?";
					
					String[] strWheres = { ConID };
			        
			        result = sqlDB.update("FP_SCustomerPositionExtend", values, strWhere, strWheres);
				}
	        }
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the writable database and commits only when updateByID reports a positive count.
	 */
	public static int updateByID(String ConID,
								 String ServerID,
								 String CustomerID,
								 String CustomerPeriodID,
								 String Time,
								 String Longitude,
								 String Latitude,
								 String Highly,
								 String Desc,
								 String Syn,
								 String AppendTime,
								 String AppendIP,
								 String AppendMAC,
								 String AppendUserID,
								 String ModifyTime,
								 String ModifyIP,
								 String ModifyMAC,
								 String ModifyUserID,
								 String Inure,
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
					
					result = updateByID(sqlDB,
							ConID,
							ServerID,
							CustomerID,
							CustomerPeriodID,
							Time,
							Longitude,
							Latitude,
							Highly,
							Desc,
							Syn,
							AppendTime,
							AppendIP,
							AppendMAC,
							AppendUserID,
							ModifyTime,
							ModifyIP,
							ModifyMAC,
							ModifyUserID,
							Inure,
							Effect);
					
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
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Runs SELECT count(*) with the given distinct flag, filter, grouping and having, then reads
	 * the first column of the first row. The empty order-by and limit strings add no clauses.
	 * Without strGroupBy this is the total of matching rows, for example 3 matching rows give 3.
	 * With grouping there is one row per group and only the first group's count is returned. When
	 * no row comes back, the result stays 0.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB,
									  Boolean blDistinct,
									  String strWhere,
									  String[] strWheres,
									  String strGroupBy,
									  String strHaving) throws Exception
	{
		try
		{
			int result = 0;
			
			if (Debug.DB) 
			{
				String[] strColumns = {"count(*)"};
				
				String strOrederBy = "";
				
				String strLimit = "";
				
				Cursor cursor = sqlDB.query(blDistinct, "FP_SCustomerPositionExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, strLimit);
				
				try
				{
					if (cursor.moveToNext())
					{
						result = cursor.getInt(0);
					}
				}
				finally
				{
					// Closed here because only the integer leaves this method; the finally also
					// closes it if getInt throws.
					cursor.close();
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Reads need no transaction, so this only opens the readable database and delegates.
	 */
	public static int getCountByWhere(Boolean blDistinct,
									  String strWhere,
									  String[] strWheres,
									  String strGroupBy,
									  String strHaving) throws Exception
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
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Returns an open cursor over the chosen columns; the caller owns it and must close it. An
	 * intCount of -1 means no LIMIT, and intStart is then ignored.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,
									Boolean blDistinct,
									String[] strColumns,
									String strWhere,
									String[] strWheres,
									String strGroupBy,
									String strHaving,
									String strOrederBy,
									int intStart,
									int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String strLimit = "";
				
				if (intCount != -1)
				{
					// Builds SQLite's offset, count form. Example: intStart 20 and intCount 10
					// give "20, 10", skipping 20 rows and returning at most the next 10.
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
					
				result = sqlDB.query(blDistinct, "FP_SCustomerPositionExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, strLimit);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and returns the delegate's cursor, which stays open after this
	 * call.
	 */
	public static Cursor getByWhere(Boolean blDistinct,
									String[] strColumns,
									String strWhere,
									String[] strWheres,
									String strGroupBy,
									String strHaving,
									String strOrederBy,
									int intStart,
									int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Selects all 20 table columns in the order create declares them, so a caller can read by
	 * index, FP_ID at 0 through FP_Effect at 19. This list and the other full column lists must
	 * change together with create.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,
			 						Boolean blDistinct,
			 						String strWhere,
			 						String[] strWheres,
			 						String strGroupBy,
			 						String strHaving,
			 						String strOrederBy,
			 						int intStart,
			 						int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String[] strColumns = {"FP_ID",
									   "FP_ServerID",
									   "FP_CustomerID",
									   "FP_CustomerPeriodID",
									   "FP_Time",
									   "FP_Longitude",
									   "FP_Latitude",
									   "FP_Highly",
									   "FP_Desc",
									   "FP_Syn",
									   "FP_AppendTime",
									   "FP_AppendIP",
									   "FP_AppendMAC",
									   "FP_AppendUserID",
									   "FP_ModifyTime",
									   "FP_ModifyIP",
									   "FP_ModifyMAC",
									   "FP_ModifyUserID",
									   "FP_Inure",
									   "FP_Effect"};
				
				result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, intStart, intCount);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and delegates with the full column list; no transaction is used.
	 */
	public static Cursor getByWhere(Boolean blDistinct,
									String strWhere,
									String[] strWheres,
									String strGroupBy,
									String strHaving,
									String strOrederBy,
									int intStart,
									int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					result = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Fixes distinct to false and passes empty group-by and having strings, which the query
	 * builder leaves out, so this overload only filters, orders and pages over all columns.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,
									String strWhere,
									String[] strWheres,
									String strOrederBy,
									int intStart,
									int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				Boolean blDistinct = false;
				String strGroupBy = "";
				String strHaving = "";
				
				String[] strColumns = {"FP_ID",
						   	 		   "FP_ServerID",
						   	 		   "FP_CustomerID",
						   	 		   "FP_CustomerPeriodID",
									   "FP_Time",
									   "FP_Longitude",
									   "FP_Latitude",
									   "FP_Highly",
									   "FP_Desc",
									   "FP_Syn",
									   "FP_AppendTime",
									   "FP_AppendIP",
									   "FP_AppendMAC",
									   "FP_AppendUserID",
									   "FP_ModifyTime",
									   "FP_ModifyIP",
									   "FP_ModifyMAC",
									   "FP_ModifyUserID",
									   "FP_Inure",
									   "FP_Effect"};

				result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy, intStart, intCount);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and delegates to the paging overload; the returned cursor must
	 * be closed by the caller.
	 */
	public static Cursor getByWhere(String strWhere,
									String[] strWheres,
									String strOrederBy,
									int intStart,
									int intCount) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					result = getByWhere(sqlDB, strWhere, strWheres, strOrederBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Looks up the row whose FP_ID equals ConID; because FP_ID is the primary key, the cursor
	 * holds zero or one row. Uses the query overload that has no distinct flag or limit.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String strWhere = "FP_ID = ?";
				
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrederBy = "";
				
				result = sqlDB.query("FP_SCustomerPositionExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and delegates; the caller closes the returned cursor.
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
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Fetches every column of one row by FP_ID, in the same order as the full list in getByWhere.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String[] strColumns = {"FP_ID",
									   "FP_ServerID",
									   "FP_CustomerID",
									   "FP_CustomerPeriodID",
									   "FP_Time",
									   "FP_Longitude",
									   "FP_Latitude",
									   "FP_Highly",
									   "FP_Desc",
									   "FP_Syn",
									   "FP_AppendTime",
									   "FP_AppendIP",
									   "FP_AppendMAC",
									   "FP_AppendUserID",
									   "FP_ModifyTime",
									   "FP_ModifyIP",
									   "FP_ModifyMAC",
									   "FP_ModifyUserID",
									   "FP_Inure",
									   "FP_Effect"};
			
				result = getByID(sqlDB, strColumns, ConID);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Opens the readable database and delegates to the all-columns lookup by ID.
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
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * FP_ServerID has no unique constraint, so the cursor may hold several rows or none, in no
	 * guaranteed order since no order-by is given.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String strWhere = "FP_ServerID = ?";
				
				String[] strWheres = { ConServerID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrederBy = "";
				
				result = sqlDB.query("FP_SCustomerPositionExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrederBy);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Opens the readable database and delegates; the caller closes the returned cursor.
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
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Fetches every column of the rows with this FP_ServerID, in the same index order as the full
	 * list in getByWhere.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception
	{
		try
		{
			Cursor result = null;
			
			if (Debug.DB) 
			{
				String[] strColumns = {"FP_ID",
									   "FP_ServerID",
									   "FP_CustomerID",
									   "FP_CustomerPeriodID",
									   "FP_Time",
									   "FP_Longitude",
									   "FP_Latitude",
									   "FP_Highly",
									   "FP_Desc",
									   "FP_Syn",
									   "FP_AppendTime",
									   "FP_AppendIP",
									   "FP_AppendMAC",
									   "FP_AppendUserID",
									   "FP_ModifyTime",
									   "FP_ModifyIP",
									   "FP_ModifyMAC",
									   "FP_ModifyUserID",
									   "FP_Inure",
									   "FP_Effect"};
			
				result = getByServerID(sqlDB, strColumns, ConServerID);
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Opens the readable database and delegates to the all-columns lookup by FP_ServerID.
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
				catch (Exception e)
				{
					throw e;
				}
			}
			
			return result;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}
