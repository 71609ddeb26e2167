package com.selnenia.brazilevent.data.model.Result.diastoken;

/**
 * Answer of the OAuth token call; the tokens are in profile.
 */
public class OAuthToken {
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    /**
     * The access and refresh tokens.
     */
    public static class Profile {
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
