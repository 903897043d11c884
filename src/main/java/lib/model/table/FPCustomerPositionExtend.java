/*
 * Holds one customer position record parsed from XML, with every value kept as a String in two
 * copies: an underscore-prefixed field and a plain one. FPCustomerPositionExtendHandler sets both
 * copies to the same text.
 */
package lib.model.table;

public final class FPCustomerPositionExtend {
/**
 * The ID defaults to the text "NULL", not a Java null, and the times default to "1900/01/01
 * 00:00:00".
 */
public String 	_FP_ID 					= "NULL";
public String 	_FP_CustomerID 			= "";
public String 	_FP_CustomerPeriodID 	= "";
public String 	_FP_Time 				= "1900/01/01 00:00:00";
/**
 * Longitude, latitude and _FP_Highly are held as text rather than numbers and default to "0". Any
 * numeric conversion is left to whatever reads these fields.
 */
public String 	_FP_Longitude 			= "0";
public String 	_FP_Latitude 			= "0";
public String 	_FP_Highly 				= "0";
public String 	_FP_Desc 				= "";
public String 	_FP_AppendTime 			= "1900/01/01 00:00:00";
public String 	_FP_AppendIP 			= "";
public String 	_FP_AppendMAC 			= "";
public String 	_FP_AppendUserID 		= "";
public String 	_FP_ModifyTime 			= "1900/01/01 00:00:00";
public String 	_FP_ModifyIP 			= "";
public String 	_FP_ModifyMAC 			= "";
public String 	_FP_ModifyUserID 		= "";
public String 	_FP_Inure 				= "1";
public String 	_FP_Effect 				= "1";
public String 	FP_ID 					= "NULL";
public String 	FP_CustomerID 			= "";
public String 	FP_CustomerPeriodID 	= "";
public String 	FP_Time 				= "1900/01/01 00:00:00";
public String 	FP_Longitude 			= "0";
public String 	FP_Latitude 			= "0";
public String 	FP_Highly 				= "0";
public String 	FP_Desc 				= "";
public String 	FP_AppendTime 			= "1900/01/01 00:00:00";
public String 	FP_AppendIP 			= "";
public String 	FP_AppendMAC 			= "";
public String 	FP_AppendUserID 		= "";
public String 	FP_ModifyTime 			= "1900/01/01 00:00:00";
public String 	FP_ModifyIP 			= "";
public String 	FP_ModifyMAC 			= "";
public String 	FP_ModifyUserID 		= "";
public String 	FP_Inure 				= "1";
public String 	FP_Effect 				= "1";
}
