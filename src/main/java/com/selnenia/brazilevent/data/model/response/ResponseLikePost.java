/*
 * Wraps one like result on top of the parent Response data and parcels it after the parent's data.
 * The object is rebuilt through the private constructor that CREATOR calls.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultLikePost;

public class ResponseLikePost extends Response {
    private ResultLikePost result;

    public ResultLikePost getResult() {
        return result;
    }

    public void setResult(ResultLikePost result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name ahead of its contents, and a null result
        // is written as null.
        dest.writeParcelable(this.result, flags);
    }

    public ResponseLikePost() {
    }

    private ResponseLikePost(Parcel in) {
        super(in);
        // The class loader lets the recorded class name be resolved, and a null written here reads
        // back as null.
        this.result = in.readParcelable(ResultLikePost.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseLikePost> CREATOR = new Creator<ResponseLikePost>() {
        @Override
        public ResponseLikePost createFromParcel(Parcel source) {
            return new ResponseLikePost(source);
        }

        @Override
        public ResponseLikePost[] newArray(int size) {
            return new ResponseLikePost[size];
        }
    };
}
