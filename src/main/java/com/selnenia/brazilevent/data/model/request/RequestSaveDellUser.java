/*
 * Request body carrying the user's profile and tokens. Every field has a setter and none has a
 * getter, so the values are read only by whatever serializes the object, and any field never set
 * stays null.
 */
package com.selnenia.brazilevent.data.model.request;

/**
 * Body that registers the signed-in user with the events API.
 */
public class RequestSaveDellUser {
    private String dellToken;
    private String designation;
    private String profileImage;
    private String profileUrl;
    private String email;
    private String firstName;
    private String lastName;
    private String dellNotificationUserId;

    /**
     * Each setter is a plain assignment with no trimming or checks, so callers must pass values
     * already in the form the server expects.
     */
    public void setDellToken(String dellToken) {
        this.dellToken = dellToken;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDellNotificationUserId(String dellNotificationUserId) {
        this.dellNotificationUserId = dellNotificationUserId;
    }
}
