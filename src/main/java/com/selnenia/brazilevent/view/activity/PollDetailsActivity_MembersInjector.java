/*
 * Supplies PollDetailsActivity with its ViewModelPoll by copying the value from a Provider into
 * the activity's package-visible field.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollDetailsActivity_MembersInjector implements MembersInjector<PollDetailsActivity> {
  private final Provider<ViewModelPoll> mViewModelPollProvider;

  public PollDetailsActivity_MembersInjector(Provider<ViewModelPoll> mViewModelPollProvider) {
    this.mViewModelPollProvider = mViewModelPollProvider;
  }

  public static MembersInjector<PollDetailsActivity> create(Provider<ViewModelPoll> mViewModelPollProvider) {
    return new PollDetailsActivity_MembersInjector(mViewModelPollProvider);
  }

  @Override
  public void injectMembers(PollDetailsActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }

  /**
   * Static form of the same assignment, with the provider passed in on each call.
   */
  public static void injectMViewModelPoll(PollDetailsActivity instance,
      Provider<ViewModelPoll> mViewModelPollProvider) {
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }
}
