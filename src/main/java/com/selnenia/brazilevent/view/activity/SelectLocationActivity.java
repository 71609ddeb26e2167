package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.request.SubscribeVenueNotificationForm;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.view.adapter.SelectPlaceAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the event's venues. Choosing one stores it, then either returns RESULT_OK to a caller
 * that passed "exhibitor" or "is_from_location", or opens the home screen with the
 * "poll_notification" and "survey_notification" extras passed on. Each row's switch registers
 * the venues for push notifications.
 */
public class SelectLocationActivity extends BaseActivity implements SelectPlaceAdapter.ILocationItemClickListeners {

    @Inject
    ViewModelLocationSelection mViewModelLocationSelection;

    private SelectPlaceAdapter mSelectPlaceAdapter;
    private List<EventVenue> mEventVenues = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        init();
    }

    @Override
    void init() {
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        RecyclerView recyclerView = findViewById(R.id.rv_select_place);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSelectPlaceAdapter = new SelectPlaceAdapter(this);
        recyclerView.setAdapter(mSelectPlaceAdapter);

        mViewModelLocationSelection.getEventDetails().observe(this, eventDetailsList -> {
            if (eventDetailsList != null) {
                mEventVenues = mViewModelLocationSelection.getLocations(eventDetailsList);
                mSelectPlaceAdapter.update(mEventVenues, mViewModelLocationSelection.getLocationSelected());
            }
        });
    }

    @Override
    public void onSelectLocation(EventVenue eventVenue) {
        mViewModelLocationSelection.updateSelectedVenue(eventVenue);
        if (getIntent().getBooleanExtra("exhibitor", false) || getIntent().getBooleanExtra("is_from_location", false)) {
            setResult(RESULT_OK);
        } else {
            // CLEAR_TOP replaces a home screen already below (opened from AgendaFragment) instead
            // of stacking a second one.
            Intent intent = new Intent(this, HomeScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("poll_notification", getIntent().getIntExtra("poll_notification", 0));
            intent.putExtra("survey_notification", getIntent().getIntExtra("survey_notification", 0));
            startActivity(intent);
        }
        finish();
    }

    /**
     * The adapter has already set the venue's flag, so the request carries every venue now
     * switched on. On success the cached event records the same ids.
     */
    @Override
    public void onRegisterVenue(EventVenue eventVenue, boolean isChecked, int adapterPosition) {
        List<Integer> venueIds = new ArrayList<>();
        for (EventVenue venue : mEventVenues) {
            if (venue.getAddress() != null && venue.getAddress().isRegisteredForNotification()) {
                venueIds.add(venue.getId());
            }
        }
        SubscribeVenueNotificationForm subscribeVenueNotificationForm = new SubscribeVenueNotificationForm();
        subscribeVenueNotificationForm.setVenues(venueIds);
        mViewModelLocationSelection.registerForNotifications(subscribeVenueNotificationForm).observe(this, response -> {
            if (ErrorHandler.handleError(this, response)) {
                mViewModelLocationSelection.updateSelectedVenueForNotification(venueIds);
            }
        });
    }
}
