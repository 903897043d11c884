/*
 * Provides static methods to create, drop, insert, delete, update, count and query rows in the
 * SQLite table FP_CustomerPeriodExtend. Each operation comes in two forms: one takes an open
 * SQLiteDatabase and does the work, and the other gets a database from DataBase.sqlHelper and
 * delegates to the first. The writing wrappers open a writable database, start a transaction and
 * mark it successful only when the inner call returns a positive number, so a 0 or -1 result is
 * rolled back by endTransaction. The reading wrappers use a readable database without a
 * transaction and return an open Cursor that the caller must close. Every method skips the
 * database entirely when the static flag Debug.DB is false, returning 0 or null instead.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * <dl><dd>Sqlite３のDBFPCustomerPeriodExtendへの操作クラス</dd></dl>
 */
public class DBFPCustomerPeriodExtendDAL {
	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendのテーブル作成する。<br>
	 * @param sqlDB               データベースオブジェクト
	 * @return                    作成に成功した場合、<b>1</b>を<br>
	 *                            失敗した場合、<b>0</b>を返す。<br>
	 * @exception Exception
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		// Builds a CREATE TABLE statement with sixteen columns. FP_ID has no default. FP_Inure and
		// FP_Effect default to '1' when an INSERT leaves them out, and every other column defaults
		// to NULL.
		try {
			int intResult = 0;
			// When Debug.DB is false, no SQL runs and 0 is returned, which the no-argument wrapper
			// treats as a reason not to commit.
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("create table FP_CustomerPeriodExtend(");
				// FP_ID, declared integer and used as the sole primary key below, becomes an alias
				// for SQLite's rowid. An insert that leaves FP_ID out therefore gets an ID
				// assigned automatically.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerTaskID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_StartTime datetime DEFAULT NULL,");
				SqlText.append("FP_EndTime datetime DEFAULT NULL,");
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
				// ON CONFLICT FAIL makes a duplicate FP_ID abort that statement with a constraint
				// error rather than replacing the existing row.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");

				// The statement has no IF NOT EXISTS clause, so execSQL throws an SQLException if
				// the table already exists, and the 1 below is never set.
				sqlDB.execSQL(SqlText.toString());
				// 1 is set only after execSQL returns normally. Any SQL error leaves through the
				// exception path instead of returning 0.
				intResult = 1;
			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendのテーブルを作成する。<br>
	 * @param                     なし
	 * @return                    作成に成功した場合、<b>1</b>を<br>
	 *                            失敗した場合、<b>0</b>を返す。<br>
	 * @exception Exception
	 */

	public static int create() throws Exception {
		try {
			int intResult = 0;
			// With Debug.DB false, no database is opened and 0 is returned.
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The table creation runs inside a transaction, so it persists only if the
					// transaction is marked successful before endTransaction in the finally block.
					sqlDB.beginTransaction();
					intResult = create(sqlDB);
					// While Debug.DB is true, create(sqlDB) either returns 1 or throws. The commit
					// mark is therefore set whenever no exception occurs.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					// Runs on both normal and exceptional exits, so the transaction is always
					// closed on this connection. If create threw, the unmarked transaction is
					// rolled back.
					sqlDB.endTransaction();
				}
			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendのテーブルを削除する。<br>
	 * @param sqlDB               データベースオブジェクト
	 * @return                    削除に成功した場合、<b>1</b>を<br>
	 *                            失敗した場合、<b>0</b>を返す。<br>
	 * @exception Exception
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {

		try {
			int intResult = 0;
			// With Debug.DB false, the drop is skipped and 0 is returned.
			if (Debug.DB) {
				StringBuilder SqlText = new StringBuilder();
				// The statement has no IF EXISTS clause, so dropping a table that does not exist
				// makes execSQL throw.
				SqlText.append("drop table FP_CustomerPeriodExtend ");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

 	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendのテーブルを削除する。<br>
	 * @param                     なし
	 * @return                    削除に成功した場合、<b>1</b>を<br>
	 *                            失敗した場合、<b>0</b>を返す。<br>
	 * @exception Exception
	 */
	public static int drop() throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// Uses the same commit rule as create(): the transaction is marked successful
					// only for a positive result, then committed or rolled back by endTransaction
					// in finally.
					sqlDB.beginTransaction();
					intResult = drop(sqlDB);
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					// The drop is committed only when drop(sqlDB) returned 1. An exception from
					// execSQL leaves the transaction unmarked, so it is rolled back.
					sqlDB.endTransaction();
				}
			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendに一行Rowを追加する。<br>
	 * @param sqlDB               データベースオブジェクト
	 * @param                     各項目の値<br>
	 * @return                    追加した行のＩＤを返す。<br>
	 *                            失敗した場合、<b>-1</b>を返す。<br>
	 * @exception Exception
	 */
	public static int insert(SQLiteDatabase sqlDB, String CustomerID,
			String CustomerTaskID, String StartTime, String EndTime,
			String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {
			
		try {
			int intResult = 0;
			// Every column except FP_ID is put, including null arguments, which ContentValues
			// keeps as explicit NULL values. Column defaults therefore never apply here: a null
			// Inure or Effect is stored as NULL, not '1'.
			if (Debug.DB) {
					ContentValues values = new ContentValues();
					values.put("FP_CustomerID", CustomerID);
					values.put("FP_CustomerTaskID", CustomerTaskID);
					values.put("FP_StartTime", StartTime);
					values.put("FP_EndTime", EndTime);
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
					
					//追加のデータをデータベースに保存する
					long lngID;
					// FP_ID is passed as the nullColumnHack, which SQLite uses only when values is
					// empty. Since fifteen keys are always present, it has no effect. The call
					// returns the new rowid, which equals FP_ID because FP_ID is the integer
					// primary key. It returns -1 when the insert fails without throwing.
					lngID = sqlDB.insert(
							"FP_CustomerPeriodExtend",
							"FP_ID",
							values);
					// The long row ID is narrowed to int for the return value. For example, a new
					// row with rowid 42 returns 42, and a failed insert returns -1.
					intResult = (int)lngID;
			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendに一行Rowを追加する。<br>
	 * @param                     各項目の値<br>
	 * @return                    追加した行のＩＤを返す。<br>
	 *                            失敗した場合、<b>-1</b>を返す。<br>
	 * @exception Exception
	 */
	public static int insert(String CustomerID,
			String CustomerTaskID, String StartTime, String EndTime,
			String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime,
			String ModifyIP, String ModifyMAC, String ModifyUserID,
			String Inure, String Effect) throws Exception {

		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The insert runs inside its own transaction, so it is written only when the
					// commit mark below is set.
					sqlDB.beginTransaction();
					intResult = insert(sqlDB,CustomerID,
							   CustomerTaskID,StartTime,EndTime,
							   Desc,AppendTime,AppendIP,
							   AppendMAC,AppendUserID,ModifyTime,
							   ModifyIP,ModifyMAC,ModifyUserID,
							   Inure,Effect);
					// A successful insert returns the new positive ID and is committed. The -1
					// from a failed insert is not positive, so endTransaction rolls it back.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}

			}

			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendに条件付けの行を削除する。<br>
	 * @param sqlDB               データベースオブジェクト
	 * @param strWhere            SQL条件文
	 *                            対象データが少ない場合は[null]を入れて、<br>
	 *                            直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                            「id = 1234」のような形式にする。<br>
	 *                            且つ目、「id = 1234 OR name = 'test'」<br>
	 *                            　のようなジェネリックサポートするの形式も<br>
	 *                            可能である。<br>
	 *                            または目、「id = 1」<br>
	 * @param strWheres           対応処理のＩＤリスト<br>
	 *                            strWhere の ? に対応する。<br>
	 * @return          　　      削除した行数を返す。<br>
	 * @exception Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere,
			String strWheres[]) throws Exception {
		try {
			// Each ? in strWhere is bound, in order, from strWheres. A null strWhere makes
			// SQLiteDatabase.delete remove every row of the table. The result is the number of
			// rows deleted, or 0 without touching the database when Debug.DB is false.
			return Debug.DB ? sqlDB.delete("FP_CustomerPeriodExtend", strWhere,
					strWheres) : 0;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendに条件付けの行を削除する。<br>
	 * @param strWhere            SQL条件文
	 * @param strWheres           対応処理のＩＤリスト<br>
	 * @return                    削除した行数を返す。<br>
	 * @exception Exception
	 */
	public static int deleteByWhere(String strWhere, String strWheres[])
			throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = deleteByWhere(sqlDB, strWhere, strWheres);
					// When no row matched, the count is 0 and the transaction is rolled back. This
					// changes nothing, since nothing was deleted.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}

			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendの主キー指定する行を削除する。<br>
	 * @param sqlDB               データベースオブジェクト
	 * @param ID                  指定ＩＤ。<br>
	 * @return          　　      削除した行数を返す。<br>
	 * @exception Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID)
			throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				// The ID is bound as a string to FP_ID = ?. SQLite applies FP_ID's integer
				// affinity in the comparison, so a numeric string such as "7" matches the row
				// whose FP_ID is 7.
				String[] strIDs = { ID };
				// At most one row can match because FP_ID is the primary key, so the result is 0
				// or 1.
				intResult = sqlDB.delete("FP_CustomerPeriodExtend", "FP_ID = ?", strIDs);

			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendの主キー指定する行を削除する。<br>
	 * @param ID                  指定対象＿ＩＤ<br>
	 * @return                    削除した行数を返す。<br>
	 * @exception Exception
	 */
	public static int deleteByID(String ID) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = deleteByID(sqlDB, ID);
					// A 0 result, meaning no row had that ID, rolls the transaction back. A result
					// of 1 commits the delete.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}

			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendを条件付けの行を更新する。<br>
	 * @param sqlDB             データベースオブジェクト
	 * @param strWhere          SQL条件文<br>
	 * @param strWheres         対応処理のＩＤリスト<br>
	 * @param                   各項目の値。[null]の項目は更新しない。<br>
	 * @return                  更新した行数を返す。<br>
	 *                          全項目が[null]の場合、<b>1</b>を返す。<br>
	 * @exception Exception
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere,
			String strWheres[], String CustomerID, String CustomerTaskID,
			String StartTime, String EndTime, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
					// When every field argument is null there is nothing to set. The method
					// returns 1 at once, without touching the database or checking whether any row
					// matches strWhere, and the wrapper treats that 1 as success.
					if (CustomerID==null && CustomerTaskID==null && StartTime==null && EndTime==null &&
							Desc==null&& AppendTime==null && AppendIP==null && AppendMAC==null &&
							AppendUserID==null && ModifyTime==null && ModifyIP==null && ModifyMAC==null &&
							ModifyUserID==null && Inure==null && Effect==null) {
						 return 1;
					}
					// Only non-null arguments become columns in the SET list, so a null leaves
					// that column unchanged, and no column can be set to NULL through this method.
					// For example, passing only Desc "x" and ModifyTime "t" updates just FP_Desc
					// and FP_ModifyTime in every matching row.
					ContentValues values = new ContentValues();
					if (CustomerID!=null) {
						values.put("FP_CustomerID", CustomerID);
					}
					if (CustomerTaskID!=null) {
						values.put("FP_CustomerTaskID", CustomerTaskID);
					}
					if (StartTime!=null) {
						values.put("FP_StartTime", StartTime);
					}
					if (EndTime!=null) {
						values.put("FP_EndTime", EndTime);
					}
					if (Desc!=null) {
						values.put("FP_Desc", Desc);
					}
					if (AppendTime!=null) {
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP!=null) {
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC!=null) {
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID!=null) {
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime!=null) {
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP!=null) {
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC!=null) {
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID!=null) {
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure!=null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect!=null) {
						values.put("FP_Effect", Effect);
					}

						// 更新を行う
					intResult = sqlDB.update(
						"FP_CustomerPeriodExtend",
						values,
						strWhere,
						strWheres);

			}
			// Holds the number of rows the update changed. A null strWhere updates every row in
			// the table, and 0 means no row matched.
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 *<h5>機能説明</h5>         DBFPCustomerPeriodExtendを条件付けの行を更新する。<br>
	 * @param strWhere          SQL条件文
	 *                          対象データが少ない場合は[null]を入れて、<br>
	 *                          直接に<b>SQL</b>文の条件文を記述する。
	 *                          例、「id = 1234」のような形式にする。<br>
	 *                          且つ目、「id = 1234 OR name = 'test'」<br>
	 *                          のようなジェネリックサポートするの形式も<br>
	 *                          可能である。<br>
	 *                          または目、「id = 1」<br>
	 * @param strWheres         対応処理のＩＤリスト<br>
	 *                          strWhere の ? に対応する。<br>
	 * @param                   各項目の値。[null]の項目は更新しない。<br>
	 * @return                  更新した行数を返す。<br>
	 * @exception Exception
	 */
	public static int updateByWhere(String strWhere, String strWheres[], String CustomerID, String CustomerTaskID,
			String StartTime, String EndTime, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {

		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					// The update runs inside a transaction that the wrapper owns. The inner method
					// must not begin or end its own transaction.
					sqlDB.beginTransaction();
					intResult = updateByWhere(sqlDB, strWhere, strWheres, CustomerID, CustomerTaskID,
							StartTime, EndTime, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, 
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					// The all-null shortcut returns 1, so an empty transaction is committed. An
					// update that matches no rows returns 0 and is rolled back.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}

			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendの主キー指定する行を更新する。<br>
	 * @param sqlDB             データベースオブジェクト
	 * @param ConID             更新対象のＩＤ<br>
	 * @param                   各項目の値。[null]の項目は更新しない。<br>
	 * @return                  更新した行数を返す。<br>
	 *                          全項目が[null]の場合、<b>1</b>を返す。<br>
	 * @exception Exception
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
			String CustomerID, String CustomerTaskID, 
			String StartTime, String EndTime, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect)
			throws Exception {

		try {
			int intResult = 0;
			if (Debug.DB) {
				// Uses the same all-null shortcut as updateByWhere: it returns 1 without checking
				// whether a row with ConID exists.
				if (CustomerID==null && CustomerTaskID==null && StartTime==null && EndTime==null &&
						Desc==null&& AppendTime==null && AppendIP==null && AppendMAC==null &&
						AppendUserID==null && ModifyTime==null && ModifyIP==null && ModifyMAC==null &&
						ModifyUserID==null && Inure==null && Effect==null) {
					 return 1;
				}
					// Builds the SET list from the non-null arguments only, exactly as
					// updateByWhere does.
					ContentValues values = new ContentValues();
					if (CustomerID!=null) {
						values.put("FP_CustomerID", CustomerID);
					}
					if (CustomerTaskID!=null) {
						values.put("FP_CustomerTaskID", CustomerTaskID);
					}
					if (StartTime!=null) {
						values.put("FP_StartTime", StartTime);
					}
					if (EndTime!=null) {
						values.put("FP_EndTime", EndTime);
					}
					if (Desc!=null) {
						values.put("FP_Desc", Desc);
					}
					if (AppendTime!=null) {
						values.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP!=null) {
						values.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC!=null) {
						values.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID!=null) {
						values.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime!=null) {
						values.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP!=null) {
						values.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC!=null) {
						values.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID!=null) {
						values.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure!=null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect!=null) {
						values.put("FP_Effect", Effect);
					}
					// 　条件[主キー逐一アップデートデータ]
					 String strWhere = "FP_ID = ?";
					 // ConID is bound to the FP_ID = ? placeholder, so only the row with that
					 // primary key can change. The result is 0 or 1.
					 String strWheres[] = { ConID };
					
					intResult = sqlDB.update(
						"FP_CustomerPeriodExtend",
						values,
						strWhere,
						strWheres);

			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendの主キー指定する行を更新する。<br>
	 * @param ConID             更新対象、ＩＤ<br>
	 * @param                   各項目の値。[null]の項目は更新しない。<br>
	 * @return                  更新した行数を返す。<br>
	 * @exception Exception
	 */
	public static int updateByID(String ConID, String CustomerID, String CustomerTaskID, 
			String StartTime, String EndTime, String Desc, String AppendTime, String AppendIP,
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP,
			String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {

		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = updateByID(sqlDB, ConID, CustomerID, CustomerTaskID,
							StartTime, EndTime, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, 
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					// Commits when the row existed (result 1) or when every field was null. An
					// unknown ConID gives 0, and the transaction is rolled back.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}

			}
			return intResult;
		
		} catch (Exception e) {
			throw e;
		}
	}


	/**
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定した内容の行数の取得。<br>
	 * @param sqlDB           　データベースオブジェクト
	 * @param blDistinct      　重複に排除データを取得するかしないか、True必要である。または、Falseだったら<br>
	 * @param strWhere        　SQL条件文<br>
	 *                            対象データが少ない場合は[null]を入れて、<br>
	 *                            直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                            例目は、「id = 1234」のような形式にする。<br>
	 *                            二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                            複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                            ３つ目は、「id = 1」<br>
	 * @param strWheres       　対応処理のＩＤリスト。<br>
	 *                            strWhere の ? に対応する。<br>
	 * @param strGroupBy      　グループ化する<br>
	 * @param strHanging      　SQLのHaving文<br>
	 * @return                    該当条件の数<br>
	 * @exception Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB,
			Boolean blDistinct, String strWhere, String strWheres[],
			String strGroupBy, String strHanging) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
					// Selecting count(*) makes the query return a single row when strGroupBy is
					// null or empty, and one row per group otherwise.
					String[] strColumns ={ "count(*)" };
					// SQLiteDatabase.query treats the empty ORDER BY and LIMIT strings as absent
					// clauses. blDistinct is unboxed to boolean for this call, so a null Boolean
					// throws a NullPointerException.
					Cursor cursor = sqlDB.query(blDistinct, "FP_CustomerPeriodExtend",
						strColumns, strWhere, strWheres, strGroupBy,
						strHanging, "", "");
					try {
						// Only the first row is read. Without grouping, that row holds the total
						// count. With strGroupBy set, it holds the count of whichever group comes
						// first, not the number of groups. If HAVING filters out every group, the
						// cursor is empty and 0 is returned.
						if (cursor.moveToNext()){
						    intResult = cursor.getInt(0);
						}
					} finally {
						// The cursor is closed here even if reading throws, because only the int
						// leaves this method.
						cursor.close();
					}

		
			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定内容の行数取得。<br>
	 * @param blDistinct      　重複データの排除または排除しない。True必要<br>
	 *                            または、False<br>
	 * @param strWhere            SQL条件句<br>
	 *                            対象データが少ない場合は[null]を入れて、<br>
	 *                            直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                            例目は、「id = 1234」のような形式にする。<br>
	 *                            二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                            複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                            ３つ目は、「id = 1」<br>
	 * @param strWheres           対応処理のＩＤリスト。<br>
	 *                            strWhere の ? に対応する。<br>
	 * @param strGroupBy          グループ化する<br>
	 * @param strHanging          SQLのHaving文<br>
	 * @return                    該当条件の数<br>
	 * @exception Exception
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere,
			String strWheres[], String strGroupBy, String strHanging)
			throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				// A readable database is enough and no transaction is opened, because counting
				// only reads.
				SQLiteDatabase  sqlDB = DataBase.sqlHelper
						.getReadableDatabase();
				try {
					// Exceptions from the query propagate unchanged. No cursor is left open, since
					// the inner method closes its own.
					intResult = getCountByWhere(sqlDB, blDistinct, strWhere,strWheres,strGroupBy,strHanging);
				} catch (Exception e) {
					throw e;
				}
			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定内容の行を取得。 <br>
	 * @param sqlDB                データベースオブジェクト
	 * @param blDistinct           重複データの排除または排除しない。True必要<br>
	 *                             または、False<br>
	 * @param strColumns           取得する項目<br>
	 *                             DBFP_CustomerPeriodExtend配列で取得したい項目を指定<br>
	 * @param strWhere             SQL条件句<br>
	 *                             対象データが少ない場合は[null]を入れて、<br>
	 *                             直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                             例目は、「id = 1234」のような形式にする。<br>
	 *                             二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                             複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                             ３つ目は、「id = 1」<br>
	 * @param strWheres            対応処理のＩＤリスト。<br>
	 *                             strWhere の ? に対応する。<br>
	 * @param strGroupBy           グループ化する<br>
	 * @param strHanging           SQLのHaving文<br>
	 * @param strOrderBy           SQLの並び順<br>
	 * @param intStart             開始番号
	 * @param intCount             取得数。-1の場合は全件<br>
	 * @return                     該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strColumns[], String strWhere, String strWheres[],
			String strGroupBy, String strHanging, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				// An empty limit string means no LIMIT clause. This is the value used when
				// intCount is -1.
				String strLimit = "";

				// Any intCount other than -1 builds "offset, count" in SQLite's LIMIT syntax. For
				// example, intStart 20 and intCount 10 give "20, 10", which skips 20 rows and
				// returns at most the next 10. intStart is ignored when intCount is -1.
				if (intCount != -1) {
					strLimit = (String.valueOf(intStart) + ", " +String.valueOf(intCount));
				}

				// The returned Cursor is open and belongs to the caller, who must close it. It is
				// null when Debug.DB is false, so callers must check for null before using it.
				cursor = sqlDB.query(blDistinct, "FP_CustomerPeriodExtend",
						strColumns, strWhere, strWheres, strGroupBy,
						strHanging, strOrderBy, strLimit);
			}

			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定内容の行を取得。<br>
	 * @param blDistinct        重複データの排除または排除しない。True必要<br>
	 *                        　または、False<br>
	 * @param strColumns      　取得する項目<br>
	 *                        　DBFP_CustomerPeriodExtend配列で取得したい項目を指定<br>
	 * @param strWhere        　SQL条件句<br>
	 *                        　対象データが少ない場合は[null]を入れて、<br>
	 *                        　直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                        　例目は、「id = 1234」のような形式にする。<br>
	 *                        　二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                        　複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                        　３つ目は、「id = 1」<br>
	 * @param strWheres       　対応処理のＩＤリスト。<br>
	 *                        　strWhere の ? に対応する。<br>
	 * @param strGroupBy      　グループ化する<br>
	 * @param strHanging      　SQLのHaving文<br>
	 * @param strOrderBy      　SQLの並び順<br>
	 * @param intStart        　開始番号
	 * @param intCount        　取得数。-1の場合は全件<br>
	 * @return                    該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strColumns[],
			String strWhere, String strWheres[], String strGroupBy,
			String strHanging, String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				// No transaction is opened and nothing is closed here. The cursor stays tied to
				// the database obtained from getReadableDatabase and is handed to the caller.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, blDistinct, strColumns,
							strWhere, strWheres, strGroupBy, strHanging,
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
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定内容の行を全項目で取得。<br>
	 * @param sqlDB              データベースオブジェクト
	 * @param blDistinct         重複データの排除または排除しない。True必要<br>
	 *                               または、False<br>
	 * @param strWhere           SQL条件句<br>
	 *                               対象データが少ない場合は[null]を入れて、<br>
	 *                               直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                               例目は、「id = 1234」のような形式にする。<br>
	 *                               二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                               複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                               ３つ目は、「id = 1」<br>
	 * @param strWheres          対応処理のＩＤリスト。<br>
	 *                               strWhere の ? に対応する。<br>
	 * @param strGroupBy         グループ化する<br>
	 * @param strHanging         SQLのHaving文<br>
	 * @param strOrderBy         SQLの並び順<br>
	 * @param intStart           開始番号
	 * @param intCount           取得数。-1の場合は全件<br>
	 * @return                   　該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct,
			String strWhere, String strWheres[], String strGroupBy,
			String strHanging, String strOrderBy, int intStart, int intCount)
			throws Exception {

		try {
			Cursor cursor = null;
			if (Debug.DB) {
					// Lists all sixteen columns in table order, so in the returned cursor column
					// index 0 is FP_ID and index 15 is FP_Effect.
					String strColumns[] = {
						"FP_ID",
						"FP_CustomerID",
						"FP_CustomerTaskID",
						"FP_StartTime",
						"FP_EndTime",
						"FP_Desc",
						"FP_AppendTime",
						"FP_AppendIP",
						"FP_AppendMAC",
						"FP_AppendUserID",
						"FP_ModifyTime",
						"FP_ModifyIP",
						"FP_ModifyMAC",
						"FP_ModifyUserID",
						"FP_Inure",
						"FP_Effect"
					};
					
					// Delegates to the overload that takes a column list, which builds the LIMIT
					// string from intStart and intCount.
					cursor = getByWhere(sqlDB, blDistinct, strColumns,
							strWhere, strWheres, strGroupBy, strHanging,
							strOrderBy, intStart, intCount);
				
			}

			return cursor;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定内容の行を全項目で取得。<br>
	 * @param blDistinct         重複データの排除または排除しない。True必要<br>
	 *                               または、False<br>
	 * @param strWhere           SQL条件句<br>
	 *                               対象データが少ない場合は[null]を入れて、<br>
	 *                               直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                               例目は、「id = 1234」のような形式にする。<br>
	 *                               二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                               複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                               ３つ目は、「id = 1」<br>
	 * @param strWheres          対応処理のＩＤリスト。<br>
	 *                               strWhere の ? に対応する。<br>
	 * @param strGroupBy         グループ化する<br>
	 * @param strHanging         SQLのHaving文<br>
	 * @param strOrderBy         SQLの並び順<br>
	 * @param intStart           開始番号
	 * @param intCount           取得数。-1の場合は全件<br>
	 * @return                   　該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct, String strWhere,
			String strWheres[], String strGroupBy, String strHanging,
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// Adds only the readable database to the arguments. The caller owns and must
					// close the returned cursor.
					cursor = getByWhere(sqlDB, blDistinct, strWhere, strWheres,
							strGroupBy, strHanging, strOrderBy, intStart,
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
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定した内容の行を全項目で取得。<br>
	 * @param sqlDB            データベースオブジェクト
	 * @param strWhere         SQL条件句<br>
	 *                             対象データが少ない場合は[null]を入れて、<br>
	 *                             直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                             例目は、「id = 1234」のような形式にする。<br>
	 *                             二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                             複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                             ３つ目は、「id = 1」<br>
	 * @param strWheres        対応処理のＩＤリスト。<br>
	 *                             strWhere の ? に対応する。<br>
	 * @param strOrderBy       SQLの並び順<br>
	 * @param intStart         開始番号
	 * @param intCount         取得数。-1の場合は全件<br>
	 * @return                 　該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere,
			String strWheres[], String strOrderBy, int intStart, int intCount)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
					// Fixes the remaining options: no DISTINCT, and no GROUP BY or HAVING (empty
					// strings count as absent). It selects all columns in the same order as the
					// other all-column overloads.
					Boolean blDistinct = false;
					String strColumns[] = {
							"FP_ID",
							"FP_CustomerID",
							"FP_CustomerTaskID",
							"FP_StartTime",
							"FP_EndTime",
							"FP_Desc",
							"FP_AppendTime",
							"FP_AppendIP",
							"FP_AppendMAC",
							"FP_AppendUserID",
							"FP_ModifyTime",
							"FP_ModifyIP",
							"FP_ModifyMAC",
							"FP_ModifyUserID",
							"FP_Inure",
							"FP_Effect"
					};
					String strGroupBy = "";
					String strHanging = "";
					// The column-taking overload applies the same -1 rule for intCount, so
					// getByWhere(where, args, order, 0, -1) returns every matching row.
					cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
							strWheres, strGroupBy, strHanging, strOrderBy,
							intStart, intCount);
				
			}

			return cursor;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから指定した内容の行を全項目で取得。<br>
	 * @param strWhere         SQL条件句<br>
	 *                             対象データが少ない場合は[null]を入れて、<br>
	 *                             直接に<b>SQL</b>文の条件文を記述する。<br>
	 *                             例目は、「id = 1234」のような形式にする。<br>
	 *                             二つ目は、「id = 1234 OR name = 'test'」ような<br>
	 *                             複数の条件文をジェネリックサポートする形式は可能である。<br>
	 *                             ３つ目は、「id = 1」<br>
	 * @param strWheres        対応処理のＩＤリスト。<br>
	 *                             strWhere の ? に対応する。<br>
	 * @param strOrderBy       SQLの並び順<br>
	 * @param intStart         開始番号
	 * @param intCount         取得数。-1の場合は全件<br>
	 * @return                 　該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByWhere(String strWhere, String strWheres[],
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// Follows the same read path as the other wrappers. The cursor is null when
					// Debug.DB is false, and the caller must close it otherwise.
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
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから主キー指定する行を取得する。<br>
	 * @param sqlDB            データベースオブジェクト
	 * @param strColumns       取得する項目<br>
	 * @param ConID            指定対象＿ＩＤ<br>
	 * @return                    指定した行<br>
	 * @exception Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String strColumns[],
			String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {

				// 条件[主キー]
				 String strWhere= "FP_ID = ?";
				 // ConID binds to FP_ID = ?. Because FP_ID is the primary key, the cursor holds at
				 // most one row, and an unknown ID gives an empty cursor, not null.
				 String strWheres[] = { ConID };
				 String strGroupBy = "";
				 String strHaving = "";
				 String strOrderBy = "";
				// This query overload has no DISTINCT or LIMIT parameters. The empty GROUP BY,
				// HAVING and ORDER BY strings add no clauses.
				cursor = sqlDB.query(
					"FP_CustomerPeriodExtend",
					strColumns,
					strWhere,
					strWheres,
					strGroupBy,
					strHaving,
					strOrderBy);

			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから主キー指定する行を取得する。<br>
	 * @param strColumns          取得する項目<br>
	 * @param ConID               指定対象＿ＩＤ<br>
	 * @return                    指定した行
	 * @exception Exception
	 */
	public static Cursor getByID(String strColumns[], String ConID)
			throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// The cursor comes back open and positioned before its first row. The caller
					// moves it to read the row and must close it.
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
	 * 
	 * <h5>機能説明</h5>         DBFPCustomerPeriodExtendから主キー指定する行を全項目で取得する。<br>
	 * @param sqlDB            データベースオブジェクト
	 * @param ConID            指定対象＿ＩＤ<br>
	 * @return                 指定した行
	 * @exception Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
					// Uses the same sixteen-column list as getByWhere, so column indexes mean the
					// same thing in both kinds of lookup.
					String strColumns[] = {
							"FP_ID",
							"FP_CustomerID",
							"FP_CustomerTaskID",
							"FP_StartTime",
							"FP_EndTime",
							"FP_Desc",
							"FP_AppendTime",
							"FP_AppendIP",
							"FP_AppendMAC",
							"FP_AppendUserID",
							"FP_ModifyTime",
							"FP_ModifyIP",
							"FP_ModifyMAC",
							"FP_ModifyUserID",
							"FP_Inure",
							"FP_Effect"
					};
				cursor = getByID(sqlDB, strColumns, ConID);

			}
			return cursor;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 
	 * <h5>機能説明</h5>      DBFPCustomerPeriodExtendから主キー指定する行を全項目で取得する。<br>
	 * @param ConID          取得対象、ＩＤ<br>
	 * @return               該当の行データ<br>
	 * @exception Exception
	 */
	public static Cursor getByID(String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// Passes through getByID(sqlDB, ConID) to the query in getByID(sqlDB,
					// strColumns, ConID). Null is returned only when Debug.DB is false.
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

}
