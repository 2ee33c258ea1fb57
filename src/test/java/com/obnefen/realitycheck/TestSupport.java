package com.obnefen.realitycheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
     * The intent of the activity of this type that the app started last, taking it and every
     * intent recorded after it (such as the login screen the gate opens on each resume); null if
     * there is none.
     */
    public static Intent started(Class<? extends Activity> type) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Types the text on the app's custom keyboard (keyboard/KeyboardView) into the field that has
     * its focus, then taps its OK key.
     */
    public static void type(View keyboard, String text) {
        for (char c : text.toCharArray()) {
            String key = c == '.' ? "num_pad_separator" : "num_pad_" + c;
            keyboard.findViewById(keyboard.getResources().getIdentifier(key, "id", keyboard.getContext().getPackageName()))
                    .performClick();
        }
        keyboard.findViewById(R.id.num_pad_ok_button).performClick();
        idle();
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
