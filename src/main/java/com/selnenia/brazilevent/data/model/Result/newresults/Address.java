/*
 * A venue address that the API fills and that can be passed between components as a Parcelable.
 * The Parcel constructor reads and writeToParcel writes the eleven fields in one fixed order, with
 * country, time zone and site written as nested Parcelables. Only registeredForNotification can be
 * changed after creation.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address of a venue. registeredForNotification is set on the device. site is the one
 * site an exhibitor's venue points at.
 */
public class Address implements Parcelable {
    private String add1;
    private String add2;
    private String city;
    private String state;
    private String zipcode;
    private Country country;
    private CountryTimeZone countryTimeZone;
    private String googleMap;
    private String mapURL;
    private boolean registeredForNotification;
    private VenueSites site;

    public Address() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Address(Parcel in) {
        add1 = in.readString();
        add2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        // readParcelable needs the nested class's loader; a null country written by
        // writeParcelable reads back as null.
        country = in.readParcelable(Country.class.getClassLoader());
        countryTimeZone = in.readParcelable(CountryTimeZone.class.getClassLoader());
        googleMap = in.readString();
        mapURL = in.readString();
        // A boolean travels as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        registeredForNotification = in.readByte() != 0;
        // Site is last on both sides. A new field must be added at the same position in
        // writeToParcel, or site and every field after the change is read from the wrong place.
        site = in.readParcelable(VenueSites.class.getClassLoader());
    }

    public String getAdd1() {
        return add1;
    }

    public String getAdd2() {
        return add2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public Country getCountry() {
        return country;
    }

    public CountryTimeZone getCountryTimeZone() {
        return countryTimeZone;
    }

    public String getGoogleMap() {
        return googleMap;
    }

    public String getMapURL() {
        return mapURL;
    }

    public boolean isRegisteredForNotification() {
        return registeredForNotification;
    }

    /**
     * The one setter here, so the notification flag is the only value that can change after
     * parsing or unparcelling.
     */
    public void setRegisteredForNotification(boolean registeredForNotification) {
        this.registeredForNotification = registeredForNotification;
    }

    public VenueSites getSite() {
        return site;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(add1);
        dest.writeString(add2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeParcelable(country, flags);
        dest.writeParcelable(countryTimeZone, flags);
        dest.writeString(googleMap);
        dest.writeString(mapURL);
        dest.writeByte(registeredForNotification ? (byte) 1 : (byte) 0);
        dest.writeParcelable(site, flags);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
