/*
 * Holds the signed-in user's names, email, badge and directory ids, a source label and the
 * OAuthToken, all set one by one through setters.
 */
package com.selnenia.brazilevent.data.model.Result.diassession;

import com.selnenia.brazilevent.data.model.Result.diastoken.OAuthToken;

/**
 * The signed-in user's identity, built from the OAuth token and the user claims.
 */
public class SessionDetails {
    private String email;
    private String firstName;
    private String lastName;
    private String badgeId;
    private String adUserId;
    private String source;
    private OAuthToken oAuthToken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public String getAdUserId() {
        return adUserId;
    }

    public void setAdUserId(String adUserId) {
        this.adUserId = adUserId;
    }

    /**
     * source has a setter but no getter, so nothing in this class gives it back once set.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The getter and setter keep the lower-case o of the field name, so code that looks them up by
     * name must use getoAuthToken and setoAuthToken.
     */
    public OAuthToken getoAuthToken() {
        return oAuthToken;
    }

    public void setoAuthToken(OAuthToken oAuthToken) {
        this.oAuthToken = oAuthToken;
    }
}
