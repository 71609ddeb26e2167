/*
 * Holds string constants for the notification library: a preference file name, a properties file
 * name, configuration key names, an error message, and the request tokens that choose which HTTP
 * call NotificationNetworkTask makes.
 */
package com.selnenia.postinglibrary;

public class AppConstants {
    /*Shared prefs File Name*/
    public static final String PREF_NAME = "AndroidKeyStore";

    /*Valued for getting message from Settings prop File*/
    public static final String propertyFileName = "notification_properties.properties";

    /*Config Keys*/
    public static final String clientId = "client_id";
    public static final String clientSecret = "client_secret";
    public static final String grantType = "grant_type";

    public static final String INST_ID = "instance_id";
    public static final String INVALID_AUTH = "Invalid Authentication";

    public static final String tokenURLName = "tokenURL";
    public static final String baseURLName = "baseURL";
    public static final String applicationId = "appId";
    public static final String insType = "instanceType";

    public static final String AUTH_TOKEN = "mAuthToken";

    /*HTTP Request Type*/
    public static final String OAuthTokenRequest = "OAuthTokenRequest";
    /**
     * Each request token is compared as an exact string against the case labels in
     * NotificationNetworkTask.doInBackground. A token passed by a caller must equal one of these
     * values, and a token that matches no label produces a null response and a failure callback.
     */
    public static final String RegisterUserRequest = "RegisterUser";
    public static final String SubscribeDeviceRequest = "SubscribeDevivce";
    public static final String GetAllChannels = "GetChannels";
    public static final String GetAllMessages = "GetMessages";
    public static final String DownloadMedia = "DownloadMedia";
    public static final String UnsubscribeDeviceRequest = "UnsubscribeDevivce";
    public static final String UnRegisterDeviceRequest = "UnRegisterDevivce";
}
