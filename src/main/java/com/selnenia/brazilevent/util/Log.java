/*
 * Mirrors the static method names of android.util.Log, but every method body is empty and LOG is
 * never read, so calls print nothing.
 */
package com.selnenia.brazilevent.util;

/**
 * Logging facade; all output is disabled.
 */
public class Log {

    private static final boolean LOG = false;

    public static void v(String tag, String message) {
    }


    public static void i(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }
}
