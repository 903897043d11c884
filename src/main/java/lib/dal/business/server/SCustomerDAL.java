/*
 * Wraps a SOAP web service for customer session calls and for add, delete, modify, list and detail
 * calls on seven kinds of customer extension record. Each method except logout builds a SOAP 1.1
 * request from a command name and its arguments, posts it with ksoap2 to WS.strWebServiceUrl, and
 * parses the response text with a SAX ResultHandler into a Result. List and detail calls then
 * parse that Result's Detail a second time into model objects stored in Result.Data. Session
 * methods read the shared static identity in User and write the static Customer.strCustomerID and
 * stored settings through CBaseDataDAL.setCConfig, so later calls see the logged-in customer;
 * record methods take the identity as parameters and touch no shared state. Exceptions raised in
 * the main work are caught and turned into a failed Result with code 1 and the exception's
 * message.
 */
package lib.dal.business.server;

import com.cj5260.common.dal.EnCodeDAL;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.cj5260.common.model.ResultHandler;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lib.dal.business.CheckDAL;
import lib.dal.business.client.CBaseDataDAL;
import lib.dal.table.FPCustomerPeriodExtendDAL;
import lib.dal.table.FPCustomerPhotoExtendDAL;
import lib.dal.table.FPCustomerPositionExtendDAL;
import lib.dal.table.FPCustomerTaskExtendDAL;
import lib.dal.table.FPCustomerTwitterExtendDAL;
import lib.dal.table.FPCustomerVideoExtendDAL;
import lib.dal.table.FPCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.WS;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPCustomerPeriodExtendHandler;
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPCustomerPhotoExtendHandler;
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPCustomerPositionExtendHandler;
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPCustomerTaskExtendHandler;
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPCustomerTwitterExtendHandler;
import lib.model.table.FPCustomerVideoExtend;
import lib.model.table.FPCustomerVideoExtendHandler;
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPCustomerVoiceExtendHandler;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds only static members, so it has no per-instance state. Each call makes its own SoapObject,
 * envelope, transport and parsers; the only mutable data shared between calls are the static
 * fields of User and Customer and the settings written through setCConfig.
 */
public final class SCustomerDAL
{
	// Resolves every external entity to empty input so a response cannot pull in outside content
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver()
	{
		// The SAX reader calls this for each external entity it meets, including an external DTD
		// named in a DOCTYPE; neither publicId nor systemId is looked at.
		@Override
		public InputSource resolveEntity(String publicId, String systemId)
		{
			// A non-null InputSource makes the parser read the entity from it instead of opening
			// the identifiers; returning null would let the parser fall back to its own default
			// lookup.
			return new InputSource(new StringReader(""));
		}
	};

	//region 会话

