/*
 * Gson and Room both fill and read it through the plain getters and setters, with id as the
 * table's key, so two events with the same id cannot both be stored as rows. The venue list goes
 * through the class-level converters on every read and write.
 */
package com.selnenia.brazilevent.data.model.Result;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.selnenia.brazilevent.data.model.Local.Converters.VenueConverters;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;

import java.util.List;

/**
 * An event, as the API sends it and as the events_result table stores it. The venues are kept
 * as JSON text in one column.
 */
@Entity(tableName = "events_result")
@TypeConverters(VenueConverters.class)
public class EventDetails {
    /**
     * Boxed, so an event the answer sends without an id keeps null rather than 0.
     */
    @PrimaryKey
    private Integer id;
    private String title;
    private String splash;
    private String logo;
    private String banner;
    private String description;
    private Integer status;
    /**
     * Kept as the text the answer carries; no date parsing is done here.
     */
    private String createdOn;
    /**
     * Room and Gson take the column and key name from the field name, so renaming it changes both.
     * The accessors are isActive and setActive.
     */
    private boolean isActive;
    /**
     * Boxed counts: one the answer leaves out is null, not 0.
     */
    private Integer agendaCount;
    private Integer exhibitorCount;
    /**
     * Gson turns it into JSON on write and builds a new list on read, so the list read back is
     * never the instance that was saved.
     */
    private List<EventVenue> eventVenues;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public Integer getAgendaCount() {
        return agendaCount;
    }

    public void setAgendaCount(Integer agendaCount) {
        this.agendaCount = agendaCount;
    }

    public Integer getExhibitorCount() {
        return exhibitorCount;
    }

    public void setExhibitorCount(Integer exhibitorCount) {
        this.exhibitorCount = exhibitorCount;
    }

    public List<EventVenue> getEventVenues() {
        return eventVenues;
    }

    public void setEventVenues(List<EventVenue> eventVenues) {
        this.eventVenues = eventVenues;
    }
}
