package com.selnenia.brazilevent.data.model.Result.diastoken;

/**
 * Answer of the token refresh call.
 */
public class RefreshToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
