/*
 * Shows the exhibitors for one event day at a time, with a scrollable tab for each event date.
 * After the activity is created, init binds views, injects the view model and observes the event
 * details. Each emission rebuilds the adapter and the tabs, and selecting a tab reloads the list
 * from the date stored in that tab's tag. The selected tab is drawn at full opacity and the others
 * at half. Tapping an exhibitor fetches a banner and opens the detail screen, and returning from
 * the place picker reruns init.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.ExhibitorDetailsActivity;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.view.adapter.ExhibitorsAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ExhibitorsFragment extends Fragment implements
        ExhibitorsAdapter.IExhibitorsOnItemClickListener {

    @BindView(R.id.rv_agenda)
    RecyclerView mRvAgenda;

    @Inject
    ViewModelExhibitors mViewModelExhibitors;

    @BindView(R.id.agenda_tracks_tabs)
    TabLayout mAgendaTracksTab;

    /**
     * Display strings in tab order, one for each date that is not null; getTabView splits each one
     * at its first line break into day and date.
     */
    private ArrayList<String> mDatesList;
    private List<EventDate> mEventDates;
    private ExhibitorsAdapter mExhibitorsAdapter;
    /**
     * Index of the current tab; it is reset to 0 on each rebuild and updated by the tab listener.
     */
    private int mSelectedTab = 0;

    private View mRootView;
    private List<EventDetails> mEvents;

    @BindView(R.id.tv_no_exhibitors)
    TextView mTvNoExhibitors;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent passed, the layout parameters on the root of fragment_exhibitors are not
        // applied.
        mRootView = inflater.inflate(R.layout.fragment_exhibitors, null);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        ButterKnife.bind(this, mRootView);

        DaggerComponentFragment.builder().componentApplication(((EventApplication)
                Objects.requireNonNull(getActivity()).getApplication()).getComponent())
                .build().inject(this);

        getEventDetails();
    }

    private void getEventDetails() {
        // The lambda parameter shadows the field and is copied into it for the tab code; every
        // emission rebuilds the adapter and the tabs.
        mViewModelExhibitors.getEventDetails().observe(this, mEvents -> {
            this.mEvents = mEvents;
            setUpTracks();
            setUpAgendaTracksTabs();
        });
    }

    private void setUpTracks() {
        // A new adapter is created on each emission and replaces the previous one on the list.
        mExhibitorsAdapter = new ExhibitorsAdapter(getActivity(), this);
        mRvAgenda.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAgenda.setAdapter(mExhibitorsAdapter);
    }

    private void setUpAgendaTracksTabs() {
        mSelectedTab = 0;
        mDatesList = new ArrayList<>();
        mEventDates = new ArrayList<>();

        // Clearing first stops tabs from piling up when the event details emit again.
        if (mAgendaTracksTab.getTabCount() > 0)
            mAgendaTracksTab.removeAllTabs();

        mEventDates = mViewModelExhibitors.getEventDates(mEvents);

        if (mEventDates != null && mEventDates.size() > 0) {
            for (EventDate eventDate : mEventDates) {

                // Entries with a null date are skipped and get neither a tab nor a display string.
                if (eventDate.getDate() != null) {
                    String displayDate = Utility.getDayFromDate(eventDate.getDate());
                    mDatesList.add(displayDate);

                    mAgendaTracksTab.addTab(mAgendaTracksTab.newTab().setText(displayDate).setTag(eventDate));
                }
            }
            // mSelectedTab is 0 here, so the first date's exhibitors decide whether the list or
            // the empty text is shown at first.
            if (mViewModelExhibitors.getEventDateExhibitors(mEventDates.get(mSelectedTab)).size() > 0) {
                mTvNoExhibitors.setVisibility(View.GONE);
                mRvAgenda.setVisibility(View.VISIBLE);
            } else {
                mTvNoExhibitors.setVisibility(View.VISIBLE);
                mRvAgenda.setVisibility(View.GONE);
            }
        } else {
            mTvNoExhibitors.setVisibility(View.VISIBLE);
            mRvAgenda.setVisibility(View.GONE);
        }

        // With no tabs there is nothing to style or listen to, so the rest is skipped.
        if (mAgendaTracksTab.getTabCount() == 0) {
            return;
        }

        for (int i = 0; i < mAgendaTracksTab.getTabCount(); i++) {
            TabLayout.Tab tab = mAgendaTracksTab.getTabAt(i);
            if (tab != null) {
                // The custom view reads mDatesList at the same index, because tabs and display
                // strings were added together.
                tab.setCustomView(getTabView(i));

                // Tab 0 starts highlighted, enabled and at alpha 1.0; every other tab is disabled
                // and drawn at 0.5.
                if (i == 0) {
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
        if ((mDatesList.size() > 0) && (mEventDates != null && mEventDates.size() > 0)) {
            // Fills the list with the first date's exhibitors, matching the tab highlighted above.
            mExhibitorsAdapter.update(mViewModelExhibitors.getEventDateExhibitors(mEventDates.get(mSelectedTab)));
        }
        mAgendaTracksTab.setTabMode(TabLayout.MODE_SCROLLABLE);


        mAgendaTracksTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag holds the date it was created for.
                mSelectedTab = tab.getPosition();
                EventDate selectedDate = (EventDate) tab.getTag();
                // Only a non-null date with a non-null exhibitor list updates the adapter;
                // otherwise the previous day's list stays on screen.
                if (selectedDate != null &&
                        mViewModelExhibitors.getEventDateExhibitors(selectedDate) != null) {
                    mExhibitorsAdapter.update(mViewModelExhibitors.getEventDateExhibitors(selectedDate));
                }

                if (tab.getCustomView() != null) {
                    tab.getCustomView().setEnabled(true);
                    tab.getCustomView().setAlpha(1.0f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab as unselected before it reports the new one as
                // selected, so onTabSelected sets the final value.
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
    }

    @Override
    public void onItemClickExhibitors(EventDateExhibitor exhibitor) {

        // The detail screen opens when the banner data arrives; a null banner is sent as an empty
        // string.
        mViewModelExhibitors.getBannerForAgenda().observe(this, mDefaultBanner -> {
            String banner = (mDefaultBanner != null) ? mDefaultBanner.getBanner() : "";
            Intent intent = new Intent(getActivity(), ExhibitorDetailsActivity.class);
            intent.putExtra("exhibitor", exhibitor);
            intent.putExtra("banner", banner);
            startActivity(intent);
        });
    }

    /**
     * Splits the display string at its first line break, putting the text before it in tv_day and
     * the text after it in tv_date, both trimmed; for example "Mon\n12" gives "Mon" and "12". Each
     * display string must contain a line break.
     */
    @SuppressLint("InflateParams")
    private View getTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.agenda_tab_item, null);
        String tvDay = "";
        String tvDate = "";
        if (mDatesList != null && mDatesList.size() > 0) {
            int index = mDatesList.get(position).indexOf("\n");
            tvDay = mDatesList.get(position).substring(0, index);
            tvDate = mDatesList.get(position).substring(index + 1);
        }
        TextView day = view.findViewById(R.id.tv_day);
        TextView date = view.findViewById(R.id.tv_date);
        day.setText(tvDay.trim());
        date.setText(tvDate.trim());
        return view;
    }

    @OnClick(R.id.tv_select_place)
    public void OnClickSelectPlaces() {
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        intent.putExtra("exhibitor", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1, a cancel included, reruns init, which binds again, injects
        // again and observes the event details again.
        if (requestCode == 1) {
            init();
        }
    }
}
