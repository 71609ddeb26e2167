/*
 * Connects Glide to the app's own module. Options are passed through to one MyAppGlideModule
 * instance, manifest module scanning is turned off, no modules are excluded, and request managers
 * are built as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.selnenia.brazilevent.view.GlideRequests;
import com.selnenia.brazilevent.view.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app module that Glide looks up by this name: it applies MyAppGlideModule's options and makes
 * Glide's request managers GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false keeps Glide from reading modules declared in the manifest.
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference matches the factory's build signature, so each request manager
        // Glide makes is a GlideRequests.
        return GlideRequests::new;
    }
}
