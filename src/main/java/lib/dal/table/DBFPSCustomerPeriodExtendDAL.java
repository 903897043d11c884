/*
 * Wraps the single SQLite table FP_SCustomerPeriodExtend with static helpers to create and drop
 * it, insert, delete and update rows, count rows and return query cursors. Each operation comes in
 * two overloads: one runs on a SQLiteDatabase passed in, the other gets a database from
 * DataBase.sqlHelper and delegates to the first. The writing overloads wrap the call in a
 * transaction and mark it successful only when the result is positive, so a zero or -1 result is
 * rolled back. Every method first checks Debug.DB and, when it is false, touches nothing and
 * returns 0 or null. The getBy methods return open Cursors that the caller must close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no fields; all members are static, so callers need no instance and every call takes its
 * database either as an argument or from DataBase.sqlHelper.
 */
public class DBFPSCustomerPeriodExtendDAL
{
	/**
	 * CreateTable
	 * */
	public static int create(SQLiteDatabase sqlDB) throws Exception
	{
		// Stays 0 when Debug.DB is false, so the transactional overload sees 0 and commits
		// nothing.
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				// A plain CREATE TABLE without IF NOT EXISTS, so SQLite reports an error if the
				// table already exists and execSQL throws it to the caller.
				SqlText.append("create table FP_SCustomerPeriodExtend(");
				
				// FP_ID is declared integer and is the only primary key column, so SQLite uses it
				// as the rowid; an insert that leaves it out gets a new value, which the insert
				// method returns.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerTaskID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_StartTime datetime DEFAULT NULL,");
				SqlText.append("FP_EndTime datetime DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// FP_Syn defaults to '0', and FP_Inure and FP_Effect to '1', only when an insert
				// leaves the column out; the insert method below always names every column, so a
				// null argument stores NULL rather than the default.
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
				// ON CONFLICT Fail makes a duplicate FP_ID end the statement with a constraint
				// error without rolling back the enclosing transaction.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				
				SqlText.append(");");

				// Any SQL error is thrown here before intBack is set, so 1 is returned only after
				// the statement has run.
				sqlDB.execSQL(SqlText.toString());
						
				intBack = 1;						
			}
			return intBack;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * create on the helper's database, in a transaction
	 */
	public static int create() throws Exception
	{
		int intBack = 0;
		try
		{	
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					// beginTransaction must come before the call and endTransaction must run in
					// finally; without setTransactionSuccessful the work is rolled back, which is
					// what happens on an exception or a 0 result.
					sqlDB.beginTransaction();
					
					intBack = create(sqlDB); 
					
					if (intBack > 0)
					{
						// create(sqlDB) returns 1 as soon as execSQL succeeds, so a successful
						// create is committed here.
						sqlDB.setTransactionSuccessful();
					}
				}
				catch (Exception e)
				{
					throw e;
				}
				finally
				{
					// Runs on both the normal and the exception path; it commits only if the
					// transaction was marked successful, otherwise it rolls back.
					sqlDB.endTransaction();
				}
			}
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * DropTable
	 * */
	public static int drop(SQLiteDatabase sqlDB) throws Exception
	{
		int intBack = 0;
		
		try
		{
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				
				// No IF EXISTS, so dropping a table that is not there makes execSQL throw, and the
				// exception reaches the caller.
				SqlText.append("drop table FP_SCustomerPeriodExtend ");
				
				sqlDB.execSQL(SqlText.toString());
						
				intBack = 1;	
			}
			return intBack;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * drop on the helper's database, in a transaction
	 */
	public static int drop() throws Exception
	{
		int intBack = 0;
		try
		{	
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					
					// A returned 1 commits the drop; an exception skips the commit, and the
					// finally block rolls it back.
					intBack = drop(sqlDB); 
					
					if (intBack > 0)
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
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * insert By column values
	 * @param SQLiteDatabase sqlDB and the column values
	 * @return -1 : Failure >0 : ID
	 * @throws Exception
	 */
	public static int insert(SQLiteDatabase sqlDB, String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
					  		String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
					  		String ModifyMAC,String ModifyUserID,String Inure,String Effect)  
			throws Exception
	{
		// Returned as 0 when Debug.DB is false, while SQLiteDatabase.insert itself returns -1 on
		// failure, so a caller must treat both 0 and -1 as no row inserted.
		int intID = 0;
		
		try
		{
			if (Debug.DB)
			{
				ContentValues initialValues = new ContentValues();
				
				// Every column except FP_ID is put, nulls included, so null arguments become SQL
				// NULL in the new row.
				initialValues.put("FP_ServerID", ServerID);
				initialValues.put("FP_CustomerID", CustomerID);
				initialValues.put("FP_CustomerTaskID", CustomerTaskID);
				initialValues.put("FP_StartTime", StartTime);
				initialValues.put("FP_EndTime", EndTime);
				initialValues.put("FP_Desc", Desc);
				initialValues.put("FP_Syn", Syn);
				initialValues.put("FP_AppendTime", AppendTime);
				initialValues.put("FP_AppendIP", AppendIP);
				initialValues.put("FP_AppendMAC", AppendMAC);
				initialValues.put("FP_AppendUserID", AppendUserID);
				initialValues.put("FP_ModifyTime", ModifyTime);
				initialValues.put("FP_ModifyIP", ModifyIP);
				initialValues.put("FP_ModifyMAC", ModifyMAC);
				initialValues.put("FP_ModifyUserID", ModifyUserID);
				initialValues.put("FP_Inure", Inure);
				initialValues.put("FP_Effect", Effect);
				
				// The second argument names a column to fill with NULL only when the values are
				// empty, which cannot happen here since 17 keys are always put. The long rowid,
				// equal to the new FP_ID, is cast to int, keeping only its low 32 bits.
				intID = (int) sqlDB.insert("FP_SCustomerPeriodExtend", "FP_ID", initialValues);
			}
			return intID;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * insert By column values on the helper's database, in a transaction
	 */
	public static int insert(String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
					  		String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
					  		String ModifyMAC,String ModifyUserID,String Inure,String Effect) 
			throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				// Both the transaction and the insert use this one handle, so the new row is
				// visible to others only after endTransaction commits.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					
					intBack = insert(sqlDB,  ServerID, CustomerID, CustomerTaskID, StartTime, EndTime, Desc,  Syn, AppendTime, AppendIP,
								 	 AppendMAC, AppendUserID, ModifyTime, ModifyIP,  ModifyMAC,  ModifyUserID, Inure, Effect); 
					
					// intBack is the new ID or -1, so a failed insert leaves the transaction
					// unmarked and endTransaction discards it.
					if (intBack > 0)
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
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Delete By Where
	 * @param SQLiteDatabase sqlDB,String strWhere,String[] strWhereValues
	 * @return 0 : Failure >0 : AffectCount
	 * @throws Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWhereValues) throws Exception
	{
		int intBack = 0;
		
		try
		{
			if (Debug.DB)
			{
				// The ? placeholders in strWhere are filled from strWhereValues in order; a null
				// strWhere deletes every row. The result is the number of rows removed, 0 when
				// none match.
				intBack = sqlDB.delete("FP_SCustomerPeriodExtend", strWhere, strWhereValues);
			}
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}

	}
	
	/**
	 * Delete By Where on the helper's database, in a transaction
	 */
	public static int deleteByWhere(String strWhere, String[] strWhereValues)
			throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					intBack = deleteByWhere(sqlDB, strWhere, strWhereValues);
					// A delete that matches no row returns 0 and is not committed, which changes
					// nothing since no row was touched.
					if (intBack > 0)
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
			return intBack;
		} catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Delete By ID
	 * @param SQLiteDatabase sqlDB,String ID
	 * @return 0 : Failure >0 : AffectCount
	 * @throws Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				// The ID is bound as a ? argument rather than pasted into the SQL, and because
				// FP_ID is the primary key at most one row is deleted.
				String[] strWhereValues = { ID };
				String strWhere = "FP_ID = ?";
	
				intBack = sqlDB.delete("FP_SCustomerPeriodExtend", strWhere,
						strWhereValues);
	
			}
			return intBack;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Delete By ID on the helper's database, in a transaction
	 */
	public static int deleteByID(String ID) throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					// Same transaction rule as deleteByWhere: an unknown ID gives 0 and no commit.
					intBack = deleteByID(sqlDB, ID);
					if (intBack > 0)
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
			return intBack;
		} catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Update By Where; null values are left unchanged
	 * @param SQLiteDatabase sqlDB,String strWhere, String[] strWhereValues and the column values
	 * @return 0 : Failure >0 : AffectCount (1 when there is nothing to change)
	 * @throws Exception
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWhereValues, String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
					  		String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
					  		String ModifyMAC,String ModifyUserID,String Inure,String Effect) 
			throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				// With every column argument null there is nothing to set, so the table is not
				// queried at all; for example updateByWhere(db, "FP_Syn = ?", new String[]{"0"},
				// and all nulls) returns 1 even if no row has FP_Syn '0'.
				if ((ServerID == null && CustomerID == null && CustomerTaskID == null && StartTime == null && EndTime == null && 
					Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null && AppendUserID == null &&
					ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null && Inure == null && Effect == null))
				{
					intBack = 1;
				}
				else
				{
					// Only non-null arguments are added, so this method cannot clear a column to
					// NULL; a column whose argument is null keeps its stored value.
					ContentValues args = new ContentValues();
		
					if (ServerID != null)
					{
						args.put("FP_ServerID", ServerID);
					}
					if (CustomerID != null)
					{
						args.put("FP_CustomerID", CustomerID);
					}
					if (CustomerTaskID != null)
					{
						args.put("FP_CustomerTaskID", CustomerTaskID);
					}
					if (StartTime != null)
					{
						args.put("FP_StartTime", StartTime);
					}
					if (EndTime != null)
					{
						args.put("FP_EndTime", EndTime);
					}
					if (Desc != null)
					{
						args.put("FP_Desc", Desc);
					}
					if (Syn != null)
					{
						args.put("FP_Syn", Syn);
					}
					if (AppendTime != null)
					{
						args.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null)
					{
						args.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null)
					{
						args.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null)
					{
						args.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null)
					{
						args.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null)
					{
						args.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null)
					{
						args.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null)
					{
						args.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null)
					{
						args.put("FP_Inure", Inure);
					}
					if (Effect != null)
					{
						args.put("FP_Effect", Effect);
					}
	
					// Returns the number of rows changed; a where clause matching nothing gives 0,
					// which the transactional overload treats as failure and does not commit.
					intBack = sqlDB.update("FP_SCustomerPeriodExtend", args, strWhere,
							strWhereValues);
				}
			}
			return intBack;
		} catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 *  Update By Where on the helper's database, in a transaction
	 */
	public static int updateByWhere(String strWhere,
									String[] strWhereValues, String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
							  		String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
							  		String ModifyMAC,String ModifyUserID,String Inure,String Effect) throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
		
					intBack = updateByWhere(sqlDB, strWhere, strWhereValues, ServerID, CustomerID, CustomerTaskID, StartTime, EndTime, Desc,
											 Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
		
					// The all-null shortcut returns 1 without touching the table, so here an empty
					// transaction is committed.
					if (intBack > 0)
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
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Update By ID; null values are left unchanged
	 * @param SQLiteDatabase sqlDB,String ConID and the column values
	 * @return 0 : Failure >0 : AffectCount (1 when there is nothing to change)
	 * @throws Exception
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
			String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
			String ModifyMAC,String ModifyUserID,String Inure,String Effect)
			throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				// Same shortcut as updateByWhere: all-null column arguments give 1 with no query,
				// even when ConID matches no row.
				if ((ServerID == null && CustomerID == null && CustomerTaskID == null && StartTime == null && EndTime == null && 
						Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null && AppendUserID == null &&
						ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null && Inure == null && Effect == null))
				{
					intBack = 1;
				}
				else
				{
					ContentValues args = new ContentValues();
		
					if (ServerID != null)
					{
						args.put("FP_ServerID", ServerID);
					}
					if (CustomerID != null)
					{
						args.put("FP_CustomerID", CustomerID);
					}
					if (CustomerTaskID != null)
					{
						args.put("FP_CustomerTaskID", CustomerTaskID);
					}
					if (StartTime != null)
					{
						args.put("FP_StartTime", StartTime);
					}
					if (EndTime != null)
					{
						args.put("FP_EndTime", EndTime);
					}
					if (Desc != null)
					{
						args.put("FP_Desc", Desc);
					}
					if (Syn != null)
					{
						args.put("FP_Syn", Syn);
					}
					if (AppendTime != null)
					{
						args.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null)
					{
						args.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null)
					{
						args.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null)
					{
						args.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null)
					{
						args.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null)
					{
						args.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null)
					{
						args.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null)
					{
						args.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null)
					{
						args.put("FP_Inure", Inure);
					}
					if (Effect != null)
					{
						args.put("FP_Effect", Effect);
					}
	
					// Matches on the primary key, so an existing ConID gives 1 and an unknown one
					// gives 0.
					String strWhere = "FP_ID = ?";
	
					String[] strWhereValues = { ConID };
	
					intBack = sqlDB.update("FP_SCustomerPeriodExtend", args, strWhere,
							strWhereValues);
				}
				return intBack;
			}
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Update By ID on the helper's database, in a transaction
	 */
	public static int updateByID(String ConID, String ServerID,String CustomerID,String CustomerTaskID,String StartTime,String EndTime,String Desc,
				String Syn,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,
	 							String ModifyMAC,String ModifyUserID,String Inure,String Effect) throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
		
					// Delegates with the same argument order as the table columns; a 0 from an
					// unknown ConID is rolled back.
					intBack = updateByID(sqlDB,ConID, ServerID, CustomerID, CustomerTaskID, StartTime, EndTime, Desc,
							   			 Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
		
					if (intBack > 0)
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
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get AffectCount By Where
	 * @param SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String[] strWhereValues,String strGroupBy,String strHaving
	 * @return 0 : Failure >0 : Count
	 * @throws Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,String strWhere, String[] strWhereValues, String strGroupBy, 
			String strHaving) throws Exception
	{
		int intBack = 0;
		
		try
		{
			if (Debug.DB)
			{
				// With count(*) as the only column each result row holds a count; if strGroupBy is
				// set there is one row per group and only the first group's count is read.
				String[] strColumns = { "count(*)" };
				
				// The empty order-by and limit strings add no ORDER BY or LIMIT clause. blDistinct
				// is unboxed for this call, so passing null throws NullPointerException.
				Cursor cursor = sqlDB.query(blDistinct, "FP_SCustomerPeriodExtend",	strColumns, strWhere, strWhereValues, 
							strGroupBy, strHaving, "", "");
			
				try
				{
					// From its start position moveToNext lands on the first row; an empty cursor
					// leaves intBack at 0.
					if (cursor.moveToNext())
					{
						intBack = cursor.getInt(0);
					}
				}
				finally
				{
					// Closed in finally so the cursor is released even if getInt throws; unlike
					// the getBy methods this one keeps no cursor open.
					cursor.close();
				}
			}
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get AffectCount By Where on the helper's database
	 */
	public static int getCountByWhere(Boolean blDistinct,String strWhere, String[] strWhereValues, String strGroupBy, 
									  String strHaving) throws Exception
	{
		int intBack = 0;
		try
		{
			if (Debug.DB)
			{
				// Reads need no transaction, so this overload only fetches the readable database
				// and delegates.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					intBack = getCountByWhere(sqlDB, blDistinct, strWhere, strWhereValues, strGroupBy, strHaving);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return intBack;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get Cursor By Where; intCount == -1 means no limit
	 * @param SQLiteDatabase sqlDB,Boolean blDistinct,String[] strColumns,String strWhere,String[] strWhereValues,
	 * 		  String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,String[] strColumns, String strWhere,String[] strWhereValues, 
			String strGroupBy, String strHaving,String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;

		try
		{
			if (Debug.DB)
			{
				// Example: intStart 20 and intCount 10 give "20, 10", which SQLite reads as skip
				// 20 rows and return at most 10; with intCount -1 intStart is ignored.
				String strLimit = "";
				if (intCount != -1)
				{
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
				
				// The Cursor comes back open; ownership passes to the caller, who must close it.
				cursor = sqlDB.query(blDistinct, "FP_SCustomerPeriodExtend",	strColumns, strWhere, strWhereValues, 
									 strGroupBy, strHaving, strOrderBy, strLimit);
			}
			return cursor;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get Cursor By Where on the helper's database
	 */
	public static Cursor getByWhere(Boolean blDistinct,String[] strColumns, String strWhere,String[] strWhereValues, 
									String strGroupBy, String strHaving,String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				// No transaction and no close here, since the caller still reads from the returned
				// cursor.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWhereValues, 
								 		strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get All Cursor By Where 
	 * @param SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String[] strWhereValues,
	 * 		  String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,String strWhere, String[] strWhereValues, String strGroupBy, 
			String strHaving,String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;

		try
		{
			if (Debug.DB)
			{
				// All 18 columns in table order, so cursor index 0 is FP_ID, 1 is FP_ServerID and
				// so on up to 17 for FP_Effect; callers reading by index rely on this order.
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerTaskID", "FP_StartTime", 
						  "FP_EndTime", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						  "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", 
						  "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWhereValues, 
									 strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return cursor;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get All Cursor By Where on the helper's database
	 */
	public static Cursor getByWhere(Boolean blDistinct,String strWhere, String[] strWhereValues, String strGroupBy, 
									String strHaving,String strOrderBy, int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				// Delegates to the all-column overload, so the cursor carries the full 18-column
				// layout.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					cursor = getByWhere(sqlDB, blDistinct, strWhere, strWhereValues, 
								 		strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get All Cursor By Where 
	 * @param SQLiteDatabase sqlDB,String strWhere,String[] strWhereValues,String strOrderBy,int intStart,int intCount
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWhereValues,String strOrderBy, 
			int intStart, int intCount) throws Exception
	{
		Cursor cursor = null;

		try
		{
			if (Debug.DB)
			{
				// Fixed to non-distinct with no GROUP BY or HAVING, so each matching row comes
				// back once as stored.
				boolean blDistinct = false;
				
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerTaskID", "FP_StartTime", 
						  "FP_EndTime", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
						  "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", 
						  "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				String strGroupBy = "";
				String strHaving = "";
				
				// Goes through the main getByWhere overload, so the same intCount -1 rule for no
				// limit applies.
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWhereValues, 
									 strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return cursor;
		} 
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get All Cursor By Where on the helper's database
	 */
	public static Cursor getByWhere(String strWhere, String[] strWhereValues,String strOrderBy, int intStart, int intCount) 
	throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					cursor = getByWhere(sqlDB, strWhere, strWhereValues, strOrderBy, intStart, intCount);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get Cursor By ID
	 * @param SQLiteDatabase sqlDB,String[] strColumns,String ConID
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,String ConID) 
	throws Exception
	{
		Cursor cursor = null;
	
		try
		{
			if (Debug.DB)
			{
				// The seven-argument query adds no LIMIT; since FP_ID is the primary key the
				// cursor holds zero or one row.
				String strWhere = "FP_ID = ?";
				
				String[] strWhereValues = { ConID };
				
				String strGroupBy = "";
				
				String strHaving = "";
				
				String strOrderBy = "";
				
				// The cursor is returned open, with no row moved to yet, so callers must call
				// moveToFirst or moveToNext before reading.
				cursor = sqlDB.query("FP_SCustomerPeriodExtend", strColumns, strWhere, strWhereValues, 
						strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get Cursor By ID on the helper's database
	 */
	public static Cursor getByID(String[] strColumns,String ConID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try
				{
					cursor = getByID(sqlDB, strColumns, ConID);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get All Cursor By ID 
	 * @param SQLiteDatabase sqlDB,String ConID
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,String ConID) 
	throws Exception
	{
		Cursor cursor = null;
	
		try
		{
			if (Debug.DB)
			{
				// Same column list and order as the all-column getByWhere, so index-based readers
				// work with either.
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerTaskID", "FP_StartTime", 
										  "FP_EndTime", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
										  "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", 
										  "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				cursor = getByID(sqlDB, strColumns, ConID);
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get All Cursor By ID on the helper's database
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
					// Opens no transaction; the returned cursor still needs closing by the caller.
					cursor = getByID(sqlDB, ConID);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Get Cursor By ServerID
	 * @param SQLiteDatabase sqlDB,String[] strColumns,String ConServerID
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns,String ConServerID) 
	throws Exception
	{
		Cursor cursor = null;
	
		try
		{
			if (Debug.DB)
			{
				// FP_ServerID has no unique constraint, so this cursor can hold several rows for
				// one ConServerID.
				String strWhere = "FP_ServerID = ?";
		
				String[] strWhereValues = { ConServerID };
		
				String strGroupBy = "";
		
				String strHaving = "";
		
				String strOrderBy = "";
		
				// Returned unread and open; the caller steps through the rows and closes it.
				cursor = sqlDB.query("FP_SCustomerPeriodExtend", strColumns, strWhere, strWhereValues, 
						strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get Cursor By ServerID on the helper's database
	 */
	public static Cursor getByServerID(String[] strColumns,String ConServerID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					cursor = getByServerID(sqlDB, strColumns, ConServerID);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get All Cursor By ServerID 
	 * @param SQLiteDatabase sqlDB,String ConServerID
	 * @return null : Failure <>null : Cursor
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) 
	throws Exception
	{
		Cursor cursor = null;
	
		try
		{
			if (Debug.DB)
			{
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerTaskID", "FP_StartTime", 
										  "FP_EndTime", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", 
										  "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", 
										  "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
		
				// Uses the full 18-column list, so the cursor layout matches getByID and the
				// all-column getByWhere.
				cursor = getByServerID(sqlDB, strColumns, ConServerID);
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/**
	 * Get All Cursor By ServerID on the helper's database
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception
	{
		Cursor cursor = null;
		try
		{
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
		
				try
				{
					// Delegates without a transaction; the cursor outlives this call and must be
					// closed by the caller.
					cursor = getByServerID(sqlDB, ConServerID);
				}
				catch (Exception e)
				{
					throw e;
				}
			}
			return cursor;
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}
