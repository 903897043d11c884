package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Static access to the FP_SCategory table. Each operation comes in two forms: one takes an open
 * SQLiteDatabase and starts no transaction, so several calls can share one the caller opened; the
 * other gets the database from DataBase.sqlHelper itself. When Debug.DB is false no SQL runs at
 * all, and every method returns 0 or null, so callers must handle a null cursor.
 */
public class DBFPSCategoryDAL {
	
	/**
	 * 创建FP_SCategory表
	 * @param sqlDB
	 * @return
	 * @throws Exception
	 */
	public static int create(SQLiteDatabase sqlDB)throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				StringBuilder SqlText = new StringBuilder(); 
				// There is no IF NOT EXISTS here, so creating the table a second time throws.
				SqlText.append("create table FP_SCategory(");
				SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
				SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");
				SqlText.append("FP_PID varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Name varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Code varchar(50) DEFAULT NULL,");
				SqlText.append("FP_Url varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Image varchar(200) DEFAULT NULL,");
				SqlText.append("FP_ImageThumb varchar(200) DEFAULT NULL,");
				SqlText.append("FP_Desc text DEFAULT NULL,");
				// These defaults apply only to inserts that omit the column. insert() in this
				// class always supplies every column.
				SqlText.append("FP_Priority int(4) DEFAULT 99,"); 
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
				// FP_ID is declared integer and named in this primary key, so it is the rowid. An
				// insert that omits it gets the next id, and an explicit duplicate id fails the
				// statement.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;	
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 创建FP_SCategory表
	 * @return
	 * @throws Exception
	 */
	public static int create()	throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					// This wrapper opens a transaction around a single call and commits only on a
					// positive result.
					sqlDB.beginTransaction();
					intResult = create(sqlDB);
					if (intResult>0){
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					// endTransaction runs even when the inner call throws, so a failed statement
					// leaves no change behind. The exception still reaches the caller.
					sqlDB.endTransaction();
				}		
			}	
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 删除FP_SCategory表
	 * @param sqlDB
	 * @return
	 * @throws Exception
	 */
	public static int drop(SQLiteDatabase sqlDB)throws Exception{
		try{
			int intResult = 0;	 	
			if (Debug.DB){		 	
				StringBuilder SqlText = new StringBuilder();
				// There is no IF EXISTS here, so dropping a table that is absent throws, and the
				// wrapper rolls back.
				SqlText.append("drop table FP_SCategory ");
				sqlDB.execSQL(SqlText.toString());
				intResult = 1;
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}	
	}

	/**
	 * 删除FP_SCategory表
	 * @return
	 * @throws Exception
	 */
	public static int drop() throws Exception{
		try{
			int intResult = 0;	
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					sqlDB.beginTransaction();
					intResult = drop(sqlDB);
					// execSQL returns nothing, so a drop that did not throw always yields 1 and is
					// committed.
					if (intResult>0){
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					sqlDB.endTransaction();
				}
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}	
	}

	/**
	 * 插入FP_SCategory数据
	 * @param sqlDB
	 * @param ServerID
	 * 			  ·服务器端编号
	 * @param PID
	 * 			· 父级栏目编号
	 * @param Name
	 * 			·栏目名称
	 * @param Code
	 * 			· 栏目编码
	 * @param Url
	 * 			·URL链接
	 * @param Image
	 * 			·图片路径
	 * @param ImageThumb
	 * 			·缩略图图片路径
	 * @param Desc
	 * 			·描述
	 * @param Priority
     * 			·排序级别（数值越小越靠前）
	 * @param Syn
     * 			·与服务器的同步状态
	 * @param AppendTime
     * 			·记录创建时间
	 * @param AppendIP
     * 			·IP地址
	 * @param AppendMAC
     * 			·MAC地址
	 * @param AppendUserID
     * 			·记录创建注册用户ID
	 * @param ModifyTime
     * 			·记录修改时间
	 * @param ModifyIP
     * 			·IP地址
	 * @param ModifyMAC
     * 			·MAC地址
	 * @param ModifyUserID
     * 			·记录修改注册用户ID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int insert(SQLiteDatabase sqlDB,String ServerID, String PID,
			 String Name, String Code, String Url,
			 String Image, String ImageThumb,String Desc,
			 String Priority,String Syn, String AppendTime,
			 String AppendIP,	 String AppendMAC,String AppendUserID,
			 String ModifyTime,String ModifyIP, String ModifyMAC,
			 String ModifyUserID,String Inure,String Effect)
		throws Exception{ 
		try{
			int intResult = 0;		 	
			if (Debug.DB){		 	
				ContentValues values = new ContentValues();		 	
				values.put("FP_ServerID", ServerID);
				values.put("FP_PID", PID);
				values.put("FP_Name", Name);
				values.put("FP_Code", Code);
				values.put("FP_Url", Url);
				values.put("FP_Image", Image);
				values.put("FP_ImageThumb", ImageThumb);
				values.put("FP_Desc", Desc);
				// Priority arrives as text. The int(4) column has integer affinity, so "5" is
				// stored as 5 and sorts numerically.
				values.put("FP_Priority", Priority);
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
				// Every column was put, nulls included, so values is never empty and the "FP_ID"
				// null-column hack is never used. FP_ID itself is left out and SQLite assigns it.
				// Explicit nulls override the defaults from create, so a null Priority stores
				// NULL, not 99. The result is the new FP_ID, or -1 on failure, which the wrapper
				// treats as a rollback.
				intResult = (int)sqlDB.insert("FP_SCategory","FP_ID",values);			
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 插入FP_SCategory数据
	 * @param ServerID
	 * 			  ·服务器端编号
	 * @param PID
	 * 			· 父级栏目编号
	 * @param Name
	 * 			·栏目名称
	 * @param Code
	 * 			· 栏目编码
	 * @param Url
	 * 			·URL链接
	 * @param Image
	 * 			·图片路径
	 * @param ImageThumb
	 * 			·缩略图图片路径
	 * @param Desc
	 * 			·描述
	 * @param Priority
     * 			·排序级别（数值越小越靠前）
	 * @param Syn
     * 			·与服务器的同步状态
	 * @param AppendTime
     * 			·记录创建时间
	 * @param AppendIP
     * 			·IP地址
	 * @param AppendMAC
     * 			·MAC地址
	 * @param AppendUserID
     * 			·记录创建注册用户ID
	 * @param ModifyTime
     * 			·记录修改时间
	 * @param ModifyIP
     * 			·IP地址
	 * @param ModifyMAC
     * 			·MAC地址
	 * @param ModifyUserID
     * 			·记录修改注册用户ID
	 * @param Inure
	 * @param Effect
	 * @return
	 * @throws Exception
	 */
	public static int insert(String ServerID, String PID,
			 String Name, String Code, String Url,
			 String Image, String ImageThumb,String Desc,
			 String Priority,String Syn, String AppendTime,
			 String AppendIP,	 String AppendMAC,String AppendUserID,
			 String ModifyTime,String ModifyIP, String ModifyMAC,
			 String ModifyUserID,String Inure,String Effect)
		throws Exception{
		try{
			int intResult = 0;			
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					sqlDB.beginTransaction();
					intResult = insert(sqlDB,ServerID, PID, Name, Code,
							Url, Image, ImageThumb, Desc, Priority, Syn, AppendTime, AppendIP,
							AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
							ModifyUserID, Inure, Effect);								
					// A failed insert returns -1, which fails this test, so nothing is committed.
					if (intResult>0){							
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					sqlDB.endTransaction();
				}
			}	
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}			
	}

	/**
	 * 删除FP_SCategory数据
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB,String strWhere, 
			String[] strWheres) throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				// A null strWhere deletes every row. The result is the number of rows removed.
				intResult = sqlDB.delete("FP_SCategory", strWhere, strWheres);
			}		
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 删除FP_SCategory数据
	 * @param strWhere
	 * @param strWheres
	 * @return
	 * @throws Exception
	 */
	public static int deleteByWhere(String strWhere, 
			String[] strWheres) throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					sqlDB.beginTransaction();
					intResult = deleteByWhere(sqlDB,strWhere, strWheres);			
					// Deleting zero rows returns 0, so the transaction ends without being marked
					// successful. Nothing is lost, since nothing changed. If an outer transaction
					// is already open on the same database, though, this unmarked nested
					// transaction makes the outer one roll back as well.
					if (intResult>0){							
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){
					throw ex;
				}finally{
					sqlDB.endTransaction();
				}
			}	
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID删除FP_SCategory数据
	 * @param sqlDB
	 * @param ID
	 * @return
	 * @throws Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB,String ID) throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				String where = "FP_ID = ?";
				String[] whereValue = {ID};
				intResult = sqlDB.delete("FP_SCategory", where, whereValue);
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID删除FP_SCategory数据
	 * @param ID
	 * @return
	 * @throws Exception
	 */
	public static int deleteByID(String ID) throws Exception{
		try{
			int intResult = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					sqlDB.beginTransaction();
					intResult = deleteByID(sqlDB,ID);			
					if (intResult>0){							
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){

					throw ex;
				}finally{
					sqlDB.endTransaction();
			 	}
			}	
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 更新FP_SCategory数据
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param ServerID
	 * @param PID
	 * @param Name
	 * @param Code
	 * @param Url
	 * @param Image
	 * @param ImageThumb
	 * @param Desc
	 * @param Priority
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
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres,
				String ServerID, String PID,
				 String Name, String Code, String Url,
				 String Image, String ImageThumb,String Desc,
				 String Priority,String Syn, String AppendTime,
				 String AppendIP,	 String AppendMAC,String AppendUserID,
				 String ModifyTime,String ModifyIP, String ModifyMAC,
				 String ModifyUserID,String Inure,String Effect)
		throws Exception{ 
		try{
			int intResult = 0;		 	
			if (Debug.DB){				
				// When every field is null there is nothing to set, and SQLiteDatabase.update
				// throws on empty ContentValues. This branch returns 1 without touching the table,
				// so the wrapper commits and reports success even if no row matches strWhere.
				if (		 				 
						ServerID == null &&		  
						PID == null &&		  
						Name == null &&		  
						Code == null &&		  
						Url == null &&		  
						Image == null &&		  
						ImageThumb == null &&		  
						Desc == null &&		  
						Priority == null &&		  
						Syn == null &&		  
						AppendTime == null &&		  
						AppendIP == null &&		  
						AppendMAC == null &&		  
						AppendUserID == null &&		  
						ModifyTime == null &&		  
						ModifyIP == null &&		  
						ModifyMAC == null &&		  
						ModifyUserID == null &&		  
						Inure == null &&		  
						Effect == null
					){					
					intResult = 1;					
				}else{			  
					ContentValues values = new ContentValues();
					if (ServerID != null) {values.put("FP_ServerID", ServerID);}
					if (PID != null) {values.put("FP_PID", PID);}
					if (Name != null) {values.put("FP_Name", Name);}
					if (Code != null) {values.put("FP_Code", Code);}
					if (Url != null) {values.put("FP_Url", Url);}
					if (Image != null) {values.put("FP_Image", Image);}
					if (ImageThumb != null) {values.put("FP_ImageThumb", ImageThumb);}
					if (Desc != null) {values.put("FP_Desc", Desc);}
					if (Priority != null) {values.put("FP_Priority", Priority);}
					if (Syn != null) {values.put("FP_Syn", Syn);}
					if (AppendTime != null) {values.put("FP_AppendTime", AppendTime);}
					if (AppendIP != null) {values.put("FP_AppendIP", AppendIP);}
					if (AppendMAC != null) {values.put("FP_AppendMAC", AppendMAC);}
					if (AppendUserID != null) {values.put("FP_AppendUserID", AppendUserID);}
					if (ModifyTime != null) {values.put("FP_ModifyTime", ModifyTime);}
					if (ModifyIP != null) {values.put("FP_ModifyIP", ModifyIP);}
					if (ModifyMAC != null) {values.put("FP_ModifyMAC", ModifyMAC);}
					if (ModifyUserID != null) {values.put("FP_ModifyUserID", ModifyUserID);}
					if (Inure != null) {values.put("FP_Inure", Inure);}
					if (Effect != null) {values.put("FP_Effect", Effect);}
					// Only the non-null fields are written; passing null for a field leaves its
					// stored value unchanged, so this method can never set a column to NULL.
					intResult = sqlDB.update("FP_SCategory", values, strWhere, strWheres);
				}
			}
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 更新FP_SCategory数据
	 * @param strWhere
	 * @param strWheres
	 * @param ServerID
	 * @param PID
	 * @param Name
	 * @param Code
	 * @param Url
	 * @param Image
	 * @param ImageThumb
	 * @param Desc
	 * @param Priority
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
	public static int updateByWhere(String strWhere, String[] strWheres, 
				String ServerID, String PID,
				 String Name, String Code, String Url,
				 String Image, String ImageThumb,String Desc,
				 String Priority,String Syn, String AppendTime,
				 String AppendIP,	 String AppendMAC,String AppendUserID,
				 String ModifyTime,String ModifyIP, String ModifyMAC,
				 String ModifyUserID,String Inure,String Effect)
		throws Exception{
		try{
			int intResult = 0;			
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try{				
					sqlDB.beginTransaction();
					intResult = updateByWhere(sqlDB,
							strWhere, strWheres, ServerID,
							PID, Name, Code, Url,Image, ImageThumb, Desc, Priority,
							Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID,Inure,Effect);	
					// Zero matched rows give 0, so the transaction is ended unmarked. Inside an
					// outer transaction on the same database, that rolls the outer one back too.
					if (intResult>0){							
						sqlDB.setTransactionSuccessful();
					}
				}catch(Exception ex){

					throw ex;
				}finally{
					sqlDB.endTransaction();
				}
			}			
			return intResult;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID更新FP_SCategory数据
	 * @param sqlDB
	 * @param ConID
	 * @param ServerID
	 * @param PID
	 * @param Name
	 * @param Code
	 * @param Url
	 * @param Image
	 * @param ImageThumb
	 * @param Desc
	 * @param Priority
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
	public static int updateByID(SQLiteDatabase sqlDB, String ConID,
				String ServerID, String PID,
				 String Name, String Code, String Url,
				 String Image, String ImageThumb,String Desc,
				 String Priority,String Syn, String AppendTime,
				 String AppendIP,	 String AppendMAC,String AppendUserID,
				 String ModifyTime,String ModifyIP, String ModifyMAC,
				 String ModifyUserID,String Inure,String Effect)
		throws Exception{ 
		try{
			int intResult = 0;		 	
			if (Debug.DB){				
				// Same all-null shortcut as updateByWhere: 1 is returned even when no row has
				// FP_ID equal to ConID.
				if (		 				 
						ServerID == null &&		  
						PID == null &&		  
						Name == null &&		  
						Code == null &&		  
						Url == null &&		  
						Image == null &&		  
						ImageThumb == null &&		  
						Desc == null &&		  
						Priority == null &&		  
						Syn == null &&		  
						AppendTime == null &&		  
						AppendIP == null &&		  
						AppendMAC == null &&		  
						AppendUserID == null &&		  
						ModifyTime == null &&		  
						ModifyIP == null &&		  
						ModifyMAC == null &&		  
						ModifyUserID == null &&		  
						Inure == null &&		  
						Effect == null
					){					
					intResult = 1;					
				}else{			  
					ContentValues values = new ContentValues();
					if (ServerID != null) {values.put("FP_ServerID", ServerID);}
					if (PID != null) {values.put("FP_PID", PID);}
					if (Name != null) {values.put("FP_Name", Name);}
					if (Code != null) {values.put("FP_Code", Code);}
					if (Url != null) {values.put("FP_Url", Url);}
					if (Image != null) {values.put("FP_Image", Image);}
					if (ImageThumb != null) {values.put("FP_ImageThumb", ImageThumb);}
					if (Desc != null) {values.put("FP_Desc", Desc);}
					if (Priority != null) {values.put("FP_Priority", Priority);}
					if (Syn != null) {values.put("FP_Syn", Syn);}
					if (AppendTime != null) {values.put("FP_AppendTime", AppendTime);}
					if (AppendIP != null) {values.put("FP_AppendIP", AppendIP);}
					if (AppendMAC != null) {values.put("FP_AppendMAC", AppendMAC);}
					if (AppendUserID != null) {values.put("FP_AppendUserID", AppendUserID);}
					if (ModifyTime != null) {values.put("FP_ModifyTime", ModifyTime);}
					if (ModifyIP != null) {values.put("FP_ModifyIP", ModifyIP);}
					if (ModifyMAC != null) {values.put("FP_ModifyMAC", ModifyMAC);}
					if (ModifyUserID != null) {values.put("FP_ModifyUserID", ModifyUserID);}
					if (Inure != null) {values.put("FP_Inure", Inure);}
					if (Effect != null) {values.put("FP_Effect", Effect);}
					String where = "FP_ID = ?";
					String[] whereValue = { ConID };
					// The result is the number of rows changed: 1 when ConID exists, 0 otherwise.
					intResult = sqlDB.update("FP_SCategory", values, where, whereValue);
				}
			}
			return intResult;			
		}catch(Exception ex){

			throw ex;
		}
	}

	/**
	 * 根据FP_ID更新FP_SCategory数据
	 * @param ConID
	 * @param ServerID
	 * @param PID
	 * @param Name
	 * @param Code
	 * @param Url
	 * @param Image
	 * @param ImageThumb
	 * @param Desc
	 * @param Priority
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
	public static int updateByID(String ConID, String ServerID, String PID,
				 String Name, String Code, String Url,
				 String Image, String ImageThumb,String Desc,
				 String Priority,String Syn, String AppendTime,
				 String AppendIP,	 String AppendMAC,String AppendUserID,
				 String ModifyTime,String ModifyIP, String ModifyMAC,
				 String ModifyUserID,String Inure,String Effect)
		throws Exception{
		try { 
			int intResult = 0;			
			if (Debug.DB){
				SQLiteDatabase db = DataBase.sqlHelper.getWritableDatabase();
		 		try{				
		 			db.beginTransaction();		
		 			intResult = updateByID(db,ConID,ServerID,PID,Name, Code, Url,Image, ImageThumb, Desc, Priority,
							Syn, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime,
							ModifyIP, ModifyMAC, ModifyUserID,Inure,Effect);
					if (intResult>0){							
						db.setTransactionSuccessful();
	      			}
				}catch(Exception ex){
					throw ex;
				}finally{
		  			db.endTransaction();
		  		}
		 	}			
			return intResult ;				
		}catch(Exception ex){

			throw ex;
		}
	}

	/**
	 * 统计FP_SCategory数据的数量
	 * @param sqlDB
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		try{
			int intResult = 0;
			if (Debug.DB){
				String[] strColumns = {"count(*)"};
				String strOrderBy = "";
				// count(*) comes back in the first column of the first row. With strGroupBy set
				// there is one row per group, and only the first group's count is returned. With
				// no grouping and no matches, the single row holds 0.
				Cursor result = sqlDB.query(blDistinct, "FP_SCategory", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, "");			
				try{
					if (result.moveToNext()){
						intResult = result.getInt(0);
					}
				}finally{
					result.close();
				}
			}
			return intResult;			
		}catch(Exception ex){

			 throw ex;
		}
	}

	/**
	 * 根据条件统计FP_SCategory数据的数量
	 * @param blDistinct
	 * @param strWhere
	 * @param strWheres
	 * @param strGroupBy
	 * @param strHaving
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		try {
			int intResult = 0;			
			if (Debug.DB){
				// The read path runs without a transaction.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					intResult = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
				}catch(Exception ex){
					throw ex;
				}
			}
			return intResult;			
		}catch(Exception ex){

			 throw ex;
		}			
	}

	/**
	 * 根据条件查询FP_SCategory数据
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
		try{
			Cursor cursor = null;
			if (Debug.DB){
				String strLimit = "";
				// An intCount of -1 means no limit: the empty string leaves out the LIMIT clause,
				// and intStart is then ignored. Otherwise the text is SQLite's "offset, count"
				// form. For example, intStart 20 and intCount 10 give "20, 10", which is rows 21
				// to 30.
				if (intCount!=-1){
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				}
				cursor = sqlDB.query(blDistinct, "FP_SCategory",  strColumns, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, strLimit);
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}	
	}

	/**
	 * 根据条件查询FP_SCategory数据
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
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) 
	throws Exception {		
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// The returned cursor stays open. The caller owns it and must close it.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere,
							strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据条件查询FP_SCategory数据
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
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// This column order fixes the cursor indexes: FP_ID is 0, FP_ServerID is 1, and so
				// on up to FP_Effect at 20.
				String[] strColumns = { 
						"FP_ID",  "FP_ServerID", "FP_PID", "FP_Name", "FP_Code",
						"FP_Url", "FP_Image","FP_ImageThumb","FP_Desc","FP_Priority","FP_Syn",
						"FP_AppendTime","FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, 
								strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);			
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}		
	}

	/**
	 * 根据条件查询FP_SCategory数据
	 * 默认查询所有字段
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
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount) 
	throws Exception {		
		try{
			Cursor cursor = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByWhere(
							sqlDB, blDistinct, strWhere,
							strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);					
				}catch(Exception ex){

					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}
	
	/**
	 * 根据条件查询FP_SCategory数据
	 * @param sqlDB
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// Fixed settings: no distinct, no grouping, and all columns.
				Boolean blDistinct = false;
				String[] strColumns = { 
						"FP_ID",  "FP_ServerID", "FP_PID", "FP_Name", "FP_Code",
						"FP_Url", "FP_Image","FP_ImageThumb","FP_Desc","FP_Priority","FP_Syn",
						"FP_AppendTime","FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				String strGroupBy = "";
				String strHaving = "";
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, 
								strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);			
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}		
	}

	/**
	 * 根据条件查询FP_SCategory数据
	 * @param strWhere
	 * @param strWheres
	 * @param strOrderBy
	 * @param intStart
	 * @param intCount
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres, 
			String strOrderBy, int intStart, int intCount) throws Exception {
		try{
			Cursor cursor = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);	
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}		
	}

	/**
	 * 根据FP_ID查询FP_SCategory数据
	 * @param sqlDB
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,  String[] strColumns, String ConID) throws Exception{ 
		try{
			Cursor cursor = null;
			if (Debug.DB){		 	
				String strWhere = "FP_ID = ?";
				// FP_ID is the primary key, so this cursor holds at most one row. ConID is bound
				// as text, and the integer affinity of FP_ID converts it, so "12" matches id 12.
				String[] strWheres = { ConID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				// The seven-argument query has no limit. The empty strings leave out grouping and
				// ordering.
				cursor = sqlDB.query("FP_SCategory", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID查询FP_SCategory数据
	 * @param strColumns
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception{
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// The cursor is returned open and is owned by the caller.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByID(sqlDB, strColumns, ConID);			
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID查询FP_SCategory数据
	 * 默认查询所有字段
	 * @param sqlDB
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,  String ConID) throws Exception{ 
		try{
			Cursor cursor = null;
			if (Debug.DB){
				String[] strColumns = { 
						"FP_ID",  "FP_ServerID", "FP_PID", "FP_Name", "FP_Code",
						"FP_Url", "FP_Image","FP_ImageThumb","FP_Desc","FP_Priority","FP_Syn",
						"FP_AppendTime","FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				cursor = getByID(sqlDB, strColumns, ConID);
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}

	/**
	 * 根据FP_ID查询FP_SCategory数据
	 * 默认查询所有字段
	 * @param ConID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String ConID) throws Exception{ 
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// A null result means Debug.DB is off. An empty cursor means no row has this
				// FP_ID.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByID(sqlDB, ConID);			
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){

			 throw ex;
		}
	}
	
	/**
	 * 根据ServerID查询FP_SCategory数据
	 * @param sqlDB
	 * @param strColumns
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String[] strColumns, String ConServerID ) throws Exception{
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// FP_ServerID has no unique constraint, so several rows may match, and their order
				// is not fixed.
				String strWhere = "FP_ServerID = ?";
				String[] strWheres = { ConServerID };
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				cursor = sqlDB.query("FP_SCategory", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	}
	
	/**
	 * 根据ServerID查询FP_SCategory数据
	 * @param strColumns
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(String[] strColumns, String ConServerID ) throws Exception{
		try{
			Cursor cursor = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByServerID(sqlDB, strColumns, ConServerID);			
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}		
	}
	
	/**
	 * 根据ServerID查询FP_SCategory数据
	 * 默认查询所有字段
	 * @param sqlDB
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(SQLiteDatabase sqlDB, String ConServerID) throws Exception{
		try{
			Cursor cursor = null;
			if (Debug.DB){
				String[] strColumns = { 
						"FP_ID",  "FP_ServerID", "FP_PID", "FP_Name", "FP_Code",
						"FP_Url", "FP_Image","FP_ImageThumb","FP_Desc","FP_Priority","FP_Syn",
						"FP_AppendTime","FP_AppendIP", "FP_AppendMAC", "FP_AppendUserID",
						"FP_ModifyTime", "FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				cursor = getByServerID(sqlDB, strColumns, ConServerID);
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	 }
	
	/**
	 * 根据ServerID查询FP_SCategory数据
	 * 默认查询所有字段
	 * @param ConServerID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception{
		try{
			Cursor cursor = null;
			if (Debug.DB){
				// The cursor may hold more than one row for the same server id.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try{					
					cursor = getByServerID(sqlDB, ConServerID);			
				}catch(Exception ex){
					throw ex;
				}
			}
			return cursor;			
		}catch(Exception ex){
			 throw ex;
		}
	 }
}
