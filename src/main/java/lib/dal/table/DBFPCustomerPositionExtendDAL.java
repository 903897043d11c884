/*
 * Wraps the SQLite table FP_CustomerPositionExtend with static create, drop, insert, delete,
 * update, count and select calls, each built on Android's SQLiteDatabase helpers. Every operation
 * comes in two forms: one takes a caller-supplied database and runs a single statement, and the
 * other opens the shared DataBase.sqlHelper database and delegates to the first. Write wrappers
 * run that statement in a transaction committed only when the result is positive; read wrappers
 * use the readable database and return the open cursor. Every method first checks Debug.DB, and
 * when it is false nothing touches the database and the method returns 0 or null.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no state; all members are static and share only the table name, the column names and the
 * database reached through DataBase.sqlHelper.
 */
public class DBFPCustomerPositionExtendDAL {

	/**
	 * 创建表格 FP_CustomerPositionExtend<br>
	 * create table FP_CustomerPositionExtend(<br>
	 * FP_ID integer UNIQUE NOT NULL,<br>
	 * FP_CustomerID varchar(40) DEFAULT NULL,<br>
	 * FP_CustomerPeriodID varchar(40) DEFAULT NULL,<br>
	 * FP_Time datetime DEFAULT NULL,<br>
	 * FP_Longitude char(50) DEFAULT NULL,<br>
	 * FP_Latitude char(50) DEFAULT NULL,<br>
	 * FP_Highly char(50) DEFAULT NULL,<br>
	 * FP_Desc text DEFAULT NULL,<br>
	 * FP_AppendTime datetime DEFAULT NULL,<br>
	 * FP_AppendIP varchar(24) DEFAULT NULL,<br>
	 * FP_AppendMAC varchar(20) DEFAULT NULL, <br>
	 * FP_AppendUserID varchar(20) DEFAULT NULL,<br>
	 * FP_ModifyTime datetime DEFAULT NULL,<br>
	 * FP_ModifyIP varchar(24) DEFAULT NULL,<br>
	 * FP_ModifyMAC varchar(20) DEFAULT NULL,<br>
	 * FP_ModifyUserID varchar(20) DEFAULT NULL,<br>
	 * FP_Inure char(1) DEFAULT '1',<br>
	 * FP_Effect char(1) DEFAULT '1',<br>
	 * Primary Key(FP_ID) ON CONFLICT Fail<br>
	 * );<br>
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		// Stays 0 when Debug.DB is false, so a caller cannot tell a disabled database from a
		// failed or empty operation except by that flag.
		int result = 0;

		try {
			// The same Debug.DB gate opens every method here; with it off, no SQL is built or run.
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();

				SqlText.append("create table FP_CustomerPositionExtend(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Longitude char(50) DEFAULT NULL,");
				SqlText.append("FP_Latitude char(50) DEFAULT NULL,");
				SqlText.append("FP_Highly char(50) DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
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
				// The table-level key on the single INTEGER column makes FP_ID an alias for
				// SQLite's rowid, so inserts that omit it receive the next rowid; ON CONFLICT Fail
				// makes a duplicate FP_ID abort the statement with an error.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");

				// Without IF NOT EXISTS, running this on a database that already has the table
				// throws, and the exception reaches the caller unchanged.
				sqlDB.execSQL(SqlText.toString());
				// Reaching this line means execSQL did not throw, so 1 signals that the table was
				// created.
				result = 1;
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 创建表格 FP_CustomerPositionExtend<br>
	 * create table FP_CustomerPositionExtend(<br>
	 * FP_ID integer UNIQUE NOT NULL,<br>
	 * FP_CustomerID varchar(40) DEFAULT NULL,<br>
	 * FP_CustomerPeriodID varchar(40) DEFAULT NULL,<br>
	 * FP_Time datetime DEFAULT NULL,<br>
	 * FP_Longitude char(50) DEFAULT NULL,<br>
	 * FP_Latitude char(50) DEFAULT NULL,<br>
	 * FP_Highly char(50) DEFAULT NULL,<br>
	 * FP_Desc text DEFAULT NULL,<br>
	 * FP_AppendTime datetime DEFAULT NULL,<br>
	 * FP_AppendIP varchar(24) DEFAULT NULL,<br>
	 * FP_AppendMAC varchar(20) DEFAULT NULL, <br>
	 * FP_AppendUserID varchar(20) DEFAULT NULL,<br>
	 * FP_ModifyTime datetime DEFAULT NULL,<br>
	 * FP_ModifyIP varchar(24) DEFAULT NULL,<br>
	 * FP_ModifyMAC varchar(20) DEFAULT NULL,<br>
	 * FP_ModifyUserID varchar(20) DEFAULT NULL,<br>
	 * FP_Inure char(1) DEFAULT '1',<br>
	 * FP_Effect char(1) DEFAULT '1',<br>
	 * Primary Key(FP_ID) ON CONFLICT Fail<br>
	 * );<br>
	 */
	public static int create() throws Exception {
		int result = 0;

		try {
			// With Debug.DB off, no database is opened and no transaction is begun, so the finally
			// block below never runs.
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();

				try {
					// The transaction must begin before delegating so the nested call's work can
					// be committed or rolled back as one unit; the database-taking overload never
					// opens one itself.
					sqlDB.beginTransaction();

					result = create(sqlDB);

					// Commits only on a positive result; for create that means execSQL succeeded,
					// and on an exception the commit is skipped entirely.
					if (result > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// Always ends the transaction, even after an exception; without a prior
					// setTransactionSuccessful this rolls the work back.
					sqlDB.endTransaction();
				}
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除表格 FP_CustomerPositionExtend<br>
	 * drop table FP_CustomerPositionExtend
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();

				// Without IF EXISTS this throws when the table is absent, so calling drop twice
				// fails on the second call.
				SqlText.append("drop table FP_CustomerPositionExtend ");

				sqlDB.execSQL(SqlText.toString());

				// Set only after execSQL returns normally, which lets the wrapper below commit the
				// drop.
				result = 1;
			}

			return result;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 删除表格 FP_CustomerPositionExtend<br>
	 * drop table FP_CustomerPositionExtend
	 */
	public static int drop() throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();

				try {
					sqlDB.beginTransaction();

					result = drop(sqlDB);

					// A thrown exception skips this commit, and endTransaction in the finally
					// block then rolls the drop back.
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
	 * 向表格 FP_CustomerPositionExtend 插入数据<br>
	 * insert into FP_CustomerPositionExtend (<br>
	 * FP_CustomerID,|FP_CustomerPeriodID,FP_Time,FP_Longitude,FP_Latitude,FP_Highly,<br>
	 * |FP_Desc,<br>
	 * |FP_AppendTime,FP_AppendIP,FP_AppendMAC,FP_AppendUserID,<br>
	 * |FP_ModifyTime,FP_ModifyIP,FP_ModifyMAC,FP_ModifyUserID,<br>
	 * |FP_Inure,<br>
	 * |FP_Effect<br>
	 * )<br>
	 * values (...)<br>
	 */
	public static int insert(SQLiteDatabase sqlDB, String CustomerID,
			String CustomerPeriodID, String Time, String Longitude,
			String Latitude, String Highly, String Desc, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		int result = 0;

		try {
			// Inserts a row carrying all seventeen data columns; FP_ID is never supplied, so
			// SQLite assigns it.
			if (Debug.DB) {
				// Every put below adds its key even when the value is null, so the new row stores
				// SQL NULL for each null argument instead of taking the column default; Inure and
				// Effect therefore become NULL, not '1', when passed null.
				ContentValues values = new ContentValues();

				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Longitude", Longitude);
				values.put("FP_Latitude", Latitude);
				values.put("FP_Highly", Highly);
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

				// SQLiteDatabase.insert returns the new rowid, which here is the new FP_ID, or -1
				// when the insert fails; the long is narrowed to int. The "FP_ID" null-column hack
				// is used only for an empty ContentValues, which cannot happen here because
				// seventeen keys are always present.
				result = (int) sqlDB.insert("FP_CustomerPositionExtend",
						"FP_ID", values);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 向表格 FP_CustomerPositionExtend 插入数据<br>
	 * insert into FP_CustomerPositionExtend (<br>
	 * FP_CustomerID,|FP_CustomerPeriodID,FP_Time,FP_Longitude,FP_Latitude,FP_Highly,<br>
	 * |FP_Desc,<br>
	 * |FP_AppendTime,FP_AppendIP,FP_AppendMAC,FP_AppendUserID,<br>
	 * |FP_ModifyTime,FP_ModifyIP,FP_ModifyMAC,FP_ModifyUserID,<br>
	 * |FP_Inure,<br>
	 * |FP_Effect<br>
	 * )<br>
	 * values (...)<br>
	 */
	public static int insert(String CustomerID, String CustomerPeriodID,
			String Time, String Longitude, String Latitude, String Highly,
			String Desc, String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;

		try {
			// Callers that need several inserts in one transaction should use the overload taking
			// SQLiteDatabase inside their own transaction; this one commits each row separately.
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();

				try {
					sqlDB.beginTransaction();

					result = insert(sqlDB, CustomerID, CustomerPeriodID, Time,
							Longitude, Latitude, Highly, Desc, AppendTime,
							AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);

					// A -1 failure result is not positive, so the transaction is ended without
					// commit; a rowid of 0 would also be rolled back.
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
	 * 删除表格 FP_CustomerPositionExtend 中的数据<br>
	 * delete from FP_CustomerPositionExtend<br>
	 * where |<br>
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// The result is the number of rows removed; strWhere uses ? placeholders filled in
				// order from strWheres, which keeps values out of the SQL text.
				result = sqlDB.delete("FP_CustomerPositionExtend", strWhere,
						strWheres);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除表格 FP_CustomerPositionExtend 中的数据<br>
	 * delete from FP_CustomerPositionExtend<br>
	 * where |<br>
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();

				try {
					sqlDB.beginTransaction();

					result = deleteByWhere(sqlDB, strWhere, strWheres);

					// Commits only when at least one row matched; a delete that matches nothing
					// returns 0 and the empty transaction is simply ended.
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
	 * 删除表格 FP_CustomerPositionExtend 中的数据<br>
	 * delete from FP_CustomerPositionExtend<br>
	 * where FP_ID = ?<br>
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// Binding ID as a parameter means the value is passed as text; SQLite converts it
				// to a number for comparison with the INTEGER column, so "42" matches FP_ID 42.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ID };

				result = sqlDB.delete("FP_CustomerPositionExtend", strWhere,
						strWheres);
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除表格 FP_CustomerPositionExtend 中的数据<br>
	 * delete from FP_CustomerPositionExtend<br>
	 * where FP_ID = ?<br>
	 */
	public static int deleteByID(String ID) throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getWritableDatabase();

				try {
					sqlDB.beginTransaction();

					result = deleteByID(sqlDB, ID);

					// At most one row can match because FP_ID is unique, so a successful delete
					// here returns exactly 1.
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
	 * 更新表格 FP_CustomerPositionExtend 中的数据<br>
	 * update FP_CustomerPositionExtend<br>
	 * set |<br>
	 * where |<br>
	 * 所有字段均为 null 时不更新, 直接返回 1
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String CustomerID, String CustomerPeriodID,
			String Time, String Longitude, String Latitude, String Highly,
			String Desc, String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// A null argument means leave this column unchanged, so this method cannot set a
				// column to NULL. When every argument is null there is nothing to write, and the
				// method returns 1 without checking whether any row matches strWhere.
				if (CustomerID == null && CustomerPeriodID == null
						&& Time == null && Longitude == null
						&& Latitude == null && Highly == null && Desc == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					// Returning 1 instead of 0 makes the transactional wrapper treat an empty
					// update as success and commit.
					result = 1;
				} else {
					ContentValues values = new ContentValues();

					// Only non-null arguments go into the SET list; for example, passing just
					// Longitude="120.1" and Latitude="30.2" updates those two columns and leaves
					// the other fifteen as stored.
					if (CustomerID != null) {
						values.put("FP_CustomerID", CustomerID);
					}

					if (CustomerPeriodID != null) {
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					}

					if (Time != null) {
						values.put("FP_Time", Time);
					}

					if (Longitude != null) {
						values.put("FP_Longitude", Longitude);
					}

					if (Latitude != null) {
						values.put("FP_Latitude", Latitude);
					}

					if (Highly != null) {
						values.put("FP_Highly", Highly);
					}

					if (Desc != null) {
						values.put("FP_Desc", Desc);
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

					// Returns the number of matched rows; a where clause matching nothing yields 0
					// even though values were supplied.
					result = sqlDB.update("FP_CustomerPositionExtend", values,
							strWhere, strWheres);
				}
			}

			return result;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 更新表格 FP_CustomerPositionExtend 中的数据<br>
	 * update FP_CustomerPositionExtend<br>
	 * set |<br>
	 * where |<br>
	 */
	public static int updateByWhere(String strWhere, String[] strWheres,
			String CustomerID, String CustomerPeriodID, String Time,
			String Longitude, String Latitude, String Highly, String Desc,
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

					result = updateByWhere(sqlDB, strWhere, strWheres,
							CustomerID, CustomerPeriodID, Time, Longitude,
							Latitude, Highly, Desc, AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);

					// Commits when rows were updated or when every field was null, since the
					// nested call returns 1 in that case; 0 rows matched ends the transaction
					// without commit.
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
	 * 更新表格 FP_CustomerPositionExtend 中的数据<br>
	 * update FP_CustomerPositionExtend<br>
	 * set |<br>
	 * where FP_ID = ?<br>
	 * 所有字段均为 null 时不更新, 直接返回 1
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CustomerPeriodID, String Time,
			String Longitude, String Latitude, String Highly, String Desc,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// Applies the same null-means-unchanged rule as updateByWhere, and the all-null
				// case returns 1 even if no row has this FP_ID.
				if (CustomerID == null && CustomerPeriodID == null
						&& Time == null && Longitude == null
						&& Latitude == null && Highly == null && Desc == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					result = 1;
				} else {
					ContentValues values = new ContentValues();

					if (CustomerID != null) {
						values.put("FP_CustomerID", CustomerID);
					}

					if (CustomerPeriodID != null) {
						values.put("FP_CustomerPeriodID", CustomerPeriodID);
					}

					if (Time != null) {
						values.put("FP_Time", Time);
					}

					if (Longitude != null) {
						values.put("FP_Longitude", Longitude);
					}

					if (Latitude != null) {
						values.put("FP_Latitude", Latitude);
					}

					if (Highly != null) {
						values.put("FP_Highly", Highly);
					}

					if (Desc != null) {
						values.put("FP_Desc", Desc);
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

					// The key is placed in the where clause only after the SET values are built;
					// ConID never goes into the SET list, so FP_ID itself cannot be changed here.
					String strWhere = "FP_ID = ?";
					String[] strWheres = { ConID };

					// Because FP_ID is unique, the result is 1 when the row exists and 0 when it
					// does not, unless the all-null branch above was taken.
					result = sqlDB.update("FP_CustomerPositionExtend", values,
							strWhere, strWheres);
				}
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 更新表格 FP_CustomerPositionExtend 中的数据<br>
	 * update FP_CustomerPositionExtend<br>
	 * set |<br>
	 * where FP_ID = ?<br>
	 */
	public static int updateByID(String ConID, String CustomerID,
			String CustomerPeriodID, String Time, String Longitude,
			String Latitude, String Highly, String Desc, String AppendTime,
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

					result = updateByID(sqlDB, ConID, CustomerID,
							CustomerPeriodID, Time, Longitude, Latitude,
							Highly, Desc, AppendTime, AppendIP, AppendMAC,
							AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);

					// A missing ConID gives 0 and no commit; the all-null case gives 1 and commits
					// an empty transaction.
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
	 * 获取表格 FP_CustomerPositionExtend 中的条数<br>
	 * select count(*) from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB,
			Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving) throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// Selecting the aggregate instead of rows lets SQLite count without building a
				// cursor over the data.
				String[] strColumns = { "count(*)" };

				// Empty strings for order and limit are treated by Android's query builder as
				// absent clauses. With strGroupBy set, SQLite returns one count per group, but
				// only the first group's count is read below.
				Cursor cursor = sqlDB.query(blDistinct,
						"FP_CustomerPositionExtend", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, "", "");

				try {
					// The cursor is positioned before its first row, so moveToNext moves to the
					// count row; if no row comes back, as with a group by that matches nothing,
					// the result stays 0.
					if (cursor.moveToNext()) {
						result = cursor.getInt(0);
					}
				} finally {
					// Closing here is required because the cursor never leaves this method;
					// without it the cursor would stay open after the count is read.
					cursor.close();
				}
			}

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取表格 FP_CustomerPositionExtend 中的条数<br>
	 * select count(*) from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving)
			throws Exception {
		int result = 0;

		try {
			if (Debug.DB) {
				// Counting only reads, so the readable database is used and no transaction is
				// opened.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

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
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select | from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 * order by <br>
	 * --limit <br>
	 * intCount 为 -1 时不限制条数
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				String strLimit = "";

				// Only -1 disables the limit; any other intCount, including 0, produces a LIMIT
				// clause, so 0 returns no rows.
				if (intCount != -1) {
					// Builds SQLite's "offset, count" form of LIMIT; for example intStart=20 and
					// intCount=10 give "20, 10", which skips 20 rows and returns the next 10.
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				}

				// The cursor is returned open and the caller owns it and must close it; strColumns
				// picks the result columns and their order.
				cursor = sqlDB.query(blDistinct, "FP_CustomerPositionExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, strLimit);
			}

			// Null is returned only when Debug.DB is false; a query matching nothing still returns
			// an empty, non-null cursor.
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select | from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 * order by <br>
	 * --limit <br>
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// Reads use getReadableDatabase and no transaction; the database is left open so
				// the returned cursor stays usable.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

				try {
					cursor = getByWhere(sqlDB, blDistinct, strColumns,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);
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
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 * order by <br>
	 * --limit <br>
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// Lists every table column in declaration order, so cursor index 0 is FP_ID and
				// index 17 is FP_Effect; callers reading by index depend on this order.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Longitude",
						"FP_Latitude", "FP_Highly", "FP_Desc", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };

				// Delegates to the column-taking overload so the limit rule, where -1 means
				// unlimited, applies here too.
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
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where <br>
	 * --group by <br>
	 * --having <br>
	 * order by <br>
	 * --limit <br>
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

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
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where <br>
	 * order by <br>
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// Fixes distinct, group by and having to "no" and empty, leaving callers only the
				// filter, ordering and paging.
				boolean blDistinct = false;
				// Repeats the full column list from the overload above; if a column is added to
				// the table, each copy of this list needs the same change.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Longitude",
						"FP_Latitude", "FP_Highly", "FP_Desc", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";

				// Paging follows the same rule as above, so intCount=-1 returns all matching rows
				// from intStart onward without a limit.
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
	 * 获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where <br>
	 * order by <br>
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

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
	 * 根据主键获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select | from FP_CustomerPositionExtend <br>
	 * where FP_ID =? <br>
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,
			String ConID) throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// FP_ID is unique, so the cursor holds at most one row, and an unknown ConID gives
				// an empty cursor rather than null.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";

				// Uses the shorter query overload, which has no distinct or limit arguments; the
				// empty group, having and order strings add no clauses.
				cursor = sqlDB.query("FP_CustomerPositionExtend", strColumns,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}

			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据主键获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select | from FP_CustomerPositionExtend <br>
	 * where FP_ID =? <br>
	 */
	public static Cursor getByID(String[] strColumns, String ConID)
			throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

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
	 * 根据主键获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where FP_ID =? <br>
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// The same full column list as in getByWhere, so a cursor from getByID can be read
				// with the same column indices.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Longitude",
						"FP_Latitude", "FP_Highly", "FP_Desc", "FP_AppendTime",
						"FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC",
						"FP_ModifyUserID", "FP_Inure", "FP_Effect" };

				// Delegates instead of querying directly, keeping the FP_ID = ? filter and
				// parameter binding in one place.
				cursor = getByID(sqlDB, strColumns, ConID);
			}

			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据主键获取表格 FP_CustomerPositionExtend 中的数据<br>
	 * select * from FP_CustomerPositionExtend <br>
	 * where FP_ID =? <br>
	 */
	public static Cursor getByID(String ConID) throws Exception {
		Cursor cursor = null;

		try {
			if (Debug.DB) {
				// Only reads, so the readable database is used and no transaction is opened; the
				// caller must close the returned cursor.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();

				try {
					cursor = getByID(sqlDB, ConID);
				} catch (Exception e) {
					throw e;
				}
			}

			// Null only when Debug.DB is false; otherwise an open cursor with zero or one row.
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}
}
