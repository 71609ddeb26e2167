package com.selnenia.brazilevent.data.model.Local;

/**
 * Push payload, parsed with Gson from the message's "payload" data. objectType 2 is a survey
 * and 3 a poll; objectId is that survey's or poll's id.
 */
public class Notification {
    private String message;
    private String title;
    private Integer type;
    private Integer objectType;
    private Integer objectId;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getObjectId() {
        return objectId;
    }
}
