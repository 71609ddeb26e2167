/*
 * Parcelable response whose result is typed ResultLikePost; writeToParcel stores Response's fields
 * and then the result, and CREATOR reverses this through the private constructor.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultLikePost;

public class ResponseAddSharesOnPost extends Response {

    private ResultLikePost result;

    public ResultLikePost getResult() {
        return result;
    }

    public void setResult(ResultLikePost result) {
        this.result = result;
    }

    /**
     * Writing super first keeps the layout the private constructor expects, since it calls
     * super(in) before readParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public ResponseAddSharesOnPost() {
    }

    private ResponseAddSharesOnPost(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultLikePost.class.getClassLoader());
    }

    /**
     * Framework-facing factory; createFromParcel always goes through the private constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ResponseAddSharesOnPost> CREATOR = new Parcelable.Creator<ResponseAddSharesOnPost>() {
        @Override
        public ResponseAddSharesOnPost createFromParcel(Parcel source) {
            return new ResponseAddSharesOnPost(source);
        }

        @Override
        public ResponseAddSharesOnPost[] newArray(int size) {
            return new ResponseAddSharesOnPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
