package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * 客户动态扩展类 (FP_SCustomerTwitterExtend)
 */
public class DBFPSCustomerTwitterExtendDAL {

	/**
	 * 创建FP_SCustomerTwitterExtend
	 * 
	 * @return
	 * @throws Exception
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		// Returns 1 once the statement has run. When Debug.DB is false nothing is executed and 0
		// is returned; every method in this class is gated the same way and returns 0 or null when
		// the flag is off.
		int i = 0;

		try {

			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// There is no IF NOT EXISTS, so execSQL throws when the table already exists.
				SqlText.append("create table FP_SCustomerTwitterExtend(");
				// FP_ID is a single-column INTEGER primary key, so SQLite makes it an alias of the
				// rowid. Inserts that leave it out get the next row ID, and insert() returns that
				// value.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Content text DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// FP_Syn, FP_Inure and FP_Effect fall back to these defaults only when an INSERT
				// leaves the column out. insert() below always names every column, so a null
				// argument stores NULL instead of the default.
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
				// A duplicate FP_ID makes the statement fail with a constraint error.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");

				SqlText.append(");");

				sqlDB.execSQL(SqlText.toString());
				i = 1;
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 创建FP_SCustomerTwitterExtend
	 * 
	 * @return
	 * @throws Exception
	 */
	public static int create() throws Exception {
		// Opens the writable database and runs create(sqlDB) in its own transaction. The
		// transaction is marked successful only when the inner call returns a positive result.
		// endTransaction in finally rolls back otherwise, including when an exception escapes.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = create(sqlDB);

					if (i > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 删除FP_SCustomerTwitterExtend
	 * 
	 * @return
	 * @throws Exception
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		// Like the other overloads that take sqlDB, this starts no transaction of its own, so a
		// caller can group several calls in one.
		int i = 0;

		try {

			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// There is no IF EXISTS, so dropping a table that is absent throws.
				SqlText.append("drop table FP_SCustomerTwitterExtend ");

				sqlDB.execSQL(SqlText.toString());
				i = 1;
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 删除FP_SCustomerTwitterExtend
	 * 
	 * @return
	 * @throws Exception
	 */
	public static int drop() throws Exception {
		// Uses the same transaction pattern as create(): it commits only on a positive result and
		// rolls back in finally on zero or on an exception.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = drop(sqlDB);

					if (i > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 向 FP_SCustomerTwitterExtend 插入数据
	 * 
	 * @param sqlDB
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int insert(SQLiteDatabase sqlDB, String ServerID, String CustomerID, String CustomerPeriodID,
			String Time, String Content, String Desc, String Syn, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		// Every column except FP_ID is put even when its argument is null, so nulls are written as
		// NULL rather than left to the column defaults. For example, Syn = null stores NULL, not
		// '0'.
		int i = 0;

		try {

			if (Debug.DB) {

				ContentValues values = new ContentValues();

				values.put("FP_ServerID", ServerID);
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Content", Content);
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

				// "FP_ID" is the null-column hack, used only if values were empty, and here values
				// never is. SQLiteDatabase.insert returns the new row ID, or -1 when the insert
				// fails. It reports that failure through the return value rather than by throwing.
				long lID = sqlDB.insert("FP_SCustomerTwitterExtend", "FP_ID", values);
				i = (int) lID;

			}

		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 向 FP_SCustomerTwitterExtend 插入数据
	 * 
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int insert(String ServerID, String CustomerID, String CustomerPeriodID, String Time, String Content,
			String Desc, String Syn, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		// Commits only when the inner insert returns a positive row ID. A -1 failure, or 0 with
		// Debug.DB off, leaves the transaction unmarked, so it is rolled back.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = insert(sqlDB, ServerID, CustomerID, CustomerPeriodID, Time, Content, Desc, Syn, AppendTime,
							AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure,
							Effect);

					if (i > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 根据条件删除 FP_SCustomerTwitterExtend 数据
	 * 
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception {
		int i = 0;

		try {

			if (Debug.DB) {
				// The strWheres values fill the ? placeholders in order. A null strWhere removes
				// every row.
				i = sqlDB.delete("FP_SCustomerTwitterExtend", strWhere, strWheres);

			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 根据条件删除 FP_SCustomerTwitterExtend 数据
	 * 
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception {
		// When no rows match, the result is 0 and the transaction is left unmarked. Nothing was
		// changed, so the rollback has no effect.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = deleteByWhere(sqlDB, strWhere, strWheres);

					if (i > 0) {
						sqlDB.setTransactionSuccessful();

					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 通过ID删除FP_SCustomerTwitterExtend数据
	 * 
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		int i = 0;

		try {

			if (Debug.DB) {
				// ConID is bound as text. FP_ID has integer affinity, so SQLite converts a numeric
				// string such as "5" before comparing, and it matches row 5.
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[] { ConID };
				// Returns 1 when the row existed and 0 when it did not, because FP_ID is unique.
				i = sqlDB.delete("FP_SCustomerTwitterExtend", strWhere, strWheres);

			}

		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 通过ID删除FP_SCustomerTwitterExtend数据
	 * 
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static int deleteByID(String ConID) throws Exception {
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = deleteByID(sqlDB, ConID);
					if (i > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return i;
	}

	/**
	 * 通用修改字段
	 * 
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String ServerID,
			String CustomerID, String CustomerPeriodID, String Time, String Content, String Desc, String Syn,
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// A null argument means "leave this column unchanged", so this method cannot set a column
		// to NULL.
		int i = 0;

		try {
			if (Debug.DB) {
				// When every field is null there is nothing to write. The method returns 1 without
				// touching the database, so the transactional wrapper still commits and callers
				// see success.
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Content == null
						&& Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null
						&& AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null
						&& ModifyUserID == null && Inure == null && Effect == null) {
					i = 1;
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
					if (Content != null) {
						values.put("FP_Content", Content);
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
					// Returns the number of rows matched by strWhere. A null strWhere updates
					// every row.
					i = sqlDB.update("FP_SCustomerTwitterExtend", values, strWhere, strWheres);
				}
			}

		} catch (Exception e) {
			throw e;
		}
		return i;

	}

	/**
	 * 通用修改字段
	 * 
	 * @param strWhere
	 * @param strWheres
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int updateByWhere(String strWhere, String[] strWheres, String ServerID, String CustomerID,
			String CustomerPeriodID, String Time, String Content, String Desc, String Syn, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// Commits only when at least one row was updated or the all-null shortcut returned 1.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();

					i = updateByWhere(sqlDB, strWhere, strWheres, ServerID, CustomerID, CustomerPeriodID, Time, Content,
							Desc, Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);

					if (i > 0) {
						sqlDB.setTransactionSuccessful();

					}

				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return i;
	}

	/**
	 * 通用修改字段 (通过ID)
	 * 
	 * @param sqlDB
	 * @param ConID
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID, String ServerID, String CustomerID,
			String CustomerPeriodID, String Time, String Content, String Desc, String Syn, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// Follows the same null-means-unchanged rule and all-null shortcut as updateByWhere,
		// restricted to the row whose FP_ID equals ConID.
		int i = 0;

		try {

			if (Debug.DB) {
				if (ServerID == null && CustomerID == null && CustomerPeriodID == null && Time == null && Content == null
						&& Desc == null && Syn == null && AppendTime == null && AppendIP == null && AppendMAC == null
						&& AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null
						&& ModifyUserID == null && Inure == null && Effect == null) {
					i = 1;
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
					if (Content != null) {
						values.put("FP_Content", Content);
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
					String[] strWheres = new String[] { ConID };
					// Returns 1 if that row exists and 0 if it does not.
					i = sqlDB.update("FP_SCustomerTwitterExtend", values, strWhere, strWheres);
				}
			}

		} catch (Exception e) {
			throw e;
		}
		return i;

	}

	/**
	 * 通用修改字段 (通过ID)
	 * 
	 * @param ConID
	 * @param ServerID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Content
	 * @param Desc
	 * @param Syn
	 * @param AppendTime
	 * @param AppendIP
	 * @param AppendMAC
	 * @param AppendUserID
	 * @param ModifyTime
	 * @param ModifyIP
	 * @param ModifyMAC
	 * @param ModifyUserID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int updateByID(String ConID, String ServerID, String CustomerID, String CustomerPeriodID, String Time,
			String Content, String Desc, String Syn, String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		// A ConID with no matching row yields 0, and the transaction is rolled back with nothing
		// changed.
		int i = 0;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();

				try {
					sqlDB.beginTransaction();
					i = updateByID(sqlDB, ConID, ServerID, CustomerID, CustomerPeriodID, Time, Content, Desc, Syn,
							AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);
					if (i > 0) {
						sqlDB.setTransactionSuccessful();

					}

				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return i;

	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend 数据数量
	 * 
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving) throws Exception {
		int nCount = 0;

		try {
			if (Debug.DB) {
				// Only a count(*) column is selected, and the empty order and limit strings are
				// treated as absent. blDistinct does not count distinct rows; it only removes
				// duplicate rows from the count result.
				String[] strColumns = new String[] { "count(*)" };
				Cursor objCursor = sqlDB.query(blDistinct, "FP_SCustomerTwitterExtend", strColumns, strWhere, strWheres,
						strGroupBy, strHaving,"","");

				// Only the first row is read. Without strGroupBy that row is the whole count. With
				// strGroupBy it is the count of the first group only, and the result is 0 when no
				// group matches.
				try {
					while (objCursor.moveToNext()) {
						nCount = objCursor.getInt(0);
						break;
					}
				} finally {
					objCursor.close();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		return nCount;
	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend 数据数量
	 * 
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception {
		int nCount = 0;

		try {
			if (Debug.DB) {
				// The read path uses the readable database and no transaction, unlike the write
				// wrappers.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					nCount = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return nCount;
	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param blDistinct
	 * @param strColumns
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor objCursor = null;

		try {
			// intCount == -1 means no LIMIT clause, and intStart is then ignored. Otherwise the
			// clause is "offset, count". For example, intStart 20 and intCount 10 give "20, 10",
			// which skips 20 rows and returns at most 10.
			String strLimit = "";

			if (intCount != -1) {
				strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
			}

			if (Debug.DB) {
				// The cursor is returned open, so the caller owns it and must close it. It is null
				// when Debug.DB is false.
				objCursor = sqlDB.query(blDistinct, "FP_SCustomerTwitterExtend", strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, strLimit);
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend
	 * 
	 * @param blDistinct
	 * @param strColumns
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;

	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend 所有字段
	 * 
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				// This column order fixes the cursor indexes: 0 is FP_ID, 1 is FP_ServerID, and so
				// on through 17 for FP_Effect. Code that reads by index depends on this order,
				// which is repeated in the other full-row queries.
				String[] strColumns = new String[] { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID",
						"FP_Time", "FP_Content", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };

				objCursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, intStart, intCount);
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;

	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend 所有字段
	 * 
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy,
							intStart, intCount);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;

	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy,
			int intStart, int intCount) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				// Convenience form that is not distinct, returns all columns and applies no
				// grouping.
				Boolean blDistinct = false;
				String[] strColumns = new String[] { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID",
						"FP_Time", "FP_Content", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";

				objCursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving,
						strOrderBy, intStart, intCount);
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据条件获取 FP_SCustomerTwitterExtend
	 * 
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[] { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";

				// Runs a non-distinct query with no limit. Since FP_ID is unique, the cursor holds
				// at most one row.
				objCursor = sqlDB.query("FP_SCustomerTwitterExtend", strColumns, strWhere, strWheres, strGroupBy,
						strHaving, strOrderBy);
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByID(sqlDB, strColumns, ConID);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				// Uses the same column order as the list in getByWhere, with FP_ID at index 0.
				String[] strColumns = new String[] { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID",
						"FP_Time", "FP_Content", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				objCursor = getByID(sqlDB, strColumns, ConID);

			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String ConID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByID(sqlDB, ConID);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ConServerID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param strColumns
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				// FP_ServerID has no uniqueness constraint, so this cursor can hold several rows
				// or none.
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = new String[] { ConServerID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";

				objCursor = sqlDB.query("FP_SCustomerTwitterExtend", strColumns, strWhere, strWheres, strGroupBy,
						strHaving, strOrderBy);
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ConServerID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param strColumns
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(String[] strColumns, String ConServerID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByServerID(sqlDB, strColumns, ConServerID);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ConServerID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param sqlDB
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				String[] strColumns = new String[] { "FP_ID", "FP_ServerID", "FP_CustomerID", "FP_CustomerPeriodID",
						"FP_Time", "FP_Content", "FP_Desc", "FP_Syn", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC",
						"FP_AppendUserID", "FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				objCursor = getByServerID(sqlDB, strColumns, ConServerID);

			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}

	/**
	 * 根据ConServerID获取 FP_SCustomerTwitterExtend
	 * 
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception {
		Cursor objCursor = null;

		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				try {
					objCursor = getByServerID(sqlDB, ConServerID);

				} catch (Exception e) {
					throw e;
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return objCursor;
	}
}
