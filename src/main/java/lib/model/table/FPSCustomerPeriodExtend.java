/*
 * Holds one customer period record as strings, read from scustomerperiodextend XML by
 * FPSCustomerPeriodExtendHandler. Two public sets of fields, underscore-prefixed and plain, start
 * with the same defaults and are set to the same text.
 */
package lib.model.table;

/**
 * A javabean implement for FPSCustomerPeriodExtend
 */
public final class FPSCustomerPeriodExtend {
	
	/**
	 * Underscore set; starttime and endtime, like the append and modify times, default to
	 * "1900/01/01 00:00:00", and id defaults to "NULL".
	 */
	public String _FP_ID = "NULL";
	public String _FP_ServerID = "";
	public String _FP_CustomerID = "";
	public String _FP_CustomerTaskID = "";
	public String _FP_StartTime = "1900/01/01 00:00:00";
	public String _FP_EndTime = "1900/01/01 00:00:00";
	public String _FP_Desc = "";
	public String _FP_Syn = "0";
	public String _FP_AppendTime = "1900/01/01 00:00:00";
	public String _FP_AppendIP = "";
	public String _FP_AppendMAC = "";
	public String _FP_AppendUserID = "";
	public String _FP_ModifyTime = "1900/01/01 00:00:00";
	public String _FP_ModifyIP = "";
	public String _FP_ModifyMAC = "";
	public String _FP_ModifyUserID = "";
	public String _FP_Inure = "1";
	public String _FP_Effect = "1";
	
	/**
	 * Plain set, the same names without the prefix and the same defaults as above.
	 */
	public String FP_ID = "NULL";
	public String FP_ServerID = "";
	public String FP_CustomerID = "";
	public String FP_CustomerTaskID = "";
	public String FP_StartTime = "1900/01/01 00:00:00";
	public String FP_EndTime = "1900/01/01 00:00:00";
	public String FP_Desc = "";
	public String FP_Syn = "0";
	public String FP_AppendTime = "1900/01/01 00:00:00";
	public String FP_AppendIP = "";
	public String FP_AppendMAC = "";
	public String FP_AppendUserID = "";
	public String FP_ModifyTime = "1900/01/01 00:00:00";
	public String FP_ModifyIP = "";
	public String FP_ModifyMAC = "";
	public String FP_ModifyUserID = "";
	public String FP_Inure = "1";
	public String FP_Effect = "1";
}
