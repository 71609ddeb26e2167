/*
 * One named pin on a floor map with its x and y position, written to a Parcel as int, string and
 * two floats and read back in that same order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pin on a floor map, in the map image's coordinates.
 */
public class AgendaPin implements Parcelable {
    /**
     * A primitive int, so an absent id reads as 0.
     */
    private int id;
    private String name;
    /**
     * Primitive floats, so a coordinate missing from the answer stays 0 rather than null.
     */
    private float floorX;
    private float floorY;

    public AgendaPin() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AgendaPin(Parcel in) {
        // Order matches writeToParcel: id, name, x, y.
        id = in.readInt();
        name = in.readString();
        floorX = in.readFloat();
        floorY = in.readFloat();
    }

    public int getId() {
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(floorX);
        dest.writeFloat(floorY);
    }

    public static final Creator<AgendaPin> CREATOR = new Creator<AgendaPin>() {
        @Override
        public AgendaPin createFromParcel(Parcel in) {
            return new AgendaPin(in);
        }

        @Override
        public AgendaPin[] newArray(int size) {
            return new AgendaPin[size];
        }
    };
}
