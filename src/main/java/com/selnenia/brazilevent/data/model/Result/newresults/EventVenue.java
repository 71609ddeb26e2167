/*
 * Groups a venue's id, name, address, sites and event days and carries them through a Parcel,
 * nesting each child type's own parceling inside this one. The constructor and writeToParcel must
 * keep the same field order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A venue of the event, with its sites and its days.
 */
public class EventVenue implements Parcelable {
    private Integer id;
    private String name;
    private Address address;
    private List<VenueSites> sites;
    private List<EventDate> eventDates;

    public EventVenue() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventVenue(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        // Address is read with its own class loader and written with writeParcelable, which
        // records the class name first, so a null address survives as null.
        address = in.readParcelable(Address.class.getClassLoader());
        // sites and eventDates are typed lists read back to back, so swapping their order on
        // either side would make each CREATOR read the other list's data.
        sites = in.createTypedArrayList(VenueSites.CREATOR);
        eventDates = in.createTypedArrayList(EventDate.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Address getAddress() {
        return address;
    }

    public List<VenueSites> getSites() {
        return sites;
    }

    public List<EventDate> getEventDates() {
        return eventDates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeParcelable(address, flags);
        dest.writeTypedList(sites);
        dest.writeTypedList(eventDates);
    }

    public static final Creator<EventVenue> CREATOR = new Creator<EventVenue>() {
        @Override
        public EventVenue createFromParcel(Parcel in) {
            return new EventVenue(in);
        }

        @Override
        public EventVenue[] newArray(int size) {
            return new EventVenue[size];
        }
    };
}
