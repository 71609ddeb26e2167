/*
 * Dagger members injector that fills ViewModelAppDetails' two injected fields, the ManagerAPI and
 * the DatabaseManger, from providers. injectMembers calls get() on both providers each time it
 * runs and assigns the results. The static inject methods set one field each for callers that need
 * only that field. The fields are package-private, so this class must stay in the view model's
 * package.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelAppDetails_MembersInjector implements MembersInjector<ViewModelAppDetails> {
    private final Provider<ManagerAPI> mManagerAPIProvider;

    private final Provider<DatabaseManger> mDatabaseMangerProvider;

    public ViewModelAppDetails_MembersInjector(
            Provider<ManagerAPI> mManagerAPIProvider, Provider<DatabaseManger> mDatabaseMangerProvider) {
        this.mManagerAPIProvider = mManagerAPIProvider;
        this.mDatabaseMangerProvider = mDatabaseMangerProvider;
    }

    public static MembersInjector<ViewModelAppDetails> create(
            Provider<ManagerAPI> mManagerAPIProvider, Provider<DatabaseManger> mDatabaseMangerProvider) {
        return new ViewModelAppDetails_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
    }

    @Override
    public void injectMembers(ViewModelAppDetails instance) {
        // A null instance fails at once with a descriptive NullPointerException instead of at the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mManagerAPI = mManagerAPIProvider.get();
        instance.mDatabaseManger = mDatabaseMangerProvider.get();
    }

    public static void injectMManagerAPI(
            ViewModelAppDetails instance, Provider<ManagerAPI> mManagerAPIProvider) {
        instance.mManagerAPI = mManagerAPIProvider.get();
    }

    public static void injectMDatabaseManger(
            ViewModelAppDetails instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
        instance.mDatabaseManger = mDatabaseMangerProvider.get();
    }
}
