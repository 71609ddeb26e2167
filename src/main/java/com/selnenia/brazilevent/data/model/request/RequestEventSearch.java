package com.selnenia.brazilevent.data.model.request;

/**
 * Body of the event search by app id.
 */
public class RequestEventSearch {
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
