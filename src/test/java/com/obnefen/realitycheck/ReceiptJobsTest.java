/*
 * Runs a treatment plan through to the receipt screen and checks what the receipt shows, what
 * starting a new patient resets, which analytics events it logs and how sent treatment ids are
 * remembered. Robolectric loads Firebase Analytics as instrumented code with LoggedEvents as its
 * shadow, so logEvent calls land in the static events list as "name Bundle[...]" strings. That
 * list is cleared before each test. Patients are set with RecommendationJobsTest's patient() and
 * drug() helpers, and receipt() launches the receipt and advances the main looper before its
 * content view is read.
 */
package com.obnefen.realitycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.feature.receipt.TreatmentReceiptActivity;
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity;
import com.obnefen.realitycheck.utils.SettingsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The treatment receipt and the analytics of a finished treatment. Firebase
 * Analytics is served as is; its logEvent calls are recorded to see what the app passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", instrumentedPackages = "com.google.firebase.analytics",
        shadows = ReceiptJobsTest.LoggedEvents.class)
public class ReceiptJobsTest {
    /**
     * Static so the shadow, which Robolectric creates for each FirebaseAnalytics instance, can
     * reach it; cleared in pastTheGate so events do not carry over between tests.
     */
    static final List<String> events = new ArrayList<>();

    /** Records each event Firebase Analytics is asked to log, with its parameters. */
    @Implements(value = FirebaseAnalytics.class, isInAndroidSdk = false)
    public static class LoggedEvents {
        /**
         * Replaces the real logEvent; Bundle's toString gives the Bundle[{key=value}] form the
         * tests compare against.
         */
        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name + " " + params);
        }
    }

    @Before
    public void pastTheGate() {
        TestSupport.pastFirstRun("VN");
        events.clear();
    }

    private static String treatmentId() {
        // Only the treatment id is wanted, so getAnalytics gets empty strings and nulls for its
        // other arguments.
        return DecisionEngine.Companion.get().getAnalytics("", "", null, null).getUserInfo().getTreatmentId();
    }

    private static View receipt(Intent intent) {
        TreatmentReceiptActivity receipt = TestSupport.launch(TreatmentReceiptActivity.class, intent);
        // Advances the main looper by one second of clock time so delayed work posted by the
        // receipt runs before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return receipt.findViewById(android.R.id.content);
    }

    /**
     * Metformin is set to 500 mg at breakfast and at dinner in the titration dialog, the remaining
     * action is ignored and the plan is finalized. The receipt lists the 7.0 % target and those
     * doses, and Start new patient returns home with no treatment and no prescription left in the
     * engine.
     */
    @Test
    public void receiptListsThePlanAndStartNewPatientReturnsHomeWithAnEmptyPatient() throws Exception {
        RecommendationJobsTest.patient(8.0, 40.0, RecommendationJobsTest.drug("d_metformin", 1000, 1000),
                RecommendationJobsTest.drug("d_unknown", 5, 0));
        RecommendationsActivity plan = TestSupport.launch(RecommendationsActivity.class);
        View list = plan.findViewById(android.R.id.content);
        TestSupport.click(list, "Metformin");
        View titration = TestSupport.dialog(plan);
        TestSupport.pickDose(titration, "Breakfast", "500 mg");
        TestSupport.pickDose(titration, "Dinner", "500 mg");
        TestSupport.click(titration, "OK");
        TestSupport.click(list, "Ignore");
        TestSupport.click(list, "Finalize treatment plan");
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(TreatmentReceiptActivity.class.getName(), next.getComponent().getClassName());

        View receipt = receipt(next);
        assertTrue(TestSupport.texts(receipt).contains(
                "HbA1c target: 7.0 %\nMetformin\nBreakfast: 500 mg\nDinner: 500 mg\nN/A\nN/A\nStart new patient\n"));

        TestSupport.click(receipt, "Start new patient");
        assertEquals(StartTreatmentActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(DecisionEngine.Companion.get().getCurrentPatient().getTreatment().isEmpty());
        assertTrue(DecisionEngine.Companion.get().getPatientPrescription().isEmpty());
    }

    @Test
    public void aPatientAtTargetFinalizesThePlanAtOnce() throws Exception {
        // HbA1c 6.5 % is under the 7 % target that patient() sets, so the plan shows At target and
        // Finalize is enabled with nothing to do.
        RecommendationJobsTest.patient(6.5, 90.0);
        RecommendationsActivity plan = TestSupport.launch(RecommendationsActivity.class);
        View list = plan.findViewById(android.R.id.content);
        // The list text is passed as the failure message, so a failure shows what was there
        // instead.
        assertTrue(TestSupport.texts(list), TestSupport.texts(list).contains("At target"));
        assertTrue(plan.findViewById(R.id.action_button).isEnabled());
        TestSupport.click(list, "Finalize treatment plan");
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(TreatmentReceiptActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestSupport.texts(receipt(next)).contains("HbA1c target: 7.0 %\n"));
    }

    /**
     * The receipt is launched from a bare intent with no extras. It still logs one
     * treatment_drugClass event for each current drug's class, but no newTreatment event, and the
     * current treatment id is not marked as sent.
     */
    @Test
    public void receiptLogsTheDrugClassesAndWithoutSessionNoTreatment() throws Exception {
        RecommendationJobsTest.patient(7.5, 90.0, RecommendationJobsTest.drug("d_metformin", 500, 0),
                RecommendationJobsTest.drug("d_liraglutid", 0.6, 0));
        Context context = TestSupport.context();

        receipt(new Intent(context, TreatmentReceiptActivity.class));

        assertTrue(events.contains("treatment_drugClass Bundle[{drugClass=dc_biguanide}]"));
        assertTrue(events.contains("treatment_drugClass Bundle[{drugClass=dc_glp1}]"));
        assertFalse(events.toString().contains("newTreatment"));
        assertFalse(SettingsHelper.hasSentForTreatmentId(context, treatmentId()));
    }

    /**
     * resetPatient gives a new treatment id, and storing the second id keeps the first, so the
     * sent record holds every stored id, not only the latest.
     */
    @Test
    public void eachTreatmentIdCountsAsSentOnceStored() {
        Context context = TestSupport.context();
        String first = treatmentId();
        SettingsHelper.storeSentTreatmentId(context, first);
        assertTrue(SettingsHelper.hasSentForTreatmentId(context, first));

        DecisionEngine.Companion.get().resetPatient();
        String second = treatmentId();
        assertNotEquals(first, second);
        assertFalse(SettingsHelper.hasSentForTreatmentId(context, second));
        SettingsHelper.storeSentTreatmentId(context, second);
        assertTrue(SettingsHelper.hasSentForTreatmentId(context, first));
        assertTrue(SettingsHelper.hasSentForTreatmentId(context, second));
    }
}
