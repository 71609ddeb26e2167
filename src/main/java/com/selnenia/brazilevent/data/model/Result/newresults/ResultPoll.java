/*
 * Describes one poll: its id, title, end date, total votes, the agenda session it belongs to, an
 * optional attachment and its options. The whole object, including the nested EventDateTrackAgenda
 * with its speakers and resources, is copied through a Parcel in one order that the constructor
 * and writeToParcel share.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A poll, with its options and the agenda it belongs to.
 */
public class ResultPoll implements Parcelable {
    private Integer id;
    private String title;
    /**
     * endDate is a raw String; nothing here parses it or compares it with the current time.
     */
    private String endDate;
    private int voteCount;
    private EventDateTrackAgenda agenda;
    private PostResource resource;
    private List<PollOption> options;

    public ResultPoll() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultPoll(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        endDate = in.readString();
        voteCount = in.readInt();
        // agenda and resource are nested Parcelables, each written with its class name first, so
        // either may be null and come back as null; writing the agenda also writes every speaker
        // and resource inside it.
        agenda = in.readParcelable(EventDateTrackAgenda.class.getClassLoader());
        resource = in.readParcelable(PostResource.class.getClassLoader());
        options = in.createTypedArrayList(PollOption.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public EventDateTrackAgenda getAgenda() {
        return agenda;
    }

    public PostResource getResource() {
        return resource;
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
        dest.writeString(endDate);
        dest.writeInt(voteCount);
        dest.writeParcelable(agenda, flags);
        dest.writeParcelable(resource, flags);
        dest.writeTypedList(options);
    }

    public static final Creator<ResultPoll> CREATOR = new Creator<ResultPoll>() {
        @Override
        public ResultPoll createFromParcel(Parcel in) {
            return new ResultPoll(in);
        }

        @Override
        public ResultPoll[] newArray(int size) {
            return new ResultPoll[size];
        }
    };
}
