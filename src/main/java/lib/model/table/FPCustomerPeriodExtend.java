/*
 * Holds one customerperiodextend record as text fields in two parallel sets, with and without an
 * underscore prefix, both starting from the same defaults; FPCustomerPeriodExtendHandler writes
 * each parsed value into both sets.
 */
package lib.model.table;

public final class FPCustomerPeriodExtend {
	
	/**
	 * Missing XML fields keep these values: ID the text NULL, Inure and Effect "1", text fields
	 * empty.
	 */
	public String _FP_ID="NULL";
	public String _FP_CustomerID="";
	public String _FP_CustomerTaskID="";
	/**
	 * StartTime, EndTime and both audit times default to 1900/01/01 00:00:00 and are held as plain
	 * text, not parsed dates.
	 */
	public String _FP_StartTime="1900/01/01 00:00:00";
	public String _FP_EndTime="1900/01/01 00:00:00";
	public String _FP_Desc="";
	public String _FP_AppendTime="1900/01/01 00:00:00";
	public String _FP_AppendIP="";
	public String _FP_AppendMAC="";
	public String _FP_AppendUserID="";
	public String _FP_ModifyTime="1900/01/01 00:00:00";
	public String _FP_ModifyIP="";
	public String _FP_ModifyMAC="";
	public String _FP_ModifyUserID="";
	public String _FP_Inure="1";
	public String _FP_Effect="1";
		
	public String FP_ID="NULL";
	public String FP_CustomerID="";
	public String FP_CustomerTaskID="";
	public String FP_StartTime="1900/01/01 00:00:00";
	public String FP_EndTime="1900/01/01 00:00:00";
	public String FP_Desc="";
	public String FP_AppendTime="1900/01/01 00:00:00";
	public String FP_AppendIP="";
	public String FP_AppendMAC="";
	public String FP_AppendUserID="";
	public String FP_ModifyTime="1900/01/01 00:00:00";
	public String FP_ModifyIP="";
	public String FP_ModifyMAC="";
	public String FP_ModifyUserID="";
	public String FP_Inure="1";
	public String FP_Effect="1";
}
