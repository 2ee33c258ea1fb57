/*
 * Checks the comorbidities grid and the untolerated drugs list against the DecisionEngine. Each
 * test passes the first-run gate for "VN" and sets a patient through TestSupport.patient, giving a
 * type, a glucose measure, its unit and two values. It then launches a screen, taps rows by their
 * text and presses the action button. Afterwards it reads what the engine stored for the patient
 * and compares the recommended drug classes, pulled from the engine's recommendations JSON, from
 * before and after.
 */
package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.FPG;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType.HbA1C;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType.Percent;
import static com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType.mmolPerL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.patient.Treatment;
import com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity;
import com.obnefen.realitycheck.feature.hba1c_target.Hba1cTargetActivity;
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity;
import com.obnefen.realitycheck.feature.treatment.current.CurrentTreatmentActivity;
import com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity;
import com.obnefen.realitycheck.shared.models.PatientType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The comorbidities grid and the untolerated drugs list, from a patient as
 * the glucose and eGFR screens leave it. The screen is tall enough to lay out every tile and row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PatientDataJobsTest {
    /**
     * Read after each screen's button press to see what that screen stored for the current
     * patient.
     */
    private final DecisionEngine engine = DecisionEngine.Companion.get();

    @Before
    public void pastTheGate() {
        TestSupport.pastFirstRun("VN");
    }

    /**
     * Ticks one tile and continues: the engine stores the id "cvd", the recommended classes differ
     * from those without it, and the untolerated drugs screen comes next.
     */
    @Test
    public void chosenComorbiditiesReachTheEngine() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        List<String> without = recommendedClasses();
        ComorbiditiesActivity screen = TestSupport.launch(ComorbiditiesActivity.class);
        RecyclerView grid = screen.findViewById(R.id.comorbidities_list);
        // Seven tiles; the h2000dp qualifier makes the screen tall enough for every tile to be
        // laid out as a child.
        assertEquals(7, grid.getChildCount());

        tap(grid, "Cardiovascular disease");
        // With a tile ticked the button reads Continue; with none ticked it reads No
        // comorbidities, as the next test shows.
        assertEquals("Continue", button(screen, R.id.comorbidities_action_button));
        screen.findViewById(R.id.comorbidities_action_button).performClick();

        assertEquals(List.of("cvd"), engine.getCurrentPatient().getComorbidities());
        assertNotEquals(without, recommendedClasses());
        TestSupport.launchNext(UntoleratedDrugsActivity.class);
    }

    /**
     * Ticks a tile, saves, then unticks it on the same screen and saves again; the stored list
     * must become empty rather than keep the earlier "obese".
     */
    @Test
    public void untickingEveryTileSkipsAndStoresNone() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        ComorbiditiesActivity screen = TestSupport.launch(ComorbiditiesActivity.class);
        RecyclerView grid = screen.findViewById(R.id.comorbidities_list);
        tap(grid, "Obesity");
        screen.findViewById(R.id.comorbidities_action_button).performClick();
        assertEquals(List.of("obese"), engine.getCurrentPatient().getComorbidities());

        // Back on the grid, the user unticks the tile again.
        tap(grid, "Obesity");
        assertEquals("No comorbidities", button(screen, R.id.comorbidities_action_button));
        screen.findViewById(R.id.comorbidities_action_button).performClick();
        assertEquals(List.of(), engine.getCurrentPatient().getComorbidities());
    }

    /**
     * The list shows each drug under its class, with a class repeated once for each of its drugs,
     * in a fixed order. Marking Metformin and pressing Next stores exactly one Treatment with id
     * d_metformin, and the recommendations change.
     */
    @Test
    public void markedDrugsAreStoredAsUntolerated() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        List<String> without = recommendedClasses();
        UntoleratedDrugsActivity screen = TestSupport.launch(UntoleratedDrugsActivity.class);
        RecyclerView list = screen.findViewById(R.id.untolerated_drugs_list);
        assertEquals("Basal insulin\nHuman insulin, intermediate-acting\nBiguanide\nMetformin\n"
                + "DPP-4 inhibitor\nSitagliptin\nGLP-1 receptor agonist\nLiraglutide\n"
                + "GLP-1 receptor agonist\nSemaglutide\nSGLT2 inhibitor\nEmpagliflozin\n"
                + "Sulfonylurea\nGlibenclamide\nSulfonylurea\nGliclazide\nThiazolidinedione\nPioglitazone\n",
                TestSupport.texts(list));

        tap(list, "Metformin");
        assertEquals("Next", button(screen, R.id.untolerated_drugs_action_button));
        screen.findViewById(R.id.untolerated_drugs_action_button).performClick();

        List<Treatment> untolerated = engine.getCurrentPatient().getUntolerated();
        assertEquals(1, untolerated.size());
        assertEquals("d_metformin", untolerated.get(0).getDrugId());
        assertNotEquals(without, recommendedClasses());
    }

    /**
     * Skipping the list with nothing marked routes by patient: a new patient measured by HbA1c
     * goes to the HbA1c target screen, a new patient measured by FPG goes straight to
     * recommendations, and a recurring patient goes to the current treatment screen.
     */
    @Test
    public void untoleratedListRoutesEachKindOfPatient() throws Exception {
        TestSupport.patient(PatientType.New, HbA1C, Percent, 8.5, 80);
        assertEquals(Hba1cTargetActivity.class.getName(), skipUntoleratedDrugs());
        TestSupport.patient(PatientType.New, FPG, mmolPerL, 9, 80);
        assertEquals(RecommendationsActivity.class.getName(), skipUntoleratedDrugs());
        TestSupport.patient(PatientType.Recurring, HbA1C, Percent, 8.5, 80);
        assertEquals(CurrentTreatmentActivity.class.getName(), skipUntoleratedDrugs());
    }

    /**
     * Launches the screen for whatever patient is current and returns the class name of the
     * activity its button starts.
     */
    private static String skipUntoleratedDrugs() {
        UntoleratedDrugsActivity screen = TestSupport.launch(UntoleratedDrugsActivity.class);
        screen.findViewById(R.id.untolerated_drugs_action_button).performClick();
        return TestSupport.nextStarted();
    }

    /** Taps the tile or row that shows the text. */
    private static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matching the text plus a newline requires a line of the row to end with that text,
            // so "Obesity" does not match a line that only begins with it; the first such row is
            // clicked.
            if (TestSupport.texts(row).contains(text + "\n")) {
                row.performClick();
                TestSupport.idle();
                return;
            }
        }
        // Fails the test rather than leaving a tap silently undone.
        throw new AssertionError("no row shows " + text);
    }

    private static String button(Activity screen, int id) {
        // trim drops the line break that follows the label in the joined text.
        return TestSupport.texts(screen.findViewById(id)).trim();
    }

    /** The drug classes the engine recommends for the patient, in order. */
    private List<String> recommendedClasses() throws Exception {
        List<String> classes = new ArrayList<>();
        // Collects every class_uid value in document order; the pattern needs no space after the
        // colon and word characters only, e.g. "class_uid":"abc" yields abc.
        Matcher m = Pattern.compile("\"class_uid\":\"(\\w+)\"").matcher(engine.debugGetPatientRecommendationsJSON());
        while (m.find()) {
            classes.add(m.group(1));
        }
        return classes;
    }
}
