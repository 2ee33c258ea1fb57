/*
 * Reads app and device facts (version, device name, locale and OS release) from the application
 * context and the Build constants, and returns fixed configuration strings for the backend, the
 * portal and event logging. Each method is static and stands on its own.
 */
package com.obnefen.realitycheck.utils.validation;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obnefen.realitycheck.RCApplication;

import java.util.Locale;

public class AppConfigHelper {

    public static String getAppVersion(boolean includeBuildNumber) {
        String version = null;
        try {
            final PackageInfo pInfo = RCApplication.Companion.getApplicationContext().getPackageManager()
                    .getPackageInfo(RCApplication.Companion.getApplicationContext().getPackageName(), 0);
            // versionName 1.4 with versionCode 12 gives "1.4 (12)" when the build number is
            // included, or "1.4" when it is not. A NameNotFoundException leaves the result null.
            version = includeBuildNumber ? String.format("%s (%s)", pInfo.versionName, pInfo.versionCode)
                    : String.format("%s", pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getDeviceModel() {
        final String model = Build.MODEL;
        final String manufacturer = Build.MANUFACTURER;
        String deviceName = "";
        // The check is case-sensitive and avoids repeating the manufacturer. The model "Pixel 4"
        // from "Google" becomes "Google Pixel 4", while a model that already starts with the
        // manufacturer's name is used as it is.
        if (model.startsWith(manufacturer)) {
            deviceName = Build.MODEL;
        } else {
            deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        }
        return deviceName;
    }

    public static Locale getLocale() {
        // From API 24 the configuration holds a locale list whose first entry is the primary
        // locale; older releases use the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return RCApplication.Companion.getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            return RCApplication.Companion.getApplicationContext().getResources().getConfiguration().locale;
        }
    }

    public static String getOperatingSystemVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public static String getBackendUrl() {
        // The two bases use different path orders: /api/v1 here and /v1/api for the portal.
        // The system property "rc.backend.url" points the app at another backend, such as the
        // stand-in that tests and the start command run on this machine.
        return System.getProperty("rc.backend.url", "https://portal-backend.example") + getEndpointRoot();
    }

    public static String getPortalBackend() {
        // Unlike getBackendUrl, this ignores the rc.backend.url system property.
        return "https://portal-backend.example" + getPortalApi();
    }

    private static String getEndpointRoot() {
        return "/api/v1";
    }

    public static String getOperatingSystem() {
        return "Android";
    }

    private static String getPortalApi() {
        return "/v1/api";
    }

    public static String getSplunkBuildConfig() {
        return "release";
    }

    public static String getSplunkToken() {
        return "YOUR_SPLUNK_TOKEN";
    }

    public static String getSplunkUrl() {
        return "https://splunk.example:18088/services/collector/event";
    }
}
