package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Static data-access helpers for the FP_CBaseData table. Each operation comes in two forms. One
 * takes an open SQLiteDatabase and runs inside whatever transaction the caller holds. The other
 * gets the database from DataBase.sqlHelper and, for writes, wraps the call in its own
 * transaction. Every body is gated by Debug.DB: when it is false, writes return 0, reads return
 * null, and the database is never touched.
 */
public class DBFPCBaseDataDAL 
{
	
	/**
	 * 创建表
	 * @param sqlDB 数据库连接对象
	 * @return
	 * @throws Exception
	 */
	public static int create(SQLiteDatabase sqlDB)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				String SqlText = "";
				SqlText+="create table FP_CBaseData(";
				SqlText+="FP_ID integer UNIQUE NOT NULL, ";
				SqlText+="FP_PID varchar(200) DEFAULT NULL,";
				SqlText+="FP_Name varchar(200) DEFAULT NULL,";
				SqlText+="FP_Code varchar(50) DEFAULT NULL,";
				SqlText+="FP_Desc text DEFAULT NULL,";
				SqlText+="FP_Url varchar(200) DEFAULT NULL,";
				SqlText+="FP_Image varchar(200) DEFAULT NULL,";
				// SQLite does not enforce the sizes in int(4), char(1) or varchar(n); the declared
				// types only set column affinity. Priority arrives as text, and a numeric string
				// such as "5" is stored as the integer 5.
				SqlText+="FP_Priority int(4) DEFAULT 99,";
				SqlText+="FP_AppendTime datetime DEFAULT NULL,";
				SqlText+="FP_AppendIP varchar(24) DEFAULT NULL,";
				SqlText+="FP_AppendMAC varchar(20) DEFAULT NULL,";
				SqlText+="FP_AppendUserID varchar(20) DEFAULT NULL,";
				SqlText+="FP_ModifyTime datetime DEFAULT NULL,";
				SqlText+="FP_ModifyIP varchar(24) DEFAULT NULL,";
				SqlText+="FP_ModifyMAC varchar(20) DEFAULT NULL,";
				SqlText+="FP_ModifyUserID varchar(20) DEFAULT NULL,";
				SqlText+="FP_Inure char(1) DEFAULT '1',";
				SqlText+="FP_Effect char(1) DEFAULT '1',";
				// ON CONFLICT FAIL makes a duplicate FP_ID stop the statement with a constraint
				// error. Changes that statement already made are kept rather than undone. Because
				// FP_ID is declared integer and is the sole primary key, it is the rowid, and
				// inserts that omit it get the next ID automatically.
				SqlText+="Primary Key(FP_ID) ON CONFLICT Fail";
				// There is no IF NOT EXISTS, so running this when the table already exists throws.
				sqlDB.execSQL((SqlText += ");").toString());
				// execSQL reports no row count, so 1 stands for success to satisfy the wrapper's
				// greater-than-zero commit test.
				intRowsAffected = 1;
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 创建表
	 * @return
	 * @throws Exception
	 */
	public static int create()throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();  			
				try
				{   
					// The inner call's writes join this transaction. endTransaction in the finally
					// block commits only when setTransactionSuccessful was reached; otherwise it
					// rolls back, including when the inner call throws.
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.create(sqlDB);
					if (intRowsAffected > 0){
						// create(sqlDB) returns 1 whenever it ran, so this branch always commits.
						// A failure arrives as an exception instead.
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	} 
	
	/**
	 * 删除表
	 * @param sqlDB 数据库连接对象
	 * @return
	 * @throws Exception
	 */
	public static int drop(SQLiteDatabase sqlDB)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				// There is no IF EXISTS, so dropping a table that is not there throws.
				sqlDB.execSQL("drop table FP_CBaseData ");
				intRowsAffected = 1;
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 删除表
	 * @return
	 * @throws Exception
	 */
	public static int drop()throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();  			
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.drop(sqlDB);
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	} 
	
