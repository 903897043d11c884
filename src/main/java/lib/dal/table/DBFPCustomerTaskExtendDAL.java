/*
 * Wraps one SQLite table, FP_CustomerTaskExtend, in static methods that create, drop, insert,
 * delete, update, count and query it. Each operation comes in pairs: an overload taking a
 * SQLiteDatabase does the work, and an overload without one gets the database from
 * DataBase.sqlHelper and delegates to it. Write wrappers use the writable database inside a
 * transaction that commits only when the inner call returns a positive number. Read wrappers use
 * the readable database and return an open Cursor that the caller must close. Every method does
 * nothing and returns 0 or null when Debug.DB is false.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * 
 *FP_CustomerTaskExtend表
 * 
 */

public class DBFPCustomerTaskExtendDAL
{
	// 创建表
	public static int create(SQLiteDatabase sqlDB) throws Exception
	{
		// Builds and runs the CREATE TABLE statement on the given database and returns 1 when it
		// ran, or 0 when Debug.DB is off. It starts no transaction itself, so a caller passing its
		// own database decides whether the change is committed.
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("create table FP_CustomerTaskExtend(");
				// FP_ID is declared integer and is the only primary key column, which in SQLite
				// makes it an alias for the rowid. Inserts that leave it out therefore get a value
				// assigned automatically.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CategoryID varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Title varchar(200) DEFAULT NULL,");
				SqlText.append("FP_StartTime datetime DEFAULT NULL,");
				SqlText.append("FP_EndTime datetime DEFAULT NULL,");
				SqlText.append("FP_TimeSpan bigint(8) DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// FP_State, FP_Inure and FP_Effect fall back to '1' only when an insert omits
				// them, and insert below always supplies them.
				SqlText.append("FP_State char(1) DEFAULT '1',");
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
				// ON CONFLICT Fail makes a statement that reuses an existing FP_ID stop with a
				// constraint error at that row rather than replace the stored row.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				// The statement has no IF NOT EXISTS, so running it when the table already exists
				// throws, and the exception reaches the caller.
				sqlDB.execSQL(SqlText.toString());

				intAffect = 1;
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 创建表
	public static int create() throws Exception
	{
		// Opens the shared writable database, runs create(sqlDB) in a transaction, and commits
		// only when that call returned a positive count. The same sequence is used by each
		// parameterless write wrapper below: begin, delegate, mark successful on a positive
		// result, and end in finally.
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					intAffect = create(sqlDB);
					if (intAffect > 0)
					{
						// Without this call endTransaction rolls the work back, so a result of 0
						// or an exception discards what the inner call did.
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					// endTransaction sits in finally so the transaction is closed on both the
					// normal and the exception path. A transaction left open would hold the
					// connection's lock for later work.
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 删除表
	public static int drop(SQLiteDatabase sqlDB) throws Exception
	{
		// Drops the table on the given database without a transaction of its own. With no IF
		// EXISTS, dropping a table that is not there throws.
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("drop table FP_CustomerTaskExtend ");
				sqlDB.execSQL(SqlText.toString());

				intAffect = 1;
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 删除表
	public static int drop() throws Exception
	{
		// Commits the drop only when drop(sqlDB) reported 1, which happens only when Debug.DB is
		// on and execSQL did not throw.
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					intAffect = drop(sqlDB);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 插入
	public static int insert(SQLiteDatabase sqlDB, String CustomerID,
			String CategoryID, String Title, String StartTime, String EndTime,
			String TimeSpan, String Desc, String State, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception
	{
		try
		{
			// Every column except FP_ID is put into the values, even when the argument is null. A
			// null argument therefore stores SQL NULL rather than the column default: a null State
			// leaves FP_State NULL, not '1'.
			int intAffect = 0;
			if (Debug.DB)
			{
				ContentValues values = new ContentValues();
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CategoryID", CategoryID);
				values.put("FP_Title", Title);
				values.put("FP_StartTime", StartTime);
				values.put("FP_EndTime", EndTime);
				// TimeSpan is bound as text. The bigint column has integer affinity, so SQLite
				// stores numeric text such as "3600" as an integer.
				values.put("FP_TimeSpan", TimeSpan);
				values.put("FP_Desc", Desc);
				values.put("FP_State", State);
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
				// insert returns the new row ID, or -1 when the insert fails; the Android method
				// reports that failure by its return value rather than by throwing. "FP_ID" is
				// only the null-column hack used when values is empty, which cannot happen here.
				long id = sqlDB.insert("FP_CustomerTaskExtend", "FP_ID", values);
				// The row ID is narrowed to int and returned. A positive ID doubles as "one row
				// inserted" for the wrapper's commit test, and -1 keeps the wrapper from
				// committing.
				intAffect = (int) id;
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 插入
	public static int insert(String CustomerID, String CategoryID,
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		try
		{
			// Forwards the 18 column values in the same order. Since FP_ID is the rowid alias, the
			// caller gets the new FP_ID back, -1 on failure, or 0 when Debug.DB is off.
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					intAffect = insert(sqlDB, CustomerID, CategoryID, Title,
							StartTime, EndTime, TimeSpan, Desc, State,
							AppendTime, AppendIP, AppendMAC, AppendUserID,
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 删除
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				// Returns the number of rows removed, and a null strWhere removes all rows. Each ?
				// in strWhere is filled in order from strWheres.
				intAffect = sqlDB.delete("FP_CustomerTaskExtend", strWhere,
						strWheres);
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 删除
	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception
	{
		try
		{
			// A delete that matches nothing returns 0, so the transaction is not marked successful
			// and rolls back. That rollback changes nothing, because nothing was deleted.
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					intAffect = deleteByWhere(sqlDB, strWhere, strWheres);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}

	}

	// 删除
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				// ID is bound as text. When it is compared with the integer FP_ID column, SQLite's
				// column affinity converts numeric text, so "5" matches the row whose FP_ID is 5.
				String[] strWheres = { (ID) };
				intAffect = sqlDB.delete("FP_CustomerTaskExtend", "FP_ID = ?",
						strWheres);
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 删除
	public static int deleteByID(String ID) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					// Because FP_ID is unique, the result is 1 when the row existed and 0
					// otherwise, and only a 1 commits.
					intAffect = deleteByID(sqlDB, ID);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}

	}

	// 修改
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String CustomerID, String CategoryID,
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				// When every column argument is null there is nothing to set, so the method
				// reports 1 without touching the database. The wrapper then commits an empty
				// transaction and the caller sees 1 even if no row matched strWhere.
				if (CustomerID == null && CategoryID == null && Title == null
						&& StartTime == null && EndTime == null
						&& TimeSpan == null && Desc == null && State == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null)
				{
					intAffect = 1;
				} else
				{

					// Only non-null arguments are added, so null means "leave this column
					// unchanged", and these methods cannot set a column to NULL. For example,
					// Title "A" with the rest null runs UPDATE FP_CustomerTaskExtend SET
					// FP_Title=? WHERE strWhere.
					ContentValues values = new ContentValues();
					if (CustomerID != null)
					{
						values.put("FP_CustomerID", CustomerID);
					}
					if (CategoryID != null)
					{
						values.put("FP_CategoryID", CategoryID);
					}
					if (Title != null)
					{
						values.put("FP_Title", Title);
					}
					if (StartTime != null)
					{
						values.put("FP_StartTime", StartTime);
					}
					if (EndTime != null)
					{
						values.put("FP_EndTime", EndTime);
					}
					if (TimeSpan != null)
					{
						values.put("FP_TimeSpan", TimeSpan);
					}
					if (Desc != null)
					{
						values.put("FP_Desc", Desc);
					}
					if (State != null)
					{
						values.put("FP_State", State);
					}
					if (AppendTime != null)
					{
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null)
					{
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null)
					{
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null)
					{
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null)
					{
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null)
					{
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null)
					{
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null)
					{
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null)
					{
						values.put("FP_Inure", Inure);
					}
					if (Effect != null)
					{
						values.put("FP_Effect", Effect);
					}
					// Returns the number of rows updated, and a null strWhere updates all rows.
					intAffect = sqlDB.update("FP_CustomerTaskExtend", values,
							strWhere, strWheres);
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 修改
	public static int updateByWhere(String strWhere, String[] strWheres,
			String CustomerID, String CategoryID, String Title,
			String StartTime, String EndTime, String TimeSpan, String Desc,
			String State, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					// Commits only when at least one row was updated or the all-null shortcut
					// returned 1. An update matching no rows returns 0 and rolls back.
					intAffect = updateByWhere(sqlDB, strWhere, strWheres,
							CustomerID, CategoryID, Title, StartTime, EndTime,
							TimeSpan, Desc, State, AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP,
							ModifyMAC, ModifyUserID, Inure, Effect);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 修改
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CategoryID, String Title,
			String StartTime, String EndTime, String TimeSpan, String Desc,
			String State, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				// Applies the same all-null shortcut and null-skipping rules as updateByWhere. The
				// only difference is the fixed FP_ID = ? filter built from ConID.
				if (CustomerID == null && CategoryID == null && Title == null
						&& StartTime == null && EndTime == null
						&& TimeSpan == null && Desc == null && State == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null)
				{
					intAffect = 1;
				} else
				{

					ContentValues values = new ContentValues();
					if (CustomerID != null)
					{
						values.put("FP_CustomerID", CustomerID);
					}
					if (CategoryID != null)
					{
						values.put("FP_CategoryID", CategoryID);
					}
					if (Title != null)
					{
						values.put("FP_Title", Title);
					}
					if (StartTime != null)
					{
						values.put("FP_StartTime", StartTime);
					}
					if (EndTime != null)
					{
						values.put("FP_EndTime", EndTime);
					}
					if (TimeSpan != null)
					{
						values.put("FP_TimeSpan", TimeSpan);
					}
					if (Desc != null)
					{
						values.put("FP_Desc", Desc);
					}
					if (State != null)
					{
						values.put("FP_State", State);
					}
					if (AppendTime != null)
					{
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null)
					{
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null)
					{
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null)
					{
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null)
					{
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null)
					{
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null)
					{
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null)
					{
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null)
					{
						values.put("FP_Inure", Inure);
					}
					if (Effect != null)
					{
						values.put("FP_Effect", Effect);
					}
					String strWhere = "FP_ID = ?";
					String[] strWheres = { ConID };
					// FP_ID is unique, so this touches at most one row and returns 1 or 0, or 1
					// from the all-null shortcut above.
					intAffect = sqlDB.update("FP_CustomerTaskExtend", values,
							strWhere, strWheres);
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 修改
	public static int updateByID(String ConID, String CustomerID,
			String CategoryID, String Title, String StartTime, String EndTime,
			String TimeSpan, String Desc, String State, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception
	{
		try
		{
			int intAffect = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();
					// The transaction commits only when the inner call returned a positive count.
					intAffect = updateByID(sqlDB, ConID, CustomerID,
							CategoryID, Title, StartTime, EndTime, TimeSpan,
							Desc, State, AppendTime, AppendIP, AppendMAC,
							AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);
					if (intAffect > 0)
					{
						sqlDB.setTransactionSuccessful();
					}

				} catch (Exception ex)
				{
					throw ex;
				} finally
				{
					sqlDB.endTransaction();
				}
			}
			return intAffect;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 数量
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception
	{

		try
		{
			// The query selects a single count(*) column. The Android query builder treats the
			// empty order and limit strings as absent, and without strGroupBy the result is
			// exactly one row holding the total.
			int intResult = 0;
			if (Debug.DB)
			{

				// 定义需要查询的数据库列名
				String[] strColumns = new String[] { ("count(*)") };
				// 执行查询,得到Cursor
				Cursor mCursor = sqlDB.query(blDistinct, "FP_CustomerTaskExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						"", "");
				try
				{
					// With strGroupBy set, count(*) yields one row per group and only the first
					// row is read. For example, grouping by FP_State over states 1, 1, 0 gives two
					// rows, and which count comes back depends on row order, which no ORDER BY
					// fixes. An empty result leaves the count at 0.
					if (mCursor.moveToNext())
					{
						intResult = mCursor.getInt(0);
					}
				} finally
				{
					// The cursor is closed here because only the int leaves this method, unlike
					// the query methods below, which hand their cursor to the caller.
					mCursor.close();
				}
			}
			return intResult;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 数量
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving)
			throws Exception
	{

		try
		{
			// Uses the readable database and no transaction because it only reads. It returns 0
			// when Debug.DB is off.
			int intResult = 0;
			if (Debug.DB)
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					intResult = getCountByWhere(sqlDB, blDistinct, strWhere,
							strWheres, strGroupBy, strHaving);
				} catch (Exception ex)
				{
					throw ex;
				}
			}
			return intResult;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception
	{

		try
		{
			// Returns the open cursor, which the caller must close. The result is null when
			// Debug.DB is off, so callers need a null check before using it.
			Cursor mCursor = null;
			if (Debug.DB)
			{
				String strLimit = "";
				// An intCount of -1 means no limit, and intStart is then ignored. Any other value
				// builds SQLite's "offset, count" form: intStart 20 and intCount 10 give "20, 10",
				// which skips 20 rows and returns the next 10.
				if (intCount != -1)
				{
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				}

				// A null strColumns selects all columns of the table.
				mCursor = sqlDB.query(blDistinct, "FP_CustomerTaskExtend",
						strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, strLimit);
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// The database from the helper is not closed here, so the returned cursor stays
				// usable after this method returns.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					mCursor = getByWhere(sqlDB, blDistinct, strColumns,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);
				} catch (Exception ex)
				{
					throw ex;
				}

			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// A fixed list of all 19 columns in table order lets callers read by index: FP_ID
				// at 0, FP_CustomerID at 1, through FP_Effect at 18.
				String[] strColumns = new String[] { ("FP_ID"),
						("FP_CustomerID"), ("FP_CategoryID"), ("FP_Title"),
						("FP_StartTime"), ("FP_EndTime"), ("FP_TimeSpan"),
						("FP_Desc"), ("FP_State"), ("FP_AppendTime"),
						("FP_AppendIP"), ("FP_AppendMAC"), ("FP_AppendUserID"),
						("FP_ModifyTime"), ("FP_ModifyIP"), ("FP_ModifyMAC"),
						("FP_ModifyUserID"), ("FP_Inure"), ("FP_Effect") };
				mCursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Reads through the readable database without a transaction and returns whatever
				// cursor the inner overload produced.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					mCursor = getByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHaving, strOrderBy, intStart,
							intCount);
				} catch (Exception ex)
				{
					throw ex;
				}

			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Fills in a non-distinct query, the full column list and no grouping, leaving
				// only the filter, order and paging to the caller.
				Boolean blDistinct = false;
				String[] strColumns = new String[] { ("FP_ID"),
						("FP_CustomerID"), ("FP_CategoryID"), ("FP_Title"),
						("FP_StartTime"), ("FP_EndTime"), ("FP_TimeSpan"),
						("FP_Desc"), ("FP_State"), ("FP_AppendTime"),
						("FP_AppendIP"), ("FP_AppendMAC"), ("FP_AppendUserID"),
						("FP_ModifyTime"), ("FP_ModifyIP"), ("FP_ModifyMAC"),
						("FP_ModifyUserID"), ("FP_Inure"), ("FP_Effect") };
				String strGroupBy = "";
				String strHaving = "";
				mCursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Delegates to the overload above with the readable database. The caller owns and
				// must close the returned cursor.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					mCursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy,
							intStart, intCount);
				} catch (Exception ex)
				{
					throw ex;
				}
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,
			String ConID) throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Uses the query overload that has no distinct flag and no limit. Because FP_ID is
				// unique, the cursor holds zero or one row, and the caller must close it.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				mCursor = sqlDB.query("FP_CustomerTaskExtend", strColumns,
						strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByID(String[] strColumns, String ConID)
			throws Exception
	{
		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Opens the readable database without a transaction and passes strColumns through
				// unchanged, so a null array returns all columns.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					mCursor = getByID(sqlDB, strColumns, ConID);
				} catch (Exception ex)
				{
					throw ex;
				}
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}

	}

	// 查询
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception
	{

		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{

				// Uses the same 19-column order as the getByWhere overloads, so index-based reads
				// work the same for cursors from either method.
				String[] strColumns = new String[] { ("FP_ID"),
						("FP_CustomerID"), ("FP_CategoryID"), ("FP_Title"),
						("FP_StartTime"), ("FP_EndTime"), ("FP_TimeSpan"),
						("FP_Desc"), ("FP_State"), ("FP_AppendTime"),
						("FP_AppendIP"), ("FP_AppendMAC"), ("FP_AppendUserID"),
						("FP_ModifyTime"), ("FP_ModifyIP"), ("FP_ModifyMAC"),
						("FP_ModifyUserID"), ("FP_Inure"), ("FP_Effect") };

				mCursor = getByID(sqlDB, strColumns, ConID);
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	// 查询
	public static Cursor getByID(String ConID) throws Exception
	{
		try
		{
			Cursor mCursor = null;
			if (Debug.DB)
			{
				// Uses the readable database with no transaction and returns null when Debug.DB is
				// off.
				SQLiteDatabase sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try
				{
					mCursor = getByID(sqlDB, ConID);
				} catch (Exception ex)
				{
					throw ex;
				}
			}
			return mCursor;
		} catch (Exception ex)
		{
			throw ex;
		}

	}

}
