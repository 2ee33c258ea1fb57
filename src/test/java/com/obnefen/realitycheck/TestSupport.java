package com.obnefen.realitycheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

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
     * Taps the named country in the app's country picker and confirms it.
     */
    public static void pickCountry(FragmentManager fragmentManager, String country) {
        View dialog = ((DialogFragment) fragmentManager.findFragmentByTag("COUNTRY_OF_PRACTICE")).getDialog().getWindow().getDecorView();
        ViewGroup rows = dialog.findViewById(R.id.list_dialog_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).equals(country + "\n")) {
                rows.getChildAt(i).performClick();
            }
        }
        idle();
        dialog.findViewById(R.id.button_layout_left_button).performClick();
        idle();
    }

    /**
     * The texts of the dialog fragment shown under the tag, or null while there is none.
     */
    public static String dialogTexts(FragmentManager fragmentManager, String tag) {
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        return dialog == null ? null : texts(dialog.getDialog().getWindow().getDecorView());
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
