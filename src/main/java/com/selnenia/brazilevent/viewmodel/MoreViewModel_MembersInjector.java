/*
 * Dagger members injector that assigns MoreViewModel's API and database fields from their
 * providers. injectMembers sets both fields together. The static helpers set one field each and
 * need no injector instance. Each assignment calls the provider's get, so the provider's scope
 * decides whether an instance is shared or new.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public MoreViewModel_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new MoreViewModel_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(MoreViewModel instance) {
    // Fails fast with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  /**
   * Static single-field form, for callers that inject one field at a time without building an
   * injector.
   */
  public static void injectMManagerAPI(
      MoreViewModel instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      MoreViewModel instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
