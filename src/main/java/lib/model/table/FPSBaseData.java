package lib.model.table;

/**
 * FPSBaseData
 * 
 * 
 */
public final class FPSBaseData {
	/**
	 * FP_ID
	 */
	public String _FP_ID = "NULL";
	/**
	 * FP_ServerID
	 */
	public String _FP_ServerID = "";
	/**
	 * FP_PID
	 */
	public String _FP_PID = "";
	/**
	 * FP_Name
	 */
	public String _FP_Name = "";
	/**
	 * FP_Code
	 */
	public String _FP_Code = "";
	/**
	 * FP_Desc
	 */
	public String _FP_Desc = "";
	/**
	 * FP_Url
	 */
	public String _FP_Url = "";
	/**
	 * FP_Image
	 */
	public String _FP_Image = "";
	/**
	 * FP_ImageThumb
	 */
	public String _FP_ImageThumb = "";
	/**
	 * FP_Priority
	 */
	public String _FP_Priority = "99";
	/**
	 * FP_Syn
	 */
	public String _FP_Syn = "0";
	/**
	 * FP_AppendTime
	 */
	public String _FP_AppendTime = "1900/01/01 00:00:00";
	/**
	 * FP_AppendIP
	 */
	public String _FP_AppendIP = "";
	/**
	 * FP_AppendMAC
	 */
	public String _FP_AppendMAC = "";
	/**
	 * FP_AppendUserID
	 */
	public String _FP_AppendUserID = "";
	/**
	 * FP_ModifyTime
	 */
	public String _FP_ModifyTime = "1900/01/01 00:00:00";
	/**
	 * FP_ModifyIP
	 */
	public String _FP_ModifyIP = "";
	/**
	 * FP_ModifyMAC
	 */
	public String _FP_ModifyMAC = "";
	/**
	 * FP_ModifyUserID
	 */
	public String _FP_ModifyUserID = "";
	/**
	 * FP_Inure
	 */
	public String _FP_Inure = "1";
	/**
	 * FP_Effect
	 */
	public String _FP_Effect = "1";
	/**
	 * FP_ID
	 */
	public String FP_ID = "NULL";
	/**
	 * FP_ServerID
	 */
	public String FP_ServerID = "";
	/**
	 * FP_PID
	 */
	public String FP_PID = "";
	/**
	 * FP_Name
	 */
	public String FP_Name = "";
	/**
	 * FP_Code
	 */
	public String FP_Code = "";
	/**
	 * FP_Desc
	 */
	public String FP_Desc = "";
	/**
	 * FP_Url
	 */
	public String FP_Url = "";
	/**
	 * FP_Image
	 */
	public String FP_Image = "";
	/**
	 * FP_ImageThumb
	 */
	public String FP_ImageThumb = "";
	/**
	 * FP_Priority
	 */
	public String FP_Priority = "99";
	/**
	 * FP_Syn
	 */
	public String FP_Syn = "0";
	/**
	 * FP_AppendTime
	 */
	public String FP_AppendTime = "1900/01/01 00:00:00";
	/**
	 * FP_AppendIP
	 */
	public String FP_AppendIP = "";
	/**
	 * FP_AppendMAC
	 */
	public String FP_AppendMAC = "";
	/**
	 * FP_AppendUserID
	 */
	public String FP_AppendUserID = "";
	/**
	 * FP_ModifyTime
	 */
	public String FP_ModifyTime = "1900/01/01 00:00:00";
	/**
	 * FP_ModifyIP
	 */
	public String FP_ModifyIP = "";
	/**
	 * FP_ModifyMAC
	 */
	public String FP_ModifyMAC = "";
	/**
	 * FP_ModifyUserID
	 */
	public String FP_ModifyUserID = "";
	/**
	 * FP_Inure
	 */
	public String FP_Inure = "1";
	/**
	 * FP_Effect
	 */
	public String FP_Effect = "1";
}
