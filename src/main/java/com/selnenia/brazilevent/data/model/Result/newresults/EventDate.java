/*
 * Groups one day's tracks and exhibitors under its date text and can be passed as a Parcelable.
 * Both lists are written with writeTypedList and rebuilt with the element classes' CREATOR fields,
 * in date, tracks, exhibitors order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A day of a venue, with its tracks and exhibitors.
 */
public class EventDate implements Parcelable {
    /**
     * Kept as text; no parsing to a date happens here.
     */
    private String date;
    private List<EventDateTrack> tracks;
    private List<EventDateExhibitor> exhibitors;

    public EventDate() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventDate(Parcel in) {
        date = in.readString();
        // A null list is written as null and comes back null, not empty, so callers must check
        // before looping.
        tracks = in.createTypedArrayList(EventDateTrack.CREATOR);
        exhibitors = in.createTypedArrayList(EventDateExhibitor.CREATOR);
    }

    public String getDate() {
        return date;
    }

    public List<EventDateTrack> getTracks() {
        return tracks;
    }

    public List<EventDateExhibitor> getExhibitors() {
        return exhibitors;
    }

    /**
     * Exhibitors can be replaced after parsing, while tracks have no setter.
     */
    public void setExhibitors(List<EventDateExhibitor> exhibitors) {
        this.exhibitors = exhibitors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(tracks);
        dest.writeTypedList(exhibitors);
    }

    public static final Creator<EventDate> CREATOR = new Creator<EventDate>() {
        @Override
        public EventDate createFromParcel(Parcel in) {
            return new EventDate(in);
        }

        @Override
        public EventDate[] newArray(int size) {
            return new EventDate[size];
        }
    };
}
