package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * 客户视频跟进
 */
public class DBFPCustomerVideoExtendDAL {
	/**
	 * @功能: 创建客户视频跟进 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @返回: 成功 1; 失败 0; 异常向外抛出
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			// When Debug.DB is false, every method in this class skips the database and returns 0,
			// or null for queries. Here, 1 means the table was made and 0 means the flag is off;
			// failures arrive as exceptions.
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// There is no IF NOT EXISTS, so calling this when the table already exists throws.
				SqlText.append("create table FP_CustomerVideoExtend(");
				// SQLite does not enforce the varchar lengths below, and the datetime columns hold
				// whatever string the caller passes.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Video text DEFAULT NULL,");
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
				// FP_ID is declared integer and is the only primary key column, so SQLite uses it
				// as the row id and fills it when an insert leaves it out. ON CONFLICT FAIL makes
				// a duplicate FP_ID abort that statement while keeping earlier changes in the same
				// transaction.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				return 1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 创建客户视频跟进FP_CustomerVideoExtend SQL 执行语段
	 * @参数: 无
	 * @返回: 成功 1; 失败 0; 异常向外抛出
	 */
	public static int create() throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The sqlDB overloads open no transaction of their own, so a caller can group
					// several calls inside one. This wrapper marks success only for a positive
					// result, and endTransaction in finally rolls back on 0 or on an exception.
					sqlDB.beginTransaction();
					int intRS = create(sqlDB);
					if (intRS > 0) {
						sqlDB.setTransactionSuccessful();
					}
					return intRS;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 删除客户视频跟进 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @返回: 成功 1; 失败 0; 异常向外抛出
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		try {
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// Without IF EXISTS this throws when the table is absent. The exception reaches
				// the caller, and the wrapper's transaction rolls back.
				SqlText.append("drop table FP_CustomerVideoExtend ");
				sqlDB.execSQL(SqlText.toString());
				return 1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 删除客户视频跟进 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: 无
	 * @返回: 成功 1; 失败 0; 异常向外抛出
	 */
	public static int drop() throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					int intRS = drop(sqlDB);
					if (intRS > 0) {
						sqlDB.setTransactionSuccessful();
					}
					return intRS;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据插入 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @返回: 成功 插入数据 ID; 失败 -1; 未启用 0; 异常向外抛出
	 */
	public static int insert(SQLiteDatabase sqlDB, String CustomerID,
			String CustomerPeriodID, String Time, String Video, String Desc,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			if (Debug.DB) {
				ContentValues values = new ContentValues();
				// Every column is put even when its argument is null. A null is stored as NULL, so
				// column defaults such as '1' for FP_Inure and FP_Effect do not apply. Because
				// values is never empty, the FP_ID null-column hack passed to insert never comes
				// into use.
				values.put("FP_CustomerID", CustomerID);
				values.put("FP_CustomerPeriodID", CustomerPeriodID);
				values.put("FP_Time", Time);
				values.put("FP_Video", Video);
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
				// FP_ID is not supplied, so SQLite assigns the next row id. Insert returns that
				// id, or -1 when the insert fails.
				return (int) sqlDB.insert("FP_CustomerVideoExtend", "FP_ID",
						values);
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据插入 FP_CustomerVideoExtend SQL 执行语段
	 * @返回: 成功 插入数据 ID; 失败 -1; 未启用 0; 异常向外抛出
	 */
	public static int insert(String CustomerID, String CustomerPeriodID,
			String Time, String Video, String Desc, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// A result of -1 or 0 leaves the transaction unmarked, so nothing is written.
					sqlDB.beginTransaction();
					int intR = insert(sqlDB, CustomerID, CustomerPeriodID, Time, Video, Desc, AppendTime, AppendIP, AppendMAC,
							AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (intR > 0)
						sqlDB.setTransactionSuccessful();
					return intR;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据删除 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres SQL对象 Where 参数数组
	 * @返回: 成功 删除行数; 失败 0; 异常向外抛出
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres) throws Exception {
		try {
			if (Debug.DB) {
				// A null strWhere deletes every row of the table.
				return sqlDB.delete("FP_CustomerVideoExtend", strWhere, strWheres);
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据删除 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres SQL对象 Where 参数数组
	 * @返回: 成功 删除行数; 失败 0; 异常向外抛出
	 */
	public static int deleteByWhere(String strWhere, String[] strWheres)
			throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// Deleting no rows also ends in a rollback, which has nothing to undo.
					sqlDB.beginTransaction();
					int intR = deleteByWhere(sqlDB, strWhere, strWheres);
					if (intR > 0)
						sqlDB.setTransactionSuccessful();
					return intR;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据删除 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: String ID SQL对象 数据 ID
	 * @返回: 成功 删除行数; 失败 0; 异常向外抛出
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception {
		try {
			int intR = 0;
			if (Debug.DB) {
				String[] strWheres = { ID };
				// ID is bound as text. Because FP_ID has integer affinity, a numeric string such
				// as "5" matches row 5, while a non-numeric string matches nothing and the method
				// returns 0.
				intR = sqlDB.delete("FP_CustomerVideoExtend", "FP_ID = ?", strWheres);
			}
			return intR;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据删除 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: String ID SQL对象 数据 ID
	 * @返回: 成功 删除行数; 失败 0; 异常向外抛出
	 */
	public static int deleteByID(String ID) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					int intR = deleteByID(sqlDB, ID);
					if (intR > 0)
						sqlDB.setTransactionSuccessful();
					return intR;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据更新 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @返回: 成功 更新行数, 无更新字段时 1; 失败 0; 异常向外抛出
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String CustomerID, String CustomerPeriodID,
			String Time, String Video, String Desc, String AppendTime,
			String AppendIP, String AppendMAC, String AppendUserID,
			String ModifyTime, String ModifyIP, String ModifyMAC,
			String ModifyUserID, String Inure, String Effect) throws Exception {
		try {
			if (Debug.DB) {
				if (CustomerID == null && CustomerPeriodID == null
						&& Time == null && Video == null && Desc == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					// With every field null there is nothing to set, and Android's update rejects
					// empty values with an IllegalArgumentException. The method therefore returns
					// 1 without touching the table, and the wrapper then commits an empty
					// transaction.
					return 1;
				}

				ContentValues values = new ContentValues();
				// A null argument means "leave this column as it is", so this method can never set
				// a column to NULL.
				if (CustomerID != null)
					values.put("FP_CustomerID", CustomerID);
				if (CustomerPeriodID != null)
					values.put("FP_CustomerPeriodID", CustomerPeriodID);
				if (Time != null)
					values.put("FP_Time", Time);
				if (Video != null)
					values.put("FP_Video", Video);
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
				return sqlDB.update("FP_CustomerVideoExtend", values, strWhere, strWheres);
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据更新 FP_CustomerVideoExtend SQL 执行语段
	 * @返回: 成功 更新行数, 无更新字段时 1; 失败 0; 异常向外抛出
	 */
	public static int updateByWhere(String strWhere, String[] strWheres,
			String CustomerID, String CustomerPeriodID, String Time,
			String Video, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					int intRS = updateByWhere(sqlDB, strWhere, strWheres,
							CustomerID, CustomerPeriodID, Time, Video, Desc,
							AppendTime, AppendIP, AppendMAC, AppendUserID,
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID,
							Inure, Effect);
					if (intRS > 0) {
						sqlDB.setTransactionSuccessful();
					}
					return intRS;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据更新 FP_CustomerVideoExtend SQL 执行语段
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @返回: 成功 更新行数, 无更新字段时 1; 失败 0; 异常向外抛出
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CustomerPeriodID, String Time,
			String Video, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
		try {
			if (Debug.DB) {
				if (CustomerID == null && CustomerPeriodID == null
						&& Time == null && Video == null && Desc == null
						&& AppendTime == null && AppendIP == null
						&& AppendMAC == null && AppendUserID == null
						&& ModifyTime == null && ModifyIP == null
						&& ModifyMAC == null && ModifyUserID == null
						&& Inure == null && Effect == null) {
					// All fields null returns 1 without a query, as in updateByWhere, because an
					// empty update would be rejected.
					return 1;
				}

				ContentValues values = new ContentValues();
				// Null means the column keeps its current value, so no column can be cleared to
				// NULL here.
				if (CustomerID != null)
					values.put("FP_CustomerID", CustomerID);
				if (CustomerPeriodID != null)
					values.put("FP_CustomerPeriodID", CustomerPeriodID);
				if (Time != null)
					values.put("FP_Time", Time);
				if (Video != null)
					values.put("FP_Video", Video);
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

				// ConID is bound as text and matched against the integer FP_ID in the same way as
				// in deleteByID.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				return sqlDB.update("FP_CustomerVideoExtend", values, strWhere,
						strWheres);
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 数据更新 FP_CustomerVideoExtend SQL 执行语段
	 * @返回: 成功 更新行数, 无更新字段时 1; 失败 0; 异常向外抛出
	 */
	public static int updateByID(String ConID, String CustomerID,
			String CustomerPeriodID, String Time, String Video, String Desc,
			String AppendTime, String AppendIP, String AppendMAC,
			String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					int intRS = updateByID(sqlDB, ConID, CustomerID,
							CustomerPeriodID, Time, Video, Desc, AppendTime,
							AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (intRS > 0) {
						sqlDB.setTransactionSuccessful();
					}
					return intRS;
				} catch (Exception e) {
					throw e;
				} finally {
					sqlDB.endTransaction();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询行数 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件语句参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @返回: 成功 n; 失败 0; 异常向外抛出
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving) throws Exception {
		try {
			if (Debug.DB) {
				String[] strColumns = { "count(*)" };
				// DISTINCT applies to the single result row, not inside count, so blDistinct true
				// still counts duplicate rows. With strGroupBy set, the query returns one count
				// per group and only the first group's count comes back. Empty strings for order
				// and limit leave those clauses out.
				Cursor cursor = sqlDB.query(blDistinct, "FP_CustomerVideoExtend", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, "", "");
				// If the cursor has no row, which can happen when grouping leaves no groups, the
				// result is 0.
				try {
					return cursor.moveToNext() ? cursor.getInt(0) : 0;
				} finally {
					cursor.close();
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询行数 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件语句参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @返回: 成功 n; 失败 0; 异常向外抛出
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving)
			throws Exception {
		try {
			if (Debug.DB) {
				// Reads use the readable database and open no transaction, since nothing is
				// written.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getCountByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHaving);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String[] strColumns 查询列名称数组
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件语句参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量, -1 表示不限
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String[] strColumns, String strWhere, String[] strWheres,
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			if (Debug.DB) {
				String strLimit = "";
				// A count of -1 means no limit, and intStart is then ignored. Otherwise the SQLite
				// form "offset, count" is built. For example, intStart 20 and intCount 10 give
				// "20, 10", which is rows 21 to 30 of the ordered result, and intCount 0 returns
				// no rows.
				if (intCount != -1) {
					strLimit = String.valueOf(intStart) + ", "
							+ String.valueOf(intCount);
				}
				return sqlDB.query(blDistinct, "FP_CustomerVideoExtend", strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String[] strColumns 查询列名称数组
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件语句参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			if (Debug.DB) {
				// The returned Cursor stays open and belongs to the caller, who must close it.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getByWhere(sqlDB, blDistinct, strColumns, strWhere,
							strWheres, strGroupBy, strHaving, strOrderBy,
							intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件中参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String[] strWheres, String strGroupBy,
			String strHaving, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			if (Debug.DB) {
				// This order fixes the cursor column indexes: FP_ID is 0, FP_CustomerID is 1, and
				// so on up to FP_Effect at 15. Callers that read by index depend on it.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Video",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				return getByWhere(sqlDB, blDistinct, strColumns, strWhere,
						strWheres, strGroupBy, strHaving, strOrderBy, intStart,
						intCount);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: Boolean blDistinct 是否去除重复数据
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件中参数
	 * @参数: String strGroupBy 查询结果分组方式
	 * @参数: String strHaving 分组条件
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String[] strWheres, String strGroupBy, String strHaving,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件中参数
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String[] strWheres, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			if (Debug.DB) {
				Boolean blDistinct = false;
				// Same column order as the other full-row queries, so column indexes match across
				// them.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Video",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				String strGroupBy = "";
				String strHaving = "";
				return getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, intStart, intCount);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: String strWhere SQL对象 Where 条件
	 * @参数: String[] strWheres 条件中参数
	 * @参数: String strOrderBy 查询结果排序方式
	 * @参数: int intStart 开始位置
	 * @参数: int intCount 数量
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getByWhere(sqlDB, strWhere, strWheres, strOrderBy,
							intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: String[] strColumns 查询列名称数组
	 * @参数: String ConID SQL对象 数据ID
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns,
			String ConID) throws Exception {
		try {
			if (Debug.DB) {
				// Empty group, having and order strings leave those clauses out. Since FP_ID is
				// unique, at most one row comes back.
				String strWhere = "FP_ID = ?";
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				return sqlDB.query("FP_CustomerVideoExtend", strColumns, strWhere, strWheres, strGroupBy,
						strHaving, strOrderBy);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: String[] strColumns 查询列名称数组
	 * @参数: String ConID SQL对象 数据ID
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByID(String[] strColumns, String ConID)
			throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getByID(sqlDB, strColumns, ConID);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: SQLiteDatabase sqlDB SQL 对象
	 * @参数: String ConID SQL对象 数据ID
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID)
			throws Exception {
		try {
			if (Debug.DB) {
				// Same column order as the other full-row queries, so column indexes match across
				// them.
				String[] strColumns = { "FP_ID", "FP_CustomerID",
						"FP_CustomerPeriodID", "FP_Time", "FP_Video",
						"FP_Desc", "FP_AppendTime", "FP_AppendIP",
						"FP_AppendMAC", "FP_AppendUserID", "FP_ModifyTime",
						"FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID",
						"FP_Inure", "FP_Effect" };
				return getByID(sqlDB, strColumns, ConID);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @功能: 查询数据 FP_CustomerVideoExtend SQL 执行语句
	 * @参数: String ConID SQL对象 数据ID
	 * @返回: 成功 Cursor 对象; 失败 null; 异常向外抛出
	 */
	public static Cursor getByID(String ConID) throws Exception {
		try {
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					return getByID(sqlDB, ConID);
				} catch (Exception e) {
					throw e;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		}
	}
}
