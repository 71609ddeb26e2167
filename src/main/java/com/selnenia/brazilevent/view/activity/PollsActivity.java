/*
 * Shows a poll screen with a Live tab and a Completed tab. Picking a tab swaps a newly built
 * fragment into the container rather than paging. onCreate records whether the activity is being
 * recreated from saved state, then calls init, which binds views, injects the view model, reads
 * the time zone, builds the tabs, shows the live fragment and styles its tab. When the activity is
 * launched fresh with a nonzero poll_notification extra, it also opens PollDetailsActivity and
 * forwards that extra and the time zone.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;
import com.selnenia.brazilevent.view.fragment.PollCompletedFragment;
import com.selnenia.brazilevent.view.fragment.PollLiveFragment;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PollsActivity extends BaseActivity {
    @BindView(R.id.fragment_container)
    LinearLayout container;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.agenda_dates_tab)
    TabLayout mPollsTabs;
    @BindView(R.id.agenda_dates_container)
    NonSwipeableViewPager mPollsViewPager;
    @Inject
    ViewModelPoll mViewModelPoll;
    private String mTimeZone;
    /**
     * True when onCreate received saved state. It stops the notification jump in init from opening
     * the details screen again each time the activity is recreated.
     */
    private boolean mRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll);
        mRestored = savedInstanceState != null;
        init();
    }

    @Override
    void init() {
        // Views must be bound before the view fields below are used. Injection must also happen
        // before mViewModelPoll is read for the time zone.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(PollsActivity.this);
        mName.setText(getString(R.string.tv_poll));
        mTimeZone = mViewModelPoll.getTimeZone();
        mPollsTabs.addTab(mPollsTabs.newTab().setText(getString(R.string.tv_live)));
        mPollsTabs.addTab(mPollsTabs.newTab().setText(getString(R.string.tv_completed)));
        // The live fragment and the selected style for position 0 are applied by hand here,
        // because the listener is registered only afterwards and does not see the initial
        // selection.
        replaceFragment(new PollLiveFragment());
        setSelectedTabTextColor(0, R.style.EventDateSelectedStyle);
        mPollsTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection builds a new fragment instance, so fragment state is not kept
                // between switches. Positions other than 0 and 1 change no fragment but are still
                // restyled.
                if (tab.getPosition() == 0) {
                    replaceFragment(new PollLiveFragment());
                } else if (tab.getPosition() == 1) {
                    replaceFragment(new PollCompletedFragment());
                }
                setSelectedTabTextColor(tab.getPosition(), R.style.EventDateSelectedStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectedTabTextColor(tab.getPosition(), R.style.EventDateUnSelectedStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The extra defaults to 0, so a value of 0 means no notification. Any nonzero value is
        // passed on unchanged under the same key, along with the time zone read above.
        if (!mRestored && getIntent().getIntExtra("poll_notification", 0) != 0) {
            Intent myIntent = new Intent(PollsActivity.this, PollDetailsActivity.class);
            myIntent.putExtra("poll_notification",
                    getIntent().getIntExtra("poll_notification", 0));
            myIntent.putExtra("time_zone", mTimeZone);
            startActivity(myIntent);
        }

    }

    /**
     * Adds the live and then the completed fragment, so page 0 is live and page 1 is completed,
     * matching the tab order built in init.
     */
    private void setupViewPager(ViewPager viewPager) {
        PollsActivity.PollsFragmentAdapter adapter = new PollsActivity.PollsFragmentAdapter(
                getSupportFragmentManager());
        PollCompletedFragment pollCompletedFragment = new PollCompletedFragment();
        adapter.addFragment(new PollLiveFragment(), getString(R.string.tv_live));
        adapter.addFragment(pollCompletedFragment, getString(R.string.tv_completed));
        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.ib_close)
    public void onClickClose() {
        finish();
    }


    /**
     * Keeps fragments and titles in two parallel lists that only addFragment fills, always
     * together. Index i in both lists therefore refers to the same page, and getCount uses the
     * fragment list size.
     */
    class PollsFragmentAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private PollsFragmentAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        private void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * POSITION_NONE makes the pager treat every current page as removed on
         * notifyDataSetChanged, so it asks getItem for all pages again.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    // Applies the given text appearance to the text views of the tab at the given position
    @SuppressLint("NewApi")
    private void setSelectedTabTextColor(int position, int resourceId) {
        int tabViewCount;
        // The first child of the TabLayout is taken as the strip holding one view per tab. A
        // missing strip, or a position with no tab view, leaves everything unchanged. For example,
        // position 2 with two tabs gets null back and does nothing.
        ViewGroup slidingTabLayout = (ViewGroup) mPollsTabs.getChildAt(0);
        if (slidingTabLayout != null) {
            ViewGroup tabLinearLayout = (ViewGroup) slidingTabLayout.getChildAt(position);
            if (tabLinearLayout != null && tabLinearLayout.getChildCount() > 0) {
                tabViewCount = tabLinearLayout.getChildCount();
                if (tabViewCount > 0) {
                    for (int j = 0; j < tabViewCount; j++) {
                        View view = tabLinearLayout.getChildAt(j);
                        // Only TextView children get the new appearance and start alignment. Other
                        // child views of the tab are skipped.
                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            textView.setTextAppearance(resourceId);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever fragment the container holds. commit schedules the transaction rather than
     * applying it immediately.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
