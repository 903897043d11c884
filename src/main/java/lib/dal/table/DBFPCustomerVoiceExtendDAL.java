package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Static access methods for table FP_CustomerVoiceExtend. Each operation has two forms. The form
 * taking a SQLiteDatabase runs on it with no transaction of its own, so a caller can group several
 * calls. The other form opens the database from DataBase.sqlHelper and, for writes, wraps the call
 * in its own transaction. Every method does nothing when Debug.DB is false and returns 0 or null.
 */
public class DBFPCustomerVoiceExtendDAL {
	
	/****************************************************************
	 *				create table
	 ***************************************************************/
	
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			int returnValue = 0;  // return value
			
			// When Debug.DB is false nothing is created and 0 is returned.
			if (Debug.DB) {
				// build SQL script
				StringBuilder  SqlText = new StringBuilder();
				// Without IF NOT EXISTS this throws when the table already exists. SQLite does not
				// enforce the varchar lengths below, so longer values are stored whole.
				SqlText.append("create table FP_CustomerVoiceExtend(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CustomerPeriodID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_Time datetime DEFAULT NULL,");
				SqlText.append("FP_Voice text DEFAULT NULL,");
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
				// FP_ID is declared integer and is the primary key, so it aliases the rowid and is
				// assigned automatically when omitted. ON CONFLICT Fail makes a statement that
				// supplies a duplicate FP_ID stop with an error.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				
				// create table in db
				sqlDB.execSQL(SqlText.toString());
				returnValue = 1;
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int create() throws Exception {
		try {
			int returnValue = 0;  // return value
			
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call mothod to create table
					returnValue = create(sqlDB);
					// The transaction only commits when the inner call reports success; otherwise
					// endTransaction rolls it back. create returns 1 whenever it ran, and a
					// failing execSQL throws instead of returning.
					if (returnValue > 0) {
						// set successful flags in the transaction
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/****************************************************************
	 *				drop table
	 ***************************************************************/
	
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// build SQL script
				StringBuilder  SqlText = new StringBuilder();
				// Without IF EXISTS, dropping a missing table throws, and the wrapper's
				// transaction is rolled back.
				SqlText.append("drop table FP_CustomerVoiceExtend ");
				
				// drop table
				sqlDB.execSQL(SqlText.toString());
				returnValue = 1;
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static int drop() throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call method to drop table
					returnValue = drop(sqlDB);
					if (returnValue > 0) {
						// set successful flags in transaction
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/****************************************************************
	 *				insert records
	 ***************************************************************/
	
	public static int insert(SQLiteDatabase sqlDB, 
			String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// Every column is put even when its value is null. A null Inure or Effect
				// therefore stores NULL rather than the '1' default from create.
				ContentValues cv = new ContentValues();
				cv.put("FP_CustomerID",  CustomerID);
				cv.put("FP_CustomerPeriodID", CustomerPeriodID);
				cv.put("FP_Time", Time);
				cv.put("FP_Voice", Voice);
				cv.put("FP_Desc", Desc);
				cv.put("FP_AppendTime", AppendTime);
				cv.put("FP_AppendIP", AppendIP);
				cv.put("FP_AppendMAC", AppendMAC);
				cv.put("FP_AppendUserID", AppendUserID);
				cv.put("FP_ModifyTime", ModifyTime);
				cv.put("FP_ModifyIP", ModifyIP);
				cv.put("FP_ModifyMAC", ModifyMAC);
				cv.put("FP_ModifyUserID", ModifyUserID);
				cv.put("FP_Inure", Inure);
				cv.put("FP_Effect", Effect);
				
				// insert returns the new row ID, which is FP_ID here because an integer primary
				// key column is the rowid. FP_ID is never put into cv, so SQLite assigns it. The
				// long is cast to int, so an ID of 2147483648 would come back as -2147483648. On
				// failure insert returns -1, which the transaction wrapper treats as not
				// successful. Naming "FP_ID" as the null column only matters for an empty cv, and
				// cv here always holds fifteen keys.
				returnValue = (int)sqlDB.insert("FP_CustomerVoiceExtend", "FP_ID", cv);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * insert records (transaction)
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Voice
	 * @param Desc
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
	
	public static int insert(String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// return values
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call method to insert records
					returnValue = insert(sqlDB, CustomerID, CustomerPeriodID, Time, Voice, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, 
							ModifyMAC, ModifyUserID, Inure, Effect);
					
					// insert's -1 on failure lands here and the insert is rolled back.
					if (returnValue > 0) {
						// set successful flags for transaction in table
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/****************************************************************
	 *						delete records
	 ***************************************************************/
	
	/**
	 * delete records
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// delete records
				returnValue = sqlDB.delete("FP_CustomerVoiceExtend", strWhere, strWheres);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * delete records(transaction)
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					//begin transaction
					sqlDB.beginTransaction();
					
					// call method to delete records
					returnValue = deleteByWhere(sqlDB, strWhere, strWheres);
					
					// When zero rows were deleted the transaction is not marked successful.
					// Nothing changed, so nothing is lost by the rollback.
					if (returnValue > 0) {
						// set successful flags in DB
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * delete records by ID
	 * @param sqlDB
	 * @param ID
	 * @return
	 * @throws Exception
	 */
	
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// build delete parameters
				String[] strWheres = {ID};
				// FP_ID is unique, so at most one row is deleted. The text ID is compared under
				// the column's integer affinity, so "7" matches the row whose FP_ID is 7.
				returnValue = sqlDB.delete("FP_CustomerVoiceExtend", "FP_ID = ?", strWheres);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * delete records by ID(transaction)
	 * @param ID
	 * @return
	 * @throws Exception
	 */
	
	public static int deleteByID(String ID) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call method to delete records
					returnValue = deleteByID(sqlDB, ID);
					
					if (returnValue > 0) {
						// set successful flags transaction in DB
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/****************************************************************
	 *						update records
	 ***************************************************************/
	
	/**
	 * update records by condition
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Voice
	 * @param Desc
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
	
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) 
	throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// When every field is null there is nothing to set, so no statement runs and 1 is
				// reported. That makes the transaction wrapper commit an empty transaction. A null
				// argument means "leave this column unchanged", so this method cannot set a column
				// back to NULL.
				if (CustomerID == null && CustomerPeriodID == null && Time == null && Voice == null && Desc == null && AppendTime == null && AppendIP == null && 
						AppendMAC == null && AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null && Inure == null && Effect == null) {
					returnValue = 1;
				} else {
					// update data parameters
					ContentValues cv = new ContentValues();
					if (CustomerID != null) {
						cv.put("FP_CustomerID", CustomerID);
					}
					if (CustomerPeriodID != null) {
						cv.put("FP_CustomerPeriodID", CustomerPeriodID);
					}
					if (Time != null) {
						cv.put("FP_Time", Time);
					}
					if (Voice != null) {
						cv.put("FP_Voice", Voice);
					}
					if (Desc != null) {
						cv.put("FP_Desc", Desc);
					}
					if (AppendTime != null) {
						cv.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null) {
						cv.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null) {
						cv.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null) {
						cv.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null) {
						cv.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null) {
						cv.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null) {
						cv.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null) {
						cv.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null) {
						cv.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						cv.put("FP_Effect", Effect);
					}
					
					// update data
					returnValue = sqlDB.update("FP_CustomerVoiceExtend", cv, strWhere, strWheres);
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * update records by condition (transaction)
	 * @param strWhere
	 * @param strWheres
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Voice
	 * @param Desc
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
	
	public static int updateByWhere(String strWhere, String[] strWheres, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) 
	throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call method to update records
					returnValue = updateByWhere(sqlDB, strWhere, strWheres, CustomerID, CustomerPeriodID, Time, Voice, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, 
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					// The 1 reported for an all-null update also passes this check. Zero matched
					// rows leave the transaction uncommitted.
					if (returnValue > 0) {
						// set successful flags for transaction in DB
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					// end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * update records by ID
	 * @param sqlDB
	 * @param ConID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Voice
	 * @param Desc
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
	
	public static int updateByID(SQLiteDatabase sqlDB, String ConID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// Same rule as updateByWhere: all fields null means no statement runs and 1 is
				// reported. A null argument leaves its column unchanged, so no column can be
				// cleared to NULL through this method.
				if (CustomerID == null && CustomerPeriodID == null && Time == null && Voice == null && Desc == null && AppendTime == null && AppendIP == null && 
						AppendMAC == null && AppendUserID == null && ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null && Inure == null && Effect == null) {
					returnValue = 1;
				} else {
					// update parameters
					ContentValues cv = new ContentValues();
					if (CustomerID != null) {
						cv.put("FP_CustomerID", CustomerID);
					}
					if (CustomerPeriodID != null) {
						cv.put("FP_CustomerPeriodID", CustomerPeriodID);
					}
					if (Time != null) {
						cv.put("FP_Time", Time);
					}
					if (Voice != null) {
						cv.put("FP_Voice", Voice);
					}
					if (Desc != null) {
						cv.put("FP_Desc", Desc);
					}
					if (AppendTime != null) {
						cv.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null) {
						cv.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null) {
						cv.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null) {
						cv.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null) {
						cv.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null) {
						cv.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null) {
						cv.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null) {
						cv.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null) {
						cv.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						cv.put("FP_Effect", Effect);
					}
					
					// update  parameters
					String strWhere = "FP_ID = ?";
					// ConID is bound as a parameter and matched under integer affinity, so at most
					// one row changes.
					String[] strWheres = {ConID};
					
					// update data
					returnValue = sqlDB.update("FP_CustomerVoiceExtend", cv, strWhere, strWheres);
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * update records by ID (transaction)
	 * @param ConID
	 * @param CustomerID
	 * @param CustomerPeriodID
	 * @param Time
	 * @param Voice
	 * @param Desc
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
	
	public static int updateByID(String ConID, String CustomerID, String CustomerPeriodID, String Time, String Voice, String Desc, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		// return values
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				
				try {
					// begin transaction
					sqlDB.beginTransaction();
					
					// call method to update records
					returnValue = updateByID(sqlDB, ConID, CustomerID, CustomerPeriodID, Time, Voice, Desc, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, 
							ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (returnValue > 0) {
						// set successful flags for transaction in DB
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception e) {
					throw e;
				} finally {
					 // end transaction
					sqlDB.endTransaction();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/****************************************************************
	 *				get records
	 ***************************************************************/
	
	/**
	 * query count records by condition
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// use count(*) as a field
				String[] strColumns = {"count(*)"};
				// get cursor
				Cursor cursor = sqlDB.query(blDistinct.booleanValue(), "FP_CustomerVoiceExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, "", "");
				try {
					// read the count from the first row
					if (cursor.moveToNext()) {
						returnValue = cursor.getInt(0);
					}
				} finally {
					cursor.close();
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * query count records by condition
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		// return value
		int returnValue = 0;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try {
					// call method to get count records
					returnValue = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records, content values free set up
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
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				String strLimit = "";
				if (intCount != -1) {
					// The limit string is "offset, count". intStart 20 with intCount 10 gives "20,
					// 10", which skips 20 rows and returns the next 10. intCount -1 leaves the
					// limit empty, meaning all rows, and intStart is then ignored.
					strLimit = new StringBuilder(String.valueOf(intStart)).append(", ").append(String.valueOf(intCount)).toString();
				}
				// get cursor
				returnValue = sqlDB.query(blDistinct.booleanValue(), "FP_CustomerVoiceExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
			// The caller receives an open cursor and must close it.
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records, content values free set up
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
	
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount)throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try {
					// call method to get records
					returnValue = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * gut records with all fields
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
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// This column order is fixed. Code that reads by index relies on it: index 0 is
				// FP_ID, 14 is FP_Inure and 15 is FP_Effect.
				String[] strColumns = {"FP_ID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", 
						"FP_AppendUserID","FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				// call get records method
				returnValue = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records with all fields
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
	
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		// return a value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try {
					// call method to get records
					returnValue = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records with all fields
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// A plain query with no DISTINCT. The empty strings for group and having below
				// mean neither clause is used.
				boolean blDistinct = false;
				
				String[] strColumns = {"FP_ID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", 
						"FP_AppendUserID","FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				
				String strGroupBy = "";
				String strHaving = "";
				
				// call method to get reocrds
				returnValue = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records with all fields
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				
				try {
					// call method to get records
					returnValue = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records by ID
	 * @param sqlDB
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// build query parameters
				String strWhere = "FP_ID = ?";
				String[] strWheres = {ConID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				// get cursor
				returnValue = sqlDB.query("FP_CustomerVoiceExtend", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records by ID
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// call method to get reocrds
					returnValue = getByID(sqlDB, strColumns, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records by ID with all fields
	 * @param sqlDB
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// create parameters
				String[] strColumns = {"FP_ID", "FP_CustomerID", "FP_CustomerPeriodID", "FP_Time", "FP_Voice", "FP_Desc", "FP_AppendTime", "FP_AppendIP", "FP_AppendMAC", 
						"FP_AppendUserID","FP_ModifyTime", "FP_ModifyIP", "FP_ModifyMAC", "FP_ModifyUserID", "FP_Inure", "FP_Effect"};
				// call method to get records
				returnValue = getByID(sqlDB, strColumns, ConID);
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get records by ID with all fields
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	
	public static Cursor getByID(String ConID) throws Exception {
		// return value
		Cursor returnValue = null;
		
		try {
			if (Debug.DB) {
				// initialize sql DB
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// call method to get records
					returnValue = getByID(sqlDB, ConID);
				} catch (Exception e) {
					throw e;
				}
			}
			return returnValue;
		} catch (Exception e) {
			throw e;
		}
	}
}
