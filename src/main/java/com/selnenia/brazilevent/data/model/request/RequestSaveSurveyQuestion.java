package com.selnenia.brazilevent.data.model.request;

import java.util.List;

/**
 * Body of a survey answer: the chosen option ids, or the free text.
 */
public class RequestSaveSurveyQuestion {
    private List<Integer> options;
    private String freeText;

    public void setOptions(List<Integer> options) {
        this.options = options;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }
}
