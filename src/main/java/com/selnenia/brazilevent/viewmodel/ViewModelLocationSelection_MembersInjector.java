/*
 * Fills the two dependency fields of a ViewModelLocationSelection, its ManagerAPI and its
 * DatabaseManger, from the providers captured at construction. injectMembers sets both fields in
 * one call, while each static inject method sets one field from a provider passed in directly.
 * Each assignment calls get() on its provider at that moment, so whether instances are shared
 * depends on the provider.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelLocationSelection_MembersInjector
    implements MembersInjector<ViewModelLocationSelection> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public ViewModelLocationSelection_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps both providers and fetches nothing
   * yet.
   */
  public static MembersInjector<ViewModelLocationSelection> create(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new ViewModelLocationSelection_MembersInjector(
        mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(ViewModelLocationSelection instance) {
    // Rejects a null target before either provider is queried, so no provider is consulted for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ManagerAPI is fetched and assigned before DatabaseManger; a failure in the first provider
    // leaves both fields untouched.
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  /**
   * Sets only mManagerAPI and ignores the injector's own providers, so it can be used without an
   * instance of this class.
   */
  public static void injectMManagerAPI(
      ViewModelLocationSelection instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      ViewModelLocationSelection instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
