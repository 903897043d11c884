/*
 * Creates, drops, inserts, deletes, updates, counts and queries rows of the SQLite table
 * FP_SBaseData, which holds an integer key FP_ID plus twenty other columns that the write methods
 * always pass as strings. Most operations come in pairs. A version that takes an SQLiteDatabase
 * does the work without a transaction. A version without that parameter gets a database from
 * DataBase.sqlHelper and delegates to it, and for writes it opens a transaction that commits only
 * when the result is above zero. Every method is gated by Debug.DB: when that flag is false
 * nothing touches the database, and the methods return 0 or a null Cursor.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Has only static methods and no fields, so the only state shared between calls is the Debug.DB
 * flag and DataBase.sqlHelper. Each catch block here rethrows the same exception unchanged.
 */
public class DBFPSBaseDataDAL
{
	/**
	 * Builds and runs the CREATE TABLE statement and returns 1, or returns 0 without running
	 * anything when Debug.DB is false. There is no IF NOT EXISTS, so running it on a database that
	 * already has the table makes execSQL throw, and that exception reaches the caller.
	 */
	public static int create(SQLiteDatabase sqlDB)throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
   			 	StringBuilder SqlText= new StringBuilder();
		        		 
		        SqlText.append("create table FP_SBaseData(");						
					// FP_ID is declared integer and is the single-column primary key below, so
					// SQLite uses it as the row id. An insert that leaves it out gets a new value,
					// which is why the insert methods never pass one.
					SqlText.append("FP_ID integer UNIQUE NOT NULL, ");
					SqlText.append("FP_ServerID varchar(20) DEFAULT NULL,");						
					SqlText.append("FP_PID varchar(200) DEFAULT NULL,");						
					SqlText.append("FP_Name varchar(200) DEFAULT NULL,");						
					SqlText.append("FP_Code varchar(50) DEFAULT NULL,");						
                    SqlText.append("FP_Desc text DEFAULT NULL,");						
					SqlText.append("FP_Url varchar(200) DEFAULT NULL,");						
					SqlText.append("FP_Image varchar(200) DEFAULT NULL,");						
					SqlText.append("FP_ImageThumb varchar(200) DEFAULT NULL,"); 
					// The default of 99 here and the '0' and '1' defaults below apply only when an
					// insert leaves a column out. The insert methods always name every column, so
					// a null argument stores NULL rather than the default.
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
							
				// With ON CONFLICT Fail, a duplicate FP_ID stops the offending statement with a
				// constraint error but does not roll back the enclosing transaction.
				SqlText.append("Primary Key(FP_ID) ON CONFLICT Fail");  
				SqlText.append(");");
				sqlDB.execSQL(SqlText.toString());
				
