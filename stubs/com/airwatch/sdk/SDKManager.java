package com.airwatch.sdk;

import android.content.Context;

/**
 * Stand-in for the AirWatch SDK (a device-management service), which no registry here serves;
 * only the members this app calls. There is no managing agent on this machine.
 */
public class SDKManager {

    private static SDKManager sInstance;

    public static synchronized SDKManager init(Context context) throws AirWatchSDKException {
        if (sInstance == null) {
            sInstance = new SDKManager();
        }
        return sInstance;
    }
}
