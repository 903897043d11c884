/*
 * Holds one category row as public String fields: identity, parent ID, name, code, description,
 * priority and the append/modify audit columns, with no URL or image fields. Each column is
 * duplicated as an underscore-prefixed and a plain field, and FPCCategoryHandler sets both from
 * the same text.
 */
package lib.model.table;

/**
 * 分类的数据DTO
 * 
 */
public final class FPCCategory {

	public String _FP_ID;
	public String _FP_PID;
	public String _FP_Name;
	public String _FP_Code;
	public String _FP_Desc;
	public String _FP_Priority;
	public String _FP_AppendTime;
	public String _FP_AppendIP;
	public String _FP_AppendMAC;
	public String _FP_AppendUserID;
	public String _FP_ModifyTime;
	public String _FP_ModifyIP;
	public String _FP_ModifyMAC;
	public String _FP_ModifyUserID;
	public String _FP_Inure;
	public String _FP_Effect;

	public String FP_ID;
	public String FP_PID;
	public String FP_Name;
	public String FP_Code;
	public String FP_Desc;
	public String FP_Priority;
	public String FP_AppendTime;
	public String FP_AppendIP;
	public String FP_AppendMAC;
	public String FP_AppendUserID;
	public String FP_ModifyTime;
	public String FP_ModifyIP;
	public String FP_ModifyMAC;
	public String FP_ModifyUserID;
	public String FP_Inure;
	public String FP_Effect;

	/**
	 * Sets non-null defaults in both sets, so a row built from XML that lacks some columns still
	 * has a value for each.
	 */
	public FPCCategory() {
		// "NULL" here is literal text, not a null reference.
		_FP_ID = "NULL";
		_FP_PID = "";
		_FP_Name = "";
		_FP_Code = "";
		_FP_Desc = "";
		_FP_Priority = "99";
		// The audit times default to a fixed placeholder text and remain strings.
		_FP_AppendTime = "1900/01/01 00:00:00";
		_FP_AppendIP = "";
		_FP_AppendMAC = "";
		_FP_AppendUserID = "";
		_FP_ModifyTime = "1900/01/01 00:00:00";
		_FP_ModifyIP = "";
		_FP_ModifyMAC = "";
		_FP_ModifyUserID = "";
		_FP_Inure = "1";
		_FP_Effect = "1";

		FP_ID = "NULL";
		FP_PID = "";
		FP_Name = "";
		FP_Code = "";
		FP_Desc = "";
		FP_Priority = "99";
		FP_AppendTime = "1900/01/01 00:00:00";
		FP_AppendIP = "";
		FP_AppendMAC = "";
		FP_AppendUserID = "";
		FP_ModifyTime = "1900/01/01 00:00:00";
		FP_ModifyIP = "";
		FP_ModifyMAC = "";
		FP_ModifyUserID = "";
		FP_Inure = "1";
		FP_Effect = "1";
	}

}
