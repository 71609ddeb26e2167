/*
 * Describes one downloadable document with its name, creation time, MIME type and address, plus a
 * downloaded flag kept on the device. It crosses components as a Parcelable, with the four strings
 * first and the flag as a single byte last.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A document of an agenda or exhibitor. downloaded is set on the device.
 */
public class AgendaResource implements Parcelable {
    private String name;
    private String createdOn;
    private String mimeType;
    private String resourceURL;
    /**
     * Starts false when parsed unless the answer carries it; setDownloaded changes it.
     * writeToParcel keeps it, so a copy passed to another component still shows the file as
     * downloaded.
     */
    private boolean downloaded;

    public AgendaResource() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AgendaResource(Parcel in) {
        name = in.readString();
        createdOn = in.readString();
        mimeType = in.readString();
        resourceURL = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        downloaded = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResourceURL() {
        return resourceURL;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(createdOn);
        dest.writeString(mimeType);
        dest.writeString(resourceURL);
        dest.writeByte(downloaded ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AgendaResource> CREATOR = new Creator<AgendaResource>() {
        @Override
        public AgendaResource createFromParcel(Parcel in) {
            return new AgendaResource(in);
        }

        @Override
        public AgendaResource[] newArray(int size) {
            return new AgendaResource[size];
        }
    };
}
