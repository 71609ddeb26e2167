package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a new answer to a question.
 */
public class RequestToAddAnswer {
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}
