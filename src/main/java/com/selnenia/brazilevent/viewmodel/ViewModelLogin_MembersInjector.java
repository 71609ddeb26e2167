/*
 * Assigns a ViewModelLogin's ManagerAPI and DatabaseManger fields from two providers held since
 * construction. injectMembers sets both at once, and the static methods set a single field from a
 * provider given by the caller. Each assignment calls get() anew, so sharing of instances is
 * decided by the providers.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelLogin_MembersInjector implements MembersInjector<ViewModelLogin> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public ViewModelLogin_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  public static MembersInjector<ViewModelLogin> create(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new ViewModelLogin_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(ViewModelLogin instance) {
    // A null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order is fixed: mManagerAPI first, then mDatabaseManger; an exception from
    // the first provider leaves both fields unchanged.
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  /**
   * Sets mManagerAPI alone, without needing an instance of this injector.
   */
  public static void injectMManagerAPI(
      ViewModelLogin instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      ViewModelLogin instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
