/*
 * Holds one category record entirely as strings, filled by FPSCategoryHandler from scategory XML.
 * Each value has two public fields, one with an underscore prefix and one without, which start
 * with the same defaults and which the handler sets to the same text.
 */
package lib.model.table;

/**
 * A javabean implement for FPSCategory
 */
public final class FPSCategory {

	/**
	 * Underscore set; these defaults stay for any child the XML omits or leaves empty, so priority
	 * stays "99", syn "0", inure and effect "1".
	 */
	public String _FP_ID = "NULL";
	public String _FP_ServerID = "";
	public String _FP_PID = "";
	public String _FP_Name = "";
	public String _FP_Code = "";
	public String _FP_Url = "";
	public String _FP_Image = "";
	public String _FP_ImageThumb = "";
	public String _FP_Desc = "";
	public String _FP_Priority = "99";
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
	 * Plain set, matching the underscore set field for field with identical defaults.
	 */
	public String FP_ID = "NULL";
	public String FP_ServerID = "";
	public String FP_PID = "";
	public String FP_Name = "";
	public String FP_Code = "";
	public String FP_Url = "";
	public String FP_Image = "";
	public String FP_ImageThumb = "";
	public String FP_Desc = "";
	public String FP_Priority = "99";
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
