/*
 * Wraps a list of posts on top of the parent Response data. It parcels the list as a typed list,
 * which is read back in the same position right after the parent data.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;

import java.util.List;

public class ResponseGetPosts extends Response {
    private List<ResultPost> result;

    public List<ResultPost> getResult() {
        return result;
    }

    public void setResult(List<ResultPost> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores no class name per element, so the reader must supply
        // ResultPost.CREATOR. A null list is written as a length of -1.
        dest.writeTypedList(this.result);
    }

    public ResponseGetPosts() {
    }

    private ResponseGetPosts(Parcel in) {
        super(in);
        // Returns null when a null list was written, so callers of getResult must handle null.
        this.result = in.createTypedArrayList(ResultPost.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseGetPosts> CREATOR = new Creator<ResponseGetPosts>() {
        @Override
        public ResponseGetPosts createFromParcel(Parcel source) {
            return new ResponseGetPosts(source);
        }

        @Override
        public ResponseGetPosts[] newArray(int size) {
            return new ResponseGetPosts[size];
        }
    };
}
