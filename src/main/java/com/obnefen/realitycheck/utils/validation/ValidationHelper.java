/*
 * Checks the stored session with the backend at most once an hour unless forced, and keeps the
 * time of the last accepted check in shared preferences. Within that hour validate returns a fresh
 * ValidationResponse without a request. Otherwise it sends the session id and maps the reply. A
 * created status refreshes the stored time and clears revoked, a conflict marks the session
 * revoked with the server's reason, not found flags an unknown session id, and other failures set
 * a request error. Both paths mark validation as required once more than 48 hours have passed
 * since the last accepted check.
 */
package com.obnefen.realitycheck.utils.validation;

import android.content.SharedPreferences;
import android.webkit.ValueCallback;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.network.ApiResponse;
import com.obnefen.realitycheck.network.NetworkHandler;
import com.obnefen.realitycheck.network.validation.ValidationErrorResponseModel;
import com.obnefen.realitycheck.network.validation.ValidationRequestModel;
import com.obnefen.realitycheck.network.validation.ValidationResponse;
import com.obnefen.realitycheck.utils.Logger;
import com.obnefen.realitycheck.utils.SharedPreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Map;

public class ValidationHelper {

    public static final String TAG = ValidationHelper.class.getName();

    private static final String LAST_VALIDATION_DATE_KEY = "last_validation_date_key";
    /**
     * 3,600,000 ms.
     */
    private static final int VALIDATION_INTERVAL = 1000 * 60 * 60; // 1 hour
    /**
     * 172,800,000 ms, which still fits in an int.
     */
    private static final int SESSION_LIFE_TIME = 1000 * 60 * 60 * 48; // 48 hours


    private static void setLastValidationDate(long date) {
        SharedPreferences sharedPreferences = SharedPreferenceHelper.getSharedPreferences(RCApplication.Companion.getApplicationContext());
        if (sharedPreferences != null) {
            // commit writes synchronously, so the new time is visible to the next validate call.
            sharedPreferences.edit().putLong(LAST_VALIDATION_DATE_KEY, date).commit();
        }
    }

    private static long getLastValidationDate() {
        SharedPreferences sharedPreferences = SharedPreferenceHelper.getSharedPreferences(RCApplication.Companion.getApplicationContext());
        // Falls back to 0 when nothing is stored, so the elapsed time becomes the whole epoch
        // time. That is larger than both limits, which forces a request and marks validation as
        // required.
        return (sharedPreferences != null) ? sharedPreferences.getLong(LAST_VALIDATION_DATE_KEY, 0) : 0;
    }

    private static long getMillisSinceLastValidation() {
        long now = Calendar.getInstance().getTimeInMillis();
        long lastValidation = getLastValidationDate();
        // Equals now - last: a last check at 1,000 ms and a current time of 3,601,000 ms give
        // 3,600,000, which the <= test below still treats as within the hour.
        long diff = (lastValidation - now) * -1;

        return diff;
    }


    public static void validate(boolean forceValidation, final ValueCallback<ValidationResponse> resultCallback) {


        String sessionId = null;
        String tid = ActivationHelper.getSessionId();
        // Without a stored session id an empty string is sent.
        sessionId = (tid == null) ? "" : tid;
        long lastValidation = getMillisSinceLastValidation();

        // Within the interval an unforced call gets a fresh ValidationResponse without any of its
        // flags set here.
        if (lastValidation <= VALIDATION_INTERVAL && lastValidation <= SESSION_LIFE_TIME) {
            if (!forceValidation) {
                ValidationResponse resp = new ValidationResponse();

                resultCallback.onReceiveValue(resp);
                return;
            }
        }

        NetworkHandler.getInstance().validateSession(
                new ValidationRequestModel(),
                sessionId,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse apiResponse) {


                        ValidationResponse model = null;

                        if (apiResponse != null) {

                            String data = null;
                            Gson gson = new Gson();

                            if (apiResponse.getResponse() != null) {

                                data = apiResponse.getResponse().toString();
                                model = gson.fromJson(data, ValidationResponse.class);
                            }
                            if (model == null) {
                                model = new ValidationResponse();
                            }

                            // Only a created status counts as an accepted check. Other successful
                            // statuses leave the stored time unchanged, so the next call asks the
                            // backend again.
                            if (apiResponse.getStatus() == ApiResponse.HttpResponseStatus.created) {

                                setLastValidationDate(Calendar.getInstance().getTimeInMillis());
                                model.setRevoked(false);
                            }
                        }

                        // Uses the age measured before the request, so a check that has just
                        // succeeded still reports validation as required if the previous one was
                        // more than 48 hours old.
                        model.setValidationRequired(lastValidation > SESSION_LIFE_TIME);
                        resultCallback.onReceiveValue(model);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        ValidationResponse response = new ValidationResponse();

                        if (error != null) {
                            ApiResponse.HttpResponseStatus status = ApiResponse.HttpResponseStatus.getFromVolleyError(error);

                            if (status == ApiResponse.HttpResponseStatus.conflict) {
                                byte[] body = error.networkResponse.data;
                                Map<String, String> headers = error.networkResponse.headers;

                                Gson gson = new Gson();
                                ValidationErrorResponseModel model = null;
                                try {
                                    if (body != null) {
                                        // The charset comes from the response headers, with UTF-8
                                        // as the fallback.
                                        String parsedString = new String(body, HttpHeaderParser.parseCharset(headers, "utf-8"));
                                        // An empty body skips parsing, so the reason fields stay
                                        // unset.
                                        if (!parsedString.isEmpty()) {
                                            model = gson.fromJson(parsedString, ValidationErrorResponseModel.class);
                                        }
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                if (model != null) {
                                    response.setReasonCode(model.getReasonCode());
                                    response.setReason(model.getReason());
                                }

                                // The session is marked revoked even when the body gives no
                                // reason.
                                response.setRevoked(true);
                            } else if (status == ApiResponse.HttpResponseStatus.notFound) {
                                // Not found sets only this flag and leaves revoked untouched.
                                response.setSessionIdNotFound(true);
                            } else {

                                response.setRevoked(false);
                                // No-connection and timeout errors count as offline and are not
                                // reported.
                                if (error instanceof NoConnectionError || error instanceof TimeoutError) {
                                    response.setRequestError(RequestError.offline);
                                } else {
                                    response.setRequestError(RequestError.requestFailedWithServerError);

                                    // Other failures are sent to crash reporting only when
                                    // RCApplication enables it, but they are logged in either
                                    // case.
                                    if (RCApplication.Companion.useCrashlytics()) {
                                        String message = "Unexpected server result from validation (See attached volley error)";
                                        Throwable exception = new Throwable(message, error);
                                        Crashlytics.log("VolleyError: " + error.toString());
                                        Crashlytics.log("ResponseStatus: " + (status != null ? status.name() + "(" + status.statusCode + ")" : "null"));
                                        Crashlytics.logException(exception);
                                    }

                                    Logger.d("VALIDATION", "Received unexpected response status: " + (status != null ? status.name() + "(" + status.statusCode + ")" : "null") + "\nError: " + error.toString());
                                }
                            }

                        } else {
                            // A null error is treated as a revoked session.
                            response.setRevoked(true);
                        }

                        // The age is measured again at failure time, unlike the success path,
                        // which reuses the value taken before the request.
                        response.setValidationRequired(getMillisSinceLastValidation() > SESSION_LIFE_TIME);
                        resultCallback.onReceiveValue(response);
                    }
                }
        );
    }
}
