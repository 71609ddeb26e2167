/*
 * Forwards a user flow name to Crittercism to begin, end, cancel or fail that flow; the call that
 * closes a flow must reuse the name it began with.
 */
package com.selnenia.brazilevent.util;

import com.crittercism.app.Crittercism;

public class MonitorUtil {

    public static void logMonitoringStartEvent(String userFlowName){
        Crittercism.beginUserflow(userFlowName);
    }

    public static void logMonitoringEndEvent(String userFlowName){
        Crittercism.endUserflow(userFlowName);
    }

    public static void logMonitoringCancelEvent(String userFlowName){
        Crittercism.cancelUserflow(userFlowName);
    }

    public static void logMonitoringFailEvent(String userFlowName){
        Crittercism.failUserflow(userFlowName);
    }
}
