/*
 * Response subclass holding a single QuestionResult in result, null until set.
 */
package com.selnenia.brazilevent.data.model.response;

public class Questionresponse extends Response {
    private QuestionResult result;

    public QuestionResult getResult() {
        return result;
    }

    public void setResult(QuestionResult result) {
        this.result = result;
    }
}
