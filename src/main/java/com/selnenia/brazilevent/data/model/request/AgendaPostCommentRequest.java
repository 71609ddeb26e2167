package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a new comment on an agenda or exhibitor. createdOn is a timestamp in milliseconds.
 */
public class AgendaPostCommentRequest {
    private String comment;
    private String createdOn;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
