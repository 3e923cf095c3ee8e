/*
 * Runs HttpRequest against a local HttpServer, with Gdx.app mocked so runnables the request posts
 * are only collected; listener results appear only after runPosted runs them. Covers a fetch with
 * parameters and progress, a cap on body size, a timeout and a refused connection.
 */
package com.pelmenex.x.net;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

public class HttpRequestTest {
	private final List<Runnable> posted = new ArrayList<Runnable>();
	private final HttpRequestListener listener = mock(HttpRequestListener.class);
	private final HttpRequest request = new HttpRequest();
	private HttpServer server;
	/**
	 * Written on the server's handler thread and read on the test thread, hence volatile; stays
	 * null when a request carries no query.
	 */
	private volatile String query;

	@Before
	public void startLocalServer() throws Exception {
		Gdx.app = mock(Application.class);
		doAnswer(invocation -> posted.add(invocation.getArgument(0))).when(Gdx.app).postRunnable(any());
		// Port 0 lets the system pick a free port, which url reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// /bytes/N answers N bytes of 'x'; /late answers after 2 s.
		server.createContext("/", exchange -> {
			query = exchange.getRequestURI().getRawQuery();
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/late")) sleep(2000);
			// Seven is the length of /bytes/, so /bytes/5 answers 5 bytes; any other path answers
			// an empty body.
			byte[] body = new byte[path.startsWith("/bytes/") ? Integer.parseInt(path.substring(7)) : 0];
			java.util.Arrays.fill(body, (byte) 'x');
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		request.setListener(listener);
		request.setTimeout(1000);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching the exception clears.
			Thread.currentThread().interrupt();
		}
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	private void runPosted() {
		for (Runnable runnable : posted)
			runnable.run();
	}

	@Test
	public void fetchHandsTheBodyOnAfterSendWithGrowingProgressAndEncodedParameters() {
		DownloadListener progress = mock(DownloadListener.class);
		request.setDownloadListener(progress);
		request.setParameters(new String[] { "q", "a b", "page", "2" });
		// The parameters follow the query already in the URL, joined with '&', as the assert on
		// query shows; send returns true, yet success is reported only by the posted runnable.
		assertTrue(request.send(url("/bytes/5?x=1")));
		verify(listener, never()).onSuccess(any());
		runPosted();
		verify(listener).onSuccess("xxxxx".getBytes());
		assertEquals("x=1&q=a+b&page=2", query);
		ArgumentCaptor<Integer> totals = ArgumentCaptor.forClass(Integer.class);
		verify(progress, atLeastOnce()).receiveProgress(totals.capture());
		// The last progress total is the full 5 bytes.
		assertEquals(5, (int) totals.getValue());
	}

	@Test
	public void aLongBodyIsCutAt16KiBAndNoParametersLeaveTheUrl() {
		request.setUrl(url("/bytes/20000"));
		assertTrue(request.send());
		runPosted();
		ArgumentCaptor<byte[]> content = ArgumentCaptor.forClass(byte[].class);
		verify(listener).onSuccess(content.capture());
		// The 20000-byte body arrives cut to MAX_RESPONSE_SIZE.
		assertEquals(HttpRequest.MAX_RESPONSE_SIZE, content.getValue().length);
		assertNull(query);
	}

	@Test
	public void aServerAnsweringTooLateGivesTimeout() {
		request.setTimeout(200);
		// The server waits 2 s against a 200 ms timeout, and send returns false.
		assertFalse(request.send(url("/late")));
		runPosted();
		verify(listener).onError(HttpResponseError.Timeout);
	}

	@Test
	public void aRefusedConnectionGivesFailed() throws Exception {
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so the
		// connection is refused.
		ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		closed.close();
		assertFalse(request.send("http://127.0.0.1:" + closed.getLocalPort() + "/"));
		runPosted();
		verify(listener).onError(HttpResponseError.Failed);
	}
}
