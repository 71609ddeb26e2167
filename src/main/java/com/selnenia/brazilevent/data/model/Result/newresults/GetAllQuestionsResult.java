/*
 * Holds one question's id, text, timestamps, author and answer count, and moves them through a
 * Parcel in a fixed field order shared by the constructor and writeToParcel.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question and its author; commentCount is its number of answers.
 */
public class GetAllQuestionsResult implements Parcelable {
    /**
     * id is a primitive int, so it defaults to 0 when never set and is parceled with writeInt;
     * commentCount is a boxed Integer that may be null and goes through writeValue instead.
     */
    private int id;
    private String content;
    /**
     * createdOn and updatedOn are kept as raw Strings; nothing here parses them, so their format
     * is whatever was stored.
     */
    private String createdOn;
    private String updatedOn;
    private User user;
    private Integer commentCount;

    public GetAllQuestionsResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected GetAllQuestionsResult(Parcel in) {
        id = in.readInt();
        content = in.readString();
        createdOn = in.readString();
        updatedOn = in.readString();
        // A null author is written and read back as null by writeParcelable and readParcelable.
        user = in.readParcelable(User.class.getClassLoader());
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public int getId() {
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

    public User getUser() {
        return user;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeString(createdOn);
        dest.writeString(updatedOn);
        dest.writeParcelable(user, flags);
        dest.writeValue(commentCount);
    }

    public static final Creator<GetAllQuestionsResult> CREATOR = new Creator<GetAllQuestionsResult>() {
        @Override
        public GetAllQuestionsResult createFromParcel(Parcel in) {
            return new GetAllQuestionsResult(in);
        }

        @Override
        public GetAllQuestionsResult[] newArray(int size) {
            return new GetAllQuestionsResult[size];
        }
    };
}
