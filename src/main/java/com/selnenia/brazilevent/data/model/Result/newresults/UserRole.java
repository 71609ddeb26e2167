/*
 * Parcelable value for a user's role, filled from the API and passed between Android components in
 * a Parcel; writeToParcel and the Parcel constructor must keep the same field order, id then
 * roleName.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A role of a user; id 1 marks a speaker.
 */
public class UserRole implements Parcelable {
    private int id;
    private String roleName;

    public UserRole() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserRole(Parcel in) {
        id = in.readInt();
        roleName = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(roleName);
    }

    /**
     * CREATOR is the field Android looks up to rebuild a UserRole; newArray returns an array of
     * nulls of the asked size.
     */
    public static final Creator<UserRole> CREATOR = new Creator<UserRole>() {
        @Override
        public UserRole createFromParcel(Parcel in) {
            return new UserRole(in);
        }

        @Override
        public UserRole[] newArray(int size) {
            return new UserRole[size];
        }
    };
}
