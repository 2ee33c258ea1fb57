/*
 * Robolectric tests of the home screen's patient choice and of the glucose entry page, whose
 * static helpers EgfrJobsTest reuses to reach the eGFR page. home passes the login gate and opens
 * home, glucose picks a patient card and opens the glucose page, page selects a measurement and
 * opens its field, enter types a value on the page's own keyboard, and result and button read the
 * outcome. Measurements are addressed by the pager positions HBA1C, RPG and FPG, and units by the
 * field's TabHost tabs. The checks read the diagnosis text, the field colour, the action button's
 * title and enabled state, dialogs found by tag, and the DecisionEngine singleton's patient state.
 */
package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.TestSupport.idle;
import static com.obnefen.realitycheck.TestSupport.launch;
import static com.obnefen.realitycheck.TestSupport.started;
import static com.obnefen.realitycheck.TestSupport.texts;
import static com.obnefen.realitycheck.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnefen.realitycheck.activities.RecurringPatientActivity;
import com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType;
import com.obnefen.realitycheck.feature.dial_input.DialInputActivity;
import com.obnefen.realitycheck.feature.dial_input.model.DialInputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs of the home screen and the glucose entry, started behind the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class GlucoseJobsTest {
    /**
     * Pager positions of the three measurements, used both for the selector children and for the
     * pager's fragment tags.
     */
    static final int HBA1C = 0, RPG = 1, FPG = 2;

    /** Home as a user reaches it behind the gate: onboarding done, Vietnam chosen, login skipped. */
    static StartTreatmentActivity home() {
        // The first run is marked as done with Vietnam as the country, and the SKIP_FOR_NOW extra
        // opens home as if the login had been skipped.
        TestSupport.pastFirstRun("VN");
        return launch(StartTreatmentActivity.class, new Intent(TestSupport.context(), StartTreatmentActivity.class)
                .putExtra(StartTreatmentActivity.SKIP_FOR_NOW, true));
    }

    /** Taps a patient card, then continue, and opens the screen the app started. */
    static DialInputActivity glucose(int card) {
        StartTreatmentActivity home = home();
        // A card chooses the patient type; continue then starts the next screen, which Robolectric
        // only records, so it is launched from the started intent.
        home.findViewById(card).performClick();
        continueButton(home).performClick();
        idle();
        return launch(DialInputActivity.class, started(DialInputActivity.class));
    }

    static View continueButton(StartTreatmentActivity home) {
        // Continue is found by its place as the last child of the content layout's root, so
        // reordering that layout changes what this returns.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** The page of a measurement: picked with its selector, then + or its field tapped. */
    static View page(DialInputActivity screen, int index) {
        ViewGroup selectors = screen.findViewById(R.id.activity_view_pager_selectors_container);
        // The selector row is clicked only while it is visible; otherwise the pager is left on its
        // current page.
        if (selectors.getVisibility() == View.VISIBLE) {
            selectors.getChildAt(index).performClick();
            idle();
        }
        ViewPager pager = screen.findViewById(R.id.activity_view_pager_view_pager);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // finds the page for the index.
        Fragment fragment = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + index);
        View page = fragment.getView();
        View field = page.findViewById(R.id.fragment_dial_input);
        // A visible field is tapped to open the keyboard; otherwise the add button is pressed.
        if (field.getVisibility() == View.VISIBLE) {
            tap(field);
        } else {
            page.findViewById(R.id.fragment_dial_add_button).performClick();
        }
        idle();
        return page;
    }

    /** A finger tap on the view (the custom keyboard listens to touches, not clicks). */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time at point (1, 1), inside the view, make one tap for the
        // touch listeners.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Types a value on the page with the custom keyboard and confirms it with OK. */
    static View enter(DialInputActivity screen, int index, String value) {
        View page = page(screen, index);
        // The keyboard belongs to the activity, shared by all its pages, and acts on the field
        // just opened.
        type(screen.findViewById(R.id.activity_view_pager_keyboard), value);
        return page;
    }

    /**
     * Picks a unit tab as a tap on it does (Robolectric's TabHost shadow keeps the tabs out of the
     * TabWidget that would take the tap).
     */
    static void unit(View page, int tab) {
        ((TabHost) page.findViewById(R.id.fragment_dial_unit_tab_host)).setCurrentTab(tab);
        // idle lets the tab's change listener run, which clears the field.
        idle();
    }

    static String result(DialInputActivity screen) {
        // The result area as one text, such as "Result\nDiabetes\n..." followed by more lines.
        return texts(screen.findViewById(R.id.activity_view_pager_result_container));
    }

    static View button(DialInputActivity screen) {
        // Its title changes with the result: "Skip", "Continue" or "Start new patient", and it
        // turns disabled for an invalid value.
        return screen.findViewById(R.id.activity_view_pager_action_button_container);
    }

    static String buttonText(DialInputActivity screen) {
        return ((TextView) screen.findViewById(R.id.action_button_title)).getText().toString();
    }

    @Test
    public void homeCardsSetThePatientAndOpenGlucoseEntry() {
        StartTreatmentActivity home = home();
        continueButton(home).performClick();
        idle();
        // Continue with no card chosen starts nothing.
        assertNull("continue without a card does nothing", started(DialInputActivity.class));

        // A recurring patient is asked about the last treatment: longer than three months ago goes
        // to the input with a last visit of 90 days, within three months ends the session.
        home.findViewById(R.id.cardview_recurring_patient).performClick();
        continueButton(home).performClick();
        idle();
        // The question screen stays open, so both answers are given on the same view.
        RecurringPatientActivity question = launch(RecurringPatientActivity.class, started(RecurringPatientActivity.class));
        View answers = question.findViewById(android.R.id.content);
        TestSupport.click(answers, question.getString(R.string.activity_recurring_patient_more_than));
        TestSupport.click(answers, question.getString(R.string.button_title_next));
        Intent intent = started(DialInputActivity.class);
        // More than three months ago opens the glucose page for a returning patient with a last
        // change of 90.
        assertEquals(DialInputType.Glucose, intent.getSerializableExtra(DialInputActivity.DialInputTypeKey));
        assertFalse(DecisionEngine.Companion.get().isPatientNew());
        assertEquals(90, DecisionEngine.Companion.get().getCurrentPatient().getLastChange());

        // Less than three months ago opens the attention screen, whose last child ends the session
        // back at home with the patient reset.
        TestSupport.click(answers, question.getString(R.string.activity_recurring_patient_less_than));
        TestSupport.click(answers, question.getString(R.string.button_title_next));
        RecurringPatientAttentionActivity attention = launch(RecurringPatientAttentionActivity.class,
                started(RecurringPatientAttentionActivity.class));
        ViewGroup attentionRoot = (ViewGroup) ((ViewGroup) attention.findViewById(android.R.id.content)).getChildAt(0);
        attentionRoot.getChildAt(attentionRoot.getChildCount() - 1).performClick();
        assertNotNull(started(StartTreatmentActivity.class));
        assertEquals("a fresh patient", 0, DecisionEngine.Companion.get().getCurrentPatient().getLastChange());

        home.findViewById(R.id.cardview_new_patient).performClick();
        continueButton(home).performClick();
        idle();
        assertNotNull(started(DialInputActivity.class));
        // The new patient card marks the patient as new, with a last change of 0.
        assertTrue(DecisionEngine.Companion.get().isPatientNew());
        assertEquals("a fresh patient", 0, DecisionEngine.Companion.get().getCurrentPatient().getLastChange());
    }

    @Test
    public void hba1cValuesGiveTheirDiagnosisInBothUnits() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        TextView field = enter(screen, HBA1C, "8").findViewById(R.id.fragment_dial_input);
        // HbA1c 8 on tab 0 is diabetes, shown in red, with Continue.
        assertTrue(result(screen), result(screen).startsWith("Result\nDiabetes\n"));
        assertEquals("Continue", buttonText(screen));
        assertEquals(screen.getColor(R.color.dangerRed), field.getCurrentTextColor());
        // A key typed over a selected digit replaces it.
        enter(screen, HBA1C, "8.5");
        field.requestFocus();
        ((EditText) field).setSelection(2, 3);
        screen.findViewById(R.id.num_pad_7).performClick();
        assertEquals("8.7", field.getText().toString());

        enter(screen, HBA1C, "5");
        // HbA1c 5 is normal and blue; the button then starts a new patient, finishing this page
        // and opening home.
        assertTrue(result(screen), result(screen).startsWith("Result\nNormal\n"));
        assertEquals(screen.getColor(R.color.normalBlue), field.getCurrentTextColor());
        assertEquals("Start new patient", buttonText(screen));
        button(screen).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertNotNull(started(StartTreatmentActivity.class));

        screen = glucose(R.id.cardview_new_patient);
        // On tab 1, the tab tagged mmolPerMol, 64 is diabetes and 31 is normal; typing goes on
        // with the keyboard that page already opened.
        unit(page(screen, HBA1C), 1);
        type(screen.findViewById(R.id.activity_view_pager_keyboard), "64");
        assertTrue(result(screen), result(screen).startsWith("Result\nDiabetes\n"));
        enter(screen, HBA1C, "31");
        assertTrue(result(screen), result(screen).startsWith("Result\nNormal\n"));
    }

    @Test
    public void veryLowFpgOpensTheWarningWhoseDiscontinueRestarts() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        // FPG 2 opens the bottom sheet warning expanded, and its discontinue ends the session back
        // at home.
        enter(screen, FPG, "2");
        View modal = screen.findViewById(R.id.activity_view_pager_warning_modal);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(modal).getState());
        assertTrue(texts(modal), texts(modal).contains("Hypoglycemia alert"));

        screen.findViewById(R.id.warning_modal_discontinue_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertNotNull(started(StartTreatmentActivity.class));
    }

    @Test
    public void continueStoresTheGlucoseAndOpensEgfr() throws Exception {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        enter(screen, HBA1C, "8");
        button(screen).performClick();
        idle();
        Intent egfr = started(DialInputActivity.class);
        // Continue starts the eGFR page and stores the glucose as an HbA1c of 8.0, before the eGFR
        // page is launched.
        assertEquals(DialInputType.eGFR, egfr.getSerializableExtra(DialInputActivity.DialInputTypeKey));
        assertEquals(ParameterThresholdType.HbA1C, DecisionEngine.Companion.get().getPatientGlucose().getParameter_id());
        assertEquals(8.0, DecisionEngine.Companion.get().getPatientGlucose().getValue(), 0);
        launch(DialInputActivity.class, egfr);
    }

    @Test
    public void aValueOutsideTheUnitsRangeDisablesContinue() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        View page = enter(screen, HBA1C, "50");
        // 50 is out of range on tab 0 and disables continue, while on tab 1 the same 50 is
        // diabetes and enables it.
        assertTrue(result(screen), result(screen).startsWith("Result\nOut of range\n"));
        assertFalse(button(screen).isEnabled());

        unit(page, 1);
        type(screen.findViewById(R.id.activity_view_pager_keyboard), "50");
        assertTrue(result(screen), result(screen).startsWith("Result\nDiabetes\n"));
        assertTrue(button(screen).isEnabled());
    }

    @Test
    public void theUnitSwitchClearsTheValueAndIsRemembered() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        View page = enter(screen, HBA1C, "8");
        unit(page, 1);
        // The unit switch empties the field; confirming an empty value shows the prompt and
        // disables continue.
        assertEquals("", ((TextView) page.findViewById(R.id.fragment_dial_input)).getText().toString());
        type(screen.findViewById(R.id.activity_view_pager_keyboard), "");
        assertEquals("Result\nEnter a glucose measurement\n", result(screen));
        assertFalse(button(screen).isEnabled());

        screen = glucose(R.id.cardview_new_patient);
        // A new glucose page opens HbA1c on the tab chosen last, here mmolPerMol.
        TabHost tabs = page(screen, HBA1C).findViewById(R.id.fragment_dial_unit_tab_host);
        assertEquals("mmolPerMol", tabs.getCurrentTabTag());
    }

    @Test
    public void severalValuesTellWhichOneTheDiagnosisUses() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        // A single FPG of 6.1 is prediabetes and opens no dialog.
        enter(screen, FPG, "6.1");
        assertTrue(result(screen), result(screen).startsWith("Result\nPrediabetes\n"));
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

        // With HbA1c 8 added the diagnosis follows HbA1c, and a dialog tagged for HbA1c priority
        // says so without asking for more.
        enter(screen, HBA1C, "8");
        assertTrue(result(screen), result(screen).startsWith("Result\nDiabetes\n"));
        String dialog = dialog(screen, "MultipleGlucose_Priority_HbA1C");
        assertTrue(dialog, dialog.contains("HbA1c is used for the assessment."));
        assertFalse(dialog, dialog.contains("Please enter it"));

        screen = glucose(R.id.cardview_new_patient);
        enter(screen, FPG, "6.1");
        // FPG 6.1 with RPG 12 opens the dialog tagged for FPG priority, which asks for the FPG to
        // be entered.
        enter(screen, RPG, "12");
        dialog = dialog(screen, "MultipleGlucose_Priority_FPG");
        assertTrue(dialog, dialog.contains("Please enter it"));
    }

    @Test
    public void aNormalRandomGlucoseAdvisesAnotherMeasurement() {
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        // RPG 8 opens a dialog advising another measurement, and the button offers a new patient.
        enter(screen, RPG, "8");
        String alert = dialog(screen, "ConsiderAlternativeMeasurement");
        assertTrue(alert, alert.contains("Further testing recommended"));
        assertEquals("Start new patient", buttonText(screen));
    }

    static String dialog(DialInputActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message when no dialog carries it; the texts come from the
        // dialog's own window.
        assertNotNull(tag, dialog);
        return texts(dialog.getDialog().getWindow().getDecorView());
    }
}
