package com.pelmenex.x.net;

/**
 * Told, on the downloading thread, the running total of bytes received.
 */
public interface DownloadListener {
	public void receiveProgress(int downloadedBytes);
}
