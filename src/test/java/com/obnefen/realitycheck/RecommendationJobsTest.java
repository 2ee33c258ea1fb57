/*
 * Sets a patient directly on the DecisionEngine with patient() and drug(), which ReceiptJobsTest
 * also uses, then opens RecommendationsActivity and acts on its rows by their text. After each
 * step it reads the row texts and whether Finalize is enabled. Detail screens started for a result
 * are launched from the recorded intent, used, and handed back by returnFrom(), which feeds their
 * result code into the plan. start() is the common way to begin a drug from a class: tap the
 * class, pick a drug and confirm, then pick a dose for a time of day and confirm.
 */
package com.obnefen.realitycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose;
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType;
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType;
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity;
import com.obnefen.realitycheck.feature.recommendations.details.interaction.RecommendationInteractionActivity;
import com.obnefen.realitycheck.feature.recommendations.details.replace.RecommendationReplaceActivity;
import com.obnefen.realitycheck.feature.treatment.additional.AddAdditionalMedicationActivity;
import com.obnefen.realitycheck.shared.models.PatientType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The treatment plan, its replace and interaction details and additional medication, for a
 * patient above target set through the engine calls the earlier screens make, each action taken
 * on screen. The tall screen lays out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class RecommendationJobsTest {
    /**
     * Set by openPlan(); finalizeEnabled() and returnFrom() read plan, so openPlan must run first.
     */
    private RecommendationsActivity plan;
    private View list;

    @Before
    public void pastTheGate() {
        TestSupport.pastFirstRun("VN");
    }

    /** HbA1c in % against a 7 % target, eGFR if given, the current treatment. */
    static void patient(double hba1c, Double egfr, TreatmentDrug... treatment) throws Exception {
        // The type follows the treatment: no drugs make a New patient and any drug a Recurring
        // one, e.g. patient(10.5, null) is a new patient at 10.5 % with no eGFR set.
        DecisionEngine engine = DecisionEngine.Companion.get();
        engine.setPatientType(treatment.length == 0 ? PatientType.New : PatientType.Recurring);
        engine.setPatientGlucose(ParameterThresholdType.HbA1C, ThresholdUnitType.Percent, hba1c);
        engine.setPatientTargetHbA1C(ParameterThresholdType.HbA1C, ThresholdUnitType.Percent, 7.0);
        // A null eGFR is left unset rather than passed to the engine.
        if (egfr != null) {
            engine.setPatientEgfr(ParameterThresholdType.EGFR, ThresholdUnitType.mlPerMinPer1p173Squared, egfr);
        }
        // An empty varargs call sets an empty current treatment.
        engine.setCurrentTreatment(Arrays.asList(treatment));
    }

    /**
     * Breakfast is always set, but a dinner of zero or less leaves the dose without a dinner
     * entry, e.g. drug("d_metformin", 500, 0) is 500 at breakfast only.
     */
    static TreatmentDrug drug(String id, double breakfast, double dinner) {
        Dose dose = new Dose();
        dose.setBreakfast(breakfast);
        if (dinner > 0) {
            dose.setDinner(dinner);
        }
        return new TreatmentDrug(id, dose);
    }

    private void openPlan() {
        plan = TestSupport.launch(RecommendationsActivity.class);
        // The content view covers every row of the plan, so texts and clicks search the whole
        // screen.
        list = plan.findViewById(android.R.id.content);
    }

    private boolean finalizeEnabled() {
        return plan.findViewById(R.id.action_button).isEnabled();
    }

    /**
     * Expects a picker dialog after tapping the class and a titration dialog after the picker's
     * OK; each dialog is looked up only after the tap that opens it.
     */
    private void start(FragmentActivity screen, String drugClass, String drug, String timeOfDay, String dose) {
        View root = screen.findViewById(android.R.id.content);
        TestSupport.click(root, drugClass);
        View picker = TestSupport.dialog(screen);
        TestSupport.click(picker, drug);
        TestSupport.click(picker, "OK");
        View titration = TestSupport.dialog(screen);
        TestSupport.pickDose(titration, timeOfDay, dose);
        TestSupport.click(titration, "OK");
    }

    /** Finishes the detail screen started for a result into the plan, as Android would. */
    private void returnFrom(Activity detail, ShadowActivity.IntentForResult started) {
        // The detail must have called finish() itself; the result data is passed as null, so the
        // plan can act only on the result code.
        assertTrue(detail.isFinishing());
        shadowOf(plan).receiveResult(started.intent, shadowOf(detail).getResultCode(), null);
        TestSupport.idle();
    }

    /**
     * At 10.5 % a new patient gets a Biguanide row needing one action; after the picker and
     * titration the row shows the drug, its daily dose and Done.
     */
    @Test
    public void classStartIsChosenInThePickerAndTitrationDialog() throws Exception {
        patient(10.5, null);
        openPlan();
        assertTrue(TestSupport.texts(list).contains("Biguanide\nChoose a drug from this class\n1\naction required\n"));

        start(plan, "Biguanide", "Metformin", "Breakfast", "850 mg");

        assertTrue(TestSupport.texts(list).contains("Biguanide\nMetformin\n850 mg a day\nDone\n"));
    }

    /**
     * Finalize starts disabled. Starting a Sulfonylurea fills the bundle, so tapping the DPP-4
     * inhibitor row opens no dialog, and Finalize stays off until the remaining row is ignored.
     * Tapping Ignored undoes that and disables it again.
     */
    @Test
    public void oneChoiceFulfilsTheBundleAndFinalizeWaitsForEveryAction() throws Exception {
        patient(10.5, null);
        openPlan();
        assertFalse(finalizeEnabled());

        start(plan, "Sulfonylurea", "Gliclazide", "Breakfast", "80 mg");
        assertTrue(TestSupport.texts(list).contains("Sulfonylurea\nGliclazide\n80 mg a day\n"));
        TestSupport.click(list, "DPP-4 inhibitor");
        assertNull(TestSupport.dialog(plan));
        assertFalse(finalizeEnabled());

        TestSupport.click(list, "Ignore");
        assertTrue(finalizeEnabled());
        TestSupport.click(list, "Ignored");
        assertFalse(finalizeEnabled());
        assertTrue(TestSupport.texts(list).contains("Choose a drug from this class\n1\naction required\nIgnore\n"));
    }

    /**
     * At 7.5 % on 500 mg Metformin, the drug's row opens the titration dialog showing 500.0 at
     * breakfast. Raising the dose to 850 mg marks the row Done and leaves Finalize enabled.
     */
    @Test
    public void doseIncreaseOpensTheTitrationDialogWithTheCurrentDose() throws Exception {
        patient(7.5, 90.0, drug("d_metformin", 500, 0));
        openPlan();
        TestSupport.click(list, "Metformin");
        View titration = TestSupport.dialog(plan);
        assertTrue(TestSupport.texts(titration).contains("Breakfast\n500.0\n"));

        TestSupport.pickDose(titration, "Breakfast", "850 mg");
        TestSupport.click(titration, "OK");

        assertTrue(TestSupport.texts(list).contains("Metformin\n850 mg a day\nDone\n"));
        assertTrue(finalizeEnabled());
    }

    /**
     * eGFR 12 with heart failure and hypoglycemia gives Metformin a Remove this drug row. One tap
     * marks it Removed and adds a Stop Metformin line; a second tap restores the pending action.
     */
    @Test
    public void drugStopTogglesOnTap() throws Exception {
        patient(8.0, 12.0, drug("d_metformin", 1000, 0), drug("d_sitagliptin", 50, 0));
        DecisionEngine.Companion.get().setPatientComorbidities(
                Arrays.asList(ComorbidityType.HeartFailure, ComorbidityType.Hypoglycemia));
        openPlan();

        TestSupport.click(list, "Remove this drug");
        assertTrue(TestSupport.texts(list).contains("Stop Metformin\n"));
        assertTrue(TestSupport.texts(list).contains("Metformin\nRemoved\nDone\n"));
        TestSupport.click(list, "Removed");
        assertTrue(TestSupport.texts(list).contains("Metformin\nRemove this drug\n1\naction required\n"));
    }

    /**
     * Replace this drug starts the replace detail for a result, where a DPP-4 inhibitor is started
     * and applied. Launching the detail again from the same intent and pressing Reset puts the
     * plan back to an unchosen replacement.
     */
    @Test
    public void replaceDetailStartsTheChosenDrugAndResetClearsIt() throws Exception {
        patient(8.0, 12.0, drug("d_metformin", 1000, 0));
        openPlan();
        TestSupport.click(list, "Replace this drug");
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        // Pins the request code the plan used for the replace detail; returnFrom hands the result
        // back with this same recorded intent.
        assertEquals(7428, started.requestCode);

        RecommendationReplaceActivity replace = TestSupport.launch(RecommendationReplaceActivity.class, started.intent);
        assertTrue(TestSupport.texts(replace.findViewById(android.R.id.content)).contains("Metformin\nWill be replaced\n"));
        start(replace, "DPP-4 inhibitor", "Sitagliptin", "Once a day", "50 mg");
        TestSupport.click(replace.findViewById(android.R.id.content), "Apply changes");
        returnFrom(replace, started);
        assertTrue(TestSupport.texts(list).contains("Metformin\nRemoved\nDPP-4 inhibitor\nSitagliptin\n50 mg a day\nDone\n"));

        replace = TestSupport.launch(RecommendationReplaceActivity.class, started.intent);
        TestSupport.click(replace.findViewById(android.R.id.content), "Reset");
        returnFrom(replace, started);
        assertTrue(TestSupport.texts(list).contains("Metformin\nReplace this drug\nDPP-4 inhibitor\nChoose a drug from this class\n1\n"));
    }

    @Test
    public void interactionDetailStopsTheMarkedDrugAndResetClearsIt() throws Exception {
        // Liraglutide with Sitagliptin shows an interaction row. Stopping Sitagliptin in the
        // detail marks it Removed and takes it out of the prescription, and Reset in a second
        // launch brings the action back.
        patient(8.0, 90.0, drug("d_liraglutid", 1.2, 0), drug("d_sitagliptin", 100, 0));
        openPlan();
        assertTrue(TestSupport.texts(list).contains("Interaction between Sitagliptin and Liraglutide\n"));
        TestSupport.click(list, "Sitagliptin");
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        assertEquals(3271, started.requestCode);

        RecommendationInteractionActivity interaction = TestSupport.launch(RecommendationInteractionActivity.class, started.intent);
        assertEquals(interaction.getString(R.string.rec_correct_drug_interaction), interaction.getTitle().toString());
        View detail = interaction.findViewById(android.R.id.content);
        TestSupport.click(detail, "Sitagliptin");
        assertTrue(TestSupport.texts(detail).contains("Sitagliptin\nRemoved\n"));
        TestSupport.click(detail, "Apply changes");
        returnFrom(interaction, started);
        assertTrue(TestSupport.texts(list).contains("DPP-4 inhibitor\nSitagliptin\nDone\n"));
        // Checks the engine's prescription as well as the row text.
        assertFalse(DecisionEngine.Companion.get().getPatientPrescription().toString().contains("d_sitagliptin"));

        interaction = TestSupport.launch(RecommendationInteractionActivity.class, started.intent);
        TestSupport.click(interaction.findViewById(android.R.id.content), "Reset");
        returnFrom(interaction, started);
        assertTrue(TestSupport.texts(list).contains("DPP-4 inhibitor\nSitagliptin\n1\naction required\n"));
    }

    @Test
    public void additionalMedicationIsStoredAndShownInThePlanOnReturn() throws Exception {
        // Additional treatment opens for a result, with its classes ordered for heart failure.
        // Tapping the current drug opens no dialog; starting Gliclazide there and pressing Done
        // stores it and shows it in the plan on return.
        patient(9.0, 90.0, drug("d_metformin", 500, 0));
        DecisionEngine.Companion.get().setPatientComorbidities(Arrays.asList(ComorbidityType.HeartFailure));
        openPlan();
        TestSupport.click(list, "Additional treatment");
        ShadowActivity.IntentForResult started = shadowOf(plan).getNextStartedActivityForResult();
        assertEquals(4732, started.requestCode);

        AddAdditionalMedicationActivity additional = TestSupport.launch(AddAdditionalMedicationActivity.class, started.intent);
        View classes = additional.findViewById(android.R.id.content);
        // Recommended for heart failure first, contraindicated last; the current drug is taken.
        assertTrue(TestSupport.texts(classes).matches("(?s)SGLT2 inhibitor\n.*GLP-1 receptor agonist\n.*"
                + "Biguanide\nMetformin\n.*Basal insulin\n.*Thiazolidinedione\n.*"));
        TestSupport.click(classes, "Metformin");
        assertNull(TestSupport.dialog(additional));
        start(additional, "Sulfonylurea", "Gliclazide", "Breakfast", "80 mg");
        TestSupport.click(classes, "Done");
        returnFrom(additional, started);

        assertTrue(TestSupport.texts(list).contains("Sulfonylurea\nGliclazide\n80 mg a day\n"));
        // The prescription must hold the added drug's id, not only the row text.
        assertTrue(DecisionEngine.Companion.get().getPatientPrescription().toString().contains("d_gliclazid"));
    }
}
