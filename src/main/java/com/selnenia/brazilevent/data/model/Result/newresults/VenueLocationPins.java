/*
 * A map pin as a Parcelable: its id, its name and its x and y on the floor image. The constructor
 * and writeToParcel must keep the order id, name, floorX, floorY, or the floats would be read into
 * the wrong fields.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pin on a floor map, in the map image's coordinates.
 */
public class VenueLocationPins implements Parcelable {
    /**
     * Integer rather than int, so a missing id can stay null; writeValue and readValue carry that
     * null through the Parcel.
     */
    private Integer id;
    private String name;
    /**
     * Plain floats, so they can never be null and go into the Parcel as raw floats.
     */
    private float floorX;
    private float floorY;

    public VenueLocationPins() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected VenueLocationPins(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        floorX = in.readFloat();
        floorY = in.readFloat();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getFloorX() {
        return floorX;
    }

    public float getFloorY() {
        return floorY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeFloat(floorX);
        dest.writeFloat(floorY);
    }

    public static final Creator<VenueLocationPins> CREATOR = new Creator<VenueLocationPins>() {
        @Override
        public VenueLocationPins createFromParcel(Parcel in) {
            return new VenueLocationPins(in);
        }

        @Override
        public VenueLocationPins[] newArray(int size) {
            return new VenueLocationPins[size];
        }
    };
}
