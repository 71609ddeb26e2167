/*
 * Carries a single post on top of the parent Response data and parcels it after the parent's data.
 * Unlike a typed list, writeParcelable keeps the class name, so the reader needs only a class
 * loader.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;

public class ResponsePostDetail extends Response {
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
        // A null result is written as null and read back as null.
        dest.writeParcelable(this.result, flags);
    }

    public ResponsePostDetail() {
    }

    private ResponsePostDetail(Parcel in) {
        super(in);
        // This read must stay after super(in) to match the write order.
        this.result = in.readParcelable(ResultPost.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponsePostDetail> CREATOR = new Creator<ResponsePostDetail>() {
        @Override
        public ResponsePostDetail createFromParcel(Parcel source) {
            return new ResponsePostDetail(source);
        }

        @Override
        public ResponsePostDetail[] newArray(int size) {
            return new ResponsePostDetail[size];
        }
    };
}