				intRe=1;
    		}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	/**
	 * Runs create(sqlDB) on the helper's writable database inside a transaction. The transaction
	 * is marked successful only when create returns 1. An exception from execSQL skips that step,
	 * so endTransaction rolls back.
	 */
	public static int create()throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
    			 // The writable database comes from the shared DataBase.sqlHelper and is not
    			 // closed here.
    			 SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();  
			          		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();   
		        	 
		        	 intRe=create(sqlDB);
			         // Only a positive result marks the transaction successful. The endTransaction
			         // call in finally then commits; without that mark it rolls back.
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 // Runs on every path, including after an exception, so the transaction begun
		        	 // above is always ended.
		        	 sqlDB.endTransaction();  
		         }  
    		}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	/**
	 * Drops the table without IF EXISTS, so a missing table makes execSQL throw. Returns 1 after
	 * the statement runs, or 0 when Debug.DB is false.
	 */
	public static int drop(SQLiteDatabase sqlDB)throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
   			 	StringBuilder SqlText= new StringBuilder();
		        		 
		        SqlText.append("drop table FP_SBaseData ");	
				sqlDB.execSQL(SqlText.toString());
				
				intRe=1;
    		}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	/**
	 * Uses the same transaction pattern as create(): the drop is committed only when drop(sqlDB)
	 * returns 1.
	 */
	public static int drop()throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
    			 SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();  
			          		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();   
		        	 
		        	 intRe=drop(sqlDB);
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         }  
    		}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	
	/**
	 * Inserts one row from twenty string values and returns the new row id cast to int.
	 * SQLiteDatabase.insert reports a failed insert as -1 instead of throwing, so callers can
	 * receive -1 here.
	 */
	public static int insert(
		SQLiteDatabase sqlDB
		,String fP_ServerID
		,String fP_PID
		,String fP_Name
		,String fP_Code
		,String fP_Desc
		,String fP_Url
		,String fP_Image
		,String fP_ImageThumb
		,String fP_Priority
		,String fP_Syn
		,String fP_AppendTime
		,String fP_AppendIP
		,String fP_AppendMAC
		,String fP_AppendUserID
		,String fP_ModifyTime
		,String fP_ModifyIP
		,String fP_ModifyMAC
		,String fP_ModifyUserID
		,String fP_Inure
		,String fP_Effect
		)throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
        		// Every column is put whether its value is null or not, so each of these twenty
        		// keys is always present in the insert.
        		ContentValues cv = new ContentValues();
        		
        		cv.put("FP_ServerID", fP_ServerID);						  
				cv.put("FP_PID", fP_PID);						  
				cv.put("FP_Name", fP_Name);						  
		        cv.put("FP_Code", fP_Code);						  
		        cv.put("FP_Desc", fP_Desc);						  
		        cv.put("FP_Url", fP_Url);						  
		        cv.put("FP_Image", fP_Image);						  
		        cv.put("FP_ImageThumb", fP_ImageThumb);  
		        // Priority arrives as a string. Because the column is int(4), SQLite gives it
		        // integer affinity and stores numeric text such as "5" as the integer 5.
		        cv.put("FP_Priority",fP_Priority);
				cv.put("FP_Syn", fP_Syn);											
		        				
				cv.put("FP_AppendTime", fP_AppendTime);						  
				cv.put("FP_AppendIP", fP_AppendIP);						    
				cv.put("FP_AppendMAC", fP_AppendMAC);						  
				cv.put("FP_AppendUserID", fP_AppendUserID);											

				cv.put("FP_ModifyTime", fP_ModifyTime);						  
				cv.put("FP_ModifyIP", fP_ModifyIP);						    
				cv.put("FP_ModifyMAC", fP_ModifyMAC);						  
				cv.put("FP_ModifyUserID", fP_ModifyUserID);	

				cv.put("FP_Inure", fP_Inure);						  
				cv.put("FP_Effect", fP_Effect);						  
		        
				// FP_ID is passed as the null-column hack, which only matters when the
				// ContentValues is empty; here it always holds twenty keys. The long row id that
				// insert returns is narrowed to int.
				intRe=(int) sqlDB.insert("FP_SBaseData", "FP_ID", cv);
    		}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}	

	/**
	 * Transactional form of insert. The row is committed only when the returned id is above zero,
	 * so a failed insert's -1 rolls back and -1 is returned.
	 */
	public static int insert(
		String fP_ServerID
		,String fP_PID
		,String fP_Name
		,String fP_Code
		,String fP_Desc
		,String fP_Url
		,String fP_Image
		,String fP_ImageThumb
		,String fP_Priority
		,String fP_Syn 
		,String fP_AppendTime
		,String fP_AppendIP
		,String fP_AppendMAC
		,String fP_AppendUserID
		,String fP_ModifyTime
		,String fP_ModifyIP
		,String fP_ModifyMAC
		,String fP_ModifyUserID
		,String fP_Inure
		,String fP_Effect
		)throws Exception 
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
    	    	SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();   
		          		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();   
		        	 
		        	 intRe=insert(sqlDB,fP_ServerID
		        			 ,fP_PID,fP_Name,fP_Code,fP_Desc,fP_Url,fP_Image,fP_ImageThumb,fP_Priority,fP_Syn
		        			 ,fP_AppendTime,fP_AppendIP,fP_AppendMAC,fP_AppendUserID
		        			 ,fP_ModifyTime,fP_ModifyIP,fP_ModifyMAC,fP_ModifyUserID
		        			 ,fP_Inure,fP_Effect);
		        	 
			         // A failed insert's -1 fails this test, so nothing is committed.
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         }  
        	}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	
	/**
	 * Deletes the rows that match strWhere, with its ? placeholders filled from strWheres, and
	 * returns how many were removed. A null strWhere makes SQLiteDatabase.delete remove every row.
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB,String strWhere,String[] strWheres) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		intRe=sqlDB.delete("FP_SBaseData", strWhere, strWheres); 
        	}
		}
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}

	/**
	 * Wraps the delete in a transaction that commits only when at least one row was removed. A
	 * count of 0 rolls back, which loses nothing because nothing was deleted.
	 */
	public static int deleteByWhere(String strWhere,String[] strWheres) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();  
			          		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();  		        	 
			      
		        	 intRe= deleteByWhere(sqlDB,strWhere,strWheres); 
		        	 
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         }  
        	}
		}
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}

	/**
	 * Deletes the row whose FP_ID equals Id. Returns 1 if such a row existed and 0 otherwise,
	 * because FP_ID is unique.
	 */
	public static int deleteByID( SQLiteDatabase sqlDB,String Id) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		String[] strWhere = {
                        Id 
        		};
        		
        		// The bound Id has no affinity, so SQLite applies the integer column's numeric
        		// affinity to it. For example, the text "7" matches FP_ID 7.
        		intRe=sqlDB.delete("FP_SBaseData", "FP_ID = ?", strWhere); 
        	}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}

	/**
	 * Transactional wrapper over deleteByID(sqlDB, Id); it commits only when a row was found and
	 * removed.
	 */
	public static int deleteByID( String Id) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();  
			          		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();  		        	 
			      
		        	 intRe= deleteByID(sqlDB,Id); 
		        	 
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         }  
        	}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	
	/**
	 * Updates the rows that match strWhere and writes only the arguments that are not null. A null
	 * argument leaves that column unchanged, so this method cannot set a column to NULL. Returns
	 * the number of rows updated, or 1 when every argument is null.
	 */
	public static int updateByWhere(
    	SQLiteDatabase sqlDB, String strWhere, String[] strWheres,
		String fP_ServerID
		,String fP_PID
		,String fP_Name
		,String fP_Code
		,String fP_Desc
		,String fP_Url
		,String fP_Image
		,String fP_ImageThumb
		,String fP_Priority
		,String fP_Syn 
		,String fP_AppendTime
		,String fP_AppendIP
		,String fP_AppendMAC
		,String fP_AppendUserID
		,String fP_ModifyTime
		,String fP_ModifyIP
		,String fP_ModifyMAC
		,String fP_ModifyUserID
		,String fP_Inure
		,String fP_Effect
		) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		// When there is nothing to write, the update is skipped, because
        		// SQLiteDatabase.update rejects empty ContentValues with an
        		// IllegalArgumentException.
        		if((fP_ServerID == null)												
				&& (fP_PID== null)												
				&& (fP_Name== null)												
				&& (fP_Code== null) 
                && (fP_Desc==null)								
				&& (fP_Url== null)												
				&& (fP_Image== null)												
				&& (fP_ImageThumb== null) 
				&& (fP_Priority==null) 
				&& (fP_Syn == null) 
								
				&& (fP_AppendTime == null)												
				&& (fP_AppendIP == null)												
				&& (fP_AppendMAC == null)												
				&& (fP_AppendUserID == null) 

				&& (fP_ModifyTime == null)												
				&& (fP_ModifyIP == null)												
				&& (fP_ModifyMAC == null)												
				&& (fP_ModifyUserID == null) 

				&& (fP_Inure== null) 
				&& (fP_Effect== null) 
				)
        		{
        			// Returns 1 even though no row was touched. The wrapper therefore commits an
        			// empty transaction, and callers cannot tell this case apart from a one-row
        			// update.
        			intRe=1;
        		}
        		else
        		{
	        		// Example: if only fP_Name="A" and fP_Syn="1" are non-null, the ContentValues
	        		// is {FP_Name=A, FP_Syn=1}, and the UPDATE sets just those two columns on each
	        		// matching row.
	        		ContentValues cv = new ContentValues();
	        		 
	        		if(fP_ServerID != null)
	        		{
	        			cv.put("FP_ServerID",fP_ServerID);		        			
	        		}
					
	        		if(fP_PID != null)
	        		{
	        			cv.put("FP_PID",fP_PID);		        			
	        		}

	        		if(fP_Name != null)
	        		{
	        			cv.put("FP_Name",fP_Name);		        			
	        		}

	        		if(fP_Code != null)
	        		{
	        			cv.put("FP_Code", fP_Code);		        			
	        		}

		        	if(fP_Desc != null)
	        		{
		        		cv.put("FP_Desc", fP_Desc);		        			
	        		}
		        	
		        	if(fP_Url != null)
	        		{
		        		cv.put("FP_Url", fP_Url);		        			
	        		}

		        	if(fP_Image != null)
	        		{
		        		cv.put("FP_Image", fP_Image);		        			
	        		}

		        	if(fP_ImageThumb != null)
	        		{
		        		cv.put("FP_ImageThumb",fP_ImageThumb);			       		
	        		}

		        	if(fP_Priority != null)
	        		{
	        			cv.put("FP_Priority",fP_Priority);		        			
	        		}
		        	
		        	if(fP_Syn != null)
	        		{
		        		cv.put("FP_Syn", fP_Syn);												
	        		}

		        	
	        		if(fP_AppendTime != null)
	        		{
	        			cv.put("FP_AppendTime", fP_AppendTime);		        			
	        		}
						  	
					if(fP_AppendIP != null)
	        		{
	        			cv.put("FP_AppendIP",fP_AppendIP);		        			
	        		}
												
					if(fP_AppendMAC != null)
	        		{
	        			cv.put("FP_AppendMAC", fP_AppendMAC);		        			
	        		}
						  	
					if(fP_AppendUserID != null)
	        		{
	        			cv.put("FP_AppendUserID",fP_AppendUserID);		        			
	        		}
					
	        		if(fP_ModifyTime != null)
	        		{
	        			cv.put("FP_ModifyTime", fP_ModifyTime);		        			
	        		}
						  	
					if(fP_ModifyIP != null)
	        		{
	        			cv.put("FP_ModifyIP",fP_ModifyIP);		        			
	        		}
												
					if(fP_ModifyMAC != null)
	        		{
	        			cv.put("FP_ModifyMAC", fP_ModifyMAC);		        			
	        		}
						  	
					if(fP_ModifyUserID != null)
	        		{
	        			cv.put("FP_ModifyUserID",fP_ModifyUserID);		        			
	        		}
					
					if(fP_Inure != null)
	        		{
	        			cv.put("FP_Inure", fP_Inure);		        			
	        		}
						  	
					if(fP_Effect != null)
	        		{
	        			cv.put("FP_Effect",fP_Effect);		        			
	        		}
						  		
	        		// A null strWhere updates every row in the table.
	        		intRe= sqlDB.update("FP_SBaseData", cv, strWhere, strWheres);
        		}
        	}
		}
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}
	
	/**
	 * Runs updateByWhere(sqlDB, ...) on the writable database inside a transaction that commits
	 * only on a positive result. An update that matches no rows returns 0 and rolls back with no
	 * effect.
	 */
	public static int updateByWhere(
					String strWhere, String[] strWheres,
					String fP_ServerID
					,String fP_PID
					,String fP_Name
					,String fP_Code
					,String fP_Desc
					,String fP_Url
					,String fP_Image
					,String fP_ImageThumb
					,String fP_Priority
					,String fP_Syn 
					,String fP_AppendTime
					,String fP_AppendIP
					,String fP_AppendMAC
					,String fP_AppendUserID
					,String fP_ModifyTime
					,String fP_ModifyIP
					,String fP_ModifyMAC
					,String fP_ModifyUserID
					,String fP_Inure
					,String fP_Effect
					) throws Exception  
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();   
      		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();  
			      
		        	 intRe= updateByWhere(sqlDB, strWhere, strWheres,
								fP_ServerID,fP_PID,fP_Name,fP_Code,fP_Desc,fP_Url,fP_Image,fP_ImageThumb,fP_Priority,fP_Syn 
			        			 ,fP_AppendTime,fP_AppendIP,fP_AppendMAC,fP_AppendUserID
			        			 ,fP_ModifyTime,fP_ModifyIP,fP_ModifyMAC,fP_ModifyUserID
			        			 ,fP_Inure,fP_Effect); 
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         }
        	}
		}
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}

	/**
	 * Follows the same rule as updateByWhere, where a null argument leaves its column unchanged,
	 * but selects the row by FP_ID = conID. Returns 1 when that row exists, 0 when no row has that
	 * id, and 1 without querying when every field is null.
	 */
	public static int updateByID( SQLiteDatabase sqlDB,String conID,
		String fP_ServerID
		,String fP_PID
		,String fP_Name
		,String fP_Code
		,String fP_Desc
		,String fP_Url
		,String fP_Image
		,String fP_ImageThumb
		,String fP_Priority
		,String fP_Syn 
		,String fP_AppendTime
		,String fP_AppendIP
		,String fP_AppendMAC
		,String fP_AppendUserID
		,String fP_ModifyTime
		,String fP_ModifyIP
		,String fP_ModifyMAC
		,String fP_ModifyUserID
		,String fP_Inure
		,String fP_Effect
		) throws Exception  
	{
		int intRe=0;
		
		try
		{
    		if(Debug.DB)
    		{
        		// All-null input skips the update for the same reason as in updateByWhere: update
        		// throws when given empty values.
        		if((fP_ServerID == null)												
				&& (fP_PID== null)												
				&& (fP_Name== null)												
				&& (fP_Code== null) 
                && (fP_Desc==null)								
				&& (fP_Url== null)												
				&& (fP_Image== null)												
				&& (fP_ImageThumb== null) 
				&& (fP_Priority==null) 
				&& (fP_Syn == null) 
								
				&& (fP_AppendTime == null)												
				&& (fP_AppendIP == null)												
				&& (fP_AppendMAC == null)												
				&& (fP_AppendUserID == null) 

				&& (fP_ModifyTime == null)												
				&& (fP_ModifyIP == null)												
				&& (fP_ModifyMAC == null)												
				&& (fP_ModifyUserID == null) 

				&& (fP_Inure== null) 
				&& (fP_Effect== null) 
				)
        		{
        			intRe=1;
        		}
        		else
        		{
	        		ContentValues cv = new ContentValues();
	        		 
	        		if(fP_ServerID != null)
	        		{
	        			cv.put("FP_ServerID",fP_ServerID);		        			
	        		}
					
	        		if(fP_PID != null)
	        		{
	        			cv.put("FP_PID",fP_PID);		        			
	        		}

	        		if(fP_Name != null)
	        		{
	        			cv.put("FP_Name",fP_Name);		        			
	        		}

	        		if(fP_Code != null)
	        		{
	        			cv.put("FP_Code", fP_Code);		        			
	        		}

		        	if(fP_Desc != null)
	        		{
		        		cv.put("FP_Desc", fP_Desc);		        			
	        		}
		        	
		        	if(fP_Url != null)
	        		{
		        		cv.put("FP_Url", fP_Url);		        			
	        		}

		        	if(fP_Image != null)
	        		{
		        		cv.put("FP_Image", fP_Image);		        			
	        		}

		        	if(fP_ImageThumb != null)
	        		{
		        		cv.put("FP_ImageThumb",fP_ImageThumb);			       		
	        		}

		        	if(fP_Priority != null)
	        		{
	        			cv.put("FP_Priority",fP_Priority);		        			
	        		}
		        	
		        	if(fP_Syn != null)
	        		{
		        		cv.put("FP_Syn", fP_Syn);												
	        		}

		        	
	        		if(fP_AppendTime != null)
	        		{
	        			cv.put("FP_AppendTime", fP_AppendTime);		        			
	        		}
						  	
					if(fP_AppendIP != null)
	        		{
	        			cv.put("FP_AppendIP",fP_AppendIP);		        			
	        		}
												
					if(fP_AppendMAC != null)
	        		{
	        			cv.put("FP_AppendMAC", fP_AppendMAC);		        			
	        		}
						  	
					if(fP_AppendUserID != null)
	        		{
	        			cv.put("FP_AppendUserID",fP_AppendUserID);		        			
	        		}
					
	        		if(fP_ModifyTime != null)
	        		{
	        			cv.put("FP_ModifyTime", fP_ModifyTime);		        			
	        		}
						  	
					if(fP_ModifyIP != null)
	        		{
	        			cv.put("FP_ModifyIP",fP_ModifyIP);		        			
	        		}
												
					if(fP_ModifyMAC != null)
	        		{
	        			cv.put("FP_ModifyMAC", fP_ModifyMAC);		        			
	        		}
						  	
					if(fP_ModifyUserID != null)
	        		{
	        			cv.put("FP_ModifyUserID",fP_ModifyUserID);		        			
	        		}
					
					if(fP_Inure != null)
	        		{
	        			cv.put("FP_Inure", fP_Inure);		        			
	        		}
						  	
					if(fP_Effect != null)
	        		{
	        			cv.put("FP_Effect",fP_Effect);		        			
	        		}
						  		
					// conID is bound as an argument, so it is compared by value and is never
					// placed in the SQL text.
					String strWhere="FP_ID = ?";
					String[] strWheres= {
				               conID
				               };
		
		         
		        	
	        		// SQLite counts a matched row as updated even when the new values equal the
	        		// old ones, so an existing id gives 1 here.
	        		intRe=sqlDB.update("FP_SBaseData", cv, strWhere, strWheres); 
        		}
        	}
		}
		catch (Exception e) 
		{
        	throw e;
		}
		
		return intRe;
	}
	
	/**
	 * Transactional wrapper over updateByID(sqlDB, conID, ...). An id that matches no row yields
	 * 0, and the transaction rolls back.
	 */
	public static int updateByID( String conID,
		String fP_ServerID
		,String fP_PID
		,String fP_Name
		,String fP_Code
		,String fP_Desc
		,String fP_Url
		,String fP_Image
		,String fP_ImageThumb
		,String fP_Priority
		,String fP_Syn 
		,String fP_AppendTime
		,String fP_AppendIP
		,String fP_AppendMAC
		,String fP_AppendUserID
		,String fP_ModifyTime
		,String fP_ModifyIP
		,String fP_ModifyMAC
		,String fP_ModifyUserID
		,String fP_Inure
		,String fP_Effect
		) throws Exception  
	{
		int intRe=0;
		
		try
		{
        	if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getWritableDatabase();   
      		  
		         try 
		         {  
		        	 sqlDB.beginTransaction();  
			      
		        	 intRe= updateByID(sqlDB, conID, 
								fP_ServerID,fP_PID,fP_Name,fP_Code,fP_Desc,fP_Url,fP_Image,fP_ImageThumb,fP_Priority,fP_Syn 
			        			 ,fP_AppendTime,fP_AppendIP,fP_AppendMAC,fP_AppendUserID
			        			 ,fP_ModifyTime,fP_ModifyIP,fP_ModifyMAC,fP_ModifyUserID
			        			 ,fP_Inure,fP_Effect);
		        	 
			         if(intRe>0)
			         {
			            	sqlDB.setTransactionSuccessful();  
			         }
		         }  
		         catch (Exception e) 
		         {  
		        	 throw e;
		         }  
		         finally 
		         {  
		        	 sqlDB.endTransaction();  
		         } 
        	}
		}
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}

	/**
	 * Runs SELECT count(*) with the given where, group-by and having clauses and returns the value
	 * from the first result row, or 0 when there are no rows. With strGroupBy set, the query
	 * returns one count per group but only the first row is read. For example, groups of 3 and 5
	 * rows give 3 or 5, depending on which row SQLite returns first.
	 */
	public static int getCountByWhere( SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere, String[] strWheres, String strGroupBy,String strHaving) throws Exception  
	{
		int intRe=0; 
		
		try
		{
			if(Debug.DB)
        	{
				// count(*) is the only column, and it is read back as index 0 below.
				String[] strColumns={
					"count(*)"
				};
				// The query builder treats empty order-by and limit strings like null, so no ORDER
				// BY or LIMIT clause is added.
				String strOrderBy="";
				String strLimit="";
				
	        	Cursor cursor = sqlDB.query(blDistinct,"FP_SBaseData", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy,strLimit);
			  
	        	try
	        	{
		        	// Without GROUP BY, count(*) returns exactly one row, so this reads the total.
		        	// With GROUP BY and no matching rows, there is no row, and 0 stays.
		        	if(cursor.moveToNext())
		        	{
		        		intRe=cursor.getInt(0);			 	       		
		        	}
	        	}
	        	finally
	        	{
	        		// The cursor is closed even if getInt throws, because only the int leaves this
	        		// method.
	        		cursor.close();
	        	}
        	}
	    }
		catch (Exception e) 
		{
        	throw e;	
		}
		
		return intRe;
	}
	
	/**
	 * Read-only wrapper: it uses the helper's readable database and opens no transaction, since
	 * counting changes nothing.
	 */
	public static int getCountByWhere( Boolean blDistinct,String strWhere, String[] strWheres, String strGroupBy,String strHaving) throws Exception  
	{
		int intRe=0; 
		
		try
		{
			if(Debug.DB)
        	{
	        	SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();         
			        
		        try 
			    {  	        	
	        		intRe= getCountByWhere( sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);    
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return intRe;
	}
	
	/**
	 * Core query that every other getByWhere overload ends in. Returns an open Cursor over
	 * FP_SBaseData that the caller must close, or null when Debug.DB is false.
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB,Boolean blDistinct,String[] strColumns, String strWhere, String[] strWheres, String strGroupBy,String strHaving,String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
				String strLimit="";
				
				// An intCount of -1 adds no LIMIT, and intStart is then ignored.
				if(intCount!=-1) //all
				{
					// SQLite reads "start, count" as an offset followed by a row count. For
					// example, intStart=20 and intCount=10 give LIMIT 20, 10, which returns the
					// 21st to 30th rows in strOrderBy order.
					strLimit=String.valueOf(intStart)+", "+String.valueOf(intCount);
				}
				
				// blDistinct is auto-unboxed for the boolean parameter of query, so a null Boolean
				// throws NullPointerException here.
				cursor = sqlDB.query(blDistinct,"FP_SBaseData", 
			        		strColumns, 
			        		strWhere, 
			        		strWheres, 
			        		strGroupBy, 
			        		strHaving, 
			        		strOrderBy, 
			        		strLimit);
			  
        	}
		}
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}

	/**
	 * Opens the readable database and delegates to the core getByWhere. Nothing is closed here,
	 * because the returned Cursor reads from that database; the caller must close the Cursor.
	 */
	public static Cursor getByWhere(Boolean blDistinct,String[] strColumns, String strWhere, String[] strWheres, String strGroupBy,String strHaving,String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
		        SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();  
		        
		        try 
		        {  	        	
	        		cursor= getByWhere(sqlDB, blDistinct,strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy,intStart, intCount);    
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}

	/**
	 * Selects all 21 columns in table order, so callers can read them by index: 0 is FP_ID, 1 is
	 * FP_ServerID, 5 is FP_Desc, 9 is FP_Priority and 20 is FP_Effect.
	 */
	public static Cursor getByWhere( SQLiteDatabase sqlDB,Boolean blDistinct,String strWhere, String[] strWheres, String strGroupBy,String strHaving,String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
				String[] strColumns={
				           		"FP_ID"
				           		,"FP_ServerID"
				           		,"FP_PID"
				           		,"FP_Name"
				           		,"FP_Code"
				           		,"FP_Desc"
				           		,"FP_Url"
				           		,"FP_Image"
				           		,"FP_ImageThumb"
				           		,"FP_Priority"
				                ,"FP_Syn"

				           		,"FP_AppendTime"
				           		,"FP_AppendIP"
				           		,"FP_AppendMAC"
				           		,"FP_AppendUserID"
				           		
				           		,"FP_ModifyTime"
				           		,"FP_ModifyIP"
				           		,"FP_ModifyMAC"
				           		,"FP_ModifyUserID" 

				                ,"FP_Inure"
				                ,"FP_Effect"
				           		};
				
				// Passes the full column list to the core overload, which applies DISTINCT, the
				// clauses and the paging.
				cursor= getByWhere(sqlDB,blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);    
			}
		}
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}
	
	/**
	 * Readable-database wrapper over the all-columns getByWhere that keeps the distinct, group-by
	 * and having options.
	 */
	public static Cursor getByWhere(Boolean blDistinct,String strWhere, String[] strWheres, String strGroupBy,String strHaving, String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
		        SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();         
		        
		        try 
		        {  
		        	 cursor= getByWhere(sqlDB,blDistinct, strWhere, strWheres, strGroupBy, strHaving,strOrderBy,intStart, intCount);    
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;	
		        }
        	}
	    }
		catch (Exception e) 
		{
        	throw e;	
	    }
		
		return cursor;
	}
	
	/**
	 * Plainest filtered query: all 21 columns with no DISTINCT, GROUP BY or HAVING, and ordering
	 * and paging as in the core getByWhere.
	 */
	public static Cursor getByWhere( SQLiteDatabase sqlDB,String strWhere, String[] strWheres,String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
					
				String[] strColumns={
		           		"FP_ID"
		           		,"FP_ServerID"
		           		,"FP_PID"
		           		,"FP_Name"
		           		,"FP_Code"
		           		,"FP_Desc"
		           		,"FP_Url"
		           		,"FP_Image"
		           		,"FP_ImageThumb"
		           		,"FP_Priority"	 
		                ,"FP_Syn"

		           		,"FP_AppendTime"
		           		,"FP_AppendIP"
		           		,"FP_AppendMAC"
		           		,"FP_AppendUserID"
		           		
		           		,"FP_ModifyTime"
		           		,"FP_ModifyIP"
		           		,"FP_ModifyMAC"
		           		,"FP_ModifyUserID" 

		                ,"FP_Inure"
		                ,"FP_Effect"
		           		};
				
	        	
	        	// These empty strings add no GROUP BY or HAVING clause.
	        	String strGroupBy="";
				String strHaving="";
				
				// With FP_ID among the selected columns, each row is already distinct, so turning
				// DISTINCT on would change nothing.
				boolean blDistinct=false;
				
				cursor= getByWhere(sqlDB, blDistinct,strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy,intStart, intCount);    
			}
		}
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}
	
	/**
	 * Readable-database wrapper over getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart,
	 * intCount). Pass -1 as intCount to get every matching row.
	 */
	public static Cursor getByWhere(String strWhere, String[] strWheres,String strOrderBy ,int intStart, int intCount) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
		        SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();         
		        
		        try 
		        {  
		        	cursor= getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);        	
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;		       	 	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return cursor;
	}	

	/**
	 * Queries the row whose FP_ID equals conID and returns the requested columns in an open
	 * Cursor. The Cursor holds at most one row because FP_ID is unique.
	 */
	public static Cursor getByID( SQLiteDatabase sqlDB,String[] strColumns,String conID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
				String strWhere="FP_ID = ?";
				String[] strWheres= {
			               conID
			               };
	
				String strGroupBy="";
				String strHaving="";
				String strOrderBy="";
	        	
				// This seven-argument query has no distinct flag and no limit, and the empty
				// group, having and order strings add no clauses.
				cursor = sqlDB.query("FP_SBaseData", 
				        		strColumns, 
				        		strWhere, 
				        		strWheres, 
				        		strGroupBy, 
				        		strHaving, 
				        		strOrderBy)	;
        	}
		}
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return cursor;
	}	

	/**
	 * Readable-database wrapper over getByID(sqlDB, strColumns, conID); the caller must close the
	 * returned Cursor.
	 */
	public static Cursor getByID(String[] strColumns,String conID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();         
		          
		        try 
		        {  
		        	cursor= getByID(sqlDB, strColumns, conID);        	
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;		       	 	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}	

	/**
	 * Fetches all 21 columns of one row by FP_ID, in the same index order as the all-columns
	 * getByWhere.
	 */
	public static Cursor getByID( SQLiteDatabase sqlDB,String conID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
	    	{	
				String[] strColumns={
		           		"FP_ID"
		           		,"FP_ServerID"
		           		,"FP_PID"
		           		,"FP_Name"
		           		,"FP_Code"
		           		,"FP_Desc"
		           		,"FP_Url"
		           		,"FP_Image"
		           		,"FP_ImageThumb"
		           		,"FP_Priority"	 
		                ,"FP_Syn"

		           		,"FP_AppendTime"
		           		,"FP_AppendIP"
		           		,"FP_AppendMAC"
		           		,"FP_AppendUserID"
		           		
		           		,"FP_ModifyTime"
		           		,"FP_ModifyIP"
		           		,"FP_ModifyMAC"
		           		,"FP_ModifyUserID" 

		                ,"FP_Inure"
		                ,"FP_Effect"
		           		};
			
				cursor= getByID(sqlDB, strColumns, conID);        
			}
		}
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}	

	/**
	 * Readable-database wrapper over getByID(sqlDB, conID).
	 */
	public static Cursor getByID(String conID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();        


		        try 
		        {  
		        	cursor= getByID(sqlDB, conID);        	
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;		       	 	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return cursor;
	}

	/**
	 * Queries the rows whose FP_ServerID equals ConServerID. Unlike FP_ID, FP_ServerID has no
	 * UNIQUE constraint, so the Cursor can hold several rows or none.
	 */
	public static Cursor getByServerID( SQLiteDatabase sqlDB,String[] strColumns,String ConServerID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
				// Rows whose FP_ServerID is NULL never match, because a comparison with NULL is
				// never true in SQL.
				String strWhere="FP_ServerID = ?";
				String[] strWheres= {
						ConServerID
			               };
	
				String strGroupBy="";
				String strHaving="";
				String strOrderBy="";
	        	
				cursor = sqlDB.query("FP_SBaseData", 
				        		strColumns, 
				        		strWhere, 
				        		strWheres, 
				        		strGroupBy, 
				        		strHaving, 
				        		strOrderBy)	;
        	}
		}
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return cursor;
	}	
	
	/**
	 * Readable-database wrapper over getByServerID(sqlDB, strColumns, ConServerID).
	 */
	public static Cursor getByServerID(String[] strColumns,String ConServerID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();         
		          
		        try 
		        {  
		        	cursor= getByServerID(sqlDB, strColumns, ConServerID);        	
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;		       	 	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}

	public static Cursor getByServerID( SQLiteDatabase sqlDB,String ConServerID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
				// Lists the same 21 columns as getByID, but FP_Desc comes after FP_ImageThumb.
				// Indices 5 to 8 here are FP_Url, FP_Image, FP_ImageThumb and FP_Desc, so
				// index-based reading code cannot be shared with getByID results; reading by
				// column name avoids the difference.
				String[] strColumns={
		           		"FP_ID"
		           		,"FP_ServerID"
		           		,"FP_PID"
		           		,"FP_Name"
		           		,"FP_Code"
		           		,"FP_Url"
		           		,"FP_Image"
		           		,"FP_ImageThumb"
		           		,"FP_Desc"
		           		,"FP_Priority"	 
		                ,"FP_Syn"

		           		,"FP_AppendTime"
		           		,"FP_AppendIP"
		           		,"FP_AppendMAC"
		           		,"FP_AppendUserID"
		           		
		           		,"FP_ModifyTime"
		           		,"FP_ModifyIP"
		           		,"FP_ModifyMAC"
		           		,"FP_ModifyUserID" 

		                ,"FP_Inure"
		                ,"FP_Effect"
		           		};
			
				cursor= getByServerID(sqlDB, strColumns, ConServerID);        
			}
		}
		catch (Exception e) 
		{
        	throw e;
	    }
		
		return cursor;
	}

	/**
	 * Readable-database wrapper over getByServerID(sqlDB, ConServerID); the returned Cursor uses
	 * this method's column order.
	 */
	public static Cursor getByServerID(String ConServerID) throws Exception  
	{
		Cursor cursor=null;
		
		try
		{
			if(Debug.DB)
        	{
        		SQLiteDatabase sqlDB=DataBase.sqlHelper.getReadableDatabase();        


		        try 
		        {  
		        	cursor= getByServerID(sqlDB, ConServerID);        	
		        }  
		        catch (Exception e) 
		        {  
		       	 	throw e;		       	 	
		        } 
        	}
	    }
		catch (Exception e) 
		{
        	throw e;
        
		}
		
		return cursor;
	}
}
