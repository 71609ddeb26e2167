/*
 * Hands the Fragment given at construction to Dagger as its Fragment binding, returning that same
 * instance on every request.
 */
package com.selnenia.brazilevent.di.module;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ModuleFragment {

    private Fragment mFragment;

    public ModuleFragment(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return mFragment;
    }
}
