/*
 * Static helpers that create, drop, fill, change and read the SQLite table FP_CSerial through
 * Android's SQLiteDatabase API. Each operation comes in pairs: one overload works on a database
 * handle the caller passes in, and the other opens a handle from DataBase.sqlHelper and delegates
 * to it. Write wrappers open a writable database and begin a transaction. They mark it successful
 * only when the inner call returns a positive number, so endTransaction commits that case and
 * rolls back the rest. Read wrappers return the open Cursor, which the caller must close. Each
 * method does nothing and returns 0 or null while Debug.DB is false.
 */
package lib.dal.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.model.business.DataBase;
import lib.model.business.Debug;

/**
 * Holds no state; every member is static and names the table and its columns by literal strings,
 * so a column rename must be made in each method.
 */
public class DBFPCSerialDAL {
	
	/**
	 * 创建表
	 * @param sqlDB
	 * @return 执行创建表的事务数
	 */
	public static int create(SQLiteDatabase sqlDB) throws Exception {
		// Stays 0 when Debug.DB is false, so the wrapper reports that nothing was created.
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				String strSql = "";
				strSql += "create table FP_CSerial(";
				// Because FP_ID is declared integer and is the sole primary key, SQLite treats it
				// as the rowid, so rows inserted without an FP_ID get one assigned automatically.
				strSql = strSql + "FP_ID" + " integer UNIQUE NOT NULL, ";
				strSql = strSql + "FP_Type" + " varchar(200) NOT NULL ,";
				// A declared type containing "INT" gives integer affinity, so numeric text passed
				// in for FP_Value is stored as an integer.
				strSql = strSql + "FP_Value" + " bigint(8) NOT NULL ,";
				strSql = strSql + "FP_AppendTime" + " datetime DEFAULT NULL,";
				strSql = strSql + "FP_AppendIP" + " varchar(24) DEFAULT NULL,";
				strSql = strSql + "FP_AppendMAC" + " varchar(20) DEFAULT NULL,";
				strSql = strSql + "FP_AppendUserID" + " varchar(20) DEFAULT NULL,";
				strSql = strSql + "FP_ModifyTime" + " datetime DEFAULT NULL,";
				strSql = strSql + "FP_ModifyIP" + " varchar(24) DEFAULT NULL,";
				strSql = strSql + "FP_ModifyMAC" + " varchar(20) DEFAULT NULL,";
				strSql = strSql + "FP_ModifyUserID" + " varchar(20) DEFAULT NULL,";
				// FP_Inure and FP_Effect default to the single character '1' only when an insert
				// omits them; insert below always names them, so a null argument stores NULL
				// instead.
				strSql = strSql + "FP_Inure" + " char(1) DEFAULT '1',";
				strSql = strSql + "FP_Effect" + " char(1) DEFAULT '1',";
				// ON CONFLICT FAIL makes a duplicate FP_ID abort just the failing statement with a
				// constraint error, keeping the enclosing transaction open.
				strSql = strSql + "Primary Key(FP_ID) ON CONFLICT Fail";
				strSql += ");";
				// No IF NOT EXISTS, so execSQL throws when the table already exists and the
				// exception reaches the caller.
				sqlDB.execSQL(strSql.toString());
				// Only a statement that did not throw gets here; the 1 tells the wrapper to
				// commit.
				lonResult = 1;
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	
	public static int create() throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					// The transaction makes the inner call all-or-nothing; the commit decision is
					// taken below from its return value.
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = create(sqlWdb);
					// A result of 0 or less leaves the transaction unmarked, so endTransaction
					// rolls it back.
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					// Runs on success and on exception alike, so the transaction is always ended:
					// committed if marked, rolled back otherwise.
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}

