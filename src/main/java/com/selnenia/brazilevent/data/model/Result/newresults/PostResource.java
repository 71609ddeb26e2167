/*
 * Holds an attachment's MIME type and path, and copies both Strings through a Parcel, type first
 * and path second.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file attached to a post or poll.
 */
public class PostResource implements Parcelable {
    private String mimeType;
    private String realPath;

    public PostResource() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PostResource(Parcel in) {
        // Both fields are Strings, so swapping the read order would not throw but would put the
        // path into mimeType; keep this order matched to writeToParcel. Null Strings survive the
        // round trip as null.
        mimeType = in.readString();
        realPath = in.readString();
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getRealPath() {
        return realPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(realPath);
    }

    public static final Creator<PostResource> CREATOR = new Creator<PostResource>() {
        @Override
        public PostResource createFromParcel(Parcel in) {
            return new PostResource(in);
        }

        @Override
        public PostResource[] newArray(int size) {
            return new PostResource[size];
        }
    };
}
