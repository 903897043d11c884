/*
 * Tests ImageDAL's image download and the two families of HttpDAL GET and POST calls against an
 * embedded HttpServer on the loopback address. Before each test, startServer encodes a small PNG,
 * then serves that picture and an echo handler. After each test, stopServer shuts the server down,
 * so every test gets a fresh server and port. The echo reply shows exactly which method, raw query
 * and body the client sent. The status codes show how HttpDAL reports a failed request in
 * Result.State and Result.Code.
 */
package com.cj5260.common.dal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.model.Result;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ImageDAL's network image and HttpDAL's GET and POST, against a server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
	private HttpServer server;
	private String base;
	private byte[] png;

	@Before
	public void startServer() throws Exception {
		Bitmap image = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.rgb(10, 120, 240));
		png = ImageDAL.getBytes(image);
		// Port 0 asks the system for any free port, and backlog 0 leaves the queue length to the
		// system default. The port actually bound is read back into base once the server runs.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// /echo answers "METHOD query|body"; /image.png the picture; anything else 404.
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// The body is read on every request, so a POST's form body is consumed before the
			// reply is sent.
			byte[] body = exchange.getRequestBody().readAllBytes();
			// For example, a GET with query q=1 echoes "GET q=1|". A POST with no query echoes
			// "POST null|" and then its body, because getRawQuery returns null and string
			// concatenation prints it.
			byte[] reply = path.equals("/image.png") ? png : (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
					+ "|" + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
			// /coded gives the same echo with an extra Content-Encoding header, so the
			// connection-based calls must still read the body.
			if (path.equals("/coded"))
				exchange.getResponseHeaders().add("Content-Encoding", "identity");
			// Only the three known paths get 200. Any other path gets 404 with the echo text as
			// its body, which is what the failure assertions read through Result.Code.
			exchange.sendResponseHeaders(path.equals("/image.png") || path.equals("/echo") || path.equals("/coded") ? 200 : 404, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void imageIsFetchedAndDecoded() throws Exception {
		// The downloaded bytes must equal the served PNG byte for byte, and a 404 gives null
		// rather than the error body.
		assertArrayEquals(png, ImageDAL.getImage(base + "/image.png"));
		Bitmap bitmap = ImageDAL.getBitmap(base + "/image.png");
		assertEquals(3, bitmap.getWidth());
		assertEquals(Color.rgb(10, 120, 240), bitmap.getPixel(2, 1));
		assertNull(ImageDAL.getImage(base + "/missing.png"));
	}

	@Test
	public void apacheClientGetsAndPostsForms() throws Exception {
		// The space becomes '+' and the non-ASCII text is percent-encoded from its UTF-8 bytes,
		// the usual form encoding. The empty part after the bar shows a GET sends no body.
		Result get = HttpDAL.get(base + "/echo", null, Arrays.<NameValuePair>asList(new BasicNameValuePair("q", "足迹 1")));
		assertTrue(get.State);
		assertEquals("GET q=%E8%B6%B3%E8%BF%B9+1|", get.Data);
		Result post = HttpDAL.post(base + "/echo", "UTF-8", Arrays.<NameValuePair>asList(new BasicNameValuePair("a", "x&y")));
		// The ampersand inside the value is escaped as %26, so it cannot split the pair.
		assertEquals("POST null|a=x%26y", post.Data);
		Result missing = HttpDAL.get(base + "/missing");
		assertFalse(missing.State);
		// On failure Result.Code carries the HTTP status.
		assertEquals(404, missing.Code);
	}

	@Test
	public void connectionGetsAndPostsForms() throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("a", "x y");
		assertEquals("GET a=x+y|", HttpDAL.get(base + "/echo", params).Data);
		Result post = HttpDAL.post(base + "/echo", new HashMap<String, String>(), params);
		assertTrue(post.State);
		assertEquals("POST null|a=x+y", post.Data);
		assertEquals("GET a=x+y|", HttpDAL.get(base + "/coded", params).Data);
		assertEquals("POST null|a=x+y", HttpDAL.post(base + "/coded", new HashMap<String, String>(), params).Data);
		// An empty byte-array body is still posted, and the 404 is reported the same way as with
		// the Apache client.
		Result missing = HttpDAL.post(base + "/missing", new HashMap<String, String>(), new byte[0]);
		assertFalse(missing.State);
		assertEquals(404, missing.Code);
	}
}
