/*
 * Bundles the outcome of a backend call: a status mapped from the HTTP code, the parsed JSON body
 * and the Volley error, any of which may be null. HttpResponseStatus converts raw codes and Volley
 * errors into its constants.
 */
package com.obnefen.realitycheck.network;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ApiResponse {

	private HttpResponseStatus status;

	private JSONObject response;

	private VolleyError apiError;

	public ApiResponse(HttpResponseStatus status, VolleyError apiError, JSONObject response) {
		this.status = status;
		this.apiError = apiError;
		this.response = response;
	}

	public VolleyError getApiError() {
		return apiError;
	}

	public HttpResponseStatus getStatus() {
		return status;
	}

	public JSONObject getResponse() {
		return response;
	}

	public enum HttpResponseStatus {
		ok(200),
		created(201),
		multipleChoices(300),
		badRequest(400),
		unauthorized(401),
		notFound(404),
		conflict(409),
		internalServerError(500),
		badGateway(502),
		serviceUnavailable(503),
		gatewayTimeout(504),
		networkConnectionTimeout(599);

		public final int statusCode;

		HttpResponseStatus(int statusCode) {
			this.statusCode = statusCode;
		}

		/**
		 * Linear search over the constants; a code not listed, e.g. 403 or 204, yields null rather
		 * than an exception, so callers must handle a null status.
		 */
		public static HttpResponseStatus getFromStatusCode(int statusCode) {
			for(HttpResponseStatus status: HttpResponseStatus.values()) {
				if(status.statusCode == statusCode) {
					return status;
				}
			}

			return null;
		}

		/**
		 * Returns the enum corresponding to the status code returned by the {@link VolleyError}.
		 *
		 * @return status code enum or null
		 */
		public static HttpResponseStatus getFromVolleyError(VolleyError volleyError) {
			// An error that carries no network response has no status code to map, so null is
			// returned.
			if(volleyError == null || volleyError.networkResponse == null) {
				return null;
			}

			return getFromStatusCode(volleyError.networkResponse.statusCode);
		}
	}
}
