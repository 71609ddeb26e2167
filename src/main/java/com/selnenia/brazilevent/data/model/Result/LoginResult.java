/*
 * Carries a login answer between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle authToken, channelId and user in the same order, or every later field
 * is read from the wrong bytes.
 */
package com.selnenia.brazilevent.data.model.Result;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.newresults.User;

/**
 * Result of LoginResponse: the session token, the notification channel and the user.
 */
public class LoginResult implements Parcelable {
    private String authToken;
    private Integer channelId;
    private User user;

    public LoginResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LoginResult(Parcel in) {
        authToken = in.readString();
        // readValue pairs with writeValue, which also records null, so a missing channel id comes
        // back null instead of 0.
        channelId = (Integer) in.readValue(Integer.class.getClassLoader());
        // User must itself be Parcelable; its class loader is passed so the nested object can be
        // rebuilt.
        user = in.readParcelable(User.class.getClassLoader());
    }

    public String getAuthToken() {
        return authToken;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authToken);
        dest.writeValue(channelId);
        dest.writeParcelable(user, flags);
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel in) {
            return new LoginResult(in);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