	/**
	 * 删除表
	 * @param sqlDB 数据库连接
	 * @return 执行删除表的事务数
	 * @throws Exception
	 */
	public static int drop(SQLiteDatabase sqlDB) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				String strSql = "";
				// No IF EXISTS, so dropping a table that is absent throws.
				strSql += "drop table FP_CSerial ";
				sqlDB.execSQL(strSql.toString());
				lonResult = 1;
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	
	public static int drop() throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb =  DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = drop(sqlWdb);
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}

	/**
	 * 插入一条数据
	 * @param sqlDB
	 * @param Value
	 * @return 执行插入数据的事务数
	 * @throws Exception
	 */
	public static int insert(SQLiteDatabase sqlDB, String Type, String Value, String AppendTime, String AppendIP, 
					String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB){
				// Every column but FP_ID is put, even with a null value, so the ContentValues is
				// never empty and the FP_ID null-column hack below is not used.
				ContentValues cvData = new ContentValues();
				cvData.put("FP_Type", Type);
				// FP_Value arrives as a String; the column's integer affinity converts numeric
				// text such as "42" to the integer 42.
				cvData.put("FP_Value", Value);
				cvData.put("FP_AppendTime", AppendTime);
				cvData.put("FP_AppendIP", AppendIP);
				cvData.put("FP_AppendMAC", AppendMAC);
				cvData.put("FP_AppendUserID", AppendUserID);
				cvData.put("FP_ModifyTime", ModifyTime);
				cvData.put("FP_ModifyIP", ModifyIP);
				cvData.put("FP_ModifyMAC", ModifyMAC);
				cvData.put("FP_ModifyUserID", ModifyUserID);
				cvData.put("FP_Inure", Inure);
				cvData.put("FP_Effect", Effect);
				// SQLiteDatabase.insert returns the new row ID, or -1 on failure such as a null
				// Type hitting NOT NULL; the result is that ID, not a count. Example: with largest
				// FP_ID 7 the new row usually gets 8, the wrapper sees 8 > 0 and commits. The cast
				// to int truncates IDs beyond the int range.
				lonResult = (int) sqlDB.insert("FP_CSerial", "FP_ID", cvData);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int insert(String Type, String Value, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = insert(sqlWdb, Type, Value, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					// A -1 from a failed insert is not positive, so the wrapper rolls back and
					// returns -1.
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	
	/**
	 * 按条件删除数据
	 * @param sqlDB 数据库连接
	 * @param strWhere 条件
	 * @param strWheres 条件值
	 * @return 执行删除表的事务数
	 * @throws Exception
	 */
	public static int deleteByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// Returns the number of rows deleted; a null strWhere deletes every row.
				lonResult = sqlDB.delete("FP_CSerial", strWhere, strWheres);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int deleteByWhere(String strWhere, String[] strWheres) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = deleteByWhere(sqlWdb, strWhere, strWheres);
					// Deleting zero rows returns 0 and rolls back, which changes nothing since
					// nothing was deleted.
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}

	/**
	 * 根据ID删除数据
	 * @param sqlDB 数据库连接
	 * @param ID 数据ID
	 * @return 执行删除数据的事务数
	 * @throws Exception
	 */
	public static int deleteByID(SQLiteDatabase sqlDB, String ID) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// The ID is bound as text; FP_ID's integer affinity converts text like "5" before
				// comparing, so the match still works.
				String[] strWhereArgs = {ID};
				// FP_ID is unique, so this deletes at most one row and returns 0 or 1.
				lonResult = sqlDB.delete("FP_CSerial", "FP_ID = ?", strWhereArgs);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int deleteByID(String ID) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = deleteByID(sqlWdb, ID);
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}

	/**
	 * 根据条件更新数据。（字段为NULL的不更新）
	 * @param sqlDB 数据库连接
	 * @param strWhere SQL条件
	 * @param strWheres SQL条件的参数
	 * @param Value 更新的数据
	 * @return 执行更新数据的事务数
	 */
	public static int updateByWhere(SQLiteDatabase sqlDB, String strWhere, String[] strWheres
			, String Type, String Value, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// When every field is null there is nothing to write; the method skips the
				// database and reports 1, so the wrapper commits an empty transaction and returns
				// 1 even if no row matches.
				if (Type==null && Value==null && AppendTime==null && AppendIP==null && AppendMAC==null && AppendUserID==null
										&& ModifyTime==null && ModifyIP==null && ModifyMAC==null && ModifyUserID==null && Inure==null && Effect==null)
				{
					lonResult = 1;
				}
				else
				{
					ContentValues cvData = new ContentValues();
					// Only non-null arguments become columns, so null means "leave unchanged";
					// these methods cannot set a column to NULL.
					if (Type != null) cvData.put("FP_Type", Type);
					if (Value != null) cvData.put("FP_Value", Value);
					if (AppendTime != null) cvData.put("FP_AppendTime", AppendTime);
					if (AppendIP != null) cvData.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null) cvData.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null) cvData.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null) cvData.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null) cvData.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null) cvData.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null) cvData.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null) cvData.put("FP_Inure", Inure);
					if (Effect != null) cvData.put("FP_Effect", Effect);
					// Returns the number of rows changed; 0 matches makes the wrapper roll back
					// and return 0.
					lonResult = sqlDB.update("FP_CSerial", cvData, strWhere, strWheres);
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int updateByWhere(String strWhere, String[] strWheres,
			String Type, String Value, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = updateByWhere(sqlWdb, strWhere, strWheres, Type, Value, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	
	/**
	 * 根据ID更新数据。（字段为NULL的不更新）
	 * @param sqlDB 数据库连接
	 * @param ConID 数据ID
	 * @param Value 更新的数据
	 * @return 执行更新数据的事务数
	 */
	public static int updateByID(SQLiteDatabase sqlDB, String ConID
			, String Type, String Value, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// Same all-null shortcut as updateByWhere: returns 1 without checking that the ID
				// exists.
				if (Type==null && Value==null && AppendTime==null && AppendIP==null && AppendMAC==null && AppendUserID==null
										&& ModifyTime==null && ModifyIP==null && ModifyMAC==null && ModifyUserID==null && Inure==null && Effect==null)
				{
					lonResult = 1;
				}
				else
				{
					ContentValues cvData = new ContentValues();
					if (Type != null) cvData.put("FP_Type", Type);
					if (Value != null) cvData.put("FP_Value", Value);
					if (AppendTime != null) cvData.put("FP_AppendTime", AppendTime);
					if (AppendIP != null) cvData.put("FP_AppendIP", AppendIP);
					if (AppendMAC != null) cvData.put("FP_AppendMAC", AppendMAC);
					if (AppendUserID != null) cvData.put("FP_AppendUserID", AppendUserID);
					if (ModifyTime != null) cvData.put("FP_ModifyTime", ModifyTime);
					if (ModifyIP != null) cvData.put("FP_ModifyIP", ModifyIP);
					if (ModifyMAC != null) cvData.put("FP_ModifyMAC", ModifyMAC);
					if (ModifyUserID != null) cvData.put("FP_ModifyUserID", ModifyUserID);
					if (Inure != null) cvData.put("FP_Inure", Inure);
					if (Effect != null) cvData.put("FP_Effect", Effect);
					String strWhere = "FP_ID = ?";
					String[] strWheres = {ConID};
					// Because FP_ID is unique, the result is 0 or 1 unless the all-null shortcut
					// above was taken.
					lonResult = sqlDB.update("FP_CSerial", cvData, strWhere, strWheres);
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int updateByID(String ConID,
			String Type, String Value, String AppendTime, String AppendIP, 
			String AppendMAC, String AppendUserID, String ModifyTime, String ModifyIP, String ModifyMAC, String ModifyUserID, String Inure, String Effect) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlWdb = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlWdb.beginTransaction();
			
					int lonExcuteResult = updateByID(sqlWdb, ConID, Type, Value, AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC, ModifyUserID, Inure, Effect);
					if (lonExcuteResult > 0) sqlWdb.setTransactionSuccessful();
					lonResult += lonExcuteResult;
				}
				catch (Exception ex) {
					throw ex;
				}finally{
					if (sqlWdb != null) sqlWdb.endTransaction();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
    
	/**
	 * 按条件查询数据行数
	 * @param sqlDB
	 * @param blDistinct 是否去除重复记录
	 * @param strWhere 条件
	 * @param strWheres where的?所表示的值
	 * @param strGroupBy group by语句
	 * @param strHaving having语句
	 * @return
	 * @throws Exception
	 */
	public static int getCountByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, 
					  String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// Selecting count(*) yields one row with the count in column 0 when no grouping is
				// used.
				String[] strColumns = {"count(*)"};
				// Empty strings for order by and limit add no such clause. With strGroupBy set,
				// one count comes back per group and only the first group's count is read below.
				Cursor cursor = sqlDB.query(blDistinct, "FP_CSerial", strColumns, strWhere, strWheres, strGroupBy, strHaving, "", "");
				try {
				// moveToNext on a fresh cursor moves to the first row; if grouping and having
				// leave no rows the result stays 0.
				if (cursor.moveToNext()) {
					lonResult = cursor.getInt(0);
			    }
				} finally {
					// Closed here, so unlike the getByWhere methods this one leaves no cursor for
					// the caller to manage.
					cursor.close();
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	public static int getCountByWhere(Boolean blDistinct, 
			String strWhere, String[] strWheres, String strGroupBy, String strHaving) throws Exception {
		int lonResult = 0;
		try {
			if(Debug.DB)
			{
				// A readable database and no transaction, since counting changes nothing.
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					lonResult = getCountByWhere(sqlRdb, blDistinct, strWhere, strWheres, strGroupBy, strHaving);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return lonResult;
	}
	
	/**
	 * 按条件查询数据
	 * @param sqlDB
	 * @param blDistinct 是否去除重复记录
	 * @param strColumns 数据列名（null为不做限制，全部列返回）
	 * @param strWhere 条件
	 * @param strWheres where的?所表示的值
	 * @param strGroupBy group by语句
	 * @param strHaving having语句
	 * @param strOrderBy order by语句
	 * @param intStart 从第几条显示
	 * @param intCount 显示多少条
	 * @return
	 * @throws Exception
	 */
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, 
			String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, 
			String strHaving, String strOrderBy, int intStart, int intCount) throws Exception 
	{
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				String strLimit = "";
				// An intCount of -1 means no limit, and intStart is then ignored. Otherwise
				// SQLite's "offset, count" form is used: intStart 20 and intCount 10 give "20,
				// 10", returning the 21st to 30th rows.
				if (intCount != -1) strLimit = String.valueOf(intStart) + ", " + String.valueOf(intCount);
				// The cursor stays open and is returned; the caller must close it.
				cursor = sqlDB.query(blDistinct, "FP_CSerial", strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, strLimit);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByWhere(Boolean blDistinct, 
			String[] strColumns, String strWhere, String[] strWheres, String strGroupBy, 
			String strHaving, String strOrderBy, int intStart, int intCount) throws Exception 
	{
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					// The returned cursor reads from the handle obtained here, so it is not closed
					// and must be closed by the caller.
					cursor = getByWhere(sqlRdb, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByWhere(SQLiteDatabase sqlDB, Boolean blDistinct, 
			String strWhere, String[] strWheres, String strGroupBy, 
			String strHaving, String strOrderBy, int intStart, int intCount) throws Exception 
	{
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				// Lists every column in table order, so callers can read FP_ID at index 0 through
				// FP_Effect at index 12.
				String[] strColumns = { "FP_ID"
										,"FP_Type"
										,"FP_Value"
										,"FP_AppendTime"
										,"FP_AppendIP"
										,"FP_AppendMAC"
										,"FP_AppendUserID"
										,"FP_ModifyTime"
										,"FP_ModifyIP"
										,"FP_ModifyMAC"
										,"FP_ModifyUserID"
										,"FP_Inure"
										,"FP_Effect"};
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByWhere(Boolean blDistinct, 
			String strWhere, String[] strWheres, String strGroupBy, 
			String strHaving, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlRdb, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	
	public static Cursor getByWhere(SQLiteDatabase sqlDB, 
			String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				// This shortest form fixes DISTINCT off and no grouping, leaving only the filter,
				// order and paging to the caller.
				Boolean blDistinct = false;
				String[] strColumns = { "FP_ID"
						,"FP_Type"
						,"FP_Value"
						,"FP_AppendTime"
						,"FP_AppendIP"
						,"FP_AppendMAC"
						,"FP_AppendUserID"
						,"FP_ModifyTime"
						,"FP_ModifyIP"
						,"FP_ModifyMAC"
						,"FP_ModifyUserID"
						,"FP_Inure"
						,"FP_Effect"};
				// Empty group by and having strings add no such clauses to the query.
				String strGroupBy = "";
				String strHaving = "";
				cursor = getByWhere(sqlDB, blDistinct, strColumns, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByWhere(String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					cursor = getByWhere(sqlRdb, strWhere, strWheres, strOrderBy, intStart, intCount);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	
	/**
	 * 根据ID查询数据
	 * @param sqlDB 数据库连接
	 * @param strColumns 查询的列
	 * @param ConID 数据ID
	 * @return
	 */
	public static Cursor getByID(SQLiteDatabase sqlDB, String[] strColumns, String ConID) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				String selection = "FP_ID = ?";
				String[] selectionArgs = {ConID};
				String groupBy = "";
				String having = "";
				String orderBy = "";
				// This query overload takes no limit; since FP_ID is unique the cursor holds zero
				// or one row.
				cursor = sqlDB.query("FP_CSerial", strColumns, selection, selectionArgs, groupBy, having, orderBy);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByID(String[] strColumns, String ConID) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					// strColumns is passed on as given; a null array selects all columns.
					cursor = getByID(sqlRdb, strColumns, ConID);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByID(SQLiteDatabase sqlDB, String ConID) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				// Same full column list as getByWhere, so column indexes match across both sets of
				// read methods.
				String[] strColumns = { "FP_ID"
						,"FP_Type"
						,"FP_Value"
						,"FP_AppendTime"
						,"FP_AppendIP"
						,"FP_AppendMAC"
						,"FP_AppendUserID"
						,"FP_ModifyTime"
						,"FP_ModifyIP"
						,"FP_ModifyMAC"
						,"FP_ModifyUserID"
						,"FP_Inure"
						,"FP_Effect"};
				cursor = getByID(sqlDB, strColumns, ConID);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
	public static Cursor getByID(String ConID) throws Exception {
		Cursor cursor = null;
		try {
			if(Debug.DB)
			{
				SQLiteDatabase sqlRdb = DataBase.sqlHelper.getReadableDatabase();
				try {
					// The cursor is returned open; the caller must close it.
					cursor = getByID(sqlRdb, ConID);
				}
				catch(Exception ex)
				{
					throw ex;
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return cursor;
	}
}
