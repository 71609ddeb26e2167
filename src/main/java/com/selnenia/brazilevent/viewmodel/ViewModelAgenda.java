/*
 * Agenda screen view model that reads the stored event for the event id kept in AppPrefs and
 * narrows it to the venue selected in AppPrefs. From that tree it gives the screen dates, tracks,
 * agendas and single agendas. Comment, like, share and count calls go straight to the injected
 * ManagerAPI, and its LiveData is returned unchanged. Local reads register observeForever on
 * DatabaseManger's LiveData and copy each emission into a fresh LiveData, so each call registers a
 * new observer. getEventDates, getTracks and getAgendas chain together: each takes one item of the
 * list the one before returns.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.AgendaResource;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrack;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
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
import com.selnenia.brazilevent.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelAgenda extends AndroidViewModel {



    /**
     * The "normal" qualifier selects which ManagerAPI binding is injected; both injected fields
     * stay null until the constructor's inject call has run.
     */
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;

    /**
     * Kept as EventApplication so its Dagger component can be reached and so every AppPrefs call
     * has a Context.
     */
    private EventApplication mApplication;

    /**
     * @param application Get Application content
     */
    @Inject
    public ViewModelAgenda(@NonNull Application application) {
        super(application);
        // The cast requires the app's Application class to be EventApplication; any other type
        // throws ClassCastException here.
        mApplication = (EventApplication) application;

        // Builds a view-model component on top of the application component and fills mManagerAPI
        // and mDatabaseManger, so no code in this class may touch them before this line.
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }


    /**
     * get database for event details
     */
    public LiveData<List<EventDetails>> getEventDetails() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        // Every emission of the stored events for the current event id is forwarded with setValue,
        // so the returned LiveData follows the database rather than holding one snapshot.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(value -> mutableLiveData.setValue(value));
        return mutableLiveData;
    }

    /**
     * Returns the ManagerAPI LiveData directly; the agenda id and request body are passed on
     * without checks.
     */
    public MutableLiveData<PostAgendaCommentsResponse> postAgendaComments(Integer agendaId, AgendaPostCommentRequest agendaPostCommentRequest) {


        return mManagerAPI.postAgendaComments(agendaId, agendaPostCommentRequest);
    }

    public MutableLiveData<AgendaCommentsResponse> getAgendaComments(Integer agendaId, RequestGetCommentsOnPost requestGetCommentsOnPost) {
        return mManagerAPI.getAgendaComments(agendaId, requestGetCommentsOnPost);
    }

    /**
     * Wraps the flag in a RequestLikeUnlike body, true for a like and false for an unlike, and
     * returns the LiveData of the server's counts response.
     */
    public MutableLiveData<LikesShareCountsResponse> putAgendaLikes(Integer agendaId, boolean isLikeByUser) {

        RequestLikeUnlike requestLikeUnlike = new RequestLikeUnlike();
        requestLikeUnlike.setLike(isLikeByUser);


        return mManagerAPI.putAgendaLikes(agendaId, requestLikeUnlike);
    }


    /**
     * get dates of the selected venue that have at least one track with agendas
     *
     * @param eventDetailsList database event details
     * @return eventDate
     */
    public List<EventDate> getEventDates(List<EventDetails> eventDetailsList) {
        List<EventDate> eventDates = new ArrayList<>();
        // Only the first EventDetails is read; a null or empty list skips the scan, and an empty
        // list is returned.
        if (eventDetailsList != null && eventDetailsList.size() > 0) {
            for (EventVenue eventVenue : eventDetailsList.get(0).getEventVenues()) {
                // Matches the venue selected in AppPrefs; the break after the date loop stops at
                // the first matching venue, so only one venue's dates are gathered.
                if (AppPrefs.getSelectedVenue(mApplication).equals(eventVenue.getId())) {
                    for (EventDate eventDate : eventVenue.getEventDates()) {
                        if (eventDate.getTracks() != null && eventDate.getTracks().size() > 0) {
                            Log.d("Size :", String.valueOf(eventDate.getTracks().size()));
                            // A date is added once, at its first track that has agendas, and the
                            // break stops it being added again. Example: tracks with 0, 3 and 2
                            // agendas add the date once, at the second track.
                            for (EventDateTrack eventDateTrack : eventDate.getTracks()) {
                                if (eventDateTrack.getAgendas() != null && eventDateTrack.getAgendas().size() > 0) {
                                    Log.d("Size1 :", String.valueOf(eventDateTrack.getAgendas().size()));
                                    eventDates.add(eventDate);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Sorts dates in their natural ascending order; a pair where either date is null counts as
        // equal.
        Collections.sort(eventDates, (lhs, rhs) -> {
            if (lhs.getDate() != null && rhs.getDate() != null)
                return lhs.getDate().compareTo(rhs.getDate());
            else
                return 0;
        });
        return eventDates;
    }

    /**
     * get tracks for based on eventDate
     *
     * @param eventDate event date
     * @return tracks list
     */
    public List<EventDateTrack> getTracks(EventDate eventDate) {
        // Keeps only tracks with at least one agenda, so empty tracks never reach the screen.
        List<EventDateTrack> eventDateTracks = new ArrayList<>();
        for (EventDateTrack eventDateTrack : eventDate.getTracks()) {
            if (eventDateTrack.getAgendas().size() > 0) {
                eventDateTracks.add(eventDateTrack);
            }
        }

        // Orders tracks by sortOrder ascending, e.g. 2, 1, 3 becomes 1, 2, 3; a null sortOrder on
        // either side counts as equal.
        Collections.sort(eventDateTracks, (lhs, rhs) -> {
            if (lhs.getSortOrder() != null && rhs.getSortOrder() != null)
                return lhs.getSortOrder().compareTo(rhs.getSortOrder());
            else
                return 0;
        });

        return eventDateTracks;
    }


    /**
     * get agendas based on track
     *
     * @param eventDateTrack eventDateTrack
     * @return agenda list
     */
    public List<EventDateTrackAgenda> getAgendas(EventDateTrack eventDateTrack) {

        // Sorts the track's own agenda list in place, so the track object is reordered and that
        // same list is returned. If both start times parse as integers they compare numerically,
        // e.g. "930" before "1000" (930 - 1000 = -70). If either fails to parse, both compare as
        // strings, e.g. "09:30" before "10:00".
        Collections.sort(eventDateTrack.getAgendas(), (lhs, rhs) -> {
            if (lhs.getStartTime() != null && rhs.getStartTime() != null) {
                try {
                    return Integer.parseInt(lhs.getStartTime()) - Integer.parseInt(rhs.getStartTime());
                } catch (Exception e) {
                    return lhs.getStartTime().compareTo(rhs.getStartTime());
                }
            } else {
                return 0;
            }
        });
        return eventDateTrack.getAgendas();
    }

    /**
     * Get Venue name from EventDetails based on selected venue
     */
    public MutableLiveData<EventVenue> getEventVenue() {
        // A one-element array lets the lambda replace the venue. It starts as an empty EventVenue,
        // so when no venue matches, a blank venue is posted instead of null.
        EventVenue eventVenue[] = {new EventVenue()};
        MutableLiveData<EventVenue> mutableLiveData = new MutableLiveData<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                for (EventVenue venue : events.get(0).getEventVenues()) {
                    // If several venues match, the last one wins. The array outlives each
                    // emission, so a later emission with no match posts again the venue found
                    // earlier.
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        eventVenue[0] = venue;
                    }
                }
            }
            // postValue delivers the venue to observers on the main thread, whichever thread the
            // emission arrives on.
            mutableLiveData.postValue(eventVenue[0]);
        });
        return mutableLiveData;
    }

    /**
     * copy the counts of the given agenda into the stored events and save them
     *
     * @param eventDateTrackAgenda
     */
    public void updateCounts(EventDateTrackAgenda eventDateTrackAgenda) {

        // On each emission, walks every date, track and agenda of the selected venue. Each stored
        // agenda whose id matches the given agenda gets its share, comment and like counts and its
        // liked flag.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                for (EventVenue venue : events.get(0).getEventVenues()) {
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        for (EventDate date : venue.getEventDates()) {
                            for (EventDateTrack track : date.getTracks()) {
                                for (EventDateTrackAgenda eventDateTrackAgendav : track.getAgendas()) {
                                    Log.i("eventDateTrackAgenda new", "" + eventDateTrackAgenda.getId());
                                    Log.i("eventDateTrackAgenda  old ", "" + eventDateTrackAgendav.getId());
                                    // intValue() compares the two Integer ids by value, so equal
                                    // ids match even when they are different boxed objects.
                                    if (eventDateTrackAgenda.getId().intValue() == eventDateTrackAgendav.getId().intValue()) {
                                        eventDateTrackAgendav.setShareCount(eventDateTrackAgenda.getShareCount());
                                        eventDateTrackAgendav.setCommentCount(eventDateTrackAgenda.getCommentCount());
                                        eventDateTrackAgendav.setLikeCount(eventDateTrackAgenda.getLikeCount());
                                        eventDateTrackAgendav.setLikedByUser(eventDateTrackAgenda.isLikedByUser());
                                        track.setAgendas(track.getAgendas());
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // Writes the whole events list back after the walk, on every emission, whether or not
            // any agenda matched.
            mDatabaseManger.updateEvents(events);
        });
    }

    /**
     * This and the getters below pass straight through to ManagerAPI or AppPrefs, with no caching
     * in the view model.
     */
    public LiveData<LikesShareCountsResponse> putAgendaShare(Integer id) {
        return mManagerAPI.putAgendaShare(id);
    }

    public String getUserProfilePic() {
        return (AppPrefs.getUserProfilePic(mApplication));
    }

    public String getUserName() {
        return AppPrefs.getUserName(mApplication);
    }

    public LiveData<LikesShareCountsResponse> getCountsAgendaById(Integer id) {
        return mManagerAPI.getCountsAgendaById(id);
    }

    public String getAuthToken() {
        return AppPrefs.getToken(mApplication);
    }

    /**
     * Linear search by id that returns the first speaker with that id, or null when none has it,
     * so callers must handle null.
     */
    public User getAgendaSpeakerBySpeakerId(int id, List<User> agendaSpeakers) {
        for (User user : agendaSpeakers) {
            if (user.getId().intValue() == id)
                return user;
        }
        return null;
    }

    public String getEventBannerUrl() {
        return AppPrefs.getEventBannerUrl(mApplication);
    }

    public LiveData<EventDateTrackAgenda> getAgendaById(int agendaId) {

        MutableLiveData<EventDateTrackAgenda> mutableLiveData = new MutableLiveData<>();

        // Sets the value for each stored agenda of the selected venue whose id matches. With no
        // match the LiveData never gets a value; with several matches the last one found is kept.
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                for (EventVenue venue : events.get(0).getEventVenues()) {
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        for (EventDate date : venue.getEventDates()) {
                            for (EventDateTrack track : date.getTracks()) {
                                for (EventDateTrackAgenda eventDateTrackAgendav : track.getAgendas()) {
                                    if (agendaId == eventDateTrackAgendav.getId().intValue())
                                        mutableLiveData.setValue(eventDateTrackAgendav);
                                }
                            }

                        }
                    }
                }
            }
        });
        return mutableLiveData;
    }

    /**
     * @param agendaResources list of agendaResource
     *                        sort the list based on download status
     */
    public void sortBasedOnDownloadedResources(List<AgendaResource> agendaResources) {
        if (agendaResources != null && agendaResources.size() > 0) {
            // Boolean.compare orders false before true, so resources not yet downloaded come first
            // and downloaded ones last; Collections.sort is stable, so order within each group is
            // kept. Null or empty lists are left as they are.
            Collections.sort(agendaResources, (object1, object2) -> Boolean.compare(object1.isDownloaded(), object2.isDownloaded()));
        }
    }
}
