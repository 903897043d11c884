/*
 * Static data-access helpers for the SQLite table FP_SCustomerVoiceExtend, covering schema
 * creation and removal, insert, delete, update, counting and row queries. Most operations come as
 * a pair: an overload that takes a caller-supplied SQLiteDatabase and does the work, and an
 * overload that gets a database from DataBase.sqlHelper and delegates to it. For writes, that
 * second overload wraps the call in a transaction that commits only when the result is positive.
 * Every method does nothing unless Debug.DB is true, returning 0 or a null Cursor instead. Methods
 * returning a Cursor leave it open for the caller to close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

public class DBFPSCustomerVoiceExtendDAL {

	/**
	 * Runs the CREATE TABLE on the given database and returns 1 once execSQL succeeds, or 0 when
	 * Debug.DB is off. There is no IF NOT EXISTS, so execSQL throws if the table is already there.
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("create table FP_SCustomerVoiceExtend(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				// FP_Voice and FP_Desc are unbounded text, unlike the length-annotated varchar
				// identifier columns.
				SqlText.append("FP_Voice text DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				SqlText.append("FP_Syn char(1) DEFAULT '0'," );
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
				// FP_ID is declared integer and named as the primary key, so SQLite uses it as the
				// rowid and assigns it when an insert leaves it out. A duplicate FP_ID makes the
				// statement fail.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				// The return value only reports that the statement ran, so callers cannot tell it
				// apart from other write results except by being positive.
				result = 1;
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Transactional wrapper for create(SQLiteDatabase): it commits when the inner call returns 1.
	 */
	public static int create() throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The transaction is opened before the DDL so a thrown exception leaves no
					// partial change after endTransaction.
					sqlDB.beginTransaction();
					result = create(sqlDB);
					// Only a positive result marks the transaction successful; a zero or an
					// exception means endTransaction rolls back.
					if (result > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// Runs on every path, committing if setTransactionSuccessful was reached and
					// rolling back otherwise.
					sqlDB.endTransaction();
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Drops the table on the given database and returns 1 once execSQL returns. Without IF EXISTS,
	 * a missing table makes execSQL throw.
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("drop table FP_SCustomerVoiceExtend ");
				sqlDB.execSQL(SqlText.toString());
				result = 1;
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Transactional wrapper for drop(SQLiteDatabase) with the same commit-on-positive rule as
	 * create().
	 */
	public static int drop() throws Exception {
		try {
			int result = 0;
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
	 * Inserts one row from the seventeen string values and returns the new FP_ID cast to int.
	 * SQLiteDatabase.insert reports a failed insert, such as a constraint conflict, as -1 rather
	 * than throwing.
	 */
	public static int insert(SQLiteDatabase sqlDB, String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int bigintLastInsertID = 0;
			if (Debug.DB) {
				// Every column key is put even when its argument is null, so a null Syn, Inure or
				// Effect stores NULL instead of the schema defaults '0', '1' and '1'.
				ContentValues values = new ContentValues();
				values.put("FP_ServerID", ServerID);
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Voice", Voice);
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
				// FP_ID is passed as the null-column hack but is never used, because values always
				// holds seventeen keys and is never empty.
				bigintLastInsertID = (int) sqlDB.insert(
						"FP_SCustomerVoiceExtend", "FP_ID", values);
			}

			return bigintLastInsertID;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Transactional wrapper for the insert: a positive row ID commits, while -1 from a failed
	 * insert leaves the transaction to roll back in finally.
	 */
	public static int insert(String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = insert(sqlDB, ServerID, CustomerID, CustomerPeriodID, Time, Voice, Desc, Syn,
							AppendTime, AppendIP, AppendMAC,
							AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);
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
	 * Deletes the rows matching strWhere with strWheres bound to its ? placeholders and returns
	 * the number removed. A null strWhere passed to SQLiteDatabase.delete deletes every row.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				result = sqlDB.delete("FP_SCustomerVoiceExtend", strWhere,
						strWheres);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Transactional wrapper for deleteByWhere. When no rows match, the result is 0 and the
	 * transaction ends without being marked successful, which changes nothing.
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = deleteByWhere(sqlDB, strWhere, strWheres);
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
	 * Deletes by primary key, binding ID into "FP_ID = ?" so it is never spliced into the SQL
	 * text. The result is 1 when the row existed and 0 otherwise, because FP_ID is unique.
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				String[] values = { ID };
				result = sqlDB.delete("FP_SCustomerVoiceExtend", "FP_ID = ?",
						values);
			}
			return result;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Transactional wrapper for deleteByID(SQLiteDatabase, String); commits only when a row was
	 * removed.
	 */
	public static int deleteByID(String ID) throws Exception {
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
	 * Partial update of the rows matching strWhere: each non-null argument becomes a SET column
	 * and each null argument leaves that column untouched. A column therefore cannot be set to
	 * NULL through this method. It returns the number of rows changed.
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				// When all seventeen values are null there is nothing to set, and
				// SQLiteDatabase.update rejects empty values. The method skips the call and
				// reports 1 as if it succeeded.
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Voice == null && Desc == null
						&& Syn == null &&AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					// This 1 does not mean any row matched; the transactional wrapper will still
					// commit its empty transaction.
					result = 1;
				} else {
					// Example: only Syn = "1" non-null gives values {FP_Syn = "1"}, so the
					// statement sets FP_Syn alone on every matching row.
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
					if (Voice != null) {
						values.put("FP_Voice", Voice);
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
					result = sqlDB.update("FP_SCustomerVoiceExtend", values, strWhere,
							strWheres);
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Transactional wrapper for updateByWhere. It commits when at least one row changed, or when
	 * every value was null and the inner call reported 1.
	 */
	public static int updateByWhere(String strWhere, String[] strWheres,
			String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = updateByWhere(sqlDB, strWhere, strWheres, ServerID,
							CustomerID , CustomerPeriodID,Time, Voice, Desc, Syn,
							AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);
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
	 * Same partial-update rule as updateByWhere, applied to the single row whose FP_ID equals
	 * ConID. Null arguments keep their column, and an all-null call returns 1 without touching the
	 * database.
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Voice == null && Desc == null
						&& Syn == null && AppendTime == null && AppendIP == null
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
					if (Voice != null) {
						values.put("FP_Voice", Voice);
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
					// ConID is bound as a parameter, so for example ConID "5" matches only FP_ID
					// 5. The result is then 1, or 0 if no such row exists.
					String strWhere = "FP_ID = ?";
					String[] strWheres = { ConID };
					result = sqlDB.update("FP_SCustomerVoiceExtend", values, strWhere,
							strWheres);
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Transactional wrapper for updateByID(SQLiteDatabase, ...); it commits when the inner result
	 * is positive.
	 */
	public static int updateByID(String ConID, String ServerID,
			String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					result = updateByID(sqlDB, ConID, ServerID, CustomerID, CustomerPeriodID, Time, Voice, Desc, Syn,
							AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);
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
	 * Counts rows with a count(*) query using the given filter, grouping and having. Only the
	 * first result row is read: with strGroupBy "FP_CustomerID" and three customers, three rows
	 * come back and only the first group's count is returned.
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				String[] strColumns = { "count(*)" };
				// Empty order-by and limit strings are treated by SQLiteDatabase.query as absent,
				// as are empty group-by and having strings.
				Cursor cursor = sqlDB.query(blDistinct, "FP_SCustomerVoiceExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						"", "");
				try {
					// No row at all, which happens when a group-by matches nothing, leaves the
					// result at 0.
					if (cursor.moveToNext()) {
						result = cursor.getInt(0);
					}
				} finally {
					// The cursor is closed here, unlike in the query methods below, because only
					// the integer leaves this method.
					cursor.close();
				}
			}
			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for getCountByWhere: it gets a readable database and uses no transaction,
	 * since nothing is written.
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving)
			throws Exception {
		try {
			int result = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					result = getCountByWhere(sqlDB, blDistinct, strWhere,
							strWheres, strGroupBy, strHaving);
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
	 * Core query that every getByWhere overload reaches. It selects strColumns with the given
	 * filter, grouping and ordering, and returns the open Cursor for the caller to close.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String strLimit = "";
				// intCount -1 means no limit, and intStart is then ignored. Otherwise the SQLite
				// form "offset, count" is built, so intStart 20 and intCount 10 yields "20, 10",
				// which skips 20 rows and returns up to 10.
				if(intCount != -1) {
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				}
				cursor = sqlDB.query(blDistinct, "FP_SCustomerVoiceExtend", strColumns,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy,
						strLimit);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for the core getByWhere; the returned cursor stays open and belongs to the
	 * caller.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
							strWheres, strGroupBy, strHaving, strOrderBy,
							intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getByWhere variant that fills in all eighteen table columns, FP_ID first, before delegating
	 * to the core query.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc",
						"FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP",
						"FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure",
						"FP_Effect" };
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for the all-columns getByWhere with explicit distinct, group-by and
	 * having.
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHaving, strOrderBy, intStart,
							intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Simplest getByWhere form: all columns, no DISTINCT, and empty group-by and having strings.
	 * The caller supplies only the filter, order and paging.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				Boolean blDistinct = false;
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc",
						"FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP",
						"FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure",
						"FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for the simplest getByWhere; the caller must close the returned cursor.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy,
							intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Looks up one row by FP_ID with ConID bound to the placeholder. Because FP_ID is unique, the
	 * cursor holds at most one row, and none if the ID is unknown.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,
			String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				// The seven-argument query is used, so there is no DISTINCT or limit; neither is
				// needed for a unique key.
				cursor = sqlDB.query("FP_SCustomerVoiceExtend", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for getByID with caller-chosen columns.
	 */
	public static Cursor getByID(String[] strColumns, String ConID)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByID(sqlDB, strColumns, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getByID variant returning all eighteen columns in the same order as the getByWhere
	 * overloads, so column indexes match between them.
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc",
						"FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP",
						"FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure",
						"FP_Effect" };
				cursor = getByID(sqlDB, strColumns, ConID);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Read-only wrapper for the all-columns getByID; the cursor is left open for the caller.
	 */
	public static Cursor getByID(String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByID(sqlDB, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Looks up rows whose FP_ServerID equals ConServerID. The schema does not make FP_ServerID
	 * unique, so the cursor may hold several rows.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB,
			String[] strColumns, String ConServerID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = { ConServerID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				cursor = sqlDB.query("FP_SCustomerVoiceExtend", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for getByServerID with caller-chosen columns.
	 */
	public static Cursor getByServerID(String[] strColumns, String ConServerID)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByServerID(sqlDB, strColumns, ConServerID);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getByServerID variant that requests all eighteen columns in the standard order.
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String[] strColumns = { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc",
						"FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP",
						"FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure",
						"FP_Effect" };
				cursor = getByServerID(sqlDB, strColumns, ConServerID);
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Read-only wrapper for the all-columns getByServerID; the caller owns and must close the
	 * returned cursor.
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByServerID(sqlDB, ConServerID);
				} catch (Exception e) {
					throw e;
				}
			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

}