	/**
	 * 插入一条新数据
	 * @param sqlDB 数据库连接对象
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	public static int insert(SQLiteDatabase sqlDB,String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				ContentValues cvValues = new ContentValues(); 
				cvValues.put("FP_PID", PID);
				cvValues.put("FP_Name", Name);
				cvValues.put("FP_Code", Code);
				cvValues.put("FP_Desc", Desc);
				cvValues.put("FP_Url", Url);
				cvValues.put("FP_Image", Image);
				cvValues.put("FP_Priority", Priority);
				cvValues.put("FP_AppendTime", AppendTime);
				cvValues.put("FP_AppendIP", AppendIP);
				cvValues.put("FP_AppendMAC", AppendMAC);
				cvValues.put("FP_AppendUserID", AppendUserID);
				cvValues.put("FP_ModifyTime", ModifyTime);
				cvValues.put("FP_ModifyIP", ModifyIP);
				cvValues.put("FP_ModifyMAC", ModifyMAC);
				cvValues.put("FP_ModifyUserID", ModifyUserID);
				cvValues.put("FP_Inure", Inure);
				cvValues.put("FP_Effect", Effect);
				// This call returns the new row ID, or -1 on failure, not a row count. FP_ID is an
				// integer primary key, so it aliases the rowid and the value returned is the FP_ID
				// that SQLite assigned. Null arguments are still put as keys, so those columns are
				// written as NULL rather than taking their defaults. For example, a null Priority
				// stores NULL, not 99. The ContentValues is never empty, so the "FP_ID"
				// null-column hack never takes effect.
				intRowsAffected = (int)sqlDB.insert("FP_CBaseData", "FP_ID", cvValues);
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 插入一条新数据
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("finally")
	public static int insert(String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();  			
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.insert(sqlDB,PID,Name,Code,Desc,Url,Image,Priority,AppendTime,AppendIP,AppendMAC,AppendUserID,ModifyTime,ModifyIP,ModifyMAC,ModifyUserID,Inure,Effect);
					// A failed insert yields -1, which fails this test and rolls back. Any new row
					// ID of 1 or more commits.
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件删除一个或多个数据
	 * @param sqlDB 数据库连接对象
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @return
	 * @throws Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB,String strWhere,String [] strWheres)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				// A null strWhere deletes every row. The result is the number of rows deleted, and
				// 0 leaves the wrapper's transaction uncommitted.
				intRowsAffected = sqlDB.delete("FP_CBaseData", strWhere,strWheres);
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件删除一个或多个数据
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("finally")
	public static int deleteByWhere(String strWhere,String [] strWheres)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();  			
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.deleteByWhere(sqlDB,strWhere,strWheres);
					// When nothing matched, nothing changed, so skipping the commit has no visible
					// effect.
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID删除数据
	 * @param sqlDB 数据库连接对象
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB,String ConID)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				String [] strWheres={ConID};
				// ConID is bound as text and matched against FP_ID as at the update by ID. It
				// removes at most one row.
				intRowsAffected = sqlDB.delete("FP_CBaseData", "FP_ID = ?",strWheres);
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID删除数据
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("finally")
	public static int deleteByID(String ConID)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();  			
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.deleteByID(sqlDB,ConID);
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件更新一个或多个数据
	 * @param sqlDB 数据库连接对象
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB,String strWhere,String [] strWheres,String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				// Only non-null arguments become SET columns, and a null means the column keeps
				// its current value. This method therefore cannot set a column to NULL.
				if (PID != null || Name != null || Code != null || Desc != null || Url != null || Image != null || Priority != null || AppendTime != null || AppendIP != null || AppendMAC != null || AppendUserID != null || ModifyTime != null || ModifyIP != null || ModifyMAC != null || ModifyUserID != null || Inure != null || Effect != null)
				{
					ContentValues cvValues = new ContentValues(); 
					if (PID != null){
						cvValues.put("FP_PID", PID);
					}
					if (Name != null){
						cvValues.put("FP_Name", Name);
					}
					if (Code != null){
						cvValues.put("FP_Code", Code);
					}
					if (Desc != null){
						cvValues.put("FP_Desc", Desc);
					}
					if (Url != null){
						cvValues.put("FP_Url", Url);
					}
					if (Image != null){
						cvValues.put("FP_Image", Image);
					}
					if (Priority != null){
						cvValues.put("FP_Priority", Priority);
					}
					if (AppendTime != null){
						cvValues.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null){
						cvValues.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null){
						cvValues.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null){
						cvValues.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null){
						cvValues.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null){
						cvValues.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null){
						cvValues.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null){
						cvValues.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null){
						cvValues.put("FP_Inure", Inure);
					}
					if (Effect != null){
						cvValues.put("FP_Effect", Effect);
					}
					// A null strWhere updates every row. The result is the number of rows matched.
					// A result of 0 makes the wrapper skip setTransactionSuccessful, which changes
					// nothing.
					intRowsAffected=sqlDB.update("FP_CBaseData", cvValues, strWhere, strWheres);
				}
				else
				{
					// When every field is null there is nothing to set, so the table is left
					// untouched and 1 is returned as success. The wrapper then commits an empty
					// transaction. Callers cannot tell this case apart from one row updated.
					intRowsAffected = 1;
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件更新一个或多个数据
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("finally")
	public static int updateByWhere(String strWhere,String [] strWheres,String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception
	{
		try 
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase();
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.updateByWhere(sqlDB,strWhere,strWheres,PID,Name,Code,Desc,Url,Image,Priority,AppendTime,AppendIP,AppendMAC,AppendUserID,ModifyTime,ModifyIP,ModifyMAC,ModifyUserID,Inure,Effect);
					// A result of 0 means no row matched the condition. A result of 1 can also
					// mean that nothing was sent to the database because every field was null.
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}		
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID更新数据
	 * @param sqlDB 数据库连接对象
	 * @param ConID ID
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	public static int updateByID(SQLiteDatabase sqlDB,String ConID,String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				// Same rule as updateByWhere: null leaves a column unchanged, and all nulls return
				// 1 without an update.
				if (PID != null || Name != null || Code != null || Desc != null || Url != null || Image != null || Priority != null || AppendTime != null || AppendIP != null || AppendMAC != null || AppendUserID != null || ModifyTime != null || ModifyIP != null || ModifyMAC != null || ModifyUserID != null || Inure != null || Effect != null)
				{
					ContentValues cvValues = new ContentValues(); 
					if (PID != null){
						cvValues.put("FP_PID", PID);
					}
					if (Name != null){
						cvValues.put("FP_Name", Name);
					}
					if (Code != null){
						cvValues.put("FP_Code", Code);
					}
					if (Desc != null){
						cvValues.put("FP_Desc", Desc);
					}
					if (Url != null){
						cvValues.put("FP_Url", Url);
					}
					if (Image != null){
						cvValues.put("FP_Image", Image);
					}
					if (Priority != null){
						cvValues.put("FP_Priority", Priority);
					}
					if (AppendTime != null){
						cvValues.put("FP_AppendTime", AppendTime);
					}
					if (AppendIP != null){
						cvValues.put("FP_AppendIP", AppendIP);
					}
					if (AppendMAC != null){
						cvValues.put("FP_AppendMAC", AppendMAC);
					}
					if (AppendUserID != null){
						cvValues.put("FP_AppendUserID", AppendUserID);
					}
					if (ModifyTime != null){
						cvValues.put("FP_ModifyTime", ModifyTime);
					}
					if (ModifyIP != null){
						cvValues.put("FP_ModifyIP", ModifyIP);
					}
					if (ModifyMAC != null){
						cvValues.put("FP_ModifyMAC", ModifyMAC);
					}
					if (ModifyUserID != null){
						cvValues.put("FP_ModifyUserID", ModifyUserID);
					}
					if (Inure != null){
						cvValues.put("FP_Inure", Inure);
					}
					if (Effect != null){
						cvValues.put("FP_Effect", Effect);
					}
					String strWhere = "FP_ID = ?";
					String [] strWheres = {ConID};
					// ConID is bound as text. FP_ID's integer affinity converts it for the
					// comparison, so "5" matches the row whose FP_ID is 5. At most one row can
					// match because FP_ID is the primary key.
					intRowsAffected=sqlDB.update("FP_CBaseData", cvValues, strWhere, strWheres);
				}
				else
				{
					intRowsAffected = 1;
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;	
		}
	}
	
	/**
	 * 根据ID更新数据
	 * @param ConID ID
	 * @param PID 父ID
	 * @param Name 基础数据类型名称
	 * @param Code 基础数据类型代码
	 * @param Desc 基础数据类型描述
	 * @param Url 基础数据类型图片URL地址
	 * @param Image 基础数据类型图片本地保存地址
	 * @param Priority 显示优先级
	 * @param AppendTime 添加时间
	 * @param AppendIP 添加IP地址
	 * @param AppendMAC 添加MAC地址
	 * @param AppendUserID 添加用户ID
	 * @param ModifyTime 修改时间
	 * @param ModifyIP 修改IP地址
	 * @param ModifyMAC 修改MAC地址
	 * @param ModifyUserID 修改用户ID
	 * @param Inure 是否已经生效
	 * @param Effect 是否有效
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("finally")
	public static int updateByID(String ConID,String PID,String Name,String Code,String Desc,String Url,String Image,String Priority,String AppendTime,String AppendIP,String AppendMAC,String AppendUserID,String ModifyTime,String ModifyIP,String ModifyMAC,String ModifyUserID,String Inure,String Effect)throws Exception{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{	
				SQLiteDatabase sqlDB = null;  		
				sqlDB=DataBase.sqlHelper.getWritableDatabase(); 			
				try
				{   
					sqlDB.beginTransaction(); 		//手动设置开始事务				
					intRowsAffected = DBFPCBaseDataDAL.updateByID(sqlDB,ConID,PID,Name,Code,Desc,Url,Image,Priority,AppendTime,AppendIP,AppendMAC,AppendUserID,ModifyTime,ModifyIP,ModifyMAC,ModifyUserID,Inure,Effect);
					if (intRowsAffected > 0){
						sqlDB.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交		
					}
				}	catch (Exception ex)   	{
					throw ex;
				}finally   {
					sqlDB.endTransaction(); 	//处理完成
				}
			}
			return intRowsAffected;
		}
		catch(Exception ex)
		{
			throw ex;	
		}
	}
	
	/**
	 * 根据条件查询获取总行数
	 * @param sqlDB 数据库连接对象
	 * @param blDistinct 是否唯一
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String [] strWheres,String strGroupBy,String strHaving)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				final String [] strColumns ={"count(*)"};
				String strOrderBy = "";
				String strLimit="";
				// The empty order and limit strings add no clause, so the query returns one
				// count(*) row per group, or a single row without grouping.
				Cursor cur = sqlDB.query(blDistinct, "FP_CBaseData", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
				// When strGroupBy is set, count(*) comes back once per group and only the first
				// group's count is read here. If no row comes back at all, the result stays 0.
				try {
					if (cur.moveToNext()) {  				
						intRowsAffected = cur.getInt(0); 
					}
				} finally {
					cur.close();
				}
			}
			return intRowsAffected;
		}		
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询获取总行数
	 * @param blDistinct 是否唯一
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(Boolean blDistinct,String strWhere,String [] strWheres,String strGroupBy,String strHaving)throws Exception
	{
		try
		{
			int intRowsAffected = 0;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				// Reads open the readable database and start no transaction. The database is not
				// closed here because the returned data depends on it.
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					intRowsAffected = DBFPCBaseDataDAL.getCountByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving);
				}
				catch (Exception ex) 
				{
					throw ex;
				}
			}
			return intRowsAffected;
		}	
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param sqlDB 数据库连接对象
	 * @param blDistinct 是否唯一
	 * @param strColumns 字段名集合
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String [] strColumns,String strWhere,String [] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				String strLimit="";
				// An intCount of -1 means no LIMIT clause, and intStart is then ignored as well.
				// Otherwise the string uses SQLite's "offset, count" form. For example, intStart
				// 20 and intCount 10 give "20, 10", which returns rows 21 to 30.
				if(intCount!=-1)
				{
					strLimit=String.valueOf(intStart)+", "+String.valueOf(intCount);
				}			
				// The cursor is returned open and the caller must close it.
				v_rCursor = sqlDB.query(blDistinct, "FP_CBaseData", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
			return v_rCursor;
		}	
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param blDistinct 是否唯一
	 * @param strColumns 字段名集合
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct,String [] strColumns,String strWhere,String [] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					v_rCursor = DBFPCBaseDataDAL.getByWhere(sqlDB,blDistinct,strColumns,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
			return v_rCursor;
		}	
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param sqlDB 数据库连接对象
	 * @param blDistinct 是否唯一
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere,String [] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				// This array fixes the cursor's column indexes: FP_ID is index 0 and FP_Effect is
				// index 17. Callers that read by position depend on this order.
				final String [] strColumns ={"FP_ID","FP_PID","FP_Name","FP_Code","FP_Desc","FP_Url","FP_Image","FP_Priority","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				v_rCursor=DBFPCBaseDataDAL.getByWhere(sqlDB,blDistinct,strColumns,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param blDistinct 是否唯一
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strGroupBy 分组字段名
	 * @param strHaving 分组过滤条件
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(Boolean blDistinct,String strWhere,String [] strWheres,String strGroupBy,String strHaving,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					v_rCursor = DBFPCBaseDataDAL.getByWhere(sqlDB,blDistinct,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param sqlDB 数据库连接对象
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,String strWhere,String [] strWheres,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				boolean blDistinct = false;
				// Same column order as the other getByWhere, with no DISTINCT, grouping or HAVING.
				// Only filter, order and paging vary.
				final String [] strColumns ={"FP_ID","FP_PID","FP_Name","FP_Code","FP_Desc","FP_Url","FP_Image","FP_Priority","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				String strGroupBy = "";
				String strHaving = "";
				v_rCursor=DBFPCBaseDataDAL.getByWhere(sqlDB,blDistinct,strColumns,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据条件查询数据
	 * @param strWhere 查询条件
	 * @param strWheres 查询条件中的参数值
	 * @param strOrderBy 排序方式
	 * @param intStart 开始行
	 * @param intCount 查询行数
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(String strWhere,String [] strWheres,String strOrderBy,int intStart,int intCount)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					v_rCursor = DBFPCBaseDataDAL.getByWhere(sqlDB,strWhere,strWheres,strOrderBy,intStart,intCount);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID查询数据
	 * @param sqlDB 数据库连接对象
	 * @param strColumns 字段名集合
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,String [] strColumns,String ConID)throws Exception
	{
		try
		{	
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				String strWhere = "FP_ID = ?";
				String [] strWheres = {ConID};
				String strGroupBy = "";
				String strHaving = "";
				String strOrderBy = "";
				// No limit is needed because FP_ID is unique. The cursor holds zero or one row and
				// must be closed by the caller.
				v_rCursor = sqlDB.query("FP_CBaseData", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID查询数据
	 * @param strColumns 字段名集合
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String [] strColumns,String ConID)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					v_rCursor = DBFPCBaseDataDAL.getByID(sqlDB,strColumns,ConID);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID查询数据
	 * @param sqlDB 数据库连接对象
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB,String ConID)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				// Same fixed column order as getByWhere, so both cursors can be read by the same
				// index positions.
				final String [] strColumns ={"FP_ID","FP_PID","FP_Name","FP_Code","FP_Desc","FP_Url","FP_Image","FP_Priority","FP_AppendTime","FP_AppendIP","FP_AppendMAC","FP_AppendUserID","FP_ModifyTime","FP_ModifyIP","FP_ModifyMAC","FP_ModifyUserID","FP_Inure","FP_Effect"};
				v_rCursor=DBFPCBaseDataDAL.getByID(sqlDB,strColumns,ConID);
			}
			return v_rCursor;
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * 根据ID查询数据
	 * @param ConID ID
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByID(String ConID)throws Exception
	{
		try
		{
			Cursor v_rCursor=null;
			if(Debug.DB)
			{
				SQLiteDatabase sqlDB = null;
				sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try
				{
					v_rCursor = DBFPCBaseDataDAL.getByID(sqlDB,ConID);
				}
				catch (Exception ex)
				{
					throw ex;
				}
			}
			return v_rCursor;
		}	
		catch(Exception ex)
		{
			throw ex;
		}
	}	
}
