package com.selnenia.brazilevent.data.model.Result;

import java.util.List;

/**
 * Result of EventsResponse: the events found for the app.
 */
public class EventsResult {
    private List<EventDetails> events;

    public List<EventDetails> getEvents() {
        return events;
    }

    public void setEvents(List<EventDetails> events) {
        this.events = events;
    }
}
