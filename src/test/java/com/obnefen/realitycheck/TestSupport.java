package com.obnefen.realitycheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType;
import com.obnefen.realitycheck.shared.models.PatientType;
import com.obnefen.realitycheck.utils.SettingsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.standin.RefusingBackend;

/**
 * Shared steps of the tests: the state a user has once past onboarding, EULA and disclaimer with
 * a country chosen (the session gate itself stays in force), launching screens, and reading what
 * they show.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Onboarding done, EULA and disclaimer accepted and the country stored; the app initialises
     * the engine for it, as RCApplication does after the country picker.
     */
    public static void pastFirstRun(String countryCode) {
        Context context = context();
        SettingsHelper.saveHasSeenOnBoardingFlow(context);
        SettingsHelper.saveHasSeenCurrentEula(context);
        SettingsHelper.saveDisclaimerAccepted(context);
        SettingsHelper.storeCountry(context, countryCode);
        ((RCApplication) context).initializeEngine();
    }

    /**
     * A patient as the first screens leave it (after pastFirstRun, which initialised the engine):
     * StartTreatmentActivity's new patient and its type, then DialInputActivity's glucose and eGFR.
     */
    public static void patient(PatientType type, ParameterThresholdType glucose, ThresholdUnitType unit,
            double value, double egfr) throws Exception {
        DecisionEngine engine = DecisionEngine.Companion.get();
        engine.resetPatient();
        engine.setPatientType(type);
        if (type == PatientType.Recurring) {
            engine.setPatientLastVisit(90);
        }
        engine.setPatientGlucose(glucose, unit, value);
        engine.setPatientEgfr(ParameterThresholdType.EGFR, ThresholdUnitType.mlPerMinPer1p173Squared, egfr);
    }

    /**
     * Starts the refusing backend stand-in and points the app at it.
     */
    public static void backend() {
        try {
            RefusingBackend.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The class of the activity that the app started last and that no call has taken yet, or null.
     */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Launches the activity that the app started last, with its intent, which must be for type.
     */
    public static <T extends Activity> T launchNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getName() + " to be started, got " + intent);
        }
        return launch(type, intent);
    }

    /**
     * The visible texts under a view, one per line.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
