package lib.model.business.client;

import lib.model.table.FPCConfig;

/**
 * Client configuration: the FP_Type keys of the FP_CConfig rows (seeded from assets
 * xml/cconfig.xml) and the config rows loaded at start.
 */
public class CBaseData {
	/**
	 * 配置类型：客户ID
	 */
	public static final String strCConfigTypeForCustomerID = "customerid";
	/**
	 * 配置类型：客户名
	 */
	public static final String strCConfigTypeForCustomerName = "customername";
	/**
	 * 配置类型：密码
	 */
	public static final String strCConfigTypeForPassword = "password";
	/**
	 * 配置类型：是否已经初始化同步（"1"为已同步）
	 */
	public static final String strCConfigTypeForInitSyn = "initsyn";
	/**
	 * 配置类型：是否已经使用过（"1"为不再显示提示）
	 */
	public static final String strCConfigTypeForUsed = "used";
	/**
	 * 配置类型：文件上传地址
	 */
	public static final String strCConfigTypeForFileUploadUrl = "fileuploadurl";
	/**
	 * 配置类型：文件下载地址
	 */
	public static final String strCConfigTypeForFileDownloadUrl = "filedownloadurl";
	/**
	 * 文件上传地址配置
	 */
	public static FPCConfig modelFPCConfigForFileUploadUrl = new FPCConfig();
	/**
	 * 文件下载地址配置
	 */
	public static FPCConfig modelFPCConfigForFileDownloadUrl = new FPCConfig();
}
