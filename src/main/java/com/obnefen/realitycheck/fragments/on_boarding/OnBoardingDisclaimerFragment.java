/*
 * Shows the onboarding disclaimer, with body text chosen by country, and records acceptance before
 * ending onboarding. The text comes from a string resource whose name is "disclaimer_desc_"
 * followed by the country value that SettingsHelper provides. Pressing accept saves the acceptance
 * through the host activity and then asks it to finish the onboarding flow. The host is captured
 * in onAttach and is only used when it is an OnBoardingActivity.
 */
package com.obnefen.realitycheck.fragments.on_boarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obnefen.realitycheck.activities.OnBoardingActivity;
import com.obnefen.realitycheck.databinding.ActivityDisclaimerBinding;
import com.obnefen.realitycheck.shared.utils.ResourceUtils;
import com.obnefen.realitycheck.utils.SettingsHelper;

public class OnBoardingDisclaimerFragment extends Fragment {
    private OnBoardingActivity parent;

    public static Fragment newInstance() {
        return new OnBoardingDisclaimerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityDisclaimerBinding activityDisclaimerBinding = ActivityDisclaimerBinding.inflate(getLayoutInflater());
        if (activityDisclaimerBinding == null) {
            return null;
        } else {
            // The host is null when this fragment sits in any activity other than
            // OnBoardingActivity, and then the click does nothing: acceptance is not saved and the
            // flow is not finished.
            activityDisclaimerBinding.disclaimerAcceptButton.setOnClickListener(v -> {
                if (parent == null) {
                    return;
                }
                // Acceptance is saved before finishing, so it is already stored when the host
                // leaves the onboarding flow.
                SettingsHelper.saveDisclaimerAccepted(parent);
                parent.finishOnBoardingFlow();
            });
            activityDisclaimerBinding.disclaimerDescription.setText(ResourceUtils.INSTANCE.getStringResource(getContext(), "disclaimer_desc_" + SettingsHelper.getCountryForResources(getContext())));
            return activityDisclaimerBinding.getRoot();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof OnBoardingActivity) {
            parent = (OnBoardingActivity) context;
        }
        super.onAttach(context);
    }
}
