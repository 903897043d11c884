/*
 * Holds one configuration entry as public String fields: an ID, a type and a value, plus the
 * append/modify audit columns and the Inure and Effect columns. As with the other rows in this
 * package, each column appears twice, underscore-prefixed and plain, and the constructor gives
 * both sets the same defaults.
 */
package lib.model.table;

/**
 * 配置的数据DTO
 *
 */
public final class FPCConfig {

	public String _FP_ID;
	public String _FP_Type;
	public String _FP_Value;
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
	public String FP_Type;
	public String FP_Value;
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
	 * No field is left null: ID is the literal text "NULL", the audit times are a fixed
	 * placeholder, and Inure and Effect are "1".
	 */
	public FPCConfig() {
		_FP_ID = "NULL";
		_FP_Type = "";
		_FP_Value = "";
		_FP_AppendTime = "1900/01/01 00:00:00";
		_FP_AppendIP = "";
		_FP_AppendMAC = "";
		_FP_AppendUserID = "";
		_FP_ModifyTime = "1900/01/01 00:00:00";
		_FP_ModifyIP = "";
		_FP_ModifyMAC = "";
		_FP_ModifyUserID = "";
		// Inure and Effect default to "1" as text, not as a number or boolean.
		_FP_Inure = "1";
		_FP_Effect = "1";

		FP_ID = "NULL";
		FP_Type = "";
		FP_Value = "";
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
