/*
 * Response subclass whose result is an ArrayList of PostAgendaCommentsResult items; the getter
 * returns the stored list itself, null if never set.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.PostAgendaCommentsResult;

import java.util.ArrayList;

public class AgendaCommentsResponse extends Response {
    private ArrayList<PostAgendaCommentsResult> result;

    public ArrayList<PostAgendaCommentsResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<PostAgendaCommentsResult> result) {
        this.result = result;
    }
}
