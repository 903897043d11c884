/*
 * Calls two remote SOAP services with ksoap2, using the addresses and names held in WS. Both
 * methods take the same steps: build a request from a namespace and operation name, add named
 * parameters, wrap it in a SOAP 1.0 envelope, post it with the matching SOAPAction, then read the
 * reply body. A reply becomes ResultDAL.success; any exception becomes ResultDAL.defeat(1).
 */
package com.cj5260.common.dal;

import com.cj5260.common.model.Result;
import com.cj5260.common.model.WS;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WSDAL {
	/**
	 *   根据手机号码查询手机号码归属地信息
	 * @param strPhoneNo	需要查询的手机号码
	 * @return	返回Result：Data为SoapObject，Detail为其第一个属性
	 */
	public static Result getPhoneInfo(String strPhoneNo){
		Result result;
		try{
			  //构造SoapObject对象，并且指定命名空间和相应的方法名  
		       SoapObject rpc = new SoapObject(WS.strPhoneInfoNameSpace, WS.strPhoneInfoGetMobileCodeInfoMethodName);  
		       //参数名称，参数值  
		       rpc.addProperty("mobileCode",strPhoneNo);  
		       rpc.addProperty("userId", "");  
		       // 这里设置SOAP版本  
		       int envelopeSoap = SoapEnvelope.VER10;  
		       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(envelopeSoap);  
		       // 将Soap请求对象赋给SoapSerializationEnvelope  
		       envelope.bodyOut = rpc;  
		       // dotNet makes ksoap2 encode the parameters in the form that .NET web services such
		       // as these .asmx endpoints expect.
		       envelope.dotNet = true;  
		       envelope.setOutputSoapObject(rpc);  
		       // HttpTransportSE对象  
		       HttpTransportSE transport = new HttpTransportSE(WS.strPhoneInfoUrl);  
		       try {  
		           // 发送请求  
		           transport.call(WS.strPhoneInfoGetMobileCodeInfoSoapAction, envelope);  
		       } catch (Exception e) {  
		           // A failed call is only printed here. The code below still reads bodyIn, and
		           // when no SoapObject reply is there, the cast or getProperty throws, so the
		           // outer catch returns defeat(1).
		           e.printStackTrace();  
		       }  
		       // 取得返回结果
		       SoapObject soapObject = (SoapObject) envelope.bodyIn;
		       // Detail holds the text of the reply's first property and Data the whole
		       // SoapObject, so callers can read its other properties.
		       result = ResultDAL.success(1, soapObject.getProperty(0).toString(), soapObject);
		} catch (Exception e){
			result = ResultDAL.defeat(1);
		}
		return result;
	}
	/**
	 * 查询货币兑换比率
	 * @param strFromCurrency	源币币种缩写，如：人民币为CNY、美元为USD
	 * @param strToCurrency		目标币种缩写，如：美元为USD、人民币为CNY
	 * @return	返回Result：Data为SoapObject，Detail为其第一个属性
	 */
	public static Result getExchangeRate(String strFromCurrency,String strToCurrency){
		Result result;
		try{
			SoapObject rpc = new SoapObject(WS.strExchangeRateInfoNameSpace, WS.strExchangeRateInfoGetExchangeRateMethodName);
			//参数名称，参数值  
            rpc.addProperty("FromCurrency",strFromCurrency);    
            rpc.addProperty("ToCurrency", strToCurrency);   
            int envelopeSoap = SoapEnvelope.VER10;  
		    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(envelopeSoap);
		    // 将Soap请求对象赋给SoapSerializationEnvelope  
		    envelope.bodyOut = rpc;  
		    envelope.dotNet = true;  
		    envelope.setOutputSoapObject(rpc);  
		    // HttpTransportSE对象  
		    HttpTransportSE transport = new HttpTransportSE(WS.strExchangeRateInfoUrl);
		    try {  
		        // 发送请求  
		    	transport.call(WS.strExchangeRateInfoGetExchangeRateSoapAction, envelope);  
		    } catch (Exception e) {  
		    	e.printStackTrace();  
		    }   
		    // 取得返回结果  
		    SoapObject soapObject = (SoapObject) envelope.bodyIn;
		    // As in getPhoneInfo, success and defeat both use code 1, so State, not Code, tells
		    // them apart.
		    result = ResultDAL.success(1, soapObject.getProperty(0).toString(), soapObject);
		} catch (Exception e){
			result = ResultDAL.defeat(1);
		}
		return result;
	}
}
