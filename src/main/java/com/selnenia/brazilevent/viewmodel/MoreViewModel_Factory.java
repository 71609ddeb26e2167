/*
 * Dagger factory that builds a MoreViewModel from a provided Application and then runs the members
 * injector on it; create is the static entry point the component uses.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final MembersInjector<MoreViewModel> moreViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  public MoreViewModel_Factory(
      MembersInjector<MoreViewModel> moreViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    this.moreViewModelMembersInjector = moreViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreViewModel get() {
    // Constructs first, because the constructor needs the Application. Field injection then runs
    // and overwrites the two fields the constructor's own component had already set.
    return MembersInjectors.injectMembers(
        moreViewModelMembersInjector, new MoreViewModel(applicationProvider.get()));
  }

  public static Factory<MoreViewModel> create(
      MembersInjector<MoreViewModel> moreViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    return new MoreViewModel_Factory(moreViewModelMembersInjector, applicationProvider);
  }
}
