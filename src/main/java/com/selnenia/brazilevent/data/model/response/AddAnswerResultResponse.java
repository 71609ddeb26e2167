package com.selnenia.brazilevent.data.model.response;

/**
 * The answer returned after it is added.
 */
public class AddAnswerResultResponse {
    private String comment;

    public String getComment() {
        return comment;
    }
}
