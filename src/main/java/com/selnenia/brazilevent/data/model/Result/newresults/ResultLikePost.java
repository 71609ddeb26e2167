/*
 * Holds a post's comment, like and share counts and whether the user liked it, copying the three
 * ints and the one flag through a Parcel in a fixed order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counts of a post after a like or share.
 */
public class ResultLikePost implements Parcelable {
    /**
     * All counts are primitive ints, so an unset count is 0, never null, and each is parceled with
     * writeInt.
     */
    private int commentCount;
    private int likeCount;
    private int shareCount;
    private boolean likedByUser;

    public ResultLikePost() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultLikePost(Parcel in) {
        // Three ints of the same type are read in a row, so reordering either side would not throw
        // but would silently swap counts; for example, a likeCount of 5 would land in
        // commentCount.
        commentCount = in.readInt();
        likeCount = in.readInt();
        shareCount = in.readInt();
        likedByUser = in.readByte() != 0;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentCount);
        dest.writeInt(likeCount);
        dest.writeInt(shareCount);
        dest.writeByte(likedByUser ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ResultLikePost> CREATOR = new Creator<ResultLikePost>() {
        @Override
        public ResultLikePost createFromParcel(Parcel in) {
            return new ResultLikePost(in);
        }

        @Override
        public ResultLikePost[] newArray(int size) {
            return new ResultLikePost[size];
        }
    };
}
