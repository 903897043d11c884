/*
 * Static data-access helpers for the SQLite table FP_CConfig, covering create, drop, insert,
 * delete, update, count and select. Every method first checks Debug.DB; when it is false, nothing
 * touches the database and the method returns 0 or null. Most operations come as a pair of
 * overloads. One takes a caller-owned SQLiteDatabase and runs a single statement. The other gets a
 * database from DataBase.sqlHelper and calls the first. For writes, that call runs inside a
 * transaction that is committed only when the result is above zero. Read methods hand back an open
 * Cursor that the caller must close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no state; every member is static and works on whatever database it is given or gets from
 * DataBase.sqlHelper.
 */
public class DBFPCConfigDAL {	
	// Create
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			// Builds the schema text. FP_Inure and FP_Effect default to '1', and every other
			// column except FP_ID defaults to NULL.
			if(Debug.DB){
				int ret = 0;
				String SqlText = "";
				SqlText += "create table FP_CConfig(";
				SqlText += "FP_ID integer UNIQUE NOT NULL, ";
				SqlText += "FP_Type varchar(200) DEFAULT NULL,";
				SqlText += "FP_Value varchar(200) DEFAULT NULL,";
				SqlText += "FP_AppendTime datetime DEFAULT NULL,";
				SqlText += "FP_AppendIP varchar(24) DEFAULT NULL,";
				SqlText += "FP_AppendMAC varchar(20) DEFAULT NULL,";
				SqlText += "FP_AppendUserID varchar(20) DEFAULT NULL,";
				SqlText += "FP_ModifyTime datetime DEFAULT NULL,";
				SqlText += "FP_ModifyIP varchar(24) DEFAULT NULL,";
				SqlText += "FP_ModifyMAC varchar(20) DEFAULT NULL,";
				SqlText += "FP_ModifyUserID varchar(20) DEFAULT NULL,";
				SqlText += "FP_Inure char(1) DEFAULT '1',";
				SqlText += "FP_Effect char(1) DEFAULT '1',";
				// FP_ID is declared integer and named in the table's primary key, so SQLite uses
				// it as the rowid. ON CONFLICT FAIL aborts a clashing statement with an error but
				// keeps changes already made in the transaction.
				SqlText += "Primary Key(FP_ID) ON CONFLICT Fail";
				SqlText+=");";
				// The statement has no IF NOT EXISTS, so execSQL throws if the table is already
				// there. The exception reaches the caller and 1 is not returned.
				sqlDB.execSQL(SqlText.toString());
				
				ret = 1;
				
				return ret;	
			}
			
