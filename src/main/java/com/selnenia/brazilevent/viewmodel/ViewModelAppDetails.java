/*
 * Start-up view model that loads the event list and reads and writes app and event settings kept
 * in AppPrefs. getEventList reads the local database first and runs a remote search by app id only
 * when it holds no events. Stored events are wrapped in the same EventsResponse shape the API
 * returns, so callers handle both sources alike. A remote search that returns events stores the
 * first event's id and venue count in AppPrefs and saves the events for later local reads. The
 * remaining methods are thin getters and setters over AppPrefs, or direct ManagerAPI calls.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.EventsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.AppDetailsResult;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.model.response.AppDetailsResponse;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelAppDetails extends AndroidViewModel {

    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;

    private EventApplication mApplication;

    /**
     * @param application Get Application content
     */
    @Inject
    public ViewModelAppDetails(@NonNull Application application) {
        super(application);
        mApplication = (EventApplication) application;
        // Fills mManagerAPI and mDatabaseManger; both are null until this call returns.
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }


    /**
     * if no events from local db call api  based on appId and get as event list response
     * set to MutableLiveData return data based on events present database then throw from local db or api
     */
    public LiveData<EventsResponse> getEventList() {
        MutableLiveData<EventsResponse> mutableLiveData = new MutableLiveData<>();
        // Runs on every emission of the stored events for the current event id, so each emission
        // either reuses stored data or starts its own remote search.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                EventsResponse eventsResponse = new EventsResponse();
                EventsResult eventsResult = new EventsResult();
                eventsResult.setEvents(events);
                eventsResponse.setResult(eventsResult);
                mutableLiveData.setValue(eventsResponse);
            } else {

                RequestEventSearch requestEventSearch = new RequestEventSearch();
                requestEventSearch.setAppId(AppPrefs.getAppId(mApplication));
                // The search request carries only the app id from AppPrefs; observeForever keeps
                // this observer receiving later emissions of the search LiveData as well.
                mManagerAPI.searchEvents(requestEventSearch).observeForever(new Observer<EventsResponse>() {
                    @Override
                    public void onChanged(@Nullable EventsResponse eventsResponse) {
                        // getEvents() may be null here. Only a response with at least one
                        // event updates the prefs and the stored events, and the first event is
                        // the one used.
                        if (eventsResponse != null && eventsResponse.getResult() != null && eventsResponse.getResult().getEvents() != null && eventsResponse.getResult().getEvents().size()>0) {
                            AppPrefs.setEventId(mApplication, eventsResponse.getResult().getEvents().get(0).getId());
                            AppPrefs.setEventVenuesSize(mApplication,eventsResponse.getResult().getEvents().get(0).getEventVenues().size());
                            mDatabaseManger.updateEvents(eventsResponse.getResult().getEvents());
                        }
                        // The response is forwarded even when it is null or has no events, so the
                        // caller sees a failed search as a null or empty result.
                        mutableLiveData.setValue(eventsResponse);
                    }
                });
            }

        });
         return mutableLiveData;

    }




    /**
     * @return if user loggedin
     */
    public boolean isUserLoggedIn() {
        // Only a stored state of 1 counts as logged in; any other value gives false.
        return AppPrefs.getState(mApplication) == 1 ? true : false;
    }

    /**
     * @return user type
     */
    public int getUserType() {
        return AppPrefs.getUseType(mApplication);
    }


    /**
     * @param appID get appDetails based on Appid
     */
    public LiveData<AppDetailsResponse> getAppDetails(String appID) {
        return mManagerAPI.getAppDetails(appID);
    }

    /**
     * update app details
     * @param appDetailsResult result from api
     */
    public void updateAppDetails(AppDetailsResult appDetailsResult) {
        // Only the splash URL from the result is kept; this setter takes the value before the
        // context.
        AppPrefs.setAppSecondarySplashUrl(appDetailsResult.getSplashUrl(),mApplication);
    }

    /**
     * @return current appid
     */
    public String getAppId() {
        return AppPrefs.getAppId(mApplication);
    }


    /**
     * save the exhibitor count of the first event in the response into local prefs
     * @param eventsResponse
     */
    public void setExhibitorCount(EventsResponse eventsResponse) {

        // Stores the count only when there is a result, a non-empty event list and a non-null
        // first event; otherwise nothing changes.
        if((eventsResponse.getResult()!=null) && (eventsResponse.getResult().getEvents()!=null) && (eventsResponse.getResult().getEvents().size()>0) && (eventsResponse.getResult().getEvents().get(0)!=null)){
            AppPrefs.setExhibitorCount(eventsResponse.getResult().getEvents().get(0), mApplication);
        }
    }

    public LiveData<EventDetails> getBannerForAgenda() {
        MutableLiveData<EventDetails> mutableLiveData = new MutableLiveData<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if(events!=null && events.size()>0){
                // Posts only the first stored event, and only when the list is non-empty; a null
                // or empty list leaves the LiveData without a value.
                mutableLiveData.postValue(events.get(0));
            }
        });
            return mutableLiveData;

    }
    /**
     * These AppPrefs setters take the value first and the context second.
     */
    public void setEventBannerUrl(String url){
        AppPrefs.setEventBannerUrl(url,mApplication);
    }

    public void setEventLogo(String eventLogo) {
        AppPrefs.setEventLogo(eventLogo, mApplication);
    }

    public void setEventName(String name){AppPrefs.setEventName(name, mApplication);}

    public String getEventName() {
        return AppPrefs.getEventName(mApplication);
    }

    public String getSecondarySplashUrl() {
        return AppPrefs.getSecondarySplashUrl(mApplication);
    }

    public String getEventBannerUrl() {
        return AppPrefs.getEventBannerUrl(mApplication);

    }

    public String getEventLogo() {
        return AppPrefs.getEventLogo(mApplication);
    }
}
