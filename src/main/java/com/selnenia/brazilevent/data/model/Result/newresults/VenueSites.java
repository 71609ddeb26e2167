/*
 * A venue site as a Parcelable: its name, its list of floors and one chosen floor. Both floor
 * fields are VenueLocations, so a site's parcel holds nested floors with their pins; the read
 * order name, locations, location must match writeToParcel.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A site of a venue and its floors. location is the one floor an exhibitor's venue points at.
 */
public class VenueSites implements Parcelable {
    private String name;
    private List<VenueLocations> locations;
    private VenueLocations location;

    public VenueSites() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected VenueSites(Parcel in) {
        name = in.readString();
        locations = in.createTypedArrayList(VenueLocations.CREATOR);
        // location is parcelled on its own, apart from locations, so after unparcelling it is a
        // separate object from every entry in the list.
        location = in.readParcelable(VenueLocations.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public List<VenueLocations> getLocations() {
        return locations;
    }

    public VenueLocations getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(locations);
        dest.writeParcelable(location, flags);
    }

    public static final Creator<VenueSites> CREATOR = new Creator<VenueSites>() {
        @Override
        public VenueSites createFromParcel(Parcel in) {
            return new VenueSites(in);
        }

        @Override
        public VenueSites[] newArray(int size) {
            return new VenueSites[size];
        }
    };
}
