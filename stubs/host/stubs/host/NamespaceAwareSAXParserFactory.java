/*
 * Host stand-in: the SAX parser factory the Android platform gives by default.
 * On a device SAXParserFactory.newInstance() is namespace-aware, so the app's
 * handlers, which compare localName, see their elements. Under Robolectric the
 * JDK's factory is used instead; this one hands on to it with namespace
 * awareness on. It is selected with the system property
 * javax.xml.parsers.SAXParserFactory (set for the tests and the start command).
 */
package stubs.host;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class NamespaceAwareSAXParserFactory extends SAXParserFactory {
	private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

	public NamespaceAwareSAXParserFactory() {
		factory.setNamespaceAware(true);
	}

	@Override
	public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		return factory.newSAXParser();
	}

	@Override
	public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		factory.setFeature(name, value);
	}

	@Override
	public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		return factory.getFeature(name);
	}
}
