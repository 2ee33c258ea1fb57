/*
 * Drives the home screen's options dialog under Robolectric and checks each entry it offers and
 * what choosing it starts or changes, along with the content provider that serves bundled PDFs.
 * Most tests first call home(), which passes the first-run gate for country "VN" and launches
 * StartTreatmentActivity with SKIP_FOR_NOW set. options() opens the dialog through the menu item
 * only when no dialog with the options tag is showing, and choose() clicks the row whose title
 * matches a string resource. guide() finds the feature-guide overlay by walking the decor view,
 * and bytes() reads a stream whole so asset and provider contents can be compared.
 */
package com.obnefen.realitycheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.activities.AboutActivity;
import com.obnefen.realitycheck.activities.EulaActivity;
import com.obnefen.realitycheck.activities.LoginFlowActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.Guideline;
import com.obnefen.realitycheck.decisionenginewrapper.models.initialize.InitResult;
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideOverlay;
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity;
import com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity;
import com.obnefen.realitycheck.fragments.login.LoginFragment;
import com.obnefen.realitycheck.fragments.login.RegistrationFragment;
import com.obnefen.realitycheck.models.Doctor;
import com.obnefen.realitycheck.utils.SettingsHelper;
import com.obnefen.realitycheck.utils.validation.ActivationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * The options menu and what it opens: reset, About with the EULA and the user instructions, the
 * guideline, login and sign-up, the feature guide; and the bundled-PDF provider.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobsTest {
    /**
     * Context for resource strings, settings and the content resolver; JUnit 4 builds a new test
     * instance for each test method, so this is taken again per test.
     */
    private final Context context = TestSupport.context();

    /**
     * A fresh home screen with no login and no guideline lists exactly five options in this order;
     * the expected string shows each title followed by a newline, so an extra, missing or
     * reordered entry fails.
     */
    @Test
    public void optionsOfALoggedOutUserWithoutGuideline() {
        StartTreatmentActivity home = home();
        assertEquals("Reset data\nAbout\nFeature guide\nLog in\nSign up\n", TestSupport.texts(options(home)));
    }

    /**
     * Writes the engine's initializeResult field by reflection so the menu gains a "Download
     * guideline" entry between About and Feature guide, then checks that choosing it asks for a
     * PDF view of the named URL.
     */
    @Test
    public void guidelineIsOfferedToAPdfViewerWhenTheEngineNamesOne() throws ReflectiveOperationException {
        StartTreatmentActivity home = home();
        // The engine stand-in names no guideline; here its init result names one.
        DecisionEngine engine = DecisionEngine.Companion.get();
        InitResult result = engine.getInitializeResult();
        // getDeclaredField plus setAccessible writes the field whatever its access modifier;
        // renaming the field breaks this test with NoSuchFieldException.
        Field initializeResult = DecisionEngine.class.getDeclaredField("initializeResult");
        initializeResult.setAccessible(true);
        // Every other value is copied from the current result, so the guideline URL is the only
        // change the menu can react to.
        initializeResult.set(engine, new InitResult(result.getInfo(), result.getCountry(),
                result.getUse_colors(), result.getUse_drug_info(), new Guideline("https://guideline.example/guideline.pdf")));
        assertEquals("Reset data\nAbout\nDownload guideline\nFeature guide\nLog in\nSign up\n", TestSupport.texts(options(home)));

        choose(home, R.string.download_guideline);
        // The started intent wraps the view intent in EXTRA_INTENT, so the action, URL and MIME
        // type are read from there.
        Intent view = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://guideline.example/guideline.pdf", view.getDataString());
        assertEquals("application/pdf", view.getType());
    }

    /**
     * Takes the patient JSON of a fresh engine, changes the patient by picking the recurring card
     * and pressing on, then resets through the options and expects the JSON to equal the fresh one
     * again.
     */
    @Test
    public void resetAsksFirstThenStartsAFreshPatientAtHome() {
        StartTreatmentActivity home = home();
        String freshPatient = DecisionEngine.Companion.get().getCurrentPatientJSON();
        home.findViewById(R.id.cardview_recurring_patient).performClick();
        home.onButtonClicked();
        TestSupport.allStarted();
        // The patient must really have changed here, or the equality at the end would prove
        // nothing about reset.
        assertFalse(freshPatient.equals(DecisionEngine.Companion.get().getCurrentPatientJSON()));

        choose(home, R.string.button_title_share_reset_data);
        // Choosing reset closes the options dialog before the confirmation shows.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.options)));
        View confirm = TestSupport.dialog(home.getSupportFragmentManager(), "RESET_ALERT");
        assertTrue(TestSupport.texts(confirm).contains(home.getString(R.string.alert_reset_message)));
        // Nothing is started until the user confirms in the RESET_ALERT dialog.
        assertNull(TestSupport.nextStarted());
        confirm.findViewById(R.id.button_layout_right_button).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StartTreatmentActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the home activity already on the stack and finishes
        // those above it, rather than stacking another home.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(freshPatient, DecisionEngine.Companion.get().getCurrentPatientJSON());
    }

    /**
     * Stores a logged-in doctor and marks one screen and one item of the feature guide as seen;
     * logging out must restart home and clear the login and both kinds of seen flag.
     */
    @Test
    public void logoutForgetsTheDoctorAndEveryFeatureGuideSeen() {
        StartTreatmentActivity home = home();
        ActivationHelper.storeDoctor(new Doctor(1L, "A Doctor", "doctor@example.com", null, null, "user-1", 1, "", false, null, "", 0,
                null, null, null, null, null));
        // "this_screen" is also the key the home screen's own guide stores, as
        // featureGuideFromTheOptionsStepsThroughTheScreenOnTaps checks.
        SettingsHelper.saveHasSeenFeatureGuideForScreen("this_screen", context);
        SettingsHelper.saveHasSeenFeatureGuideItem("this_item", context);

        choose(home, R.string.log_out_button_title);
        assertEquals(StartTreatmentActivity.class.getName(), TestSupport.nextStarted());
        assertFalse(ActivationHelper.isLoggedIn());
        assertFalse(SettingsHelper.hasSeenFeatureGuideForScreen("this_screen", context));
        assertFalse(SettingsHelper.hasSeenFeatureGuideItem("this_item", context));
    }

    /**
     * Opens About from the options and checks the rows chosen for "VN": the version line, the
     * country's contact and endorsement texts, and no special acknowledgement row. The EULA opened
     * from About hides its button container, so it can only be read, and it shows the country's
     * EULA text.
     */
    @Test
    public void aboutShowsTheCountryRowsAndTheEulaReadOnly() {
        StartTreatmentActivity home = home();
        choose(home, R.string.menu_about);
        AboutActivity about = TestSupport.launch(AboutActivity.class, shadowOf(home).getNextStartedActivity());
        String rows = TestSupport.texts(about.getWindow().getDecorView());
        // A literal version string, so this assertion fails whenever the shown version changes.
        assertTrue(rows.contains("1.1.4 (1433)"));
        assertTrue(rows.contains(context.getString(R.string.contact_desc_vietnam)));
        assertTrue(rows.contains(context.getString(R.string.endorsed_by_desc_vietnam)));
        assertFalse(rows.contains(context.getString(R.string.special_acknowledge_to_title)));

        about.findViewById(R.id.about_eula_button).performClick();
        EulaActivity eula = TestSupport.launch(EulaActivity.class, shadowOf(about).getNextStartedActivity());
        assertEquals(View.GONE, eula.findViewById(R.id.eula_button_container).getVisibility());
        assertEquals(context.getString(R.string.onboarding_eula_learn_more_description_vietnam),
                ((TextView) eula.findViewById(R.id.eula_description)).getText().toString());
    }

    /**
     * Uses country "IR" and launches About directly. The instructions button must start a chooser
     * around a PDF view intent for a content URI with read permission granted, and the URI must
     * serve the same bytes as the bundled asset.
     */
    @Test
    public void instructionsAreOfferedToAPdfViewerThroughAContentUri() throws IOException {
        TestSupport.pastFirstRun("IR");
        AboutActivity about = TestSupport.launch(AboutActivity.class);
        about.findViewById(R.id.about_instructions_button).performClick();

        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(ContentResolver.SCHEME_CONTENT, view.getData().getScheme());
        // Without FLAG_GRANT_READ_URI_PERMISSION the receiving viewer could not read the app's
        // content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // For "IR" the served file is pdfs/instructions.pdf, compared byte for byte.
        assertArrayEquals(bytes(context.getAssets().open("pdfs/instructions.pdf")),
                bytes(context.getContentResolver().openInputStream(view.getData())));
    }

    /**
     * Queries the provider directly: the last path segment names a bundled PDF, as the final check
     * shows for vn_instructions matching pdfs/vn_instructions.pdf, and a name with no such file
     * throws FileNotFoundException.
     */
    @Test
    public void pdfContentProviderServesTheBundledPdfItsUriNames() throws IOException {
        Uri uri = Uri.parse("content://com.obnefen.realitycheck.pdf/instructions");
        ContentResolver resolver = context.getContentResolver();
        assertEquals("application/pdf", resolver.getType(uri));
        byte[] pdf = bytes(resolver.openInputStream(uri));
        // Only the first four bytes, the PDF signature, are checked here.
        assertEquals("%PDF", new String(pdf, 0, 4));
        assertThrows(FileNotFoundException.class,
                () -> resolver.openInputStream(Uri.parse("content://com.obnefen.realitycheck.pdf/missing")));
        // try-with-resources closes the cursor; its DISPLAY_NAME is the path segment as given,
        // without any extension.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("instructions", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        assertArrayEquals(bytes(context.getAssets().open("pdfs/vn_instructions.pdf")),
                bytes(resolver.openInputStream(Uri.parse("content://com.obnefen.realitycheck.pdf/vn_instructions"))));
    }

    /**
     * Both entries start LoginFlowActivity, and only the fragment placed in fragment_placeholder
     * tells login from sign-up, so each intent must carry whatever picks that fragment.
     */
    @Test
    public void loginAndSignUpOpenTheirScreensOfTheLoginFlow() {
        StartTreatmentActivity home = home();
        choose(home, R.string.login_login_button_title);
        LoginFlowActivity login = TestSupport.launch(LoginFlowActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof LoginFragment);

        choose(home, R.string.legacy_landing_sign_up_button_title);
        LoginFlowActivity signUp = TestSupport.launch(LoginFlowActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(signUp.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof RegistrationFragment);
    }

    /**
     * No overlay is on the home screen until Feature guide is chosen. Each tap moves it to the
     * next of three texts, after which it is gone and both the screen and the tap instructions are
     * stored as seen.
     */
    @Test
    public void featureGuideFromTheOptionsStepsThroughTheScreenOnTaps() {
        StartTreatmentActivity home = home();
        assertNull(guide(home));
        choose(home, R.string.feature_guide);
        // Lets pending work run so the overlay is attached before it is looked for.
        TestSupport.idle();
        String[] steps = {home.getString(R.string.feature_guide_new_patient), home.getString(R.string.feature_guide_recurring_patient),
                home.getString(R.string.feature_guide_overflow_button)};
        // Each step's text must be showing before a tap on the overlay advances it, so the order
        // of the array is the order of the guide.
        for (String step : steps) {
            assertTrue(TestSupport.texts(guide(home)).contains(step));
            guide(home).performClick();
            TestSupport.idle();
        }
        assertNull(guide(home));
        assertTrue(SettingsHelper.hasSeenFeatureGuideForScreen("this_screen", context));
        assertTrue(SettingsHelper.hasSeenFeatureGuideTapInstructions(context));
    }

    /**
     * Under "IR" the untolerated drugs screen shows its guide on first launch. A second launch of
     * that screen shows none, while another screen still shows its own, so the seen flag is kept
     * per screen.
     */
    @Test
    public void featureGuideShowsOncePerScreen() {
        TestSupport.pastFirstRun("IR");
        UntoleratedDrugsActivity drugs = TestSupport.launch(UntoleratedDrugsActivity.class);
        // At most five taps, so a guide that never closes ends the loop and fails on the assertion
        // below instead of hanging.
        for (int tap = 0; tap < 5 && guide(drugs) != null; tap++) {
            guide(drugs).performClick();
            TestSupport.idle();
        }
        assertNull(guide(TestSupport.launch(UntoleratedDrugsActivity.class)));
        assertNotNull(guide(TestSupport.launch(RecommendationsActivity.class)));
    }

    /**
     * Every caller gets home for country "VN" with SKIP_FOR_NOW set, and allStarted() runs right
     * after launch, before the test reads any started activity.
     */
    private StartTreatmentActivity home() {
        TestSupport.pastFirstRun("VN");
        Intent intent = new Intent(context, StartTreatmentActivity.class).putExtra(StartTreatmentActivity.SKIP_FOR_NOW, true);
        StartTreatmentActivity home = TestSupport.launch(StartTreatmentActivity.class, intent);
        TestSupport.allStarted();
        return home;
    }

    /**
     * Checks for the options fragment first so a second call reuses the open dialog instead of
     * opening the menu again. It returns the dialog's RecyclerView of entries.
     */
    private static RecyclerView options(FragmentActivity activity) {
        if (activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.options)) == null) {
            shadowOf(activity).clickMenuItem(R.id.menu_options);
            TestSupport.idle();
        }
        return TestSupport.dialog(activity.getSupportFragmentManager(), activity.getString(R.string.options))
                .findViewById(R.id.list_dialog_recycler_view);
    }

    /**
     * Searches only the rows currently laid out as children, so an entry outside the visible list
     * fails with "no option" and its title. The first row whose title equals the resource string
     * is clicked, and pending work runs before returning.
     */
    private static void choose(FragmentActivity activity, int title) {
        RecyclerView list = options(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.options_item_title)).getText().toString().equals(activity.getString(title))) {
                row.performClick();
                TestSupport.idle();
                return;
            }
        }
        fail("no option " + activity.getString(title));
    }

    /**
     * The feature guide's overlay on the activity's window, or null.
     */
    private static ViewGroup guide(Activity activity) {
        // Looks only at the decor view's direct children: a ViewGroup whose first child is a
        // FeatureGuideOverlay is taken as the guide, and that ViewGroup is what tests click to
        // advance it.
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < window.getChildCount(); i++) {
            View child = window.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                    && ((ViewGroup) child).getChildAt(0) instanceof FeatureGuideOverlay) {
                return (ViewGroup) child;
            }
        }
        return null;
    }

    /**
     * Left open: closing a file descriptor under Robolectric needs java.io opened to it.
     */
    private static byte[] bytes(InputStream in) throws IOException {
        // Reads to the end of the stream, so the whole asset or served file is held in memory for
        // the comparison.
        return in.readAllBytes();
    }
}
