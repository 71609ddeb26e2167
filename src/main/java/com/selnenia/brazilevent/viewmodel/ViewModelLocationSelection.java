/*
 * Backs venue selection. It lists the venues of the first locally stored EventDetails sorted by
 * id, stores the chosen venue id and its time zone in AppPrefs, and registers the user for venue
 * notifications on the server. updateSelectedVenueForNotification then marks the local venues
 * whose ids were registered and saves the event list through DatabaseManger. getEventDetails
 * supplies the list that getLocations expects.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.request.SubscribeVenueNotificationForm;
import com.selnenia.brazilevent.data.model.response.RegisterVenuesResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelLocationSelection extends AndroidViewModel {

    private EventApplication mApplication;
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelLocationSelection(@NonNull Application application) {
        super(application);
        mApplication = ((EventApplication) application);
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }

    public LiveData<RegisterVenuesResponse> registerForNotifications(SubscribeVenueNotificationForm subscribeVenueNotificationForm) {
        // The subscription form is sent under the user id saved in AppPrefs.
        return mManagerAPI.registerForNotifications(AppPrefs.getUserId(mApplication), subscribeVenueNotificationForm);
    }

    /**
     * A null list throws NullPointerException on size(), and a null venue list throws from
     * requireNonNull. The venues are sorted in place and the model's own list is returned, so the
     * stored EventDetails is reordered as well.
     */
    public List<EventVenue> getLocations(List<EventDetails> eventDetailsList) {
        if (eventDetailsList.size() > 0) {
            List<EventVenue> eventVenues = Objects.requireNonNull(eventDetailsList.get(0).getEventVenues());
            sortEventVenues(eventVenues);
            return eventVenues;
        } else {
            return new ArrayList<>();
        }
    }

    public LiveData<List<EventDetails>> getEventDetails() {
        final MutableLiveData<List<EventDetails>> listMutableLiveData = new MutableLiveData<>();
        // observeForever keeps forwarding every emission of the local events, not only the first.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(listMutableLiveData::setValue);
        return listMutableLiveData;
    }

    public void updateSelectedVenue(EventVenue venue) {
        // The venue id is always stored. The time zone code is written only when both the address
        // and its time zone are present; otherwise the previously stored time zone stays.
        AppPrefs.setSelectedVenue(mApplication, venue.getId());
        if (venue.getAddress() != null) {
            if (venue.getAddress().getCountryTimeZone() != null)
                AppPrefs.setSelectedVenueTimeZone(mApplication, venue.getAddress().getCountryTimeZone().getTimeZoneCode());
        }
    }

    public Integer getLocationSelected() {
        return AppPrefs.getSelectedVenue(mApplication);
    }

    private void sortEventVenues(List<EventVenue> eventVenues) {
        // Null ids compare as equal; all other ids are ordered ascending by compareTo.
        Collections.sort(eventVenues, (eventVenue1, eventVenue2) -> {
            if (eventVenue1.getId() == null || eventVenue2.getId() == null)
                return 0;
            return eventVenue1.getId().compareTo(eventVenue2.getId());
        });
    }

    /**
     * On each emission, every venue that has an address is marked registered only if its id is in
     * venueIds. An empty venueIds marks them all false. For example, venueIds [3, 7] with venues 3
     * and 5 gives 3 true and 5 false. The list is then saved through updateEvents.
     */
    public void updateSelectedVenueForNotification(List<Integer> venueIds) {
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                List<EventVenue> eventVenues = events.get(0).getEventVenues();
                for (EventVenue venue : eventVenues) {
                    if (venueIds.size() > 0 && venue.getAddress() != null) {
                        // The flag is cleared first, so a venue missing from venueIds loses any
                        // earlier registration.
                        venue.getAddress().setRegisteredForNotification(false);
                        for (int i = 0; i < venueIds.size(); i++) {
                            if (venue.getId().intValue() == venueIds.get(i).intValue()) {
                                venue.getAddress().setRegisteredForNotification(true);
                            }
                        }
                    } else {
                        if (venue != null && venue.getAddress() != null)
                            venue.getAddress().setRegisteredForNotification(false);
                    }
                }
            }
            mDatabaseManger.updateEvents(events);
        });
    }
}
