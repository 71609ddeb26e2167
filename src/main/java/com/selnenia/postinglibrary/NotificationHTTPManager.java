/*
 * Talks to a notification REST service from an Android app: it fetches an access token with a form
 * POST, registers the user and then the device, subscribes and unsubscribes channels, deletes the
 * device instance, and lists channels, messages and media. Settings come from an asset properties
 * file through readPropertiesFile. The access token and the server-assigned instance id are kept
 * as files encrypted with Android Keystore RSA keys through encrypt and decrpyt. Each service
 * method reads the stored token and sends its request through commonNetworkCall; on a 401 whose
 * body contains "Invalid Authentication" it calls getToken with its own name, so that
 * returnFromTokenService can rerun it with a fresh token. The context, push token, channel data,
 * running flag and last media URL are static and shared by every instance, so a constructor must
 * set mContext before any other method runs, and the instance id used by the later calls exists
 * only after registerUserInfo gets a 200 from the device call.
 */
package com.selnenia.postinglibrary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;
import javax.security.auth.x500.X500Principal;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that handles API call methods
 */

public class NotificationHTTPManager {

    /**
     * Log tag for every message here; it is built from HttpUtils, so entries show under that
     * class's name.
     */
    private static final String TAG = HttpUtils.class.getCanonicalName();
    /**
     * Last URL given to getMediaFiles, kept so returnFromTokenService can repeat the download
     * after a token fetch; shared by all instances.
     */
    static String urlAppend = "";

    /**
     * Declaration of all Class Variables
     */

    static Context mContext;
    /**
     * Unlike the other fields this counter belongs to the instance; a replay started by getToken
     * runs on the same instance, so nested retries add to the same count.
     */
    int tokenCalledCount = 0;
    /**
     * Push token sent as "token" in the /store body; set by the three-argument constructor or from
     * the "fcmToken" key of registerUserInfo's custom JSON.
     */
    static String mFCMToken;
    /**
     * Channel ids for subscribeToChannel; a null or empty list makes it return a 500 response
     * without any network call.
     */
    static ArrayList<Integer> mChannels;
    /**
     * Channel for unsubscribeDevice; a value of 0 or less is sent as an empty string, and the
     * field is set back to 0 after each unsubscribe attempt that reaches its response handling.
     */
    static int mChannelId;
    /**
     * True while getToken has its POST in flight, including any replay it starts; calls to
     * getToken during that time skip the fetch and use the stored token.
     */
    static boolean isTokenServiceRunning;
    /**
     * Last custom JSON handed to registerUserInfo.
     */
    static String customString;

    /**
     * Constructor Of The Class
     *
     * @param context
     */
    public NotificationHTTPManager(Context context) {
        // mContext is static, so each new instance replaces the context that every instance uses
        // for assets, files and the keystore.
        this.mContext = context;
    }

    /**
     * Constructor Of The Class
     *
     * @param context
     */
    public NotificationHTTPManager(Context context, int channelId) {
        this.mContext = context;
        // Sets the channel that unsubscribeDevice sends.
        this.mChannelId = channelId;
    }

    /**
     * Constructor Of The Class
     *
     * @param context
     * @param fcmToken
     * @param authtoken
     */
    public NotificationHTTPManager(Context context, String fcmToken, String authtoken) {
        this.mContext = context;
        this.mFCMToken = fcmToken;
        // Storing a fixed value when no token is given means the "mAuthToken" key and file exist,
        // so decrpyt returns that text rather than an empty string.
        if (authtoken != null && !authtoken.isEmpty()) {
            encrypt(authtoken, "mAuthToken");
        } else {
            encrypt("DummyToken","mAuthToken");
        }
    }

    /**
     * Constructor Of The Class
     *
     * @param context
     * @param channels
     */
    public NotificationHTTPManager(Context context, ArrayList<Integer> channels) {
        this.mContext = context;
        // The list is kept by reference, so later changes by the caller show up in
        // subscribeToChannel.
        this.mChannels = channels;
    }

