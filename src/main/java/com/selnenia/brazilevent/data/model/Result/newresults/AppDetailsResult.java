/*
 * Holds the splash image address from the app details answer.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

/**
 * Result of AppDetailsResponse.
 */
public class AppDetailsResult {
    private String splashUrl;

    public String getSplashUrl() {
        return splashUrl;
    }
}
