/*
 * Sends a JSON string body and turns a successful reply into an ApiResponse that carries the
 * status constant for the reply's code next to the parsed body. Optional headers passed to the
 * third constructor replace the default request headers.
 */
package com.obnefen.realitycheck.network;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom {@link JsonRequest} that gives access to the received status code.
 */
public class JsonRequestWithStatusCode extends JsonRequest<ApiResponse> {

	/**
	 * Request headers that can be set via optional argument in constructor.
	 */
	@Nullable
	private Map<String, String> customHeaders = null;

	public JsonRequestWithStatusCode(int method, String url, String requestBody, Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
		super(method, url, requestBody, listener, errorListener);
	}

	public JsonRequestWithStatusCode(int method, String url, JSONObject jsonRequest, Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
		// A null JSONObject is sent as no body instead of being dereferenced.
		super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);
	}

	public JsonRequestWithStatusCode(int method, String url, JSONObject jsonRequest, Map<String, String> customHeaders, Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
		super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);
		this.customHeaders = customHeaders;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// Custom headers replace the defaults entirely rather than being merged with them.
		if(customHeaders == null) {
			return super.getHeaders();
		}

		return customHeaders;
	}

	@Override
	protected Response<ApiResponse> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the Content-Type header, falling back to PROTOCOL_CHARSET
			// when none is given.
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
			JSONObject responseObject = null;
			// An empty body, e.g. a 201 reply with no content, yields status created with a null
			// response object instead of a JSONException.
			if (!jsonString.isEmpty()) {
				responseObject = new JSONObject(jsonString);
			}

			// A code missing from HttpResponseStatus still counts as success, with a null status;
			// malformed JSON instead goes to the error listener as a ParseError.
			return Response.success(new ApiResponse(ApiResponse.HttpResponseStatus.getFromStatusCode(response.statusCode), null, responseObject), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			return Response.error(new ParseError(je));
		}
	}
}
