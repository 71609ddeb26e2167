/*
 * Fills PollsActivity's view model field from a provider, either for a whole instance through
 * injectMembers or through the static helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollsActivity_MembersInjector implements MembersInjector<PollsActivity> {
  private final Provider<ViewModelPoll> mViewModelPollProvider;

  public PollsActivity_MembersInjector(Provider<ViewModelPoll> mViewModelPollProvider) {
    this.mViewModelPollProvider = mViewModelPollProvider;
  }

  public static MembersInjector<PollsActivity> create(
      Provider<ViewModelPoll> mViewModelPollProvider) {
    return new PollsActivity_MembersInjector(mViewModelPollProvider);
  }

  @Override
  public void injectMembers(PollsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one view model depends on
    // that provider's scope.
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }

  public static void injectMViewModelPoll(
      PollsActivity instance, Provider<ViewModelPoll> mViewModelPollProvider) {
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }
}
