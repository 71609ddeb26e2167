/*
 * Wraps a single booth name so that an exhibitor's booth list can be parcelled as a typed list of
 * these objects.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A booth of an exhibitor.
 */
public class BoothName implements Parcelable {
    private String name;

    public BoothName() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected BoothName(Parcel in) {
        // The only field, so reading and writing just this string is the whole Parcel layout; a
        // null name is written and read back as null.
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

    public static final Creator<BoothName> CREATOR = new Creator<BoothName>() {
        @Override
        public BoothName createFromParcel(Parcel in) {
            return new BoothName(in);
        }

        @Override
        public BoothName[] newArray(int size) {
            return new BoothName[size];
        }
    };
}
