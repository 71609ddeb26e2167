/*
 * Read-only: with no setters or constructor arguments, the text, the creation time as sent and the
 * author User are set only when the answer is parsed into it.
 */
package com.selnenia.brazilevent.data.model.Result;

import com.selnenia.brazilevent.data.model.Result.newresults.User;

/**
 * One comment on an agenda or exhibitor.
 */
public class PostAgendaCommentsResult {
    private String comment;
    private String createdOn;
    private User createdBy;

    public String getComment() {
        return comment;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public User getCreatedBy() {
        return createdBy;
    }
}
