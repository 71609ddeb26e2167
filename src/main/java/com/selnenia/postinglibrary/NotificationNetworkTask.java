/*
 * Runs one notification HTTP request off the main thread and reports the outcome to a listener.
 * The request token chosen at construction selects which NotificationHTTPManager call
 * doInBackground makes. onPostExecute then turns the returned NotificationResponse into a success
 * or failure callback on the main thread. The extra message is read only for user registration and
 * media download requests.
 */
package com.selnenia.postinglibrary;

import android.os.AsyncTask;

public class NotificationNetworkTask extends AsyncTask<Void, Void, NotificationResponse> {

    private String mRequestAPIToken;
    private NotificationHTTPManager mHttpManager;
    private NotificationTaskCompleted mListener;
    private String extraMessageToBePassed;

    protected NotificationNetworkTask(String requestAPIToken, NotificationHTTPManager httpManager, NotificationTaskCompleted listener) {
        this.mRequestAPIToken = requestAPIToken;
        this.mHttpManager = httpManager;
        this.mListener = listener;
    }

    protected NotificationNetworkTask(String requestAPIToken, NotificationHTTPManager httpManager, String extraMessageToBePassed, NotificationTaskCompleted listener) {
        this.mRequestAPIToken = requestAPIToken;
        this.mHttpManager = httpManager;
        this.mListener = listener;
        this.extraMessageToBePassed = extraMessageToBePassed;
    }


    @Override
    protected NotificationResponse doInBackground(Void... params) {
        NotificationResponse httpResponse;
        // A String switch compares with equals, so the token must match a constant exactly. A null
        // token throws NullPointerException, and an unknown token falls to the default case and
        // yields null.
        switch (mRequestAPIToken) {
            case AppConstants.OAuthTokenRequest:
                httpResponse = mHttpManager.getToken("");
                break;
            case AppConstants.RegisterUserRequest:
                httpResponse = mHttpManager.registerUserInfo(extraMessageToBePassed);
                break;
            case AppConstants.GetAllChannels:
                httpResponse = mHttpManager.getAllChannels();
                break;
            case AppConstants.SubscribeDeviceRequest:
                httpResponse = mHttpManager.subscribeToChannel();
                break;
            case AppConstants.UnsubscribeDeviceRequest:
                httpResponse = mHttpManager.unsubscribeDevice();
                break;
            case AppConstants.UnRegisterDeviceRequest:
                httpResponse = mHttpManager.unRegisterDevice();
                break;
            case AppConstants.GetAllMessages:
                httpResponse = mHttpManager.getAllMessages();
                break;
            case AppConstants.DownloadMedia:
                httpResponse = mHttpManager.getMediaFiles(extraMessageToBePassed);
                break;
            default:
                httpResponse = null;
                break;
        }
        return httpResponse;
    }

    @Override
    protected void onPostExecute(NotificationResponse responses) {
        if (responses != null) {
            // Only 200 and 201 count as success; for example, 204 or 404 both go to
            // onNotificationFailure with the server's code and body.
            if (responses.responseCode == 200 || responses.responseCode == 201) {
                mListener.onNotificationSuccess(responses.responseCode, responses.response);
            } else {
                mListener.onNotificationFailure(responses.responseCode, responses.response);
            }
        } else {
            // A null result, such as the one from an unknown token, is reported with code 1000 and
            // a fixed message.
            mListener.onNotificationFailure(1000, "Some Exception Happened");
        }
    }

}
