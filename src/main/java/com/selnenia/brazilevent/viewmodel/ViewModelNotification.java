/*
 * Refreshes the event list from the server and makes the first returned event the current one. The
 * request carries the stored app id; the response is observed on the main thread, and a non-empty
 * list updates AppPrefs (event id and venue count) and then hands every event to DatabaseManger.
 * The stored event id is what ViewModelPoll later reads when asking for polls.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelNotification extends AndroidViewModel {

    /**
     * Uses the "normal" ManagerAPI binding, unlike the "public" one in ViewModelLogin.
     */
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    private EventApplication mApplication;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelNotification(@NonNull Application application) {
        super(application);

        mApplication = (EventApplication)application;
        // Injects both fields at construction, so updateEventList works without the factory's
        // injector.
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }


    /**
     * Safe to call from any thread, because the only LiveData work is posted to the main looper.
     * The observer added below stays registered, so each value the returned LiveData emits runs
     * the update again, and each call of this method adds one more observer.
     */
    public void updateEventList() {
        RequestEventSearch requestEventSearch = new RequestEventSearch();
        requestEventSearch.setAppId(AppPrefs.getAppId(mApplication));
        // observeForever must be called on the main thread
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {

            mManagerAPI.searchEvents(requestEventSearch).observeForever(eventsResponse -> {

                // getEvents() may be null even when the result is not. The first event in the list
                // becomes the current event.
                if (eventsResponse != null && eventsResponse.getResult() != null && eventsResponse.getResult().getEvents() != null && eventsResponse.getResult().getEvents().size() > 0) {
                    // The event id is stored before the venue count, and both are stored before
                    // the database update; getEventVenues() of the first event must be non-null or
                    // the size call throws.
                    AppPrefs.setEventId(mApplication, eventsResponse.getResult().getEvents().get(0).getId());
                    AppPrefs.setEventVenuesSize(mApplication, eventsResponse.getResult().getEvents().get(0).getEventVenues().size());
                    mDatabaseManger.updateEvents(eventsResponse.getResult().getEvents());
                }
            });
        });
    }

}
