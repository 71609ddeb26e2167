/*
 * Carries the time zone code of a venue Address, nested in it as a Parcelable.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Time zone of a venue address.
 */
public class CountryTimeZone implements Parcelable {
    /**
     * Kept as the code text sent by the API; nothing here checks it against known zone ids.
     */
    private String timeZoneCode;

    public CountryTimeZone() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CountryTimeZone(Parcel in) {
        // The whole Parcel layout is this one string, matching writeToParcel; a null code stays
        // null.
        timeZoneCode = in.readString();
    }

    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeZoneCode);
    }

    public static final Creator<CountryTimeZone> CREATOR = new Creator<CountryTimeZone>() {
        @Override
        public CountryTimeZone createFromParcel(Parcel in) {
            return new CountryTimeZone(in);
        }

        @Override
        public CountryTimeZone[] newArray(int size) {
            return new CountryTimeZone[size];
        }
    };
}
