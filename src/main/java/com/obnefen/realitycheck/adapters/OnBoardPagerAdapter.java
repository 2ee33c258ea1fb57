/*
 * Builds the onboarding pager's seven pages once, when the adapter is constructed, and hands them
 * to the pager by index. Country-specific title and description string resources are found by
 * name: the country code from settings is appended to a fixed key prefix. Four generic information
 * pages come first, then a location page, then the EULA and disclaimer pages. Both getItem and
 * getCount read the same list, so the order pages are added in is the order they are shown.
 */
package com.obnefen.realitycheck.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.RCApplication;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingDisclaimerFragment;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingFragment;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingLocationFragment;
import com.obnefen.realitycheck.shared.utils.ResourceUtils;
import com.obnefen.realitycheck.utils.SettingsHelper;
import com.obnefen.realitycheck.viewmodels.on_boarding.OnBoardingViewModel;

import java.util.ArrayList;
import java.util.List;

public class OnBoardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in display order, so pager position N is element N. Only setupFragments adds to it,
     * and only from the constructor.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public OnBoardPagerAdapter(FragmentManager fm) {
        super(fm);
        // Runs before the pager can ask for getCount, so the count is already complete at the
        // first query.
        setupFragments();
    }

    private void setupFragments() {
        // The application context is used because the adapter is given no Context, and resource
        // lookups need one.
        Context context = RCApplication.Companion.getApplicationContext();
        String countryForResources = SettingsHelper.getCountryForResources(context);
        // Each key is a prefix plus the country suffix. For example, with country "xx" this looks
        // up "onboarding_data_gathering_title_xx". The returned int is passed on as the page's
        // title resource.
        int titleResourceDataGathering = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_data_gathering_title_" + countryForResources);
        int descriptionResourceDataGathering = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_data_gathering_description_" + countryForResources);
        int titleResourcePrivacy = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_privacy_title_" + countryForResources);
        int descriptionResourcePrivacy = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_privacy_description_" + countryForResources);
        int titleResourceDataUse = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_data_use_title_" + countryForResources);
        int descriptionResourceDataUse = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_data_use_description_" + countryForResources);
        int titleResourceWithdrawing = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_withdrawing_title_" + countryForResources);
        int descriptionResourceWithdrawing = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_withdrawing_description_" + countryForResources);
        int titleResourceLocationTracking = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_location_tracking_title_" + countryForResources);
        int descriptionResourceLocationTracking = ResourceUtils.INSTANCE.getStringResource(context, "onboarding_location_tracking_description_" + countryForResources);
        fragments.add(OnBoardingFragment.newInstance(new
                OnBoardingViewModel(
                titleResourceDataGathering,
                descriptionResourceDataGathering,
                R.string.onboarding_next_button,
                R.drawable.ic_data_gathering,
                OnBoardingViewModel.OnBoardingViewType.onboarding_data_gathering.getKey())));
        fragments.add(OnBoardingFragment.newInstance(new
                OnBoardingViewModel(
                titleResourcePrivacy,
                descriptionResourcePrivacy,
                R.string.onboarding_next_button,
                R.drawable.ic_privacy,
                OnBoardingViewModel.OnBoardingViewType.onboarding_privacy.getKey())));
        fragments.add(OnBoardingFragment.newInstance(new
                OnBoardingViewModel(
                titleResourceDataUse,
                descriptionResourceDataUse,
                R.string.onboarding_next_button,
                R.drawable.ic_data_use,
                OnBoardingViewModel.OnBoardingViewType.onboarding_data_use.getKey())));
        fragments.add(OnBoardingFragment.newInstance(new
                OnBoardingViewModel(
                titleResourceWithdrawing,
                descriptionResourceWithdrawing,
                R.string.onboarding_next_button,
                R.drawable.ic_withdrawal,
                OnBoardingViewModel.OnBoardingViewType.onboarding_withdrawing.getKey())));
        // The location page uses its own fragment type and a different next-button string
        // (button_title_next) from the four pages before it.
        fragments.add(OnBoardingLocationFragment.newInstance(new
                OnBoardingViewModel(
                titleResourceLocationTracking,
                descriptionResourceLocationTracking,
                R.string.button_title_next,
                R.drawable.icn_location_tracking,
                OnBoardingViewModel.OnBoardingViewType.onboarding_location_tracking.getKey())));
        // The last two pages carry no view model, so their content does not depend on the country
        // lookups above.
        fragments.add(OnBoardingEulaFragment.newInstance());
        fragments.add(OnBoardingDisclaimerFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions are 0 to 6. Any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Always 7, because setupFragments adds exactly seven pages.
        return fragments.size();
    }
}
