package lib.model.business;

/**
 * WebService settings of the app's own back end; the public services are inherited from
 * com.cj5260.common.model.WS.
 */
public class WS extends com.cj5260.common.model.WS {
	/**
	 * 命名空间（末尾无"/"，SOAPAction 为 命名空间 + "/" + 操作名）
	 */
	public static String strWebServiceNameSpace = "http://footprint.galtedex.com";
	/**
	 * 连接地址。The Java system property footprint.ws.url overrides the default, which is the
	 * back-end stand-in on this machine; a run or test may also assign this field.
	 */
	public static String strWebServiceUrl = System.getProperty("footprint.ws.url", "http://localhost:8090/footprint");
}
