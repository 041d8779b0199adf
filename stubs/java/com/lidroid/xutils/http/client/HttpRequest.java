// Stand-in for xUtils 2's HttpRequest: only holds the HttpMethod enum that HttpUtils.send takes.
package com.lidroid.xutils.http.client;

/**
 * Holder of {@link HttpMethod}; requests themselves are made by HttpUtils.
 */
public final class HttpRequest {
	private HttpRequest() {
	}

	/**
	 * GET sends the params as a query string, POST as a form body.
	 */
	public enum HttpMethod {
		GET, POST
	}
}
