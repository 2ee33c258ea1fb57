package com.obnefen.realitycheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType;
import com.obnefen.realitycheck.shared.models.PatientType;
import com.obnefen.realitycheck.utils.SettingsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
     * The class of the activity that the app started last and that no call has taken yet (the
     * action of an intent without a class, such as a chooser), or null.
     */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * The classes of all activities started and not yet taken, newest first; takes them.
     */
    public static List<String> allStarted() {
        List<String> started = new ArrayList<>();
        for (String next; (next = nextStarted()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /**
     * The window content of the dialog fragment shown under the tag.
     */
    public static View dialog(FragmentManager fragmentManager, String tag) {
        return ((DialogFragment) fragmentManager.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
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
     * Taps the named country in the app's country picker and confirms it.
     */
    public static void pickCountry(FragmentManager fragmentManager, String country) {
        View dialog = dialog(fragmentManager, "COUNTRY_OF_PRACTICE");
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

    /**
     * Clicks the visible view showing this text, or its nearest ancestor that listens for clicks.
     */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * The window of the dialog fragment the activity shows, or null.
     */
    public static View dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /**
     * In a titration dialog: taps the time of day, turns the dose picker to the value shown as
     * {@code dose} (e.g. "850 mg") and confirms it.
     */
    public static void pickDose(View titration, String timeOfDay, String dose) {
        click(titration, timeOfDay);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker picker = sheet.findViewById(R.id.modal_picker_widget);
        String[] shown = picker.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].equals(dose) || shown[i].startsWith(dose + " (")) {
                picker.setValue(i);
            }
        }
        click(sheet, context().getString(R.string.button_title_ok));
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
