/*
 * One exhibitor on a day with its texts, images, like, comment and share counts, documents, booths
 * and venue. The Parcel constructor and writeToParcel handle the twelve fields in one order:
 * strings first, then the like flag as a byte, the counts through writeValue, the two typed lists
 * and the venue as a nested Parcelable. The like flag and the three counts have setters, so they
 * can be changed in place after parsing.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An exhibitor of a day. id is numeric text.
 */
public class EventDateExhibitor implements Parcelable {
    /**
     * Parsing it with Integer.parseInt throws NumberFormatException on text that is not a number,
     * including null.
     */
    private String id;
    private String name;
    private String description;
    private String bannerUrl;
    private String imageUrl;
    private boolean likedByUser;
    /**
     * Boxed counts, so a count the answer leaves out is null; adding 1 to a null count fails on
     * unboxing.
     */
    private Integer likeCount;
    private Integer commentCount;
    private Integer shareCount;
    private List<AgendaResource> agendaResources;
    private List<BoothName> boothNames;
    private EventVenue venue;

    public EventDateExhibitor() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventDateExhibitor(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        bannerUrl = in.readString();
        imageUrl = in.readString();
        likedByUser = in.readByte() != 0;
        // readValue matches writeValue and keeps null counts null; the three must stay in like,
        // comment, share order.
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        shareCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Typed lists pair with writeTypedList. AgendaResource and BoothName must be Parcelable,
        // and a null list reads back null.
        agendaResources = in.createTypedArrayList(AgendaResource.CREATOR);
        boothNames = in.createTypedArrayList(BoothName.CREATOR);
        // EventVenue is read as a nested Parcelable with its own class loader, and it is last in
        // both methods.
        venue = in.readParcelable(EventVenue.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLikedByUser() {
        return likedByUser;
    }

    /**
     * Changes only this copy; a copy passed elsewhere through a Parcel keeps the value it had when
     * written.
     */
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

    public List<AgendaResource> getAgendaResources() {
        return agendaResources;
    }

    public List<BoothName> getBoothNames() {
        return boothNames;
    }

    public EventVenue getVenue() {
        return venue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(bannerUrl);
        dest.writeString(imageUrl);
        dest.writeByte(likedByUser ? (byte) 1 : (byte) 0);
        dest.writeValue(likeCount);
        dest.writeValue(commentCount);
        dest.writeValue(shareCount);
        dest.writeTypedList(agendaResources);
        dest.writeTypedList(boothNames);
        dest.writeParcelable(venue, flags);
    }

    public static final Creator<EventDateExhibitor> CREATOR = new Creator<EventDateExhibitor>() {
        @Override
        public EventDateExhibitor createFromParcel(Parcel in) {
            return new EventDateExhibitor(in);
        }

        @Override
        public EventDateExhibitor[] newArray(int size) {
            return new EventDateExhibitor[size];
        }
    };
}
