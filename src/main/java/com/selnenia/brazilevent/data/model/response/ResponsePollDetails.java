/*
 * Holds a single poll as its result through a plain getter and setter, and adds no parceling code
 * of its own.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;

public class ResponsePollDetails extends Response {
    private ResultPoll result;

    public ResultPoll getResult() {
        return result;
    }

    public void setResult(ResultPoll result) {
        this.result = result;
    }
}
