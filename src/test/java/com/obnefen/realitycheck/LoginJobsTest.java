/*
 * Drives the login flow, registration, code-request and activation screens under Robolectric
 * through TestSupport helpers. The tests type into fields, click, and idle until posted work runs,
 * then check which fragment is shown, what is visible or enabled, which activity was started and
 * what a dialog says. Request bodies sent for sessions are read back through
 * RefusingBackend.sessionRequests. The lockout tests write wrong-code timestamps straight into
 * shared preferences and read the tries left and unlock time through ActivationHelper.
 */
package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.TestSupport.backend;
import static com.obnefen.realitycheck.TestSupport.context;
import static com.obnefen.realitycheck.TestSupport.dialogTexts;
import static com.obnefen.realitycheck.TestSupport.idle;
import static com.obnefen.realitycheck.TestSupport.launch;
import static com.obnefen.realitycheck.TestSupport.nextStarted;
import static com.obnefen.realitycheck.TestSupport.pickCountry;
import static com.obnefen.realitycheck.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.obnefen.realitycheck.activities.ActivationActivity;
import com.obnefen.realitycheck.activities.EulaActivity;
import com.obnefen.realitycheck.activities.LoginFlowActivity;
import com.obnefen.realitycheck.activities.RegisterForCodeActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.fragments.login.ActivationFragment;
import com.obnefen.realitycheck.fragments.login.GoodNewsFragment;
import com.obnefen.realitycheck.fragments.login.LoginFragment;
import com.obnefen.realitycheck.fragments.login.RegistrationFragment;
import com.obnefen.realitycheck.fragments.login.SignupFragment;
import com.obnefen.realitycheck.utils.SharedPreferenceHelper;
import com.obnefen.realitycheck.utils.validation.ActivationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.standin.RefusingBackend;

