/*
 * Shows the end-user license agreement, with agree and disagree buttons only when a boolean extra
 * built through getInstance asks for them. Agreeing records that the current EULA was seen, then
 * starts the treatment screen and closes this one. Disagreeing only shows an info dialog and
 * leaves the user on the page. The binding receives this activity as its controller, which exposes
 * getCountryDependentEulaText to the layout; that method picks a text by the stored country code.
 */
package com.obnefen.realitycheck.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.ActivityEulaLayoutBinding;
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment;
import com.obnefen.realitycheck.utils.NavigationHelper;
import com.obnefen.realitycheck.utils.SettingsHelper;

public class EulaActivity extends AppCompatActivity {
    public static final String SHOW_BUTTONS_KEY = "show_buttons_key";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityEulaLayoutBinding binding = ActivityEulaLayoutBinding.inflate(this.getLayoutInflater());
        final Intent intent = this.getIntent();

        // Without an intent or without the extra, this stays false, so a plain launch shows the
        // text with no buttons.
        boolean shouldShowButtons = false;
        if (intent != null && intent.hasExtra(SHOW_BUTTONS_KEY)) {
            shouldShowButtons = intent.getBooleanExtra(SHOW_BUTTONS_KEY, false);
        }

        if (binding == null) {
            return;
        }

        binding.setController(this);
        this.setContentView(binding.getRoot());
        // Visibility is set to GONE as well as VISIBLE, so hidden buttons take no layout space.
        if (binding.eulaButtonContainer != null) {
            binding.eulaButtonContainer.setVisibility(shouldShowButtons ? View.VISIBLE : View.GONE);
        }

        this.setTitle(R.string.eula);

        // Click listeners are attached only when the buttons are shown; on the read-only path the
        // buttons get no handlers.
        if (!shouldShowButtons || binding.eulaAgreeButton == null || binding.eulaDisagreeButton == null) {
            return;
        }

        binding.eulaAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SettingsHelper.saveHasSeenCurrentEula(EulaActivity.this);
                final Intent intent = NavigationHelper.INSTANCE.getStartTreatmentIntent(EulaActivity.this);
                EulaActivity.this.startActivity(intent);
                EulaActivity.this.finish();
            }
        });

        binding.eulaDisagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (EulaActivity.this.getSupportFragmentManager() == null) {
                    return;
                }

                // Disagreeing neither saves anything nor finishes the activity, so the user can
                // still agree after closing the dialog.
                new DialogTextFragment()
                        .setTitle(EulaActivity.this.getString(R.string.onboarding_eula_disagree_alert_title))
                        .setIconId(R.drawable.ic_options_info_dark_blue)
                        .setTitleColor(R.color.darkBlueText)
                        .setInfoText(EulaActivity.this.getString(R.string.onboarding_eula_disagree_alert_description))
                        .show(EulaActivity.this.getSupportFragmentManager(), "EULA_DISAGREE_DIALOG");
            }
        });
    }

    /**
     * Builds the launch intent; the flag decides whether onCreate shows and wires the agree and
     * disagree buttons.
     */
    public static Intent getInstance(final Context context, final Boolean showNavigationButtons) {
        final Intent intent = new Intent(context, EulaActivity.class);
        intent.putExtra(SHOW_BUTTONS_KEY, showNavigationButtons);
        return intent;
    }

    public String getCountryDependentEulaText() {
        final String country = SettingsHelper.getCountry(this.getBaseContext());
        // A missing country becomes the empty string, because a switch on a null String throws;
        // the empty string falls through to the default text.
        final String rCountry = country != null ? country : "";
        // Only BD, IR and VN have their own texts, and any other code, for example "DE", gets the
        // default text.
        switch (rCountry) {
            case "BD":
                return this.getString(R.string.onboarding_eula_learn_more_description_bangladesh);

            case "IR":
                return this.getString(R.string.onboarding_eula_learn_more_description_iran);

            case "VN":
                return this.getString(R.string.onboarding_eula_learn_more_description_vietnam);

            default:
                return this.getString(R.string.onboarding_eula_learn_more_description_default);
        }
    }
}
