package com.pelmenex.x.net;

/**
 * Told on the render thread how an HttpRequest ended.
 */
public interface HttpRequestListener {
	public void onSuccess(byte[] content);

	public void onError(HttpResponseError error);
}
