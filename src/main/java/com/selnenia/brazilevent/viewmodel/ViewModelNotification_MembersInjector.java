/*
 * Sets the ManagerAPI and DatabaseManger fields of a ViewModelNotification from two providers held
 * since construction. injectMembers fills both fields in a fixed order, while each static method
 * fills one field from a provider passed by the caller. A provider's get() is called for every
 * assignment, so instance sharing depends on that provider.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelNotification_MembersInjector
    implements MembersInjector<ViewModelNotification> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public ViewModelNotification_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  public static MembersInjector<ViewModelNotification> create(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new ViewModelNotification_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(ViewModelNotification instance) {
    // Null targets are rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mManagerAPI is assigned before mDatabaseManger; if the first provider throws, neither field
    // changes.
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  /**
   * Sets mManagerAPI only, using the provider given here rather than the injector's own.
   */
  public static void injectMManagerAPI(
      ViewModelNotification instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      ViewModelNotification instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
