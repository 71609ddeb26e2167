/*
 * Exposes the AndroidViewModel given at construction as Dagger's AndroidViewModel binding, so
 * every injection receives that same instance.
 */
package com.selnenia.brazilevent.di.module;

import androidx.lifecycle.AndroidViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleViewModel {

    private final AndroidViewModel mBasePresenter;

    public ModuleViewModel(AndroidViewModel basePresenter) {
        mBasePresenter = basePresenter;
    }

    @Provides
    AndroidViewModel providePresenter() {
        return mBasePresenter;
    }
}
