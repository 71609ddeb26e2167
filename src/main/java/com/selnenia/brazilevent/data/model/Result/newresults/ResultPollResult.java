/*
 * Holds a poll's id, title, total vote count and options, and copies them through a Parcel. It has
 * ResultPoll's fields minus the end date, agenda and attachment.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The result of a poll: votes in total and per option.
 */
public class ResultPollResult implements Parcelable {
    private Integer id;
    private String title;
    /**
     * The total is an int stored apart from each option's own voteCount; nothing here checks that
     * they agree, for example options of 3 and 4 votes beside a total of 7.
     */
    private int voteCount;
    private List<PollOption> options;

    public ResultPollResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultPollResult(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        voteCount = in.readInt();
        // A null options list is written as a length of -1 and read back as null, not as an empty
        // list.
        options = in.createTypedArrayList(PollOption.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public List<PollOption> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeInt(voteCount);
        dest.writeTypedList(options);
    }

    public static final Creator<ResultPollResult> CREATOR = new Creator<ResultPollResult>() {
        @Override
        public ResultPollResult createFromParcel(Parcel in) {
            return new ResultPollResult(in);
        }

        @Override
        public ResultPollResult[] newArray(int size) {
            return new ResultPollResult[size];
        }
    };
}
