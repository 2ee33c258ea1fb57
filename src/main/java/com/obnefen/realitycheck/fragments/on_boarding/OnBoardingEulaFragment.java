/*
 * Shows the EULA screen of onboarding, with a disagree button and an agree button. The layout
 * binding receives this fragment as its controller and scrolls the EULA description inside its own
 * text view. Disagreeing only opens an information dialog and keeps the user on this screen.
 * Agreeing records that the current EULA was seen and asks the onboarding activity for the next
 * fragment. getCountryDependentEulaText picks extra EULA wording from the stored country, with a
 * default for every country it does not list.
 */
package com.obnefen.realitycheck.fragments.on_boarding;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.OnBoardingActivity;
import com.obnefen.realitycheck.databinding.FragmentEulaLayoutBinding;
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment;
import com.obnefen.realitycheck.utils.SettingsHelper;

public class OnBoardingEulaFragment extends Fragment {
    private OnBoardingActivity parent;

    public static Fragment newInstance() {
        return new OnBoardingEulaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEulaLayoutBinding fragmentEulaLayoutBinding = FragmentEulaLayoutBinding.inflate(getLayoutInflater());
        if (fragmentEulaLayoutBinding == null || fragmentEulaLayoutBinding.eulaDescription == null || fragmentEulaLayoutBinding.eulaDisagreeButton == null || fragmentEulaLayoutBinding.eulaAgreeButton == null) {
            return null;
        } else {
            // Gives the binding a reference to this fragment, so the layout's bindings can reach
            // its public methods.
            fragmentEulaLayoutBinding.setController(this);

            // Lets the description scroll on its own, which a plain TextView does not do without a
            // movement method.
            fragmentEulaLayoutBinding.eulaDescription.setMovementMethod(new ScrollingMovementMethod());

            fragmentEulaLayoutBinding.eulaDisagreeButton.setOnClickListener(v -> {
                FragmentActivity activity = getActivity();
                if (activity != null && activity.getSupportFragmentManager() != null) {
                    // Only title, icon, colour and text are set, so the dialog uses its defaults:
                    // one left button labelled OK that just closes it. The user stays on the EULA
                    // screen.
                    new DialogTextFragment()
                            .setTitle(getString(R.string.onboarding_eula_disagree_alert_title))
                            .setIconId(R.drawable.ic_options_info_dark_blue)
                            .setTitleColor(R.color.darkBlueText)
                            .setInfoText(getString(R.string.onboarding_eula_disagree_alert_description))
                            .show(activity.getSupportFragmentManager(), "EULA_DISAGREE_DIALOG");
                }
            });

            fragmentEulaLayoutBinding.eulaAgreeButton.setOnClickListener(v -> {
                if (getContext() != null) {
                    // The EULA is marked as seen before moving on, so the next step already finds
                    // it recorded.
                    SettingsHelper.saveHasSeenCurrentEula(getContext());
                }
                if (parent != null) {
                    parent.nextFragment();
                }
            });

            return fragmentEulaLayoutBinding.getRoot();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof OnBoardingActivity) {
            parent = (OnBoardingActivity) context;
        }
        super.onAttach(context);
    }

    /**
     * getActivity() must be non-null here, so this method is only usable while the fragment is
     * attached.
     */
    public String getCountryDependentEulaText() {
        String countryKey = SettingsHelper.getCountry(getActivity().getBaseContext());

        // A switch on a null String throws a NullPointerException, so a missing country is turned
        // into "" and falls through to the default text.
        if (countryKey == null) countryKey = "";
        // For example, "BD" returns the Bangladesh text, while "US" or an unset country returns
        // the default text.
        switch (countryKey) {
            case "VN":
                return getString(R.string.onboarding_eula_learn_more_description_vietnam);
            case "IR":
                return getString(R.string.onboarding_eula_learn_more_description_iran);
            case "BD":
                return getString(R.string.onboarding_eula_learn_more_description_bangladesh);
            default:
                return getString(R.string.onboarding_eula_learn_more_description_default);
        }
    }
}
