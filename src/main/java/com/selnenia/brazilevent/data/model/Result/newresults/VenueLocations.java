/*
 * One floor of a venue as a Parcelable: its id, name and image, the list of its pins and a single
 * AgendaPin. Parcelling nests: writeTypedList writes each VenueLocationPins through its own
 * writeToParcel, and writeParcelable does the same for pin, so a change to either class's field
 * order changes this class's parcel too.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A floor of a venue site, with its map image and pins. pin is the one pin an
 * exhibitor's venue points at.
 */
public class VenueLocations implements Parcelable {
    private int id;
    private String name;
    private String image;
    private List<VenueLocationPins> pins;
    private AgendaPin pin;

    public VenueLocations() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected VenueLocations(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        // createTypedArrayList rebuilds the list that writeTypedList wrote, through
        // VenueLocationPins.CREATOR; a list written as null comes back null.
        pins = in.createTypedArrayList(VenueLocationPins.CREATOR);
        // AgendaPin's class loader lets readParcelable find AgendaPin's CREATOR.
        pin = in.readParcelable(AgendaPin.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<VenueLocationPins> getPins() {
        return pins;
    }

    public AgendaPin getPin() {
        return pin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeTypedList(pins);
        dest.writeParcelable(pin, flags);
    }

    public static final Creator<VenueLocations> CREATOR = new Creator<VenueLocations>() {
        @Override
        public VenueLocations createFromParcel(Parcel in) {
            return new VenueLocations(in);
        }

        @Override
        public VenueLocations[] newArray(int size) {
            return new VenueLocations[size];
        }
    };
}
