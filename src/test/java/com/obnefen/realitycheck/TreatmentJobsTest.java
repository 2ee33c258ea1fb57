/*
 * Robolectric tests that work CurrentTreatmentActivity and Hba1cTargetActivity through their
 * dialogs, then read back what the DecisionEngine singleton stored. Before each test the first-run
 * state is set, which initialises the engine that TestSupport.patient then fills. The private
 * helpers chain as follows: tap clicks a list row by its text, chooseDrug opens the drug picker
 * and returns the titration dialog, pick opens a time-of-day slot and sets a dose in the modal
 * picker, and last finds the newest fragment of a type. The screen and the tests share the engine
 * field's singleton, so assertions see what the screens wrote. The h2000dp qualifier matters
 * because tap only searches rows that are laid out.
 */
package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.FPG;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.HbA1C;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType.Percent;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType.mmolPerL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose;
import com.obnefen.realitycheck.decisionenginewrapper.models.patient.Treatment;
import com.obnefen.realitycheck.feature.hba1c_target.Hba1cTargetActivity;
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity;
import com.obnefen.realitycheck.feature.treatment.current.CurrentTreatmentActivity;
import com.obnefen.realitycheck.fragments.dialogs.DialogListFragment;
import com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment;
import com.obnefen.realitycheck.shared.models.PatientType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The current treatment with its drug picker and titration dialog, and the HbA1c target, from a
 * patient as the earlier screens leave it. The screen is tall enough to lay out every drug class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TreatmentJobsTest {
    /**
     * The warning holds at 3000 mg a day but not at 2000: breakfast plus lunch at 1000 each stays
     * quiet, and dinner added gives 3000.
     */
    private static final String ABOVE_MAXIMUM = "The daily dose is above the maximum for this patient: 2000 mg";

    /**
     * This is the same singleton the screens write to, so reading it after a click shows what they
     * stored.
     */
    private final DecisionEngine engine = DecisionEngine.Companion.get();

    @Before
    public void pastTheGate() {
        // This initialises the engine for the country, which TestSupport.patient needs before it
        // can reset and fill the patient.
        TestSupport.pastFirstRun("VN");
    }

    @Test
    public void recurringPatientOnTwoDrugsReachesTheRecommendationsWithThem() throws Exception {
        TestSupport.patient(PatientType.Recurring, HbA1C, Percent, 8.5, 80);
        CurrentTreatmentActivity screen = TestSupport.launch(CurrentTreatmentActivity.class);
        RecyclerView classes = screen.findViewById(R.id.medicine_recycler_view);
        // Seven class rows are attached only because the tall screen qualifier lays all of them
        // out.
        assertEquals(7, classes.getChildCount());

        DialogTitrationFragment insulin = chooseDrug(screen, "Basal insulin", "Human insulin, intermediate-acting");
        assertTrue(texts(insulin).contains("Side effects: hypoglycaemia, weight gain."));
        // Morning 10 IU plus bedtime 20 IU is the 30 IU a day the recommendations show at the end.
        pick(insulin, "Morning", "10 IU");
        pick(insulin, "Bedtime", "20 IU");
        ok(insulin);
        DialogTitrationFragment metformin = chooseDrug(screen, "Biguanide", "Metformin");
        pick(metformin, "Breakfast", "850 mg");
        ok(metformin);
        assertTrue(TestSupport.texts(classes).contains("Basal insulin\nHuman insulin, intermediate-acting\n"));
        assertTrue(TestSupport.texts(classes).contains("Biguanide\nMetformin\n"));
        // The action button commits the chosen drugs to the engine and starts the next screen.
        screen.findViewById(R.id.medicine_action_button_container).performClick();

        List<Treatment> treatment = engine.getCurrentPatient().getTreatment();
        assertEquals(2, treatment.size());
        // The treatment list follows the order in which the drugs were chosen: insulin first, then
        // metformin.
        assertEquals("d_insulin_human_slow", treatment.get(0).getDrugId());
        assertEquals(10.0, treatment.get(0).getDose().getMorning(), 0);
        assertEquals(20.0, treatment.get(0).getDose().getBedtime(), 0);
        assertEquals("d_metformin", treatment.get(1).getDrugId());
        assertEquals(850.0, treatment.get(1).getDose().getBreakfast(), 0);

        // launchNext fails unless the started intent is for this class, and it launches the screen
        // with that intent.
        Hba1cTargetActivity target = TestSupport.launchNext(Hba1cTargetActivity.class);
        target.findViewById(R.id.hba1c_target_action_button_container).performClick();
        RecommendationsActivity recommendations = TestSupport.launchNext(RecommendationsActivity.class);
        assertTrue(TestSupport.texts(recommendations.getWindow().getDecorView()).contains("Human insulin, intermediate-acting\n30 IU a day\n"));
    }

    @Test
    public void doseAboveTheMaximumWarnsAndAClearedSlotIsDropped() throws Exception {
        TestSupport.patient(PatientType.Recurring, FPG, mmolPerL, 9, 80);
        CurrentTreatmentActivity screen = TestSupport.launch(CurrentTreatmentActivity.class);
        DialogTitrationFragment metformin = chooseDrug(screen, "Biguanide", "Metformin");
        View ok = metformin.getDialog().findViewById(R.id.button_layout_left_button);
        // OK stays disabled until at least one slot has a dose.
        assertFalse(ok.isEnabled());

        pick(metformin, "Breakfast", "1000 mg");
        pick(metformin, "Lunch", "1000 mg");
        assertTrue(ok.isEnabled());
        assertFalse(texts(metformin).contains(ABOVE_MAXIMUM));
        pick(metformin, "Dinner", "1000 mg");
        assertTrue(texts(metformin).contains(ABOVE_MAXIMUM));
        // Choosing 0 mg clears the slot, which is why its row then shows only its label and unit.
        pick(metformin, "Lunch", "0 mg");
        assertFalse(texts(metformin).contains(ABOVE_MAXIMUM));
        assertEquals("Lunch\nmg\n", TestSupport.texts(slot(metformin, "Lunch")));

        ok(metformin);
        screen.findViewById(R.id.medicine_action_button_container).performClick();
        Dose dose = engine.getCurrentPatient().getTreatment().get(0).getDose();
        assertEquals(1000.0, dose.getBreakfast(), 0);
        // The cleared slot is stored as null, not as zero.
        assertNull(dose.getLunch());
        assertEquals(1000.0, dose.getDinner(), 0);
        TestSupport.launchNext(RecommendationsActivity.class);
    }

    @Test
    public void drugPickerAndDialogShowTheEnginesSafetyForThePatient() throws Exception {
        // eGFR 25 here, against 80 elsewhere, is what makes the picker and the dialog mark
        // metformin.
        TestSupport.patient(PatientType.Recurring, FPG, mmolPerL, 9, 25);
        CurrentTreatmentActivity screen = TestSupport.launch(CurrentTreatmentActivity.class);
        tap(screen.findViewById(R.id.medicine_recycler_view), "Biguanide");
        DialogListFragment picker = last(screen, DialogListFragment.class);
        assertTrue(TestSupport.texts(picker.getDialog().getWindow().getDecorView()).contains("Metformin\nContraindicated\n"));

        // The overload reuses the picker that is already open instead of tapping the class row
        // again.
        DialogTitrationFragment metformin = chooseDrug(screen, picker, "Metformin");
        pick(metformin, "Breakfast", "500 mg");
        assertTrue(texts(metformin).contains("This drug is not recommended for this patient."));
    }

    @Test
    public void reopenedDrugShowsItsDosesAndCanBeRemoved() throws Exception {
        TestSupport.patient(PatientType.Recurring, FPG, mmolPerL, 9, 80);
        CurrentTreatmentActivity screen = TestSupport.launch(CurrentTreatmentActivity.class);
        DialogTitrationFragment metformin = chooseDrug(screen, "Biguanide", "Metformin");
        pick(metformin, "Dinner", "500 mg");
        ok(metformin);

        RecyclerView classes = screen.findViewById(R.id.medicine_recycler_view);
        tap(classes, "Metformin");
        // Reopening creates a new titration fragment, so last returns the newest one and not the
        // dismissed one.
        metformin = last(screen, DialogTitrationFragment.class);
        assertTrue(TestSupport.texts(slot(metformin, "Dinner")).startsWith("Dinner\n500"));
        // The right button removes the drug, and its row then drops out of the class list.
        metformin.getDialog().findViewById(R.id.button_layout_right_button).performClick();
        TestSupport.idle();
        assertFalse(TestSupport.texts(classes).contains("Metformin"));
        screen.findViewById(R.id.medicine_action_button_container).performClick();
        assertEquals(List.of(), engine.getCurrentPatient().getTreatment());
    }

    @Test
    public void typedTargetIsStoredInTheGlucoseUnit() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        Hba1cTargetActivity screen = TestSupport.launch(Hba1cTargetActivity.class);
        screen.findViewById(R.id.hba1c_target_add_button).performClick();
        TestSupport.idle();
        // A single digit 2 is typed as the whole target.
        screen.findViewById(R.id.num_pad_2).performClick();
        // Out of the engine's range, so the button stays a skip.
        assertEquals("Skip", TestSupport.texts(screen.findViewById(R.id.hba1c_target_action_button_container)).trim());
        screen.findViewById(R.id.hba1c_target_action_button_container).performClick();
        // Skipping leaves the default target of 7.0 in place.
        assertEquals("the skipped value is not stored", 7.0, engine.getPatientTargetHbA1c().getValue(), 0);
        // The started intent is taken so that the second check sees only the next start; the
        // screen stays usable for more typing.
        TestSupport.launchNext(RecommendationsActivity.class);
        screen.findViewById(R.id.num_pad_delete).performClick();
        // Deleting the 2 and typing 6 gives 6, which lies inside the engine's range, so the button
        // becomes Next.
        screen.findViewById(R.id.num_pad_6).performClick();
        TestSupport.idle();
        assertEquals("Next", TestSupport.texts(screen.findViewById(R.id.hba1c_target_action_button_container)).trim());
        screen.findViewById(R.id.hba1c_target_action_button_container).performClick();

        assertEquals(6.0, engine.getPatientTargetHbA1c().getValue(), 0);
        // The target is stored in Percent, the unit of this patient's HbA1c glucose value.
        assertEquals(Percent, engine.getPatientTargetHbA1c().getUnit_id());
        TestSupport.launchNext(RecommendationsActivity.class);
    }

    @Test
    public void skipKeepsTheDefaultTargetAndAnotherGlucoseGoesOn() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        Hba1cTargetActivity screen = TestSupport.launch(Hba1cTargetActivity.class);
        screen.findViewById(R.id.hba1c_target_action_button_container).performClick();
        assertEquals(7.0, engine.getPatientTargetHbA1c().getValue(), 0);
        TestSupport.launchNext(RecommendationsActivity.class);

        // It goes on from onCreate, so Android starts and resumes it no further.
        TestSupport.patient(PatientType.New, FPG, mmolPerL, 9, 80);
        // Only onCreate runs, with the patient now given an FPG value; the screen finishes and
        // starts the recommendations from there.
        screen = Robolectric.buildActivity(Hba1cTargetActivity.class).create().get();
        TestSupport.idle();
        assertTrue(screen.isFinishing());
        TestSupport.launchNext(RecommendationsActivity.class);
    }

    /** Taps the drug class row, then the drug in the picker and its OK: the titration dialog. */
    private static DialogTitrationFragment chooseDrug(CurrentTreatmentActivity screen, String drugClass, String drug) {
        tap(screen.findViewById(R.id.medicine_recycler_view), drugClass);
        return chooseDrug(screen, last(screen, DialogListFragment.class), drug);
    }

    /**
     * The titration dialog is found as the newest DialogTitrationFragment once the picker's OK has
     * been handled.
     */
    private static DialogTitrationFragment chooseDrug(CurrentTreatmentActivity screen, DialogListFragment picker, String drug) {
        Dialog dialog = picker.getDialog();
        tap(dialog.findViewById(R.id.list_dialog_recycler_view), drug);
        dialog.findViewById(R.id.button_layout_left_button).performClick();
        TestSupport.idle();
        return last(screen, DialogTitrationFragment.class);
    }

    /** Taps the time-of-day button and chooses the dose in the modal picker. */
    private static void pick(DialogTitrationFragment titration, String timeOfDay, String dose) {
        slot(titration, timeOfDay).performClick();
        TestSupport.idle();
        // The tap on the slot opened the modal picker sheet, which is the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        NumberPicker picker = sheet.findViewById(R.id.modal_picker_widget);
        // The displayed value must match exactly; the assertion reports the missing dose by name.
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(dose);
        assertTrue(dose, index >= 0);
        picker.setValue(index);
        sheet.findViewById(R.id.model_picker_ok_button).performClick();
        TestSupport.idle();
    }

    private static View slot(DialogTitrationFragment titration, String timeOfDay) {
        ViewGroup slots = titration.getDialog().findViewById(R.id.titration_container);
        for (int i = 0; i < slots.getChildCount(); i++) {
            // A slot matches only when its first line is exactly the time of day, so one label
            // that starts with another does not match.
            if (TestSupport.texts(slots.getChildAt(i)).startsWith(timeOfDay + "\n")) {
                return slots.getChildAt(i);
            }
        }
        throw new AssertionError("no slot " + timeOfDay);
    }

    private static void ok(DialogTitrationFragment titration) {
        titration.getDialog().findViewById(R.id.button_layout_left_button).performClick();
        TestSupport.idle();
    }

    private static String texts(DialogFragment dialog) {
        return TestSupport.texts(dialog.getDialog().getWindow().getDecorView());
    }

    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The text must end a line, so a row whose line only starts with it is not hit.
            if (TestSupport.texts(row).contains(text + "\n")) {
                row.performClick();
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static <T extends Fragment> T last(CurrentTreatmentActivity screen, Class<T> type) {
        // The fragment manager lists fragments oldest first, so the loop keeps the newest one of
        // the type.
        T found = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        // The test fails, naming the type, when no such fragment is present.
        assertTrue(type.getSimpleName(), found != null);
        return found;
    }
}