    /**
     * Method To Read The Values From NotificationProperties Properties File
     *
     * @param key
     * @return
     */
    protected static String readPropertiesFile(String key) {
        // Returns "" when the asset is missing, when the key is absent or when reading fails, so
        // callers cannot tell these cases apart; the file is reopened and parsed on every call,
        // e.g. four times per token fetch.
        String propertyValue = "";
        AssetManager assetManager = mContext.getAssets();
        try {
            // Listing the asset root first lets a missing file yield "" instead of an exception
            // from open.
            List<String> assetList = Arrays.asList(mContext.getResources().getAssets().list(""));
            if (assetList.contains("notification_properties.properties")) {
                Properties properties = new Properties();
                InputStream propertiesStream = assetManager.open("notification_properties.properties");
                try {
                    properties.load(propertiesStream);
                } finally {
                    // Closing in finally releases the asset stream even when load throws.
                    propertiesStream.close();
                }
                propertyValue = properties.getProperty(key, "");
            }
        } catch (IOException e) {
            Log.e("Error", e.getMessage());
        }
        return propertyValue;
    }

    /**
     * Method To Fetch Token From Authentication Service
     *
     * @param methodToForward
     * @return
     */
    protected NotificationResponse getToken(String methodToForward) {
        // Returns the token JSON, the result of the forwarded service method, or an error
        // response; a null or empty methodToForward means the caller only wants a token.
        NotificationResponse response = null;
        Log.d(TAG, "Token Service Running For--->" + tokenCalledCount);
        // The count rises by one per call and is reset here and whenever a token is fetched.
        // Starting at 0, calls one to three proceed and leave the count at 1, 2 and 3. Without a
        // fetch in between, the fourth call returns 401 and sets the count back to 0.
        if (tokenCalledCount > 2) {
            tokenCalledCount = 0;
            return new NotificationResponse(HttpURLConnection.HTTP_UNAUTHORIZED, "Invalid Authentication. Contact Administrator");
        }
        // No waiting happens here: while another fetch is in flight, the forwarded method runs at
        // once with whatever token is stored, and without a method name the stored token is
        // returned as an "access_token" JSON with status 200.
        if (isTokenServiceRunning) {
            tokenCalledCount++;
            Log.d(TAG, "Already A Task Is Running For Token -- " + "Method To Forward --- " + methodToForward);
            if (methodToForward != null && !methodToForward.isEmpty()) {
                // The null argument comes back only if the name matches no case in
                // returnFromTokenService.
                return returnFromTokenService(null, methodToForward);
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("access_token", decrpyt("mAuthToken"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new NotificationResponse(HttpURLConnection.HTTP_OK, jsonObject.toString());
            }
        } else {
            // The flag is set before the fetch and stays set through the replay below, which is
            // what sends nested 401 retries into the branch above.
            isTokenServiceRunning = true;
            tokenCalledCount++;
            HttpClient httpClient = null;
            HttpPost httpPost;
            HttpResponse httpResponse = null;
            String response1 = "";
            // Form fields are read from the properties file and joined as grant_type, client_id
            // and client_secret, in that order.
            String grantType = readPropertiesFile("grant_type");
            String clientID = readPropertiesFile("client_id");
            String clientSecret = readPropertiesFile("client_secret");
            // The pattern matches the scheme and host at the start of the URL; the replacement is
            // the system property's value, or "$0" when it is unset, which puts the matched text
            // back and leaves the URL as read.
            String tokenURL = readPropertiesFile("tokenURL").replaceFirst("^[a-z]+://[^/]+", System.getProperty("standin.url", "$0"));
            String urlParameters = "grant_type=" + grantType + "&client_id=" + clientID + "&client_secret=" + clientSecret;
            httpClient = new DefaultHttpClient();
            // The suffix is added only when the client already carries a user agent.
            if (httpClient.getParams().getParameter("http.useragent") != null) {
                HttpParams params = httpClient.getParams();
                params.setParameter("http.useragent", httpClient.getParams().getParameter("http.useragent").toString() + " AirWatch Browser");
            }
            httpPost = new HttpPost(tokenURL);
            // The body is form-encoded while the reply is asked for as JSON.
            httpPost.setHeader(HTTP.CONTENT_TYPE, "application/x-www-form-urlencoded");
            httpPost.setHeader("Accept", "application/json");
            try {
                HttpEntity entity = new StringEntity(urlParameters, "UTF8");
                httpPost.setEntity(entity);
                httpResponse = httpClient.execute(httpPost);
                // Only a 200 counts as success; any other status is returned with its code and
                // reason phrase.
                if (httpResponse.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
                    response1 = EntityUtils.toString(httpResponse.getEntity());
                    response = new NotificationResponse(httpResponse.getStatusLine().getStatusCode(), response1);
                    // A blank 200 body is returned as the reason phrase instead of being parsed.
                    if (response.response.trim().length() > 0) {
                        JSONObject jsonObject = new JSONObject(response.response);
                        // getString throws when "access_token" is absent; the catch below then
                        // reports 500, because the status received was 200.
                        String token = jsonObject.getString("access_token");
                        encrypt(token, "mAuthToken");
                        // Resetting the count before the replay bounds the retries: if the
                        // replayed call keeps getting 401, the nested getToken calls find the flag
                        // still set and replay again as the count reaches 1, 2 and 3, and the next
                        // one returns 401, so at most four replays follow one fetch.
                        tokenCalledCount = 0;
                        if (methodToForward != null && !methodToForward.isEmpty()) {
                            // The caller then receives the forwarded method's result in place of
                            // the token JSON.
                            response = returnFromTokenService(response, methodToForward);
                        }
                    } else {
                        response = new NotificationResponse(httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getReasonPhrase());
                    }
                } else {
                    Log.d(TAG, "Token Service Failed -- " + httpResponse.getStatusLine().getReasonPhrase());
                    response = new NotificationResponse(httpResponse.getStatusLine().getStatusCode(), httpResponse.getStatusLine().getReasonPhrase());
                }
            } catch (Exception e) {
                Log.d(TAG, "Token Service Exception -- " + e.getMessage());
                // httpResponse is set only after execute returns, so a connection failure gives
                // 500, and so does a parse failure after a 200.
                if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(httpResponse.getStatusLine().getStatusCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
            // These run after the try and catch, so the connection manager is shut down and the
            // flag cleared on both the success path and the caught-exception path.
            httpClient.getConnectionManager().shutdown();
            isTokenServiceRunning = false;
        }
        return response;
    }

    /**
     * Method To Register User User and Device Using Application Settings
     *
     * @param customData
     */
    protected NotificationResponse registerUserInfo(String customData) {
        customString = customData;
        HttpURLConnection conn = null;
        NotificationResponse response = null;
        HttpUtils httpUtils = new HttpUtils();
        // With custom JSON, missing keys become "" through optString, and the token read from it
        // is always stored, so a JSON without "mAuthToken" replaces the stored token with an empty
        // one.
        if (customString != null && !customString.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(customString);
                mFCMToken = jsonObject.optString("fcmToken");
                encrypt(jsonObject.optString("mAuthToken"), "mAuthToken");
                // Values set on this HttpUtils instance are read back below through its static
                // getters.
                httpUtils.setUSERID(jsonObject.optString("userID"));
                httpUtils.setNAME(jsonObject.optString("name"));
                httpUtils.setNTID(jsonObject.optString("ntID"));
                httpUtils.setEMAIL(jsonObject.optString("email"));
                httpUtils.setEMPLOYEEID(jsonObject.optString("badgeID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Without custom JSON, the user fields already held by HttpUtils are used;
            // getCustomData is called only while getNTID() returns null.
            if (HttpUtils.getNTID() == null) {
                httpUtils.getCustomData(mContext);
            }
        }
        // The token is read after any custom JSON has been stored, so the request uses the token
        // just written.
        String authToken = decrpyt("mAuthToken");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", HttpUtils.getUSERID());
            jsonObject.put("name", HttpUtils.getNAME());
            jsonObject.put("ntID", HttpUtils.getNTID());
            jsonObject.put("email", HttpUtils.getEMAIL());
            jsonObject.put("badgeID", HttpUtils.getEMPLOYEEID());
            Log.d(TAG, "Custom Setting---> " + jsonObject.toString());
            JSONObject tokenObject = new JSONObject();
            // This token JSON goes into the success response, so the caller gets the token that
            // the request used.
            tokenObject.put("access_token", authToken);
            conn = commonNetworkCall("/addUser", jsonObject.toString(), "POST", authToken);
            try {
                // Only 200 and 201 break out of the switch and go on to device registration; 401
                // and other codes return at once, so a failed user call never registers the
                // device.
                switch (conn.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                    case HttpURLConnection.HTTP_CREATED:
                        String responseString = parseReponse(conn.getInputStream());
                        response = new NotificationResponse(conn.getResponseCode(), responseString, tokenObject.toString(), false);
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(conn.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            // The forwarded "RegisterUser" reruns the whole user and device
                            // registration with custom data "", reusing the user fields held by
                            // HttpUtils; a 401 without that text returns null.
                            response = getToken("RegisterUser");
                        }
                        return response;
                    default:
                        String failureString = parseReponse(conn.getErrorStream());
                        Log.d(TAG, "Register User Service Failed -- " + failureString);
                        return new NotificationResponse(conn.getResponseCode(), failureString);
                }
                response = registerDeviceInfo(authToken, response);
            } catch (Exception e) {
                Log.d(TAG, "Register User Service Exception -- " + e.getMessage());
                if (conn != null && conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(conn.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
        }
        return response;
    }

    /**
     * Service To Register Device For The Service
     */

    private NotificationResponse registerDeviceInfo(String authToken, NotificationResponse notificationResponse) {
        String accessToken = decrpyt("mAuthToken");
        HttpURLConnection conn = null;
        // Starts as the user response, so paths that set nothing (a 401 without the expected text,
        // or an IOException or JSONException) return the user result unchanged.
        NotificationResponse response = notificationResponse;
        try {
            // If the package lookup fails, the empty PackageInfo leaves versionName null, and
            // JSONObject.put with a null value leaves "appVersion" out of the body.
            PackageInfo pInfo = new PackageInfo();
            try {
                pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Error", e.getMessage());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appID", readPropertiesFile("appId"));
            jsonObject.put("ntID", HttpUtils.getNTID());
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceType", Build.TYPE);
            jsonObject.put("os", "android");
            // Sent as a number, e.g. 30, while the other device fields are strings.
            jsonObject.put("osVersion", Build.VERSION.SDK_INT);
            Configuration config = mContext.getResources().getConfiguration();
            // The locale's country code, which can be "" when the locale names no country.
            String country = config.locale.getCountry();
            jsonObject.put("country", country);
            jsonObject.put("token", mFCMToken);
            jsonObject.put("appVersion", pInfo.versionName);
            jsonObject.put("instanceType", readPropertiesFile("instanceType"));
            conn = commonNetworkCall("/store", jsonObject.toString(), "POST", accessToken);
            try {
                switch (conn.getResponseCode()) {
                    // Only a 200 stores the instance id: "statusMessage" is read with optInt, so a
                    // value of 42 stores "42", while a missing or non-numeric value stores "0"; a
                    // 201 stores nothing and leaves any earlier id in place.
                    case HttpURLConnection.HTTP_OK:
                        String responseString = parseReponse(conn.getInputStream());
                        response = new NotificationResponse(conn.getResponseCode(), responseString, notificationResponse.response, true);
                        try {
                            JSONObject returnObject = new JSONObject(responseString);
                            int instance_id = returnObject.optInt("statusMessage");
                            // The id is kept as text and parsed back with Integer.parseInt by the
                            // subscribe, unsubscribe, delete and message calls.
                            encrypt(instance_id + "", "instance_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case HttpURLConnection.HTTP_CREATED:
                        response = new NotificationResponse(HttpURLConnection.HTTP_CREATED, parseReponse(conn.getInputStream()), notificationResponse.response, true);
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(conn.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            // This reruns registerUserInfo, so the user call is repeated before
                            // the device call.
                            response = getToken("RegisterUser");
                        }
                        break;
                    default:
                        String failureString = parseReponse(conn.getErrorStream());
                        Log.d(TAG, "Register Device Service Failed -- " + failureString);
                        response = new NotificationResponse(conn.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Register Device Service Exception -- " + e.getMessage());
                if (conn != null && conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(conn.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Service To Fetch All Channels Associated With AppID
     */

    protected NotificationResponse getAllChannels() {
        HttpURLConnection urlConnection = null;
        NotificationResponse response = null;
        String accessToken = decrpyt("mAuthToken");
        try {
            // GET /getappchannel/<appId>; on 200 only the "payload" field of the JSON body is
            // returned, as a string ("" when absent), and a body that is not JSON leaves the
            // result null.
            urlConnection = commonNetworkCall("/getappchannel/" + readPropertiesFile("appId"), "", "GET", accessToken);
            try {
                switch (urlConnection.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        String responseString = parseReponse(urlConnection.getInputStream());
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            response = new NotificationResponse(urlConnection.getResponseCode(), jsonObject.optString("payload"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(urlConnection.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            response = getToken("GetChannels");
                        }
                        break;
                    default:
                        String failureString = parseReponse(urlConnection.getErrorStream());
                        Log.d(TAG, "Get Channels Service Failed -- " + failureString);
                        response = new NotificationResponse(urlConnection.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Get Channels Service Exception -- " + e.getMessage());
                if (urlConnection != null && urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(urlConnection.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Service Used To Subscribe User Device To One Or More Channels
     */
    protected NotificationResponse subscribeToChannel() {
        HttpURLConnection urlConnection;
        NotificationResponse response = null;
        // The list check comes first, so no token or id is read when there is nothing to send.
        if (mChannels != null && mChannels.size() > 0) {
            String authToken = decrpyt("mAuthToken");
            String instance_id = decrpyt("instance_id");
            // An empty stored id, meaning nothing was stored or decryption failed, becomes 0.
            int id = Integer.parseInt(instance_id.isEmpty() ? "0" : instance_id);
            try {
                ArrayList<Integer> instances = new ArrayList<Integer>();
                instances.add(id);
                // For channels [3, 7] and instance 42 the body holds "channelId": [3,7] and
                // "instanceId": [42].
                JSONArray channelIDs = new JSONArray(mChannels);
                JSONArray instanceIDs = new JSONArray(instances);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("channelId", channelIDs);
                jsonObject.put("instanceId", instanceIDs);
                urlConnection = commonNetworkCall("/subscribe", jsonObject.toString(), "POST", authToken);
                try {
                    switch (urlConnection.getResponseCode()) {
                        case HttpURLConnection.HTTP_OK:
                            String responseString = parseReponse(urlConnection.getInputStream());
                            response = new NotificationResponse(urlConnection.getResponseCode(), responseString);
                            break;
                        case HttpURLConnection.HTTP_CREATED:
                            String createResponse = parseReponse(urlConnection.getInputStream());
                            response = new NotificationResponse(HttpURLConnection.HTTP_CREATED, createResponse);
                            break;
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            String errorString = parseReponse(urlConnection.getErrorStream());
                            if (errorString.contains("Invalid Authentication")) {
                                // The name must match a case in returnFromTokenService exactly,
                                // spelling included, or no replay happens.
                                response = getToken("SubscribeDevivce");
                            }
                            break;
                        default:
                            String failureString = parseReponse(urlConnection.getErrorStream());
                            Log.d(TAG, "Subscribe Channels Service Failed -- " + failureString);
                            response = new NotificationResponse(urlConnection.getResponseCode(), failureString);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Subscribe Channels Service Exception -- " + e.getMessage());
                    if (urlConnection != null && urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        response = new NotificationResponse(urlConnection.getResponseCode(), e.getMessage());
                    } else {
                        response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, "Channel List Cannot Be Null/Empty");
        }
        return response;
    }

    /**
     * Service Used To UnSubscribe User Device To One Or More Channels
     */

    protected NotificationResponse unsubscribeDevice() {
        HttpURLConnection urlConnection;
        NotificationResponse response = null;
        String authToken = decrpyt("mAuthToken");
        String instance_id = decrpyt("instance_id");
        int id = Integer.parseInt(instance_id.isEmpty() ? "0" : instance_id);
        try {
            ArrayList<Integer> instances = new ArrayList<Integer>();
            instances.add(id);
            JSONArray instanceIDs = new JSONArray(instances);
            JSONObject jsonObject = new JSONObject();
            // For mChannelId 5 the body holds "channelID": "5" as a string, and 0 or less gives
            // ""; the keys here are "channelID" and "instanceIDs", unlike the subscribe body.
            jsonObject.put("channelID", mChannelId > 0 ? String.valueOf(mChannelId) : "");
            jsonObject.put("instanceIDs", instanceIDs);
            // The channel is cleared after the response is handled, so a replay through getToken
            // sends the same channelID.
            urlConnection = commonNetworkCall("/unsubscribe", jsonObject.toString(), "POST", authToken);
            try {
                switch (urlConnection.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        String responseString = parseReponse(urlConnection.getInputStream());
                        response = new NotificationResponse(urlConnection.getResponseCode(), responseString);
                        break;
                    case HttpURLConnection.HTTP_CREATED:
                        String createResponse = parseReponse(urlConnection.getInputStream());
                        response = new NotificationResponse(HttpURLConnection.HTTP_CREATED, createResponse);
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(urlConnection.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            response = getToken("UnsubscribeDevivce");
                        }
                        break;
                    default:
                        String failureString = parseReponse(urlConnection.getErrorStream());
                        Log.d(TAG, "Unsubscribe Channels Service Failed -- " + failureString);
                        response = new NotificationResponse(urlConnection.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Unsubscribe Channels Service Exception -- " + e.getMessage());
                if (urlConnection != null && urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(urlConnection.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
            // The reset is skipped when a JSONException or IOException jumps to the outer catches.
            mChannelId = 0;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Service To UnRegister Device From The Server
     */

    protected NotificationResponse unRegisterDevice() {
        HttpURLConnection urlConnection;
        NotificationResponse response = null;
        String authToken = decrpyt("mAuthToken");
        String instance_id = decrpyt("instance_id");
        // Same id rule as subscribe: with no stored id the request goes to /deleteInstance/0, and
        // the stored id is not cleared after a successful delete.
        int id = Integer.parseInt(instance_id.isEmpty() ? "0" : instance_id);
        try {
            // Sent as GET with an empty body, so commonNetworkCall sets no Content-Type.
            urlConnection = commonNetworkCall("/deleteInstance/" + id, "", "GET", authToken);
            try {
                switch (urlConnection.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        String responseString = parseReponse(urlConnection.getInputStream());
                        response = new NotificationResponse(urlConnection.getResponseCode(), responseString);
                        break;
                    case HttpURLConnection.HTTP_CREATED:
                        String createResponse = parseReponse(urlConnection.getInputStream());
                        response = new NotificationResponse(HttpURLConnection.HTTP_CREATED, createResponse);
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(urlConnection.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            response = getToken("UnRegisterDevivce");
                        }
                        break;
                    default:
                        String failureString = parseReponse(urlConnection.getErrorStream());
                        Log.d(TAG, "Delete Device Service Failed -- " + failureString);
                        response = new NotificationResponse(urlConnection.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Delete Device Service Exception -- " + e.getMessage());
                if (urlConnection != null && urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(urlConnection.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Server To Fetch All The Messages Associated With The Device
     *
     * @return
     */
    protected NotificationResponse getAllMessages() {
        HttpURLConnection urlConnection;
        NotificationResponse response = null;
        String authToken = decrpyt("mAuthToken");
        String instance_id = decrpyt("instance_id");
        // With no stored id this asks for /getInstanceMessages/0.
        int id = Integer.parseInt(instance_id.isEmpty() ? "0" : instance_id);
        try {
            urlConnection = commonNetworkCall("/getInstanceMessages/" + id, "", "GET", authToken);
            try {
                switch (urlConnection.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        String responseString = parseReponse(urlConnection.getInputStream());
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            // As in getAllChannels, only "payload" is returned, and a non-JSON
                            // body leaves the result null.
                            response = new NotificationResponse(urlConnection.getResponseCode(), jsonObject.optString("payload"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(urlConnection.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            response = getToken("GetMessages");
                        }
                        break;
                    default:
                        String failureString = parseReponse(urlConnection.getErrorStream());
                        Log.d(TAG, "Get Messages Service Failed -- " + failureString);
                        response = new NotificationResponse(urlConnection.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Get Messages Service Exception -- " + e.getMessage());
                if (urlConnection != null && urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(urlConnection.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Service To Download Media/Attachment Sent With The Message
     *
     * @param url
     * @return
     */

    protected NotificationResponse getMediaFiles(String url) {
        // Saved before the request so a token refresh can replay this same download.
        urlAppend = url;
        URL myFileUrl = null;
        HttpsURLConnection conn;
        NotificationResponse response = null;
        String authToken = decrpyt("mAuthToken");
        try {
            // The URL is used as given, not joined to the base URL, and it must be https, since
            // the connection is cast to HttpsURLConnection.
            myFileUrl = new URL(url);
            conn = (HttpsURLConnection) myFileUrl.openConnection();
            // Unlike commonNetworkCall, only the bearer token is sent, with no Accept header.
            conn.setRequestProperty("Authorization", "Bearer " + authToken);
            conn.setRequestMethod("GET");
            conn.connect();
            try {
                switch (conn.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Bytes are read in 4096-byte chunks until read returns -1, then gathered
                        // into one array.
                        byte[] chunk = new byte[4096];
                        int bytesRead;
                        InputStream stream = conn.getInputStream();
                        while ((bytesRead = stream.read(chunk)) != -1) {
                            baos.write(chunk, 0, bytesRead);
                        }
                        byte[] image = baos.toByteArray();
                        // The bytes are returned as Arrays.toString text, e.g. {1, -1} becomes
                        // "[1, -1]", so the caller must parse that list back into bytes.
                        response = new NotificationResponse(conn.getResponseCode(), Arrays.toString(image));
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        String errorString = parseReponse(conn.getErrorStream());
                        if (errorString.contains("Invalid Authentication")) {
                            response = getToken("DownloadMedia");
                        }
                        break;
                    default:
                        String failureString = parseReponse(conn.getErrorStream());
                        Log.d(TAG, "Download Media Service Failed -- " + failureString);
                        response = new NotificationResponse(conn.getResponseCode(), failureString);
                }
            } catch (Exception e) {
                Log.d(TAG, "Get Messages Service Exception -- " + e.getMessage());
                if (conn != null && conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    response = new NotificationResponse(conn.getResponseCode(), e.getMessage());
                } else {
                    response = new NotificationResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e.getMessage());
                }
            }
        } catch (IOException mE) {
            mE.printStackTrace();
        }
        return response;
    }


    /**
     * Methods Return Appropriate Service When Token Is Fetched
     *
     * @param notificationResponse
     * @param methodToForward
     * @return
     */
    private NotificationResponse returnFromTokenService(NotificationResponse notificationResponse, String methodToForward) {
        // Starts as the given response, so a name matching no case returns it unchanged: null when
        // called from getToken's in-flight branch, the token response after a fetch.
        NotificationResponse response = notificationResponse;
        int action = -1;
        // Each name here must equal the string the caller passed to getToken, misspellings
        // included.
        switch (methodToForward) {
            case "RegisterUser":
                action = 0;
                break;
            case "SubscribeDevivce":
                action = 1;
                break;
            case "UnsubscribeDevivce":
                action = 2;
                break;
            case "UnRegisterDevivce":
                action = 3;
                break;
            case "GetChannels":
                action = 4;
                break;
            case "DownloadMedia":
                action = 5;
                break;
            case "GetMessages":
                action = 6;
                break;
        }
        switch (action) {
            case 0:
                // Custom data "" keeps registerUserInfo from parsing JSON again and overwriting
                // the token just fetched.
                response = registerUserInfo("");
                break;
            case 1:
                response = subscribeToChannel();
                break;
            case 2:
                response = unsubscribeDevice();
                break;
            case 3:
                response = unRegisterDevice();
                break;
            case 4:
                response = getAllChannels();
                break;
            case 5:
                // Repeats the last download with the URL saved by getMediaFiles.
                response = getMediaFiles(urlAppend);
                break;
            case 6:
                response = getAllMessages();
                break;
        }
        return response;
    }

    /**
     * Method To Parse Response
     *
     * @param responseStream
     * @return
     */
    protected String parseReponse(InputStream responseStream) {
        // A null stream, which getErrorStream can return, gives "".
        BufferedReader responseStreamReader = null;
        StringBuilder response = new StringBuilder();
        try {
            if (responseStream != null) {
                responseStreamReader = new BufferedReader(new InputStreamReader(responseStream, "utf-8"));
                String line = "";
                while ((line = responseStreamReader.readLine()) != null) {
                    // Lines are joined with no separator, so "a\nb" becomes "ab".
                    response.append(line);
                }
                responseStreamReader.close();
            }
        } catch (UnsupportedEncodingException e) {
            // On a read error the text gathered so far is returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response.toString();
    }

    /**
     * Single Method For All Common Network Calls
     *
     * @param urlAppend
     * @param customProperties
     * @param method
     * @param finalToken
     * @return
     */
    protected HttpsURLConnection commonNetworkCall(String urlAppend, String customProperties, String method, String finalToken) {
        HttpsURLConnection conn = null;
        try {
            // The base URL's scheme and host can be swapped through a system property in the same
            // way as in getToken, and the path is appended, e.g. "/store" or "/deleteInstance/0".
            URL myFileUrl = new URL(readPropertiesFile("baseURL").replaceFirst("^[a-z]+://[^/]+", System.getProperty("standin.https.url", "$0")) + urlAppend);
            conn = (HttpsURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            // Output is enabled only for methods other than GET.
            if (!method.equals("GET")) {
                conn.setDoOutput(true);
            }
            conn.setRequestProperty("Accept", "application/json");
            // Every request carries the bearer token, even an empty one, as "Bearer ".
            conn.setRequestProperty("Authorization", "Bearer " + finalToken);
            // Content-Type is set only when there is a body to write.
            if (customProperties != null && !customProperties.isEmpty()) {
                conn.setRequestProperty("Content-Type", "application/json");
            }
            conn.setRequestMethod(method);
            OutputStreamWriter writer;
            writer = new OutputStreamWriter(conn.getOutputStream());
            if (customProperties != null && !customProperties.isEmpty()) {
                writer.write(customProperties.toString());
            }
            writer.flush();
            // Closing the writer ends the body; the caller then reads the status with
            // getResponseCode.
            writer.close();
        } catch (MalformedURLException e) {
            // Errors are only logged and the connection is still returned, or null when the URL
            // could not be built or opened, which makes the callers' getResponseCode throw and be
            // reported as 500.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * Method To Encrypt The Value With An Android Keystore Key And Store It In A File Named After The Alias
     *
     * @param input
     */
    protected void encrypt(String input, String alias) {
        // The alias names both the keystore key pair and the file under getFilesDir(), e.g.
        // "mAuthToken" or "instance_id"; the key pair is made on first use and reused after that,
        // and each call overwrites the file.
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Keeping an existing pair means files written earlier under this alias stay readable.
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 1);
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // From API 23, KeyGenParameterSpec is used with PKCS1 padding to match the cipher
                // below; older versions use KeyPairGeneratorSpec with a 2048-bit key and a
                // certificate valid from now for one year.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    keyPairGenerator.initialize(new
                            KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build());
                } else {
                    keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(mContext)
                            .setAlias(alias)
                            .setKeyType("RSA")
                            .setKeySize(2048)
                            .setSubject(new X500Principal("CN=test"))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build());
                }
                keyPairGenerator.generateKeyPair();
            }
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            String fileName = mContext.getFilesDir().getAbsolutePath() + File.separator + alias;
            // RSA here encrypts a single block, so with a 2048-bit key the input can be at most
            // 256 - 11 = 245 UTF-8 bytes.
            Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Encryption uses the certificate's public key, so only the keystore's private key can
            // read the file back.
            inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
            CipherOutputStream cipherOutputStream = new CipherOutputStream(new FileOutputStream(fileName), inputCipher);
            cipherOutputStream.write(input.getBytes("UTF-8"));
            cipherOutputStream.close();
        } catch (KeyStoreException ez) {
            ez.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (CertificateException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method To Fetch The Values From The Keystore
     *
     * @param alias
     * @return
     */
    protected String decrpyt(String alias) {
        // Returns "" when no key exists for the alias, when the file is missing, or on any caught
        // failure; callers treat "" as no value, e.g. an empty instance id becomes 0.
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String fileName = mContext.getFilesDir().getAbsolutePath() + File.separator + alias;
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            // No key means encrypt never ran for this alias.
            if (privateKeyEntry == null) {
                return "";
            }
            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(fileName), output);
            // Bytes are read one at a time into a list and then copied into an array for UTF-8
            // decoding.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            try {
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
            } finally {
                cipherInputStream.close();
            }
            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }
            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Check if the device is a tablet
     *
     * @return true if tablet; false otherwise
     */
    private boolean isTablet() {
        // Masks the size bits of screenLayout; LARGE and the sizes above it count as tablets,
        // while NORMAL and SMALL do not.
        final int layout = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return (layout >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

}
