/*
 * Shows the event's agenda as a row of date tabs over a pager, where each page is an
 * AgendaContentFragment for one date. init binds the views, injects the view model and starts
 * observing event details. Each delivery runs the tab setup: one tab per date that has tracks, a
 * pager adapter with that many pages, and the current day selected when it is found. Selected tabs
 * are enabled and fully opaque, the others disabled at half opacity. Tapping the place text opens
 * the location selection screen.
 */
package com.selnenia.brazilevent.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AgendaFragment extends Fragment {

    @BindView(R.id.agenda_dates_tab)
    TabLayout mAgendaDatesTab;
    @BindView(R.id.agenda_dates_container)
    NonSwipeableViewPager mAgendaDatesViewPager;
    @BindView(R.id.tv_select_place)
    TextView mTvSelectPlace;
    @BindView(R.id.tv_no_agendas)
    TextView mTvNoAgendas;

    @Inject
    ViewModelAgenda mViewModelAgenda;
    private View mRootView;
    /**
     * Latest event details from the observer; the view model derives the dates from it, both for
     * the tabs and for the pages.
     */
    private List<EventDetails> mEvents;
    /**
     * One label per date that has at least one track, in the order the view model lists dates;
     * getTabView and getPageTitle read it by tab position.
     */
    private ArrayList<String> mDatesList;
    private int mSelectedTab = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_agenda, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        ButterKnife.bind(this, mRootView);
        //Dagger dagger injection
        DaggerComponentFragment
                .builder()
                .componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent())
                .build()
                .inject(this);
        mDatesList = new ArrayList<>();
        // Hides any progress indicator before getEventDetails shows a new one.
        Utility.hideProgress();
        getEventDetails();
    }

    /**
     * Adds a tab per date that has tracks, shows either the pager or the no-agendas text, and
     * wires the tabs to a pager adapter with one page per tab. Every tab gets a custom two-line
     * view and starts disabled at half opacity. The exception is the first tab when today is the
     * first date. The tab for the current day, or the first tab when today is absent, is then lit.
     * The IllegalStateException this may throw is caught in getEventDetails.
     */
    private void setUpAgendaDatesTabs() throws IllegalStateException {
        for (EventDate eventDate : mViewModelAgenda.getEventDates(mEvents)) {
            // Dates with no tracks get neither a tab nor a label.
            if (eventDate.getTracks().size() > 0) {
                String day = Utility.getDayFromDate(eventDate.getDate());
                mAgendaDatesTab.addTab(mAgendaDatesTab.newTab().setText(day));
                mDatesList.add(day);
            }
        }
        if (mDatesList != null && mDatesList.size() > 0) {
            mAgendaDatesViewPager.setVisibility(View.VISIBLE);
            mTvNoAgendas.setVisibility(View.GONE);
        } else {
            mAgendaDatesViewPager.setVisibility(View.GONE);
            mTvNoAgendas.setVisibility(View.VISIBLE);
        }
        // Once the tabs are linked to the pager, setting the adapter below makes TabLayout
        // recreate its tabs from the adapter's page titles. That is why getPageTitle returns the
        // labels and why custom views are applied only afterwards. The page count is read from the
        // tabs added above, before that rebuild.
        mAgendaDatesTab.setupWithViewPager(mAgendaDatesViewPager);
        PagerAdapter mPagerAdapter = new PagerAdapter(getFragmentManager(), mAgendaDatesTab.getTabCount());
        mAgendaDatesViewPager.setAdapter(mPagerAdapter);
        // Keeps the tab selection following page changes made through the pager.
        mAgendaDatesViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mAgendaDatesTab));
        for (int i = 0; i < mAgendaDatesTab.getTabCount(); i++) {
            TabLayout.Tab tab = mAgendaDatesTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mPagerAdapter.getTabView(i));
                // Example: if Utility.getCurrentDayIndex finds today at index 0, tab 0 starts
                // enabled. With today at index 2, every tab starts dimmed and tab 2 is lit below.
                if (i == 0 && Utility.getCurrentDayIndex(mDatesList) == 0) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setEnabled(true);
                        tab.getCustomView().setAlpha(1.0f);
                    }
                } else {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setEnabled(false);
                        tab.getCustomView().setAlpha(0.5f);
                    }
                }
            }
        }
        // A result of -1 means today is not among the labels, so the first tab is lit instead.
        if (Utility.getCurrentDayIndex(mDatesList) != -1) {
            mSelectedTab = Utility.getCurrentDayIndex(mDatesList);
            if (mAgendaDatesTab.getTabAt(mSelectedTab) != null) {
                mAgendaDatesTab.getTabAt(mSelectedTab).getCustomView().setEnabled(true);
                mAgendaDatesTab.getTabAt(mSelectedTab).getCustomView().setAlpha(1.0f);
            }
        } else {
            mSelectedTab = 0;
            // No tabs exist when there are no dates with agendas
            if (mAgendaDatesTab.getTabAt(mSelectedTab) != null) {
                mAgendaDatesTab.getTabAt(mSelectedTab).getCustomView().setEnabled(true);
                mAgendaDatesTab.getTabAt(mSelectedTab).getCustomView().setAlpha(1.0f);
            }
        }
        // Moving the pager also selects the matching tab through the page change listener. The tab
        // listener below is added after this, so this initial move does not run its callbacks.
        mAgendaDatesViewPager.setCurrentItem(mSelectedTab);
        mAgendaDatesTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mSelectedTab = tab.getPosition();
                mAgendaDatesViewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setEnabled(true);
                    tab.getCustomView().setAlpha(1.0f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mSelectedTab = tab.getPosition();
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setEnabled(false);
                    tab.getCustomView().setAlpha(0.5f);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Hides the progress that getEventDetails showed, once setup finishes.
        Utility.hideProgress();
    }

    /**
     * Shows progress, then observes event details with this fragment as lifecycle owner. Each
     * delivered list replaces mEvents and runs the tab setup, and an IllegalStateException from
     * the setup is caught inside the observer.
     */
    private void getEventDetails() {
        Utility.showProgress(getActivity());
        mViewModelAgenda.getEventDetails().observe(this, eventDetails -> {
            mEvents = eventDetails;
            try {
                setUpAgendaDatesTabs();
            } catch (IllegalStateException e) {
                // Ignored
            }
        });
    }

    @OnClick(R.id.tv_select_place)
    public void OnClickSelectPlaces() {
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        startActivity(intent);
    }

    /**
     * Pager adapter with a fixed page count taken from the tab count at creation; each page is a
     * content fragment for one date.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        private int mNumOfTabs;
        /**
         * These hold the views of the tab most recently built by getTabView.
         */
        TextView day;
        TextView date;
        View tabView;

        private PagerAdapter(FragmentManager fm, int numOfTabs) {
            super(fm);
            this.mNumOfTabs = numOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new content fragment whose argument is the date at the same
            // position in the view model's date list.
            AgendaContentFragment agendaContentFragment = new AgendaContentFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("event_tracks", mViewModelAgenda.getEventDates(mEvents).get(position));
            agendaContentFragment.setArguments(bundle);
            return agendaContentFragment;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout reads these titles when it rebuilds its tabs from the adapter.
            return mDatesList.get(position);
        }

        @SuppressLint("InflateParams")
        private View getTabView(int position) {
            // Splits the "day\ndate" label into the two tab text views
            tabView = LayoutInflater.from(getActivity()).inflate(R.layout.agenda_tab_item, null);
            // Example: the label "Mon\n12" gives index 3, day text "Mon" and date text "12".
            int index = mDatesList.get(position).indexOf("\n");
            String dayText = mDatesList.get(position).substring(0, index);
            String dateNumber = mDatesList.get(position).substring(index + 1);
            day = tabView.findViewById(R.id.tv_day);
            day.setText(dayText.trim());
            date = tabView.findViewById(R.id.tv_date);
            date.setText(dateNumber.trim());
            return tabView;
        }
    }
}
