package com.obnefen.realitycheck.utils;

import android.content.Context;

import com.obnefen.realitycheck.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Helper class for modifying shared settings and settings of the app. This is mostly used for keeping track
 * of when onboarding steps and feature guide have been completed.
 */
public class SettingsHelper {
    private static final String TAG = "SETTINGS_HELPER";

    // The common keys used for persisting information in the shared preferences
    private static final String hasSeenOnboardingFlowKey = "has_completed_onboarding_flow";
    /**
     * These strings are persisted preference keys; renaming one loses the values already stored
     * under it.
     */
    private static final String hasSeenFeatureGuideTapInstructionsKey = "has_seen_feature_guide_tap_instructions";
    /**
     * Used as a prefix: the full key is the prefix plus the screen name, e.g.
     * "has_seen_feature_guide_for_screen_" + "Home".
     */
    private static final String hasSeenFeatureGuideForScreenKey = "has_seen_feature_guide_for_screen_";
    /**
     * Also a prefix, with the item key appended.
     */
    private static final String hasSeenFeatureGuideItemKey = "has_seen_feature_guide_for_item_";
    private static final String lastDisclaimerAcceptTimestampKey = "last_disclaimer_accept_timestamp_key";
    private static final String hasSeenCurrentEulaKey = "has_seen_current_eula_key";
    private static final String sessionCountryKey = "nn_rc_session_country";
    private static final String treatmentIdListKey = "nn_rc_treatment_id_list";
    /* Require TWO days between accepting the disclaimer */
    private static final long requiredDisclaimerAcceptInterval = 2 * 24 * 60 * 60 * 1000L;
    /* The ressource id of the current EULA */
    private static final int eulaRessourceId = R.string.onboarding_eula_learn_more_description_default;

    //region Persisting feature guide info

    /**
     * Saves that the feature guide for a certain screen has been completed by the user
     *
     * @param screen  The name of the screen
     * @param context The context helping with persisting
     */
    public static void saveHasSeenFeatureGuideForScreen(String screen, Context context) {
        // A null screen is ignored, which matches hasSeenFeatureGuideForScreen returning false for
        // null.
        if (screen == null) return;
        SharedPreferenceHelper.storeBoolean(context, hasSeenFeatureGuideForScreenKey + screen, true);
    }

    /**
     * Saves that the feature guide for a certain item has been completed by the user
     *
     * @param itemKey The name of the item
     * @param context The context helping with the persisting
     */
    public static void saveHasSeenFeatureGuideItem(String itemKey, Context context) {
        // A null item key is ignored, which matches hasSeenFeatureGuideItem returning false for
        // null.
        if (itemKey == null) return;
        SharedPreferenceHelper.storeBoolean(context, hasSeenFeatureGuideItemKey + itemKey, true);
    }


    /**
     * Remember that the user has seen the tap instructions
     *
     * @param context Context helping with the persisting
     */
    public static void saveHasSeenFeatureGuideTapInstructions(Context context) {
        SharedPreferenceHelper.storeBoolean(context, hasSeenFeatureGuideTapInstructionsKey, true);
    }

    /**
     * Checks if the feature guide for a specific screen has been completed by the user
     *
     * @param screen  The name of the screen
     * @param context The context helping with getting persisted values
     * @return Whether the user has seen the guide for the screen or not, false if no information is available
     */
    public static boolean hasSeenFeatureGuideForScreen(String screen, Context context) {
        return (screen != null && SharedPreferenceHelper.getBooleanOrFalse(context, hasSeenFeatureGuideForScreenKey + screen));
    }

    /**
     * Checks if the feature guide for a specific item has been completed by the user
     *
     * @param itemKey The name of the item
     * @param context The context helping with getting persisted values
     * @return Whether the user has seen the guide for the item or not, false if no information is available
     */
    public static boolean hasSeenFeatureGuideItem(String itemKey, Context context) {
        return (itemKey != null && SharedPreferenceHelper.getBooleanOrFalse(context, hasSeenFeatureGuideItemKey + itemKey));
    }

    /**
     * Checks if the user has seen the instructions to tap the feature explanations
     *
     * @param context Context helping with getting persisted values
     * @return Whether the user has seen the tap instructions or not, has not seen if no information is available
     */
    public static boolean hasSeenFeatureGuideTapInstructions(Context context) {
        return SharedPreferenceHelper.getBooleanOrFalse(context, hasSeenFeatureGuideTapInstructionsKey);
    }

