/*
 * Creates a ViewModelPoll from the provided Application and then runs the members injector on it.
 * A new instance results from every get() call, which also queries the Application provider each
 * time. create mirrors the constructor.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelPoll_Factory implements Factory<ViewModelPoll> {
  private final MembersInjector<ViewModelPoll> viewModelPollMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelPoll_Factory(
      MembersInjector<ViewModelPoll> viewModelPollMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelPollMembersInjector = viewModelPollMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelPoll get() {
    // Construction already injects through the component; the injector then overwrites both fields
    // before the instance is returned.
    return MembersInjectors.injectMembers(
        viewModelPollMembersInjector, new ViewModelPoll(applicationProvider.get()));
  }

  /**
   * Keeps both arguments; nothing is built until get().
   */
  public static Factory<ViewModelPoll> create(
      MembersInjector<ViewModelPoll> viewModelPollMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelPoll_Factory(viewModelPollMembersInjector, applicationProvider);
  }
}
