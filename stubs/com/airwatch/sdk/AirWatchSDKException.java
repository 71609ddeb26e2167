package com.airwatch.sdk;

/**
 * Stand-in for the AirWatch SDK (a device-management service), which no registry here serves;
 * only the members this app calls.
 */
public class AirWatchSDKException extends Exception {
}
