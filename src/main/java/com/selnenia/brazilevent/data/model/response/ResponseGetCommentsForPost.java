/*
 * Wraps a list of post comments on top of the parent Response data and parcels it. writeToParcel
 * and the Parcel constructor must keep the parent data first and the list second.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultCommentOnPost;

import java.util.ArrayList;
import java.util.List;

public class ResponseGetCommentsForPost extends Response {
    private List<ResultCommentOnPost> result;

    public List<ResultCommentOnPost> getResult() {
        return result;
    }

    public void setResult(List<ResultCommentOnPost> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element with a type tag, which is why the reader passes a class
        // loader instead of a CREATOR.
        dest.writeList(this.result);
    }

    public ResponseGetCommentsForPost() {
    }

    private ResponseGetCommentsForPost(Parcel in) {
        super(in);
        // The list is created before reading, so result is never null after unparcelling.
        this.result = new ArrayList<ResultCommentOnPost>();
        in.readList(this.result, ResultCommentOnPost.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseGetCommentsForPost> CREATOR = new Creator<ResponseGetCommentsForPost>() {
        @Override
        public ResponseGetCommentsForPost createFromParcel(Parcel source) {
            return new ResponseGetCommentsForPost(source);
        }

        @Override
        public ResponseGetCommentsForPost[] newArray(int size) {
            return new ResponseGetCommentsForPost[size];
        }
    };
}
