/*
 * Callback that receives a request's status code and message on success or failure.
 */
package com.selnenia.postinglibrary;

public interface NotificationTaskCompleted {
    void onNotificationSuccess(int responseCode, String responseMessage);
    void onNotificationFailure(int responseCode, String errorMessage);
}
