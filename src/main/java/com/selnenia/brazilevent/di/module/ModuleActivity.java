/*
 * Supplies one Activity to Dagger under two bindings, the plain Activity and the @ActivityContext
 * Context, so injected code receives the same instance under either type.
 */
package com.selnenia.brazilevent.di.module;

import android.app.Activity;
import android.content.Context;

import com.selnenia.brazilevent.di.scopes.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleActivity {

    private final Activity mActivity;

    public ModuleActivity(Activity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
