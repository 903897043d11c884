/*
 * Holds one category record as text fields in two parallel sets with the same names apart from an
 * underscore prefix and the same starting values; FPCategoryHandler fills both sets with the same
 * parsed text.
 */
package lib.model.table;

public final class FPCategory {
	
	/**
	 * Defaults for fields the XML leaves out: ID is the text NULL, Priority "99", both timestamps
	 * 1900/01/01 00:00:00, Inure and Effect "1", the rest empty strings.
	 */
	public String _FP_ID="NULL";
	public String _FP_PID="";
	public String _FP_Name="";
	public String _FP_Code="";
	public String _FP_Url="";
	public String _FP_Image="";
	public String _FP_ImageThumb="";
	public String _FP_Desc="";
	public String _FP_Priority="99";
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
		
	/**
	 * Mirrors the set above field for field, and starts from the same defaults.
	 */
	public String FP_ID="NULL";
	public String FP_PID="";
	public String FP_Name="";
	public String FP_Code="";
	public String FP_Url="";
	public String FP_Image="";
	public String FP_ImageThumb="";
	public String FP_Desc="";
	public String FP_Priority="99";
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
