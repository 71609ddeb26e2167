/*
 * Carries one agenda session (its text fields, counts, like state, speakers, resources, pin and a
 * start Date kept on the device) and copies all of it through a Parcel. The Parcel constructor and
 * writeToParcel handle the same eighteen fields in one fixed order, so adding or moving a field
 * means changing both at the same position. The date, like state, counts and start Date have
 * setters; the other fields have none.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A session of a track. startTime and endTime are timestamps in milliseconds, as text.
 */
public class EventDateTrackAgenda implements Parcelable {
    private Integer id;
    private String date;
    private String startTime;
    private String endTime;
    private String title;
    private String description;
    private String imageUrl;
    private String liveVideoUrl;
    private String agendaType;
    private boolean liveStatus;
    private boolean likedByUser;
    /**
     * The three counts are boxed Integers and may be null, unlike the int counts of ResultPost;
     * unboxing a null one throws NullPointerException.
     */
    private Integer likeCount;
    private Integer commentCount;
    private Integer shareCount;
    private List<User> speaker;
    private List<AgendaResource> agendaResources;
    private AgendaPin pin;
    /**
     * Start of the session, worked out on the device; not part of the JSON.
     */
    private transient Date agendaDateTime;

    public EventDateTrackAgenda() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventDateTrackAgenda(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        date = in.readString();
        // startTime and endTime are both Strings, so reading them in swapped order would not fail
        // but would silently exchange the two values; every String field here carries the same
        // risk.
        startTime = in.readString();
        endTime = in.readString();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        liveVideoUrl = in.readString();
        agendaType = in.readString();
        liveStatus = in.readByte() != 0;
        likedByUser = in.readByte() != 0;
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        shareCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so speaker
        // and agendaResources stay null rather than empty after a round trip; User and
        // AgendaResource must each expose a CREATOR.
        speaker = in.createTypedArrayList(User.CREATOR);
        agendaResources = in.createTypedArrayList(AgendaResource.CREATOR);
        // readParcelable returns null when writeParcelable was given null, so a session without a
        // pin stays without one.
        pin = in.readParcelable(AgendaPin.class.getClassLoader());
        // Although the field is transient, it still crosses a Parcel, because writeSerializable
        // serializes the Date value itself rather than this object; a null Date reads back as
        // null.
        agendaDateTime = (Date) in.readSerializable();
    }

    public Integer getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLiveVideoUrl() {
        return liveVideoUrl;
    }

    public String getAgendaType() {
        return agendaType;
    }

    public boolean isLiveStatus() {
        return liveStatus;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public List<User> getSpeaker() {
        return speaker;
    }

    public List<AgendaResource> getAgendaResources() {
        return agendaResources;
    }

    public AgendaPin getPin() {
        return pin;
    }

    public Date getAgendaDateTime() {
        return agendaDateTime;
    }

    public void setAgendaDateTime(Date agendaDateTime) {
        this.agendaDateTime = agendaDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(liveVideoUrl);
        dest.writeString(agendaType);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(liveStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(likedByUser ? (byte) 1 : (byte) 0);
        dest.writeValue(likeCount);
        dest.writeValue(commentCount);
        dest.writeValue(shareCount);
        dest.writeTypedList(speaker);
        dest.writeTypedList(agendaResources);
        dest.writeParcelable(pin, flags);
        dest.writeSerializable(agendaDateTime);
    }

    public static final Creator<EventDateTrackAgenda> CREATOR = new Creator<EventDateTrackAgenda>() {
        @Override
        public EventDateTrackAgenda createFromParcel(Parcel in) {
            return new EventDateTrackAgenda(in);
        }

        @Override
        public EventDateTrackAgenda[] newArray(int size) {
            return new EventDateTrackAgenda[size];
        }
    };
}
