/*
 * Holds the settings for the two SOAP services that WSDAL calls. For each service it keeps the XML
 * namespace and the operation name used to build the request, the HTTP address the request is
 * posted to, and the SOAPAction value, which is the namespace followed by the operation name.
 */
package com.cj5260.common.model;

public class WS {
	/**
	 * 手机号码归属地查询WebService命名空间
	 */
	public static String strPhoneInfoNameSpace="http://WebXml.com.cn/";
	/**
	 * 手机号码归属地查询WebService连接地址
	 */
	public static String strPhoneInfoUrl="http://webservice.webxml.com.cn/WebServices/MobileCodeWS.asmx";
	/**
	 * 手机号码归属地查询WebService.getMobileCodeInfo操作名
	 */
	public static String strPhoneInfoGetMobileCodeInfoMethodName="getMobileCodeInfo";
	/**
	 * 手机号码归属地查询WebService.getMobileCodeInfo操作Action
	 */
	public static String strPhoneInfoGetMobileCodeInfoSoapAction="http://WebXml.com.cn/getMobileCodeInfo";
	/**
	 * 货币兑换比率WebService命名空间
	 */
	public static String strExchangeRateInfoNameSpace="http://www.webserviceX.NET/";
	/**
	 * 货币兑换比率WebService连接地址
	 */
	public static String strExchangeRateInfoUrl="http://www.webservicex.net/CurrencyConvertor.asmx";
	/**
	 * 货币兑换比率WebService.ConversionRate操作名
	 */
	public static String strExchangeRateInfoGetExchangeRateMethodName="ConversionRate";
	/**
	 * 货币兑换比率WebService.ConversionRate操作Action
	 */
	public static String strExchangeRateInfoGetExchangeRateSoapAction="http://www.webserviceX.NET/ConversionRate";
}
