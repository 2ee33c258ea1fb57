/*
 * Robolectric tests that drive the eGFR entry page and the eGFR calculator the way a user does,
 * reaching the page through the home screen and glucose entry helpers of GlucoseJobsTest. egfr
 * builds the page, calculator opens the calculator from it and keeps the launch intent in opened,
 * and back later hands the calculator's result to the page through that same intent, so each
 * calculator round must call calculator before back. fill and cell address the calculator's grid
 * by the position constants below. The tests check the outcome in the page's field text, its
 * result text, the DecisionEngine patient and the Robolectric log.
 */
package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.GlucoseJobsTest.button;
import static com.obnefen.realitycheck.GlucoseJobsTest.enter;
import static com.obnefen.realitycheck.GlucoseJobsTest.glucose;
import static com.obnefen.realitycheck.GlucoseJobsTest.result;
import static com.obnefen.realitycheck.GlucoseJobsTest.tap;
import static com.obnefen.realitycheck.TestSupport.idle;
import static com.obnefen.realitycheck.TestSupport.launch;
import static com.obnefen.realitycheck.TestSupport.started;
import static com.obnefen.realitycheck.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity;
import com.obnefen.realitycheck.feature.dial_input.DialInputActivity;
import com.obnefen.realitycheck.feature.egfr_calculator.EgfrCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs of the eGFR entry and the eGFR calculator, reached through the glucose entry, on a
 * phone screen tall enough to show the calculator's four cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EgfrJobsTest {
    /**
     * Positions of the calculator's cells among the children of grid_view, which cell reads with
     * getChildAt; the gender cell holds two options, while age and creatinine hold a field with
     * unit tabs.
     */
    static final int GENDER = 0, SKIN = 1, AGE = 2, CREATININE = 3;

    /** The eGFR page as a user reaches it: new patient, HbA1c 8 %, continue. */
    static DialInputActivity egfr() {
        // HbA1c 8 gives a diabetes result on the glucose page, which enables its continue button
        // and so starts the eGFR page.
        DialInputActivity screen = glucose(R.id.cardview_new_patient);
        enter(screen, GlucoseJobsTest.HBA1C, "8");
        button(screen).performClick();
        idle();
        // Robolectric only records the started intent, so the eGFR page is launched here from that
        // intent.
        return launch(DialInputActivity.class, started(DialInputActivity.class));
    }

    /**
     * The eGFR value as the page shows it, for example "65" after a calculator round with age 60
     * and creatinine 1.2.
     */
    static String field(DialInputActivity screen) {
        return ((EditText) screen.findViewById(R.id.fragment_dial_input)).getText().toString();
    }

    /** The intent the eGFR page opened the calculator with. */
    private Intent opened;

    /** Opens the calculator from the eGFR page. */
    EgfrCalculatorActivity calculator(DialInputActivity screen) {
        // getNextStartedActivityForResult reads the intent this click started, so it has to come
        // after the click and idle; back needs the stored intent to address its result.
        screen.findViewById(R.id.fragment_dial_calculator_button).performClick();
        idle();
        opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        return launch(EgfrCalculatorActivity.class, opened);
    }

    static View cell(EgfrCalculatorActivity calculator, int index) {
        return ((ViewGroup) calculator.findViewById(R.id.grid_view)).getChildAt(index);
    }

    /** Types a value into the age or creatinine cell, in the unit of the given tab. */
    static void fill(EgfrCalculatorActivity calculator, int index, int unitTab, String value) {
        View cell = cell(calculator, index);
        ((TabHost) cell.findViewById(R.id.grid_item_edit_text_tab_host)).setCurrentTab(unitTab); // as GlucoseJobsTest.unit
        // A touch, not a click, opens the calculator's own keyboard; idle lets it show before the
        // keys are typed.
        tap(cell.findViewById(R.id.grid_item_edit_text));
        idle();
        type(calculator.findViewById(R.id.grid_view_keyboard), value);
    }

    /**
     * The continue control is a container view; its enabled state is how these tests read whether
     * every value is valid.
     */
    static View done(EgfrCalculatorActivity calculator) {
        return calculator.findViewById(R.id.grid_view_continue_button_container);
    }

    /** Taps continue on the calculator and hands its result back to the eGFR page. */
    void back(DialInputActivity screen, EgfrCalculatorActivity calculator) {
        done(calculator).performClick();
        idle();
        ShadowActivity shadow = shadowOf(calculator);
        // The calculator must have set its result and finished; a disabled continue would leave it
        // open and fail here.
        assertTrue(calculator.isFinishing());
        // The result code and data go to the page as an answer to the request made with opened,
        // and idle lets the page fill its field and result from them.
        shadowOf(screen).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    @Test
    public void egfrContinueStoresItAndSkipClearsIt() throws Exception {
        DialInputActivity screen = egfr();
        // With no value entered, the action button offers to skip.
        assertEquals("Skip", GlucoseJobsTest.buttonText(screen));
        // 45 in the page's only field gives a moderate result and the pre-danger colour.
        TextView field = enter(screen, 0, "45").findViewById(R.id.fragment_dial_input);
        assertTrue(result(screen), result(screen).startsWith("Result\nModerately"));
        assertEquals(screen.getColor(R.color.preDangerPurple), field.getCurrentTextColor());
        button(screen).performClick();
        idle();
        assertNotNull(started(ComorbiditiesActivity.class));
        // Continue writes the value into the current patient before the comorbidities screen
        // opens.
        assertEquals(45.0, DecisionEngine.Companion.get().getCurrentPatient().getEGFR().getValue(), 0);

        // A fresh page from a copy of the same intent starts with no value, so its button skips,
        // and skipping sets the stored eGFR to null.
        screen = launch(DialInputActivity.class, new Intent(screen.getIntent()));
        button(screen).performClick();
        idle();
        assertNotNull(started(ComorbiditiesActivity.class));
        assertNull(DecisionEngine.Companion.get().getCurrentPatient().getEGFR());
    }

    @Test
    public void calculatorResultsDifferForAManAndAWoman() {
        DialInputActivity screen = egfr();
        EgfrCalculatorActivity calculator = calculator(screen);
        // Age 60 on tab 0 and creatinine 1.2 on tab 1, with the gender cell left as it opens, give
        // 65, a mild result.
        fill(calculator, AGE, 0, "60");
        fill(calculator, CREATININE, 1, "1.2");
        assertTrue(done(calculator).isEnabled());
        back(screen, calculator);
        assertEquals("65", field(screen));
        assertTrue(result(screen), result(screen).startsWith("Result\nMildly"));

        calculator = calculator(screen);
        // The second round types no age and only switches the gender with option two and gives
        // creatinine 110 on tab 0; it still returns 47, a moderate result.
        cell(calculator, GENDER).findViewById(R.id.boolean_option_two).performClick();
        fill(calculator, CREATININE, 0, "110");
        back(screen, calculator);
        assertEquals("47", field(screen));
        assertTrue(result(screen), result(screen).startsWith("Result\nModerately"));
    }

    @Test
    public void calculatorContinueNeedsEveryValueValid() {
        DialInputActivity screen = egfr();
        EgfrCalculatorActivity calculator = calculator(screen);
        fill(calculator, AGE, 0, "60");
        // OK hides the calculator's keyboard, and while a value is missing no result is shown.
        assertEquals("OK leaves the field", View.GONE, calculator.findViewById(R.id.grid_view_keyboard).getVisibility());
        assertEquals(View.GONE, calculator.findViewById(R.id.grid_view_results_container).getVisibility());
        assertFalse("creatinine missing", done(calculator).isEnabled());
        fill(calculator, CREATININE, 0, "110");
        assertTrue(done(calculator).isEnabled());
        ((TabHost) cell(calculator, CREATININE).findViewById(R.id.grid_item_edit_text_tab_host)).setCurrentTab(1);
        idle();
        assertFalse("the unit switch cleared creatinine", done(calculator).isEnabled());
        fill(calculator, CREATININE, 0, "110");
        // An age of 5 is out of range: the result text says so and continue stays disabled.
        fill(calculator, AGE, 0, "5");
        assertFalse("age out of range", done(calculator).isEnabled());
        assertTrue(TestSupport.texts(calculator.findViewById(R.id.grid_view_results_container)).startsWith("Out of range"));
        // Changing the gender re-checks the cells, but the stored age of 5 keeps continue
        // disabled.
        cell(calculator, GENDER).findViewById(R.id.boolean_option_two).performClick();
        assertFalse("the stored age is still out of range", done(calculator).isEnabled());
    }

    @Test
    public void bothCreatinineUnitsGiveTheSameEgfr() {
        DialInputActivity screen = egfr();
        EgfrCalculatorActivity calculator = calculator(screen);
        fill(calculator, AGE, 0, "60");
        // Creatinine 1.2 on tab 1 and 106 on tab 0 give the same eGFR of 65, with age 60 kept from
        // the first round.
        fill(calculator, CREATININE, 1, "1.2");
        back(screen, calculator);
        assertEquals("65", field(screen));

        calculator = calculator(screen);
        fill(calculator, CREATININE, 0, "106");
        back(screen, calculator);
        assertEquals("65", field(screen));
    }

    @Test
    public void calculatorUseIsReportedWhenHomeIsReachedBeforeTheRecommendations() {
        DialInputActivity screen = egfr();
        EgfrCalculatorActivity calculator = calculator(screen);
        fill(calculator, AGE, 0, "60");
        fill(calculator, CREATININE, 0, "110");
        back(screen, calculator);
        // Logs are cleared after the calculator round so that only events logged on reaching home
        // are counted.
        ShadowLog.clear();

        // Home is reached twice, and the calculator event must be logged just once, not once per
        // arrival.
        GlucoseJobsTest.home();
        GlucoseJobsTest.home();
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.equals("Analytics log - Event: Calculator used")).count());
    }
}
