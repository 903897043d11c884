/*
 * Maps one local SQLite table of position records to and from FPSCustomerPositionExtend models,
 * and pushes those records to a server. Most operations come in pairs: one method does the work on
 * an SQLiteDatabase the caller passes in, and an overload gets a database from DataBase.sqlHelper
 * and delegates. For insert, delete and update, that overload wraps the call in a transaction that
 * commits only when the Result reports success. Models carry two copies of each column: the _FP_
 * values as last loaded and the FP_ values as edited. getFromCursor fills both copies, and update,
 * getXMLByModel and syn act only on columns where the two differ. Methods that touch the database
 * or the server check Debug.DB first and return defeat(1), an empty or null list, or a null model
 * when it is off.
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

import lib.dal.business.server.SCustomerDAL;
import lib.model.business.DataBase;
import lib.model.business.Debug;
import lib.model.business.User;
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerPositionExtendHandler;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Holds only static methods and keeps no state of its own; the shared state it reads is the
 * DataBase.sqlHelper connection and, in syn, the static User fields.
 */
public class FPSCustomerPositionExtendDAL
{
	/**
	 * Inserts the model's current FP_ values as a new row, using the caller's database and
	 * whatever transaction the caller has open. FP_ID is not among the values passed. A positive
	 * row count from the table layer becomes the success code; a count of 0 or less gives
	 * defeat(100).
	 */
	public static Result insert( SQLiteDatabase sqlDB, FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				int intResult = DBFPSCustomerPositionExtendDAL.insert(
						sqlDB, model.FP_ServerID, model.FP_CustomerID, model.FP_CustomerPeriodID, model.FP_Time,
						model.FP_Longitude, model.FP_Latitude, model.FP_Highly, model.FP_Desc, model.FP_Syn,
						model.FP_AppendTime, model.FP_AppendIP, model.FP_AppendMAC, model.FP_AppendUserID,
						model.FP_ModifyTime, model.FP_ModifyIP, model.FP_ModifyMAC, model.FP_ModifyUserID,
						model.FP_Inure, model.FP_Effect
				);
				if ( intResult > 0 )
				{
					result = ResultDAL.success( intResult, "添加记录成功" );
				}
				else
				{
					result = ResultDAL.defeat( 100 );
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Opens a writable database and runs the insert in its own transaction.
	 * setTransactionSuccessful is reached only when result.State is true. A defeat(100) therefore
	 * reaches endTransaction in finally uncommitted and is rolled back, and so does a thrown
	 * exception, which is then rethrown to the caller.
	 */
	public static Result insert( FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();

					result = insert( sqlDB, model );
					if ( result.State )
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch ( Exception e )
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Deletes the row keyed by _FP_ID, the key as loaded from the database, not the editable
	 * FP_ID. When no row matches, the count is 0 and the result is defeat(100).
	 */
	public static Result delete( SQLiteDatabase sqlDB, FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				int intResult = DBFPSCustomerPositionExtendDAL.deleteByID( sqlDB, model._FP_ID );
				if ( intResult > 0 )
				{
					result = ResultDAL.success( intResult, "删除记录成功" );
				}
				else
				{
					result = ResultDAL.defeat( 100 );
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Same transaction wrapper as the single-argument insert: it commits only when the delete
	 * reports success and rolls back on defeat or exception.
	 */
	public static Result delete( FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();

					result = delete( sqlDB, model );
					if ( result.State )
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch ( Exception e )
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Writes only the columns whose edited FP_ value differs from the loaded _FP_ value. Each
	 * column variable starts as null and takes the new value only on a difference, so null tells
	 * updateByID to leave that column alone. Example: loaded latitude "30.1", edited "30.2",
	 * everything else equal; only Latitude is non-null and one column is written. equals is called
	 * on the _FP_ fields, so they must be non-null.
	 */
	public static Result update( SQLiteDatabase sqlDB, FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				String ServerID = null;
				// A null FP_ value makes equals false but still assigns null, so it is treated the
				// same as an unchanged column; the same holds for every field below.
				if ( !model._FP_ServerID.equals(model.FP_ServerID) )
				{
					ServerID = model.FP_ServerID;
				}
				String CustomerID = null;
				if ( !model._FP_CustomerID.equals(model.FP_CustomerID) )
				{
					CustomerID = model.FP_CustomerID;
				}
				String CustomerPeriodID = null;
				if ( !model._FP_CustomerPeriodID.equals(model.FP_CustomerPeriodID) )
				{
					CustomerPeriodID = model.FP_CustomerPeriodID;
				}
				String Time = null;
				if ( !model._FP_Time.equals(model.FP_Time) )
				{
					Time = model.FP_Time;
				}
				String Longitude = null;
				if ( !model._FP_Longitude.equals(model.FP_Longitude) )
				{
					Longitude = model.FP_Longitude;
				}
				String Latitude = null;
				if ( !model._FP_Latitude.equals(model.FP_Latitude) )
				{
					Latitude = model.FP_Latitude;
				}
				String Highly = null;
				if ( !model._FP_Highly.equals(model.FP_Highly) )
				{
					Highly = model.FP_Highly;
				}
				String Desc = null;
				if ( !model._FP_Desc.equals(model.FP_Desc) )
				{
					Desc = model.FP_Desc;
				}
				String Syn = null;
				if ( !model._FP_Syn.equals(model.FP_Syn) )
				{
					Syn = model.FP_Syn;
				}
				String AppendTime = null;
				if ( !model._FP_AppendTime.equals(model.FP_AppendTime) )
				{
					AppendTime = model.FP_AppendTime;
				}
				String AppendIP = null;
				if ( !model._FP_AppendIP.equals(model.FP_AppendIP) )
				{
					AppendIP = model.FP_AppendIP;
				}
				String AppendMAC = null;
				if ( !model._FP_AppendMAC.equals(model.FP_AppendMAC) )
				{
					AppendMAC = model.FP_AppendMAC;
				}
				String AppendUserID = null;
				if ( !model._FP_AppendUserID.equals(model.FP_AppendUserID) )
				{
					AppendUserID = model.FP_AppendUserID;
				}
				String ModifyTime = null;
				if ( !model._FP_ModifyTime.equals(model.FP_ModifyTime) )
				{
					ModifyTime = model.FP_ModifyTime;
				}
				String ModifyIP = null;
				if ( !model._FP_ModifyIP.equals(model.FP_ModifyIP) )
				{
					ModifyIP = model.FP_ModifyIP;
				}
				String ModifyMAC = null;
				if ( !model._FP_ModifyMAC.equals(model.FP_ModifyMAC) )
				{
					ModifyMAC = model.FP_ModifyMAC;
				}
				String ModifyUserID = null;
				if ( !model._FP_ModifyUserID.equals(model.FP_ModifyUserID) )
				{
					ModifyUserID = model.FP_ModifyUserID;
				}
				String Inure = null;
				if ( !model._FP_Inure.equals(model.FP_Inure) )
				{
					Inure = model.FP_Inure;
				}
				String Effect = null;
				if ( !model._FP_Effect.equals(model.FP_Effect) )
				{
					Effect = model.FP_Effect;
				}

				// When no column changed, the database is not touched and the result is success
				// with code 0, so callers see State true for a no-op.
				if (  ServerID == null &&
					 CustomerID == null &&
					 CustomerPeriodID == null &&
					 Time == null &&
					 Longitude == null &&
					 Latitude == null &&
					 Highly == null &&
					 Desc == null &&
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
					 Effect == null  )
				{
					result = ResultDAL.success( 0, "记录无需修改" );
				}
				else
				{
					// The row is located by _FP_ID, and FP_ID is not among the compared columns,
					// so editing FP_ID has no effect here.
					int intResult = DBFPSCustomerPositionExtendDAL.updateByID( sqlDB, model._FP_ID,
						ServerID, CustomerID, CustomerPeriodID, Time, Longitude, Latitude, Highly, Desc, Syn,
						AppendTime, AppendIP, AppendMAC, AppendUserID, ModifyTime, ModifyIP, ModifyMAC,
						ModifyUserID, Inure, Effect
					);
					// Success always carries code 1, not the affected-row count that insert and
					// delete return. The _FP_ values are not refreshed afterwards, so calling
					// update again on the same model sends the same columns again.
					if ( intResult > 0 )
					{
						result = ResultDAL.success( 1, "修改记录成功" );
					}
					else
					{
						result = ResultDAL.defeat( 100 );
					}
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Transactional wrapper for update; a no-op update still reports success and commits an empty
	 * transaction.
	 */
	public static Result update( FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
				try
				{
					sqlDB.beginTransaction();

					result = update( sqlDB, model );
					if ( result.State )
					{
						sqlDB.setTransactionSuccessful();
					}
				}
				catch ( Exception e )
				{
					throw e;
				}
				finally
				{
					sqlDB.endTransaction();
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Collects every row the query returns, starting at intStart. A query runs only when intCount
	 * is -1 or positive; 0 or any other negative count returns an empty list without querying.
	 * When Debug.DB is off the list is also empty, not null.
	 */
	public static ArrayList<FPSCustomerPositionExtend> getByWhere( SQLiteDatabase sqlDB, Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount ) throws Exception
	{
		try
		{
			ArrayList<FPSCustomerPositionExtend> models = new ArrayList<FPSCustomerPositionExtend>();
			if ( Debug.DB )
			{
				if ( intCount == -1 || intCount > 0)
				{
					Cursor cursor = DBFPSCustomerPositionExtendDAL.getByWhere( sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount );
					FPSCustomerPositionExtend model;
					try
					{
						// getFromCursor advances the cursor itself and returns null once
						// moveToNext fails, which ends the loop; a cursor with no rows gives an
						// empty list.
						do
						{
							model = getFromCursor( cursor );
							if ( model != null )
							{
								models.add( model );
							}
						}
						while ( model != null );
					}
					finally
					{
						// Closed in finally so that an exception while reading rows does not leave
						// the cursor open.
						cursor.close();
					}
				}
			}
			return models;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Unlike the overload it calls, this returns null rather than an empty list when Debug.DB is
	 * off, so callers must handle both. It uses a readable database and opens no transaction.
	 */
	public static ArrayList<FPSCustomerPositionExtend> getByWhere( Boolean blDistinct, String strWhere, String[] strWheres, String strGroupBy, String strHaving, String strOrderBy, int intStart, int intCount ) throws Exception
	{
		try
		{
			ArrayList<FPSCustomerPositionExtend> models = null;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				models = getByWhere( sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount );
			}
			return models;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Reads only the first row of the cursor and ignores any further rows; returns null when no
	 * row matches.
	 */
	public static FPSCustomerPositionExtend getByID( SQLiteDatabase sqlDB, String ConID ) throws Exception
	{
		try
		{
			FPSCustomerPositionExtend model = null;
			if ( Debug.DB )
			{
				Cursor cursor = DBFPSCustomerPositionExtendDAL.getByID( sqlDB, ConID );
				try
				{
					model = getFromCursor( cursor );
				}
				finally
				{
					cursor.close();
				}
			}
			return model;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Runs on a readable database; returns null when Debug.DB is off or no row matches.
	 */
	public static FPSCustomerPositionExtend getByID( String ConID ) throws Exception
	{
		try
		{
			FPSCustomerPositionExtend model = null;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				model = getByID( sqlDB, ConID );
			}
			return model;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Advances the cursor one row and builds a model from it, or returns null when there is no
	 * next row. When Debug.DB is off it also returns null, without moving the cursor. Columns
	 * missing from the result set are skipped and keep the model's default value, for example when
	 * a query selects only some columns.
	 */
	public static FPSCustomerPositionExtend getFromCursor( Cursor cursor ) throws Exception
	{
		FPSCustomerPositionExtend model = null;
		try
		{
			if ( Debug.DB )
			{
				if ( cursor.moveToNext() )
				{
					model = new FPSCustomerPositionExtend();
					// getColumnIndex returns -1 for an absent column, hence the >= 0 test before
					// each read.
					if ( cursor.getColumnIndex( "FP_ID" ) >= 0 )
					{
						model._FP_ID = cursor.getString( cursor.getColumnIndex( "FP_ID" ) );
					}
					if ( cursor.getColumnIndex( "FP_ServerID" ) >= 0 )
					{
						model._FP_ServerID = cursor.getString( cursor.getColumnIndex( "FP_ServerID" ) );
					}
					if ( cursor.getColumnIndex( "FP_CustomerID" ) >= 0 )
					{
						model._FP_CustomerID = cursor.getString( cursor.getColumnIndex( "FP_CustomerID" ) );
					}
					if ( cursor.getColumnIndex( "FP_CustomerPeriodID" ) >= 0 )
					{
						model._FP_CustomerPeriodID = cursor.getString( cursor.getColumnIndex( "FP_CustomerPeriodID" ) );
					}
					if ( cursor.getColumnIndex( "FP_Time" ) >= 0 )
					{
						model._FP_Time = cursor.getString( cursor.getColumnIndex( "FP_Time" ) );
					}
					if ( cursor.getColumnIndex( "FP_Longitude" ) >= 0 )
					{
						model._FP_Longitude = cursor.getString( cursor.getColumnIndex( "FP_Longitude" ) );
					}
					if ( cursor.getColumnIndex( "FP_Latitude" ) >= 0 )
					{
						model._FP_Latitude = cursor.getString( cursor.getColumnIndex( "FP_Latitude" ) );
					}
					if ( cursor.getColumnIndex( "FP_Highly" ) >= 0 )
					{
						model._FP_Highly = cursor.getString( cursor.getColumnIndex( "FP_Highly" ) );
					}
					if ( cursor.getColumnIndex( "FP_Desc" ) >= 0 )
					{
						model._FP_Desc = cursor.getString( cursor.getColumnIndex( "FP_Desc" ) );
					}
					if ( cursor.getColumnIndex( "FP_Syn" ) >= 0 )
					{
						model._FP_Syn = cursor.getString( cursor.getColumnIndex( "FP_Syn" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendTime" ) >= 0 )
					{
						model._FP_AppendTime = cursor.getString( cursor.getColumnIndex( "FP_AppendTime" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendIP" ) >= 0 )
					{
						model._FP_AppendIP = cursor.getString( cursor.getColumnIndex( "FP_AppendIP" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendMAC" ) >= 0 )
					{
						model._FP_AppendMAC = cursor.getString( cursor.getColumnIndex( "FP_AppendMAC" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendUserID" ) >= 0 )
					{
						model._FP_AppendUserID = cursor.getString( cursor.getColumnIndex( "FP_AppendUserID" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyTime" ) >= 0 )
					{
						model._FP_ModifyTime = cursor.getString( cursor.getColumnIndex( "FP_ModifyTime" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyIP" ) >= 0 )
					{
						model._FP_ModifyIP = cursor.getString( cursor.getColumnIndex( "FP_ModifyIP" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyMAC" ) >= 0 )
					{
						model._FP_ModifyMAC = cursor.getString( cursor.getColumnIndex( "FP_ModifyMAC" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyUserID" ) >= 0 )
					{
						model._FP_ModifyUserID = cursor.getString( cursor.getColumnIndex( "FP_ModifyUserID" ) );
					}
					if ( cursor.getColumnIndex( "FP_Inure" ) >= 0 )
					{
						model._FP_Inure = cursor.getString( cursor.getColumnIndex( "FP_Inure" ) );
					}
					if ( cursor.getColumnIndex( "FP_Effect" ) >= 0 )
					{
						model._FP_Effect = cursor.getString( cursor.getColumnIndex( "FP_Effect" ) );
					}

					// The same column values go into the FP_ fields, so a freshly read model shows
					// no difference between its loaded and current copies. update, getXMLByModel
					// and syn rely on this to detect only later edits, so both blocks must list
					// the same columns.
					if ( cursor.getColumnIndex( "FP_ID" ) >= 0 )
					{
						model.FP_ID = cursor.getString( cursor.getColumnIndex( "FP_ID" ) );
					}
					if ( cursor.getColumnIndex( "FP_ServerID" ) >= 0 )
					{
						model.FP_ServerID = cursor.getString( cursor.getColumnIndex( "FP_ServerID" ) );
					}
					if ( cursor.getColumnIndex( "FP_CustomerID" ) >= 0 )
					{
						model.FP_CustomerID = cursor.getString( cursor.getColumnIndex( "FP_CustomerID" ) );
					}
					if ( cursor.getColumnIndex( "FP_CustomerPeriodID" ) >= 0 )
					{
						model.FP_CustomerPeriodID = cursor.getString( cursor.getColumnIndex( "FP_CustomerPeriodID" ) );
					}
					if ( cursor.getColumnIndex( "FP_Time" ) >= 0 )
					{
						model.FP_Time = cursor.getString( cursor.getColumnIndex( "FP_Time" ) );
					}
					if ( cursor.getColumnIndex( "FP_Longitude" ) >= 0 )
					{
						model.FP_Longitude = cursor.getString( cursor.getColumnIndex( "FP_Longitude" ) );
					}
					if ( cursor.getColumnIndex( "FP_Latitude" ) >= 0 )
					{
						model.FP_Latitude = cursor.getString( cursor.getColumnIndex( "FP_Latitude" ) );
					}
					if ( cursor.getColumnIndex( "FP_Highly" ) >= 0 )
					{
						model.FP_Highly = cursor.getString( cursor.getColumnIndex( "FP_Highly" ) );
					}
					if ( cursor.getColumnIndex( "FP_Desc" ) >= 0 )
					{
						model.FP_Desc = cursor.getString( cursor.getColumnIndex( "FP_Desc" ) );
					}
					if ( cursor.getColumnIndex( "FP_Syn" ) >= 0 )
					{
						model.FP_Syn = cursor.getString( cursor.getColumnIndex( "FP_Syn" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendTime" ) >= 0 )
					{
						model.FP_AppendTime = cursor.getString( cursor.getColumnIndex( "FP_AppendTime" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendIP" ) >= 0 )
					{
						model.FP_AppendIP = cursor.getString( cursor.getColumnIndex( "FP_AppendIP" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendMAC" ) >= 0 )
					{
						model.FP_AppendMAC = cursor.getString( cursor.getColumnIndex( "FP_AppendMAC" ) );
					}
					if ( cursor.getColumnIndex( "FP_AppendUserID" ) >= 0 )
					{
						model.FP_AppendUserID = cursor.getString( cursor.getColumnIndex( "FP_AppendUserID" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyTime" ) >= 0 )
					{
						model.FP_ModifyTime = cursor.getString( cursor.getColumnIndex( "FP_ModifyTime" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyIP" ) >= 0 )
					{
						model.FP_ModifyIP = cursor.getString( cursor.getColumnIndex( "FP_ModifyIP" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyMAC" ) >= 0 )
					{
						model.FP_ModifyMAC = cursor.getString( cursor.getColumnIndex( "FP_ModifyMAC" ) );
					}
					if ( cursor.getColumnIndex( "FP_ModifyUserID" ) >= 0 )
					{
						model.FP_ModifyUserID = cursor.getString( cursor.getColumnIndex( "FP_ModifyUserID" ) );
					}
					if ( cursor.getColumnIndex( "FP_Inure" ) >= 0 )
					{
						model.FP_Inure = cursor.getString( cursor.getColumnIndex( "FP_Inure" ) );
					}
					if ( cursor.getColumnIndex( "FP_Effect" ) >= 0 )
					{
						model.FP_Effect = cursor.getString( cursor.getColumnIndex( "FP_Effect" ) );
					}
				}
			}
			return model;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Parses an XML string with SAX. FPSCustomerPositionExtendHandler receives the parse events,
	 * and its models list is returned as the handler built it. Malformed XML surfaces as an
	 * exception from parse.
	 */
	public static ArrayList<FPSCustomerPositionExtend> getFromXML( String strXML ) throws Exception
	{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser sp = factory.newSAXParser();
			XMLReader reader = sp.getXMLReader();
			// Do not resolve external entities; parsers that lack these features keep their defaults
			try
			{
				reader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
				reader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			}
			catch ( SAXException e )
			{
			}
			FPSCustomerPositionExtendHandler handler = new FPSCustomerPositionExtendHandler();

			reader.setContentHandler( handler );

			InputSource source = new  InputSource( new StringReader( strXML ) );
			reader.parse( source );
			return handler.models;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}
	/**
	 * Builds an XML fragment of the model's changes. The root element always holds <id> from the
	 * loaded _FP_ID, followed by one element for each column whose FP_ value differs from its _FP_
	 * value. Example: with only longitude edited the result is
	 * <scustomerpositionextend><id>…</id><longitude>…</longitude></scustomerpositionextend>. Each
	 * value passes through XMLDAL.operate before insertion. equals is called on the FP_ fields
	 * here, so those must be non-null.
	 */
	public static String getXMLByModel( FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			StringBuilder strXML = new StringBuilder( "<scustomerpositionextend>" );
			strXML.append( "<id>" + XMLDAL.operate( model._FP_ID ) + "</id>" );
			if ( !model.FP_ServerID.equals(model._FP_ServerID) )
			{
				strXML.append( "<serverid>" + XMLDAL.operate( model.FP_ServerID ) + "</serverid>" );
			}
			if ( !model.FP_CustomerID.equals(model._FP_CustomerID) )
			{
				strXML.append( "<customerid>" + XMLDAL.operate( model.FP_CustomerID ) + "</customerid>" );
			}
			if ( !model.FP_CustomerPeriodID.equals(model._FP_CustomerPeriodID) )
			{
				strXML.append( "<customerperiodid>" + XMLDAL.operate( model.FP_CustomerPeriodID ) + "</customerperiodid>" );
			}
			if ( !model.FP_Time.equals(model._FP_Time) )
			{
				strXML.append( "<time>" + XMLDAL.operate( model.FP_Time ) + "</time>" );
			}
			if ( !model.FP_Longitude.equals(model._FP_Longitude) )
			{
				strXML.append( "<longitude>" + XMLDAL.operate( model.FP_Longitude ) + "</longitude>" );
			}
			if ( !model.FP_Latitude.equals(model._FP_Latitude) )
			{
				strXML.append( "<latitude>" + XMLDAL.operate( model.FP_Latitude ) + "</latitude>" );
			}
			if ( !model.FP_Highly.equals(model._FP_Highly) )
			{
				strXML.append( "<highly>" + XMLDAL.operate( model.FP_Highly ) + "</highly>" );
			}
			if ( !model.FP_Desc.equals(model._FP_Desc) )
			{
				strXML.append( "<desc>" + XMLDAL.operate( model.FP_Desc ) + "</desc>" );
			}
			if ( !model.FP_Syn.equals(model._FP_Syn) )
			{
				strXML.append( "<syn>" + XMLDAL.operate( model.FP_Syn ) + "</syn>" );
			}
			if ( !model.FP_AppendTime.equals(model._FP_AppendTime) )
			{
				strXML.append( "<appendtime>" + XMLDAL.operate( model.FP_AppendTime ) + "</appendtime>" );
			}
			if ( !model.FP_AppendIP.equals(model._FP_AppendIP) )
			{
				strXML.append( "<appendip>" + XMLDAL.operate( model.FP_AppendIP ) + "</appendip>" );
			}
			if ( !model.FP_AppendMAC.equals(model._FP_AppendMAC) )
			{
				strXML.append( "<appendmac>" + XMLDAL.operate( model.FP_AppendMAC ) + "</appendmac>" );
			}
			if ( !model.FP_AppendUserID.equals(model._FP_AppendUserID) )
			{
				strXML.append( "<appenduserid>" + XMLDAL.operate( model.FP_AppendUserID ) + "</appenduserid>" );
			}
			if ( !model.FP_ModifyTime.equals(model._FP_ModifyTime) )
			{
				strXML.append( "<modifytime>" + XMLDAL.operate( model.FP_ModifyTime ) + "</modifytime>" );
			}
			if ( !model.FP_ModifyIP.equals(model._FP_ModifyIP) )
			{
				strXML.append( "<modifyip>" + XMLDAL.operate( model.FP_ModifyIP ) + "</modifyip>" );
			}
			if ( !model.FP_ModifyMAC.equals(model._FP_ModifyMAC) )
			{
				strXML.append( "<modifymac>" + XMLDAL.operate( model.FP_ModifyMAC ) + "</modifymac>" );
			}
			if ( !model.FP_ModifyUserID.equals(model._FP_ModifyUserID) )
			{
				strXML.append( "<modifyuserid>" + XMLDAL.operate( model.FP_ModifyUserID ) + "</modifyuserid>" );
			}
			if ( !model.FP_Inure.equals(model._FP_Inure) )
			{
				strXML.append( "<inure>" + XMLDAL.operate( model.FP_Inure ) + "</inure>" );
			}
			if ( !model.FP_Effect.equals(model._FP_Effect) )
			{
				strXML.append( "<effect>" + XMLDAL.operate( model.FP_Effect ) + "</effect>" );
			}
			strXML.append( "</scustomerpositionextend>" );

			return strXML.toString();
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Looks up by the server-side ID instead of the local key. As in getByID, only the first
	 * matching row is read, and null means no match.
	 */
	public static FPSCustomerPositionExtend getByServerID( SQLiteDatabase sqlDB, String ConServerID ) throws Exception
	{
		try
		{
			FPSCustomerPositionExtend model = null;
			if ( Debug.DB )
			{
				Cursor cursor = DBFPSCustomerPositionExtendDAL.getByServerID( sqlDB, ConServerID );
				try
				{
					model = getFromCursor( cursor );
				}
				finally
				{
					cursor.close();
				}
			}
			return model;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Runs on a readable database; returns null when Debug.DB is off or nothing matches.
	 */
	public static FPSCustomerPositionExtend getByServerID( String ConServerID ) throws Exception
	{
		try
		{
			FPSCustomerPositionExtend model = null;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				model = getByServerID( sqlDB, ConServerID );
			}
			return model;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Pushes one local record to the server and, on success, marks it synchronised locally. The
	 * payload model copies the current FP_ values, and its _FP_ID is set to the local FP_ServerID.
	 * The user ID, IP and MAC sent with the call come from the static User fields.
	 */
	public static Result syn( SQLiteDatabase sqlDB, FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				FPCustomerPositionExtend modelFPCustomerPositionExtend = new FPCustomerPositionExtend();
				modelFPCustomerPositionExtend._FP_ID = model.FP_ServerID;
				modelFPCustomerPositionExtend.FP_CustomerID = model.FP_CustomerID;
				FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend;
				// A period ID starting with "C" refers to a local period row; the server gets that
				// row's server ID instead. Example: "C15" is looked up as "15". replace strips
				// every "C" in the string, not only the first.
				if ( model.FP_CustomerPeriodID.startsWith( "C" ) )
				{
					modelFPSCustomerPeriodExtend = FPSCustomerPeriodExtendDAL.getByID( model.FP_CustomerPeriodID.replace( "C", "" ) );
					// Sync is refused with defeat(1), the same code as Debug.DB off, in three
					// cases: the period row is missing, its _FP_ID is "NULL", or its server ID is
					// empty. So a position can only be synced once its period has a server ID.
					if ( modelFPSCustomerPeriodExtend == null || modelFPSCustomerPeriodExtend._FP_ID.equals("NULL") || modelFPSCustomerPeriodExtend._FP_ServerID.equals("") )
					{
						return ResultDAL.defeat( 1 );
					}
					else
					{
						modelFPCustomerPositionExtend.FP_CustomerPeriodID = modelFPSCustomerPeriodExtend._FP_ServerID;
					}
				}
				else
				{
					modelFPCustomerPositionExtend.FP_CustomerPeriodID = model.FP_CustomerPeriodID;
				}
				modelFPCustomerPositionExtend.FP_Time = model.FP_Time;
				modelFPCustomerPositionExtend.FP_Longitude = model.FP_Longitude;
				modelFPCustomerPositionExtend.FP_Latitude = model.FP_Latitude;
				modelFPCustomerPositionExtend.FP_Highly = model.FP_Highly;
				modelFPCustomerPositionExtend.FP_Desc = model.FP_Desc;
				modelFPCustomerPositionExtend.FP_AppendTime = model.FP_AppendTime;
				modelFPCustomerPositionExtend.FP_AppendIP = model.FP_AppendIP;
				modelFPCustomerPositionExtend.FP_AppendMAC = model.FP_AppendMAC;
				modelFPCustomerPositionExtend.FP_AppendUserID = model.FP_AppendUserID;
				modelFPCustomerPositionExtend.FP_ModifyTime = model.FP_ModifyTime;
				modelFPCustomerPositionExtend.FP_ModifyIP = model.FP_ModifyIP;
				modelFPCustomerPositionExtend.FP_ModifyMAC = model.FP_ModifyMAC;
				modelFPCustomerPositionExtend.FP_ModifyUserID = model.FP_ModifyUserID;
				modelFPCustomerPositionExtend.FP_Inure = model.FP_Inure;
				modelFPCustomerPositionExtend.FP_Effect = model.FP_Effect;
				// The loaded _FP_ServerID decides the call: empty means the record has never been
				// sent and is added, otherwise it is modified.
				if ( model._FP_ServerID.equals("") )
				{
					result = SCustomerDAL.addCustomerPositionExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerPositionExtend);
				}
				else
				{
					result = SCustomerDAL.modifyCustomerPositionExtend(User.strUserID, User.strIP, User.strMAC, modelFPCustomerPositionExtend);
				}
				// On server success, FP_Syn becomes "1" and update writes the edits locally.
				// Because the _FP_ copies still hold the loaded values, any FP_ field that now
				// differs is written. A server failure returns the server's Result and leaves the
				// local row as it was.
				if ( result.State )
				{
					// Tested on the loaded copy, which does not change when FP_ServerID is set
					// below, so this picks the same branch as the test above. A new record takes
					// its server ID from result.Code, e.g. code 42 gives FP_ServerID "42".
					if ( model._FP_ServerID.equals("") )
					{
						model.FP_ServerID = String.valueOf( result.Code );
					}
					model.FP_Syn = "1";
					// No transaction is opened here. When the local update returns defeat(100),
					// the server call is not reversed, and that defeat is what the caller
					// receives.
					result = update( sqlDB, model );
				}
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}

	/**
	 * Runs syn on a database from getReadableDatabase, with no transaction around it. It returns
	 * syn's Result, or defeat(1) when Debug.DB is off.
	 */
	public static Result syn( FPSCustomerPositionExtend model ) throws Exception
	{
		try
		{
			Result result;
			if ( Debug.DB )
			{
				SQLiteDatabase sqlDB = DataBase.sqlHelper.getReadableDatabase();

				result = syn( sqlDB, model );
			}
			else
			{
				result = ResultDAL.defeat( 1 );
			}
			return result;
		}
		catch ( Exception e )
		{
			throw e;
		}
	}
}
