package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a new comment on a post.
 */
public class RequestAddCommentOnPost {
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}
