/*
 * Supplies the splash screen with the current event's details and its venue choice. The
 * constructor injects the database and API managers through a component built on
 * EventApplication's component, so the Application must be an EventApplication. Event lists come
 * from the local database, keyed by the event id held in AppPrefs. Venue selection, venue count
 * and the splash URL are read from or written to AppPrefs.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelSecondarySplash extends AndroidViewModel {

    private EventApplication mApplication;

    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;

    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelSecondarySplash(@NonNull Application application) {
        super(application);
        mApplication = (EventApplication) application;
        DaggerComponentViewModel
                .builder()
                .componentApplication(mApplication.getComponent())
                .build()
                .inject(this);
    }

    public MutableLiveData<List<EventDetails>> getEvent() {
        MutableLiveData<List<EventDetails>> data = new MutableLiveData();
        // Each call adds an observeForever observer that copies every list the database emits into
        // the new MutableLiveData; getEventDetails works the same way.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever((Observer<List>) data::setValue);
        return data;
    }

    public boolean isLocationSelected() {
        // A stored venue id of 0 counts as no venue selected.
        return AppPrefs.getSelectedVenue(mApplication) != 0;
    }

    public int getEventVenuesSize() {
        return AppPrefs.getEventVenuesSize(mApplication);
    }

    public void updateSelectedVenue(EventVenue eventVenue) {
        AppPrefs.setSelectedVenue(mApplication, eventVenue.getId());
        // The time zone is saved only when both the address and its time zone exist; otherwise the
        // time zone stored earlier remains.
        if (eventVenue.getAddress() != null && eventVenue.getAddress().getCountryTimeZone() != null) {
            AppPrefs.setSelectedVenueTimeZone(mApplication, eventVenue.getAddress().getCountryTimeZone().getTimeZoneCode());
        }
    }

    public LiveData<List<EventDetails>> getEventDetails() {
        MutableLiveData<List<EventDetails>> data = new MutableLiveData();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever((Observer<List>) data::setValue);
        return data;
    }

    public List<EventVenue> getLocations(List<EventDetails> eventDetails) {
        // Only the first event's venues are used, and a null venue list there throws
        // NullPointerException; an empty input list yields a new empty list.
        if (eventDetails.size() > 0)
            return Objects.requireNonNull(eventDetails.get(0).getEventVenues());
        return new ArrayList<>();
    }

    public String getSecondarySplashUrl() {
        return AppPrefs.getSecondarySplashUrl(mApplication);
    }
}
