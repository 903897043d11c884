package lib.model.table;

/**
 * FPCustomerVoiceExtend
 * 
 * 
 */
public final class FPCustomerVoiceExtend {
	/**
	 * FP_ID
	 */
	public String _FP_ID = "NULL";
	/**
	 * FP_CustomerID
	 */
	public String _FP_CustomerID = "";
	/**
	 * FP_CustomerPeriodID
	 */
	public String _FP_CustomerPeriodID = "";
	/**
	 * FP_Time
	 */
	public String _FP_Time = "1900/01/01 00:00:00";
	/**
	 * FP_Voice
	 */
	public String _FP_Voice = "";
	/**
	 * FP_Desc
	 */
	public String _FP_Desc = "";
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
	 * FP_CustomerID
	 */
	public String FP_CustomerID = "";
	/**
	 * FP_CustomerPeriodID
	 */
	public String FP_CustomerPeriodID = "";
	/**
	 * FP_Time
	 */
	public String FP_Time = "1900/01/01 00:00:00";
	/**
	 * FP_Voice
	 */
	public String FP_Voice = "";
	/**
	 * FP_Desc
	 */
	public String FP_Desc = "";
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
