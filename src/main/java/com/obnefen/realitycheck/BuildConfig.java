package com.obnefen.realitycheck;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.novonordisk.RealityCheck";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlePlay";
  public static final int VERSION_CODE = 1433;
  public static final String VERSION_NAME = "1.1.4";
  // Field from the project's properties
  public static final Boolean ENABLE_CRASHLYTICS = Boolean.valueOf(true);
  public static final Boolean ENABLE_TPA = Boolean.valueOf(false);
  public static final Boolean enableBangladesh = ENABLE_CRASHLYTICS;
  public static final String SPLUNK_TOKEN = "YOUR_SPLUNK_TOKEN";
  public static final String SPLUNK_BUILD_CONFIGURATION_TAG = "release";
  public static final String BACKEND_URL = "https://backend.example";
  public static final String ENDPOINT_VERSION = "/api/v1";
  public static final String FORGOT_PASSWORD_URL = "https://portal.example/#/resetpassword";
  public static final Long buildTime = 1609768813419L;
}
