package com.pelmenex.x.net;

/**
 * Timeout when the server answered too late, Failed for any other error.
 */
public enum HttpResponseError {
	Timeout, Failed;
}
