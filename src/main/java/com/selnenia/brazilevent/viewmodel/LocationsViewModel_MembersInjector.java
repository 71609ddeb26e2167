/*
 * Fills a LocationsViewModel's mManagerAPI and mDatabaseManger from two providers. injectMembers
 * calls get() on each provider every time it runs, so whether the same objects are reused depends
 * on the providers. Each of the two static methods assigns just one field on a given instance,
 * without the null check.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsViewModel_MembersInjector implements MembersInjector<LocationsViewModel> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public LocationsViewModel_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider, Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  public static MembersInjector<LocationsViewModel> create(
      Provider<ManagerAPI> mManagerAPIProvider, Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new LocationsViewModel_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(LocationsViewModel instance) {
    // A null instance throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned in this order from fresh provider calls, and any values already set
    // by the constructor are replaced.
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  public static void injectMManagerAPI(
      LocationsViewModel instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      LocationsViewModel instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
