/*
 * Extends Response with a single AddAnswerResultResponse payload held in result, null until set.
 */
package com.selnenia.brazilevent.data.model.response;

public class AddAnswerResponse extends Response {
    private AddAnswerResultResponse result;

    public AddAnswerResultResponse getResult() {
        return result;
    }

    public void setResult(AddAnswerResultResponse result) {
        this.result = result;
    }
}