			return 0;
		} catch (Exception e) {			
			throw e;
		}
	}
	
	public static int create() throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				// Uses a writable handle because the DDL runs inside a transaction that this
				// method owns.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					ret = create(sqlDB);
					// Without setTransactionSuccessful, the endTransaction in finally rolls the
					// work back. This happens when an exception skips this line.
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					// Runs on both the normal and the exception path, so the transaction opened
					// above is always closed before returning or rethrowing.
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// Drop
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		try {
			if (Debug.DB){
				int ret = 0;
				String SqlText = "";
				// There is no IF EXISTS, so dropping a table that is absent throws instead of
				// returning 0.
				SqlText += "drop table FP_CConfig ";
				sqlDB.execSQL(SqlText.toString());
				ret = 1;
				
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int drop() throws Exception {
		try {
			if (Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					// The inner drop returns 1 whenever it completes, so a drop that does not
					// throw is always committed.
					ret = drop(sqlDB);
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// insert
	public static int insert(SQLiteDatabase sqlDB, 
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if (Debug.DB){
				int ret = 0;				
				
				// FP_ID is never put, so SQLite assigns the next rowid. Null arguments are still
				// put as keys, so they are written as explicit NULLs and override the column
				// defaults. For example, a null Inure stores NULL rather than '1'.
				ContentValues values = new ContentValues();
				values.put("FP_Type", Type);
				values.put("FP_Value", Value);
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
				// SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails. That
				// long is narrowed to int. The "FP_ID" null-column hack only matters for empty
				// values, and values always has twelve keys here.
				ret = (int)sqlDB.insert("FP_CConfig", "FP_ID", values);
				
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}		
	}
	
	public static int insert(
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					ret = insert(sqlDB, 
							Type, 
							Value, 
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
					// A result of -1 skips the commit, so the failed insert's transaction is
					// rolled back in finally.
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// delete
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception {
		try {
			if(Debug.DB){
				String table = "FP_CConfig";
				// Returns the number of rows removed. A null strWhere deletes every row, with
				// strWheres filling any ? placeholders in order.
				return sqlDB.delete(table, strWhere, strWheres);
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					ret = deleteByWhere(sqlDB, strWhere, strWheres);
					// When nothing matched, the transaction is not marked successful. It is rolled
					// back, which is harmless because no rows changed, and 0 is returned.
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception {
		int ret = 0;
		
		try {
			if(Debug.DB){
				String table = "FP_CConfig";
				String where = "FP_ID = ?";
				// The ID is bound as a ? argument rather than spliced into the SQL text, so its
				// content cannot alter the statement.
				String whereArgs[] = {ID};
				ret = sqlDB.delete(table, where, whereArgs);
			}
		} catch (Exception e) {
			throw e;
		}
		
		return ret;
	}
	
	public static int deleteByID(String ID) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					ret = deleteByID(sqlDB, ID);
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// update
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, 
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				
				// When every field is null there is nothing to set, and update would throw on
				// empty values. The method returns 1 without running a query, so the wrapper
				// commits an empty transaction and callers see success even if no row exists.
				if( Type == null && 
					Value == null && 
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
					return 1;
				
				// Only non-null arguments are added, so null means "leave this column unchanged".
				// Unlike insert, this method cannot set a column to NULL.
				ContentValues values = new ContentValues();
				
				if (Type != null)
					values.put("FP_Type", Type);
				if (Value != null)
					values.put("FP_Value", Value);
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
				
				// Returns the number of rows changed. A null strWhere applies the new values to
				// every row in the table.
				ret = sqlDB.update("FP_CConfig", values, strWhere, strWheres);
				
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int updateByWhere(String strWhere, String[] strWheres, 
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					// Passes the caller's filter and field values through unchanged. A zero count
					// from a filter that matched nothing means no commit, while the all-null
					// shortcut's 1 still commits.
					ret = updateByWhere(sqlDB, strWhere, strWheres, 
							Type, 
							Value, 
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
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if(Debug.DB) {
				int ret = 0;
				
				// The same all-null shortcut as updateByWhere returns 1 even when ConID matches no
				// row.
				if( Type == null && 
					Value == null && 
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
					return 1;
				
				ContentValues values = new ContentValues();
				
				if (Type != null)
					values.put("FP_Type", Type);
				if (Value != null)
					values.put("FP_Value", Value);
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
				
				// Because FP_ID is the primary key, this filter changes at most one row, so the
				// result is 0 or 1 unless the all-null shortcut returned earlier.
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ConID};
				
				ret = sqlDB.update("FP_CConfig", values, strWhere, strWheres);
				
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int updateByID(String ConID,
			String Type,
			String Value,
			String AppendTime,
			String AppendIP,
			String AppendMAC,
			String AppendUserID,
			String ModifyTime,
			String ModifyIP,
			String ModifyMAC,
			String ModifyUserID,
			String Inure,
			String Effect) throws Exception {
		try {
			if(Debug.DB){
				int ret = 0;
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();	
				
				try {
					sqlDB.beginTransaction();
					
					// A ConID that matches nothing returns 0, and the wrapper then skips the
					// commit.
					ret = updateByID(sqlDB, ConID, 
							Type, 
							Value, 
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
					if (ret > 0)
						sqlDB.setTransactionSuccessful();					
				} catch (Exception e) {
					throw e;
				}
				finally {
					sqlDB.endTransaction();
				}
				return ret;
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// count
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		int ret = 0;
		
		try {
			if(Debug.DB){
				// With a strGroupBy, count(*) yields one row per group, and only the first row is
				// read below. For example, groups of sizes 3 and 5 give whichever comes first, not
				// 8. Empty order and limit strings are treated as absent by the query builder.
				String [] strColumns = {"count(*)"};
				String strOrderBy = "";
				String strLimit = "";
				Cursor cursor = sqlDB.query(blDistinct, "FP_CConfig", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
				try {
					// With no result row, which can happen with grouping and no matches, ret stays
					// 0.
					if (cursor.moveToNext()) {			
						ret = cursor.getInt(0);
					}
				} finally {
					// The count cursor is closed here even if getInt throws, so only the int
					// leaves this method.
					cursor.close();
				}				
			}
		} catch (Exception e) {
			throw e;
		}
		
		return ret;
	}
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		try {
			if(Debug.DB){
				// Reads need no transaction, so a readable handle is used and passed straight
				// through.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);					
				} catch (Exception e) {
					throw e;
				}
			}
			
			return 0;
		} catch (Exception e) {
			throw e;
		}
	}
	
	// getByWhere
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String [] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				String strLimit = "";
								
				// intCount of -1 means no limit
				if (intCount != -1) {
					// For example, intStart 20 and intCount 10 give "20, 10", which SQLite reads
					// as skip 20 rows and return the next 10. With no limit, intStart is ignored
					// entirely.
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
				// The cursor is returned open. The caller owns it and must close it.
				return sqlDB.query(blDistinct, "FP_CConfig", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
			
			// Callers must check for null, which is what they get when Debug.DB is false.
			return null;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static Cursor getByWhere(Boolean blDistinct, String [] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			
			return null;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				// Selects all thirteen table columns in schema order, so column indexes on the
				// cursor follow the CREATE statement.
				String [] strColumns = {"FP_ID", "FP_Type", "FP_Value", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				return getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			
			return null;			
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			
			return null;				
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				Boolean blDistinct = false;
				// Fixes the common defaults: no DISTINCT, the full column list, and no grouping or
				// HAVING clause.
				String [] strColumns = {"FP_ID", "FP_Type", "FP_Value", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				String strGroupBy = "";
				String strHaving = "";
				
				return getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				
			}
			
			return null;			
		} catch (Exception e) {
			throw e;			
		}		
	}
	
	/**
	 * Shortest select form. It uses a readable handle, all columns and no grouping, with the
	 * caller supplying only the filter, ordering and paging.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			
			return null;			
		} catch (Exception e) {
			throw e;
		}
	}
	
	// getByID
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		try {
			if(Debug.DB){
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ConID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";			
				
				// Uses the query overload without DISTINCT or LIMIT. Since FP_ID is the primary
				// key, the cursor holds zero or one row.
				return sqlDB.query("FP_CConfig", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			
			return null;
		} catch (Exception e) {
			throw e;
		}		
	}
	
	/**
	 * Lets the caller pick columns for a single row by ID, using a readable handle. The returned
	 * cursor must still be closed by the caller.
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		try {
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getByID(sqlDB, strColumns, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			
			return null;			
		} catch (Exception e) {
			throw e;
		}
	}	
	
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		try {
			if(Debug.DB){
				// Requests the same full thirteen-column list as the unfiltered getByWhere forms.
				String [] strColumns = {"FP_ID", "FP_Type", "FP_Value", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				return getByID(sqlDB, strColumns, ConID);
			}
			
			return null;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * The simplest lookup: a readable handle, every column, one ID. It returns null when Debug.DB
	 * is false.
	 */
	public static Cursor getByID(String ConID) throws Exception {
		try {
			if(Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();	
				
				try {
					return getByID(sqlDB, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			
			return null;			
		} catch (Exception e) {
			throw e;
		}
	}	
}
