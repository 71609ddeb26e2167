/*
 * Dagger factory for ViewModelAgenda. get() builds the view model from the application given by
 * the provider, then runs the members injector on it, so mManagerAPI and mDatabaseManger are set
 * on the object it returns. create() only wraps the constructor, and each get() call yields a new
 * instance.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelAgenda_Factory implements Factory<ViewModelAgenda> {
    private final MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector;

    private final Provider<Application> applicationProvider;

    public ViewModelAgenda_Factory(
            MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector,
            Provider<Application> applicationProvider) {
        this.viewModelAgendaMembersInjector = viewModelAgendaMembersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelAgenda get() {
        // Construction has to come first, because the injector writes into an existing instance.
        return MembersInjectors.injectMembers(
                viewModelAgendaMembersInjector, new ViewModelAgenda(applicationProvider.get()));
    }

    public static Factory<ViewModelAgenda> create(
            MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector,
            Provider<Application> applicationProvider) {
        return new ViewModelAgenda_Factory(viewModelAgendaMembersInjector, applicationProvider);
    }
}
