package com.emc.jni.securecred;

/**
 * The native calls of libSCHelperLib.so that SCHelper makes. The library is not part of this
 * source tree and can't be had here.
 */
public class SecureLib {

    public static native String read(String key, String defaultValue);

    public static native int getSize(String key, int defaultValue);
}
