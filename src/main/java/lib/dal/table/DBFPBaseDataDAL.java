/*
 * Wraps reads and writes on the SQLite table FP_BaseData as static calls, most offered in two
 * forms: one works on a SQLiteDatabase the caller supplies, the other gets a database from
 * DataBase.sqlHelper and delegates to the first. The write wrappers (create, drop, insert, delete,
 * update) take the writable database and run the inner call inside a transaction that commits only
 * when that call returns a value above zero. The read wrappers take the readable database and
 * return an open Cursor or a count. Every method checks Debug.DB first and, when it is false,
 * touches no database and returns 0 or null. Each level rethrows exceptions unchanged.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

public class DBFPBaseDataDAL {
	public DBFPBaseDataDAL() {
	}
	
	// 创建表
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		// Returns 1 once the CREATE TABLE statement has run, and 0 when Debug.DB is off. execSQL
		// reports failure by throwing rather than through a status, so an existing FP_BaseData
		// table reaches the caller as an exception, not as 0.
		int result = 0;
		
		try {
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("create table FP_BaseData(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_PID varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Name varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Code varchar(50) DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				SqlText.append("FP_Url varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Image varchar(200) DEFAULT NULL,");
				SqlText.append("FP_ImageThumb varchar(200) DEFAULT NULL,");
				// Rows inserted through this class never get these defaults (99 here, '1' for
				// FP_Inure and FP_Effect), because insert names every column and a null argument
				// is written as an explicit NULL.
				SqlText.append("FP_Priority int(4) DEFAULT 99,");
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
				// FP_ID is declared integer and is the sole primary key, so SQLite uses it as the
				// rowid: insert never supplies it and the new value comes back as the row ID. ON
				// CONFLICT Fail makes a duplicate key fail the statement with an error.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int create() throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				
				// This class never closes the database it takes from the shared helper.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					result = DBFPBaseDataDAL.create(sqlDB);
					
					// When the inner create returns 0 or throws, setTransactionSuccessful is never
					// reached, so endTransaction in the finally rolls the work back. Every write
					// wrapper below uses the same commit rule.
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					// This must run on every path, including exceptions; otherwise the transaction
					// begun above would stay open on the helper's database.
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 删除表
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// Plain DROP TABLE with no IF EXISTS, so calling this when FP_BaseData is absent
				// makes execSQL throw instead of returning 0.
				SqlText.append("drop table FP_BaseData ");
				
				sqlDB.execSQL(SqlText.toString());
				
				result = 1;
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int drop() throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					// The inner drop returns 1 whenever execSQL succeeds, so the DROP is committed
					// unless it threw.
					result = DBFPBaseDataDAL.drop(sqlDB);
					
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 添加记录
	public static int insert(SQLiteDatabase sqlDB, String PID, String Name,
			String Code, String Desc, String Url, String Image,
			String ImageThumb, String Priority, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				// FP_ID is left out so SQLite assigns it. All eighteen other columns are written,
				// nulls included, so a null argument stores NULL rather than the column DEFAULT.
				ContentValues values = new ContentValues();
				
				values.put("FP_PID", PID);
				values.put("FP_Name", Name);
				values.put("FP_Code", Code);
				values.put("FP_Desc", Desc);
				values.put("FP_Url", Url);
				values.put("FP_Image", Image);
				values.put("FP_ImageThumb", ImageThumb);
				// Priority arrives as text. The column's integer affinity makes SQLite store a
				// numeric string such as "5" as the number 5.
				values.put("FP_Priority", Priority);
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
				
				// SQLiteDatabase.insert returns the new row ID, which here equals FP_ID, or -1 if
				// the insert failed, and the long is narrowed to int. "FP_ID" is the null-column
				// hack, which is used only when values is empty; that never happens here.
				result = (int) sqlDB.insert("FP_BaseData", "FP_ID", values);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int insert(String PID, String Name, String Code, String Desc,
			String Url, String Image, String ImageThumb, String Priority,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					result = DBFPBaseDataDAL.insert(sqlDB, PID, Name, Code,
							Desc, Url, Image, ImageThumb, Priority, AppendTime,
							AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					
					// A failed insert yields -1, which is not above zero, so the transaction rolls
					// back and -1 is returned. A success commits and returns the new FP_ID.
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 删除记录
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				// Each ? in strWhere is filled in order from strWheres. The result is the number
				// of rows deleted.
				result = sqlDB.delete("FP_BaseData", strWhere, strWheres);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					result = DBFPBaseDataDAL.deleteByWhere(sqlDB, strWhere,
							strWheres);
					
					// When no row matches, delete returns 0 and the commit is skipped. Nothing
					// changed, so the rollback only closes an empty transaction, and 0 is
					// returned.
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				// The ID is bound as text. FP_ID's integer affinity makes SQLite compare "7" equal
				// to 7, so numeric text finds the row. At most one row can match because FP_ID is
				// unique.
				String where = "FP_ID = ?";
				String[] whereArgs = { ID };
				
				result = sqlDB.delete("FP_BaseData", where, whereArgs);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int deleteByID(String ID) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					// Returns 0 or 1; only a 1 commits the delete.
					result = DBFPBaseDataDAL.deleteByID(sqlDB, ID);
					
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 更新记录
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String PID, String Name, String Code,
			String Desc, String Url, String Image, String ImageThumb,
			String Priority, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		int result = 0;
		
		try {
			// The early return below gives 1 without running any query or looking at strWhere. The
			// wrapper therefore commits and reports success even when no row would have matched.
			if (Debug.DB) {
				
				// 如果所有参数都为空，相当于没有更新的，所以返回成功
				if (PID == null && Name == null && Code == null && Desc == null
						&& Url == null && Image == null && ImageThumb == null
						&& Priority == null && AppendTime == null
						&& AppendIP == null && AppendMAC == null
						&& AppendUserID == null && ModifyTime == null
						&& ModifyIP == null && ModifyMAC == null
						&& ModifyUserID == null && Inure == null
						&& Effect == null) { return 1; }
				
				// Only non-null arguments become SET entries, so null means "leave this column
				// unchanged". This method cannot set a column to NULL.
				ContentValues values = new ContentValues();
				
				if (PID != null)
					values.put("FP_PID", PID);
				if (Name != null)
					values.put("FP_Name", Name);
				if (Code != null)
					values.put("FP_Code", Code);
				if (Desc != null)
					values.put("FP_Desc", Desc);
				if (Url != null)
					values.put("FP_Url", Url);
				if (Image != null)
					values.put("FP_Image", Image);
				if (ImageThumb != null)
					values.put("FP_ImageThumb", ImageThumb);
				if (Priority != null)
					values.put("FP_Priority", Priority);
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
					
				// update returns the number of rows changed. strWhere and strWheres bind as in
				// deleteByWhere, and a null strWhere applies the changes to every row.
				result = sqlDB.update("FP_BaseData", values, strWhere,
						strWheres);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int updateByWhere(String strWhere, String[] strWheres,
			String PID, String Name, String Code, String Desc, String Url,
			String Image, String ImageThumb, String Priority,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					result = DBFPBaseDataDAL.updateByWhere(sqlDB, strWhere,
							strWheres, PID, Name, Code, Desc, Url, Image,
							ImageThumb, Priority, AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);
					
					// 0 matching rows means no commit. The 1 from the all-null shortcut does
					// commit, although nothing was written.
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 根据ID更新记录
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String PID, String Name, String Code, String Desc, String Url,
			String Image, String ImageThumb, String Priority,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				
				// 如果所有参数都为空，相当于没有更新的，所以返回成功
				if (PID == null && Name == null && Code == null && Desc == null
						&& Url == null && Image == null && ImageThumb == null
						&& Priority == null && AppendTime == null
						&& AppendIP == null && AppendMAC == null
						&& AppendUserID == null && ModifyTime == null
						&& ModifyIP == null && ModifyMAC == null
						&& ModifyUserID == null && Inure == null
						&& Effect == null) { return 1; }
				
				ContentValues values = new ContentValues();
				
				if (PID != null)
					values.put("FP_PID", PID);
				if (Name != null)
					values.put("FP_Name", Name);
				if (Code != null)
					values.put("FP_Code", Code);
				if (Desc != null)
					values.put("FP_Desc", Desc);
				if (Url != null)
					values.put("FP_Url", Url);
				if (Image != null)
					values.put("FP_Image", Image);
				if (ImageThumb != null)
					values.put("FP_ImageThumb", ImageThumb);
				if (Priority != null)
					values.put("FP_Priority", Priority);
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
					
				// ConID is matched as in deleteByID, so at most one row changes. The result is 0
				// or 1, apart from the early 1 when every field is null.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				
				result = sqlDB.update("FP_BaseData", values, strWhere,
						strWheres);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int updateByID(String ConID, String PID, String Name,
			String Code, String Desc, String Url, String Image,
			String ImageThumb, String Priority, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					result = DBFPBaseDataDAL.updateByID(sqlDB, ConID, PID,
							Name, Code, Desc, Url, Image, ImageThumb, Priority,
							AppendTime, AppendIP, AppendMAC, AppendUserID,
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					
					// A ConID with no matching row gives 0, which leaves the transaction
					// uncommitted; the 0 is returned as is.
					if (result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception e1) {
					throw e1;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 根据条件查询记录数
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				// count(*) is the only column. Order-by and limit are passed as empty strings,
				// which the query builder leaves out of the SQL.
				String[] strColumns = new String[] { "count(*)" };
				Cursor cursor = sqlDB.query(blDistinct, "FP_BaseData",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						"", "");
				try {
					// Only the first row is read. Without strGroupBy that row holds the total, and
					// it is 0 on an empty table. With strGroupBy there is one row per group and
					// only the first group's count is returned, not the total or the number of
					// groups. If the grouped query yields no rows, result stays 0.
					if (cursor.moveToNext()) {
						result = cursor.getInt(0);
					}
				} finally {
					// The cursor is closed here, so only the int leaves this method.
					cursor.close();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving)
			throws Exception {
		int result = 0;
		
		try {
			if (Debug.DB) {
				// No transaction is opened for reads. A count of 0 can mean either no match or
				// Debug.DB off.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					result = DBFPBaseDataDAL.getCountByWhere(sqlDB,
							blDistinct, strWhere, strWheres, strGroupBy,
							strHaving);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return result;
	}
	
	// 根据条件获取数据
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				// An intCount of -1 means no limit, and intStart is then ignored. Any other value
				// builds SQLite's "offset, count" form: intStart 20 and intCount 10 become "20,
				// 10", the 21st to 30th rows in strOrderBy order.
				String strLimit = "";
				if (intCount != -1) {
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				}
				
				// The Cursor is returned open; the caller owns it and has to close it.
				cursor = sqlDB.query(blDistinct, "FP_BaseData", strColumns,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy,
						strLimit);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					// The inner cursor is handed back as is. Neither it nor the database is closed
					// here.
					cursor = DBFPBaseDataDAL.getByWhere(sqlDB, blDistinct,
							strColumns, strWhere, strWheres, strGroupBy,
							strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				// Full column list in table order. A caller reading by position finds FP_ID at
				// index 0 and FP_Effect at index 18. getByWhere below and getByID repeat this
				// order.
				String[] strColumns = new String[] { "FP_ID", "FP_PID",
						"FP_Name", "FP_Code", "FP_Desc", "FP_Url", "FP_Image",
						"FP_ImageThumb", "FP_Priority", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };
				
				cursor = DBFPBaseDataDAL.getByWhere(sqlDB, blDistinct,
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, intStart, intCount);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					cursor = DBFPBaseDataDAL.getByWhere(sqlDB, blDistinct,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				// Fixes DISTINCT off, all columns and no grouping, leaving filter, order and
				// paging to the caller. The empty strGroupBy and strHaving are left out of the
				// SQL.
				Boolean blDistinct = false;
				String[] strColumns = new String[] { "FP_ID", "FP_PID",
						"FP_Name", "FP_Code", "FP_Desc", "FP_Url", "FP_Image",
						"FP_ImageThumb", "FP_Priority", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";
				
				cursor = DBFPBaseDataDAL.getByWhere(sqlDB, blDistinct,
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, intStart, intCount);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					// For example, getByWhere("FP_Inure = ?", new String[] { "1" }, "FP_Priority",
					// 0, -1) returns every full row whose FP_Inure is '1', ordered by FP_Priority.
					cursor = DBFPBaseDataDAL.getByWhere(sqlDB, strWhere,
							strWheres, strOrderBy, intStart, intCount);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	// 根据主键索引获取单条数据
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,
			String ConID) throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				
				// The seven-argument query has no DISTINCT or LIMIT. Because FP_ID is unique, the
				// cursor holds zero or one row, and text such as "7" matches the integer key as in
				// deleteByID.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				cursor = sqlDB.query("FP_BaseData", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByID(String[] strColumns, String ConID)
			throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				
				try {
					// A null cursor means Debug.DB is off, while an empty cursor means no row has
					// that ID, so a caller has to check both before reading.
					cursor = DBFPBaseDataDAL.getByID(sqlDB, strColumns, ConID);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				// Same full column list as getByWhere, so column positions match those cursors.
				String[] strColumns = { "FP_ID", "FP_PID", "FP_Name",
						"FP_Code", "FP_Desc", "FP_Url", "FP_Image",
						"FP_ImageThumb", "FP_Priority", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };
				
				cursor = DBFPBaseDataDAL.getByID(sqlDB, strColumns, ConID);
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
	
	public static Cursor getByID(String ConID) throws Exception {
		Cursor cursor = null;
		
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				
				try {
					// Returns every column of the row with FP_ID equal to ConID, still open, for
					// the caller to move to the first row and close.
					cursor = DBFPBaseDataDAL.getByID(sqlDB, ConID);
				} catch (Exception e1) {
					throw e1;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		
		return cursor;
	}
}
