/*
 * Holds one poll option's id, text, whether the user chose it and its vote count, and copies these
 * four fields through a Parcel in one fixed order.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An option of a poll. voteCount is filled in poll results.
 */
public class PollOption implements Parcelable {
    private Integer id;
    private String option;
    private boolean userChoice;
    /**
     * A primitive int, so an option without a count reads as 0 rather than null; it is written
     * with writeInt, unlike the nullable id, which uses writeValue.
     */
    private int voteCount;

    public PollOption() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PollOption(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        option = in.readString();
        // One byte holds userChoice: it is written as 1 or 0 and read as true for any nonzero
        // byte.
        userChoice = in.readByte() != 0;
        voteCount = in.readInt();
    }

    public Integer getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public boolean isUserChoice() {
        return userChoice;
    }

    public int getVoteCount() {
        return voteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(option);
        dest.writeByte(userChoice ? (byte) 1 : (byte) 0);
        dest.writeInt(voteCount);
    }

    public static final Creator<PollOption> CREATOR = new Creator<PollOption>() {
        @Override
        public PollOption createFromParcel(Parcel in) {
            return new PollOption(in);
        }

        @Override
        public PollOption[] newArray(int size) {
            return new PollOption[size];
        }
    };
}
