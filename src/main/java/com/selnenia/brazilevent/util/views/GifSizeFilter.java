package com.selnenia.brazilevent.util.views;

import com.zhihu.matisse.filter.Filter;

/**
 * Limits for GIFs in the media picker: smallest width and height in pixels, largest size in bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
