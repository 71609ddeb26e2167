/*
 * Sets Glide's in-memory resource cache, bitmap pool and internal disk cache to one shared size
 * limit.
 */
package com.selnenia.brazilevent.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {

    private static final int MEMORY_CACHE_SIZE_MB = 30;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1024 * 1024 * 30 = 31,457,280 bytes. The product is computed in int before widening to
        // long, so it stays exact only up to 2047 MB.
        long diskCacheSize = 1024 * 1024 * MEMORY_CACHE_SIZE_MB; // 30 MB, shared by all three caches
        builder.setMemoryCache(new LruResourceCache(diskCacheSize));
        builder.setBitmapPool(new LruBitmapPool(diskCacheSize));
        // Places the disk cache in the app's internal cache directory with the same byte limit.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
    }
}
