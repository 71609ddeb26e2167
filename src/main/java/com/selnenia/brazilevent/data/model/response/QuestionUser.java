/*
 * User profile with contact fields, image links, groups and roles that Android can pass between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * any added field must go into both at the same position. No field has a default, so every getter
 * returns null until its setter or the parcel constructor fills it.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuestionUser implements Parcelable {
    private String company;
    private String designation;
    private String email;
    private String firstName;
    private Integer id;
    private String lastName;
    private String profileImage;
    private String profileImageInternal;
    private String profileUrl;
    private List<QuestionUserGroup> userGroups ;
    private List<QuestionUserRole> userRoles;

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImageInternal(String profileImageInternal) {
        this.profileImageInternal = profileImageInternal;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setUserGroups(List<QuestionUserGroup>  userGroups) {
        this.userGroups = userGroups;
    }

    public void setUserRoles(List<QuestionUserRole> userRoles ) {
        this.userRoles = userRoles;
    }

    public String getCompany() {
        return company;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileImageInternal() {
        return profileImageInternal;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public List<QuestionUserGroup>  getUserGroups() {
        return userGroups;
    }

    public List<QuestionUserRole> getUserRoles() {
        return userRoles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the type, which lets a null Integer id be written and then restored by
        // readValue.
        parcel.writeValue(this.id);
        parcel.writeString(this.company);
        parcel.writeString(this.designation);
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.profileImage);
        parcel.writeString(this.profileImageInternal);
        parcel.writeString(this.profileUrl);
        // Groups are written with writeTypedList, which stores only element data and relies on
        // QuestionUserGroup.CREATOR when read; roles use writeList, which also records each
        // element's class.
        parcel.writeTypedList(this.userGroups);
        parcel.writeList(this.userRoles);
    }

    /**
     * CREATOR is the factory the Android framework looks up to rebuild QuestionUser objects and
     * arrays from a parcel.
     */
    public static final Creator<QuestionUser> CREATOR = new Creator<QuestionUser>() {
        @Override
        public QuestionUser createFromParcel(Parcel in) {
            return new QuestionUser(in);
        }

        @Override
        public QuestionUser[] newArray(int size) {
            return new QuestionUser[size];
        }
    };

    /**
     * Static accessor exposing the same CREATOR instance.
     */
    public static Parcelable.Creator<QuestionUser> getCREATOR() {
        return CREATOR;
    }

    // Reads fields in the same order and format as writeToParcel writes them
    protected QuestionUser(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.company = in.readString();
        this.designation = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profileImage = in.readString();
        this.profileImageInternal = in.readString();
        this.profileUrl = in.readString();
        // createTypedArrayList builds a new list from the typed data using
        // QuestionUserGroup.CREATOR; it yields null when a null list was written.
        this.userGroups =  in.createTypedArrayList(QuestionUserGroup.CREATOR);
        // readList fills an existing list rather than creating one, so userRoles is always a fresh
        // non-null ArrayList after unparceling, and the QuestionUserRole class loader lets it
        // resolve each element.
        this.userRoles = new ArrayList<>();
        in.readList(this.userRoles, QuestionUserRole.class.getClassLoader());
    }
}
