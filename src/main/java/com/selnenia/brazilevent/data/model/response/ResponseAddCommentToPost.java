/*
 * Parcelable response carrying a ResultCommentOnPost: writeToParcel writes Response's fields and
 * then the result, and CREATOR rebuilds the object through the private Parcel constructor in the
 * same order.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultCommentOnPost;

public class ResponseAddCommentToPost extends Response {

    private ResultCommentOnPost result;

    public ResultCommentOnPost getResult() {
        return result;
    }

    public void setResult(ResultCommentOnPost result) {
        this.result = result;
    }

    /**
     * Must mirror the Parcel constructor: super's fields first, then result as a Parcelable along
     * with its class name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public ResponseAddCommentToPost() {
    }

    /**
     * super(in) consumes the base fields before result is read; the ResultCommentOnPost class
     * loader lets readParcelable instantiate it, and a written null stays null.
     */
    private ResponseAddCommentToPost(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultCommentOnPost.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResponseAddCommentToPost> CREATOR = new Parcelable.Creator<ResponseAddCommentToPost>() {
        @Override
        public ResponseAddCommentToPost createFromParcel(Parcel source) {
            return new ResponseAddCommentToPost(source);
        }

        @Override
        public ResponseAddCommentToPost[] newArray(int size) {
            return new ResponseAddCommentToPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
