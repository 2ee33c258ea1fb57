/*
 * Shows a disclaimer text that depends on the stored country, and closes only when the user taps
 * accept. Tapping accept saves acceptance in settings before finishing. Back presses are
 * swallowed, so accepting is the only way out of this screen. If the binding or its accept button
 * is missing, onCreate returns before any content is set.
 */
package com.obnefen.realitycheck.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableInt;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.ActivityDisclaimerBinding;
import com.obnefen.realitycheck.shared.utils.ResourceUtils;
import com.obnefen.realitycheck.utils.SettingsHelper;

/**
 * Displays the disclaimer message.
 */
public class DisclaimerActivity extends AppCompatActivity {
    public ObservableInt text = new ObservableInt();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityDisclaimerBinding binding = ActivityDisclaimerBinding.inflate(this.getLayoutInflater());
        if (binding == null || binding.disclaimerAcceptButton == null) {
            return;
        }

        this.setContentView(binding.getRoot());
        this.setTitle(R.string.disclaimer_title);

        binding.disclaimerAcceptButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                SettingsHelper.saveDisclaimerAccepted(DisclaimerActivity.this);
                DisclaimerActivity.this.finish();
            }
        });

        // The resource name is disclaimer_desc_ followed by the country value from settings; if
        // that value were "vn", the key would be disclaimer_desc_vn.
        binding.disclaimerDescription.setText(ResourceUtils.INSTANCE.getStringResource(this, "disclaimer_desc_" + SettingsHelper.getCountryForResources(this)));
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation runs on every finish, including the one triggered by accept.
        this.overridePendingTransition(R.anim.semi_fade_in, R.anim.slide_out_bottom);
    }

    /**
     * The empty body drops the back press, so the screen cannot be left without accepting.
     */
    @Override
    public void onBackPressed() {

    }
}
