package com.obnefen.realitycheck.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.ActivityUpdateAppBinding;

/**
 * Opened by the session validation when the backend answers NEW_VERSION_AVAILABLE or
 * NEW_VERSION_REQUIRED; shows the backend's reason.
 */
public class UpdateAppActivity extends AppCompatActivity implements ValidationFlowActivity {
    private ActivityUpdateAppBinding viewBinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewBinding = ActivityUpdateAppBinding.inflate(this.getLayoutInflater());
        final Intent intent = this.getIntent();

        // Without a reason, the text view keeps its layout text.
        if (intent != null && intent.getStringExtra("revoke_reason_key") != null) {
            this.viewBinding.updateAppReason.setText(intent.getStringExtra("revoke_reason_key"));
        }

        this.setContentView(this.viewBinding.getRoot());
        this.setTitle(R.string.activity_update_app_title);
    }
}
