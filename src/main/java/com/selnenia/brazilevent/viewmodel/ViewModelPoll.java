/*
 * Gives the poll screens access to poll lists, details, results and vote saving through
 * ManagerAPI, plus the selected venue and its time zone from AppPrefs. Poll lists are filtered by
 * the event id currently stored in AppPrefs, which ViewModelNotification sets from the first event
 * it receives. All network methods return the API's LiveData unchanged, so observation and
 * threading are left to the caller. sortPollsById reorders a caller's list in place.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.data.model.request.RequestPollSaveOption;
import com.selnenia.brazilevent.data.model.response.ResponsePoll;
import com.selnenia.brazilevent.data.model.response.ResponsePollDetails;
import com.selnenia.brazilevent.data.model.response.ResponsePollSaveUserOption;
import com.selnenia.brazilevent.data.model.response.ResponsePollViewResult;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelPoll extends AndroidViewModel {

    /**
     * Uses the "normal" ManagerAPI binding, as ViewModelNotification does.
     */
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    private EventApplication mApplication;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelPoll(@NonNull Application application) {
        super(application);

        mApplication = (EventApplication) application;
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }

    // Poll status 1: live
    public LiveData<ResponsePoll> getLivePolls(Integer eventVenueId) {
        // The event id is read at every call, so a later event refresh changes which event's polls
        // are requested.
        return mManagerAPI.getListOfPolls(AppPrefs.getEventId(mApplication), 1, eventVenueId);
    }


    // Poll status 2: completed
    public LiveData<ResponsePoll> getCompletedPolls(Integer eventVenueId) {
        return mManagerAPI.getListOfPolls(AppPrefs.getEventId(mApplication), 2, eventVenueId);
    }


    public LiveData<ResponsePollViewResult> getResultOfPoll(Integer pollId) {
        return mManagerAPI.getResultOfPoll(pollId);
    }

    /**
     * Only one option value is sent; it is wrapped in a request body while the poll id travels as
     * a separate argument.
     */
    public LiveData<ResponsePollSaveUserOption> savePollOption(Integer pollId, Integer options) {
        RequestPollSaveOption requestPollSaveOption = new RequestPollSaveOption();
        requestPollSaveOption.setOption(options);
        return mManagerAPI.savePollOption(pollId, requestPollSaveOption);
    }

    public LiveData<ResponsePollDetails> getPollDetailsById(Integer pollId) {
        return mManagerAPI.getPollDetailsById(pollId);
    }

    /**
     * Returns the venue last selected and stored in AppPrefs, which callers can pass to
     * getLivePolls or getCompletedPolls.
     */
    public Integer getEventVenueId() {
        return AppPrefs.getSelectedVenue(mApplication);
    }

    /**
     * Sorts the list in place, newest id first. Example: ids 3, 7, 5 become 7, 5, 3. Entries with
     * a null id go last and are not reordered relative to each other.
     */
    public void sortPollsById(List<ResultPoll> resultPollList) {
        Collections.sort(resultPollList, (o1, o2) -> {
            // With both ids present, comparing o2 to o1 reverses the natural order, so larger ids
            // come first.
            if ((o1.getId() != null && o2.getId() != null)) {
                return o2.getId().compareTo(o1.getId());
            }
            // Gives 0 when both ids are null; if only o1's id is null, compare(true, false) is 1
            // and o1 goes after o2. Example: ids null and 5 give 1, so 5 comes first.
            return Boolean.compare(o1.getId() == null, o2.getId() == null);
        });
    }

    public String getTimeZone() {
        return AppPrefs.getSelectedVenueTimeZone(mApplication);
    }
}
