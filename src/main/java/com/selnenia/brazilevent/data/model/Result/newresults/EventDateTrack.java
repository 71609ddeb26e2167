/*
 * Holds one track's title, sort position, default flag and agenda list, and copies them through an
 * Android Parcel so a track can pass between components. The Parcel constructor and writeToParcel
 * must walk the four fields in the same order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A track of a day and its agendas.
 */
public class EventDateTrack implements Parcelable {
    private String title;
    /**
     * Boxed, so it may be null, which is why it is parceled with writeValue and readValue: these
     * tag the type and carry null, where writeInt could not.
     */
    private Integer sortOrder;
    private boolean defaultTrack;
    private List<EventDateTrackAgenda> agendas;

    public EventDateTrack() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventDateTrack(Parcel in) {
        title = in.readString();
        sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        defaultTrack = in.readByte() != 0;
        agendas = in.createTypedArrayList(EventDateTrackAgenda.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public boolean isDefaultTrack() {
        return defaultTrack;
    }

    public List<EventDateTrackAgenda> getAgendas() {
        return agendas;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getAgendas, and changes made through getAgendas show in this track.
     */
    public void setAgendas(List<EventDateTrackAgenda> agendas) {
        this.agendas = agendas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeValue(sortOrder);
        dest.writeByte(defaultTrack ? (byte) 1 : (byte) 0);
        dest.writeTypedList(agendas);
    }

    public static final Creator<EventDateTrack> CREATOR = new Creator<EventDateTrack>() {
        @Override
        public EventDateTrack createFromParcel(Parcel in) {
            return new EventDateTrack(in);
        }

        @Override
        public EventDateTrack[] newArray(int size) {
            return new EventDateTrack[size];
        }
    };
}
