package lib.model.business;

/**
 * Audit identity of this app: stamped into the FP_Append and FP_Modify columns and sent as
 * strUserID, strIP and strMAC on every web service call. Empty, never null, because the table
 * DALs compare these values with equals.
 */
public class User {
	/**
	 * 用户ID
	 */
	public static String strUserID = "";
	/**
	 * IP
	 */
	public static String strIP = "";
	/**
	 * MAC
	 */
	public static String strMAC = "";
}
