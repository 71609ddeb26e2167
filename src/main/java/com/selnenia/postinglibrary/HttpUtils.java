/*
 * Reads user identity values from the AirWatch SDK's custom settings into static fields that are
 * readable through static getters. The setters are instance methods that write those static
 * fields, so values parsed through any instance are seen everywhere. The getters return null until
 * getCustomData has stored a value.
 */
package com.selnenia.postinglibrary;

import android.content.Context;
import android.util.Log;

import com.airwatch.sdk.AirWatchSDKException;
import com.airwatch.sdk.SDKManager;
import com.airwatch.sdk.context.SDKContextManager;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private static SDKManager awSDKManager;
    private static final String TAG = HttpUtils.class.getName();


    private static String NAME, EMAIL, NTID, USERID, EMPLOYEEID;

    public static String getNAME() {
        return NAME;
    }

    public static String getEMAIL() {
        return EMAIL;
    }

    public static String getNTID() {
        return NTID;
    }

    public static String getUSERID() {
        return USERID;
    }

    public static String getEMPLOYEEID() {
        return EMPLOYEEID;
    }

    protected void setNAME(String nAME) {
        NAME = nAME;
    }

    protected void setEMAIL(String eMAIL) {
        EMAIL = eMAIL;
    }

    protected void setNTID(String nTID) {
        NTID = nTID;
    }

    protected void setUSERID(String uSERID) {
        USERID = uSERID;
    }

    protected void setEMPLOYEEID(String eMPLOYEEID) {
        EMPLOYEEID = eMPLOYEEID;
    }


    public void getCustomData(Context context) {
        try {
            awSDKManager = SDKManager.init(context);
            final String json_value = SDKContextManager.getSDKContext().getSDKConfiguration().getValue("CustomSettingsV2", "CustomSettings");
            // A null or blank configuration value is skipped, leaving any values stored earlier
            // unchanged.
            if (json_value != null && json_value.trim().length() > 0) {
                JSONObject jsonObject = new JSONObject(json_value);
                // optString returns an empty string for a missing key, so each field is updated
                // only when its entry is present and non-empty; an absent entry keeps the old
                // value.
                if (StringUtils.isNotEmpty(jsonObject.optString("mail"))) {
                    setEMAIL(jsonObject.optString("mail"));
                }
                // The name is stored only when both parts are present, joined by one space: first
                // name A and last name B give A B.
                if (StringUtils.isNotEmpty(jsonObject.optString("firstname")) && StringUtils.isNotEmpty(jsonObject.optString("lastname"))) {
                    setNAME(jsonObject.optString("firstname") + " " + jsonObject.optString("lastname"));
                }
                if (StringUtils.isNotEmpty(jsonObject.optString("username"))) {
                    setNTID(jsonObject.optString("username"));
                }
                if (StringUtils.isNotEmpty(jsonObject.optString("userid"))) {
                    setUSERID(jsonObject.optString("userid"));
                }
                if (StringUtils.isNotEmpty(jsonObject.optString("employeeid"))) {
                    setEMPLOYEEID(jsonObject.optString("employeeid"));
                }
            }
        } catch (AirWatchSDKException e) {
            // Errors are only logged and the method returns normally; since only the JSONObject
            // constructor can throw JSONException here, a malformed string changes no field.
            e.printStackTrace();
            Log.d(TAG, "Airwatch SDK Exception got occured, Contact Admin");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "Json Exception got occured please check it again");
        }
    }
}
