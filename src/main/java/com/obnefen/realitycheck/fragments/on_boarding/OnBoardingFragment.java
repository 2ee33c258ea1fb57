/*
 * Provides a generic onboarding page showing an icon, a title, a description and a next button,
 * all taken from resource ids. newInstance copies these values and a view-type string from an
 * OnBoardingViewModel into the fragment's arguments. onCreate reads them back into fields, and
 * onCreateView applies them to the inflated layout. The next button asks the host
 * OnBoardingActivity for the next page. viewType, parent and viewBinding are protected so
 * subclasses such as the location page can reuse them and replace the button's behaviour.
 */
package com.obnefen.realitycheck.fragments.on_boarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.obnefen.realitycheck.activities.OnBoardingActivity;
import com.obnefen.realitycheck.databinding.FragmentOnBoardingBinding;
import com.obnefen.realitycheck.viewmodels.on_boarding.OnBoardingViewModel;

public class OnBoardingFragment extends Fragment {

    /**
     * These keys link the argument bundle written in newInstance, here and in subclasses, with the
     * reads in onCreate, so a key renamed in only one place leaves that value unread.
     */
    protected static final String ICON_RES_KEY = "icon_res_key";
    protected static final String TITLE_RES_KEY = "title_res_key";
    protected static final String DESCRIPTION_RES_KEY = "description_res_key";
    protected static final String BUTTON_TITLE_RES_KEY = "button_title_res_key";
    protected static final String VIEW_TYPE_KEY = "view_type_key";

    protected String viewType;
    private int iconRes;
    @StringRes
    private int titleRes, descriptionRes, buttonTitleRes;
    protected OnBoardingActivity parent;
    protected FragmentOnBoardingBinding viewBinding;

    /**
     * An empty public constructor is kept because the framework recreates fragments reflectively
     * and supplies the saved arguments itself.
     */
    public OnBoardingFragment() {
    }

    /**
     * The values go into the arguments bundle rather than fields, so the framework restores them
     * when it recreates the fragment.
     */
    public static OnBoardingFragment newInstance(OnBoardingViewModel onBoardingViewModel) {
        OnBoardingFragment fragment = new OnBoardingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ICON_RES_KEY, onBoardingViewModel.iconDrawableRes);
        args.putSerializable(TITLE_RES_KEY, onBoardingViewModel.titleRes);
        args.putSerializable(DESCRIPTION_RES_KEY, onBoardingViewModel.descriptionRes);
        args.putSerializable(BUTTON_TITLE_RES_KEY, onBoardingViewModel.buttonStringRes);
        args.putSerializable(VIEW_TYPE_KEY, onBoardingViewModel.viewTypeString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Values stored with putSerializable are read back with getInt and getString. Bundle
            // returns 0 or null when a key is absent, so without arguments every resource field
            // stays 0.
            titleRes = getArguments().getInt(TITLE_RES_KEY);
            descriptionRes = getArguments().getInt(DESCRIPTION_RES_KEY);
            buttonTitleRes = getArguments().getInt(BUTTON_TITLE_RES_KEY);
            iconRes = getArguments().getInt(ICON_RES_KEY);
            viewType = getArguments().getString(VIEW_TYPE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field, so a subclass can reach its views after calling this
        // method.
        viewBinding = FragmentOnBoardingBinding.inflate(getLayoutInflater());
        if (viewBinding == null || viewBinding.onBoardingFragmentTitle == null || viewBinding.onBoardingFragmentDescription == null || viewBinding.onBoardingFragmentNext == null || viewBinding.onBoardingFragmentIcon == null) {
            return null;
        } else {
            viewBinding.onBoardingFragmentTitle.setText(titleRes);
            viewBinding.onBoardingFragmentDescription.setText(descriptionRes);
            viewBinding.onBoardingFragmentNext.setText(buttonTitleRes);

            // A subclass may replace this listener after super.onCreateView returns.
            // OnBoardingLocationFragment does so to ask for location permission first.
            viewBinding.onBoardingFragmentNext.setOnClickListener(v -> {
                if (parent != null) {
                    parent.nextFragment();
                }
            });

            viewBinding.onBoardingFragmentIcon.setImageResource(iconRes);

            return viewBinding.getRoot();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host is only kept when it is an OnBoardingActivity. Otherwise parent stays null and
        // the next button does nothing.
        if (context instanceof OnBoardingActivity) {
            parent = (OnBoardingActivity) context;
        }
        super.onAttach(context);
    }
}
