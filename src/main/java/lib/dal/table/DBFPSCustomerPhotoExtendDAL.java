/*
 * Stores, updates, deletes, counts and queries rows of one SQLite table, FP_SCustomerPhotoExtend,
 * whose 18 columns are all passed as strings. Every operation exists twice. One form takes an open
 * SQLiteDatabase and runs no transaction, so the caller owns it. The other form gets a database
 * from DataBase.sqlHelper and calls the first form. Write wrappers commit only when the inner call
 * returns a positive number; read wrappers open a readable database and use no transaction. Every
 * method returns 0 or null without touching the database when Debug.DB is false.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no state: every member is static and each call works only through its arguments and the
 * shared DataBase.sqlHelper.
 */
public class DBFPSCustomerPhotoExtendDAL {
	
	/**
	 * Runs CREATE TABLE inside whatever transaction the caller has open and returns 1 once execSQL
	 * completes. There is no IF NOT EXISTS, so calling this when the table is already present
	 * makes execSQL throw, and that exception reaches the caller.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception  {
		int result = 0;
		try {
			if (Debug.DB) {
				StringBuilder SqlText;
				SqlText = new StringBuilder();
				SqlText.append("create table FP_SCustomerPhotoExtend(");
				// FP_ID is declared integer and is the single primary key column, so SQLite makes
				// it an alias for the rowid and assigns the next id when an insert leaves it out,
				// as insert below does.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Photo text DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// The defaults '0' here and '1' for FP_Inure and FP_Effect apply only when an
				// insert leaves the column out. This class's insert always supplies every column,
				// even when the value is null, so rows it writes never get these defaults.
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
				// With ON CONFLICT FAIL, a duplicate FP_ID stops the statement with a constraint
				// error, but rows the same statement already changed stay changed.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				result++;
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Opens the writable database and starts a transaction, then marks it successful only when
	 * create returned 1. endTransaction in the finally block commits in that case and rolls back
	 * otherwise, including when create throws.
	 */
	public static int create() throws Exception {
        int result = 0;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = create(sqlDB);
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Drops the table in the caller's transaction and returns 1. Without IF EXISTS, a missing
	 * table makes execSQL throw instead of returning 0.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception  {
		int result = 0;
		try {
			if (Debug.DB) {
				StringBuilder SqlText;
				SqlText = new StringBuilder();
				SqlText.append("drop table FP_SCustomerPhotoExtend ");
				sqlDB.execSQL(SqlText.toString());
				result++;
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same transaction pattern as create(): commit on 1, roll back on exception. SQLite DDL is
	 * transactional, so a rolled-back drop leaves the table in place.
	 */
	public static int drop() throws Exception {
        int result = 0;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = drop(sqlDB);
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Puts all 17 data columns into ContentValues and leaves out FP_ID, so SQLite assigns it. A
	 * null argument is stored as SQL NULL rather than falling back to the column default. Returns
	 * the new row id, which equals FP_ID, or -1, which SQLiteDatabase.insert reports on failure
	 * instead of throwing.
	 */
	public static int insert(
			SQLiteDatabase sqlDB,
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect
			)
			throws Exception  {
		int result = 0;
		try {
			if (Debug.DB) {
				ContentValues values = new ContentValues();
				values.put("FP_ServerID", ServerID);
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Photo", Photo);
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
				// The nullColumnHack "FP_ID" matters only for an empty ContentValues. That never
				// happens here, because put with a null value still adds the key. The long row id
				// is narrowed to int, so ids above Integer.MAX_VALUE would wrap.
				result = (int) sqlDB.insert("FP_SCustomerPhotoExtend",
						"FP_ID", values);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Wraps insert in its own transaction. A new id such as 7 is positive and commits. A failed
	 * insert returns -1, is not marked successful, is rolled back, and the -1 is returned to the
	 * caller.
	 */
	public static int insert(
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect) throws Exception {
        int result = 0;
        try {
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = insert(sqlDB,
                			ServerID, 
			            	CustomerID, 
			            	CustomerPeriodID, 
			            	Time, 
			            	Photo, 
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
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Deletes rows matching strWhere, with each ? bound in order from strWheres. A null strWhere
	 * deletes every row. Returns the number of rows removed and runs in the caller's transaction.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB , String strWhere, String[] strWheres)throws Exception {
		try {
            int result = 0;
            if (Debug.DB) {
            	result = sqlDB.delete("FP_SCustomerPhotoExtend", strWhere, strWheres);
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
	}
	
	public static int deleteByWhere(String strWhere, String[] strWheres)throws Exception {
        try {
            int result = 0;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = deleteByWhere(sqlDB,strWhere, strWheres);
                    // When nothing matched, the count is 0 and the transaction ends without
                    // commit; the database is left unchanged either way.
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Binds ID as the single ? of "FP_ID = ?". Because FP_ID is unique, the result is 0 when no
	 * row has that id and 1 when one does.
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)throws Exception {
		try {
			int result = 0;
            if (Debug.DB) {
            	String[] strWheres = {ID};
                result = sqlDB.delete("FP_SCustomerPhotoExtend", "FP_ID = ?", strWheres);
            }
            return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Transaction wrapper for deleteByID; a missing id returns 0 and nothing is committed.
	 */
	public static int deleteByID(String ID)throws Exception {
        try {
            int result = 0;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = deleteByID(sqlDB, ID);
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Treats each null argument as "leave this column unchanged", so only non-null arguments reach
	 * the SET list. These methods therefore cannot set a column back to NULL.
	 */
	public static int updateByWhere(
			SQLiteDatabase sqlDB, String strWhere, String[] strWheres,
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect
			)
			throws Exception  {
		int result = 0;
		try {
			if (Debug.DB) {
				// When all 17 arguments are null, no UPDATE runs. The method returns 1 so the
				// wrapper sees success and commits an empty transaction; callers cannot tell this
				// case from one updated row.
				if (ServerID == null && CustomerID == null
						&& CustomerPeriodID == null && Time == null
						&& Photo == null && Desc == null && Syn == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					result = 1;
				} else {
					ContentValues values = new ContentValues();
					if (ServerID != null) {
						values.put("FP_ServerID", ServerID);
					}
					if (CustomerID != null) {
						values.put("FP_CustomerID", CustomerID);
					}
					if (CustomerPeriodID != null) {
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					}
					if (Time != null) {
						values.put("FP_Time", Time);
					}
					if (Photo != null) {
						values.put("FP_Photo", Photo);
					}
					if (Desc != null) {
						values.put("FP_Desc", Desc);
					}
					if (Syn != null) {
						values.put("FP_Syn", Syn);
					}
					if (AppendTime != null) {
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null) {
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null) {
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null) {
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null) {
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null) {
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null) {
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null) {
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						values.put("FP_Effect", Effect);
					}
					// Returns the number of matched rows. For example, a strWhere of
					// "FP_CustomerID = ?" with {"C1"} that matches three rows returns 3, and only
					// the columns put above change in those rows.
					result = sqlDB.update(
							"FP_SCustomerPhotoExtend", values,strWhere, strWheres);
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Transaction wrapper for updateByWhere. It commits when at least one row matched or when
	 * every value was null, and ends without commit when the filter matched nothing.
	 */
	public static int updateByWhere(
			String strWhere, String[] strWheres,
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect)throws Exception {
        try {
            int result = 0;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = updateByWhere(
                			sqlDB,
                			strWhere, strWheres,
			            	ServerID, 
			            	CustomerID, 
			            	CustomerPeriodID, 
			            	Time, 
			            	Photo, 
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
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
	}
	
	/**
	 * Follows the same null-means-unchanged rule and all-null shortcut as updateByWhere, but the
	 * filter is fixed to "FP_ID = ?" bound to ConID.
	 */
	public static int updateByID(
			SQLiteDatabase sqlDB, String ConID,
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect
			)
			throws Exception  {
		int result = 0;
		try {
			if (Debug.DB) {
				if (ServerID == null && CustomerID == null
						&& CustomerPeriodID == null && Time == null
						&& Photo == null && Desc == null && Syn == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					result = 1;
				} else {
					ContentValues values = new ContentValues();
					if (ServerID != null) {
						values.put("FP_ServerID", ServerID);
					}
					if (CustomerID != null) {
						values.put("FP_CustomerID", CustomerID);
					}
					if (CustomerPeriodID != null) {
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					}
					if (Time != null) {
						values.put("FP_Time", Time);
					}
					if (Photo != null) {
						values.put("FP_Photo", Photo);
					}
					if (Desc != null) {
						values.put("FP_Desc", Desc);
					}
					if (Syn != null) {
						values.put("FP_Syn", Syn);
					}
					if (AppendTime != null) {
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null) {
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null) {
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null) {
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null) {
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null) {
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null) {
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null) {
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						values.put("FP_Effect", Effect);
					}
					String strWhere = "FP_ID = ?";
					String[] strWheres = {ConID};
					// Because FP_ID is unique, this returns 0 or 1.
					result = sqlDB.update("FP_SCustomerPhotoExtend",values, strWhere, strWheres);
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * Transaction wrapper for updateByID; an id with no row gives 0 and no commit.
	 */
	public static int updateByID(
			String ConID,
			String ServerID,
			String CustomerID,
			String CustomerPeriodID,
			String Time,
			String Photo,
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
			String Effect)throws Exception {
        try {
            int result = 0;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
                try {
                    sqlDB.beginTransaction();
                    result = updateByID(
                    			sqlDB, ConID,
			            		ServerID, 
				            	CustomerID, 
				            	CustomerPeriodID, 
				            	Time, 
				            	Photo, 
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
                    if (result > 0) {
                        sqlDB.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    sqlDB.endTransaction();
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
	}
	
	/**
	 * Queries count(*) as the only column, reads the first column of the first row and closes the
	 * cursor itself, so the caller gets a plain int. With strGroupBy set, the cursor has one row
	 * per group and only the first group's count is returned. blDistinct is unboxed, so passing
	 * null throws NullPointerException.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				String[] strColumns = {"count(*)"};
				// The empty order-by and limit strings, like empty group-by or having strings from
				// callers, add no clause to the built SQL.
				Cursor cursor = sqlDB.query(blDistinct, "FP_SCustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, "", "");
				try {
					// Without grouping, count(*) always yields one row, so 0 here means no match.
					// With grouping and no matching rows, there is no row at all and 0 is
					// returned.
					if (cursor.moveToNext()) {
						result = cursor.getInt(0);
					}
				} finally {
					cursor.close();
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Read-only path: it takes the readable database and opens no transaction. The database is not
	 * closed, since it comes from the shared helper.
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
        try {
            int result = 0;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	
	/**
	 * Returns an open cursor that the caller must close. It returns null only when Debug.DB is
	 * false. strColumns chooses which columns the cursor holds and in what order.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy,int intStart,int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String strLimit = "";
				// intCount == -1 means no limit, and intStart is then ignored. Otherwise the
				// string "start, count" is SQLite's LIMIT offset, count. For example, intStart 20
				// and intCount 10 give "20, 10", which skips 20 rows and returns the next 10.
				if (intCount != -1) {
					strLimit = (new StringBuilder(String.valueOf(intStart))).append(", ").append(String.valueOf(intCount)).toString();
				}
				cursor = sqlDB.query(blDistinct, "FP_SCustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Uses the readable database, with no transaction, and hands back the cursor from the core
	 * getByWhere still open.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy,int intStart,int intCount) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) { 
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Uses the full column list in table order, so cursor index 0 is FP_ID and index 17 is
	 * FP_Effect.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy,int intStart,int intCount) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				String[] strColumns = {"FP_ID","FP_ServerID","FP_CustomerID","FP_CustomerPeriodID","FP_Time","FP_Photo","FP_Desc","FP_Syn","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
  	}
	
	/**
	 * Readable-database wrapper for the all-columns getByWhere; the caller still closes the
	 * returned cursor.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy,int intStart,int intCount) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Shortest query form. It is not distinct and uses empty group-by and having strings, so the
	 * query has no GROUP BY or HAVING. Only the filter, ordering and paging come from the caller.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy,int intStart,int intCount) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				boolean blDistinct = false;
				String[] strColumns = {"FP_ID","FP_ServerID","FP_CustomerID","FP_CustomerPeriodID","FP_Time","FP_Photo","FP_Desc","FP_Syn","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				String strGroupBy = "";
				String strHaving = "";
				result = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
  	}
	
	/**
	 * Readable-database wrapper for the shortest getByWhere; paging follows the same -1 rule.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy,int intStart,int intCount) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Runs a non-distinct query with no limit, filtered on FP_ID. Because FP_ID is unique, the
	 * cursor holds zero or one row. The caller must close the returned cursor.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ConID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				result = sqlDB.query("FP_SCustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Readable-database wrapper for getByID with a caller-chosen column list.
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByID(sqlDB, strColumns, ConID);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Fetches every column in table order, so index 0 is FP_ID and index 17 is FP_Effect, for the
	 * row whose FP_ID equals ConID.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				String[] strColumns = {"FP_ID","FP_ServerID","FP_CustomerID","FP_CustomerPeriodID","FP_Time","FP_Photo","FP_Desc","FP_Syn","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				result = getByID(sqlDB, strColumns, ConID);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Readable-database wrapper for the all-columns getByID.
	 */
	public static Cursor getByID(String ConID) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByID(sqlDB, ConID);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	
	/**
	 * Filters on FP_ServerID, which has no unique constraint, so the cursor can hold several rows
	 * and callers should iterate rather than read only the first. The caller closes the cursor.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = {ConServerID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				result = sqlDB.query("FP_SCustomerPhotoExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Readable-database wrapper for getByServerID with a caller-chosen column list.
	 */
	public static Cursor getByServerID(String[] strColumns, String ConServerID) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByServerID(sqlDB, strColumns, ConServerID);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
	
	/**
	 * Fetches every column in table order for the rows whose FP_ServerID equals ConServerID.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception {
		try {
			Cursor result = null;
			if (Debug.DB) {
				String[] strColumns = {"FP_ID","FP_ServerID","FP_CustomerID","FP_CustomerPeriodID","FP_Time","FP_Photo","FP_Desc","FP_Syn","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				result = getByServerID(sqlDB, strColumns,ConServerID);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Readable-database wrapper for the all-columns getByServerID; it returns null when Debug.DB
	 * is false.
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception {
        try {
            Cursor result = null;
            if (Debug.DB) {
                SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
                try {
                    result = getByServerID(sqlDB, ConServerID);
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
