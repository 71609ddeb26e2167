/*
 * Supplies venue data to the location screens. getEventVenue watches the locally stored events for
 * the current event id and publishes the venue whose id matches the selected venue in AppPrefs.
 * The constructor injects the database and API managers through the application's component, so
 * those fields can be used once construction ends. The other helpers read the venue count from
 * prefs and sort location pins by name.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocationPins;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationsViewModel extends AndroidViewModel {

    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;

    @Inject
    DatabaseManger mDatabaseManger;

    private EventApplication mApplication;

    @Inject
    public LocationsViewModel(@NonNull Application application) {
        super(application);
        this.mApplication=(EventApplication)application;

        DaggerComponentViewModel.builder()
                .componentApplication(mApplication.getComponent())
                .build()
                .inject(this);
    }

    public MutableLiveData<EventVenue> getEventVenue() {
        // A one-element array lets the lambda replace the venue, because captured locals must be
        // effectively final. It starts as an empty EventVenue, and that empty venue is posted when
        // nothing matches.
        final EventVenue[] mEventVenue = {new EventVenue()};
        MutableLiveData<EventVenue> mMutableLiveData = new MutableLiveData<>();
        // observeForever is not tied to a lifecycle, so every later change to the stored events
        // posts a new value.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if(events == null || events.size() <= 0){
                mMutableLiveData.postValue(mEventVenue[0]);
                return;
            }
            // Only the first event's venues are searched, and when several match, the last one
            // wins.
            for (EventVenue mEventVenue1 : events.get(0).getEventVenues()) {
                if (mEventVenue1.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                    mEventVenue[0] = mEventVenue1;
                }
            }
            mMutableLiveData.postValue(mEventVenue[0]);
        });
        return mMutableLiveData;
    }

    public int getEventVenueSize() {
        return AppPrefs.getEventVenuesSize(mApplication);
    }

    public ArrayList<VenueLocationPins> sortFloorsPins(ArrayList<VenueLocationPins> mLocationList) {
        Collections.sort(mLocationList, (o1, o2) -> {
            // A pair where either name is null compares as equal. The list is sorted in place and
            // the same list is returned.
            if(o1.getName() != null && o2.getName() != null) {
                return o1.getName().compareTo(o2.getName());
            } else
                return 0;
        });
        return mLocationList;
    }
}
