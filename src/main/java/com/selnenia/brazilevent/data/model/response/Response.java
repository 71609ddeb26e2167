package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every API response: the server's status code and message. httpError is set on the
 * device when the call fails; it is neither sent nor parcelled.
 */
public class Response implements Parcelable {
    private String status_code;
    private String status_message;
    private transient Throwable httpError;

    /**
     * status_code starts empty, so a response built on the device (from cached data or after a
     * failed call) can be compared without a null check.
     */
    public Response() {
        status_code = "";
    }

    /**
     * Reads status_code, then status_message, the order writeToParcel writes them.
     */
    protected Response(Parcel in) {
        status_code = in.readString();
        status_message = in.readString();
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getStatus_message() {
        return status_message;
    }

    public Throwable getHttpError() {
        return httpError;
    }

    public void setHttpError(Throwable httpError) {
        this.httpError = httpError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status_code);
        dest.writeString(status_message);
    }

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };
}
