/*
 * Shows a screen stating that the app is revoked, filled with the reason text passed under the
 * revoke_reason_key extra when present. If the binding, its reason view or the intent is missing,
 * onCreate returns before any content or title is set.
 */
package com.obnefen.realitycheck.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.ActivityRevokedBinding;

public class RevokedActivity extends AppCompatActivity implements ValidationFlowActivity {
    private ActivityRevokedBinding viewBinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewBinding = ActivityRevokedBinding.inflate(this.getLayoutInflater());
        final Intent intent = this.getIntent();

        if (this.viewBinding == null || this.viewBinding.revokedReasonText == null || intent == null) {
            return;
        }

        // Both checks matter: the key can exist while holding null, and setText is called only
        // with a real string, so the layout's own text otherwise stays.
        if (intent.hasExtra("revoke_reason_key") && intent.getStringExtra("revoke_reason_key") != null) {
            this.viewBinding.revokedReasonText.setText(intent.getStringExtra("revoke_reason_key"));
        }
        if (intent.hasExtra("revoke_reason_code_key")) {
            intent.getSerializableExtra("revoke_reason_code_key");
        }

        // Content is attached after the reason text is set, so the first frame already shows it.
        this.setContentView(this.viewBinding.getRoot());
        this.setTitle(R.string.app_revoked_title);
    }


}
