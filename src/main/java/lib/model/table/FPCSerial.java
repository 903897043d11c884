/*
 * Holds one cserial record as text fields in two parallel sets, one with an underscore prefix and
 * one without, which start with identical defaults; FPCSerialHandler writes every parsed value
 * into both.
 */
package lib.model.table;

public final class FPCSerial {
	
	/**
	 * Fields missing from the XML keep these: ID is the text NULL, both timestamps 1900/01/01
	 * 00:00:00, Value "0", Inure and Effect "1", the rest empty.
	 */
	public String _FP_ID="NULL";
	public String _FP_Type="";
	public String _FP_Value="0";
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
	public String FP_Type="";
	public String FP_Value="0";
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
