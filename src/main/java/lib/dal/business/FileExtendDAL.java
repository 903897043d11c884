/*
 * Client for four file operations on a SOAP web service at WS.strWebServiceUrl. Each method builds
 * a request named after its command and adds the caller's parameters plus a check value from
 * CheckDAL.create. It then calls the service over HTTP as SOAP 1.1 and parses the XML reply with a
 * SAX ResultHandler into the returned Result. Only preuploadFile goes further and parses the
 * Detail of a successful reply into Data. No method throws: every failure comes back as a defeat
 * result with code 1 and the exception message.
 */
package lib.dal.business;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.cj5260.common.model.ResultHandler;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import lib.model.business.WS;
import lib.model.business.server.ResultForPreUploadFileHandler;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 文件扩展 DAL
 *
 */
public final class FileExtendDAL {
	
	/**
	 * 预上传文件
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param strExt 格式
	 * @return 结果实体
	 */
	public static Result preuploadFile(String strUserID, String strIP, String strMAC, String strExt)
	{
		try{
			//方法名
			String strCommand = "preuploadFile";
			//参数
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
				//参数值
				rpc.addProperty("strUserID", strUserID);
				rpc.addProperty("strIP", strIP);
				rpc.addProperty("strMAC", strMAC);
				rpc.addProperty("strExt", strExt);
				// The check value is the Detail of CheckDAL.create for the same user, IP and MAC,
				// computed anew on every call.
				rpc.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.bodyOut = rpc;
				// With dotNet false, ksoap2 writes the parameters without the .NET-style namespace
				// qualification.
				envelope.dotNet = false;
				envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
				// The SOAPAction is the namespace, a slash and the command, so namespace N gives
				// N/preuploadFile; the reply is left in the envelope.
				transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);	
			XMLReader reader;
			reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			ResultHandler handler = new ResultHandler();
			reader.setContentHandler(handler);
			// getResponse yields the service's return value, whose string form is the XML text
			// that ResultHandler fills handler.result from, including the State flag and the
			// Detail read below.
			reader.parse(new InputSource(new StringReader(envelope.getResponse().toString()))); 
			//成功时解析详细数据
			if(handler.result.State){
				XMLReader readerData;
				readerData = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
				ResultForPreUploadFileHandler handlerData = new ResultForPreUploadFileHandler();
				readerData.setContentHandler(handlerData);
				// Detail may hold several sibling elements, and wrapping it in a result element
				// gives the SAX parser a single root; for example, Detail <a/><b/> becomes
				// <result><a/><b/></result>.
				readerData.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// The models the data handler collected become the result's Data for the caller.
				handler.result.Data = handlerData.models;
			}
			return handler.result;
		}catch(Exception ex){
			// Network errors, SOAP faults and parse errors all land here, so callers test the
			// Result rather than catch an exception.
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 上传文件（Base64）
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param strData 数据
	 * @param strPath 路径
	 * @param strFileName 文件名
	 * @param strExt 格式
	 * @return 结果实体
	 */
	public static Result uploadFileByBase64(String strUserID, String strIP, String strMAC, String strData, String strPath, String strFileName, String strExt)
	{
		try{
			//方法名
			String strCommand = "uploadFileByBase64";
			//参数
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
				//参数值
				rpc.addProperty("strUserID", strUserID);
				rpc.addProperty("strIP", strIP);
				rpc.addProperty("strMAC", strMAC);
				// strData goes out as given, and this method does no Base64 encoding, so encoding
				// is the caller's job.
				rpc.addProperty("strData", strData);
				rpc.addProperty("strPath", strPath);
				rpc.addProperty("strFileName", strFileName);
				rpc.addProperty("strExt", strExt);
				rpc.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.bodyOut = rpc;
				envelope.dotNet = false;
				envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
				transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);	
			XMLReader reader;
			reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			ResultHandler handler = new ResultHandler();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// The reply's State and Detail are returned as parsed, and unlike preuploadFile, Data
			// is not filled here.
			return handler.result;
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 上传多文件（Base64）
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param strPosition 区间位置
	 * @param strLength 区间长度
	 * @param strData 数据
	 * @param strPath 路径
	 * @param strFileName 文件名
	 * @param strExt 格式
	 * @return 结果实体
	 */
	public static Result uploadsFileByBase64(String strUserID, String strIP, String strMAC, String strPosition, String strLength, String strData, String strPath, String strFileName, String strExt)
	{
		try{
			//方法名
			String strCommand = "uploadsFileByBase64";
			//参数
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
				//参数值
				rpc.addProperty("strUserID", strUserID);
				rpc.addProperty("strIP", strIP);
				rpc.addProperty("strMAC", strMAC);
				// Position and length of this piece travel as strings, unchecked here, and only
				// the service interprets them.
				rpc.addProperty("strPosition", strPosition);
				rpc.addProperty("strLength", strLength);
				rpc.addProperty("strData", strData);
				rpc.addProperty("strPath", strPath);
				rpc.addProperty("strFileName", strFileName);
				rpc.addProperty("strExt", strExt);
				rpc.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.bodyOut = rpc;
				envelope.dotNet = false;
				envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
				transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);	
			XMLReader reader;
			reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			ResultHandler handler = new ResultHandler();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			return handler.result;
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 创建下载文件
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param strConfig 配置
	 * @return 结果实体
	 */
	public static Result createFileForDownload(String strUserID, String strIP, String strMAC, String strConfig)
	{
		try{
			//方法名
			String strCommand = "createFileForDownload";
			//参数
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
				//参数值
				rpc.addProperty("strUserID", strUserID);
				rpc.addProperty("strIP", strIP);
				rpc.addProperty("strMAC", strMAC);
				// strConfig is passed through untouched, and its format is settled between the
				// caller and the service.
				rpc.addProperty("strConfig", strConfig);
				rpc.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.bodyOut = rpc;
				envelope.dotNet = false;
				envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
				transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);	
			XMLReader reader;
			reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			ResultHandler handler = new ResultHandler();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// Returned as ResultHandler filled it, with Data not set here.
			return handler.result;
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
}