/**
 * The login, registration and activation-code screens as a new user meets them: each form checks
 * its input on screen, and what it sends reaches the refusing backend stand-in, whose refusal the
 * app shows. No session is ever stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void startBackend() {
        // Runs before every test, ahead of any screen that is launched.
        backend();
    }

    private static Intent flowIntent(String extra) {
        // The extra's name picks the fragment LoginFlowActivity opens; its value is always true
        // here.
        return new Intent(context(), LoginFlowActivity.class).putExtra(extra, true);
    }

    private static Fragment shown(LoginFlowActivity flow) {
        // The flow swaps its fragments into fragment_placeholder, so the fragment found there is
        // the one on screen.
        return flow.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    /**
     * Focuses the field (leaving the one focused before, as a tap does) and types the text.
     */
    private static void type(View screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        // The whole text is set in one step, which fires the field's text watchers once.
        field.setText(text);
    }

    private static void typeCode(Activity flow, View screen, int id, String text) {
        // Records the field as the activity's current focus in the Robolectric shadow, on top of
        // the view focus that type requests.
        shadowOf(flow).setCurrentFocus(screen.findViewById(id));
        type(screen, id, text);
    }

    private static int visibility(View screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Fills every field a Vietnamese form shows; the confirmation is a parameter so a test can
     * pass one that does not match "secret".
     */
    private static void fillVietnameseForm(View form, String email, String confirmation) {
        type(form, R.id.firstname, "Anna");
        type(form, R.id.lastname, "Berg");
        type(form, R.id.email, email);
        type(form, R.id.phone, "0901234567");
        type(form, R.id.hospital, "Central Hospital");
        type(form, R.id.password, "secret");
        type(form, R.id.confirm_password, confirmation);
        // Moving focus back to the first name takes it off confirm_password, the last field typed,
        // and idle then runs whatever that change posted.
        form.findViewById(R.id.firstname).requestFocus();
        idle();
    }

    @Test
    public void loginFlowOpensTheFragmentTheIntentAsksFor() {
        // No extra opens signup, LOGIN_CLICKED opens login, and CREATE_NEW_USER_CLICKED opens
        // registration with USER_ACTIVATED set.
        assertTrue(shown(launch(LoginFlowActivity.class)) instanceof SignupFragment);
        assertTrue(shown(launch(LoginFlowActivity.class, flowIntent("LOGIN_CLICKED"))) instanceof LoginFragment);
        Fragment registration = shown(launch(LoginFlowActivity.class, flowIntent("CREATE_NEW_USER_CLICKED")));
        assertTrue(registration instanceof RegistrationFragment);
        assertTrue(registration.requireArguments().getBoolean(RegistrationFragment.USER_ACTIVATED));
    }

    @Test
    public void signUpHandsTheActivationCodeToRegistration() {
        LoginFlowActivity flow = launch(LoginFlowActivity.class);
        shown(flow).requireView().findViewById(R.id.signupButton).performClick();
        idle();
        assertTrue(shown(flow) instanceof ActivationFragment);
        shown(flow).requireView().findViewById(R.id.request_activation_code).performClick();
        idle();
        assertTrue(shown(flow) instanceof RegistrationFragment);
        // Registration was reached from the request button before any code was typed, so its code
        // argument is null.
        assertEquals(null, shown(flow).requireArguments().getString(RegistrationFragment.ACTIVATION_CODE));

        // The country picker holds the screen until a country is confirmed; then back to the code.
        pickCountry(shown(flow).getChildFragmentManager(), "Vietnam");
        // Back leaves registration and returns to the activation fragment.
        flow.onBackPressed();
        idle();
        View code = shown(flow).requireView();
        typeCode(flow, code, R.id.activation_input_first, "abc");
        typeCode(flow, code, R.id.activation_input_second, "def");
        typeCode(flow, code, R.id.activation_input_third, "ghi");
        idle();
        // The three lower-case parts arrive joined and upper-cased, "abc" + "def" + "ghi" becoming
        // "ABCDEFGHI", in the registration fragment's arguments.
        assertEquals("ABCDEFGHI", shown(flow).requireArguments().getString(RegistrationFragment.ACTIVATION_CODE));
    }

    @Test
    public void loginReachesTheBackendAndShowsTheLoginFailedDialog() {
        LoginFlowActivity flow = launch(LoginFlowActivity.class);
        shown(flow).requireView().findViewById(R.id.loginButton).performClick();
        idle();
        View login = shown(flow).requireView();
        // "doctor@" has no domain, so the email error must show.
        type(login, R.id.email_edit_text, "doctor@");
        idle();
        assertEquals(View.VISIBLE, visibility(login, R.id.email_error));
        type(login, R.id.email_edit_text, "doctor@example.com");
        type(login, R.id.pass_edit_text, "secret");
        idle();
        assertEquals(View.GONE, visibility(login, R.id.email_error));

        login.findViewById(R.id.validation_button).performClick();
        // Login answers asynchronously, so waitFor polls until dialogTexts finds the dialog tagged
        // LOGIN_ERROR_DIALOG.
        waitFor(() -> dialogTexts(flow.getSupportFragmentManager(), "LOGIN_ERROR_DIALOG") != null);
        assertTrue(dialogTexts(flow.getSupportFragmentManager(), "LOGIN_ERROR_DIALOG")
                .contains(flow.getString(R.string.dialog_register_failed_message)));
        // A refused login leaves the app not activated.
        assertFalse(ActivationHelper.isActivated());

        // "Forgot password" opens the reset page.
        login.findViewById(R.id.loginButton).performClick();
        // Only the intent's action is checked, not the page it opens.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void goodNewsCreatesAnAccountOrSkipsToTreatment() {
        LoginFlowActivity flow = launch(LoginFlowActivity.class);
        // No intent extra opens GoodNewsFragment, so the test puts it in place through
        // replaceFragment.
        flow.replaceFragment(GoodNewsFragment.Companion.getInstance());
        idle();
        shown(flow).requireView().findViewById(R.id.skipButton).performClick();
        Intent skip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartTreatmentActivity.class.getName(), skip.getComponent().getClassName());
        // Skipping starts StartTreatmentActivity with SKIP_FOR_NOW set.
        assertTrue(skip.getBooleanExtra(StartTreatmentActivity.SKIP_FOR_NOW, false));

        shown(flow).requireView().findViewById(R.id.createAccountButton).performClick();
        idle();
        // Creating an account swaps in a registration fragment with USER_ACTIVATED set.
        assertTrue(shown(flow).requireArguments().getBoolean(RegistrationFragment.USER_ACTIVATED));
    }

    @Test
    public void registrationSendsTheFormAndShowsTheServersMessage() {
        LoginFlowActivity flow = launch(LoginFlowActivity.class, flowIntent("CREATE_NEW_USER_CLICKED"));
        Fragment registration = shown(flow);
        View form = registration.requireView();
        // The country is picked before filling in, since it decides which fields the form shows.
        pickCountry(registration.getChildFragmentManager(), "Vietnam");
        fillVietnameseForm(form, "anna@example.com", "secret");
        View terms = form.findViewById(R.id.agree_on_terms_checkbox);
        terms.performClick();
        idle();

        // The privacy policy link opens the EULA to read.
        ((ViewGroup) terms.getParent()).getChildAt(1).performClick();
        assertEquals(EulaActivity.class.getName(), nextStarted());

        assertTrue(form.findViewById(R.id.submit_button).isEnabled());
        form.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogTexts(flow.getSupportFragmentManager(), "REGISTER_FAILED_ERROR") != null);
        assertTrue(dialogTexts(flow.getSupportFragmentManager(), "REGISTER_FAILED_ERROR")
                .contains(RefusingBackend.REGISTRATION_REFUSED));
        assertFalse(ActivationHelper.isActivated());
    }

    @Test
    public void registrationHoldsBackBadInputAndAsksForTheCountrysFields() {
        LoginFlowActivity flow = launch(LoginFlowActivity.class, flowIntent("CREATE_NEW_USER_CLICKED"));
        Fragment registration = shown(flow);
        View form = registration.requireView();
        View submit = form.findViewById(R.id.submit_button);
        pickCountry(registration.getChildFragmentManager(), "Vietnam");
        // Vietnam shows phone, speciality and hospital and hides the doctor ID.
        assertEquals(View.VISIBLE, visibility(form, R.id.phone_layout));
        assertEquals(View.VISIBLE, visibility(form, R.id.speciality_layout));
        assertEquals(View.VISIBLE, visibility(form, R.id.hospital_layout));
        assertEquals(View.GONE, visibility(form, R.id.doctor_id_layout));
        // "anna@example" lacks a top-level domain and "secreT" differs from "secret" only in case,
        // so both errors show and submit stays disabled.
        fillVietnameseForm(form, "anna@example", "secreT");
        form.findViewById(R.id.agree_on_terms_checkbox).performClick();
        idle();
        assertEquals(View.VISIBLE, visibility(form, R.id.email_error));
        assertEquals(View.VISIBLE, visibility(form, R.id.confirm_password_error));
        assertFalse(submit.isEnabled());

        type(form, R.id.email, "anna@example.com");
        type(form, R.id.confirm_password, "secret");
        form.findViewById(R.id.firstname).requestFocus();
        idle();
        assertTrue(submit.isEnabled());

        // The speciality "Other" needs its extra box.
        AppCompatSpinner speciality = form.findViewById(R.id.speciality);
        // Selects the last entry, which this test treats as "Other"; agree_other then appears and
        // must be checked before submit is enabled again.
        speciality.setSelection(speciality.getCount() - 1);
        idle();
        assertEquals(View.VISIBLE, visibility(form, R.id.agree_other));
        assertFalse(submit.isEnabled());
        form.findViewById(R.id.agree_other).performClick();
        idle();
        assertTrue(submit.isEnabled());

        // Iran asks for a doctor ID instead of phone, speciality and hospital.
        form.findViewById(R.id.country).performClick();
        idle();
        pickCountry(registration.getChildFragmentManager(), "Iran");
        assertEquals(View.GONE, visibility(form, R.id.phone_layout));
        assertEquals(View.GONE, visibility(form, R.id.speciality_layout));
        assertEquals(View.GONE, visibility(form, R.id.hospital_layout));
        assertEquals(View.VISIBLE, visibility(form, R.id.doctor_id_layout));
        // The doctor ID field Iran adds is still empty, so submit is disabled.
        assertFalse(submit.isEnabled());
        type(form, R.id.doctorId, "IR-1234");
        form.findViewById(R.id.firstname).requestFocus();
        idle();
        assertTrue(submit.isEnabled());

        // An emptied last name, or a password changed after it was confirmed, holds it back again.
        View terms = form.findViewById(R.id.agree_on_terms_checkbox);
        type(form, R.id.lastname, "");
        // Two clicks leave the terms box checked as before, yet they make the form check its
        // fields again, which catches the emptied last name.
        terms.performClick();
        terms.performClick();
        idle();
        assertFalse(submit.isEnabled());
        type(form, R.id.lastname, "Berg");
        terms.performClick();
        terms.performClick();
        idle();
        assertTrue(submit.isEnabled());
        // No focus change is needed here: changing the password alone disables submit once idle
        // runs.
        type(form, R.id.password, "secret2");
        idle();
        assertFalse(submit.isEnabled());
    }

    @Test
    public void requestingACodeChecksTheFormAndShowsTheRefusal() {
        ActivationActivity activation = launch(ActivationActivity.class);
        activation.findViewById(R.id.request_activation_code).performClick();
        // Tapping the request button started RegisterForCodeActivity, and that intent is launched
        // here as the next screen.
        RegisterForCodeActivity request = launch(RegisterForCodeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View form = request.getWindow().getDecorView();
        View submit = form.findViewById(R.id.submit_button);
        // Tapping the country hint opens the picker.
        form.findViewById(R.id.country_hint).performClick();
        idle();
        pickCountry(request.getSupportFragmentManager(), "Iran");
        type(form, R.id.name, "Anna Berg");
        type(form, R.id.email, "anna@");
        type(form, R.id.doctorId, "IR-1234");
        form.findViewById(R.id.name).requestFocus();
        idle();
        assertEquals(View.VISIBLE, visibility(form, R.id.email_error));
        assertFalse(submit.isEnabled());

        type(form, R.id.email, "anna@example.com");
        form.findViewById(R.id.name).requestFocus();
        idle();
        assertTrue(submit.isEnabled());
        // This time focus stays in the email field, so the check runs while typing, not on leaving
        // the field.
        type(form, R.id.email, "anna@");
        idle();
        assertFalse("an email made invalid while typing", submit.isEnabled());
        type(form, R.id.email, "anna@example.com");
        idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor(() -> dialogTexts(request.getSupportFragmentManager(), "REGISTER_FAILED_ERROR") != null);
        assertTrue(dialogTexts(request.getSupportFragmentManager(), "REGISTER_FAILED_ERROR")
                .contains(request.getString(R.string.dialog_register_failed_message)));
    }

    @Test
    public void typedCodesReachTheBackendAndTheThirdWrongOneLocksTheFields() {
        // As RCApplication.validate opens it when the backend no longer knows the session.
        ActivationActivity activation = launch(ActivationActivity.class, new Intent(context(), ActivationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        View screen = activation.getWindow().getDecorView();
        TextView result = activation.findViewById(R.id.activation_result_text);
        EditText first = activation.findViewById(R.id.activation_input_first);
        EditText third = activation.findViewById(R.id.activation_input_third);
        // Requests sent before this test are counted, so index sent + i is always the request for
        // the i-th code.
        int sent = RefusingBackend.sessionRequests().size();
        // Three nine-character codes, each typed as three parts of three.
        String[] codes = {"abcdefghi", "jklmnopqr", "stuvwxyz1"};
        for (int i = 0; i < codes.length; i++) {
            typeCode(activation, screen, R.id.activation_input_first, codes[i].substring(0, 3));
            typeCode(activation, screen, R.id.activation_input_second, codes[i].substring(3, 6));
            typeCode(activation, screen, R.id.activation_input_third, codes[i].substring(6));
            // The tries left after the i-th wrong code go 2, 1, 0, so the count starts at 3.
            int triesLeft = 2 - i;
            waitFor(() -> ActivationHelper.getNumberOfTriesLeft(context()) == triesLeft);
            assertTrue(RefusingBackend.sessionRequests().get(sent + i)
                    .contains("\"activationCode\":\"" + codes[i].toUpperCase(Locale.ROOT) + "\""));
            // Both fields are emptied after every wrong code, including the third.
            assertEquals("", first.getText().toString());
            assertEquals("", third.getText().toString());
            // The first two wrong codes show the wrong-code message and keep the fields enabled;
            // the third locks them.
            if (i < 2) {
                assertEquals(activation.getString(R.string.activation_wrong_code), result.getText().toString());
                assertTrue(first.isEnabled());
            }
        }
        assertFalse(first.isEnabled());
        // The expected text formats the unlock time as HH:mm on a 24-hour device and hh:mm aa
        // otherwise, in the default locale.
        String unlockTime = new SimpleDateFormat(DateFormat.is24HourFormat(activation) ? "HH:mm" : "hh:mm aa",
                Locale.getDefault()).format(new Date(ActivationHelper.getUnlockTimestamp(context())));
        assertEquals(activation.getString(R.string.activation_locked, unlockTime), result.getText().toString());
        assertFalse(ActivationHelper.isActivated());
    }

    private static void storeWrongCodes(long... times) {
        // Builds {"timestamps":[t1,t2,t3]}, with a comma before every element but the first, and
        // stores it under the key wrong_code_timestamps.
        StringBuilder json = new StringBuilder("{\"timestamps\":[");
        for (int i = 0; i < times.length; i++) {
            json.append(i == 0 ? "" : ",").append(times[i]);
        }
        SharedPreferenceHelper.storeString(context(), "wrong_code_timestamps", json.append("]}").toString());
    }

    @Test
    public void threeWrongCodesWithinTenMinutesLockTheCodeFields() {
        long now = System.currentTimeMillis();
        // 700_000 ms ago is older than ten minutes (600_000 ms), so only two wrong codes fall in
        // the window: one try left, fields enabled, no message shown.
        storeWrongCodes(now - 700_000, now - 60_000, now - 1_000);
        assertEquals(1, ActivationHelper.getNumberOfTriesLeft(context()));
        ActivationActivity open = launch(ActivationActivity.class);
        assertTrue(open.findViewById(R.id.activation_input_first).isEnabled());
        assertEquals(View.GONE, open.findViewById(R.id.activation_result_text).getVisibility());

        storeWrongCodes(now - 120_000, now - 60_000, now - 1_000);
        // All three codes fall within ten minutes, so unlock is the latest one plus 600_000: now -
        // 1_000 + 600_000 = now + 599_000.
        assertEquals(now - 1_000 + 600_000, ActivationHelper.getUnlockTimestamp(context()));
        ActivationActivity locked = launch(ActivationActivity.class);
        assertFalse(locked.findViewById(R.id.activation_input_first).isEnabled());
        String unlockTime = new SimpleDateFormat(DateFormat.is24HourFormat(locked) ? "HH:mm" : "hh:mm aa",
                Locale.getDefault()).format(new Date(now - 1_000 + 600_000));
        assertEquals(locked.getString(R.string.activation_locked, unlockTime),
                ((TextView) locked.findViewById(R.id.activation_result_text)).getText().toString());

        // Even the newest is 700_000 ms old, past the ten-minute window, so none counts and all
        // three tries are back.
        storeWrongCodes(now - 900_000, now - 800_000, now - 700_000);
        assertTrue(launch(ActivationActivity.class).findViewById(R.id.activation_input_first).isEnabled());
        assertEquals(3, ActivationHelper.getNumberOfTriesLeft(context()));
    }
}
