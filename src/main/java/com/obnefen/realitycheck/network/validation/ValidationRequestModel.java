package com.obnefen.realitycheck.network.validation;

import com.obnefen.realitycheck.utils.validation.AppConfigHelper;

/**
 * The model to be filled in and uploaded with a server request to validate user's application.
 */
public class ValidationRequestModel {
    /**
     * Every field is read from AppConfigHelper once, when the instance is created; later changes
     * need a new instance.
     */
    private String appVersion = AppConfigHelper.getAppVersion(false);
    private String operatingSystem = AppConfigHelper.getOperatingSystem();
    private String operatingSystemVersion = AppConfigHelper.getOperatingSystemVersion();
    private String deviceModel = AppConfigHelper.getDeviceModel();
    private String localization = AppConfigHelper.getLocale().getLanguage();
}
