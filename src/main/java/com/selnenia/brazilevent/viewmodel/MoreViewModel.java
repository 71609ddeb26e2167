/*
 * Gives screens the speakers and sessions of the event that preferences point to, plus helpers
 * that prepare those lists for display. The speaker and session lookups read the locally stored
 * event for the saved event id, keep only the saved selected venue, and walk its dates, tracks and
 * agendas. They return a LiveData that is filled later by an observer registered with
 * observeForever. Attendee paging and logout are passed to the injected API, and profile values
 * come straight from AppPrefs. getListWithDateAndTime sets agendaDateTime, which
 * removeDuplicatesFromAgendas and sortAgendasByDate both key on, so it should run before either of
 * them.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrack;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.data.model.response.UsersResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class MoreViewModel extends AndroidViewModel {
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;

    @Inject
    DatabaseManger mDatabaseManger;
    /**
     * Held for AppPrefs lookups; the constructor's cast throws ClassCastException unless the
     * Application is an EventApplication.
     */
    private EventApplication mApplication;

    @Inject
    public MoreViewModel(@NonNull Application application) {
        super(application);
        mApplication = (EventApplication) application;

        // Must run after mApplication is set, because the component is built from the
        // application's own component.
        DaggerComponentViewModel.builder()
                .componentApplication(mApplication.getComponent()).build().inject(this);
    }

    /**
     * Returns a new LiveData on each call, filled only when the local events emit a non-empty
     * list. Only the first event is read, and only the venue whose id equals the selected venue.
     * Every agenda's speakers are appended in walk order, duplicates included, so callers use
     * removeDuplicates afterwards. If nothing matches, no value is posted.
     */
    public MutableLiveData<List<User>> getSpeakersByEventId() {
        MutableLiveData<List<User>> listOfSpeakers = new MutableLiveData<>();
        List<User> mlistOfSpeaker = new ArrayList<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {

                for (EventVenue venue : events.get(0).getEventVenues()) {

                    // Comparing with intValue() unboxes both sides, so a null venue id or a null
                    // selected venue throws NullPointerException.
                    if (venue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        for (EventDate date : venue.getEventDates()) {

                            for (EventDateTrack track : date.getTracks()) {

                                for (EventDateTrackAgenda agenda : track.getAgendas()) {
                                    if (agenda.getSpeaker() != null && agenda.getSpeaker().size() > 0) {

                                        mlistOfSpeaker.addAll(agenda.getSpeaker());
                                    }
                                }
                            }
                            // Posted once per date with the same list object, so an observer may
                            // first see only the speakers of earlier dates. Posts made before the
                            // main thread dispatches collapse into the latest one.
                            listOfSpeakers.postValue(mlistOfSpeaker);
                        }
                    }


                }
            }
        });

        return listOfSpeakers;
    }

    /**
     * Collects every agenda in the selected venue where any listed speaker's id equals id. An
     * agenda that lists the same speaker twice is added twice. Unlike getSpeakersByEventId, it
     * posts once per emission, and posts an empty list when there are no events or no match. A
     * null id throws NullPointerException on the first speaker compared.
     */
    public MutableLiveData<List<EventDateTrackAgenda>> getAgendasBySpeakerIdAndEventId(Integer id) {
        List<EventDateTrackAgenda> listOfSessions = new ArrayList<>();
        MutableLiveData<List<EventDateTrackAgenda>> listmutableLiveData = new MutableLiveData<>();
        mDatabaseManger.getLocalEvents(AppPrefs.getEventId(mApplication)).observeForever(events -> {
            if (events != null && events.size() > 0) {
                for (EventVenue eventVenue : events.get(0).getEventVenues()) {
                    if (eventVenue.getId().intValue() == AppPrefs.getSelectedVenue(mApplication).intValue()) {
                        for (EventDate date : eventVenue.getEventDates()) {
                            for (EventDateTrack track : date.getTracks()) {

                                Log.d("Track : ", track.getTitle());

                                for (EventDateTrackAgenda agenda : track.getAgendas()) {
                                    // Agendas with no speaker list, such as breaks, are skipped.
                                    if (agenda.getSpeaker() == null) continue;
                                    for (User speaker : agenda.getSpeaker()) {
                                        if (speaker.getId().intValue() == id.intValue()) {
                                            // Copies the parent date onto the stored agenda object
                                            // itself, which getListWithDateAndTime later reads
                                            // through agenda.getDate().
                                            agenda.setDate(date.getDate());
                                            listOfSessions.add(agenda);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            listmutableLiveData.postValue(listOfSessions);

        });
        return listmutableLiveData;
    }


    /**
     * The event id comes from preferences at call time; the returned LiveData is whatever the API
     * hands back.
     */
    public MutableLiveData<UsersResponse> getAttendeeByEventId(PagingInfo page) {

        return mManagerAPI.getAttendeeByEventId(AppPrefs.getEventId(mApplication), page);
    }

    public String getUserName() {
        return AppPrefs.getUserName(mApplication);
    }

    public String getEmail() {
        return AppPrefs.getEmail(mApplication);
    }

    public String getUserProfileUrl() {
        return AppPrefs.getUserProfilePic(mApplication);
    }

    public void logOut() {
        mManagerAPI.logout();
    }

    public ArrayList<User> removeDuplicates(ArrayList<User> list) {
        // Keeps the last user for each id, in first-seen order
        Map<Integer, User> map = new LinkedHashMap<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).getId() != null) {
                    // Example: users with ids 1 (A), 2 (B), 1 (C) give [C, B], because put
                    // replaces the value while the map keeps the key's first position.
                    map.put(list.get(i).getId(), list.get(i));
                }
            }
            // Builds a fresh list, so the caller's list is left unchanged; null or empty input
            // yields a new empty list.
            list = new ArrayList<>(map.values());

        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public ArrayList<EventDateTrackAgenda> removeDuplicatesFromAgendas(ArrayList<EventDateTrackAgenda> list) {
        // Keeps one agenda per id, then one per agenda date and time
        Map<Integer, EventDateTrackAgenda> map = new LinkedHashMap<>();
        ArrayList<EventDateTrackAgenda> agendasArrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).getId() != null) {
                    // First pass: a later agenda with the same id replaces the earlier one but
                    // keeps its position.
                    map.put(list.get(i).getId(), list.get(i));
                }
            }
            agendasArrayList = new ArrayList<>(map.values());

        } else {
            agendasArrayList = new ArrayList<>();
        }

        Map<Date, EventDateTrackAgenda> mapDateTrackAgenda = new LinkedHashMap<>();
        ArrayList<EventDateTrackAgenda> finalAgendaArrayList = new ArrayList<>();

        if (agendasArrayList.size() > 0) {
            for (int i = 0; i < agendasArrayList.size(); i++) {
                if (agendasArrayList.get(i) != null && agendasArrayList.get(i).getId() != null) {
                    // Second pass, keyed on agendaDateTime: ids 5 and 6 at the same time and id 7
                    // at a later time give [6, 7]. Every agenda with a null date-time shares the
                    // single null key, so such agendas collapse into one.
                    mapDateTrackAgenda.put(agendasArrayList.get(i).getAgendaDateTime(), agendasArrayList.get(i));
                }
            }
            finalAgendaArrayList = new ArrayList<>(mapDateTrackAgenda.values());

        } else {
            agendasArrayList = new ArrayList<>();
        }

        return finalAgendaArrayList;
    }

    /**
     * Sorts in place, earliest first. Entries with a null date-time go last.
     */
    public void sortAgendasByDate(List<EventDateTrackAgenda> listOfAgenda) {
        if (listOfAgenda != null && listOfAgenda.size() > 0)
            Collections.sort(listOfAgenda, (c1, c2) -> {
                if (c1.getAgendaDateTime() != null && c2.getAgendaDateTime() != null) {
                    return (c1.getAgendaDateTime().compareTo(c2.getAgendaDateTime()));
                } else if (c1.getAgendaDateTime() != null || c2.getAgendaDateTime() != null) {
                    return c1.getAgendaDateTime() == null ? 1 : -1;
                } else {
                    return 0;
                }
            });
    }

    /**
     * Sorts in place by String.compareTo, which is case-sensitive, so uppercase names come before
     * lowercase ones. Speakers whose complete name is null go last.
     */
    public void sortAlphabetically(List<User> listOfSpeaker) {
        if (listOfSpeaker != null && listOfSpeaker.size() > 0)
            Collections.sort(listOfSpeaker, (c1, c2) -> {
                if (c1.getCompleteName() != null && c2.getCompleteName() != null) {
                    return c1.getCompleteName().compareTo(c2.getCompleteName());
                } else if (c1.getCompleteName() != null || c2.getCompleteName() != null) {
                    return c1.getCompleteName() == null ? 1 : -1;
                } else {
                    return 0;
                }
            });
    }

    /**
     * Returns a new list holding the same agenda objects, each with agendaDateTime set. A day
     * string from the agenda's date and a time string from its numeric start-time timestamp are
     * joined and parsed. A null list throws NullPointerException, and a non-numeric start time
     * throws NumberFormatException, which is not caught.
     */
    public List<EventDateTrackAgenda> getListWithDateAndTime(List<EventDateTrackAgenda> listOfSessions) {
        List<EventDateTrackAgenda> mList = new ArrayList<>();
        for (EventDateTrackAgenda agenda : listOfSessions) {

            Date date = null;

            String dateDay = Utility.getDayFromDateMonthYear1(agenda.getDate(), false);
            String dateTime = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(
                    Long.parseLong(agenda.getStartTime()));

            // Drops everything up to and including the first '.'. With no '.', indexOf gives -1,
            // so substring(0) keeps the whole string.
            dateTime = dateTime.substring(dateTime.indexOf(".") + 1);

            try {
                // The pattern uses the device's default locale, so month names and AM/PM markers
                // must be in that locale's form for parsing to succeed.
                date = new SimpleDateFormat("MMM dd,yyyy hh:mm aa", Locale.getDefault()).parse(dateDay + dateTime);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Left null when parsing failed, which makes the agenda sort last and share the null
            // key in removeDuplicatesFromAgendas.
            agenda.setAgendaDateTime(date);
            mList.add(agenda);
        }

        return mList;
    }

    public String getEventBannerUrl() {
        return AppPrefs.getEventBannerUrl(mApplication);
    }

    public String getNtId() {
        return AppPrefs.getUserNtid(mApplication);
    }
}
