/*
 * Runs the onboarding pages in a ViewPager and keeps the screen title and the up arrow in step
 * with the page shown. nextFragment moves forward one page. finishOnBoardingFlow records that
 * onboarding was seen, starts the treatment screen and closes this activity. Back and up both step
 * one page backward, and only on the first page fall through to the default back behavior. The
 * binding and adapter fields are set in onCreate and stay unset if inflation or the pager is
 * missing; nextFragment and onBackPressed check for that.
 */
package com.obnefen.realitycheck.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.adapters.OnBoardPagerAdapter;
import com.obnefen.realitycheck.databinding.ActivityOnBoardingBinding;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingDisclaimerFragment;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment;
import com.obnefen.realitycheck.utils.NavigationHelper;
import com.obnefen.realitycheck.utils.SettingsHelper;

public class OnBoardingActivity extends AppCompatActivity {

    private ActivityOnBoardingBinding viewBinding;
    private OnBoardPagerAdapter onBoardingPagerAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewBinding = ActivityOnBoardingBinding.inflate(this.getLayoutInflater());

        if (this.viewBinding == null || this.viewBinding.onBoardingViewPager == null) {
            return;
        }

        this.setContentView(this.viewBinding.getRoot());
        this.setTitle("");

        this.onBoardingPagerAdapter = new OnBoardPagerAdapter(this.getSupportFragmentManager());
        // The off-screen limit equals the page count, so every page stays alive instead of being
        // destroyed and rebuilt while swiping.
        this.viewBinding.onBoardingViewPager.setOffscreenPageLimit(this.onBoardingPagerAdapter.getCount());
        this.viewBinding.onBoardingViewPager.setAdapter(this.onBoardingPagerAdapter);
        this.viewBinding.onBoardingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The title is chosen by the type of fragment returned for this position: EULA
                // pages get the EULA title, disclaimer pages the disclaimer title, and any other
                // page an empty title.
                final Fragment currentPageFragment = OnBoardingActivity.this.onBoardingPagerAdapter.getItem(position);
                String pageTitle = "";
                if (currentPageFragment instanceof OnBoardingEulaFragment) {
                    pageTitle = OnBoardingActivity.this.getString(R.string.eula);
                } else if (currentPageFragment instanceof OnBoardingDisclaimerFragment) {
                    pageTitle = OnBoardingActivity.this.getString(R.string.disclaimer_title);
                }

                OnBoardingActivity.this.setTitle(pageTitle);
                if (OnBoardingActivity.this.getSupportActionBar() != null) {
                    // The up arrow shows from position 1 onward; on page 0 it is hidden, because
                    // going back there leaves the activity.
                    OnBoardingActivity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(position > 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up is routed through onBackPressed, so it steps back a page exactly like the back key.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void nextFragment() {
        // This guard stops at the last page: with a count of 3, on index 2 the check 3 < 3 fails
        // and nothing happens.
        if (this.viewBinding != null && this.viewBinding.onBoardingViewPager != null && this.onBoardingPagerAdapter != null
                && this.viewBinding.onBoardingViewPager.getCurrentItem() + 1 < this.onBoardingPagerAdapter.getCount()) {
            this.viewBinding.onBoardingViewPager.setCurrentItem(this.viewBinding.onBoardingViewPager.getCurrentItem() + 1);
        }
    }

    public void finishOnBoardingFlow() {
        SettingsHelper.saveHasSeenOnBoardingFlow(this);
        final Intent intent = NavigationHelper.INSTANCE.getStartTreatmentIntent(this);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // This is the same exit animation as the disclaimer screen, applied on every finish,
        // including finishOnBoardingFlow.
        this.overridePendingTransition(R.anim.semi_fade_in, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        // From page 2, back goes to page 1; only on page 0, or when the pager is missing, does the
        // default back run.
        if (this.viewBinding != null && this.viewBinding.onBoardingViewPager != null && this.viewBinding.onBoardingViewPager.getCurrentItem() > 0) {
            this.viewBinding.onBoardingViewPager.setCurrentItem(this.viewBinding.onBoardingViewPager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }
}
