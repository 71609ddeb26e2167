/*
 * Fills a ViewModelPoll's ManagerAPI and DatabaseManger fields from two providers held since
 * construction. injectMembers sets both in a fixed order, and each static method sets one field
 * from a caller-supplied provider. Every assignment calls get() on the provider, so sharing
 * follows the provider's own rules.
 */
package com.selnenia.brazilevent.viewmodel;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelPoll_MembersInjector implements MembersInjector<ViewModelPoll> {
  private final Provider<ManagerAPI> mManagerAPIProvider;

  private final Provider<DatabaseManger> mDatabaseMangerProvider;

  public ViewModelPoll_MembersInjector(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    this.mManagerAPIProvider = mManagerAPIProvider;
    this.mDatabaseMangerProvider = mDatabaseMangerProvider;
  }

  public static MembersInjector<ViewModelPoll> create(
      Provider<ManagerAPI> mManagerAPIProvider,
      Provider<DatabaseManger> mDatabaseMangerProvider) {
    return new ViewModelPoll_MembersInjector(mManagerAPIProvider, mDatabaseMangerProvider);
  }

  @Override
  public void injectMembers(ViewModelPoll instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mManagerAPI is set before mDatabaseManger; an exception from the first provider leaves both
    // unchanged.
    instance.mManagerAPI = mManagerAPIProvider.get();
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }

  /**
   * Sets mManagerAPI alone, independently of any injector instance.
   */
  public static void injectMManagerAPI(
      ViewModelPoll instance, Provider<ManagerAPI> mManagerAPIProvider) {
    instance.mManagerAPI = mManagerAPIProvider.get();
  }

  public static void injectMDatabaseManger(
      ViewModelPoll instance, Provider<DatabaseManger> mDatabaseMangerProvider) {
    instance.mDatabaseManger = mDatabaseMangerProvider.get();
  }
}
