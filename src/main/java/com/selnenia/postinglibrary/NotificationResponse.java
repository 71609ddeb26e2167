/*
 * Holds an HTTP status code and a body string; the four-argument constructor builds the body as
 * JSON that combines a response with one extra value.
 */
package com.selnenia.postinglibrary;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse {
    public int responseCode;
    public String response;

    public NotificationResponse() {
    }

    public NotificationResponse(int responseCode, String response) {
        this.responseCode = responseCode;
        this.response = response;
    }

    public NotificationResponse(int responseCode, String stringValue, String response, boolean isDeviceMessage) {
        this.responseCode = responseCode;
        JSONObject jsonObject = new JSONObject();
        // Otherwise the body gets Token set to response and RegUser set to stringValue. For device
        // messages, response must be JSON and RegDevice is added to it; if parsing fails, the body
        // is {}.
        if (!isDeviceMessage) {
            try {
                jsonObject.put("Token", response);
                jsonObject.put("RegUser", stringValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject = new JSONObject(response);
                jsonObject.put("RegDevice", stringValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.response = jsonObject.toString();
    }
}
