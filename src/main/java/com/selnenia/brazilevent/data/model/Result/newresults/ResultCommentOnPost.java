/*
 * Holds a post comment's text, timestamps and author, and copies them through a Parcel; its fields
 * match GetAnswerResult, but only this class can be parceled.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a post, and its author.
 */
public class ResultCommentOnPost implements Parcelable {
    private String comment;
    /**
     * Timestamps stay as raw Strings; nothing here parses or checks their format.
     */
    private String createdOn;
    private String updatedOn;
    private User user;

    public ResultCommentOnPost() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultCommentOnPost(Parcel in) {
        comment = in.readString();
        createdOn = in.readString();
        updatedOn = in.readString();
        // The author comes last and is read with User's class loader; a comment without an author
        // is written as null and comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(createdOn);
        dest.writeString(updatedOn);
        dest.writeParcelable(user, flags);
    }

    public static final Creator<ResultCommentOnPost> CREATOR = new Creator<ResultCommentOnPost>() {
        @Override
        public ResultCommentOnPost createFromParcel(Parcel in) {
            return new ResultCommentOnPost(in);
        }

        @Override
        public ResultCommentOnPost[] newArray(int size) {
            return new ResultCommentOnPost[size];
        }
    };
}
