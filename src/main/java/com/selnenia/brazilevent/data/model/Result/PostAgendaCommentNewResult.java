/*
 * Holds the three counts returned after posting a comment and can travel in a Parcel. Each count
 * goes through writeValue and comes back through readValue in comment, like, share order, which
 * keeps null counts null.
 */
package com.selnenia.brazilevent.data.model.Result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counts returned after a comment is posted on an agenda or exhibitor.
 */
public class PostAgendaCommentNewResult implements Parcelable {
    private Integer commentCount;
    private Integer likeCount;
    private Integer shareCount;

    public PostAgendaCommentNewResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PostAgendaCommentNewResult(Parcel in) {
        // Order must match writeToParcel: comment, like, share. Swapping two lines here would swap
        // those counts without any error, since all three are Integer values.
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        shareCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(commentCount);
        dest.writeValue(likeCount);
        dest.writeValue(shareCount);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<PostAgendaCommentNewResult> CREATOR = new Creator<PostAgendaCommentNewResult>() {
        @Override
        public PostAgendaCommentNewResult createFromParcel(Parcel in) {
            return new PostAgendaCommentNewResult(in);
        }

        @Override
        public PostAgendaCommentNewResult[] newArray(int size) {
            return new PostAgendaCommentNewResult[size];
        }
    };
}
