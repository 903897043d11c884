/*
 * Stores and reads category rows in the SQLite table FP_CCategory: creating and dropping it,
 * inserting, updating and deleting rows by ID or by a caller's where clause, and counting or
 * querying rows into a Cursor. Each operation comes as a pair: one overload works on a
 * SQLiteDatabase the caller supplies and leaves transactions to the caller, while the other
 * fetches the shared database from DataBase.sqlHelper and delegates to the first. Write wrappers
 * open a transaction and mark it successful only when the inner call returns a positive count, so
 * endTransaction in finally rolls back otherwise; read wrappers use the readable database without
 * a transaction. Every method first checks the static flag Debug.DB and, when it is false, returns
 * 0 or null without touching the database.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no fields; the only state the methods share is the database handle obtained from
 * DataBase.sqlHelper and the Debug.DB flag read on each call.
 */
public class DBFPCCategoryDAL {
	
	//创建表
	public static int create(SQLiteDatabase sqlDB) throws Exception{
		// The catch below rethrows the same exception unchanged, so a failure from execSQL reaches
		// the caller as it is; every method in the class repeats this pattern.
		try {
			int intRtn = 0;
			// When Debug.DB is false the statement never runs and 0 comes back, which the wrapper
			// treats as nothing to commit.
			if (Debug.DB){
				String SqlText = "";
				SqlText += ("create table FP_CCategory(");
				// FP_ID is declared integer and named in the table's primary key, so SQLite uses
				// it as the row ID and assigns it when an insert leaves it out, as insert below
				// does.
				SqlText += ("FP_ID integer UNIQUE NOT NULL, ");//类别编号
				SqlText += ("FP_PID varchar(200) DEFAULT NULL,");//类别名称父节点
				SqlText += ("FP_Name varchar(200) DEFAULT NULL,");//类别名称
				SqlText += ("FP_Code varchar(50) DEFAULT NULL,");//类别代码
				SqlText += ("FP_Desc text DEFAULT NULL,");//类别描述
				// This default of 99, and the defaults of '1' for FP_Inure and FP_Effect, apply
				// only when an insert omits the column; insert below always puts every column, so
				// a null argument is stored as NULL instead.
				SqlText += ("FP_Priority int(4) DEFAULT 99,");//优先级
				SqlText += ("FP_AppendTime datetime DEFAULT NULL,");//添加时间
				SqlText += ("FP_AppendIP varchar(24) DEFAULT NULL,");//添加的IP
				SqlText += ("FP_AppendMAC varchar(20) DEFAULT NULL,");//添加的MAC
				SqlText += ("FP_AppendUserID varchar(20) DEFAULT NULL,");//添加用户ID
				SqlText += ("FP_ModifyTime datetime DEFAULT NULL,");//修改时间
				SqlText += ("FP_ModifyIP varchar(24) DEFAULT NULL,");//修改的IP
				SqlText += ("FP_ModifyMAC varchar(20) DEFAULT NULL,");//修改的MAC
				SqlText += ("FP_ModifyUserID varchar(20) DEFAULT NULL,");//修改用户ID
				SqlText += ("FP_Inure char(1) DEFAULT '1',");//有效位
				SqlText += ("FP_Effect char(1) DEFAULT '1',");//有效位
				// ON CONFLICT Fail stops the statement with a constraint error on a duplicate
				// FP_ID; through SQLiteDatabase.insert that shows up as a return of -1 rather than
				// an exception.
				SqlText += ("Primary Key(FP_ID) ON CONFLICT Fail");
				SqlText += ");";
				// Without IF NOT EXISTS this throws when the table already exists, and the wrapper
				// then ends its transaction without committing.
				sqlDB.execSQL(SqlText.toString());
				intRtn = 1;
		    }
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//创建表
	public static int create() throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// Passing a handle to the other overload instead lets several calls share one
				// transaction that the caller begins and ends.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = create(sqlDB);
					// A positive result marks the transaction successful; a result of 0 (Debug.DB
					// off) or an exception leaves it unmarked, so endTransaction in finally rolls
					// it back.
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					// endTransaction runs on every path, including when the inner call throws, so
					// the transaction opened above is always closed.
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//删除表
	public static int drop(SQLiteDatabase sqlDB) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				String SqlText = "";
				// Without IF EXISTS this throws when the table is absent, and the exception
				// propagates out of both overloads.
				SqlText += ("drop table FP_CCategory ");
				sqlDB.execSQL(SqlText.toString());
				intRtn = 1;
		    }
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//删除表
	public static int drop() throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = drop(sqlDB);
					// Same commit rule as create: only a result of 1 commits the drop.
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//向表中插入数据
	public static int insert(SQLiteDatabase sqlDB, String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// Every column is put even when its argument is null, so nulls are written as NULL
				// and the column defaults from create are not used.
				ContentValues cvValue = new ContentValues();
				cvValue.put("FP_PID",PID);
				cvValue.put("FP_Name",Name);
				cvValue.put("FP_Code",Code);
				cvValue.put("FP_Desc",Desc);
				// Priority arrives as text; the column's int type gives it integer affinity, so
				// numeric text such as "5" is stored as the integer 5.
				cvValue.put("FP_Priority",Priority);
				cvValue.put("FP_AppendTime",AppendTime);
				cvValue.put("FP_AppendIP",AppendIP);
				cvValue.put("FP_AppendMAC",AppendMAC);
				cvValue.put("FP_AppendUserID",AppendUserID);
				cvValue.put("FP_ModifyTime",ModifyTime);
				cvValue.put("FP_ModifyIP",ModifyIP);
				cvValue.put("FP_ModifyMAC",ModifyMAC);
				cvValue.put("FP_ModifyUserID",ModifyUserID);
				cvValue.put("FP_Inure",Inure);
				cvValue.put("FP_Effect",Effect);
				// FP_ID is given as the null-column hack so an insert with no values still forms
				// valid SQL. insert returns the new row ID, for example 7 for the seventh row, or
				// -1 on failure.
				intRtn = (int)sqlDB.insert("FP_CCategory", "FP_ID", cvValue);
		    }
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//向表中插入数据
	public static int insert(String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = insert(sqlDB, PID, Name, Code, Desc, Priority, 
							AppendTime, AppendIP, AppendMAC, AppendUserID, 
							ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					// A new row ID is positive, so a successful insert commits; -1 from a failed
					// insert leaves the transaction uncommitted.
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件删除
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// strWheres fill the ? placeholders in strWhere in order; a null strWhere deletes
				// every row, and the return is the number of rows removed.
				intRtn = sqlDB.delete("FP_CCategory", strWhere, strWheres);
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件删除
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = deleteByWhere(sqlDB, strWhere, strWheres);
					// Deleting zero rows returns 0, so the transaction is rolled back; nothing
					// changed, so the effect is the same either way.
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID删除
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// ID is bound to the placeholder rather than joined into the SQL text; the integer
				// affinity of FP_ID makes text such as "12" match row 12.
				String strWhere = "FP_ID = ?";
				String[] strWhereParams = new String[]{
					ID};
				// Returns 1 when the row existed and 0 otherwise, since FP_ID is unique.
				intRtn = sqlDB.delete("FP_CCategory", strWhere, strWhereParams);
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID编号删除
	public static int deleteByID(String ID) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = deleteByID(sqlDB, ID);
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件更新
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres,
			String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// When every field argument is null there is nothing to set, so the method returns
				// 1 without running an update; the wrapper treats that 1 as success and commits an
				// empty transaction.
				if (PID == null && Name == null && Code == null && Desc == null && Priority == null && 
						AppendTime == null && AppendIP == null && AppendMAC == null && AppendUserID == null && 
						ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null &&
						Inure == null && Effect == null)
					intRtn = 1;
				else{
					// Only non-null arguments become columns, so null means leave that column
					// unchanged and this method cannot set a column back to NULL. Example: Name
					// "A" with all others null updates FP_Name alone.
					ContentValues cvValue = new ContentValues();
					if (PID != null)
						cvValue.put("FP_PID",PID);
					if (Name != null)
						cvValue.put("FP_Name",Name);
					if (Code != null)
						cvValue.put("FP_Code",Code);
					if (Desc != null)
						cvValue.put("FP_Desc",Desc);
					if (Priority != null)
						cvValue.put("FP_Priority",Priority);
					if (AppendTime != null)
						cvValue.put("FP_AppendTime",AppendTime);
					if (AppendIP != null)
						cvValue.put("FP_AppendIP",AppendIP);
					if (AppendMAC != null)
						cvValue.put("FP_AppendMAC",AppendMAC);
					if (AppendUserID != null)
						cvValue.put("FP_AppendUserID",AppendUserID);
					if (ModifyTime != null)
						cvValue.put("FP_ModifyTime",ModifyTime);
					if (ModifyIP != null)
						cvValue.put("FP_ModifyIP",ModifyIP);
					if (ModifyMAC != null)
						cvValue.put("FP_ModifyMAC",ModifyMAC);
					if (ModifyUserID != null)
						cvValue.put("FP_ModifyUserID",ModifyUserID);
			        if (Inure != null)
				        cvValue.put("FP_Inure",Inure);
			        if (Effect != null)
				        cvValue.put("FP_Effect",Effect);
					// Returns the number of rows matched by strWhere and strWheres; a null
					// strWhere updates every row.
					intRtn = sqlDB.update("FP_CCategory", cvValue, strWhere, strWheres);
				}
		    }
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件更新
	public static int updateByWhere(String strWhere, String[] strWheres,
			String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn =  updateByWhere( sqlDB,  strWhere,  strWheres,
							 PID,  Name,  Code,  Desc,  Priority, 
							 AppendTime,  AppendIP,  AppendMAC,  AppendUserID, 
							 ModifyTime,  ModifyIP,  ModifyMAC,  ModifyUserID,  Inure,  Effect);
					// An update matching no rows returns 0 and is rolled back, while the all-null
					// shortcut returns 1 and commits.
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID更新
	public static int updateByID(SQLiteDatabase sqlDB, String ConID, String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// Same null handling as updateByWhere: with all fields null it returns 1 without
				// querying, so 1 comes back even for a ConID that has no row.
				if (PID == null && Name == null && Code == null && Desc == null && Priority == null && 
						AppendTime == null && AppendIP == null && AppendMAC == null && AppendUserID == null && 
						ModifyTime == null && ModifyIP == null && ModifyMAC == null && ModifyUserID == null &&
						Inure == null && Effect == null)
					intRtn = 1;
				else{
					ContentValues cvValue = new ContentValues();
					if (PID != null)
						cvValue.put("FP_PID",PID);
					if (Name != null)
						cvValue.put("FP_Name",Name);
					if (Code != null)
						cvValue.put("FP_Code",Code);
					if (Desc != null)
						cvValue.put("FP_Desc",Desc);
					if (Priority != null)
						cvValue.put("FP_Priority",Priority);
					if (AppendTime != null)
						cvValue.put("FP_AppendTime",AppendTime);
					if (AppendIP != null)
						cvValue.put("FP_AppendIP",AppendIP);
					if (AppendMAC != null)
						cvValue.put("FP_AppendMAC",AppendMAC);
					if (AppendUserID != null)
						cvValue.put("FP_AppendUserID",AppendUserID);
					if (ModifyTime != null)
						cvValue.put("FP_ModifyTime",ModifyTime);
					if (ModifyIP != null)
						cvValue.put("FP_ModifyIP",ModifyIP);
					if (ModifyMAC != null)
						cvValue.put("FP_ModifyMAC",ModifyMAC);
					if (ModifyUserID != null)
						cvValue.put("FP_ModifyUserID",ModifyUserID);
			        if (Inure != null)
				        cvValue.put("FP_Inure",Inure);
			        if (Effect != null)
				        cvValue.put("FP_Effect",Effect);
					// ConID only selects the row and is never among the set values, so FP_ID
					// itself cannot be changed here.
					String strWhere = "FP_ID = ?";
					String[] strWhereParams = new String[]{
							ConID};
					intRtn = sqlDB.update("FP_CCategory", cvValue, strWhere, strWhereParams);
				}
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID更新
	public static int updateByID(String ConID, String PID, String Name, String Code, String Desc, String Priority, 
			String AppendTime, String AppendIP, String AppendMAC, String AppendUserID, 
			String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try {
					sqlDB.beginTransaction();
					intRtn = updateByID( sqlDB,  ConID,  PID,  Name,  Code,  Desc,  Priority, 
							 AppendTime,  AppendIP,  AppendMAC,  AppendUserID, 
							 ModifyTime,  ModifyIP,  ModifyMAC,  ModifyUserID,  Inure,  Effect);
					if (intRtn > 0) 
						sqlDB.setTransactionSuccessful();
					} catch (Exception e) {
					    throw e;
				    }finally{
					sqlDB.endTransaction();
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询记录数
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// count(*) is the only selected column, so the result is read from column 0.
				String[] strColumns = new String[]{
						"count(*)"};		
		        // blDistinct is unboxed into query's primitive parameter, so a null Boolean throws
		        // NullPointerException. The empty order and limit strings leave those clauses out.
		        Cursor cur = sqlDB.query(blDistinct, "FP_CCategory", strColumns, 
		        		strWhere, strWheres, strGroupBy, strHaving, "", "");
			    try {
			    // The loop stops after the first row. Without strGroupBy there is a single row;
			    // with it each group yields its own count and only the first row's count is
			    // returned, e.g. groups of 3 and 5 rows return 3 if that group comes first.
			    while (cur.moveToNext()){
		    	    intRtn = cur.getInt(0);
		    	    break;
		        }
			    } finally {
			        // The cursor is closed here, even when reading fails, because only the count
			        // leaves this method.
			        cur.close();
			    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询记录数
	public static int getCountByWhere(Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving) throws Exception{
		try {
			int intRtn = 0;
			if (Debug.DB){
				// Counting only reads, so the readable database is used and no transaction is
				// opened.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					intRtn = getCountByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return intRtn;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String[] strColumns, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				String strLimit = "";			
				// intCount -1 means no limit; any other value builds SQLite's "offset, count"
				// form, e.g. intStart 20 and intCount 10 give "20, 10", skipping 20 rows and
				// returning the next 10. A count of 0 returns no rows.
				if (intCount != -1)
					strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
		        cur = sqlDB.query(blDistinct, "FP_CCategory", strColumns, 
		        		strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
			// The Cursor is returned open and the caller must close it; null comes back when
			// Debug.DB is false.
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(Boolean blDistinct, String[] strColumns, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				// The readable database is used and no transaction is opened, since the query
				// changes nothing.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cur = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				// Lists all sixteen columns in table order, so callers can read the cursor by
				// index, from 0 for FP_ID through 15 for FP_Effect.
				String[] strColumns = new String[]{
						"FP_ID",
						"FP_PID",
						"FP_Name",
						"FP_Code",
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
						"FP_Effect"};
		        cur = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(Boolean blDistinct, String strWhere, 
			String[] strWheres, String strGroupBy, String strHaving, 
			String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cur = getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(SQLiteDatabase sqlDB, String strWhere, 
			String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				// Fixing distinct to false and passing empty group and having strings turns this
				// into a plain select of full rows, still ordered by strOrderBy and paged by
				// intStart and intCount.
				Boolean blDistinct = false;
				String[] strColumns = new String[]{
						"FP_ID",
						"FP_PID",
						"FP_Name",
						"FP_Code",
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
						"FP_Effect"};
				String strGroupBy = "";
				String strHaving = "";
		        cur = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据条件查询
	public static Cursor getByWhere(String strWhere, 
			String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cur = getByWhere(sqlDB, strWhere, strWheres, strOrderBy, intStart, intCount);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID查询
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				// Unlike getByWhere this uses the query overload without distinct or limit;
				// because FP_ID is unique the cursor holds at most one row.
				String strWhere = "FP_ID = ?";
				String[] strWheres = new String[]{
						ConID};
		        String strGroupBy = "";
		        String strHaving = "";
		        String strOrderBy = "";
		        cur = sqlDB.query("FP_CCategory", strColumns, 
		        		strWhere, strWheres, strGroupBy, strHaving, strOrderBy);
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID查询
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					// The cursor comes back open and positioned before its single row; the caller
					// moves to it and closes the cursor.
					cur = DBFPCCategoryDAL.getByID(sqlDB, strColumns, ConID);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID查询
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
	            // Same sixteen-column list and order as getByWhere, so index positions agree
	            // between cursors from both methods.
	            String[] strColumns = new String[]{
			            "FP_ID",
			            "FP_PID",
			            "FP_Name",
			            "FP_Code",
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
			            "FP_Effect"};
		        cur = getByID(sqlDB, strColumns, ConID);
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
	
	//根据ID查询
	public static Cursor getByID(String ConID) throws Exception{
		try {
			Cursor cur = null;
			if (Debug.DB){
				// Returns null when Debug.DB is false, so callers check for null before moving the
				// cursor.
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				try {
					cur = DBFPCCategoryDAL.getByID(sqlDB, ConID);
					} catch (Exception e) {
					    throw e;
				    }
			}
			return cur;
		} catch (Exception e) {
			throw e;
		} 
	}
}
