package com.obnefen.realitycheck;

import static com.obnefen.realitycheck.TestSupport.backend;
import static com.obnefen.realitycheck.TestSupport.context;
import static com.obnefen.realitycheck.TestSupport.dialogTexts;
import static com.obnefen.realitycheck.TestSupport.launch;
import static com.obnefen.realitycheck.TestSupport.nextStarted;
import static com.obnefen.realitycheck.TestSupport.pastFirstRun;
import static com.obnefen.realitycheck.TestSupport.texts;
import static com.obnefen.realitycheck.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obnefen.realitycheck.activities.LoginFlowActivity;
import com.obnefen.realitycheck.activities.RevokedActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.activities.UpdateAppActivity;
import com.obnefen.realitycheck.activities.ValidationActivity;
import com.obnefen.realitycheck.logging.LogViewId;
import com.obnefen.realitycheck.network.validation.ValidationErrorResponseModel.ValidationReasonCode;
import com.obnefen.realitycheck.utils.validation.ActivationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.standin.RefusingBackend;

/**
 * The session gate that RCApplication runs whenever a screen outside the validation flow resumes,
 * and the screens of its outcomes. The only session id here is one stored to see the backend
 * stand-in refuse it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionGateTest {
    private static final String REFUSED_SESSION = "session-the-backend-refuses";

    /**
     * StartTreatmentActivity with SKIP_FOR_NOW set; two tests use it as their screen outside the
     * validation flow.
     */
    private static Intent skipForNow() {
        return new Intent(context(), StartTreatmentActivity.class).putExtra(StartTreatmentActivity.SKIP_FOR_NOW, true);
    }

    @Test
    public void aScreenOutsideTheValidationFlowSendsAnInactiveUserToLogin() {
        // No session id is stored here, so the gate treats the user as inactive.
        pastFirstRun("VN");
        launch(StartTreatmentActivity.class, skipForNow());
        assertEquals(LoginFlowActivity.class.getName(), nextStarted());
        // Null here shows that the login flow was the only start the resume caused.
        assertNull(nextStarted());

        // The login flow itself is not sent to the login flow again.
        launch(LoginFlowActivity.class);
        // The queue was emptied above, so any start now would come from resuming the login flow.
        assertNull(nextStarted());
    }

    @Test
    public void validationRefusingTheStoredSessionOpensRevokedWithTheReason() {
        backend();
        pastFirstRun("VN");
        ActivationHelper.storeSessionId(REFUSED_SESSION);
        launch(StartTreatmentActivity.class, skipForNow());
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it takes off the queue, since
        // nextStarted could not return it a second time.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(RevokedActivity.class.getName(), started[0].getComponent().getClassName());

        // Launching with the recorded intent hands RevokedActivity the extras the app set, so the
        // text checked below comes from the backend's refusal.
        RevokedActivity revoked = launch(RevokedActivity.class, started[0]);
        assertTrue(texts(revoked.getWindow().getDecorView()).contains(RefusingBackend.SESSION_REFUSED));
    }

    @Test
    public void validationRetryAsksTheBackendAgain() {
        backend();
        ActivationHelper.storeSessionId(REFUSED_SESSION);
        ValidationActivity validation = launch(ValidationActivity.class, new Intent(context(), ValidationActivity.class)
                .putExtra(ValidationActivity.VALIDATION_REQUIRED_TYPE_INTENT_KEY, ValidationActivity.ValidationRequiredType.ServerUnavailable));
        View retry = validation.findViewById(R.id.validation_button);
        retry.performClick();
        // The button is disabled at once while the retried request is pending.
        assertFalse(retry.isEnabled());

        // The button is enabled again only after the backend's answer is handled on the main
        // looper.
        waitFor(retry::isEnabled);
        assertTrue(dialogTexts(validation.getSupportFragmentManager(), LogViewId.validation_timeout_server_unavailable.key)
                .contains(validation.getString(R.string.validation_dialog_server_unavailable_text)));
    }

    @Test
    public void updateAppShowsTheReasonForANewVersion() {
        // The extras are passed under literal keys, as the app's own intent would carry them.
        UpdateAppActivity update = launch(UpdateAppActivity.class, new Intent(context(), UpdateAppActivity.class)
                .putExtra("revoke_reason_key", "Version 2.0 is required.")
                .putExtra("revoke_reason_code_key", ValidationReasonCode.NEW_VERSION_REQUIRED));
        assertTrue(texts(update.getWindow().getDecorView()).contains("Version 2.0 is required."));
    }
}
