/*
 * Response whose result is an ArrayList of GetAnswerResult items; getResult hands back the stored
 * list, null if never set.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.newresults.GetAnswerResult;

import java.util.ArrayList;

public class GetAllAnswerResponse extends Response {
    private ArrayList<GetAnswerResult> result;

    public ArrayList<GetAnswerResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<GetAnswerResult> result) {
        this.result = result;
    }
}
