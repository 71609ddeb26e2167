/*
 * Wraps a country name inside a venue Address, which writes it as a nested Parcelable and reads it
 * back through CREATOR.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Country of a venue address.
 */
public class Country implements Parcelable {
    private String name;

    public Country() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Country(Parcel in) {
        // The Parcel layout is this one string, and a null name stays null after a round trip.
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
