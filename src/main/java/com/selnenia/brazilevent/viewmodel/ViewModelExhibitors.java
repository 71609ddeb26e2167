/*
 * Supplies the exhibitor screens with data from two sources: the locally stored event tree, read
 * as DatabaseManger LiveData for the event id saved in AppPrefs, and ManagerAPI calls for
 * comments, likes, shares and counts. Each local read walks the first EventDetails entry, then the
 * venue whose id matches the selected venue in AppPrefs, then that venue's dates and their
 * exhibitor lists. updateExhibitorCounts writes counts back into the same tree and saves it, so
 * the local reads see the new values when they emit again. Both @Inject fields are set inside the
 * constructor, before any other method can run.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.PostAgendaCommentsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.request.AgendaPostCommentRequest;
import com.selnenia.brazilevent.data.model.request.RequestGetCommentsOnPost;
import com.selnenia.brazilevent.data.model.request.RequestLikeUnlike;
import com.selnenia.brazilevent.data.model.response.AgendaCommentsResponse;
import com.selnenia.brazilevent.data.model.response.LikesShareCountsResponse;
import com.selnenia.brazilevent.data.model.response.PostAgendaCommentsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelExhibitors extends AndroidViewModel {
    /**
     * Kept as EventApplication so the constructor can reach its component, and so every AppPrefs
     * call has a context.
     */
    private EventApplication mApplication;
    /**
     * Remote source; the "normal" qualifier selects which ManagerAPI binding is injected.
     */
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelExhibitors(@NonNull Application application) {
        super(application);
        mApplication = ((EventApplication) application);
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }

    public LiveData<List<EventDetails>> getEventDetails() {
        final MutableLiveData<List<EventDetails>> listMutableLiveData = new MutableLiveData<>();
        // observeForever has no lifecycle owner, so every later emission for the saved event id is
        // forwarded as well as the first one. setValue works here because LiveData delivers
        // observer callbacks on the main thread.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(listMutableLiveData::setValue);
        return listMutableLiveData;
    }

    public MutableLiveData<PostAgendaCommentsResponse> postExhibitorComment(Integer id, AgendaPostCommentRequest request) {
        return mManagerAPI.postExhibitorComment(id, request);
    }

    public MutableLiveData<AgendaCommentsResponse> getExhibitorComments(Integer id, RequestGetCommentsOnPost requestGetCommentsOnPost) {
        return mManagerAPI.getExhibitorComments(id, requestGetCommentsOnPost);
    }

    public MutableLiveData<LikesShareCountsResponse> putExhibitorsLikes(Integer id, boolean isLike) {
        // The flag is wrapped in a RequestLikeUnlike body, with isLike passed unchanged to
        // setLike.
        RequestLikeUnlike likeUnlike = new RequestLikeUnlike();
        likeUnlike.setLike(isLike);
        return mManagerAPI.putExhibitorsLikes(id, likeUnlike);
    }

    public List<PostAgendaCommentsResult> getCommentsList(AgendaCommentsResponse response) {
        // Copies the result into a new ArrayList, so callers can change the returned list without
        // touching the response; a null result makes the ArrayList constructor throw
        // NullPointerException.
        return new ArrayList<>(response.getResult());
    }

    /**
     * Reads only the first EventDetails and only the selected venue, keeps each date that has at
     * least one non-null exhibitor, and sorts the kept dates by ascending date. For example, D2
     * with exhibitors [null], D1 with [e] and D3 with [e, e] give [D1, D3]: D2 is skipped, and the
     * break adds D3 only once.
     */
    public List<EventDate> getEventDates(List<EventDetails> eventDetailsList) {
        List<EventDate> eventDates = new ArrayList<>();
        // A null or empty input skips the search and returns an empty list.
        if (eventDetailsList != null && eventDetailsList.size() > 0) {
            List<EventVenue> eventVenues = eventDetailsList.get(0).getEventVenues();
            for (EventVenue eventVenue : eventVenues) {
                if (AppPrefs.getSelectedVenue(mApplication).equals(eventVenue.getId())) {
                    for (EventDate eventDate : eventVenue.getEventDates()) {
                        if (eventDate.getExhibitors() == null) continue;
                        for (EventDateExhibitor eventExhibitor : eventDate.getExhibitors()) {
                            if (eventExhibitor != null) {
                                eventDates.add(eventDate);
                                break;
                            }
                        }
                    }
                    // Stops the venue loop after the first venue that matches the stored
                    // selection.
                    break;
                }
            }
        }

        // If either date is null, the pair compares as equal, so compareTo only orders pairs where
        // both dates are set.
        Collections.sort(eventDates, (eventDate1, eventDate2) -> {
            if (eventDate1.getDate() == null || eventDate2.getDate() == null)
                return 0;
            return eventDate1.getDate().compareTo(eventDate2.getDate());
        });
        return eventDates;
    }

    /**
     * When the date has exhibitors, the sort below works on the date's own list, so the stored
     * model is reordered by id as a side effect. A null or empty list leaves a new empty list to
     * be returned.
     */
    public List<EventDateExhibitor> getEventDateExhibitors(EventDate eventDate) {
        List<EventDateExhibitor> eventExhibitors = new ArrayList<>();
        if (eventDate.getExhibitors() != null && eventDate.getExhibitors().size() > 0) {
            eventExhibitors = eventDate.getExhibitors();
        }
        // Null ids compare equal to anything; other ids are ordered ascending by compareTo.
        Collections.sort(eventExhibitors, (exhibitor1, exhibitor2) -> {
            if (exhibitor1.getId() == null || exhibitor2.getId() == null)
                return 0;
            return exhibitor1.getId().compareTo(exhibitor2.getId());
        });
        return eventExhibitors;
    }

    /**
     * On every emission of the local events, the share, comment and like counts and the liked flag
     * of the given exhibitor are copied into each exhibitor with the same id under the selected
     * venue. The copy covers all of that venue's dates, and then the whole list is saved.
     */
    public void updateExhibitorCounts(EventDateExhibitor exhibitor) {
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(listEventDetails -> {
            if (listEventDetails != null && listEventDetails.size() > 0) {
                List<EventVenue> eventVenues = listEventDetails.get(0).getEventVenues();
                for (EventVenue venue : eventVenues) {
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        List<EventDate> eventDates = venue.getEventDates();
                        for (EventDate eventDate : eventDates) {
                            List<EventDateExhibitor> exhibitors = eventDate.getExhibitors();
                            if (exhibitors == null) continue;
                            for (EventDateExhibitor ex : exhibitors) {
                                // exhibitor.getId() is dereferenced on the argument, so the
                                // argument needs a non-null id.
                                if (exhibitor.getId().equals(ex.getId())) {
                                    ex.setShareCount(exhibitor.getShareCount());
                                    ex.setCommentCount(exhibitor.getCommentCount());
                                    ex.setLikeCount(exhibitor.getLikeCount());
                                    ex.setLikedByUser(exhibitor.isLikedByUser());
                                    eventDate.setExhibitors(eventDate.getExhibitors());
                                }
                            }
                        }
                    }
                }
            }
            // Sits outside the null and empty check, so updateEvents receives the emitted list in
            // every case.
            mDatabaseManger.updateEvents(listEventDetails);
        });
    }

    public LiveData<LikesShareCountsResponse> putExhibitorShare(Integer id) {
        return mManagerAPI.putExhibitorShare(id);
    }

    public String getUserProfilePic() {
        return AppPrefs.getUserProfilePic(mApplication);
    }

    public LiveData<LikesShareCountsResponse> getCountsOfExhibitorById(Integer id) {
        return mManagerAPI.getCountsOfExhibitorById(id);
    }

    /**
     * Uses postValue instead of setValue; postValue may be called from any thread and delivers on
     * the main thread. Only the first EventDetails is published, and an empty emission keeps the
     * previous value.
     */
    public LiveData<EventDetails> getBannerForAgenda() {
        MutableLiveData<EventDetails> liveEventDetails = new MutableLiveData<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                liveEventDetails.postValue(events.get(0));
            }
        });
        return liveEventDetails;
    }

    public String getUserName() {
        return AppPrefs.getUserName(mApplication);
    }

    public String getEventBannerUrl() {
        return AppPrefs.getEventBannerUrl(mApplication);
    }

    /**
     * Searches every date of the selected venue. Because setValue runs on each match, an exhibitor
     * listed on several dates ends with the last match visited as its value. When nothing matches,
     * no value is set.
     */
    public LiveData<EventDateExhibitor> getExhibitorById(int id) {
        MutableLiveData<EventDateExhibitor> exhibitorById = new MutableLiveData<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                List<EventVenue> eventVenues = events.get(0).getEventVenues();
                List<EventDateExhibitor> eventExhibitors;
                for (EventVenue venue : eventVenues) {
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        List<EventDate> eventDates = venue.getEventDates();
                        for (EventDate eventDate : eventDates) {
                            eventExhibitors = eventDate.getExhibitors();
                            if (eventExhibitors == null) continue;
                            for (EventDateExhibitor exhibitor : eventExhibitors) {
                                // Comparing an int with an Integer unboxes the Integer, so this
                                // compares numbers, not references.
                                if (id == Integer.valueOf(exhibitor.getId())) {
                                    exhibitorById.setValue(exhibitor);
                                }
                            }
                        }
                    }
                }
            }
        });
        return exhibitorById;
    }
}
