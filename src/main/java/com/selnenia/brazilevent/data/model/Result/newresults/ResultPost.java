/*
 * Holds one feed post (its id, text, timestamps, counts, like flag, author and attachments) and
 * copies them through a Parcel in a fixed order. The three counts and the like flag have setters,
 * so those four fields can change after the object is built. The id, text, timestamps, author and
 * attachments have no setter and keep the values they were read or parceled in with.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A post of the feed, with its author, attachments and counts.
 */
public class ResultPost implements Parcelable {
    private Integer id;
    private String content;
    private String createdOn;
    private String updatedOn;
    /**
     * Counts are primitive ints, so they read as 0 when unset and need no null check, unlike the
     * Integer counts in EventDateTrackAgenda.
     */
    private int likeCount;
    private int commentCount;
    private int shareCount;
    private boolean likedByUser;
    private User user;
    private List<PostResource> resources;

    public ResultPost() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultPost(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        content = in.readString();
        createdOn = in.readString();
        updatedOn = in.readString();
        likeCount = in.readInt();
        commentCount = in.readInt();
        shareCount = in.readInt();
        likedByUser = in.readByte() != 0;
        user = in.readParcelable(User.class.getClassLoader());
        resources = in.createTypedArrayList(PostResource.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Stores the value as given, with no range check, so a negative count is kept; likedByUser is
     * not updated along with it.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public User getUser() {
        return user;
    }

    public List<PostResource> getResources() {
        return resources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(content);
        dest.writeString(createdOn);
        dest.writeString(updatedOn);
        // The three ints go out in the order like, comment, share and must come back in that
        // order, since a mismatch reads without error but swaps the counts.
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(shareCount);
        dest.writeByte(likedByUser ? (byte) 1 : (byte) 0);
        // The author is written with its class name and then User's own fields; null is allowed
        // and reads back as null.
        dest.writeParcelable(user, flags);
        dest.writeTypedList(resources);
    }

    public static final Creator<ResultPost> CREATOR = new Creator<ResultPost>() {
        @Override
        public ResultPost createFromParcel(Parcel in) {
            return new ResultPost(in);
        }

        @Override
        public ResultPost[] newArray(int size) {
            return new ResultPost[size];
        }
    };
}
