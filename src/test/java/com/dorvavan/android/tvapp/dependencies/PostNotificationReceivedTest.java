/*
 * Runs calLoginService against a local HttpServer on a free loopback port. The root context
 * answers every path except /cut, including /notify, with a CRLF body. The /cut context declares
 * ten bytes, sends one and closes, which gives a truncated reply. The tests check that the reply
 * comes back with every line ended by \n and that truncated or refused requests return null.
 */
package com.dorvavan.android.tvapp.dependencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostNotificationReceivedTest {

	private HttpServer server;
	private String url;
	/**
	 * This is volatile because the handler writes it on a server thread and the test thread reads
	 * it afterwards.
	 */
	private volatile String method;

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			method = exchange.getRequestMethod();
			byte[] reply = "a\r\nb".getBytes(StandardCharsets.US_ASCII);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(reply);
			}
		});
		server.createContext("/cut", exchange -> {
			exchange.sendResponseHeaders(200, 10);
			exchange.getResponseBody().write('a');
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/notify";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postsAndReturnsReplyWithRebuiltLineEndings() throws Exception {
		assertEquals("a\nb\n", new PostNotificationReceived().calLoginService(url));
		assertEquals("POST", method);
	}

	@Test
	public void failedRequestReturnsNull() throws Exception {
		PostNotificationReceived post = new PostNotificationReceived();
		// A successful call comes first to show that earlier success does not stop a later failure
		// from returning null.
		post.calLoginService(url);
		assertNull(post.calLoginService(url.replace("/notify", "/cut")));

		post.calLoginService(url);
		server.stop(0);
		assertNull(post.calLoginService(url));
	}
}
