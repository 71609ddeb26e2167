/*
 * Dagger factory for ViewModelAppDetails. get() builds the view model from the provided
 * application and then runs the members injector, so both injected fields are set on the object
 * returned. The static create() only wraps the constructor, and each get() call yields a new
 * instance.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelAppDetails_Factory implements Factory<ViewModelAppDetails> {
    private final MembersInjector<ViewModelAppDetails> viewModelAppDetailsMembersInjector;

    private final Provider<Application> applicationProvider;

    public ViewModelAppDetails_Factory(
            MembersInjector<ViewModelAppDetails> viewModelAppDetailsMembersInjector,
            Provider<Application> applicationProvider) {
        this.viewModelAppDetailsMembersInjector = viewModelAppDetailsMembersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelAppDetails get() {
        // Construction has to come first, because the injector writes into an existing instance.
        return MembersInjectors.injectMembers(
                viewModelAppDetailsMembersInjector, new ViewModelAppDetails(applicationProvider.get()));
    }

    public static Factory<ViewModelAppDetails> create(
            MembersInjector<ViewModelAppDetails> viewModelAppDetailsMembersInjector,
            Provider<Application> applicationProvider) {
        return new ViewModelAppDetails_Factory(viewModelAppDetailsMembersInjector, applicationProvider);
    }
}
