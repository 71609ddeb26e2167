/*
 * Exposes an answer's text, timestamps and author as read-only values; nothing in the class
 * assigns the private fields, so they stay null unless set reflectively.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

/**
 * An answer to a question, and its author.
 */
public class GetAnswerResult {
    private String comment;
    private String createdOn;
    private String updatedOn;
    private User user;

    public String getComment() {
        return comment;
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
}
