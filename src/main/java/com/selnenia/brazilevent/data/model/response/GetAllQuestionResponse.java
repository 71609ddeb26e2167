/*
 * Response whose result is an ArrayList of GetAllQuestionsResult items, returned by reference from
 * getResult and null until set.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;

import java.util.ArrayList;

public class GetAllQuestionResponse extends Response {
    private ArrayList<GetAllQuestionsResult> result;

    public ArrayList<GetAllQuestionsResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<GetAllQuestionsResult> result) {
        this.result = result;
    }
}
