/*
 * Sends file requests to the same SOAP web service: preparing an upload, sending file content
 * whole or as a piece at a given position, and having the server create a file for download. Each
 * method adds the user ID, IP, MAC, its own string arguments and a CheckDAL check string to a
 * SoapObject named after the operation, posts it as SOAP 1.1 to the address in WS, and parses the
 * reply with ResultHandler. Only preuploadFile parses the reply's Detail a second time, with
 * ResultForPreUploadFileHandler. Failures at any step come back as a Result from ResultDAL.defeat
 * instead of an exception.
 */
package lib.dal.business.server;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.cj5260.common.model.ResultHandler;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.dal.business.CheckDAL;
import lib.model.business.WS;
import lib.model.business.server.ResultForPreUploadFileHandler;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds no fields; every method is static and builds its own request, transport and parser.
 */
public final class SFileDAL {

    /**
     * Sends the file extension to the preuploadFile operation and, on success, returns the parsed
     * reply models in Data.
     */
    public static Result preuploadFile(String strUserID, String strIP, String strMAC, String strExt) {
        Result rResult;
        try {
            String strCommand = "preuploadFile";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The extension is forwarded as given, with no format check on the client.
            oSoapObject.addProperty("strExt", strExt);
            oSoapObject.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);

            SoapSerializationEnvelope oEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            oEnvelope.bodyOut = oSoapObject;
            oEnvelope.dotNet = false;
            oEnvelope.setOutputSoapObject(oSoapObject);
            HttpTransportSE oTransportSE = new HttpTransportSE(WS.strWebServiceUrl);
            oTransportSE.call(WS.strWebServiceNameSpace + "/" + strCommand, oEnvelope);
            SAXParser oParser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader oReader = oParser.getXMLReader();
            ResultHandler oHandler = new ResultHandler();
            oReader.setContentHandler(oHandler);
            oReader.parse(new InputSource(new StringReader(oEnvelope.getResponse().toString())));
            // On a failed reply the second parse is skipped, Detail keeps the server text and Data
            // stays unset.
            if (oHandler.result.State) {
                //再次解析
                SAXParser oParserData = SAXParserFactory.newInstance().newSAXParser();
                XMLReader oReaderData = oParserData.getXMLReader();
                ResultForPreUploadFileHandler oHandlerData = new ResultForPreUploadFileHandler();
                oReaderData.setContentHandler(oHandlerData);
                // The reply's Detail is wrapped in one result element so that several child
                // elements still parse as a single document.
                oReaderData.parse(new InputSource(new StringReader("<result>" + oHandler.result.Detail + "</result>")));
                // Data receives the handler's whole models value rather than a single item.
                oHandler.result.Data = oHandlerData.models;
            }
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * Sends the data string, target path, file name and extension in a single call; the reply is
     * returned exactly as ResultHandler parsed it.
     */
    public static Result uploadFileByBase64(String strUserID, String strIP, String strMAC, String strData, String strPath, String strFileName, String strExt) {
        Result rResult;
        try {
            String strCommand = "uploadFileByBase64";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The data string is sent as given; nothing here encodes it, checks its size or splits
            // it.
            oSoapObject.addProperty("strData", strData);
            oSoapObject.addProperty("strPath", strPath);
            oSoapObject.addProperty("strFileName", strFileName);
            oSoapObject.addProperty("strExt", strExt);
            oSoapObject.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);

            SoapSerializationEnvelope oEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            oEnvelope.bodyOut = oSoapObject;
            oEnvelope.dotNet = false;
            oEnvelope.setOutputSoapObject(oSoapObject);
            HttpTransportSE oTransportSE = new HttpTransportSE(WS.strWebServiceUrl);
            oTransportSE.call(WS.strWebServiceNameSpace + "/" + strCommand, oEnvelope);
            SAXParser oParser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader oReader = oParser.getXMLReader();
            ResultHandler oHandler = new ResultHandler();
            oReader.setContentHandler(oHandler);
            oReader.parse(new InputSource(new StringReader(oEnvelope.getResponse().toString())));
            // Upload calls do not parse Detail further; callers read State and Detail directly.
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * Like uploadFileByBase64, but also sends a position and a length as strings, so a caller can
     * send the content in several calls.
     */
    public static Result uploadsFileByBase64(String strUserID, String strIP, String strMAC, String strPosition, String strLength, String strData, String strPath, String strFileName, String strExt) {
        Result rResult;
        try {
            String strCommand = "uploadsFileByBase64";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // Position and length are strings and are not parsed or checked here; their format is
            // left to the server.
            oSoapObject.addProperty("strPosition", strPosition);
            oSoapObject.addProperty("strLength", strLength);
            oSoapObject.addProperty("strData", strData);
            oSoapObject.addProperty("strPath", strPath);
            oSoapObject.addProperty("strFileName", strFileName);
            oSoapObject.addProperty("strExt", strExt);
            oSoapObject.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);

            SoapSerializationEnvelope oEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            oEnvelope.bodyOut = oSoapObject;
            oEnvelope.dotNet = false;
            oEnvelope.setOutputSoapObject(oSoapObject);
            HttpTransportSE oTransportSE = new HttpTransportSE(WS.strWebServiceUrl);
            oTransportSE.call(WS.strWebServiceNameSpace + "/" + strCommand, oEnvelope);
            SAXParser oParser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader oReader = oParser.getXMLReader();
            ResultHandler oHandler = new ResultHandler();
            oReader.setContentHandler(oHandler);
            oReader.parse(new InputSource(new StringReader(oEnvelope.getResponse().toString())));
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * Sends a configuration string to createFileForDownload and returns the parsed reply without a
     * second parse.
     */
    public static Result createFileForDownload(String strUserID, String strIP, String strMAC, String strConfig) {
        Result rResult;
        try {
            String strCommand = "createFileForDownload";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The configuration text is forwarded as given; its format is defined by the service.
            oSoapObject.addProperty("strConfig", strConfig);
            oSoapObject.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);

            SoapSerializationEnvelope oEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            oEnvelope.bodyOut = oSoapObject;
            oEnvelope.dotNet = false;
            oEnvelope.setOutputSoapObject(oSoapObject);
            HttpTransportSE oTransportSE = new HttpTransportSE(WS.strWebServiceUrl);
            oTransportSE.call(WS.strWebServiceNameSpace + "/" + strCommand, oEnvelope);
            SAXParser oParser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader oReader = oParser.getXMLReader();
            ResultHandler oHandler = new ResultHandler();
            oReader.setContentHandler(oHandler);
            oReader.parse(new InputSource(new StringReader(oEnvelope.getResponse().toString())));
            rResult = oHandler.result;
        } catch (Exception ex) {
            // Any exception becomes a failure Result with code 1 and the exception's message, as
            // in the other methods.
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }
}
