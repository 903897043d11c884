// Stands in for the app's back end, which can't be had: a small SOAP 1.1 server over HTTP that
// answers every operation the client's lib.dal.business.server.* and FileExtendDAL send, keeps
// its data in Store (H2), prints phone codes on the console in place of the SMS gateway, and
// serves uploaded files by plain HTTP GET under /files/.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class FootprintServer {

	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final Pattern TABLE_OPERATION = Pattern.compile("(add|modify|delete)(\\w+)|get(\\w+?)(List|Detail)");
	private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

	private final int port;
	private final String jdbcUrl;
	private final String fileFolder;
	private final SecureRandom random = new SecureRandom();
	/** Purpose key ("login|name" or "name|customerID|phone") to {code, expiry ms}. */
	private final Map<String, String[]> codes = new HashMap<>();
	private final Map<String, String> lastCodes = new HashMap<>();
	private HttpServer http;
	private ExecutorService executor;
	private Store store;
	private Path files;

	/** Port 0 takes a free port; an in-memory store and a new temporary file folder. */
	public FootprintServer(int port) {
		this(port, "jdbc:h2:mem:", null);
	}

	/** fileFolder null means a new temporary folder. */
	public FootprintServer(int port, String jdbcUrl, String fileFolder) {
		this.port = port;
		this.jdbcUrl = jdbcUrl;
		this.fileFolder = fileFolder;
	}

	public static void main(String[] args) throws Exception {
		FootprintServer server = new FootprintServer(Integer.getInteger("footprint.server.port", 8090),
				System.getProperty("footprint.server.db", "jdbc:h2:mem:"), System.getProperty("footprint.server.files"));
		server.start();
		System.out.println("Footprint back-end stand-in: SOAP at http://localhost:" + server.getPort() + "/footprint, files at http://localhost:"
				+ server.getPort() + "/files/ (store " + server.jdbcUrl + ", folder " + server.files + ")");
	}

	public synchronized void start() throws Exception {
		files = (fileFolder == null ? Files.createTempDirectory("footprint-files") : Files.createDirectories(Paths.get(fileFolder)))
				.toAbsolutePath().normalize();
		store = new Store(jdbcUrl);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/footprint", this::soap);
		http.createContext("/files/", this::file);
		executor = Executors.newCachedThreadPool();
		http.setExecutor(executor);
		http.start();
	}

	public synchronized void stop() throws Exception {
		http.stop(0);
		executor.shutdownNow();
		store.close();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** The last code "sent by SMS" to this phone, or null. */
	public synchronized String lastCode(String phone) {
		return lastCodes.get(phone);
	}

	//region HTTP

	private void soap(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod())) {
				send(exchange, 405, "text/plain", "POST a SOAP 1.1 envelope here");
				return;
			}
			Element operation = null;
			Map<String, String> params = new HashMap<>();
			try {
				operation = operation(exchange.getRequestBody());
				for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling())
					if (n instanceof Element && !"true".equals(((Element) n).getAttributeNS(XSI, "null"))
							&& !"true".equals(((Element) n).getAttributeNS(XSI, "nil")))
						params.put(name(n), n.getTextContent());
			} catch (Exception e) {
				fault(exchange, "Client", "not a SOAP 1.1 request: " + e);
				return;
			}
			String result;
			try {
				result = call(name(operation), params);
			} catch (UnsupportedOperationException e) {
				fault(exchange, "Client", "unknown operation " + name(operation));
				return;
			} catch (Exception e) {
				result = result(false, 1, String.valueOf(e.getMessage()));
			}
			String ns = operation.getNamespaceURI(), wrapper = (ns == null || ns.isEmpty() ? "" : "n:") + name(operation) + "Response";
			send(exchange, 200, "text/xml; charset=utf-8", "<soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><" + wrapper
					+ (ns == null || ns.isEmpty() ? "" : " xmlns:n=\"" + escape(ns) + "\"") + "><return>" + escape(result)
					+ "</return></" + wrapper + "></soap:Body></soap:Envelope>");
		} finally {
			exchange.close();
		}
	}

	private void file(HttpExchange exchange) throws IOException {
		try {
			Path file = inside(exchange.getRequestURI().getPath().substring("/files/".length()));
			if (!"GET".equals(exchange.getRequestMethod()) || file == null || !Files.isRegularFile(file))
				send(exchange, 404, "text/plain", "not found");
			else {
				byte[] body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
		} finally {
			exchange.close();
		}
	}

	static void fault(HttpExchange exchange, String code, String message) throws IOException {
		send(exchange, 500, "text/xml; charset=utf-8", "<soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><soap:Fault><faultcode>soap:"
				+ code + "</faultcode><faultstring>" + escape(message) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
	}

	static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	//endregion

	//region operations

	/** Answers one operation with the result document the client's ResultHandler reads. */
	private synchronized String call(String operation, Map<String, String> params) throws Exception {
		String name = params.getOrDefault("strCustomerName", "");
		switch (operation) {
		case "regCustomer": {
			if (name.isEmpty())
				return result(false, 1, "the customer name is empty");
			if (store.customer(name) != null)
				return result(false, 1, "the customer name " + name + " is already registered");
			return identified(String.valueOf(store.addCustomer(name, params.getOrDefault("strPWD", ""))));
		}
		case "loginCustomer": {
			String[] customer = store.customer(name);
			if (customer == null || !customer[1].equals(params.getOrDefault("strPWD", "")))
				return result(false, 300, "wrong customer name or password");
			return identified(customer[0]);
		}
		case "loginCustomerExtend2":
		case "loginCustomerExtend3": {
			String[] customer = store.customer(name);
			if (customer == null || !md5(name).equalsIgnoreCase(params.getOrDefault("strTag", "")))
				return result(false, 300, "unknown customer " + name);
			return identified(customer[0]);
		}
		case "getCustomerLoginCode": {
			if (store.customer(name) == null)
				return result(false, 300, "unknown customer " + name);
			return sendCode("login|" + name, params.getOrDefault("strPhone", ""));
		}
		case "loginCustomerExtend1": {
			String[] customer = store.customer(name);
			if (customer == null || !useCode("login|" + name, params.get("strCode")))
				return result(false, 1, "wrong or expired code");
			return identified(customer[0]);
		}
		case "getCustomerChangeNameCode": {
			String id = params.getOrDefault("strCustomerID", "");
			if (!store.customerExists(id))
				return result(false, 300, "unknown customer " + id);
			String phone = params.getOrDefault("strPhone", "");
			return sendCode("name|" + id + "|" + phone, phone);
		}
		case "changeCustomerNameExtend1": {
			// The new name is the phone the code was sent to. If another customer already has it,
			// this device joins that account and the old account's rows move to it.
			String id = params.getOrDefault("strCustomerID", "");
			if (!useCode("name|" + id + "|" + name, params.get("strCode")))
				return result(false, 1, "wrong or expired code");
			String[] other = store.customer(name);
			if (other != null && !other[0].equals(id)) {
				store.rekeyCustomer(id, other[0]);
				return identified(other[0]);
			}
			store.renameCustomer(id, name);
			return identified(id);
		}
		case "preuploadFile":
			return result(true, 1, "<resultforpreuploadfile>" + Store.field("path", "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))
					+ Store.field("filename", UUID.randomUUID().toString().replace("-", "")) + "</resultforpreuploadfile>");
		case "uploadFileByBase64":
		case "uploadsFileByBase64": {
			Path file = inside(params.getOrDefault("strPath", "") + "/" + params.getOrDefault("strFileName", "") + params.getOrDefault("strExt", ""));
			if (file == null || params.getOrDefault("strFileName", "").isEmpty())
				return result(false, 1, "the file lies outside the file folder");
			Files.createDirectories(file.getParent());
			byte[] data = Base64.getMimeDecoder().decode(params.getOrDefault("strData", ""));
			try (RandomAccessFile out = new RandomAccessFile(file.toFile(), "rw")) {
				if (operation.equals("uploadFileByBase64"))
					out.setLength(0);
				else
					out.seek(Long.parseLong(params.getOrDefault("strPosition", "0").trim()));
				out.write(data);
			}
			return result(true, 1, "");
		}
		case "createFileForDownload": {
			// The configuration is written to a new file that can then be fetched under /files/.
			String path = "download/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + UUID.randomUUID().toString().replace("-", "");
			Files.createDirectories(inside(path).getParent());
			Files.write(inside(path), params.getOrDefault("strConfig", "").getBytes(StandardCharsets.UTF_8));
			return result(true, 1, path);
		}
		default:
			return table(operation, params);
		}
	}

	/** add, modify, delete, get…List and get…Detail of the model tables. */
	private String table(String operation, Map<String, String> params) throws Exception {
		Matcher m = TABLE_OPERATION.matcher(operation);
		String model = !m.matches() ? null : m.group(2) != null ? m.group(2) : m.group(3);
		if (model == null || !Store.MODELS.containsKey(model))
			throw new UnsupportedOperationException(operation);
		String xml = params.getOrDefault("strXML", ""), id = params.getOrDefault("strID", "");
		switch (m.group(1) != null ? m.group(1) : m.group(4)) {
		case "add":
			return identified(String.valueOf(store.add(model, xml)));
		case "modify":
			return store.modify(model, xml) ? result(true, 1, "") : result(false, 300, "not found");
		case "delete":
			return store.delete(model, id) ? result(true, 1, "") : result(false, 300, "not found");
		case "Detail": {
			String record = store.detail(model, id);
			return record != null ? result(true, 1, record) : result(false, 300, "not found");
		}
		default: {
			// intCount 0 asks for the number of matching rows only; a page answers its own size.
			String where = params.getOrDefault("strWhere", "");
			int start = Integer.parseInt(params.getOrDefault("intStart", "0").trim()), count = Integer.parseInt(params.getOrDefault("intCount", "0").trim());
			if (count == 0)
				return result(true, store.count(model, where), "");
			List<String> records = store.list(model, where, params.getOrDefault("strOrder", ""), start, count);
			return result(true, records.size(), String.join("", records));
		}
		}
	}

	private static String identified(String id) {
		return result(true, Integer.parseInt(id), id);
	}

	private String sendCode(String purpose, String phone) {
		if (!phone.matches("\\+?\\d{5,20}"))
			return result(false, 1, "please enter a correct phone number");
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(purpose, new String[] { code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS) });
		lastCodes.put(phone, code);
		System.out.println("SMS to " + phone + ": your footprint verification code is " + code);
		return result(true, 1, "");
	}

	/** True once for the code last sent for this purpose, within its lifetime. */
	private boolean useCode(String purpose, String code) {
		String[] sent = codes.get(purpose);
		if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() > Long.parseLong(sent[1]))
			return false;
		codes.remove(purpose);
		return true;
	}

	//endregion

	//region helpers

	/** The result document: Detail is plainly XML-escaped, so SAX hands every markup character over as its own chunk. */
	private static String result(boolean state, int code, String detail) {
		return "<result><state>" + state + "</state><code>" + code + "</code><desc></desc><detail>" + escape(detail) + "</detail></result>";
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}

	/** The file of a relative path under the file folder, or null when it would lie outside. */
	private Path inside(String relative) {
		Path file = files.resolve(relative.replace('\\', '/').replaceFirst("^/+", "")).normalize();
		return file.startsWith(files) && !file.equals(files) ? file : null;
	}

	/** The operation a SOAP request calls: the first element of its envelope's Body. */
	static Element operation(InputStream request) throws Exception {
		Element envelope = parse(new InputSource(request)).getDocumentElement();
		for (Node n = envelope.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name(n).equals("Body"))
				return firstElement(n.getFirstChild());
		return null;
	}

	static Document parse(InputSource source) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(source);
	}

	static String name(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static Element firstElement(Node node) {
		while (node != null && !(node instanceof Element))
			node = node.getNextSibling();
		return (Element) node;
	}

	//endregion
}
