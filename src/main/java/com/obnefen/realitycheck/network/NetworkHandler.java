/*
 * Builds JSON POST requests for doctor registration, login, activation, session validation and log
 * upload, and runs them all through one lazily created RequestQueue. Results reach callers through
 * the given ApiResponse listener or error listener; body-building failures in registration, login,
 * activation and validation are reported to the error listener on the calling thread before
 * anything is queued. Backend URLs are the configured base URL plus a fixed endpoint path.
 */
package com.obnefen.realitycheck.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.network.login.models.LoginRequest;
import com.obnefen.realitycheck.network.login.models.RegisterDoctorRequest;
import com.obnefen.realitycheck.network.validation.ValidationRequestModel;
import com.obnefen.realitycheck.utils.validation.AppConfigHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkHandler {

	//Endpoints
	private static final String authenticationLoginEndpoint = "/authentication/login";
	private static final String sessionsEndpoint = "/sessions";
	/**
	 * Ends in a slash because the session id is appended directly, e.g. base + "/Activation/" +
	 * "abc" gives base + "/Activation/abc".
	 */
	private static final String activationsEndpoint = "/Activation/";
	private static final String registerDoctorEndpoint = "/doctor";

	// apply custom for validation api timeout, retry count and backoff multiplier
	private final int VALIDATION_TIMEOUT_MS = 40 * 1000;
	/**
	 * With 40000 ms, one retry and multiplier 1.5, the retry waits 40000 + 40000 × 1.5 = 100000
	 * ms, so a validation can take about 140 s before the error listener is called.
	 */
	private final int VALIDATION_RETRY_COUNT = 1;
	private final float VALIDATION_BACKOFF_MULTIPLIER = 1.5f;

	private RequestQueue requestQueue;
	private Gson gson;

	private static NetworkHandler instance;

	/**
	 * Synchronized lazy creation gives one shared instance; the constructor is public too, and
	 * each separate instance would build its own queue.
	 */
	public static synchronized NetworkHandler getInstance() {
		if (instance == null) {
			instance = new NetworkHandler();
		}
		return instance;
	}

	public NetworkHandler() {
		gson = new Gson();
	}

	public void registerDoctor(RegisterDoctorRequest requestModel,
							   Response.Listener<ApiResponse> responseListener,
							   Response.ErrorListener errorListener) {

		try {
			// The model is serialized with Gson and reparsed into a JSONObject, which the request
			// turns back into a string; a JSONException reaches the error listener immediately.
			JSONObject jsonObject = new JSONObject(new Gson().toJson(requestModel));
			JsonRequestWithStatusCode jsonRequest = new JsonRequestWithStatusCode(Request.Method.POST, getRegisterDoctorUrl(), jsonObject, responseListener, errorListener);
			addToRequestQueue(jsonRequest, false);
		} catch (JSONException exception) {
			errorListener.onErrorResponse(new VolleyError(exception));
		}
	}

	public void postLogin(LoginRequest loginRequest,
						  Response.Listener<ApiResponse> responseListener,
						  Response.ErrorListener errorListener) {

		try {
			String jsonLoginString = gson.toJson(loginRequest);

			JsonRequestWithStatusCode jsonRequest = new JsonRequestWithStatusCode(Request.Method.POST,
					getAuthenticationLoginUrl(), jsonLoginString, responseListener, errorListener);

			addToRequestQueue(jsonRequest, false);
		} catch (Exception exception) {
			errorListener.onErrorResponse(new VolleyError(exception));
		}
	}

	public void postActivationCode(String activationCode,
								   Response.Listener<ApiResponse> responseListener,
								   Response.ErrorListener errorListener) {

		try {
			Map<String, String> body = new HashMap<>();
			// The body is a single-field JSON object, e.g. {"activationCode":"1234"}.
			body.put("activationCode", activationCode);
			JsonRequestWithStatusCode jsonRequest = new JsonRequestWithStatusCode(Request.Method.POST,
					getSessionsUrl(), gson.toJson(body), responseListener, errorListener);

			addToRequestQueue(jsonRequest, false);
		} catch (Exception exception) {
			errorListener.onErrorResponse(new VolleyError(exception));
		}
	}

	public void validateSession(ValidationRequestModel requestModel,
								String sessionId,
								Response.Listener<ApiResponse> responseListener,
								Response.ErrorListener errorListener) {

		try {
			JSONObject jsonObject = new JSONObject(new Gson().toJson(requestModel));
			JsonRequestWithStatusCode jsonRequest = new JsonRequestWithStatusCode(Request.Method.POST, getSessionValidationUrl(sessionId), jsonObject, responseListener, errorListener);
			// Only validation gets the longer timeout and retry policy; every other request keeps
			// Volley's default.
			jsonRequest.setRetryPolicy(new DefaultRetryPolicy(VALIDATION_TIMEOUT_MS, VALIDATION_RETRY_COUNT, VALIDATION_BACKOFF_MULTIPLIER));
			addToRequestQueue(jsonRequest, false);
		} catch (JSONException exception) {
			errorListener.onErrorResponse(new VolleyError(exception));
		}
	}

	public void uploadLog(String logObjectString,
						  Response.Listener<ApiResponse> responseListener,
						  Response.ErrorListener errorListener) {
		try {
			// logObjectString must be a JSON object; if it is not, the exception is printed and
			// neither listener is called.
			JSONObject jsonObject = new JSONObject(logObjectString);
			Map<String, String> headers = new HashMap<>();
			// Passing these headers replaces the request's default headers, so this authorization
			// header is the only one set explicitly.
			headers.put("Authorization", "Splunk " + AppConfigHelper.getSplunkToken());
			JsonRequestWithStatusCode jsonRequest = new JsonRequestWithStatusCode(Request.Method.POST, AppConfigHelper.getSplunkUrl(), jsonObject, headers, responseListener, errorListener);
			addToRequestQueue(jsonRequest, false);
		} catch (JSONException exception) {
			exception.printStackTrace();
		}
	}

	// Endpoint urls
	private String getRegisterDoctorUrl() {
		return AppConfigHelper.getBackendUrl() + registerDoctorEndpoint;
	}

	private String getAuthenticationLoginUrl() {
        return AppConfigHelper.getBackendUrl() + authenticationLoginEndpoint;
	}

	private String getSessionsUrl() {
		return AppConfigHelper.getBackendUrl() + sessionsEndpoint;
	}

	private String getSessionValidationUrl(String sessionId) {
		return AppConfigHelper.getBackendUrl() + activationsEndpoint + sessionId;
	}

	private <T> void addToRequestQueue (Request<T> request, boolean shouldCache) {
		// Every caller passes false, so no response is stored in the cache.
		request.setShouldCache(shouldCache);
		getRequestQueue().add(request);
	}

	private RequestQueue getRequestQueue() {
		if(requestQueue == null) {
			// The queue is created on first use from the application context, which outlives
			// individual screens.
			requestQueue = Volley.newRequestQueue(RCApplication.Companion.getApplicationContext());
		}

		return requestQueue;
	}
}
