/*
 * Creates, drops, writes and reads the FP_Category SQLite table on Android, and every method
 * returns 0 or null without touching the database when Debug.DB is false. Operations come in
 * pairs. An overload taking a SQLiteDatabase does the work on that handle, and an overload without
 * it gets a handle from DataBase.sqlHelper and delegates. For create, drop, insert, delete and
 * update, the handle is writable and the work runs in a transaction that commits only when the
 * result is above zero. Counts and queries use the readable handle with no transaction, and
 * queries hand back an open Cursor that the caller must close.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

//FP_Category表操作类
public class DBFPCategoryDAL {

	//创建表
	public static int create(SQLiteDatabase sqlDB) throws Exception{
		// Runs CREATE TABLE on the given handle without starting a transaction, so the caller
		// decides whether it commits. Without IF NOT EXISTS, execSQL throws when FP_Category
		// already exists, and that exception reaches the caller unchanged.
		try{
			int intReturn = 0;
			// The doubled braces only open a nested block; with Debug.DB false nothing runs and 0
			// is returned.
			if (Debug.DB){{
				//定义SQL语句
				StringBuilder SqlText = new StringBuilder();
				// The table has 19 columns, and the column arrays in the read methods list the
				// same 19 names in this order, so a column added here must also be added there and
				// to insert and both update methods.
				SqlText.append("create table FP_Category(");
				// FP_ID is declared INTEGER and made the single-column primary key below, so
				// SQLite treats it as the rowid alias and assigns a value when an insert leaves it
				// out, as insert does.
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");// 流水号
				SqlText.append("FP_PID varchar(200) DEFAULT NULL,");// 父分类编号
				SqlText.append("FP_Name varchar(200) DEFAULT NULL,");// 分类名称
				SqlText.append("FP_Code varchar(50) DEFAULT NULL,");// 分类编码
				SqlText.append("FP_Url varchar(200) DEFAULT NULL,");// 地址
				SqlText.append("FP_Image varchar(200) DEFAULT NULL,");// 图片
				SqlText.append("FP_ImageThumb varchar(200) DEFAULT NULL,");// 缩略图
				SqlText.append("FP_Desc text DEFAULT NULL,");// 描述
				// DEFAULT 99 applies only when an insert omits the column; insert always names
				// FP_Priority, so a null Priority stores NULL rather than 99.
				SqlText.append("FP_Priority int(4) DEFAULT 99,");// 优先级
				SqlText.append("FP_AppendTime datetime DEFAULT NULL,");// 添加时间
				SqlText.append("FP_AppendIP varchar(24) DEFAULT NULL,");// 添加IP
				SqlText.append("FP_AppendMAC varchar(20) DEFAULT NULL,");// 添加MAC
				SqlText.append("FP_AppendUserID varchar(20) DEFAULT NULL,");// 添加用户编号
				SqlText.append("FP_ModifyTime datetime DEFAULT NULL,");// 修改时间
				SqlText.append("FP_ModifyIP varchar(24) DEFAULT NULL,");// 修改IP
				SqlText.append("FP_ModifyMAC varchar(20) DEFAULT NULL,");// 修改MAC
				SqlText.append("FP_ModifyUserID varchar(20) DEFAULT NULL,");// 修改用户编号
				// Inure and Effect are one-character flags defaulting to '1'; the same rule holds:
				// insert passing null stores NULL, not '1'.
				SqlText.append("FP_Inure char(1) DEFAULT '1',");//启用（0、1）
				SqlText.append("FP_Effect char(1) DEFAULT '1',");//有效（0、1）
				// A second row with an FP_ID that already exists fails that statement with a
				// constraint error instead of replacing the first row.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				//执行SQL语句
				sqlDB.execSQL(SqlText.toString());
				// Reached only if execSQL returned without throwing; the no-handle overload relies
				// on this 1 to commit.
				intReturn = 1;
			}}
			return intReturn;
		}catch(Exception ex){
			// The outer catch rethrows the same exception; every method in this class repeats this
			// pattern, which changes no behavior.
			throw ex ;
		}
	}
	
	//创建表
	public static int create() throws Exception{
		// Wraps create(SQLiteDatabase) in a transaction on the writable database; SQLite schema
		// changes are transactional, so a failure leaves no table behind.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				// The finally calls endTransaction after every attempt; since
				// setTransactionSuccessful is reached only for a positive result, an exception or
				// a result of 0 discards the work.
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行建表操作
					intReturn = DBFPCategoryDAL.create(sqlDB);
					//对返回结果判断
					if(intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					// Rethrows the same exception, and the finally below still ends the
					// transaction before it leaves this method.
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}
			}}
			// 1 means the table was created and committed; 0 means Debug.DB is false.
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除表
	public static int drop(SQLiteDatabase sqlDB) throws Exception{
		// Runs DROP TABLE without IF EXISTS, so execSQL throws when FP_Category is absent; all
		// rows go with the table, and nothing here recreates it.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//定义SQL语句
				StringBuilder SqlText = new StringBuilder();
				SqlText.append("drop table FP_Category ");
				//执行SQL语句
				sqlDB.execSQL(SqlText.toString());
				// Set only after execSQL returns, so 1 means the drop ran on this handle.
				intReturn = 1;
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除表
	public static int drop() throws Exception{
		// Same transaction wrapper as create(): the drop is committed only when
		// drop(SQLiteDatabase) returns 1.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行表删除操作
					intReturn = DBFPCategoryDAL.drop(sqlDB);
					//对返回结果判断
					if(intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//插入数据
	public static int insert(SQLiteDatabase sqlDB,
							String PID, 
							String Name, 
							String Code,
							String Url,
							String Image,
							String ImageThumb,
							String Desc,
							String Priority,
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
							) throws Exception{
		// Inserts one row naming all 18 non-key columns, leaving FP_ID for SQLite to assign. Each
		// argument is stored as given: a null writes NULL even over a column default, and a
		// Priority such as "5" is stored as the integer 5 through the column's integer affinity.
		try{
			int idReturn = 0;
			if (Debug.DB){{
				//定义数据容器
				ContentValues values = new ContentValues();
				//分配容器值
				values.put("FP_PID"				, PID);
				values.put("FP_Name"			, Name);
				values.put("FP_Code"			, Code);
				values.put("FP_Url"				, Url);
				values.put("FP_Image"			, Image);
				values.put("FP_ImageThumb"		, ImageThumb);
				values.put("FP_Desc"			, Desc);
				values.put("FP_Priority"		, Priority);
				values.put("FP_AppendTime"		, AppendTime);
				values.put("FP_AppendIP"		, AppendIP);
				values.put("FP_AppendMAC"		, AppendMAC);
				values.put("FP_AppendUserID"	, AppendUserID);
				values.put("FP_ModifyTime"		, ModifyTime);
				values.put("FP_ModifyIP"		, ModifyIP);
				values.put("FP_ModifyMAC"		, ModifyMAC);
				values.put("FP_ModifyUserID"	, ModifyUserID);
				values.put("FP_Inure", Inure);
				// Every key is set even when its value is null, so the ContentValues is never
				// empty.
				values.put("FP_Effect", Effect);
				//执行插入操作
				idReturn = (int) sqlDB.insert("FP_Category", "FP_ID", values);
			}}
			// SQLiteDatabase.insert returns the new rowid, which is the assigned FP_ID, or -1 on
			// failure, narrowed to int. A value of 0 means Debug.DB was false. The "FP_ID"
			// null-column argument matters only for an empty ContentValues, which cannot occur
			// here.
			return idReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//插入数据
	public static int insert(String PID, 
							String Name, 
							String Code,
							String Url,
							String Image,
							String ImageThumb,
							String Desc,
							String Priority,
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
							) throws Exception{
		// Commits only when the returned id is positive, so a -1 from a failed insert leaves
		// nothing behind.
		try{
			int idReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行插入操作
					idReturn = DBFPCategoryDAL.insert(sqlDB, 
														PID, 
														Name, 
														Code,
														Url,
														Image,
														ImageThumb,
														Desc,
														Priority,
														AppendTime,
														AppendIP,
														AppendMAC,
														AppendUserID,
														ModifyTime,
														ModifyIP,
														ModifyMAC,
														ModifyUserID,
														Inure,
														Effect
														);
					//对返回结果判断
					if(idReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}	
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}				
			}}
			return idReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除数据
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception{
		// Deletes the rows matching strWhere, binding its ? placeholders from strWheres in order,
		// and returns how many were removed. A null strWhere deletes every row.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				intReturn = sqlDB.delete("FP_Category", strWhere, strWheres);
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除数据
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception{		
		// Commits only when at least one row was deleted; with no match the transaction simply
		// ends, which changes nothing.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行删除数据操作
					intReturn = DBFPCategoryDAL.deleteByWhere(sqlDB, strWhere, strWheres);
					//对返回结果判断
					if(intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}		
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}				
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除数据
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception{
		// Binds ID as text. Because FP_ID has integer affinity, SQLite converts a text such as
		// "12" to 12 before comparing, so it matches the stored integer. As the primary key, FP_ID
		// matches at most one row, so the result is 0 or 1.
		try{
			int Count = 0;
			if (Debug.DB){{
				String[] strWheres = new String[]{ID};
				Count = sqlDB.delete("FP_Category", "FP_ID = ?", strWheres);
			}}
			return Count;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//删除数据
	public static int deleteByID(String ID) throws Exception{		
		// Commits only when deleteByID removed a row.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行删除数据操作
					intReturn = DBFPCategoryDAL.deleteByID(sqlDB, ID);
					//对返回结果判断
					if(intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}		
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}				
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//修改数据
	public static int updateByWhere(SQLiteDatabase sqlDB, 
									String strWhere, 
									String[] strWheres,
									String PID, 
									String Name, 
									String Code,
									String Url,
									String Image,
									String ImageThumb,
									String Desc,
									String Priority,
									String AppendTime,
									String AppendIP,
									String AppendMAC,
									String AppendUserID,
									String ModifyTime,
									String ModifyIP,
									String ModifyMAC,
									String ModifyUserID,
									String Inure,
									String Effect) throws Exception{
		// Partial update: only non-null arguments are written, so null means keep the current
		// value, and this method cannot set a column to NULL. strWhere and strWheres work as in
		// deleteByWhere, and a null strWhere updates every row.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//所有字段均为null时不做修改
				if (PID == null &&
						Name == null &&
						Code == null &&
						Url == null &&
						Image == null &&
						ImageThumb == null &&
						Desc == null &&
						Priority == null &&
						AppendTime == null &&
						AppendIP == null &&
						AppendMAC == null &&
						AppendUserID == null &&
						ModifyTime == null &&
						ModifyIP == null &&
						ModifyMAC == null &&
						ModifyUserID == null &&
						Inure == null && 
						Effect == null){
					// SQLiteDatabase.update rejects an empty ContentValues with an
					// IllegalArgumentException, so when all 18 values are null no SQL runs and 1
					// is returned as if a row changed. The wrapper then commits an empty
					// transaction.
					intReturn = 1;
				}else{
					//定义数据容器
					ContentValues values = new ContentValues();
					// Each column is added only for a non-null argument; for example, Name "A" and
					// Priority "3" with everything else null produce SET FP_Name = ?, FP_Priority
					// = ?.
					if (PID != null){
						values.put("FP_PID"				, PID);	
					}
					if (Name != null){
						values.put("FP_Name"			, Name);	
					}
					if (Code != null){
						values.put("FP_Code"			, Code);	
					}
					if (Url != null){
						values.put("FP_Url"				, Url);	
					}
					if (Image != null){
						values.put("FP_Image"			, Image);	
					}
					if (ImageThumb != null){
						values.put("FP_ImageThumb"		, ImageThumb);	
					}
					if (Desc != null){
						values.put("FP_Desc"			, Desc);	
					}
					if (Priority != null){
						values.put("FP_Priority"		, Priority);	
					}
					if (AppendTime != null){
						values.put("FP_AppendTime"		, AppendTime);	
					}
					if (AppendIP != null){
						values.put("FP_AppendIP"		, AppendIP);	
					}
					if (AppendMAC != null){
						values.put("FP_AppendMAC"		, AppendMAC);	
					}
					if (AppendUserID != null){
						values.put("FP_AppendUserID"	, AppendUserID);	
					}
					if (ModifyTime != null){
						values.put("FP_ModifyTime"		, ModifyTime);	
					}
					if (ModifyIP != null){
						values.put("FP_ModifyIP"		, ModifyIP);	
					}
					if (ModifyMAC != null){
						values.put("FP_ModifyMAC"		, ModifyMAC);	
					}
					if (ModifyUserID != null){
						values.put("FP_ModifyUserID"	, ModifyUserID);	
					}
					if (Inure != null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						values.put("FP_Effect", Effect);
					}
					//执行修改操作
					intReturn = sqlDB.update("FP_Category", values, strWhere, strWheres);
				}
			}}
			// The number of rows SQLite changed, 0 when none matched or Debug.DB is false, or 1
			// for the all-null case above.
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//修改数据
	public static int updateByWhere(String strWhere, 
									String[] strWheres,
									String PID, 
									String Name, 
									String Code,
									String Url,
									String Image,
									String ImageThumb,
									String Desc,
									String Priority,
									String AppendTime,
									String AppendIP,
									String AppendMAC,
									String AppendUserID,
									String ModifyTime,
									String ModifyIP,
									String ModifyMAC,
									String ModifyUserID,
									String Inure,
									String Effect) throws Exception{
		// Commits when the result is above zero; an update matching no rows ends the transaction
		// without commit.
		try{
			int intReturn = 0;
			if (Debug.DB){{			
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行修改数据操作
					intReturn = DBFPCategoryDAL.updateByWhere(sqlDB, strWhere, strWheres, PID, Name, Code, Url, Image, ImageThumb, Desc, Priority, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					//对返回结果判断
					if (intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}		
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//修改数据
	public static int updateByID(SQLiteDatabase sqlDB, 
										String ConID,
										String PID, 
										String Name, 
										String Code,
										String Url,
										String Image,
										String ImageThumb,
										String Desc,
										String Priority,
										String AppendTime,
										String AppendIP,
										String AppendMAC,
										String AppendUserID,
										String ModifyTime,
										String ModifyIP,
										String ModifyMAC,
										String ModifyUserID,
										String Inure,
										String Effect) throws Exception{
		// Same partial update as updateByWhere, limited to the row whose FP_ID equals ConID, so a
		// real update returns 0 or 1.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//所有字段均为null时不做修改
				if (PID == null &&
						Name == null &&
						Code == null &&
						Url == null &&
						Image == null &&
						ImageThumb == null &&
						Desc == null &&
						Priority == null &&
						AppendTime == null &&
						AppendIP == null &&
						AppendMAC == null &&
						AppendUserID == null &&
						ModifyTime == null &&
						ModifyIP == null &&
						ModifyMAC == null &&
						ModifyUserID == null &&
						Inure == null &&
						Effect == null){
					intReturn = 1;
				}else{
					//定义数据容器
					ContentValues values = new ContentValues();
					if (PID != null){
						values.put("FP_PID"				, PID);	
					}
					if (Name != null){
						values.put("FP_Name"			, Name);	
					}
					if (Code != null){
						values.put("FP_Code"			, Code);	
					}
					if (Url != null){
						values.put("FP_Url"				, Url);	
					}
					if (Image != null){
						values.put("FP_Image"			, Image);	
					}
					if (ImageThumb != null){
						values.put("FP_ImageThumb"		, ImageThumb);	
					}
					if (Desc != null){
						values.put("FP_Desc"			, Desc);	
					}
					if (Priority != null){
						values.put("FP_Priority"		, Priority);	
					}
					if (AppendTime != null){
						values.put("FP_AppendTime"		, AppendTime);	
					}
					if (AppendIP != null){
						values.put("FP_AppendIP"		, AppendIP);	
					}
					if (AppendMAC != null){
						values.put("FP_AppendMAC"		, AppendMAC);	
					}
					if (AppendUserID != null){
						values.put("FP_AppendUserID"	, AppendUserID);	
					}
					if (ModifyTime != null){
						values.put("FP_ModifyTime"		, ModifyTime);	
					}
					if (ModifyIP != null){
						values.put("FP_ModifyIP"		, ModifyIP);	
					}
					if (ModifyMAC != null){
						values.put("FP_ModifyMAC"		, ModifyMAC);	
					}
					if (ModifyUserID != null){
						values.put("FP_ModifyUserID"	, ModifyUserID);	
					}
					if (Inure != null) {
						values.put("FP_Inure", Inure);
					}
					if (Effect != null) {
						values.put("FP_Effect", Effect);
					}
					// ConID is bound as text; FP_ID's integer affinity lets "12" match the stored
					// 12.
					String strWhere = "FP_ID = ?";
					String[] strWheres = new String[]{ConID};
					//执行修改操作
					intReturn = sqlDB.update("FP_Category", values, strWhere, strWheres);
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//修改数据
	public static int updateByID(String ConID,
									String PID, 
									String Name, 
									String Code,
									String Url,
									String Image,
									String ImageThumb,
									String Desc,
									String Priority,
									String AppendTime,
									String AppendIP,
									String AppendMAC,
									String AppendUserID,
									String ModifyTime,
									String ModifyIP,
									String ModifyMAC,
									String ModifyUserID,
									String Inure,
									String Effect) throws Exception{
		// Commits only when updateByID reports a changed row or the all-null case.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取可写数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{
					//开始事务
					sqlDB.beginTransaction();
					//执行修改数据操作
					intReturn = DBFPCategoryDAL.updateByID(sqlDB, ConID, PID, Name, Code, Url, Image, ImageThumb, Desc, Priority, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					//对返回结果判断
					if (intReturn > 0) {
						//事务置成功
						sqlDB.setTransactionSuccessful();
					}	 	
				}catch(Exception ex){
					throw ex ;
				}finally{
					//关闭事务
					sqlDB.endTransaction();
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据数量
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception{
		// Runs SELECT count(*) with the given filters. blDistinct is a Boolean unboxed by query,
		// so null throws NullPointerException. The empty order-by and limit strings are treated
		// like null by the query builder, so no ORDER BY or LIMIT clause is added.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				String[] strColumns = new String[]{"count(*)"};
				String strOrderBy = "";
				String strLimit = "";
				//执行查询操作
				Cursor Cursor = sqlDB.query(blDistinct, "FP_Category", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
				// Only the first result row is read. With a strGroupBy there is one row per group,
				// so the result is the first group's count; when no row comes back the result
				// stays 0.
				try{
					//数据集指针下移动成功
					if (Cursor.moveToNext() ){
						//获取第一列
						intReturn = Cursor.getInt(0);
					}
				}finally{
					// Closed in finally so the cursor is released even when getInt throws.
					Cursor.close();
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据数量
	public static int getCountByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception{
		// Nothing is written, so the readable database is used without a transaction.
		try{
			int intReturn = 0;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					intReturn = DBFPCategoryDAL.getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return intReturn;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		// Core query: builds the LIMIT text from intStart and intCount. The returned cursor stays
		// open and belongs to the caller, who must close it; it is null when Debug.DB is false.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				String strLimit = "";
				//intCount为-1时不限制条数
				if (intCount != -1){
					// For intStart 20 and intCount 10 this gives "20, 10", which SQLite reads as
					// skip 20 rows and return at most 10. When intCount is -1 the limit stays
					// empty and intStart is ignored.
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
				//执行查询操作
				Cursor = sqlDB.query(blDistinct, "FP_Category", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);			
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		// The handle is not closed here because the returned cursor still reads through it.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					Cursor = DBFPCategoryDAL.getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);			
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		// Supplies all 19 table columns in declaration order, so cursor index 0 is FP_ID and index
		// 18 is FP_Effect, then delegates to the column-taking overload.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//字段集
				String[] strColumns = new String[]{"FP_ID",
						"FP_PID",
						"FP_Name",
						"FP_Code",
						"FP_Url",
						"FP_Image",
						"FP_ImageThumb",
						"FP_Desc",
						"FP_Priority",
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
				//执行查询操作
				Cursor = DBFPCategoryDAL.getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);	
			}}	
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) throws Exception{
		// Readable-handle wrapper for the all-columns query; null is returned when Debug.DB is
		// false.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					Cursor = DBFPCategoryDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);			
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception{
		// Simplest query form: no DISTINCT, all 19 columns in table order, and only the filter,
		// order and paging chosen by the caller.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//参数
				Boolean blDistinct = false;
				//字段集
				String[] strColumns = new String[]{"FP_ID",
						"FP_PID",
						"FP_Name",
						"FP_Code",
						"FP_Url",
						"FP_Image",
						"FP_ImageThumb",
						"FP_Desc",
						"FP_Priority",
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
				// Empty strings add no GROUP BY or HAVING clause, the same as passing null.
				String strGroupBy = "";
				String strHaving = "";
				//执行查询操作
				Cursor = DBFPCategoryDAL.getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//通过where语句获取数据集
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception{
		// Readable-handle wrapper; the caller closes the returned cursor.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					Cursor = DBFPCategoryDAL.getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);			
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//根据ConID获取数据集
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception{
		// Uses the seven-argument query, which has neither DISTINCT nor LIMIT. Since FP_ID is the
		// primary key, at most one row returns, so callers should check moveToFirst before
		// reading.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				// ConID is bound through the placeholder rather than joined into the SQL text, and
				// the column's integer affinity lets a text id match.
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[]{ConID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				//执行查询操作
				Cursor = sqlDB.query("FP_Category", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);			
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}

	
	//根据ConID获取数据集
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception{
		// Readable-handle wrapper with a caller-chosen column list; the cursor stays open for the
		// caller.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					Cursor = DBFPCategoryDAL.getByID(sqlDB, strColumns, ConID);			
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//根据ConID获取数据集
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception{
		// Selects all 19 columns in table order, so column indexes match those of the all-columns
		// getByWhere.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//字段集
				String[] strColumns = new String[]{"FP_ID",
													"FP_PID",
													"FP_Name",
													"FP_Code",
													"FP_Url",
													"FP_Image",
													"FP_ImageThumb",
													"FP_Desc",
													"FP_Priority",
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
				//执行查询操作
				Cursor = DBFPCategoryDAL.getByID(sqlDB, strColumns, ConID);	
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
	//根据ConID获取数据集
	public static Cursor getByID(String ConID) throws Exception{
		// Returns null when Debug.DB is false, otherwise an open cursor of zero or one row that
		// the caller must close.
		try{
			Cursor Cursor = null;
			if (Debug.DB){{
				//获取只读数据库对象
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{
					//执行查询操作
					Cursor = DBFPCategoryDAL.getByID(sqlDB, ConID);			
				}catch(Exception ex){
					throw ex ;
				}
			}}
			return Cursor;
		}catch(Exception ex){
			throw ex ;
		}
	}
	
}