    //endregion


    //region EULA helpers

    /**
     * Saves that the current version of the eula  has been seen by the user.
     * The eula is stored as an MD5-formatted string.
     *
     * @param context Context helping with persisting values
     */
    public static void saveHasSeenCurrentEula(Context context) {
        /* Convert the EULA string to MD5 */
        String eulaMD5 = toMD5(context.getString(eulaRessourceId));
        // The stored value is a hash of the EULA text as resolved now. Any edit to that string, or
        // a language switch that resolves a different translation, makes hasSeenCurrentEula return
        // false again.
        if (eulaMD5 == null) {
            Logger.d(TAG, "EULA to MD5 conversion resulted in null");
            return;
        }

        /* Store the eula as a MD5 key */
        SharedPreferenceHelper.storeString(
                context,
                hasSeenCurrentEulaKey,
                eulaMD5
        );
    }

    /**
     * Checks whether the current EULA has been seen by the user. The EULA is stored as a MD5 string
     * This only works within the rules for storing the EULA in this class
     *
     * @param context Context helping with persisting values
     * @return True if the user has seen the current version of the EULA.
     */
    public static boolean hasSeenCurrentEula(Context context) {
        // A missing value and a failed hash both count as not seen.
        String eulaMD5 = SharedPreferenceHelper.getStringOrNullForKey(
                context,
                hasSeenCurrentEulaKey
        );

        /* The EULA was obviously not seen if no info was saved */
        if (eulaMD5 == null) {
            return false;
        }

        /* Convert the EULA string to MD5 */
        String latestEulaMD5 = toMD5(context.getString(eulaRessourceId));
        if (latestEulaMD5 == null) {
            Logger.d(TAG, "EULA to MD5 conversion resulted in null");
            return false;
        }

        /* Compare the stored eula and the current one */
        return eulaMD5.equals(latestEulaMD5);
    }

