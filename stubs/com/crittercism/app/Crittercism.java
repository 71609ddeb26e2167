package com.crittercism.app;

/**
 * Stand-in for the Crittercism monitoring SDK, which no registry here serves; only the members this
 * app calls. The user flows it would report to the monitoring service are not recorded.
 */
public class Crittercism {

    public static void beginUserflow(String name) {
    }

    public static void endUserflow(String name) {
    }

    public static void cancelUserflow(String name) {
    }

    public static void failUserflow(String name) {
    }
}
