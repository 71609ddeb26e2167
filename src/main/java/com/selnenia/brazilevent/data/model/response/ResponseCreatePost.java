/*
 * Response wrapping a ResultPost that survives parceling: base Response fields are written before
 * result and read back in the same order through CREATOR.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;

public class ResponseCreatePost extends Response {
    private ResultPost result;

    public ResultPost getResult() {
        return result;
    }

    public void setResult(ResultPost result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public ResponseCreatePost() {
    }

    /**
     * Reads in writeToParcel's order: super(in) takes the base fields, then readParcelable
     * recreates ResultPost with its class loader, or leaves result null if null was written.
     */
    private ResponseCreatePost(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultPost.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResponseCreatePost> CREATOR = new Parcelable.Creator<ResponseCreatePost>() {
        @Override
        public ResponseCreatePost createFromParcel(Parcel source) {
            return new ResponseCreatePost(source);
        }

        @Override
        public ResponseCreatePost[] newArray(int size) {
            return new ResponseCreatePost[size];
        }
    };

    /**
     * No file descriptors are written, so describeContents reports 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
