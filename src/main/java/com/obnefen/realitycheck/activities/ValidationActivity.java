/*
 * Blocks the user with a screen that asks for validation. Its title, description and dialog texts
 * come from a ValidationRequiredType passed as a serializable intent extra, defaulting to
 * ClientOffline. onEnabledButtonClicked, a click handler taking the view, disables the button and
 * runs ValidationHelper.validate. If the response still requires validation, a dialog explains why
 * and the button is re-enabled for another try; otherwise RCApplication is asked to validate with
 * this activity.
 */
package com.obnefen.realitycheck.activities;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.databinding.ActivityValidationBinding;
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment;
import com.obnefen.realitycheck.logging.LogViewId;
import com.obnefen.realitycheck.network.validation.ValidationResponse;
import com.obnefen.realitycheck.utils.validation.ValidationHelper;

/**
 * Blocking UI for validation
 */
public class ValidationActivity extends AppCompatActivity implements ValidationFlowActivity {

    public static final String VALIDATION_REQUIRED_TYPE_INTENT_KEY = "VALIDATION_REQUIRED_TYPE_INTENT_KEY";

    /**
     * Each of the two constants bundles a log view id, which serves as the dialog tag, with four
     * string resources: screen title, screen text, dialog title and dialog text.
     */
    public enum ValidationRequiredType {
        ClientOffline(LogViewId.validation_timeout, R.string.validation_required_title, R.string.validation_required, R.string.validation_dialog_title, R.string.validation_dialog_text),
        ServerUnavailable(LogViewId.validation_timeout_server_unavailable, R.string.validation_required_server_unavailable_title, R.string.validation_required_server_unavailable, R.string.validation_dialog_server_unavailable_title, R.string.validation_dialog_server_unavailable_text);
        private final LogViewId viewId;
        private final int titleRes;
        private final int textRes;
        private final int dialogTitleRes;
        private final int dialogTextRes;

        ValidationRequiredType(final LogViewId viewId, final int titleRes, final int textRes, final int dialogTitleRes, final int dialogTextRes) {
            this.viewId = viewId;
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.dialogTitleRes = dialogTitleRes;
            this.dialogTextRes = dialogTextRes;
        }
    }

    private ActivityValidationBinding binding;
    /**
     * This default is kept when the extra is absent or is not of this enum type.
     */
    private ValidationRequiredType type = ValidationRequiredType.ClientOffline;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityValidationBinding.inflate(this.getLayoutInflater());

        if (this.binding == null || this.binding.validationDescription == null) {
            return;
        }

        // Without an intent, onCreate returns before setContentView, as it does for a missing
        // binding, so nothing is shown.
        if (this.getIntent() == null) {
            return;
        }

        final Object intentValue = this.getIntent().getSerializableExtra(VALIDATION_REQUIRED_TYPE_INTENT_KEY);
        if (intentValue instanceof ValidationRequiredType) {
            this.type = (ValidationRequiredType) intentValue;
        }


        this.setTitle(this.type.titleRes);
        this.binding.validationDescription.setText(this.type.textRes);
        this.setContentView(this.binding.getRoot());
    }


    /**
     * Keeps the enabled state and the color in step: colorPrimary when enabled, disabledButton
     * otherwise.
     */
    private void toggleButton(final boolean isEnabled) {
        if (this.binding == null || this.binding.validationButton == null) {
            return;
        }

        this.binding.validationButton.setEnabled(isEnabled);
        this.binding.validationButton.setBackgroundColor(ContextCompat.getColor(this,
                isEnabled ? R.color.colorPrimary : R.color.disabledButton));
    }

    public void onEnabledButtonClicked(final View view) {
        // A disabled button fires no further clicks, so only one validation runs at a time until a
        // branch below decides.
        this.toggleButton(false);

        ValidationHelper.validate(true, new ValueCallback<ValidationResponse>() {
            @Override
            public void onReceiveValue(final ValidationResponse validationResponse) {
                if (validationResponse.isValidationRequired()) {
                    new DialogTextFragment()
                            .setTitle(ValidationActivity.this.getString(ValidationActivity.this.type.dialogTitleRes))
                            .setIconId(R.drawable.ic_options_info_dark_blue)
                            .setTitleColor(R.color.darkBlueText)
                            .setInfoText(ValidationActivity.this.getString(ValidationActivity.this.type.dialogTextRes))
                            .show(ValidationActivity.this.getSupportFragmentManager(), ValidationActivity.this.type.viewId.key);

                    // The button is re-enabled only on this branch, so the user can retry after
                    // closing the dialog.
                    ValidationActivity.this.toggleButton(true);
                } else {
                    final Application application = ValidationActivity.this.getApplication();
                    // If the application is not an RCApplication, nothing further happens and the
                    // button stays disabled.
                    if (application instanceof RCApplication) {
                        ((RCApplication) application).validate(ValidationActivity.this);
                    }
                }
            }
        });
    }
}
