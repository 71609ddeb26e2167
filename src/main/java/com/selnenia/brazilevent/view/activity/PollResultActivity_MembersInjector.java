/*
 * Fills PollResultActivity's mViewModelPoll field from a provider, calling get() anew each time.
 * This happens through injectMembers or through the static injectMViewModelPoll helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollResultActivity_MembersInjector
    implements MembersInjector<PollResultActivity> {
  private final Provider<ViewModelPoll> mViewModelPollProvider;

  public PollResultActivity_MembersInjector(Provider<ViewModelPoll> mViewModelPollProvider) {
    this.mViewModelPollProvider = mViewModelPollProvider;
  }

  public static MembersInjector<PollResultActivity> create(
      Provider<ViewModelPoll> mViewModelPollProvider) {
    return new PollResultActivity_MembersInjector(mViewModelPollProvider);
  }

  @Override
  public void injectMembers(PollResultActivity instance) {
    // A null activity is rejected with a NullPointerException; the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }

  public static void injectMViewModelPoll(
      PollResultActivity instance, Provider<ViewModelPoll> mViewModelPollProvider) {
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }
}
