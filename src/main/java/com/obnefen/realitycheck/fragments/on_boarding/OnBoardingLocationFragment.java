/*
 * Turns the generic onboarding page into a location step whose next button asks for fine-location
 * permission before moving on. The user reaches the next page in every case: after a location
 * fetch that succeeds or fails, after a denial, or when the permission helper returns false. The
 * request code links the permission answer in onRequestPermissionsResult to the request made from
 * the button.
 */
package com.obnefen.realitycheck.fragments.on_boarding;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnefen.realitycheck.utils.LocationHelper;
import com.obnefen.realitycheck.utils.PermissionsHelper;
import com.obnefen.realitycheck.viewmodels.on_boarding.OnBoardingViewModel;

import kotlin.Unit;

public class OnBoardingLocationFragment extends OnBoardingFragment {
    /**
     * Any answer carrying a different request code is passed to the superclass, so this value must
     * differ from other requests made through this fragment.
     */
    private final int LOCATION_PERMISSION_REQUEST_CODE = 7482;

    /**
     * This repeats the base factory so the returned object is an OnBoardingLocationFragment, with
     * arguments under the same keys that OnBoardingFragment.onCreate reads.
     */
    public static OnBoardingLocationFragment newInstance(OnBoardingViewModel onBoardingViewModel) {
        OnBoardingLocationFragment fragment = new OnBoardingLocationFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, applies the texts and icon, and sets a listener that
        // is replaced just below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (viewBinding != null) {
            viewBinding.onBoardingFragmentNext.setOnClickListener(v -> {
                // A true result fetches the location: now if the permission is held, else once the
                // request is answered (onRequestPermissionsResult). Otherwise the flow moves on
                // without it.
                if (PermissionsHelper.requestPermissionFromFragment(getActivity(), this, Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST_CODE)) {
                    // When the permission is not yet held, nothing happens here and the flow waits
                    // for onRequestPermissionsResult.
                    if (PermissionsHelper.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        tryFetchLocation();
                    }
                } else {
                    nextFragment();
                }
            });
        }
        return view;
    }

    private void tryFetchLocation() {
        // Move on whether or not the location could be fetched
        LocationHelper.Companion.getInstance().updateLastKnownLocation(getContext(), location -> {
            nextFragment();
            return Unit.INSTANCE;
        }, e -> {
            nextFragment();
            return Unit.INSTANCE;
        });
    }

    /**
     * Guards against a host that is not an OnBoardingActivity, in which case the flow simply stays
     * on this page.
     */
    private void nextFragment() {
        if (parent != null) {
            parent.nextFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which can arrive when the request is interrupted, is
            // treated like a denial, so the flow still moves on.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tryFetchLocation();
            } else {
                nextFragment();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
