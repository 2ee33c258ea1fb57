package com.obnefen.realitycheck.utils.test;

/**
 * Tells whether the app runs inside an instrumentation (UI) test, where onboarding, session
 * validation and the feature guide are skipped. Plain JUnit and Robolectric runs are not such tests:
 * there the gates stay in force.
 */
public class TestEnvironmentChecker {

    private static final String INSTRUMENTATION_TEST_CLASS = "androidx.test.espresso.Espresso";

    private static Boolean isRunningTests;

    public static synchronized boolean isRunningTests() {
        if (isRunningTests == null) {
            try {
                Class.forName(INSTRUMENTATION_TEST_CLASS);
                isRunningTests = true;
            } catch (ClassNotFoundException e) {
                isRunningTests = false;
            }
        }
        return isRunningTests;
    }
}
