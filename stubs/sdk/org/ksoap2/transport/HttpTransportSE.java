// Stand-in for the ksoap2 SOAP client library: the SOAP 1.1 transport. call() writes the envelope's
// bodyOut (a SoapObject) as a SOAP 1.1 envelope, POSTs it to the URL over HttpURLConnection with
// the SOAPAction header, parses the reply envelope with the JDK's namespace-aware DOM parser and
// sets envelope.bodyIn to the body's first element as a SoapObject (child elements become its
// properties: their unescaped text, or a nested SoapObject). A Fault or a non-200 reply throws.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class HttpTransportSE {
	private static final int TIMEOUT = 20000;

	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws Exception {
		byte[] request = write(envelope).getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			if (soapAction != null) {
				conn.setRequestProperty("SOAPAction", soapAction);
			}
			conn.setFixedLengthStreamingMode(request.length);
			OutputStream out = conn.getOutputStream();
			out.write(request);
			out.close();

			int code = conn.getResponseCode();
			byte[] reply = readAll(code < 400 ? conn.getInputStream() : conn.getErrorStream());
			Object body;
			try {
				body = parse(reply);
			} catch (Exception ex) {
				if (code == HttpURLConnection.HTTP_OK) {
					throw ex;
				}
				body = null;
			}
			if (body instanceof SoapFault) {
				envelope.bodyIn = body;
				throw (SoapFault) body;
			}
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
			}
			envelope.bodyIn = body;
		} finally {
			conn.disconnect();
		}
	}

	private static String write(SoapEnvelope envelope) {
		SoapObject call = (SoapObject) envelope.bodyOut;
		boolean dotNet = envelope instanceof SoapSerializationEnvelope
				&& ((SoapSerializationEnvelope) envelope).dotNet;
		String ns = call.getNamespace();
		StringBuilder xml = new StringBuilder();
		xml.append("<v:Envelope xmlns:i=\"").append(SoapEnvelope.XSI)
				.append("\" xmlns:d=\"").append(SoapEnvelope.XSD)
				.append("\" xmlns:c=\"").append(SoapEnvelope.ENC)
				.append("\" xmlns:v=\"").append(SoapEnvelope.ENV).append("\">")
				.append("<v:Header /><v:Body>");
		// dotNet: the parameters inherit the method's namespace; else they are unqualified.
		String tag;
		if (ns == null || ns.length() == 0) {
			tag = call.getName();
			xml.append('<').append(tag).append('>');
		} else if (dotNet) {
			tag = call.getName();
			xml.append('<').append(tag).append(" xmlns=\"").append(escape(ns)).append("\">");
		} else {
			tag = "n0:" + call.getName();
			xml.append('<').append(tag).append(" xmlns:n0=\"").append(escape(ns)).append("\">");
		}
		for (int i = 0; i < call.getPropertyCount(); i++) {
			String name = call.getPropertyName(i);
			Object value = call.getProperty(i);
			if (value == null) {
				xml.append('<').append(name).append(" i:null=\"true\" />");
			} else {
				// Here only Integer is typed d:int, and every other non-null value, Boolean and
				// Long included, goes out as d:string through toString. ksoap2 itself marks
				// booleans and longs with their own XSD types.
				String type = value instanceof Integer ? "d:int" : "d:string";
				xml.append('<').append(name).append(" i:type=\"").append(type).append("\">")
						.append(escape(value.toString())).append("</").append(name).append('>');
			}
		}
		xml.append("</").append(tag).append("></v:Body></v:Envelope>");
		return xml.toString();
	}

	private static String escape(String text) {
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\r': escaped.append("&#13;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/** The first element of the reply's Body, as a SoapObject or a SoapFault. */
	private static Object parse(byte[] reply) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new DefaultHandler()); // throws on fatal errors, prints nothing
		Element root = builder.parse(new ByteArrayInputStream(reply)).getDocumentElement();
		if (!"Envelope".equals(root.getLocalName())) {
			throw new IOException("Not a SOAP envelope: " + root.getNodeName());
		}
		Element body = child(root, "Body");
		Element first = body == null ? null : child(body, null);
		if (first == null) {
			throw new IOException("SOAP envelope without a body element");
		}
		if ("Fault".equals(first.getLocalName())) {
			return new SoapFault(text(child(first, "faultcode")), text(child(first, "faultstring")));
		}
		return toSoapObject(first);
	}

	private static SoapObject toSoapObject(Element element) {
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				Element property = (Element) node;
				Object value;
				if (child(property, null) != null) {
					value = toSoapObject(property);
				} else if ("true".equals(property.getAttributeNS(SoapEnvelope.XSI, "nil"))
						|| "true".equals(property.getAttributeNS(SoapEnvelope.XSI, "null"))) {
					value = null;
				} else {
					// A leaf element gives its text as a plain String here, whereas ksoap2 gives a
					// SoapPrimitive for a leaf without an xsi:type. getResponse() therefore
					// returns a String where the library would return a SoapPrimitive.
					value = property.getTextContent();
				}
				object.addProperty(property.getLocalName(), value);
			}
		}
		return object;
	}

	/** The first child element with this local name (any name when null), or null. */
	private static Element child(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
				return (Element) node;
			}
		}
		return null;
	}

	private static String text(Element element) {
		return element == null ? null : element.getTextContent();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				all.write(buffer, 0, n);
			}
			in.close();
		}
		return all.toByteArray();
	}
}
