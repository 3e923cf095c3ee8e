package com.pelmenex.x.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Appends name/value pairs to a URL as a UTF-8 encoded query string.
 */
public final class UrlBuilder {

	/**
	 * parameters holds names and values in turn, such as {"q", "a b", "page", "2"}, which gives
	 * url?q=a+b&page=2. A URL that already has a query gets them after '&'.
	 */
	public String build(String url, String[] parameters) throws UnsupportedEncodingException {
		if (parameters == null || parameters.length == 0) {
			return url;
		}
		StringBuilder query = new StringBuilder(url);
		char separator = url.indexOf('?') < 0 ? '?' : '&';
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			query.append(separator)
					.append(URLEncoder.encode(parameters[i], "UTF-8"))
					.append('=')
					.append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
			separator = '&';
		}
		return query.toString();
	}
}
