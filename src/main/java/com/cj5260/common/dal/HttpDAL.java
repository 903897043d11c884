/*
 * Sends HTTP GET and POST requests and wraps the outcome in a Result: success with the body text
 * on status 200, failure with the status code otherwise. Overloads taking NameValuePair lists use
 * a new Apache DefaultHttpClient per call, shut its connection manager down afterward and catch
 * every exception into a failed Result. Overloads taking HashMaps build the form or query string
 * themselves and open an HttpURLConnection with a 3000 ms connect timeout. They pass that
 * connection to reply, which reads the body and asks charsetOf for the text encoding; exceptions
 * there propagate after the connection is disconnected.
 */
package com.cj5260.common.dal;

import com.cj5260.common.model.Result;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpDAL {

	/**
	 * Posts an empty UTF-8 form. The overload below already turns failures inside its try into a
	 * Result, so this catch matters for exceptions thrown before that try, such as while
	 * constructing the request.
	 */
	public static Result post(String strUrl) throws Exception {
		Result result = null;
		try {
			result = post(strUrl, "UTF-8", new ArrayList<NameValuePair>());
		} catch (Exception e) {
			result = new Result(false, 1, e.getMessage(), null);
		}
		return result;
	}

	public static Result post(String strUrl, String strEncoding,
			List<NameValuePair> nvpParams) throws Exception {
		String strFinal = null;
		// A null encoding falls back to UTF-8, which is used both to encode the form body and to
		// decode the reply.
		if (strEncoding == null) {
			strEncoding = "UTF-8";
		}
		HttpPost httpRequest = new HttpPost(strUrl);
		Result result;
		// The client's connection manager is shut down in finally, so its connections are released
		// whether execution succeeds or throws.
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			UrlEncodedFormEntity m_entity = new UrlEncodedFormEntity(nvpParams,
					strEncoding);
			httpRequest.setEntity(m_entity);
			HttpResponse httpResponse = client.execute(httpRequest);
			int intCode = httpResponse.getStatusLine().getStatusCode();
			if (intCode == HttpStatus.SC_OK) {
				strFinal = EntityUtils.toString(httpResponse.getEntity(),
						strEncoding);
				result = new Result(true, 1, "", strFinal);
			} else {
				// Non-200 replies carry the HTTP status as the code and an empty string as data,
				// while exceptions give code 1, the exception message and null data.
				result = new Result(false, intCode, "", "");
			}
		} catch (Exception e) {
			result = new Result(false, 1, e.getMessage(), null);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * Builds a form body from the map, e.g. {a="x y"} becomes a=x+y. Pair order follows HashMap
	 * iteration, keys are appended as given, and values use URLEncoder's platform-default
	 * encoding.
	 */
	public static Result post(String strUrl,
			HashMap<String, String> strPropertys,
			HashMap<String, String> strParams) throws Exception {
		StringBuilder sbParams = new StringBuilder();
		for (String strKey : strParams.keySet()) {
			try {
				if (sbParams.length() > 0) {
					sbParams.append("&");
				}
				sbParams.append(strKey + "=" + URLEncoder.encode(strParams.get(strKey)));
			} catch (Exception e) {
			}
		}
		// getBytes() uses the platform default charset, so non-ASCII keys are sent in that
		// charset.
		byte[] bParams = sbParams.toString().getBytes();
		return post(strUrl, strPropertys, bParams);
	}

	public static Result post(String strUrl,
			HashMap<String, String> strPropertys, byte[] bParams)
			throws Exception {
		URL url = new URL(strUrl);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(3000);
		conn.setRequestMethod("POST");
		// strPropertys must not be null. The form Content-Type is added only when the map has no
		// "Content-Type" key, and the map's own headers are applied afterward.
		if (!strPropertys.containsKey("Content-Type")) {
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
		}
		for (String strKey : strPropertys.keySet()) {
			conn.setRequestProperty(strKey, strPropertys.get(strKey));
		}
		// Length comes from the byte count, e.g. a=1&b=2 gives 7.
		conn.setRequestProperty("Content-Length", bParams.length + "");
		conn.setDoOutput(true);
		// Closing the output stream completes the body before reply reads the response, and the
		// outer finally disconnects even when writing or reading throws.
		try {
			OutputStream os = conn.getOutputStream();
			try {
				os.write(bParams);
			} finally {
				os.close();
			}
			return reply(conn);
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * Reads a 200 reply as text in the charset its Content-Type names; any other status comes back
	 * as a failure with that code.
	 */
	private static Result reply(HttpURLConnection conn) throws Exception {
		// Non-200 replies keep the server's reason phrase as the message with null data, unlike
		// the empty strings the Apache path returns.
		int intCode = conn.getResponseCode();
		if (intCode == HttpStatus.SC_OK) {
			String encoding = charsetOf(conn);
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				// Copies the stream one byte at a time into memory, so the whole body is held
				// before decoding.
				while (true) {
					int read = is.read();
					if (read == -1) {
						break;
					}
					baos.write(read);
				}
			} finally {
				is.close();
			}
			byte[] data = baos.toByteArray();
			baos.close();
			String content = null;
			// Without a charset parameter, the bytes are decoded with the platform default
			// charset.
			if (encoding != null) {
				content = new String(data, encoding);
			} else {
				content = new String(data);
			}
			return new Result(true, 1, "", content);
		} else {
			return new Result(false, intCode, conn.getResponseMessage(), null);
		}
	}

	/**
	 * Returns the charset parameter, e.g. text/html; charset="UTF-8" gives UTF-8, matching the
	 * parameter name case-insensitively; null means there is no header or no charset.
	 */
	private static String charsetOf(HttpURLConnection conn) {
		String type = conn.getContentType();
		if (type != null) {
			for (String part : type.split(";")) {
				part = part.trim();
				if (part.toLowerCase().startsWith("charset=")) {
					// 8 is the length of "charset=".
					return part.substring(8).replace("\"", "").trim();
				}
			}
		}
		return null;
	}

	public static Result get(String strUrl) throws Exception {
		Result result = null;
		try {
			result = get(strUrl, "UTF-8", new ArrayList<NameValuePair>());
		} catch (Exception e) {
			result = new Result(false, 1, e.getMessage(), null);
		}
		return result;
	}

	/**
	 * Appends the pairs as a query string, e.g. [q="a b", n=1] gives ?q=a+b&n=1. Here strEncoding
	 * only decodes the reply.
	 */
	public static Result get(String strUrl, String strEncoding,
			List<NameValuePair> nvpParams) throws Exception {
		StringBuilder sbParams = new StringBuilder();
		for (NameValuePair nvpParam : nvpParams) {
			try {
				if (sbParams.length() > 0) {
					sbParams.append("&");
				}
				sbParams.append(nvpParam.getName() + "=" + URLEncoder.encode(nvpParam.getValue()));
			} catch (Exception e) {
			}
		}
		if (sbParams.length() > 0) {
			strUrl += "?" + sbParams.toString();
		}

		String strFinal = null;
		if (strEncoding == null) {
			strEncoding = "UTF-8";
		}
		HttpGet httpRequest = new HttpGet(strUrl);
		Result result;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse httpResponse = client.execute(httpRequest);
			int intCode = httpResponse.getStatusLine().getStatusCode();
			if (intCode == HttpStatus.SC_OK) {
				strFinal = EntityUtils.toString(httpResponse.getEntity(),
						strEncoding);
				result = new Result(true, 1, "", strFinal);
			} else {
				result = new Result(false, intCode, "", "");
			}
		} catch (Exception e) {
			result = new Result(false, 1, e.getMessage(), null);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * HttpURLConnection counterpart of the GET above; the map becomes the query string and reply
	 * builds the Result.
	 */
	public static Result get(String strUrl, HashMap<String, String> strParams)
			throws Exception {
		StringBuilder sbParams = new StringBuilder();
		for (String strKey : strParams.keySet()) {
			try {
				if (sbParams.length() > 0) {
					sbParams.append("&");
				}
				sbParams.append(strKey + "=" + URLEncoder.encode(strParams.get(strKey)));
			} catch (Exception e) {
			}
		}
		String strRequestUrl = strUrl;
		if (sbParams.length() > 0) {
			strRequestUrl += "?" + sbParams.toString();
		}
		URL url = new URL(strRequestUrl);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(3000);
		conn.setRequestMethod("GET");
		try {
			return reply(conn);
		} finally {
			conn.disconnect();
		}
	}
}
