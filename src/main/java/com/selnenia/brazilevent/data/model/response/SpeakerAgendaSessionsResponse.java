/*
 * Holds a list of EventDateTrackAgenda entries as its result through a plain getter and setter,
 * with no parceling code.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;

import java.util.ArrayList;

/**
 * Response object to encapsulate event agenda sessions of speaker.
 */

public class SpeakerAgendaSessionsResponse extends Response {
    /**
     * Typed as ArrayList, so setResult only accepts that class.
     */
    private ArrayList<EventDateTrackAgenda> result;

    public ArrayList<EventDateTrackAgenda> getResult() {
        return result;
    }

    public void setResult(ArrayList<EventDateTrackAgenda> result) {
        this.result = result;
    }
}
