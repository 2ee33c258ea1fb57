/*
 * Describes one onboarding screen as four Android resource ids and a type string, with an enum
 * listing the five screen kinds and their string keys. Every field is final and is set once in the
 * constructor.
 */
package com.obnefen.realitycheck.viewmodels.on_boarding;

public class OnBoardingViewModel {
    public enum OnBoardingViewType {
        onboarding_data_gathering("onboarding_data_gathering"),
        onboarding_privacy("onboarding_privacy"),
        onboarding_data_use("onboarding_data_use"),
        onboarding_withdrawing("onboarding_withdrawing"),
        onboarding_location_tracking("onboarding_location_tracking");

        /**
         * Each key equals its constant's own name, so getKey() returns the same text as name().
         */
        private final String key;

        OnBoardingViewType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    public final int titleRes;
    public final int descriptionRes;
    public final int buttonStringRes;
    public final int iconDrawableRes;
    public final String viewTypeString;

    public OnBoardingViewModel(int titleRes, int descriptionRes, int buttonStringRes, int iconDrawableRes, String viewTypeString) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonStringRes = buttonStringRes;
        this.iconDrawableRes = iconDrawableRes;
        this.viewTypeString = viewTypeString;
    }
}
