package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the Matisse media picker, which no registry here serves; only the members this app
 * calls.
 */
public enum MimeType {
    IMAGE("image/*"),
    VIDEO("video/*");

    final String mType;

    MimeType(String type) {
        mType = type;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
