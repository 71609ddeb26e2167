/*
 * Holds a person's id, first and last name, email, designation, company, image and profile links,
 * a complete name set on the device and a list of roles, and copies all of it through a Parcel.
 * The constructor and writeToParcel walk the same ten fields in one order, nine scalars followed
 * by the role list, so any new field must go at the same position in both. completeName is the
 * only field with a setter.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A speaker, attendee or author. completeName is set on the device for sorting.
 */
public class User implements Parcelable {
    private Integer id;
    private String firstName;
    private String lastName;
    private String email;
    private String designation;
    private String company;
    private String profileImage;
    private String profileUrl;
    /**
     * Parceled like the other fields, so a value set on the device survives a round trip; it stays
     * null until setCompleteName is called or a Parcel supplies it.
     */
    private String completeName;
    private List<UserRole> userRoles;

    public User() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected User(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // Eight Strings are read in a row, so an order mismatch with writeToParcel would not throw
        // but would shift values, for example firstName into lastName.
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        designation = in.readString();
        company = in.readString();
        profileImage = in.readString();
        profileUrl = in.readString();
        completeName = in.readString();
        // UserRole must provide a CREATOR; a null role list comes back null, not empty.
        userRoles = in.createTypedArrayList(UserRole.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getCompany() {
        return company;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getCompleteName() {
        return completeName;
    }

    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }

    public List<UserRole> getUserRoles() {
        return userRoles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(designation);
        dest.writeString(company);
        dest.writeString(profileImage);
        dest.writeString(profileUrl);
        dest.writeString(completeName);
        dest.writeTypedList(userRoles);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
