/*
 * Maps rows of the serial table to FPCSerial models and back, and also turns models into and out
 * of small XML documents. Each write has two overloads. One takes an open SQLiteDatabase and makes
 * a single DBFPCSerialDAL call. The other opens a writable database from DataBase.sqlHelper, wraps
 * that call in a transaction and commits only when the returned Result reports State. Reads go
 * through getFromCursor, which fills both the underscore-prefixed snapshot fields and the plain
 * current fields. Later update and getXMLByModel calls then send only the fields changed since
 * loading, and every database path is gated on Debug.DB.
 */
package lib.dal.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.XMLDAL;
import com.cj5260.common.model.Result;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.model.business.DataBase;
import lib.model.business.Debug;
import lib.model.table.FPCSerial;
import lib.model.table.FPCSerialHandler;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

// 序列号表:
public class FPCSerialDAL {
	// 插入:
	public static Result insert( SQLiteDatabase sqlDB, FPCSerial model )
			throws Exception {
		// This overload begins no transaction of its own, so it runs inside whatever transaction
		// the caller already holds, and several writes can share one commit.
		try 
		{
			// 判断调试状态:
			Result result;
			// When Debug.DB is false nothing touches the database and the caller gets defeat code
			// 1; an insert that affects no rows gives code 100 instead, so callers can tell the
			// two cases apart.
			if( Debug.DB ) {
				// 插入数据库:
				int count = DBFPCSerialDAL.insert( sqlDB, 
						model.FP_Type, model.FP_Value, model.FP_AppendTime, model.FP_AppendIP, 
						model.FP_AppendMAC, model.FP_AppendUserID, model.FP_ModifyTime, 
						model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID, 
						model.FP_Inure, model.FP_Effect );
				// 判断受影响数:
				if( count > 0 )
					result = ResultDAL.success( count, "添加记录成功" );
				else
					result = ResultDAL.defeat( 100 );
			}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			// Exceptions are rethrown unchanged, so callers see the original DAL or SQLite error;
			// every method below follows the same pattern.
			throw error;			
		}
	}
	// 插入:
	public static Result insert( FPCSerial model )
			throws Exception {
		try 
		{
			// 判断调试状态:
			Result result;
			// The database is opened only after the Debug.DB check, so the disabled state never
			// opens a connection.
			if( Debug.DB ) {
				// 打开数据库:
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				// Commit depends on result.State. A defeat from the inner insert, such as code
				// 100, or any thrown exception leaves the transaction unmarked, and endTransaction
				// in the finally block then rolls it back.
				try 
				{
					// 开启事务:
					sqlDB.beginTransaction();
					// 插入:
					result = insert( sqlDB, model );
					// 判断操作状态:
					if( result.State )
						// 提交操作状态:
						sqlDB.setTransactionSuccessful();
				}
				catch( Exception error ) {
					throw error;			
				}
				finally {
					// 关闭事务:
					sqlDB.endTransaction();
				}
				}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 删除:
	public static Result delete( SQLiteDatabase sqlDB, FPCSerial model )
			throws Exception {
		try 
		{
			// 判断调试状态:
			Result result;
			// Rows are matched by the snapshot ID _FP_ID, which getFromCursor sets from the FP_ID
			// column, so a model built by hand needs that field set before it can be deleted.
			if( Debug.DB ) {
				// 在数据库中删除:
				int count = DBFPCSerialDAL.deleteByID( sqlDB, model._FP_ID );
				// 判断受影响数:
				if( count > 0 )
					result = ResultDAL.success( count, "删除记录成功" );
				else
					result = ResultDAL.defeat( 100 );
			}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 删除:
	public static Result delete( FPCSerial model )
			throws Exception {
		try 
		{
			// 判断调试状态:
			Result result;
			// Same transaction pattern as the insert wrapper: the delete is committed only when at
			// least one row was removed.
			if( Debug.DB ) {
				// 打开数据库:
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try 
				{
					// 开启事务:
					sqlDB.beginTransaction();
					// 删除:
					result = delete( sqlDB, model );
					// 判断操作状态:
					if( result.State )
						// 提交操作状态:
						sqlDB.setTransactionSuccessful();
				}
				catch( Exception error ) {
					throw error;			
				}
				finally {
					// 关闭事务:
					sqlDB.endTransaction();
				}
			}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 更新:
	public static Result update( SQLiteDatabase sqlDB, FPCSerial model )
			throws Exception {
		// Result codes follow insert: 1 when Debug.DB is false, 100 when no row with _FP_ID was
		// updated.
		try 
		{
			// 判断调试状态:
			Result result;
			// Each current field is compared with its snapshot, and an unchanged field stays null;
			// only changed values reach updateByID. For example, a model loaded with FP_Value "a"
			// and then set to "b" passes FP_Value "b" and null for the other eleven fields.
			if( Debug.DB ) {
				// 变量:
				// 类型:
				String FP_Type = null;
				// The snapshot side must be non-null, because equals is called on it: a null
				// _FP_Type throws NullPointerException here, and the same holds for each
				// comparison below.
				if( !model._FP_Type.equals( model.FP_Type ) )
					 FP_Type = model.FP_Type;
				// 值:
				String FP_Value = null;
				if( !model._FP_Value.equals( model.FP_Value ) )
					FP_Value = model.FP_Value;
				// 追加时间:
				String FP_AppendTime = null;
				if( !model._FP_AppendTime.equals( model.FP_AppendTime ) )
					FP_AppendTime = model.FP_AppendTime;
				// 追加IP:
				String FP_AppendIP = null;
				if( !model._FP_AppendIP.equals( model.FP_AppendIP ) )
					FP_AppendIP = model.FP_AppendIP;
				// 追加MAC:
				String FP_AppendMAC = null;
				if( !model._FP_AppendMAC.equals( model.FP_AppendMAC ) )
					FP_AppendMAC = model.FP_AppendMAC;
				// 追加用户ID:
				String FP_AppendUserID = null;
				if( !model._FP_AppendUserID.equals( model.FP_AppendUserID ) )
					FP_AppendUserID = model.FP_AppendUserID;
			    // 修改时间:
				String FP_ModifyTime = null;
				if( !model._FP_ModifyTime.equals( model.FP_ModifyTime ) )
					FP_ModifyTime = model.FP_ModifyTime;
				// 修改IP:
				String FP_ModifyIP = null;
				if( !model._FP_ModifyIP.equals( model.FP_ModifyIP ) )
					FP_ModifyIP = model.FP_ModifyIP;
				// 修改MAC:
				String FP_ModifyMAC = null;
				if( !model._FP_ModifyMAC.equals( model.FP_ModifyMAC ) )
					FP_ModifyMAC = model.FP_ModifyMAC;
				// 修改用户ID:
				String FP_ModifyUserID = null;
				if( !model._FP_ModifyUserID.equals( model.FP_ModifyUserID ) )
					FP_ModifyUserID = model.FP_ModifyUserID;
				// 有效期:
				String FP_Inure = null;
				if( !model._FP_Inure.equals( model.FP_Inure ) )
					FP_Inure = model.FP_Inure;
				// 是否有效:
				String FP_Effect = null;
				// After the last comparison, if every variable is still null, the database is not
				// touched and success with count 0 is returned. A matched row reports count 1, not
				// the affected-row count from updateByID.
				if( !model._FP_Effect.equals( model.FP_Effect ) )
					FP_Effect = model.FP_Effect;
				// 判断是否需要更新:
				if( FP_Type != null || FP_Value != null || FP_AppendTime != null
						|| FP_AppendIP != null || FP_AppendMAC != null || FP_AppendUserID != null
						|| FP_ModifyTime != null || FP_ModifyIP != null || FP_ModifyMAC != null
						|| FP_ModifyUserID != null || FP_Inure != null || FP_Effect != null ) {
					// 更新记录:
					int count = DBFPCSerialDAL.updateByID( sqlDB, model._FP_ID, FP_Type, FP_Value, 
							FP_AppendTime, FP_AppendIP, FP_AppendMAC, FP_AppendUserID, 
							FP_ModifyTime, FP_ModifyIP, FP_ModifyMAC, FP_ModifyUserID, 
							FP_Inure, FP_Effect );
					// 判断受影响数:
					if( count > 0 )
						result = ResultDAL.success( 1, "修改记录成功" );
					else
						result = ResultDAL.defeat( 100 );
				}
				else result = ResultDAL.success( 0, "记录无需修改" );
			}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 更新:
	public static Result update( FPCSerial model )
			throws Exception {
		try 
		{
			// 判断调试状态:
			Result result;
			// The inner update may return without issuing any SQL when no field changed; even then
			// the transaction is begun here and ended in finally.
			if( Debug.DB ) {
				// 打开数据库:
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try 
				{
					// 开启事务:
					sqlDB.beginTransaction();
					// 更新:
					result = update( sqlDB, model );
					// 判断操作状态:
					if( result.State )
						// 提交操作状态:
						sqlDB.setTransactionSuccessful();
				}
				catch( Exception error ) {
					throw error;			
				}
				finally {
					// 关闭事务:
					sqlDB.endTransaction();
				}
			}
			else result = ResultDAL.defeat( 1 );			
			// 返回操作结果:
			return result;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 按条件获取:
	public static ArrayList<FPCSerial> getByWhere( SQLiteDatabase sqlDB,
			Boolean blDistinct, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount )
			throws Exception {
		// Only a count of -1 or a positive count runs the query. A count of 0 or any other
		// negative value returns an empty list without opening a cursor, and intStart and intCount
		// are passed to DBFPCSerialDAL.getByWhere unchanged.
		try 
		{
			// 定义变量:
			ArrayList<FPCSerial> models = new ArrayList<FPCSerial>();
			// 判断调试及分页状态:
			if( Debug.DB && ( intCount == -1 || intCount > 0 ) ) {
				// 获取数据列表:
				Cursor cursor = DBFPCSerialDAL.getByWhere( sqlDB, 
						blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount );
				// The finally block closes the cursor even when getFromCursor throws partway
				// through the rows.
				try {
				FPCSerial model;
				// Each getFromCursor call advances the cursor one row and returns null after the
				// last row, which ends the loop; a three-row cursor adds three models and stops on
				// the fourth call.
				while( true ) {
					// 获取数据信息:
					model = getFromCursor( cursor );
					// 判断数据信息状态:
					if( model != null )
						// 添加信息到列表中:
						models.add( model );
					else break;
				}
				} finally {
					cursor.close();
				}
			}
			// 返回操作结果:
			return models;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 按条件获取:
	public static ArrayList<FPCSerial> getByWhere( 
			Boolean blDistinct, String strWhere, String[] strWheres, 
			String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount )
			throws Exception {
		// The database is opened readable here and no transaction is used, since nothing is
		// written.
		try 
		{
			// 判断调试状态:
			ArrayList<FPCSerial> models;
			// The overload that takes a database returns an empty list, while this one returns
			// null when Debug.DB is false, so callers must handle both.
			if( Debug.DB ) {
				// 打开数据库:
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				// 按条件获取:
				models = getByWhere( sqlDB, blDistinct, strWhere, strWheres,
						strGroupBy, strHaving, strOrderBy, intStart, intCount );
			}
			else models = null;			
			// 返回操作结果:
			return models;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 按ID获取:
	public static FPCSerial getByID( SQLiteDatabase sqlDB, String ConID )
			throws Exception {
		// The caller's cursor is consumed here and closed before returning, so it cannot be
		// reused.
		try 
		{
			// 定义变量:
			FPCSerial model;				
			// 判断调试状态:
			if( Debug.DB ) {
				// 获取数据列表:
				Cursor cursor = DBFPCSerialDAL.getByID( sqlDB, ConID );
				// 获取数据信息:	
				try {
				// Only the first row the cursor yields is read; if the ID matches nothing,
				// getFromCursor returns null and so does this method.
				model = getFromCursor( cursor );
				} finally {
					cursor.close();
				}
			}
			else model = null;
			// 返回操作结果:
			return model;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 按ID获取:
	public static FPCSerial getByID( String ConID )
			throws Exception {
		try 
		{
			// 判断调试状态:
			FPCSerial model;
			// With Debug.DB false this returns null without opening the database, the same value
			// an unknown ID produces.
			if( Debug.DB ) {
				// 打开数据库:
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();
				// 按ID获取:
				model = getByID( sqlDB, ConID );
			}
			else model = null;			
			// 返回操作结果:
			return model;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 从游标中获取:
	public static FPCSerial getFromCursor( Cursor cursor )
			throws Exception {
		// Returns null when Debug.DB is false or moveToNext finds no further row; otherwise it
		// consumes exactly one row per call.
		try 
		{
			// 定义变量:
			FPCSerial model = null;
			// 判断调试及游标数据状态:
			if( Debug.DB && cursor.moveToNext() ) {
				// 初始化数据模型:
				model = new FPCSerial();	
				// 给实体字段赋值:
				if( cursor.getColumnIndex( "FP_ID" ) >= 0 )
					model._FP_ID = cursor.getString( cursor.getColumnIndex( "FP_ID" ) );
				// Each column is looked up by name and copied only if the query returned it, so a
				// projection without a column leaves that field at whatever a new FPCSerial starts
				// with.
				if( cursor.getColumnIndex( "FP_Type" ) >= 0 )
					model._FP_Type = cursor.getString( cursor.getColumnIndex( "FP_Type" ) );
				if( cursor.getColumnIndex( "FP_Value" ) >= 0 )
					model._FP_Value = cursor.getString( cursor.getColumnIndex( "FP_Value" ) );
				if( cursor.getColumnIndex( "FP_AppendTime" ) >= 0 )
					model._FP_AppendTime = cursor.getString( cursor.getColumnIndex( "FP_AppendTime" ) );
				if( cursor.getColumnIndex( "FP_AppendIP" ) >= 0 )
					model._FP_AppendIP = cursor.getString( cursor.getColumnIndex( "FP_AppendIP" ) );				
				if( cursor.getColumnIndex( "FP_AppendMAC" ) >= 0 )
					model._FP_AppendMAC = cursor.getString( cursor.getColumnIndex( "FP_AppendMAC" ) );				
				if( cursor.getColumnIndex( "FP_AppendUserID" ) >= 0 )
					model._FP_AppendUserID = cursor.getString( cursor.getColumnIndex( "FP_AppendUserID" ) );				
				if( cursor.getColumnIndex( "FP_ModifyTime" ) >= 0 )
					model._FP_ModifyTime = cursor.getString( cursor.getColumnIndex( "FP_ModifyTime" ) );
				if( cursor.getColumnIndex( "FP_ModifyIP" ) >= 0 )
					model._FP_ModifyIP = cursor.getString( cursor.getColumnIndex( "FP_ModifyIP" ) );				
				if( cursor.getColumnIndex( "FP_ModifyMAC" ) >= 0 )
					model._FP_ModifyMAC = cursor.getString( cursor.getColumnIndex( "FP_ModifyMAC" ) );				
				if( cursor.getColumnIndex( "FP_ModifyUserID" ) >= 0 )
					model._FP_ModifyUserID = cursor.getString( cursor.getColumnIndex( "FP_ModifyUserID" ) );
				if( cursor.getColumnIndex( "FP_Inure" ) >= 0 )
					model._FP_Inure = cursor.getString( cursor.getColumnIndex( "FP_Inure" ) );
				if( cursor.getColumnIndex( "FP_Effect" ) >= 0 )
					model._FP_Effect = cursor.getString( cursor.getColumnIndex( "FP_Effect" ) );

				// The same values then go into the plain fields, so a freshly read model has
				// current equal to snapshot: update reports no change for it, and getXMLByModel
				// emits only the id.
				if( cursor.getColumnIndex( "FP_ID" ) >= 0 )
					model.FP_ID = cursor.getString( cursor.getColumnIndex( "FP_ID" ) );
				if( cursor.getColumnIndex( "FP_Type" ) >= 0 )
					model.FP_Type = cursor.getString( cursor.getColumnIndex( "FP_Type" ) );
				if( cursor.getColumnIndex( "FP_Value" ) >= 0 )
					model.FP_Value = cursor.getString( cursor.getColumnIndex( "FP_Value" ) );
				if( cursor.getColumnIndex( "FP_AppendTime" ) >= 0 )
					model.FP_AppendTime = cursor.getString( cursor.getColumnIndex( "FP_AppendTime" ) );
				if( cursor.getColumnIndex( "FP_AppendIP" ) >= 0 )
					model.FP_AppendIP = cursor.getString( cursor.getColumnIndex( "FP_AppendIP" ) );				
				if( cursor.getColumnIndex( "FP_AppendMAC" ) >= 0 )
					model.FP_AppendMAC = cursor.getString( cursor.getColumnIndex( "FP_AppendMAC" ) );				
				if( cursor.getColumnIndex( "FP_AppendUserID" ) >= 0 )
					model.FP_AppendUserID = cursor.getString( cursor.getColumnIndex( "FP_AppendUserID" ) );				
				if( cursor.getColumnIndex( "FP_ModifyTime" ) >= 0 )
					model.FP_ModifyTime = cursor.getString( cursor.getColumnIndex( "FP_ModifyTime" ) );
				if( cursor.getColumnIndex( "FP_ModifyIP" ) >= 0 )
					model.FP_ModifyIP = cursor.getString( cursor.getColumnIndex( "FP_ModifyIP" ) );				
				if( cursor.getColumnIndex( "FP_ModifyMAC" ) >= 0 )
					model.FP_ModifyMAC = cursor.getString( cursor.getColumnIndex( "FP_ModifyMAC" ) );				
				if( cursor.getColumnIndex( "FP_ModifyUserID" ) >= 0 )
					model.FP_ModifyUserID = cursor.getString( cursor.getColumnIndex( "FP_ModifyUserID" ) );
				if( cursor.getColumnIndex( "FP_Inure" ) >= 0 )
					model.FP_Inure = cursor.getString( cursor.getColumnIndex( "FP_Inure" ) );
				if( cursor.getColumnIndex( "FP_Effect" ) >= 0 )
					model.FP_Effect = cursor.getString( cursor.getColumnIndex( "FP_Effect" ) );
			}
			// 返回操作结果:
			return model;
		}
		catch( Exception error ) {
			throw error;			
		}
	}
	// 获取实体列表
	public static ArrayList<FPCSerial> getFromXML( String strXML )
			throws Exception {
		// FPCSerialHandler is the SAX content handler and collects models during parsing; its
		// models list after parse returns is the result, and malformed input surfaces as a thrown
		// exception.
		try 
		{
			// 创建SAX解析器:
			SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
			// 获取XML读取器:
			XMLReader reader = sp.getXMLReader();
			// 禁止解析外部实体:
			reader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			// With both entity features off, the reader does not resolve external entities
			// declared inside the input string.
			reader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			// 创建新的数据拦截器类实例:
			FPCSerialHandler handler = new FPCSerialHandler();
			// 将拦截器关联到XML读取器:
			reader.setContentHandler( handler );
			// 开始执行SAX解析XML:
			reader.parse( new InputSource( new StringReader( strXML )) );
			// 返回实体模型列表:
			return handler.models;
		}
		catch( Exception error ) {
			throw error;
		}
	}
	// 获取XML字符串:
	public static String getXMLByModel( FPCSerial model )
			throws Exception {
		// Only the id element is always written, taken from the snapshot _FP_ID, and each value
		// passes through XMLDAL.operate. Every other element appears only when its current field
		// differs from its snapshot, so if only FP_Effect changed the output is a serial element
		// holding id and effect. Here equals is called on the current field, so a null current
		// value throws NullPointerException.
		try 
		{
			// 变量:
			StringBuilder strXML = new StringBuilder( "<serial>" );
			// ID:
			strXML.append( "<id>" + XMLDAL.operate( model._FP_ID ) + "</id>" );
			// 类型:
			if( !model.FP_Type.equals( model._FP_Type ) )
				strXML.append( "<type>" + XMLDAL.operate( model.FP_Type ) + "</type>" );
			// 值:
			if( !model.FP_Value.equals( model._FP_Value ) )
				strXML.append( "<value>" + XMLDAL.operate( model.FP_Value ) + "</value>" );
			// 追加时间:
			if( !model.FP_AppendTime.equals( model._FP_AppendTime ) )
				strXML.append( "<appendtime>" + XMLDAL.operate( model.FP_AppendTime ) + "</appendtime>" );
			// 追加IP:
			if( !model.FP_AppendIP.equals( model._FP_AppendIP ) )
				strXML.append( "<appendip>" + XMLDAL.operate( model.FP_AppendIP ) + "</appendip>" );
			// 追加MAC:
			if( !model.FP_AppendMAC.equals( model._FP_AppendMAC ) )
				strXML.append( "<appendmac>" + XMLDAL.operate( model.FP_AppendMAC ) + "</appendmac>" );
			// 追加用户ID:
			if( !model.FP_AppendUserID.equals( model._FP_AppendUserID ) )
				strXML.append( "<appenduserid>" + XMLDAL.operate( model.FP_AppendUserID ) + "</appenduserid>" );
		    // 修改时间:
			if( !model.FP_ModifyTime.equals( model._FP_ModifyTime ) )
				strXML.append( "<modifytime>" + XMLDAL.operate( model.FP_ModifyTime ) + "</modifytime>" );
			// 修改IP:
			if( !model.FP_ModifyIP.equals( model._FP_ModifyIP ) )
				strXML.append( "<modifyip>" + XMLDAL.operate( model.FP_ModifyIP ) + "</modifyip>" );
			// 修改MAC:
			if( !model.FP_ModifyMAC.equals( model._FP_ModifyMAC ) )
				strXML.append( "<modifymac>" + XMLDAL.operate( model.FP_ModifyMAC ) + "</modifymac>" );
			// 修改用户ID:
			if( !model.FP_ModifyUserID.equals( model._FP_ModifyUserID ) )
				strXML.append( "<modifyuserid>" + XMLDAL.operate( model.FP_ModifyUserID ) + "</modifyuserid>" );
			// 有效期:
			if( !model.FP_Inure.equals( model._FP_Inure ) )
				strXML.append( "<inure>" + XMLDAL.operate( model.FP_Inure ) + "</inure>" );
			// 是否有效:
			if( !model.FP_Effect.equals( model._FP_Effect ) )
				strXML.append( "<effect>" + XMLDAL.operate( model.FP_Effect ) + "</effect>" );
			// 完成操作:
			strXML.append( "</serial>" );
			// 返回操作结果:
			return strXML.toString();
		}
		catch( Exception error ) {
			throw error;			
		}
	}

}
