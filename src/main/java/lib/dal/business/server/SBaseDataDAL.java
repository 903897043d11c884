/*
 * Sends add, delete, modify, list and detail requests for base data and category records to a SOAP
 * web service and returns each reply as a Result. Every public method follows the same path: it
 * builds a SoapObject named after the remote operation, adds the caller's user ID, IP and MAC, its
 * own arguments and a check string from CheckDAL, then posts it as a SOAP 1.1 envelope to the
 * address and namespace held in WS. The reply text is parsed by a ResultHandler. The list and
 * detail methods parse the reply's Detail a second time with an entity handler and store the
 * models in Data. No state is kept between calls, and any exception becomes a failure Result
 * rather than being thrown.
 */
package lib.dal.business.server;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.cj5260.common.model.ResultHandler;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.dal.business.CheckDAL;
import lib.dal.table.FPBaseDataDAL;
import lib.dal.table.FPCategoryDAL;
import lib.model.business.WS;
import lib.model.table.FPBaseData;
import lib.model.table.FPBaseDataHandler;
import lib.model.table.FPCategory;
import lib.model.table.FPCategoryHandler;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 基础数据DAL
 *
 */
public final class SBaseDataDAL {

    /**
     * 添加BaseData实体
     *
     * @param strUserID     System令牌.
     * @param strIP         System令牌.
     * @param strMAC        System令牌.
     * @param mBaseData     BaseData对象
     * @return 是否插入成功
     */
    public static Result addBaseData(String strUserID, String strIP, String strMAC, FPBaseData mBaseData) {
        // Set in both the try and the catch branch, so it always has a value at the return below.
        Result rResult;
        try {
            // The same string names the SOAP body element and ends the SOAPAction header, so both
            // always name the same remote operation.
            String strCommand = "addBaseData";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The whole entity goes over the wire as one XML string produced by FPBaseDataDAL, not
            // as separate SOAP properties.
            oSoapObject.addProperty("strXML", FPBaseDataDAL.getXMLByModel(mBaseData));
            // A new check is built on every call from the same user ID, IP and MAC that are sent
            // alongside it, so these four properties stay consistent.
            oSoapObject.addProperty("strCheck", CheckDAL.create(strUserID, strIP, strMAC).Detail);

            // The envelope uses SOAP 1.1. The request object is given to it both through bodyOut
            // and through setOutputSoapObject.
            SoapSerializationEnvelope oEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            oEnvelope.bodyOut = oSoapObject;
            // With dotNet false, ksoap2 does not apply the encoding it uses for .NET services to
            // the request.
            oEnvelope.dotNet = false;
            oEnvelope.setOutputSoapObject(oSoapObject);
            // Each call creates its own transport, so calls share no connection object.
            HttpTransportSE oTransportSE = new HttpTransportSE(WS.strWebServiceUrl);
            // The SOAPAction is the namespace, a slash and the command; with namespace "ns" this
            // becomes "ns/addBaseData".
            oTransportSE.call(WS.strWebServiceNameSpace + "/" + strCommand, oEnvelope);

            // A fresh parser and handler are made on every call, so concurrent calls share no
            // parser state.
            SAXParser oParser = SAXParserFactory.newInstance().newSAXParser();
            XMLReader oReader = oParser.getXMLReader();
            ResultHandler oHandler = new ResultHandler();
            oReader.setContentHandler(oHandler);
            // The service returns its answer as XML text inside the SOAP response. toString turns
            // it back into a string for SAX; text that is not well-formed makes parse throw, which
            // lands in the catch below.
            oReader.parse(new InputSource(new StringReader(oEnvelope.getResponse().toString())));
            // The Result is returned exactly as the handler filled it from the reply, including
            // State and Detail; nothing here checks State.
            rResult = oHandler.result;
        } catch (Exception ex) {
            // Network errors, SOAP faults, parse errors and any runtime exception all end up here
            // as a Result from ResultDAL.defeat with code 1 and the exception's message, which may
            // be null.
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * 删除指定ID的实体
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strID ID.
     * @return 是否删除成功
     */
    public static Result deleteBaseData(String strUserID, String strIP, String strMAC, String strID) {
        // Delete sends only the ID plus the caller values; the reply is parsed the same way as in
        // addBaseData.
        Result rResult;
        try {
            String strCommand = "deleteBaseData";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The ID is passed as a string without any checking here; an empty or null ID is left
            // for the server to judge.
            oSoapObject.addProperty("strID", strID);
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
            // Failure at any step yields the same code-1 failure Result as the other methods.
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * 修改实体
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param mBaseData BaseData对象.
     * @return 是否修改成功
     */
    public static Result modifyBaseData(String strUserID, String strIP, String strMAC, FPBaseData mBaseData) {
        // Same request shape as addBaseData; only the command name differs, so both send the full
        // entity XML.
        Result rResult;
        try {
            String strCommand = "modifyBaseData";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The full model is sent, not only changed fields, so callers should pass a fully
            // populated object.
            oSoapObject.addProperty("strXML", FPBaseDataDAL.getXMLByModel(mBaseData));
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
     * 利用SQL语句查询BaseData实体表列表
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strWhere 条件.
     * @param strWheres 条件参数.
     * @param strOrderBy 排序.
     * @param intStart 开始行.
     * @param intCount 行数.
     * @return BaseData实体表列表（BaseData对象数组）
     */
    public static Result getBaseDataList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) {
        // Paged list query: the condition is completed on the client, and the order, start row and
        // row count are forwarded unchanged for the server to apply.
        Result rResult;
        try {
            String strCommand = "getBaseDataList";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // 参数中的单引号转义后再代入占位符
            strWhere = fillWhere(strWhere, strWheres);
            // The server receives one finished condition string with the values already inlined as
            // quoted literals; no separate parameter list is sent.
            oSoapObject.addProperty("strWhere", strWhere);
            // The SOAP property is named strOrder, not strOrderBy; the name must match what the
            // service expects.
            oSoapObject.addProperty("strOrder", strOrderBy);
            // Start and count go as integer properties; no range check is done here, so negative
            // or zero values reach the server as given.
            oSoapObject.addProperty("intStart", intStart);
            oSoapObject.addProperty("intCount", intCount);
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
            // The second parse runs only when the first reply reports success; on failure Detail
            // is left as the server sent it and Data is not set.
            if (oHandler.result.State) {
                //再次解析
                SAXParser oParserData = SAXParserFactory.newInstance().newSAXParser();
                XMLReader oReaderData = oParserData.getXMLReader();
                FPBaseDataHandler oHandlerData = new FPBaseDataHandler();
                oReaderData.setContentHandler(oHandlerData);
                // Detail may hold several sibling entity elements, which is not a well-formed
                // document by itself; wrapping it in one result element gives the parser a single
                // root.
                oReaderData.parse(new InputSource(new StringReader("<result>" + oHandler.result.Detail + "</result>")));
                // Data receives the handler's whole models collection, which is empty when Detail
                // held no entities.
                oHandler.result.Data = oHandlerData.models;
            }
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * 查询指定ID的BaseData实体对象
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strID ID.
     * @return 实体对象（BaseData对象）
     */
    public static Result getBaseDataDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Same two-stage parse as getBaseDataList, but only one entity is kept.
        Result rResult;
        try {
            String strCommand = "getBaseDataDetail";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The ID goes to the server as given, with no check on the client.
            oSoapObject.addProperty("strID", strID);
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
            if (oHandler.result.State) {
                //再次解析
                SAXParser oParserData = SAXParserFactory.newInstance().newSAXParser();
                XMLReader oReaderData = oParserData.getXMLReader();
                FPBaseDataHandler oHandlerData = new FPBaseDataHandler();
                oReaderData.setContentHandler(oHandlerData);
                oReaderData.parse(new InputSource(new StringReader("<result>" + oHandler.result.Detail + "</result>")));
                // Only the first parsed model is kept and any others are dropped. If none were
                // parsed, get(0) throws and the catch turns this into a code-1 failure Result.
                oHandler.result.Data = oHandlerData.models.get(0);
            }
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * 添加Category实体
     *
     * @param strUserID     System令牌.
     * @param strIP         System令牌.
     * @param strMAC        System令牌.
     * @param mCategory     Category对象
     * @return 是否插入成功
     */
    public static Result addCategory(String strUserID, String strIP, String strMAC, FPCategory mCategory) {
        // Same flow as addBaseData, with the category serialised by FPCategoryDAL.
        Result rResult;
        try {
            String strCommand = "addCategory";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The category is sent as one XML string built by FPCategoryDAL.
            oSoapObject.addProperty("strXML", FPCategoryDAL.getXMLByModel(mCategory));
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
     * 删除指定ID的实体
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strID ID.
     * @return 是否删除成功
     */
    public static Result deleteCategory(String strUserID, String strIP, String strMAC, String strID) {
        // Same flow as deleteBaseData, aimed at the deleteCategory operation.
        Result rResult;
        try {
            String strCommand = "deleteCategory";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The ID is forwarded unchecked; what counts as valid is decided by the server.
            oSoapObject.addProperty("strID", strID);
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
     * 修改实体
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param mCategory Category对象.
     * @return 是否修改成功
     */
    public static Result modifyCategory(String strUserID, String strIP, String strMAC, FPCategory mCategory) {
        // Same flow as modifyBaseData, sending the full category XML under the modifyCategory
        // operation.
        Result rResult;
        try {
            String strCommand = "modifyCategory";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // The whole category is serialised, so unset fields are sent as they stand in the
            // object.
            oSoapObject.addProperty("strXML", FPCategoryDAL.getXMLByModel(mCategory));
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
     * 利用SQL语句查询Category实体表列表
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strWhere 条件.
     * @param strWheres 条件参数.
     * @param strOrderBy 排序.
     * @param intStart 开始行.
     * @param intCount 行数.
     * @return Category实体表列表（Category对象数组）
     */
    public static Result getCategoryList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount) {
        // Same two-stage query as getBaseDataList, but the second parse uses FPCategoryHandler.
        Result rResult;
        try {
            String strCommand = "getCategoryList";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            // 参数中的单引号转义后再代入占位符
            strWhere = fillWhere(strWhere, strWheres);
            oSoapObject.addProperty("strWhere", strWhere);
            oSoapObject.addProperty("strOrder", strOrderBy);
            oSoapObject.addProperty("intStart", intStart);
            oSoapObject.addProperty("intCount", intCount);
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
            // Entities are parsed only on success; a failed reply keeps Detail as its message
            // text.
            if (oHandler.result.State) {
                //再次解析
                SAXParser oParserData = SAXParserFactory.newInstance().newSAXParser();
                XMLReader oReaderData = oParserData.getXMLReader();
                FPCategoryHandler oHandlerData = new FPCategoryHandler();
                oReaderData.setContentHandler(oHandlerData);
                // Wrapped in a single result root for the same reason as in getBaseDataList.
                oReaderData.parse(new InputSource(new StringReader("<result>" + oHandler.result.Detail + "</result>")));
                // The list of categories, possibly empty, becomes Data.
                oHandler.result.Data = oHandlerData.models;
            }
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * 查询指定ID的Category实体对象
     *
     * @param strUserID System令牌.
     * @param strIP     System令牌.
     * @param strMAC    System令牌.
     * @param strID ID.
     * @return 实体对象（Category对象）
     */
    public static Result getCategoryDetail(String strUserID, String strIP, String strMAC, String strID) {
        // Single-category lookup, parsed the same way as getBaseDataDetail.
        Result rResult;
        try {
            String strCommand = "getCategoryDetail";
            SoapObject oSoapObject = new SoapObject(WS.strWebServiceNameSpace, strCommand);// 指定WebService的命名空间和调用的方法名
            oSoapObject.addProperty("strUserID", strUserID);
            oSoapObject.addProperty("strIP", strIP);
            oSoapObject.addProperty("strMAC", strMAC);
            oSoapObject.addProperty("strID", strID);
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
            if (oHandler.result.State) {
                //再次解析
                SAXParser oParserData = SAXParserFactory.newInstance().newSAXParser();
                XMLReader oReaderData = oParserData.getXMLReader();
                FPCategoryHandler oHandlerData = new FPCategoryHandler();
                oReaderData.setContentHandler(oHandlerData);
                oReaderData.parse(new InputSource(new StringReader("<result>" + oHandler.result.Detail + "</result>")));
                // An empty model list makes get(0) throw, which the catch reports as a code-1
                // failure; extra models are ignored.
                oHandler.result.Data = oHandlerData.models.get(0);
            }
            rResult = oHandler.result;
        } catch (Exception ex) {
            rResult = ResultDAL.defeat(1, ex.getMessage());
        }
        return rResult;
    }

    /**
     * Puts each value, as a quoted literal with its single quotes doubled, in the next ? after the
     * literal before it, so a ? inside a value is left as it is.
     */
    static String fillWhere(String strWhere, String[] strWheres) {
        // Start of the next search. It always lies past the last inserted literal, so text inside
        // a value is never treated as a placeholder.
        int intPos = 0;
        // A null array throws here, and a null strWhere throws at indexOf once the array is
        // non-empty; in both cases the calling method's catch turns it into a failure Result.
        for (String strTMP : strWheres) {
            // A null element becomes the quoted text null through String.valueOf. For the value
            // it's, the literal becomes 'it''s'.
            String strValue = "'" + String.valueOf(strTMP).replace("'", "''") + "'";
            // Example: for "Name = ? AND Note = ?" and the values "it's?" and "x", the first
            // search starts at 0 and finds the ? at index 7.
            int intIndex = strWhere.indexOf('?', intPos);
            // If there are more values than placeholders, the extra values are dropped. If there
            // are fewer, the remaining ? marks stay in the result unchanged.
            if (intIndex < 0) {
                break;
            }
            // Only the single ? character is replaced, so the text before and after it is kept as
            // it was.
            strWhere = strWhere.substring(0, intIndex) + strValue + strWhere.substring(intIndex + 1);
            // Continuing the example, the literal 'it''s?' is 8 characters, so the search resumes
            // at 15. This skips the ? inside the literal at 13 and reaches the real placeholder
            // near the end.
            intPos = intIndex + strValue.length();
        }
        return strWhere;
    }
}
