/*
 * Adds nothing to CircleImageView; it has only the constructor that takes attributes, which
 * inflation from XML layouts uses.
 */
package com.selnenia.brazilevent.util.views;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round profile picture.
 */
public class ImageViewCircle extends CircleImageView {

    public ImageViewCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
