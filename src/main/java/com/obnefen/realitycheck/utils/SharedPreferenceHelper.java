package com.obnefen.realitycheck.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.models.Doctor;

import java.util.Set;

/**
 * Class helping with storing and retrieving info to Android's Shared preferences. Information stored here is
 * persisted between application sessions.
 */

public class SharedPreferenceHelper {
    /**
     * The one preferences file behind every key here, including SettingsHelper keys and the
     * doctor; renaming it orphans all stored values.
     */
    private static final String haredPrefsKey = "nn_rc_shared_prefs_key";
    private static final String DOCTOR_KEY = "DOCTOR_KEY";
    private static final Gson gson = new Gson();

    public static android.content.SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(haredPrefsKey, Context.MODE_PRIVATE);
    }

    private static android.content.SharedPreferences.Editor getEditor(Context context) {
        android.content.SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return null;
        }
        return prefs.edit();
    }

    /**
     * Stores a string to the shared preferences with the given key
     */
    public static void storeString(Context context, String key, String value) {
        android.content.SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            editor.putString(key, value);
            // apply updates the in-memory values at once and writes to disk in the background.
            editor.apply();
        }
    }

    /**
     * Stores a string set to the shared preferences with the given key
     */
    public static void storeStringSet(Context context, String key, Set<String> value) {
        android.content.SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            // The passed set must not be changed after this call, or the stored and in-memory
            // values can diverge.
            editor.putStringSet(key, value);
            editor.apply();
        }
    }

    /**
     * Stores a boolean to the shared preferences with the given key
     */
    static void storeBoolean(Context context, String key, boolean value) {
        // Package-private, like storeLong and getBooleanOrFalse, so only code in this package can
        // call it.
        android.content.SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    /**
     * Stores a long to the shared preferences with the given key
     */
    static void storeLong(Context context, String key, long value) {
        android.content.SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            editor.putLong(key, value);
            editor.apply();
        }
    }

    /**
     * Retrieves a string from the shared preferences with the given key
     */
    public static String getStringOrNullForKey(Context context, String key) {
        android.content.SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return null;
        }
        return prefs.getString(key, null);
    }

    /**
     * Retrieves a string set from the shared preferences with the given key
     */
    public static Set<String> getStringSetOrNullForKey(Context context, String key) {
        android.content.SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return null;
        }
        // The returned set must not be modified; callers copy it before changing it, as
        // storeSentTreatmentId does.
        return prefs.getStringSet(key, null);
    }

    public static Doctor getDoctorOrNull() {
        // Uses the application context rather than a caller's context. Stored JSON that Gson
        // cannot parse makes fromJson throw, and that is not caught here.
        android.content.SharedPreferences prefs = getSharedPreferences(RCApplication.Companion.getApplicationContext());
        if (prefs == null) {
            return null;
        }
        String doctorJSON = prefs.getString(DOCTOR_KEY, null);
        if (doctorJSON != null) {
            return gson.fromJson(doctorJSON, Doctor.class);
        } else {
            return null;
        }
    }

    public static void setDoctor(Doctor doctor) {
        // The doctor is stored as Gson JSON under DOCTOR_KEY, and the previous value is replaced.
        Context context = RCApplication.Companion.getApplicationContext();
        String json = gson.toJson(doctor);
        android.content.SharedPreferences.Editor editor = getEditor(context);
        if (editor != null) {
            editor.putString(DOCTOR_KEY, json);
            editor.apply();
        }
    }

    public static void clearDoctor() {
        SharedPreferences settings = getSharedPreferences(RCApplication.Companion.getApplicationContext());
        if (settings != null) {
            settings.edit().remove(DOCTOR_KEY).apply();
        }
    }

    /**
     * Retrieves a bool from the shared preferences with the given key
     */
    static boolean getBooleanOrFalse(Context context, String key) {
        android.content.SharedPreferences prefs = getSharedPreferences(context);
        // A missing key and a missing preferences object both read as false.
        return (prefs != null && prefs.getBoolean(key, false));
    }

    /**
     * Retrieves a long from the shared preferences with the given key
     */
    public static long getLongOrDefault(Context context, String key, long def) {
        android.content.SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return def;
        }
        // def is returned both for a missing key and for missing preferences.
        return prefs.getLong(key, def);
    }

    //region Clear functions

    /**
     * Removes the object and value with the given key, if present
     */
    public static void clearValueForKey(Context context, String key) {
        android.content.SharedPreferences.Editor edit = getEditor(context);
        if (edit != null) {
            edit.remove(key);
            edit.apply();
        }
    }
    //endregion
}
