/*
 * Blocking HTTP fetch that reads at most MAX_RESPONSE_SIZE bytes of a response and hands the bytes
 * or an error to a listener on the libGDX render thread through postRunnable. The no-argument and
 * URL-only send overloads take their other inputs from the fields set by the setters; the full
 * overload takes everything as arguments and ignores the fields. The calling thread is blocked
 * through connect and read, and the boolean result tells only whether the download finished
 * without an exception.
 */
package com.pelmenex.x.net;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class HttpRequest {

	/**
	 * Longer responses are cut off without any error: the read loop stops once the buffer is full,
	 * and onSuccess receives the first 16384 bytes.
	 */
	public static final int MAX_RESPONSE_SIZE = 16384;
	
	private final UrlBuilder urlBuilder;
	
	private String url = null;
	
	private HttpRequestListener listener = null;
	private DownloadListener downloadListener = null;
	
	/**
	 * Used as both the connect and the read timeout in milliseconds; the default 0 means
	 * HttpURLConnection waits without limit.
	 */
	private int timeout = 0;
	private String[] parameters = null;
	
	public HttpRequest() {
		urlBuilder = new UrlBuilder();
	}
	
	public void setListener(HttpRequestListener listener) {
		this.listener = listener;
	}
	
	public HttpRequestListener getListener() {
		return listener;
	}
	
	public void setDownloadListener(DownloadListener downloadListener) {
		this.downloadListener = downloadListener;
	}
	
	public DownloadListener getDownloadListener() {
		return downloadListener;
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public long getTimeout() {
		return timeout;
	}
	
	public void setParameters(String[] parameters) {
		this.parameters = parameters;
	}
	
	public String[] getParameters() {
		return parameters;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
	
	public boolean send() {
		return send(url, parameters, downloadListener, listener, timeout);
	}
	
	/**
	 * Overrides only the stored URL; parameters, listeners and timeout still come from the fields.
	 */
	public boolean send(String url) {
		return send(url, parameters, downloadListener, listener, timeout);
	}
	
	public boolean send(final String url, final String[] parameters, 
			DownloadListener downloadListener, final HttpRequestListener httpRequestListener, int timeout) {
		
		HttpURLConnection connection = null;
		InputStream in = null;
		
		// A full-size buffer is allocated on every call, whatever the response size.
		byte[] content = new byte[MAX_RESPONSE_SIZE];
		int downloadedSize = 0;

		try {
			// Get a connection to the URL, and configure it
			connection = (HttpURLConnection) new URL(
				urlBuilder.build(url, parameters)).openConnection();

			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setAllowUserInteraction(false);
			connection.setDoOutput(true);
			// Connect
			connection.connect();

			// Start downloading the data
			in = connection.getInputStream();

			// Stop once the buffer is full, since further reads would return nothing
			while (downloadedSize < content.length) {
				// Each read continues at the current offset with the space left. For example,
				// reads of 10000 and then 6384 bytes fill the buffer and end the loop even if the
				// server has more to send.
				int read = in.read(content, downloadedSize, content.length - downloadedSize);
				if (read == -1) {
					// End of stream
					break;
				} else {
					// Increase amount of downloaded data
					downloadedSize += read;
					if (downloadListener != null) {
						// Progress is reported on the downloading thread, with the running total
						// rather than the size of this chunk.
						downloadListener.receiveProgress(downloadedSize);
					}
				}
			}
			// Trims the result to the bytes actually read, so onSuccess gets an exactly sized
			// array; an empty body gives a zero-length array.
			final byte[] copy = new byte[downloadedSize];
			for (int i = 0, n = downloadedSize; i < n; i++) {
				copy[i] = content[i];
			}
			
			// The listener runs later on the render thread, after send has returned, and it is
			// checked for null only at that point.
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					if (httpRequestListener != null) {
						httpRequestListener.onSuccess(copy);
					}
				}
			});
			
			return true;
		} catch (final SocketTimeoutException e) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					if (httpRequestListener != null) {
						httpRequestListener.onError(HttpResponseError.Timeout);
					}
				}
			});
			return false;
		} catch (final Exception e) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					if (httpRequestListener != null) {
						httpRequestListener.onError(HttpResponseError.Failed);
					}
				}
			});
			return false;
		} finally {
			// Close errors are ignored so they cannot replace the result already returned or
			// posted.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		} 
	} 
}
