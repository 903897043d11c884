/*
 * Gives static SQLite access to the FP_CustomerTwitterExtend table: it creates and drops the
 * table, inserts, updates and deletes rows, counts rows and queries them. Most operations come in
 * two overloads. One runs the statement on a database the caller supplies. The other gets the
 * database from DataBase.sqlHelper and delegates to the first. Write wrappers run inside a
 * transaction that commits only when the inner call returns a positive result. Read wrappers use
 * no transaction and hand back open Cursors. Every method first checks Debug.DB, and when it is
 * false the method returns 0 or null without touching the database.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no state of its own; the table name and column names are repeated as literals in each
 * method, so a schema change must be made in every one of them.
 */
public class DBFPCustomerTwitterExtendDAL {
	/**
	 * Runs the CREATE TABLE statement on the given database and returns 1 once execSQL has run, or
	 * 0 when Debug.DB is off; the statement has no IF NOT EXISTS, so calling it when the table
	 * already exists throws from execSQL.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("create table FP_CustomerTwitterExtend(");
				// FP_ID is declared integer and named as the single-column primary key below, so
				// SQLite makes it an alias of the rowid; inserts that leave it out, as insert
				// does, get the next row id automatically.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Content text DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				SqlText.append("FP_AppendTime datetime DEFAULT NULL,");
				SqlText.append("FP_AppendIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_AppendMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_AppendUserID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_ModifyTime datetime DEFAULT NULL,");
				SqlText.append("FP_ModifyIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_ModifyMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_ModifyUserID varchar(20) DEFAULT NULL,");
				// The '1' defaults for FP_Inure and FP_Effect apply only when an insert omits the
				// column; insert always supplies both, so passing null there stores NULL, not '1'.
				SqlText.append("FP_Inure char(1) DEFAULT '1',");
				SqlText.append("FP_Effect char(1) DEFAULT '1',");
				// ON CONFLICT Fail makes a duplicate FP_ID stop the statement with an error
				// instead of replacing the existing row.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}
			return intResult;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Gets the writable database from the shared helper and runs create inside a transaction, so
	 * the table is created only if the inner call reports 1.
	 */
	public static int create() throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = create(sqlDB);
					// setTransactionSuccessful only marks the transaction; endTransaction in the
					// finally block then commits if it was marked and rolls back otherwise, so an
					// exception or a 0 result leaves nothing applied.
					if (intResult > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return intResult;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Drops the table with no IF EXISTS, so calling it when the table is absent throws from
	 * execSQL; returns 1 after the statement runs.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("drop table FP_CustomerTwitterExtend ");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}
			return intResult;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Transactional wrapper for drop, following the same commit-on-positive rule as the create
	 * wrapper.
	 */
	public static int drop() throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = drop(sqlDB);
					if (intResult > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return intResult;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Writes one row from the fifteen string arguments; FP_ID is never supplied, so SQLite assigns
	 * it. Each column is put even when its argument is null, so the ContentValues is never empty
	 * and the "FP_ID" null-column hack is never needed.
	 */
	public static int insert(SQLiteDatabase sqlDB, String CustomerID,
			String CustomerPeriodID, String Time, String Content, String Desc,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				ContentValues values = new ContentValues();
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Content", Content);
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
				// Android's insert returns the new row id, or -1 when the insert fails instead of
				// throwing, and the id is narrowed to int here; for example, the first row in an
				// empty table returns 1, and a failed insert returns -1.
				Result = (int) sqlDB.insert("FP_CustomerTwitterExtend",
						"FP_ID", values);
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	public static int insert(String CustomerID, String CustomerPeriodID,
			String Time, String Content, String Desc, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = insert(sqlDB, CustomerID, CustomerPeriodID, Time,
							Content, Desc, AppendTime, AppendIP, AppendMAC,
							AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);
					// A -1 from a failed insert is not positive, so the transaction stays unmarked
					// and endTransaction rolls it back.
					if (Result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Deletes rows that match strWhere, binding its ? placeholders in order from strWheres, and
	 * returns the number of rows removed; a null strWhere deletes every row in the table.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				Result = sqlDB.delete("FP_CustomerTwitterExtend", strWhere,
						strWheres);
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = deleteByWhere(sqlDB, strWhere, strWheres);
					// When no row matched, Result is 0 and the transaction is rolled back; since
					// nothing changed, the outcome is the same as a commit.
					if (Result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Deletes the row whose FP_ID equals ID; the text argument is compared against a column with
	 * integer affinity, so SQLite converts "7" to a number and it matches row 7.
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				String[] strWheres = { ID };
				Result = sqlDB.delete("FP_CustomerTwitterExtend", "FP_ID = ?",
						strWheres);
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Transactional wrapper for deleteByID; it returns 1 when the row existed and was removed, and
	 * 0 when no row had that ID.
	 */
	public static int deleteByID(String ID) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = deleteByID(sqlDB, ID);
					if (Result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Partial update: a null argument means "leave this column unchanged", so this method cannot
	 * set a column to NULL. Only non-null arguments are written to every row that matches strWhere
	 * with strWheres.
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String CustomerID, String CustomerPeriodID,
			String Time, String Content, String Desc, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				// When all fifteen values are null, the method skips sqlDB.update and reports 1.
				// Android's update rejects an empty ContentValues with IllegalArgumentException,
				// so the call has to be skipped. The wrapper then marks an empty transaction
				// successful, and callers see success although no row was touched.
				if ((CustomerID == null) && (CustomerPeriodID == null)
						&& (Time == null) && (Content == null)
						&& (Desc == null) && (AppendTime == null)
						&& (AppendIP == null) && (AppendMAC == null)
						&& (AppendUserID == null) && (ModifyTime == null)
						&& (ModifyIP == null) && (ModifyMAC == null)
						&& (ModifyUserID == null) && (Inure == null)
						&& (Effect == null)) {
					Result = 1;
				} else {
					ContentValues values = new ContentValues();
					if (CustomerID != null)
						values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null)
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null)
						values.put("FP_Time", Time);
					if (Content != null)
						values.put("FP_Content", Content);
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
					// Returns the number of rows changed; for example, a strWhere of
					// "FP_CustomerID = ?" with {"A"} that matches three rows gives 3.
					Result = sqlDB.update("FP_CustomerTwitterExtend", values,
							strWhere, strWheres);
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Transactional wrapper for updateByWhere; an update that matches no rows returns 0 and rolls
	 * back.
	 */
	public static int updateByWhere(String strWhere, String[] strWheres,
			String CustomerID, String CustomerPeriodID, String Time,
			String Content, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = updateByWhere(sqlDB, strWhere, strWheres,
							CustomerID, CustomerPeriodID, Time, Content, Desc,
							AppendTime, AppendIP, AppendMAC, AppendUserID,
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if (Result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Same null-means-unchanged rules as updateByWhere, with the row chosen by binding ConID to
	 * FP_ID = ?; it returns 1 when that row exists and 0 when it does not.
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CustomerPeriodID, String Time,
			String Content, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				if ((CustomerID == null) && (CustomerPeriodID == null)
						&& (Time == null) && (Content == null)
						&& (Desc == null) && (AppendTime == null)
						&& (AppendIP == null) && (AppendMAC == null)
						&& (AppendUserID == null) && (ModifyTime == null)
						&& (ModifyIP == null) && (ModifyMAC == null)
						&& (ModifyUserID == null) && (Inure == null)
						&& (Effect == null)) {
					Result = 1;
				} else {
					ContentValues values = new ContentValues();
					if (CustomerID != null)
						values.put("FP_CustomerID", CustomerID);
					if (CustomerPeriodID != null)
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					if (Time != null)
						values.put("FP_Time", Time);
					if (Content != null)
						values.put("FP_Content", Content);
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
					Result = sqlDB.update("FP_CustomerTwitterExtend", values,
							strWhere, strWheres);
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Transactional wrapper for updateByID; it commits when a row was changed or when every value
	 * was null.
	 */
	public static int updateByID(String ConID, String CustomerID,
			String CustomerPeriodID, String Time, String Content, String Desc,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					Result = updateByID(sqlDB, ConID, CustomerID,
							CustomerPeriodID, Time, Content, Desc, AppendTime,
							AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (Result > 0)
						sqlDB.setTransactionSuccessful();
				} catch (Exception er) {
					throw er;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Counts rows by selecting count(*) and reading the first column of the first result row.
	 * Without strGroupBy this is the total of matching rows. With grouping there is one row per
	 * group, and only the first group's count is returned. The empty strings passed for order and
	 * limit are treated as absent.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB,
			final Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				String[] strColumns = new String[] { "count(*)" };
				Cursor c = sqlDB.query(blDistinct, "FP_CustomerTwitterExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						"", "");
				try {
					// With GROUP BY or HAVING the result can have no rows at all, and Result then
					// stays 0.
					if (c.moveToNext()) {
						Result = c.getInt(0);
					}
				} finally {
					// Closing in finally frees the cursor even when getInt throws.
					c.close();
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Reads through the helper's readable database without a transaction, since counting changes
	 * nothing.
	 */
	public static int getCountByWhere(final Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception {
		try {
			int Result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					Result = getCountByWhere(sqlDB, blDistinct, strWhere,
							strWheres, strGroupBy, strHaving);
				} catch (Exception er) {
					throw er;
				}
			}
			return Result;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Core query that every getByWhere overload reaches; it turns intStart and intCount into
	 * SQLite's LIMIT text and passes the other clauses straight to query.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,
			final Boolean blDistinct, final String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				String strLimit = "";
				// An intCount of -1 means no limit, and intStart is then ignored. Otherwise
				// "start, count" is read by SQLite as offset then row count. For example, intStart
				// 20 and intCount 10 give "20, 10", which returns rows 21 to 30 of the ordered
				// result.
				if (intCount != -1) {
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				} else {
					strLimit = "";
				}
				// The cursor is returned open and the caller must close it; null comes back only
				// when Debug.DB is off.
				c = sqlDB.query(blDistinct, "FP_CustomerTwitterExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, strLimit);
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Read wrapper that gets the readable database from the helper and passes every argument
	 * through unchanged.
	 */
	public static Cursor getByWhere(final Boolean blDistinct,
			final String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					c = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
							strWheres, strGroupBy, strHaving, strOrderBy,
							intStart, intCount);
				} catch (Exception er) {
					throw er;
				}
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Fixes the projection to all sixteen columns in table order, so cursor index 0 is FP_ID and
	 * index 15 is FP_Effect.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,
			final Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Content",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				c = DBFPCustomerTwitterExtendDAL.getByWhere(sqlDB, blDistinct,
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, intStart, intCount);
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Read wrapper for the all-columns overload, with caller-chosen distinct, grouping and paging.
	 */
	public static Cursor getByWhere(final Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					c = getByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHaving, strOrderBy, intStart,
							intCount);
				} catch (Exception er) {
					throw er;
				}
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Simplest query form: non-distinct, all columns, and no grouping or HAVING, with the empty
	 * strings treated as absent clauses; only filter, order and paging come from the caller.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				Boolean blDistinct = false;
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Content",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";
				c = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Read wrapper for the simplest query form; the helper's database is not closed here, so the
	 * returned cursor stays readable.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					c = getByWhere(sqlDB, strWhere, strWheres, strOrderBy,
							intStart, intCount);
				} catch (Exception er) {
					throw er;
				}
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Looks up one row by binding ConID to FP_ID = ?; since FP_ID is the primary key, the cursor
	 * holds at most one row. It uses query without distinct or limit.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,
			final String[] strColumns, String ConID) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				c = sqlDB.query("FP_CustomerTwitterExtend", strColumns,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Read wrapper for the by-ID lookup with a caller-chosen projection.
	 */
	public static Cursor getByID(final String[] strColumns, String ConID)
			throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					c = getByID(sqlDB, strColumns, ConID);
				} catch (Exception er) {
					throw er;
				}
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * By-ID lookup that returns all sixteen columns in table order.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Content",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				c = getByID(sqlDB, strColumns, ConID);
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}

	/**
	 * Read wrapper for the all-columns by-ID lookup; the caller must check whether the cursor has
	 * a row and must close it.
	 */
	public static Cursor getByID(String ConID) throws Exception {
		try {
			Cursor c = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					c = getByID(sqlDB, ConID);
				} catch (Exception er) {
					throw er;
				}
			}
			return c;
		} catch (Exception er) {
			throw er;
		}
	}
}
