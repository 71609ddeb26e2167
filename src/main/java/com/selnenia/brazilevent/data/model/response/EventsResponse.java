/*
 * Response subclass carrying a single EventsResult in result; it names Parcelable directly but
 * adds no parceling code of its own.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.EventsResult;

public class EventsResponse extends Response implements Parcelable {
    private EventsResult result;

    public EventsResult getResult() {
        return result;
    }

    public void setResult(EventsResult result) {
        this.result = result;
    }
}