	public static Result reg(String strCustomerName, String strPassword)
	{
		// Registers a new customer by sending regCustomer with the User identity, the name, the
		// password and a check value. On success Detail becomes Customer.strCustomerID, then the
		// ID, name and password are stored with setCConfig in that order. If a setCConfig call
		// throws part way, the ID is already set in memory and any earlier settings stay stored,
		// yet the method returns a failed Result from the catch.
		Result result;
		try
		{
			// The command name is used twice, as the SoapObject's method name and as the end of
			// the SOAPAction header, so both must match the service operation.
			String strCommand = "regCustomer";
			// The request element lives in WS.strWebServiceNameSpace, the same namespace that
			// begins the SOAPAction below.
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			rpc.addProperty("strPWD", strPassword);
			// The check value is built from the same three identity values sent above, and only
			// the Detail text of the Result from CheckDAL.create is sent; an exception from create
			// reaches the catch before anything goes over the network.
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			// VER11 gives a SOAP 1.1 envelope; dotNet set to false keeps ksoap2's default
			// parameter encoding rather than its .NET-style form.
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			// This makes rpc the body that transport.call serializes.
			envelope.setOutputSoapObject(rpc);
			// A new transport is created per call; nothing is pooled or shared between methods.
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			// The SOAPAction header is namespace, slash, command: with a namespace N this call
			// sends "N/regCustomer". call blocks until the reply arrives and stores it in the
			// envelope; network errors and SOAP faults throw into the catch.
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			// A fresh factory and parser per call; the XMLReader is taken from the parser because
			// the resolver and content handler are set on the reader.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			// The resolver must be set before parse, and on each new reader, because it belongs to
			// the reader and not to the factory.
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			// ResultHandler collects the service's answer into handler.result, whose State and
			// Detail drive the branch below.
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			// The response object's toString text is itself an XML document; text that is not
			// well-formed throws a SAXException into the catch.
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// Only a true State writes session data; a false State leaves Customer and the stored
			// settings as they were and still returns the service's Result.
			if (handler.result.State)
			{
				// On success the service returns the new customer's ID in Detail; this static
				// field is what changeNameExtend1 later sends as strCustomerID.
				Customer.strCustomerID = handler.result.Detail;
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerID, Customer.strCustomerID);
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerName, strCustomerName);
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForPassword, strPassword);
			}
			// The handler's own Result object is returned, so State and Detail reach the caller
			// exactly as the service gave them.
			result = handler.result;
		}
		catch (Exception e)
		{
			// Nested try: if building the failure Result from e throws, a second attempt uses that
			// inner exception's message; an unchecked exception from the second attempt would
			// leave the method.
			try
			{
				// Code 1 marks each failure built here; getMessage can be null for an exception
				// created without a message.
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Logs in with name and password through loginCustomer, using the same request shape as reg.
	 * On success it keeps the ID only in Customer.strCustomerID and stores just the name and
	 * password, so an ID stored earlier by reg, loginExtend1 or loginExtend2 stays as it was.
	 */
	public static Result login(String strCustomerName, String strPassword)
	{
		Result result;
		try
		{
			String strCommand = "loginCustomer";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			rpc.addProperty("strPWD", strPassword);
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// A false State returns the service's Result and leaves the current customer ID and
			// stored settings untouched.
			if (handler.result.State)
			{
				// Replaces whatever ID an earlier call left in the static field.
				Customer.strCustomerID = handler.result.Detail;
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerName, strCustomerName);
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForPassword, strPassword);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Logs in with a name and a code through loginCustomerExtend1, sending strCode where login
	 * sends strPWD. On success it stores the name and then the ID, and no password, so a password
	 * stored earlier by reg or login is left in place.
	 */
	public static Result loginExtend1(String strCustomerName, String strCode)
	{
		Result result;
		try
		{
			String strCommand = "loginCustomerExtend1";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			// The code goes to the service as given; nothing here checks its length or format.
			rpc.addProperty("strCode", strCode);
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// Success sets the in-memory ID from Detail before either setting is written, so a
			// failing setCConfig still leaves that ID in place.
			if (handler.result.State)
			{
				Customer.strCustomerID = handler.result.Detail;
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerName, strCustomerName);
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerID, Customer.strCustomerID);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Sends name and phone through getCustomerLoginCode and returns the service's Result
	 * unchanged. It reads the User identity but writes no shared state, so calling it again
	 * changes nothing locally.
	 */
	public static Result getCustomerLoginCode(String strCustomerName, String strPhone)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerLoginCode";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			rpc.addProperty("strPhone", strPhone);
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// No branch on State here: success and failure from the service both come back as the
			// handler built them.
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Works like getCustomerLoginCode but is keyed by the customer ID passed in rather than a
	 * name; the argument is sent as given and is not read from Customer.strCustomerID. No local
	 * state changes.
	 */
	public static Result getCustomerChangeNameCode(String strCustomerID, String strPhone)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerChangeNameCode";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			// The caller supplies the ID; passing Customer.strCustomerID is up to the caller.
			rpc.addProperty("strCustomerID", strCustomerID);
			rpc.addProperty("strPhone", strPhone);
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Logs in for a known customer ID and name through loginCustomerExtend2, with no password,
	 * code or check value. The given ID becomes the current customer before the service is
	 * contacted, so it stays in place whenever the call fails; on success Detail overwrites it and
	 * the ID and name are stored.
	 */
	public static Result loginExtend2(String strCustomerID, String strCustomerName)
	{
		Result result;
		try
		{
			// Assigned outside the inner try, so a failure anywhere below leaves this
			// caller-supplied ID as the current customer.
			Customer.strCustomerID = strCustomerID;
			try
			{
				// Inner try: all request, transport and parse failures are caught here, so the
				// outer catch only sees exceptions from the failure handling itself.
				String strCommand = "loginCustomerExtend2";
				SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
				rpc.addProperty("strUserID", User.strUserID);
				rpc.addProperty("strIP", User.strIP);
				rpc.addProperty("strMAC", User.strMAC);
				rpc.addProperty("strCustomerName", strCustomerName);
				// strTag is the MD5 output from EnCodeDAL for the name, sent in place of strCheck;
				// it depends only on the name, so one name gives one tag however many times it is
				// sent.
				rpc.addProperty("strTag", EnCodeDAL.encryptByMD5(strCustomerName));
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
				envelope.bodyOut = rpc;
				envelope.dotNet = false;
				envelope.setOutputSoapObject(rpc);
				HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
				transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				XMLReader xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				ResultHandler handler = new ResultHandler();
				xmlReader.setContentHandler(handler);
				// The reply is parsed with the same resolver-guarded reader setup as the other
				// calls.
				xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
				if (handler.result.State)
				{
					// On success the service's ID replaces the one assigned at the top, so the
					// stored ID is the service's value, not the argument.
					Customer.strCustomerID = handler.result.Detail;
					CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
											CBaseData.strCConfigTypeForCustomerID, Customer.strCustomerID);
					CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
											CBaseData.strCConfigTypeForCustomerName, strCustomerName);
				}
				result = handler.result;
			}
			catch (Exception ee)
			{
				// Converts the inner failure; unlike reg there is no second attempt with another
				// message.
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		catch (Exception e)
		{
			// Reached only if the inner catch itself throws, since the assignment above it is a
			// plain field write.
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Sends loginCustomerExtend3 with the name and its MD5 tag, the same shape as loginExtend2
	 * without an ID. The Result is returned without touching Customer or the stored settings, even
	 * when State is true.
	 */
	public static Result loginExtend3(String strCustomerName)
	{
		Result result;
		try
		{
			String strCommand = "loginCustomerExtend3";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", User.strUserID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			// Same tag rule as loginExtend2: the MD5 output for the name, with no identity values
			// mixed in.
			rpc.addProperty("strTag", EnCodeDAL.encryptByMD5(strCustomerName));
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// Detail is not read here; whatever it holds reaches the caller only through the
			// returned Result.
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Renames the current customer through changeCustomerNameExtend1. The ID comes from the shared
	 * Customer.strCustomerID, so it reflects the most recent reg or login call, or an empty string
	 * after logout. strUserID is not among the sent fields, yet the check value is still built
	 * from User.strUserID with IP and MAC. On success only the stored name is updated.
	 */
	public static Result changeNameExtend1(String strCustomerName, String strCode)
	{
		Result result;
		try
		{
			String strCommand = "changeCustomerNameExtend1";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			// Sends whatever Customer.strCustomerID holds at this moment.
			rpc.addProperty("strCustomerID", Customer.strCustomerID);
			rpc.addProperty("strIP", User.strIP);
			rpc.addProperty("strMAC", User.strMAC);
			rpc.addProperty("strCustomerName", strCustomerName);
			rpc.addProperty("strCode", strCode);
			// The check value uses the User identity even though the request carries the customer
			// ID in the first field.
			rpc.addProperty("strCheck",
							CheckDAL.create(User.strUserID, User.strIP, User.strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				// The in-memory ID is unchanged; only the stored name follows the rename.
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
										CBaseData.strCConfigTypeForCustomerName, strCustomerName);
			}
			// A false State leaves the stored name as it was and returns the service's message in
			// the Result.
			result = handler.result;
		}
		catch (Exception e)
		{
			try
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			catch (Exception ee)
			{
				result = ResultDAL.defeat(1, ee.getMessage());
			}
		}
		return result;
	}

	/**
	 * Runs entirely locally and contacts no service. It clears the in-memory customer ID and
	 * overwrites the stored name and password with empty strings; the stored customer ID setting
	 * is left as it is.
	 */
	public static Result logout(String strCustomerID)
	{
		Result result;
		try
		{
			// Cleared first, so even if a setCConfig call below throws, the in-memory session is
			// already gone.
			Customer.strCustomerID = "";
			CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
									CBaseData.strCConfigTypeForCustomerName, "");
			CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC,
									CBaseData.strCConfigTypeForPassword, "");
			// ResultDAL.success() builds the successful Result; nothing from a service is
			// included.
			result = ResultDAL.success();
		}
		catch (Exception e)
		{
			// Only setCConfig can fail here; its message becomes the failure detail.
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	//endregion 会话


	//region FPCustomerTaskExtend
	public static Result addCustomerTaskExtend(String strUserID, String strIP, String strMAC, FPCustomerTaskExtend model)
	{
		// Sends one task extension record to addCustomerTaskExtend as XML from
		// FPCustomerTaskExtendDAL.getXMLByModel. Identity comes from the parameters, not from
		// User, so the caller chooses the user, IP and MAC the request and its check value use.
		// The service's Result is returned unchanged, and a failure goes through a single catch
		// with no second attempt.
		Result result;
		try
		{
			String strCommand = "addCustomerTaskExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// The whole model travels as one XML string; an exception while building it fails the
			// call before anything is sent.
			rpc.addProperty("strXML", FPCustomerTaskExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one task extension record by strID; the ID string goes out as given and the reply is
	 * returned without a second parse.
	 */
	public static Result deleteCustomerTaskExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerTaskExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Same request shape as addCustomerTaskExtend under modifyCustomerTaskExtend. No separate ID
	 * parameter is sent, so the record to change is identified only by what the model's XML
	 * carries.
	 */
	public static Result modifyCustomerTaskExtend(String strUserID, String strIP, String strMAC, FPCustomerTaskExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerTaskExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerTaskExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches a page of task extension records. The filter template is filled from strWheres, then
	 * sent with strOrderBy as strOrder and the paging pair as ints. On success Detail is parsed
	 * again with FPCustomerTaskExtendHandler and its models become Result.Data; on failure Data is
	 * left as ResultHandler set it.
	 */
	public static Result getCustomerTaskExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerTaskExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			// The filled text replaces the parameter, so the service receives the filled filter,
			// not the caller's template.
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			// intStart and intCount are passed through unchecked; the service decides what
			// out-of-range values mean.
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				// The second parse gets its own factory, parser and reader, which is why the
				// resolver is set again just below.
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerTaskExtendHandler handlerData = new FPCustomerTaskExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// Detail holds the records as XML text with no single enclosing element; wrapping
				// it in a result element supplies the one root that XML requires. With two records
				// side by side in Detail, the parsed text is one result element holding both, and
				// the handler sees each as a child of it.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// Data receives the handler's own models collection, not a copy made here.
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one task extension record by strID, parsing Detail the same way as the list call but
	 * keeping only models.get(0). If the handler found no record, get(0) throws and the catch
	 * returns a failed Result with code 1 in place of the successful one; if it found several,
	 * only the first is kept.
	 */
	public static Result getCustomerTaskExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerTaskExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerTaskExtendHandler handlerData = new FPCustomerTaskExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// Data holds a single model here, unlike the list call where it holds the
				// collection.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerTaskExtend


	//region FPCustomerPeriodExtend
	public static Result addCustomerPeriodExtend(String strUserID, String strIP, String strMAC, FPCustomerPeriodExtend model)
	{
		// Sends one period extension record to addCustomerPeriodExtend, serialized by
		// FPCustomerPeriodExtendDAL.getXMLByModel into strXML. Identity and check value come from
		// the parameters, and the service's Result is returned as parsed.
		Result result;
		try
		{
			String strCommand = "addCustomerPeriodExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPeriodExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one period extension record by strID and returns the service's Result; no local
	 * state is touched.
	 */
	public static Result deleteCustomerPeriodExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerPeriodExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Sends the period model's XML under modifyCustomerPeriodExtend; as with add, the model's XML
	 * alone identifies the record.
	 */
	public static Result modifyCustomerPeriodExtend(String strUserID, String strIP, String strMAC, FPCustomerPeriodExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerPeriodExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPeriodExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages period extension records with the same filter, order and paging fields as the task
	 * list call, then parses Detail with FPCustomerPeriodExtendHandler into Result.Data on
	 * success.
	 */
	public static Result getCustomerPeriodExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPeriodExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			// Sent after filling, so the service never sees the question-mark placeholders of the
			// template.
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// The second parse happens only on a true State; a failed State keeps whatever Detail
			// the service sent, unparsed.
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPeriodExtendHandler handlerData = new FPCustomerPeriodExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// The result wrapper gives the record fragment one root element before the period
				// handler reads it.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one period extension record by strID; only the first parsed model is kept, and an
	 * empty parse turns into a failed Result through the catch.
	 */
	public static Result getCustomerPeriodExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPeriodExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPeriodExtendHandler handlerData = new FPCustomerPeriodExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// get(0) picks the first record; with none, the exception replaces the successful
				// Result with a code 1 failure.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerPeriodExtend


	//region FPCustomerTwitterExtend
	public static Result addCustomerTwitterExtend(String strUserID, String strIP, String strMAC, FPCustomerTwitterExtend model)
	{
		// Sends one twitter extension record, serialized by
		// FPCustomerTwitterExtendDAL.getXMLByModel, under addCustomerTwitterExtend, and returns
		// the parsed reply.
		Result result;
		try
		{
			String strCommand = "addCustomerTwitterExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Serialization happens inside the try, so a model that cannot be turned into XML
			// yields a failed Result rather than an exception.
			rpc.addProperty("strXML", FPCustomerTwitterExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one twitter extension record by strID with the caller's identity and check value.
	 */
	public static Result deleteCustomerTwitterExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerTwitterExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Modifies a twitter extension record from the model's XML under modifyCustomerTwitterExtend;
	 * no ID is sent apart from what the XML holds.
	 */
	public static Result modifyCustomerTwitterExtend(String strUserID, String strIP, String strMAC, FPCustomerTwitterExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerTwitterExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerTwitterExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages twitter extension records; Detail is parsed with FPCustomerTwitterExtendHandler into
	 * Result.Data when State is true.
	 */
	public static Result getCustomerTwitterExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerTwitterExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// Only a successful reply is parsed for records; on failure Data stays as
			// ResultHandler left it.
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerTwitterExtendHandler handlerData = new FPCustomerTwitterExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// Wrapping the records in a result element gives the fragment the single root the
				// parser needs.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one twitter extension record by strID and keeps the first parsed model.
	 */
	public static Result getCustomerTwitterExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerTwitterExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerTwitterExtendHandler handlerData = new FPCustomerTwitterExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// An empty parse makes get(0) throw, so the caller gets a failed Result with code
				// 1 instead of a success with no data.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerTwitterExtend


	//region FPCustomerPhotoExtend
	public static Result addCustomerPhotoExtend(String strUserID, String strIP, String strMAC, FPCustomerPhotoExtend model)
	{
		// Sends one photo extension record under addCustomerPhotoExtend, with XML from
		// FPCustomerPhotoExtendDAL.getXMLByModel and identity from the parameters.
		Result result;
		try
		{
			String strCommand = "addCustomerPhotoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPhotoExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one photo extension record by strID; the reply is returned as parsed, with no record
	 * data.
	 */
	public static Result deleteCustomerPhotoExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerPhotoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Modifies a photo extension record from the model's XML under modifyCustomerPhotoExtend.
	 */
	public static Result modifyCustomerPhotoExtend(String strUserID, String strIP, String strMAC, FPCustomerPhotoExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerPhotoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPhotoExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages photo extension records; on success FPCustomerPhotoExtendHandler fills Result.Data
	 * from Detail.
	 */
	public static Result getCustomerPhotoExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPhotoExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			// The record parse is skipped on failure, so Data is only set from a successful reply.
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPhotoExtendHandler handlerData = new FPCustomerPhotoExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// Detail is wrapped in a result element before parsing, since the records in it
				// have no common root.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one photo extension record by strID and keeps only the first model parsed from
	 * Detail.
	 */
	public static Result getCustomerPhotoExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPhotoExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPhotoExtendHandler handlerData = new FPCustomerPhotoExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// With no parsed record, get(0) throws and the catch returns a code 1 failure in
				// place of the service's success.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerPhotoExtend


	//region FPCustomerVoiceExtend
	public static Result addCustomerVoiceExtend(String strUserID, String strIP, String strMAC, FPCustomerVoiceExtend model)
	{
		// Sends one voice extension record under addCustomerVoiceExtend, with XML from
		// FPCustomerVoiceExtendDAL.getXMLByModel; the reply is returned as parsed.
		Result result;
		try
		{
			String strCommand = "addCustomerVoiceExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerVoiceExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one voice extension record by strID with the caller's identity and check value.
	 */
	public static Result deleteCustomerVoiceExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerVoiceExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Modifies a voice extension record from the model's XML under modifyCustomerVoiceExtend; the
	 * XML alone identifies the record.
	 */
	public static Result modifyCustomerVoiceExtend(String strUserID, String strIP, String strMAC, FPCustomerVoiceExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerVoiceExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerVoiceExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages voice extension records; on a true State, FPCustomerVoiceExtendHandler parses Detail
	 * and its models become Result.Data.
	 */
	public static Result getCustomerVoiceExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerVoiceExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerVoiceExtendHandler handlerData = new FPCustomerVoiceExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// The result wrapper supplies one root element around the records text before the
				// voice handler reads it.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one voice extension record by strID and keeps the first parsed model as Data.
	 */
	public static Result getCustomerVoiceExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerVoiceExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerVoiceExtendHandler handlerData = new FPCustomerVoiceExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// get(0) throws if the voice handler found nothing, which turns the call into a
				// code 1 failure.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerVoiceExtend


	//region FPCustomerVideoExtend
	public static Result addCustomerVideoExtend(String strUserID, String strIP, String strMAC, FPCustomerVideoExtend model)
	{
		// Sends one video extension record under addCustomerVideoExtend, with XML from
		// FPCustomerVideoExtendDAL.getXMLByModel and the caller's identity.
		Result result;
		try
		{
			String strCommand = "addCustomerVideoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerVideoExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one video extension record by strID and returns the service's Result.
	 */
	public static Result deleteCustomerVideoExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerVideoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Modifies a video extension record from the model's XML under modifyCustomerVideoExtend.
	 */
	public static Result modifyCustomerVideoExtend(String strUserID, String strIP, String strMAC, FPCustomerVideoExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerVideoExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerVideoExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages video extension records; on success FPCustomerVideoExtendHandler turns Detail into the
	 * models placed in Result.Data.
	 */
	public static Result getCustomerVideoExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerVideoExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerVideoExtendHandler handlerData = new FPCustomerVideoExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// Detail gets a result element around it so the records parse as children of one
				// root.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one video extension record by strID; the first model parsed from Detail becomes
	 * Data.
	 */
	public static Result getCustomerVideoExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerVideoExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerVideoExtendHandler handlerData = new FPCustomerVideoExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// If no record was parsed, get(0) throws and the caller receives a code 1 failure
				// instead.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}
	//endregion FPCustomerVideoExtend


	//region FPCustomerPositionExtend
	public static Result addCustomerPositionExtend(String strUserID, String strIP, String strMAC, FPCustomerPositionExtend model)
	{
		// Sends one position extension record under addCustomerPositionExtend, with XML from
		// FPCustomerPositionExtendDAL.getXMLByModel and the caller's identity and check value.
		Result result;
		try
		{
			String strCommand = "addCustomerPositionExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPositionExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Deletes one position extension record by strID; the reply is returned without a record
	 * parse.
	 */
	public static Result deleteCustomerPositionExtend(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "deleteCustomerPositionExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Modifies a position extension record from the model's XML under
	 * modifyCustomerPositionExtend; no separate ID parameter is sent.
	 */
	public static Result modifyCustomerPositionExtend(String strUserID, String strIP, String strMAC, FPCustomerPositionExtend model)
	{
		Result result;
		try
		{
			String strCommand = "modifyCustomerPositionExtend";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strXML", FPCustomerPositionExtendDAL.getXMLByModel(model));
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Pages position extension records; on a true State, FPCustomerPositionExtendHandler parses
	 * Detail and its models become Result.Data.
	 */
	public static Result getCustomerPositionExtendList(String strUserID, String strIP, String strMAC, String strWhere, String[] strWheres, String strOrderBy, int intStart, int intCount)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPositionExtendList";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			// Each value fills the next ? as a quoted literal
			strWhere=SBaseDataDAL.fillWhere(strWhere, strWheres);
			rpc.addProperty("strWhere", strWhere);
			rpc.addProperty("strOrder", strOrderBy);
			rpc.addProperty("intStart", intStart);
			rpc.addProperty("intCount", intCount);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPositionExtendHandler handlerData = new FPCustomerPositionExtendHandler();
				xmlReader.setContentHandler(handlerData);
				// The result wrapper gives the records one root element before the position
				// handler reads them.
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				handler.result.Data = handlerData.models;
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches one position extension record by strID and keeps only the first parsed model.
	 */
	public static Result getCustomerPositionExtendDetail(String strUserID, String strIP, String strMAC, String strID)
	{
		Result result;
		try
		{
			String strCommand = "getCustomerPositionExtendDetail";
			SoapObject rpc = new SoapObject(WS.strWebServiceNameSpace, strCommand);
			rpc.addProperty("strUserID", strUserID);
			rpc.addProperty("strIP", strIP);
			rpc.addProperty("strMAC", strMAC);
			rpc.addProperty("strID", strID);
			rpc.addProperty("strCheck",
							CheckDAL.create(strUserID, strIP, strMAC).Detail);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.bodyOut = rpc;
			envelope.dotNet = false;
			envelope.setOutputSoapObject(rpc);
			HttpTransportSE transport = new HttpTransportSE(WS.strWebServiceUrl);
			transport.call(WS.strWebServiceNameSpace + "/" + strCommand, envelope);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
			ResultHandler handler = new ResultHandler();
			xmlReader.setContentHandler(handler);
			xmlReader.parse(new InputSource(new StringReader(envelope.getResponse().toString())));
			if (handler.result.State)
			{
				factory = SAXParserFactory.newInstance();
				parser = factory.newSAXParser();
				xmlReader = parser.getXMLReader();
				xmlReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
				FPCustomerPositionExtendHandler handlerData = new FPCustomerPositionExtendHandler();
				xmlReader.setContentHandler(handlerData);
				xmlReader.parse(new InputSource(new StringReader("<result>" + handler.result.Detail + "</result>")));
				// With no parsed record, get(0) throws and the catch returns a code 1 failure in
				// place of the success.
				handler.result.Data = handlerData.models.get(0);
			}
			result = handler.result;
		}
		catch (Exception e)
		{
			result = ResultDAL.defeat(1, e.getMessage());
		}
		// Returns either the service's Result, possibly carrying the parsed model, or the failure
		// built in the catch.
		return result;
	}
	//endregion FPCustomerPositionExtend
}
