// Stands in for the two public SOAP web services that com.cj5260.common.dal.WSDAL calls and that
// can't be reached here: the mobile number area service (getMobileCodeInfo, namespace
// http://WebXml.com.cn/) and the currency converter (ConversionRate, namespace
// http://www.webserviceX.NET/). A SOAP 1.1 server on loopback that answers both operations, at any
// path, from its own data file (PublicWebServices.txt beside this file: number prefixes to areas,
// and what one US dollar is worth in each currency).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class PublicWebServices {
	/** The data file as the tests find it, from the project's folder. */
	public static final String DATA = "stubs/server/stubs/server/PublicWebServices.txt";
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	private final Map<String, String> areas = new HashMap<>();
	private final Map<String, BigDecimal> perDollar = new HashMap<>();
	private HttpServer http;

	public PublicWebServices(Path data) throws IOException {
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			String[] words = line.trim().split("\\s+", 3);
			if (words[0].equals("phone"))
				areas.put(words[1], words[2]);
			else if (words[0].equals("rate"))
				perDollar.put(words[1], new BigDecimal(words[2]));
		}
	}

	/** Listens on a free loopback port. */
	public void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::soap);
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	private void soap(HttpExchange exchange) throws IOException {
		try {
			Element operation = null;
			Map<String, String> params = new HashMap<>();
			try {
				operation = FootprintServer.operation(exchange.getRequestBody());
				for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling())
					if (n instanceof Element)
						params.put(FootprintServer.name(n), n.getTextContent().trim());
			} catch (Exception e) {
				FootprintServer.fault(exchange, "Client", "not a SOAP 1.1 request: " + e);
				return;
			}
			String name = FootprintServer.name(operation), answer;
			if (name.equals("getMobileCodeInfo"))
				answer = mobileCodeInfo(params.getOrDefault("mobileCode", ""));
			else if (name.equals("ConversionRate"))
				answer = conversionRate(params.get("FromCurrency"), params.get("ToCurrency"));
			else
				answer = null;
			if (answer == null) {
				FootprintServer.fault(exchange, "Client", "no " + name + " for " + params);
				return;
			}
			FootprintServer.send(exchange, 200, "text/xml; charset=utf-8", "<soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><" + name + "Response xmlns=\""
					+ operation.getNamespaceURI() + "\"><" + name + "Result>" + FootprintServer.escape(answer) + "</" + name + "Result></" + name
					+ "Response></soap:Body></soap:Envelope>");
		} finally {
			exchange.close();
		}
	}

	/** "number：area card" from the longest known prefix of an 11-digit number. */
	private String mobileCodeInfo(String number) {
		if (!number.matches("1\\d{10}"))
			return "手机号码错误";
		for (int length = number.length(); length > 0; length--) {
			String area = areas.get(number.substring(0, length));
			if (area != null)
				return number + "：" + area;
		}
		return "没有此号码记录";
	}

	/** How much one unit of from is worth in to, to four places; null for an unknown currency. */
	private String conversionRate(String from, String to) {
		BigDecimal fromRate = perDollar.get(from), toRate = perDollar.get(to);
		if (fromRate == null || toRate == null)
			return null;
		return toRate.divide(fromRate, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}
}
