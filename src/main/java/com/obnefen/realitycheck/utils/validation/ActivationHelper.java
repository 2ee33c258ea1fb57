/*
 * Keeps activation state in shared preferences: the session id from an accepted activation code,
 * the stored doctor, tags, and a JSON list of wrong-code timestamps that drives a lockout. Each
 * wrong or invalid code appends the current time to that list. Every read of the list drops
 * entries older than the ten-minute window and writes the pruned list back, so tries left and the
 * unlock time come only from recent attempts. The backend's reply to an activation code goes
 * through this bookkeeping before it reaches the caller's callback.
 */
package com.obnefen.realitycheck.utils.validation;

import android.content.Context;
import android.webkit.ValueCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.models.Doctor;
import com.obnefen.realitycheck.network.ApiResponse;
import com.obnefen.realitycheck.network.NetworkHandler;
import com.obnefen.realitycheck.network.activation.ActivationResponse;
import com.obnefen.realitycheck.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class ActivationHelper {

    private static final String TAGS_KEY = "nn_rc_tag";
    private static final String SESSION_ID_KEY = "nn_rc_session_id";
    private static final String USER_KEY = "nn_rc_user";
    /**
     * Holds a TimestampsHolder serialized as a JSON string, not a string set.
     */
    private static final String WRONG_CODE_TIMESTAMPS = "wrong_code_timestamps";
    /**
     * Three wrong codes inside the lockout window use up all tries; see getNumberOfTriesLeft.
     */
    private static final int NUMBER_OF_TRIES_ALLOWED = 3;
    /**
     * Package-private so TimestampsHolder filters with the same window; 600000 ms is ten minutes.
     */
    static final int LOCK_OUT_TIME_MILLISECONDS = 600000; //amount of milliseconds the user has to wait

    /**
     * Shared by tag parsing and activation reply parsing; the timestamp methods build their own
     * Gson instances.
     */
    private static Gson gson = new GsonBuilder().create();

    /**
     * A null string yields an empty set, and repeated array entries collapse to one each in the
     * HashSet.
     */
    private static Set<String> getTagsFromJson(final String json) throws JSONException {

        List<String> values = new ArrayList<String>();

        if (json != null) {
            values = gson.fromJson(json, List.class);
        }

        return new HashSet<String>(values);
    }

    /**
     * Called after the current wrong code has been stored, so that attempt already counts; a count
     * below zero also locks.
     */
    private static boolean shouldSetLockedStatus(Context context) {

        if (getNumberOfTriesLeft(context) <= 0) {
            return true;
        }
        return false;
    }


    /** Activation code */

    /**
     * Sends the code to the backend and answers with its status. A wrong or invalid code counts
     * as a try and becomes locked once no tries are left; an activated code stores its tokenId as
     * the session id; a failed request is unknown.
     */
    public static void sendActivationCode(final Context context, String activationCode,
                                          final ValueCallback<ActivationResponse> resultCallback) {
        NetworkHandler.getInstance().postActivationCode(activationCode,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse apiResponse) {
                        ActivationResponse response = null;
                        if (apiResponse != null && apiResponse.getResponse() != null) {
                            response = gson.fromJson(apiResponse.getResponse().toString(), ActivationResponse.class);
                        }
                        // A missing body, or one that parses to null, becomes an unknown status,
                        // so the callback still receives an object.
                        if (response == null) {
                            response = new ActivationResponse(ActivationResponse.ActivationStatus.unknown, null);
                        }

                        switch (response.getStatus()) {
                            case wrongCode:
                            case invalidCode:
                                // Stored before the lock check so this attempt counts: two earlier
                                // wrong codes within ten minutes plus this one give 3 - 3 = 0
                                // tries, and the status is rewritten to locked.
                                addWrongCodeTimestamp(context, Calendar.getInstance().getTimeInMillis());
                                if (shouldSetLockedStatus(context)) {
                                    response.setStatus(ActivationResponse.ActivationStatus.locked);
                                }
                                break;
                            case activated:
                                // Stored through the application context, not the Context passed
                                // in.
                                storeSessionId(response.getTokenId());
                                break;
                        }
                        resultCallback.onReceiveValue(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request adds no timestamp, so transport errors do not use up a
                        // try.
                        resultCallback.onReceiveValue(new ActivationResponse(ActivationResponse.ActivationStatus.unknown, null));
                    }
                });
    }

    /** Session ID */

    public static boolean isActivated() {
        String session = getSessionId();

        // An empty stored id counts as not activated, the same as no id.
        if (session != null && !session.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Uses the application context from RCApplication, so callers need no Context.
     */
    public static void storeSessionId(String sessionId) {
        SharedPreferenceHelper.storeString(RCApplication.Companion.getApplicationContext(), SESSION_ID_KEY, sessionId);
    }

    public static void clearSessionId() {
        SharedPreferenceHelper.clearValueForKey(RCApplication.Companion.getApplicationContext(), SESSION_ID_KEY);
    }

    public static String getSessionId() {
        return SharedPreferenceHelper.getStringOrNullForKey(RCApplication.Companion.getApplicationContext(), SESSION_ID_KEY);
    }

    /** User */
    public static boolean isLoggedIn() {
        // Depends only on a stored doctor, not on the session id.
        return getDoctor() != null;
    }

    public static void storeDoctor(final Doctor doctor) {
        SharedPreferenceHelper.setDoctor(doctor);
    }

    public static void clearDoctor() {
        SharedPreferenceHelper.clearDoctor();
    }

    public static Doctor getDoctor() {
        return SharedPreferenceHelper.getDoctorOrNull();
    }

    /** Tags */

    private static void storeTags(final Context context, final Set<String> tags) {
        SharedPreferenceHelper.storeStringSet(context, TAGS_KEY, tags);
    }

    public static void clearTags(final Context context) {
        SharedPreferenceHelper.clearValueForKey(context, TAGS_KEY);
    }

    public static Set<String> getTags(final Context context) {
        return SharedPreferenceHelper.getStringSetOrNullForKey(context, TAGS_KEY);
    }


    /** Lock out timer when wrong code is entered */


    public static boolean isTimeoutExpired(Context context) {

        long now = Calendar.getInstance().getTimeInMillis();

        //get unlock time
        long unlockTime = getUnlockTimestamp(context);

        // With no recent wrong codes the unlock time is 0, so this is true. If the last wrong code
        // was at t, the unlock time is t + 600000: at t + 599999 the difference is 1 and the
        // lockout holds, and from t + 600001 it has expired.
        return ((unlockTime - now) < 0) ? true : false;
    }

    public static long getUnlockTimestamp(Context context) {
        // This read also rewrites the stored list without its expired entries.
        ArrayList<Long> times = ActivationHelper.getFilteredWrongCodeTimestamps(context);

        if (times.size() > 0) {
            // Entries are appended in the order attempts happen, so the last one is the most
            // recent, and the lockout runs ten minutes from it.
            Long t = times.get(times.size() - 1);
            if (t != null) {
                return t + LOCK_OUT_TIME_MILLISECONDS;
            }
        }
        return 0;
    }

    public static void resetLoginAttempts(Context context) {
        // Storing an empty holder gives back all three tries and clears the unlock time.
        updateWrongCodeTimestamps(context, new TimestampsHolder());
    }

    private static void updateWrongCodeTimestamps(Context context, TimestampsHolder assetsHolder) {

        String json = new Gson().toJson(assetsHolder);
        SharedPreferenceHelper.storeString(context, WRONG_CODE_TIMESTAMPS, json);
    }

    private static void addWrongCodeTimestamp(Context context, long t) {

        Gson gson = new Gson();
        String wrongCodesJson = SharedPreferenceHelper.getStringOrNullForKey(context, WRONG_CODE_TIMESTAMPS);
        TimestampsHolder assetsHolder;

        // The list is not pruned here; old entries stay until the next filtered read removes them.
        if (wrongCodesJson == null) {
            assetsHolder = new TimestampsHolder();
        } else {
            assetsHolder = gson.fromJson(wrongCodesJson, TimestampsHolder.class);
        }
        assetsHolder.getTimestamps().add(t);

        String json = gson.toJson(assetsHolder);
        SharedPreferenceHelper.storeString(context, WRONG_CODE_TIMESTAMPS, json);
    }

    private static ArrayList<Long> getFilteredWrongCodeTimestamps(Context context) {

        ArrayList<Long> timestamps = new ArrayList<>();
        String data = SharedPreferenceHelper.getStringOrNullForKey(context, WRONG_CODE_TIMESTAMPS);
        Gson gson = new Gson();
        TimestampsHolder assetsHolder;

        // No stored list is treated as zero attempts.
        if (data == null) {
            assetsHolder = new TimestampsHolder();
        } else {
            assetsHolder = gson.fromJson(data, TimestampsHolder.class);
        }

        // Gson returns null for an empty stored string; in that case an empty list is returned and
        // storage is left as it was.
        if (assetsHolder != null) {
            assetsHolder.filterTimestamps();
            // Writing the pruned list back keeps the stored JSON from growing with expired
            // attempts.
            updateWrongCodeTimestamps(context, assetsHolder);
            timestamps = assetsHolder.getTimestamps();
        }

        return timestamps;
    }


    public static int getNumberOfTriesLeft(Context context) {

        int numberOFTries = getFilteredWrongCodeTimestamps(context).size();
        // With one recent wrong code this is 3 - 1 = 2. Wrong codes sent after a lock still add
        // entries, so the result can drop below zero.
        return NUMBER_OF_TRIES_ALLOWED - numberOFTries;
    }

}
