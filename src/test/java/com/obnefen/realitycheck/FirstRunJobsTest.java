/*
 * Robolectric tests of the first run: the onboarding pager with its location permission page, the
 * EULA, the disclaimer and the country of practice picker. The tests set the stored country
 * through SettingsHelper to choose which country's texts appear, drive the pages with clicks, and
 * check what SettingsHelper reports afterwards (EULA seen, onboarding seen, disclaimer due,
 * country). page reads the view of the pager's current fragment, text reads a TextView, and string
 * resolves a string resource by its name, so expected texts can be built from a page key and a
 * country suffix. The onboarding runs in the order of the pages, location permission, EULA at page
 * 5, disclaimer at page 6, and then the home screen.
 */
package com.obnefen.realitycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnefen.realitycheck.activities.DisclaimerActivity;
import com.obnefen.realitycheck.activities.EulaActivity;
import com.obnefen.realitycheck.activities.LoginFlowActivity;
import com.obnefen.realitycheck.activities.OnBoardingActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.fragments.login.RegistrationFragment;
import com.obnefen.realitycheck.shared.utils.ResourceUtils;
import com.obnefen.realitycheck.utils.SettingsHelper;
import com.obnefen.realitycheck.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;


/**
 * First run: onboarding, EULA, disclaimer and the country of practice. The onboarding
 * is launched directly: resuming it runs the session gate, which records a LoginFlow start.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunJobsTest {
    /**
     * The application context, used both for the stored settings and for resource lookups.
     */
    private final Context context = TestSupport.context();

    @Test
    public void onboardingShowsTheSevenPagesInOrderAndIsNotShownAgain() {
        // With Vietnam stored, each page shows its texts with the "_vietnam" suffix, for example
        // onboarding_privacy_title_vietnam.
        SettingsHelper.storeCountry(context, "VN");
        OnBoardingActivity onboarding = TestSupport.launch(OnBoardingActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.on_boarding_view_pager);
        // These five pages sit at positions 0 to 4; the next button moves on after each of the
        // first four, but the fifth is the location page, which stops to ask for permission.
        for (String page : new String[]{"data_gathering", "privacy", "data_use", "withdrawing", "location_tracking"}) {
            View view = page(pager);
            assertEquals(string("onboarding_" + page + "_title_vietnam"), text(view, R.id.on_boarding_fragment_title));
            assertEquals(string("onboarding_" + page + "_description_vietnam"), text(view, R.id.on_boarding_fragment_description));
            view.findViewById(R.id.on_boarding_fragment_next).performClick();
            TestSupport.idle();
        }
        // The location page waits for the permission answer; a denial moves on.
        assertEquals(4, pager.getCurrentItem());
        // Robolectric records the permission request without answering it, so the test answers
        // with a denial by calling the result callback itself.
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();

        assertEquals(5, pager.getCurrentItem());
        // The EULA page also changes the activity title.
        assertEquals(context.getString(R.string.eula), onboarding.getTitle().toString());
        View eula = page(pager);
        assertEquals(context.getString(R.string.onboarding_eula_learn_more_description_vietnam), text(eula, R.id.eula_description));
        // Disagreeing only shows a dialog: the pager stays on the EULA and nothing is stored.
        eula.findViewById(R.id.eula_disagree_button).performClick();
        TestSupport.idle();
        assertNotNull(onboarding.getSupportFragmentManager().findFragmentByTag("EULA_DISAGREE_DIALOG"));
        assertEquals(5, pager.getCurrentItem());
        assertFalse(SettingsHelper.hasSeenCurrentEula(context));
        eula.findViewById(R.id.eula_agree_button).performClick();
        TestSupport.idle();
        assertTrue(SettingsHelper.hasSeenCurrentEula(context));

        assertEquals(6, pager.getCurrentItem());
        View disclaimer = page(pager);
        assertEquals(string("disclaimer_desc_vietnam"), text(disclaimer, R.id.disclaimer_description));
        TestSupport.allStarted();
        disclaimer.findViewById(R.id.disclaimer_accept_button).performClick();
        TestSupport.idle();
        // Accepting the disclaimer starts home, finishes the onboarding and marks both the
        // onboarding and the disclaimer as done.
        assertEquals(StartTreatmentActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(onboarding.isFinishing());
        assertTrue(SettingsHelper.hasSeenOnboardingFlow(context));
        assertFalse(SettingsHelper.shouldShowDisclaimer(context));

        // Home opened again after the first run starts no onboarding.
        TestSupport.launch(StartTreatmentActivity.class);
        assertFalse(TestSupport.allStarted().contains(OnBoardingActivity.class.getName()));
    }

    @Test
    public void locationPermissionAnswerGoesThroughLocationHelperAndMovesOnOnePage() {
        OnBoardingActivity onboarding = TestSupport.launch(OnBoardingActivity.class);
        ViewPager pager = onboarding.findViewById(R.id.on_boarding_view_pager);
        // The test jumps straight to the location page, position 4.
        pager.setCurrentItem(4);
        page(pager).findViewById(R.id.on_boarding_fragment_next).performClick();
        TestSupport.idle();
        assertEquals(4, pager.getCurrentItem());

        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The permission is granted both in the shadow application and in the answer passed to the
        // callback.
        shadowOf(onboarding.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // There is no location service here: the location request fails and the app goes on.
        TestSupport.waitFor(() -> pager.getCurrentItem() != 4);
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void eulaWithButtonsMustBeAgreedToAndThenGoesHome() {
        SettingsHelper.storeCountry(context, "BD");
        // The EULA opened on its own with its agree and disagree buttons, here with Bangladesh's
        // text.
        EulaActivity eula = TestSupport.launch(EulaActivity.class, EulaActivity.getInstance(context, true));
        assertEquals(context.getString(R.string.onboarding_eula_learn_more_description_bangladesh), text(eula.getWindow().getDecorView(), R.id.eula_description));

        eula.findViewById(R.id.eula_disagree_button).performClick();
        TestSupport.idle();
        assertNotNull(eula.getSupportFragmentManager().findFragmentByTag("EULA_DISAGREE_DIALOG"));
        // Disagreeing keeps the EULA open and stores nothing.
        assertFalse(eula.isFinishing());
        assertFalse(SettingsHelper.hasSeenCurrentEula(context));

        // Agreeing stores the EULA as seen, starts home and finishes within the click, with no
        // idle needed.
        eula.findViewById(R.id.eula_agree_button).performClick();
        assertTrue(SettingsHelper.hasSeenCurrentEula(context));
        assertEquals(StartTreatmentActivity.class.getName(), TestSupport.nextStarted());
        assertTrue(eula.isFinishing());
    }

    @Test
    public void eulaCountsAsSeenOnlyForTheTextAgreedTo() {
        // The seen flag holds an MD5 of the EULA text: a hash of any other text reads as not seen,
        // and saveHasSeenCurrentEula stores the current one.
        SharedPreferenceHelper.storeString(context, "has_seen_current_eula_key", SettingsHelper.toMD5("An earlier EULA"));
        assertFalse(SettingsHelper.hasSeenCurrentEula(context));
        SettingsHelper.saveHasSeenCurrentEula(context);
        assertTrue(SettingsHelper.hasSeenCurrentEula(context));
    }

    @Test
    public void disclaimerIgnoresBackAndStoresWhenItWasAccepted() {
        SettingsHelper.storeCountry(context, "BD");
        DisclaimerActivity disclaimer = TestSupport.launch(DisclaimerActivity.class);
        String description = text(disclaimer.getWindow().getDecorView(), R.id.disclaimer_description);
        // Bangladesh is shown the disclaimer string named for Iran, and that text must not name
        // Iran.
        assertEquals(string("disclaimer_desc_iran"), description);
        assertFalse("the text shared with Bangladesh names no other country", description.contains("Iran"));
        assertTrue("inflated through the compat delegate", disclaimer.findViewById(R.id.disclaimer_accept_button) instanceof AppCompatButton);

        // Back is ignored: the disclaimer stays open and stays due.
        disclaimer.onBackPressed();
        assertFalse(disclaimer.isFinishing());
        assertTrue(SettingsHelper.shouldShowDisclaimer(context));

        // Accepting finishes the disclaimer and records the time, so it is no longer due.
        disclaimer.findViewById(R.id.disclaimer_accept_button).performClick();
        assertTrue(disclaimer.isFinishing());
        assertFalse(SettingsHelper.shouldShowDisclaimer(context));
    }

    @Test
    public void disclaimerIsDueAgainAfterTwoDays() {
        // One day is 86,400,000 ms; accepted one day ago the disclaimer is not due, accepted two
        // days and one minute ago it is.
        long day = 24 * 60 * 60 * 1000L;
        acceptedDisclaimerAt(System.currentTimeMillis() - day);
        assertFalse(SettingsHelper.shouldShowDisclaimer(context));
        acceptedDisclaimerAt(System.currentTimeMillis() - 2 * day - 60_000);
        assertTrue(SettingsHelper.shouldShowDisclaimer(context));
    }

    /**
     * As RCApplication.validate opens it (rule 8) for an activated session with no country.
     */
    @Test
    public void countryPickerStoresTheChoiceAndInitialisesTheEngine() {
        OnBoardingActivity activity = TestSupport.launch(OnBoardingActivity.class);
        RCApplication application = (RCApplication) activity.getApplication();
        // Opens the picker as the application does, on the activity's fragment manager.
        application.presentCountryPickerDialog(activity.getSupportFragmentManager(), new WeakReference<>(application), true, null, null, null);
        TestSupport.idle();
        View dialog = TestSupport.dialog(activity.getSupportFragmentManager(), "COUNTRY_OF_PRACTICE");
        RecyclerView list = dialog.findViewById(R.id.list_dialog_recycler_view);
        // The list shows Vietnam, Iran and Bangladesh in that order, each followed by a newline,
        // and every row has a flag.
        assertEquals(string("country_vietnam") + "\n" + string("country_iran") + "\n" + string("country_bangladesh") + "\n", TestSupport.texts(list));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.flagImage)).getDrawable());
        }
        View button = dialog.findViewById(R.id.button_layout_left_button);
        // Confirming is disabled until a country is picked.
        assertFalse(button.isEnabled());

        // Row 2 is Bangladesh; picking it enables the button and shows its checkmark.
        list.getChildAt(2).findViewById(R.id.layout).performClick();
        TestSupport.idle();
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.checkmark).getVisibility());
        button.performClick();
        TestSupport.idle();
        // Confirming stores the country code and initialises the decision engine for the same
        // country.
        assertEquals("BD", SettingsHelper.getCountry(context));
        assertEquals("BD", DecisionEngine.Companion.get().getInitializeResult().getCountry());
    }

    @Test
    public void registrationCountryPickerFillsTheFormAndStoresNothing() {
        // The extra opens the login flow on the registration form, whose picker is a dialog in the
        // form fragment's own child fragment manager.
        Intent intent = new Intent(context, LoginFlowActivity.class).putExtra("CREATE_NEW_USER_CLICKED", true);
        LoginFlowActivity flow = TestSupport.launch(LoginFlowActivity.class, intent);
        Fragment registration = flow.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        assertTrue(registration instanceof RegistrationFragment);
        View dialog = TestSupport.dialog(registration.getChildFragmentManager(), "COUNTRY_OF_PRACTICE");
        RecyclerView list = dialog.findViewById(R.id.list_dialog_recycler_view);
        // Row 0, Vietnam, is picked and confirmed.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        TestSupport.idle();
        dialog.findViewById(R.id.button_layout_left_button).performClick();
        TestSupport.idle();

        // The registration picker only fills the form; no country is stored.
        assertNull(SettingsHelper.getCountry(context));
        assertTrue(TestSupport.texts(registration.getView()).contains(string("country_vietnam")));
    }

    private void acceptedDisclaimerAt(long time) {
        // commit writes synchronously, so the following shouldShowDisclaimer call reads the new
        // timestamp.
        SharedPreferenceHelper.getSharedPreferences(context).edit().putLong("last_disclaimer_accept_timestamp_key", time).commit();
    }

    private static View page(ViewPager pager) {
        // The view of the pager's current page fragment, where the tests read texts and press
        // buttons.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String string(String name) {
        // The name is turned into a resource id first, so a name missing from the resources breaks
        // the lookup.
        return context.getString(ResourceUtils.INSTANCE.getStringResource(context, name));
    }
}
