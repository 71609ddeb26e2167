/*
 * Fills PollCompletedFragment's ViewModelPoll field from a Provider, either through an instance
 * made by create and run with injectMembers, or through the static injectMViewModelPoll. Each
 * injection calls get on the provider, and a null target is rejected before any field is set.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollCompletedFragment_MembersInjector implements MembersInjector<PollCompletedFragment> {
  private final Provider<ViewModelPoll> mViewModelPollProvider;

  public PollCompletedFragment_MembersInjector(Provider<ViewModelPoll> mViewModelPollProvider) {
    this.mViewModelPollProvider = mViewModelPollProvider;
  }

  public static MembersInjector<PollCompletedFragment> create(
      Provider<ViewModelPoll> mViewModelPollProvider) {
    return new PollCompletedFragment_MembersInjector(mViewModelPollProvider);
  }

  @Override
  public void injectMembers(PollCompletedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }

  public static void injectMViewModelPoll(PollCompletedFragment instance,
      Provider<ViewModelPoll> mViewModelPollProvider) {
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }
}
