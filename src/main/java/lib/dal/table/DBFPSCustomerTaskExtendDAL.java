package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Static access to table FP_SCustomerTaskExtend. Every operation comes in two forms. The form
 * taking a SQLiteDatabase runs the statement without a transaction of its own, so a caller can
 * group several operations in one transaction. The form without it opens DataBase.sqlHelper itself
 * and, for writes, wraps the call in a transaction that is committed only when the result is above
 * 0. While Debug.DB is false, every method returns 0 or null without touching the database, and
 * callers cannot tell that apart from "no rows".
 */
public class DBFPSCustomerTaskExtendDAL {
	
	/**
	* 创建数据表（输入到指定的数据库文件）
	* @param:  sqlDB      数据库
	* @return: intResult  执行结果      1:执行成功    0:未执行
	* @throws: Exception                
	*/
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				StringBuilder SqlText;
				SqlText = new StringBuilder();

				// There is no IF NOT EXISTS. Creating the table when it already exists throws, and
				// the create() wrapper then rolls back.
				SqlText.append("create table FP_SCustomerTaskExtend(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				// SQLite does not enforce varchar lengths, so a longer ServerID is stored in full.
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_CustomerID varchar(40) DEFAULT NULL,");
				SqlText.append("FP_CategoryID varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Title varchar(200) DEFAULT NULL,");
				SqlText.append("FP_StartTime datetime DEFAULT NULL,");
				SqlText.append("FP_EndTime datetime DEFAULT NULL,");
				// Declared types only set affinity. FP_TimeSpan has INTEGER affinity, so a String
				// such as "3600" is stored as the integer 3600, while text that is not a number
				// stays text.
				SqlText.append("FP_TimeSpan bigint(8) DEFAULT NULL,");
				/** 记录说明 */
				SqlText.append("FP_Desc text DEFAULT NULL,");
				/** 在线记录 */
				SqlText.append("FP_State char(1) DEFAULT '1',");
				/** 同步状态      0:未同步 */
				SqlText.append("FP_Syn char(1) DEFAULT '0',");
				/** 记录添加 */
				SqlText.append("FP_AppendTime datetime DEFAULT NULL,");
				SqlText.append("FP_AppendIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_AppendMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_AppendUserID varchar(20) DEFAULT NULL,");
				/** 记录修改 */
				SqlText.append("FP_ModifyTime datetime DEFAULT NULL,");
				SqlText.append("FP_ModifyIP varchar(24) DEFAULT NULL,");
				SqlText.append("FP_ModifyMAC varchar(20) DEFAULT NULL,");
				SqlText.append("FP_ModifyUserID varchar(20) DEFAULT NULL,");
				/** 记录有效 */
				SqlText.append("FP_Inure char(1) DEFAULT '1',");
				/** 数据有效     默认有效*/
				SqlText.append("FP_Effect char(1) DEFAULT '1',");

				// ON CONFLICT FAIL stops an insert that reuses an existing FP_ID with a constraint
				// error. This only matters when FP_ID is supplied, because insert() here always
				// leaves it to SQLite.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");

				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}		
			return intResult;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 创建数据表（输入到固定数据库文件）
	* @param:  无
	* @return: intResult  执行结果      1:执行成功    0:未执行
	* @throws: Exception                
	*/
	public static int create() throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = create(sqlDB);
					// create(sqlDB) returns 0 only when Debug.DB is false, which this branch has
					// already ruled out. So the transaction is committed unless execSQL throws.
					if (intResult > 0) {
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception ex) {
					throw ex;
				} finally {
					// endTransaction runs on both paths. It commits only if
					// setTransactionSuccessful was reached, so an exception from the inner call is
					// rethrown after a rollback.
					sqlDB.endTransaction();
				}
			}
			return intResult;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除数据表（输入到指定的数据库文件）
	* @param:  sqlDB      数据库
	* @return: intResult  执行结果      1:执行成功    0:未执行
	* @throws: Exception                
	*/
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		try {
			int intResult = 0;

			if (Debug.DB) {
				StringBuilder SqlText;
				SqlText = new StringBuilder();

				// There is no IF EXISTS. Dropping a table that is not there throws.
				SqlText.append("drop table FP_SCustomerTaskExtend ");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}		
			return intResult;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除数据表（输入到固定数据库文件）
	* @param:  无 
	* @return: intResult  执行结果      1:执行成功    0:未执行
	* @throws: Exception                
	*/
	public static int drop() throws Exception {
		try {
			int intResult = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intResult = drop(sqlDB);
					if (intResult > 0) {
						// Same commit rule as create(): only an exception from execSQL leaves the
						// drop uncommitted.
						sqlDB.setTransactionSuccessful();
					}
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return intResult;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 添加一条记录
	* @param:  sqlDB            数据库
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intID            自动生成ID      大于0时成功
	* @throws: Exception                     
	*/
	public static int insert(
			SQLiteDatabase sqlDB,
			String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {
		
		try {
			int intID = 0;
			
			if (Debug.DB) {
				// Unlike the update methods, every argument is put even when it is null.
				// ContentValues keeps a key whose value is null, so the row gets an explicit NULL.
				// In that case FP_State, FP_Syn, FP_Inure and FP_Effect do not get their '1' or
				// '0' defaults. Because cv is never empty, the "FP_ID" null-column hack passed
				// below is never used.
				ContentValues cv = new ContentValues();
				
				cv.put("FP_ServerID", ServerID);
				cv.put("FP_CustomerID", CustomerID);
				cv.put("FP_CategoryID", CategoryID);
				cv.put("FP_Title", Title);
				cv.put("FP_StartTime", StartTime);
				cv.put("FP_EndTime", EndTime);
				cv.put("FP_TimeSpan", TimeSpan);
				
				cv.put("FP_Desc", Desc);
				cv.put("FP_State", State);
				cv.put("FP_Syn", Syn);
				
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

				//insert
				intID = (int) sqlDB.insert("FP_SCustomerTaskExtend", "FP_ID", cv);			
			}			
			return intID;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 添加一条记录
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intID            自动生成ID      大于0时成功
	* @throws: Exception                    
	*/
	public static int insert(
			String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {
		
		try {
			int intID = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					intID = insert(sqlDB, 
							ServerID, CustomerID, CategoryID, 
							Title, StartTime, EndTime, TimeSpan,
							Desc, State, Syn, 
							AppendTime, AppendIP, AppendMAC, AppendUserID,
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, 
							Inure, Effect);
					
					// A failed insert returns -1 and is never taken as success. The transaction
					// stays unmarked, endTransaction rolls it back, and -1 is returned to the
					// caller.
					if (intID > 0) {
				    	sqlDB.setTransactionSuccessful();
				    }
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}
			}
			return intID;	
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除指定表（条件删除）
	* @param:  sqlDB            数据库
	* @param:  strWhere         删除条件 demo: FP_ID = ?
	* @param:  strWheres        删除条件替代值
	* @return: intCount         记录数      
	* @throws: Exception                     
	*/
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
		        // A null strWhere produces no WHERE clause and deletes every row. The return value
		        // is the number of rows deleted.
		        intCount = sqlDB.delete("FP_SCustomerTaskExtend", strWhere, strWheres);
			}			
			return intCount;	
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除指定表（条件删除）
	* @param:  strWhere         删除条件 demo: FP_ID = ?
	* @param:  strWheres        删除条件替代值
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
			        intCount = deleteByWhere(sqlDB, strWhere, strWheres);
			        // When no row matches, the transaction is left unmarked and rolled back, which
			        // discards nothing. The count 0 is still returned.
			        if (intCount > 0) {
			        	sqlDB.setTransactionSuccessful();
			        }
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}				
			}			
			return intCount;	
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除指定表（按ID删除）
	* @param:  sqlDB            数据库
	* @param:  ID               ID 
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				// ID is bound as text. FP_ID has INTEGER affinity, so "12" is converted to 12
				// before comparing and string ids match numeric keys.
				String[] strWheres = new String[] {ID};
				intCount  = sqlDB.delete("FP_SCustomerTaskExtend", 
						"FP_ID = ?", strWheres);	
			}
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 删除指定表（按ID删除）
	* @param:  ID               ID 
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int deleteByID(String ID) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					intCount = deleteByID(sqlDB, ID);
			        if (intCount > 0) {
			        	sqlDB.setTransactionSuccessful();
			        }
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}		
			}			
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 更改一条记录（按条件更改）
	* @param:  sqlDB            数据库
	* @param:  strWhere         更改选择条件 demo: FP_ID= and FP_Syn= 
	* @param:  strWheres        更改选择替代值            
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int updateByWhere(
			SQLiteDatabase sqlDB, 
			String strWhere, String[] strWheres,			
			String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {				
				
		try {
			int intCount = 0;
			if (Debug.DB) {
				//不更改任何数据
				if (ServerID == null
						&& CustomerID == null
						&& CategoryID == null
						&& Title == null
						&& StartTime == null
						&& EndTime == null
						&& TimeSpan == null
						&& Desc == null
						&& State == null
						&& Syn == null
						&& AppendTime == null
						&& AppendIP == null
						&& AppendMAC == null
						&& AppendUserID == null
						&& ModifyTime == null
						&& ModifyIP == null
						&& ModifyMAC == null
						&& ModifyUserID == null
						&& Inure == null
						&& Effect == null) {
					
					// SQLiteDatabase.update throws IllegalArgumentException when given an empty
					// ContentValues, so nothing is sent when every field is null. The method
					// returns 1 as if a row had changed, and the wrapper then commits an empty
					// transaction. strWhere is not looked at on this path.
					return 1;
				}

				// Only non-null arguments are put, so null means "leave this column as it is".
				// This method cannot set a column back to NULL.
				ContentValues cv = new ContentValues();
				
				if (ServerID != null) {
					cv.put("FP_ServerID", ServerID);
				}
				if (CustomerID != null) {
					cv.put("FP_CustomerID", CustomerID);
				}
				if (CategoryID != null) {
					cv.put("FP_CategoryID", CategoryID);
				}
				if (Title != null) {
					cv.put("FP_Title", Title);
				}
				if (StartTime != null) {
					cv.put("FP_StartTime", StartTime);
				}
				if (EndTime != null) {
					cv.put("FP_EndTime", EndTime);
				}
				if (TimeSpan != null) {
					cv.put("FP_TimeSpan", TimeSpan);
				}
				
				if (Desc != null) {
					cv.put("FP_Desc", Desc);
				}
				if (State != null) {
					cv.put("FP_State", State);
				}
				if (Syn != null) {
					cv.put("FP_Syn", Syn);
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
				
				//update
			    intCount = sqlDB.update("FP_SCustomerTaskExtend", 
			    		cv, 
			    		strWhere, strWheres);
			}
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 更改一条记录（按条件更改）
	* @param:  strWhere         更改选择条件 demo: FP_ID= and FP_Syn= 
	* @param:  strWheres        更改选择替代值            
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int updateByWhere(
			String strWhere, String[] strWheres,	
			String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {
				
		try {
			int intCount = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
				    intCount = updateByWhere(sqlDB, 
				    		strWhere, strWheres, 
				    		ServerID, CustomerID, CategoryID, 
				    		Title, StartTime, EndTime, TimeSpan,
				    		Desc, State, Syn, 
				    		AppendTime, AppendIP, AppendMAC, AppendUserID, 
				    		ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, 
				    		Inure, Effect);
				    
					// Zero matched rows means a rollback of nothing. The all-null case returns 1,
					// so its empty transaction is committed.
					if (intCount > 0) {
				    	sqlDB.setTransactionSuccessful();
				    }
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}		
			}			
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 更改一条记录（按ID更改）
	* @param:  sqlDB            数据库
	* @param:  ConID            ID            
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int updateByID(
			SQLiteDatabase sqlDB,
			String ConID, String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				//不更改任何数据
				if (ServerID == null
						&& CustomerID == null
						&& CategoryID == null
						&& Title == null
						&& StartTime == null
						&& EndTime == null
						&& TimeSpan == null
						&& Desc == null
						&& State == null
						&& Syn == null
						&& AppendTime == null
						&& AppendIP == null
						&& AppendMAC == null
						&& AppendUserID == null
						&& ModifyTime == null
						&& ModifyIP == null
						&& ModifyMAC == null
						&& ModifyUserID == null
						&& Inure == null
						&& Effect == null) {
					
					// Same early return as updateByWhere: an all-null call reports 1 and never
					// checks whether a row with ConID exists.
					return 1;
				}

				ContentValues cv = new ContentValues();
				
				if (ServerID != null) {
					cv.put("FP_ServerID", ServerID);
				}
				if (CustomerID != null) {
					cv.put("FP_CustomerID", CustomerID);
				}
				if (CategoryID != null) {
					cv.put("FP_CategoryID", CategoryID);
				}
				if (Title != null) {
					cv.put("FP_Title", Title);
				}
				if (StartTime != null) {
					cv.put("FP_StartTime", StartTime);
				}
				if (EndTime != null) {
					cv.put("FP_EndTime", EndTime);
				}
				if (TimeSpan != null) {
					cv.put("FP_TimeSpan", TimeSpan);
				}
				
				if (Desc != null) {
					cv.put("FP_Desc", Desc);
				}
				if (State != null) {
					cv.put("FP_State", State);
				}
				if (Syn != null) {
					cv.put("FP_Syn", Syn);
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
				
				// FP_ID is the primary key, so at most one row is changed.
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[] {ConID};
				
				intCount  = sqlDB.update("FP_SCustomerTaskExtend", 
						cv, 
						strWhere, strWheres);
			}			
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 更改一条记录（按ID更改）
	* @param:  ConID            ID 
	* @param:  ServerID         关联服务器记录
	* @param:  CustomerID       客户
	* @param:  CategoryID       任务类别
	* @param:  Title            标题
	* @param:  StartTime        开始时间 
	* @param:  EndTime          结束时间
	* @param:  TimeSpan         周期时长
	* @param:  Desc             说明
	* @param:  State            在线记录
	* @param:  Syn              同步状态
	* @param:  AppendTime       记录添加 时间
	* @param:  AppendIP         记录添加 IP
	* @param:  AppendMAC        记录添加 MAC
	* @param:  AppendUserID     记录添加 用户ID
	* @param:  ModifyTime       记录修改 时间
	* @param:  ModifyIP         记录修改 IP
	* @param:  ModifyMAC        记录修改 MAC
	* @param:  ModifyUserID     记录修改 用户ID
	* @param:  Inure            记录有效
	* @param:  Effect           数据有效   
	* @return: intCount         记录数      
	* @throws: Exception                    
	*/
	public static int updateByID(
			String ConID, String ServerID, String CustomerID, String CategoryID, 
			String Title, String StartTime, String EndTime, String TimeSpan,
			String Desc, String State, String Syn, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, 
			String Inure, String Effect) throws Exception {
		
		try {
			int intCount = 0;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					
					intCount = updateByID(sqlDB, 
							ConID, ServerID, CustomerID, CategoryID, 
				    		Title, StartTime, EndTime, TimeSpan,
				    		Desc, State, Syn, 
				    		AppendTime, AppendIP, AppendMAC, AppendUserID, 
				    		ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, 
				    		Inure, Effect);
				    
					// Same commit rule as updateByWhere: an unknown ConID gives 0 and a rollback,
					// and an all-null call gives 1.
					if (intCount > 0) {
				    	sqlDB.setTransactionSuccessful();
				    }
				} catch (Exception ex) {
					throw ex;
				} finally {
					sqlDB.endTransaction();
				}
			}			
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 获取一个数据的数量
	* @param: sqlDB            数据库		
	* @param: blDistinct       数据的唯一性    
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Syn=
	* @param: strWheres        选择替代值   
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2     
	* @return: intCount        记录总数	
	* @throws: Exception                   
	*/
	public static int getCountByWhere(
			SQLiteDatabase sqlDB,
			Boolean blDistinct, 
			String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				// With strGroupBy, count(*) yields one row per group. Only the first row is read,
				// so grouped calls return the size of one group, not the total. If a grouped query
				// matches nothing, no row comes back and 0 is returned.
				String[] strColumns = new String[] {"count(*)"};

				// blDistinct is unboxed here, so a null Boolean throws NullPointerException. Empty
				// order-by and limit strings are treated as absent.
				Cursor cursor = sqlDB.query(blDistinct, 
						"FP_SCustomerTaskExtend", 
						strColumns, strWhere, strWheres, 
						strGroupBy, strHaving, "", "");				

				try {
					while (cursor.moveToNext()) {    
						intCount = cursor.getInt(0);
						break;					
					}
				} finally {
					cursor.close();
				}
			}
			return intCount;	
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 获取一个数据的数量
	* @param: blDistinct       数据的唯一性    
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Syn=
	* @param: strWheres        选择替代值   
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2     
	* @return: intCount        记录总数	
	* @throws: Exception                   
	*/
	public static int getCountByWhere(
			Boolean blDistinct, 
			String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving) throws Exception {
		try {
			int intCount = 0;
			if (Debug.DB) {
				// Reads use getReadableDatabase and open no transaction.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {		
					intCount = getCountByWhere(sqlDB, blDistinct, 
							strWhere, strWheres, strGroupBy, strHaving);

				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return intCount;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按条件获取）
	* @param: sqlDB            数据库		
	* @param: blDistinct       数据的唯一性  
	* @param: strColumns       返回数据集 
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值   
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2       
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制
	* @return: cursor          执行结果
	* @throws: Exception                   
	*/
	public static Cursor getByWhere(
			SQLiteDatabase sqlDB,
			Boolean blDistinct, 
			String[] strColumns, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy, 
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {	
				String strLimit = "";
				if (intCount != -1) {
					 // Example: intStart 20 and intCount 10 give "20, 10". SQLite reads this as
					 // offset 20, count 10, which returns rows 21 to 30. Only -1 removes the
					 // limit, and intStart is then ignored as well.
					 strLimit = String.valueOf(intStart) +", "+ String.valueOf(intCount);
				}
				
				// The returned Cursor is open, and the caller owns it and must close it. It is
				// null while Debug.DB is false.
				cursor = sqlDB.query(blDistinct,
						"FP_SCustomerTaskExtend", 
						strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, strLimit);
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按条件获取）
	* @param: blDistinct       数据的唯一性  
	* @param: strColumns       返回数据集 
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值  
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2       
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制
	* @return: cursor          执行结果
	* @throws: Exception                   
	*/
	public static Cursor getByWhere(
			Boolean blDistinct, 
			String[] strColumns, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy, 
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, blDistinct, 
							strColumns, strWhere, strWheres, 
							strGroupBy, strHaving, strOrderBy, intStart, intCount);					
				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	* 查询指定字段（按条件获取）
	* @param: sqlDB            数据库		
	* @param: blDistinct       数据的唯一性  
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值   
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2       
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制 
	* @return: cursor          执行结果
	* @throws: Exception               
	*/
	public static Cursor getByWhere(
			SQLiteDatabase sqlDB,
			Boolean blDistinct, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				// This column list follows the CREATE TABLE order, so FP_ID is index 0 and
				// FP_Effect is index 20. Callers that read by index rely on this order. The same
				// list appears again in getByWhere, getByID and getByServerID and must be kept in
				// step with the table.
				String[] strColumns = new String[] {
						"FP_ID", 
						"FP_ServerID",
						"FP_CustomerID",
						"FP_CategoryID",
						"FP_Title",
						"FP_StartTime",
						"FP_EndTime",
						"FP_TimeSpan",
						"FP_Desc",
						"FP_State",
						"FP_Syn",
						"FP_AppendTime",
						"FP_AppendIP",
						"FP_AppendMAC",
						"FP_AppendUserID",
						"FP_ModifyTime",
						"FP_ModifyIP",
						"FP_ModifyMAC",
						"FP_ModifyUserID",
						"FP_Inure",
						"FP_Effect"};
				
				cursor = getByWhere(sqlDB, blDistinct, 
						strColumns, strWhere, strWheres, 
						strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}	
	}
	
	/**
	* 查询指定字段（按条件获取）		
	* @param: blDistinct       数据的唯一性  
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值   
	* @param: strGroupBy       一组   demo: FP_ID
	* @param: strHaving        筛选条件 demo: COUNT(*)>2       
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制 
	* @return: cursor          执行结果
	* @throws: Exception               
	*/
	public static Cursor getByWhere(
			Boolean blDistinct, 
			String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy,
			int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, blDistinct, 
							strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				} catch (Exception ex) {
					throw ex;
				}
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按条件获取）		
	* @param: sqlDB            数据库		
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值  	
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制 
	* @return: cursor          执行结果
	* @throws: Exception               
	*/
	public static Cursor getByWhere(
			SQLiteDatabase sqlDB,
			String strWhere, String[] strWheres, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				// This form is fixed to a non-distinct, ungrouped query. The empty strGroupBy and
				// strHaving below are treated as absent.
				Boolean blDistinct = false;
				
				String[] strColumns = new String[] {
						"FP_ID", 
						"FP_ServerID",
						"FP_CustomerID",
						"FP_CategoryID",
						"FP_Title",
						"FP_StartTime",
						"FP_EndTime",
						"FP_TimeSpan",
						"FP_Desc",
						"FP_State",
						"FP_Syn",
						"FP_AppendTime",
						"FP_AppendIP",
						"FP_AppendMAC",
						"FP_AppendUserID",
						"FP_ModifyTime",
						"FP_ModifyIP",
						"FP_ModifyMAC",
						"FP_ModifyUserID",
						"FP_Inure",
						"FP_Effect"};
				
				String strGroupBy = "";
				String strHaving = "";
				cursor = getByWhere(sqlDB, blDistinct, 
						strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, intStart, intCount);			
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}	
	}
	
	/**
	* 查询指定字段（按条件获取）		
	* @param: strWhere         选择条件 demo: FP_ID= and FP_Desc=
	* @param: strWheres        选择替代值   
	* @param: strOrderBy       排序   demo: FP_ID desc, FP_Desc asc
	* @param: intStart         起始位置  
	* @param: intCount         查询结果数, -1: 不限制 
	* @return: cursor          执行结果
	* @throws: Exception               
	*/
	public static Cursor getByWhere(
			String strWhere, String[] strWheres, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
				} catch (Exception ex) {
					throw ex;
				}
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按ID获取）
	* @param: sqlDB            数据库		
	* @param: strColumns       查询字段            
	* @param: ConID            ID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[] {ConID};

				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				
				// FP_ID is the primary key, so the cursor holds at most one row, and none for an
				// unknown id.
				cursor = sqlDB.query("FP_SCustomerTaskExtend", 
						strColumns, strWhere, strWheres, 
						strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按ID获取）
	* @param: strColumns       查询字段            
	* @param: ConID            ID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByID(sqlDB, strColumns, ConID);
				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段 （按ID获取）
	* @param: sqlDB            数据库		
	* @param: ConID            ID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {				
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String[] strColumns = new String[] {
						"FP_ID", 
						"FP_ServerID",
						"FP_CustomerID",
						"FP_CategoryID",
						"FP_Title",
						"FP_StartTime",
						"FP_EndTime",
						"FP_TimeSpan",
						"FP_Desc",
						"FP_State",
						"FP_Syn",
						"FP_AppendTime",
						"FP_AppendIP",
						"FP_AppendMAC",
						"FP_AppendUserID",
						"FP_ModifyTime",
						"FP_ModifyIP",
						"FP_ModifyMAC",
						"FP_ModifyUserID",
						"FP_Inure",
						"FP_Effect"};
				cursor = getByID(sqlDB, strColumns, ConID);
			}
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段 （按ID获取）
	* @param: ConID            ID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByID(String ConID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByID(sqlDB, ConID);
				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按ServerID获取）
	* @param: sqlDB            数据库		
	* @param: strColumns       查询字段            
	* @param: ConServerID      ServerID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				// FP_ServerID is neither unique nor required, so the cursor can hold several rows.
				// "= ?" never matches rows whose FP_ServerID is NULL.
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = new String[] {ConServerID};

				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				
				cursor = sqlDB.query("FP_SCustomerTaskExtend", 
						strColumns, strWhere, strWheres, 
						strGroupBy, strHaving, strOrderBy);
			}
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按ServerID获取）
	* @param: strColumns       查询字段            
	* @param: ConServerID      ServerID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByServerID(String[] strColumns, String ConServerID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByServerID(sqlDB, strColumns, ConServerID);
				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段（按ServerID获取）
	* @param: sqlDB            数据库		
	* @param: ConServerID      ServerID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception {				
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				String[] strColumns = new String[] {
						"FP_ID", 
						"FP_ServerID",
						"FP_CustomerID",
						"FP_CategoryID",
						"FP_Title",
						"FP_StartTime",
						"FP_EndTime",
						"FP_TimeSpan",
						"FP_Desc",
						"FP_State",
						"FP_Syn",
						"FP_AppendTime",
						"FP_AppendIP",
						"FP_AppendMAC",
						"FP_AppendUserID",
						"FP_ModifyTime",
						"FP_ModifyIP",
						"FP_ModifyMAC",
						"FP_ModifyUserID",
						"FP_Inure",
						"FP_Effect"};
				// This uses the full column list in table order, so index positions match those of
				// getByID and getByWhere.
				cursor = getByServerID(sqlDB, strColumns, ConServerID);
			}
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	* 查询指定字段 （按ServerID获取）
	* @param: ConServerID      ServerID
	* @return: cursor          执行结果	
	* @throws: Exception                    
	*/
	public static Cursor getByServerID(String ConServerID) throws Exception {
		try {
			Cursor cursor = null;
			if (Debug.DB) {
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByServerID(sqlDB, ConServerID);
				} catch (Exception ex) {
					throw ex;
				}	
			}			
			return cursor;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