    /**
     * Converts a string to MD5
     *
     * @param text To convert to MD5
     * @return The MD5 string or null if the conversion fails
     */
    public static String toMD5(String text) {
        try {
            // MD5 gives 16 bytes, which become 32 lowercase hex characters. A null text throws
            // NullPointerException, which is not caught.
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (md != null) {
                md.update(text.getBytes());
                byte byteData[] = md.digest();
                if (byteData != null) {
                    //convert the bytes to hex format
                    StringBuilder sb = new StringBuilder();
                    for (byte aByteData : byteData) {
                        // The 0xff mask stops sign extension: byte -1 becomes "ff", not
                        // "ffffffff".
                        String hex = Integer.toHexString(0xff & aByteData);
                        if (hex != null) {
                            // Pads to two digits so every byte gives exactly two characters: byte
                            // 10 gives "a", then "0a".
                            while (hex.length() < 2) {
                                hex = "0" + hex;
                            }
                            sb.append(hex);
                        }
                    }

                    return sb.toString();
                }
            }
            return null;
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "Failed to convert string to MD5", e);
            return null;
        }
    }
    //endregion

    //region Onboarding helpers

    /**
     * Store the info that the user has seen the onboarding flow
     *
     * @param context Context helping with persisting values
     */
    public static void saveHasSeenOnBoardingFlow(Context context) {
        SharedPreferenceHelper.storeBoolean(context, hasSeenOnboardingFlowKey, true);
    }

    /**
     * Resets all persisted user settings.
     *
     * @param context Context helping with clearing persisted values
     */
    public static void reset(Context context) {
        // Each key is removed in its own apply; the doctor entry is not among them.
        SharedPreferenceHelper.clearValueForKey(context, hasSeenOnboardingFlowKey);
        // The feature-guide flags are stored per screen and per item, under these two prefixes.
        for (String key : SharedPreferenceHelper.getSharedPreferences(context).getAll().keySet()) {
            if (key.startsWith(hasSeenFeatureGuideForScreenKey) || key.startsWith(hasSeenFeatureGuideItemKey)) {
                SharedPreferenceHelper.clearValueForKey(context, key);
            }
        }
        SharedPreferenceHelper.clearValueForKey(context, hasSeenFeatureGuideTapInstructionsKey);
        SharedPreferenceHelper.clearValueForKey(context, lastDisclaimerAcceptTimestampKey);
        SharedPreferenceHelper.clearValueForKey(context, hasSeenCurrentEulaKey);
        SharedPreferenceHelper.clearValueForKey(context, sessionCountryKey);
        SharedPreferenceHelper.clearValueForKey(context, treatmentIdListKey);
    }

    /**
     * Check if the user has completed the onboarding flow or not
     *
     * @param context Context helping with obtaining the raw boolean value
     * @return Whether the onboarding flow has been completed or not, if unknown, its false.
     */
    public static boolean hasSeenOnboardingFlow(Context context) {
        return SharedPreferenceHelper.getBooleanOrFalse(context, hasSeenOnboardingFlowKey);
    }

    //endregion

    //region Disclaimer-related helpers

    /**
     * Saves that the user has accepted the disclaimer
     */
    public static void saveDisclaimerAccepted(Context context) {
        //Save the timestamp for the disclaimer
        SharedPreferenceHelper.storeLong(
                context,
                lastDisclaimerAcceptTimestampKey,
                Calendar.getInstance().getTimeInMillis()
        );
    }

    /**
     * The interval is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. The comparison is strict, so an
     * accept exactly two days ago still returns false. A clock set back before the stored time
     * gives a negative interval, which also returns false.
     */
    public static boolean shouldShowDisclaimer(Context context) {
        //Get the timestamp for the disclaimer
        long lastDisclaimerAccept = SharedPreferenceHelper.getLongOrDefault(
                context,
                lastDisclaimerAcceptTimestampKey,
                -1L
        );

        //Return true if no timestamp has been saved
        if (lastDisclaimerAccept == -1) {
            // No accept has been recorded, including after reset.
            return true;
        }

        //Get the interval since the last time the disclaimer was accepted
        long acceptInterval = Calendar.getInstance().getTimeInMillis() - lastDisclaimerAccept;

        //Return if the interval since the last accept is more than the required interval
        return acceptInterval > requiredDisclaimerAcceptInterval;
    }
    //endregion

    //region COUNTRY
    public static void storeCountry(Context context, String countryCode) {
        // The code is stored as given. getCountryForResources compares it case-sensitively with
        // "VN".
        SharedPreferenceHelper.storeString(context, sessionCountryKey, countryCode);
    }

    /**
     * Clears the country
     * @param context Current App Context
     */
    public static void clearCountry(Context context) {
        SharedPreferenceHelper.clearValueForKey(context, sessionCountryKey);
    }

    public static String getCountry(Context context) {
        return SharedPreferenceHelper.getStringOrNullForKey(context, sessionCountryKey);
    }

    //endregion

    //region TREATMENT SESSION
    public static void storeSentTreatmentId(Context context, String tokenId) {
        // Get all treatment ids
        Set<String> treatmentIdList = SharedPreferenceHelper.getStringSetOrNullForKey(context, treatmentIdListKey);

        if (treatmentIdList == null) {
            treatmentIdList = new HashSet<>();
        } else {
            // The stored set must not be modified in place, otherwise the change is not persisted
            treatmentIdList = new HashSet<>(treatmentIdList);
        }

        // Adding an id that is already present leaves the set unchanged, but the set is still
        // written back.
        treatmentIdList.add(tokenId);
        SharedPreferenceHelper.storeStringSet(context, treatmentIdListKey, treatmentIdList);
    }

    /**
     * Returns a boxed Boolean that is never null; a missing set means false.
     */
    public static Boolean hasSentForTreatmentId(Context context, String tokenId) {
        // Get all treatment ids
        Set<String> treatmentIdList = SharedPreferenceHelper.getStringSetOrNullForKey(context, treatmentIdListKey);

        if (treatmentIdList == null) {
            return false;
        }

        for (String storedId : treatmentIdList) {
            if (storedId.equals(tokenId)) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region RESOURCE to dynamic codes
    public static String getCountryForResources(Context context) {
        // Only an exact "VN" maps to "vietnam". Any other value, including no stored country
        // (null), maps to "iran".
        return Objects.equals(SettingsHelper.getCountry(context), "VN") ? "vietnam" : "iran";
    }
    //endregion
}
