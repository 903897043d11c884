/*
 * Holds one customer voice record as public string fields, which FPSCustomerVoiceExtendHandler
 * sets from XML element text.
 */
package lib.model.table;

/**
 * Every column exists as a pair: an _FP_ field and an FP_ field, sharing the same default. The
 * handler writes identical parsed text into both members of a pair. Defaults are "NULL" for the
 * id, 1900/01/01 00:00:00 for each time column, "0" for the sync flag and "1" for the two status
 * flags. These remain whenever the XML lacks the matching element. Nothing here is validated or
 * converted, so every value, including times and flags, is plain text.
 */
public final class FPSCustomerVoiceExtend
{
	/**
	 * id
	 */
	public String _FP_ID = "NULL";
	/**
	 * 服务器id
	 */
	public String _FP_ServerID = "";
	/**
	 * 顾客id
	 */
	public String _FP_CustomerID = "";
	/**
	 * 顾客时段id
	 */
	public String _FP_CustomerPeriodID = "";
	/**
	 * 时间
	 */
	public String _FP_Time = "1900/01/01 00:00:00";
	/**
	 * 音频
	 */
	public String _FP_Voice = "";
	/**
	 * 描述
	 */
	public String _FP_Desc = "";
	/**
	 * 是否同步
	 */
	public String _FP_Syn = "0";
	/**
	 * 追加时间
	 */
	public String _FP_AppendTime = "1900/01/01 00:00:00";
	/**
	 * 追加ip
	 */
	public String _FP_AppendIP = "";
	/**
	 * 追加mac
	 */
	public String _FP_AppendMAC = "";
	/**
	 * 追加用户id
	 */
	public String _FP_AppendUserID = "";
	/**
	 * 修改时间
	 */
	public String _FP_ModifyTime = "1900/01/01 00:00:00";
	/**
	 * 修改ip
	 */
	public String _FP_ModifyIP = "";
	/**
	 * 修改mac
	 */
	public String _FP_ModifyMAC = "";
	/**
	 * 修改用户id
	 */
	public String _FP_ModifyUserID = "";
	/**
	 * 是否生效
	 */
	public String _FP_Inure = "1";
	/**
	 * 是否有效
	 */
	public String _FP_Effect = "1";

	/**
	 * id
	 */
	public String FP_ID = "NULL";
	/**
	 * 服务器id
	 */
	public String FP_ServerID = "";
	/**
	 * 顾客id
	 */
	public String FP_CustomerID = "";
	/**
	 * 顾客时段id
	 */
	public String FP_CustomerPeriodID = "";
	/**
	 * 时间
	 */
	public String FP_Time = "1900/01/01 00:00:00";
	/**
	 * 音频
	 */
	public String FP_Voice = "";
	/**
	 * 描述
	 */
	public String FP_Desc = "";
	/**
	 * 是否同步
	 */
	public String FP_Syn = "0";
	/**
	 * 追加时间
	 */
	public String FP_AppendTime = "1900/01/01 00:00:00";
	/**
	 * 追加ip
	 */
	public String FP_AppendIP = "";
	/**
	 * 追加mac
	 */
	public String FP_AppendMAC = "";
	/**
	 * 追加用户id
	 */
	public String FP_AppendUserID = "";
	/**
	 * 修改时间
	 */
	public String FP_ModifyTime = "1900/01/01 00:00:00";
	/**
	 * 修改ip
	 */
	public String FP_ModifyIP = "";
	/**
	 * 修改mac
	 */
	public String FP_ModifyMAC = "";
	/**
	 * 修改用户id
	 */
	public String FP_ModifyUserID = "";
	/**
	 * 是否生效
	 */
	public String FP_Inure = "1";
	/**
	 * 是否有效
	 */
	public String FP_Effect = "1";
}
