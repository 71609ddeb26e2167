/*
 * Fills the activity's view model field from a Provider: the instance method and the static helper
 * both call get() on a provider and assign the result, so each injection stores whatever instance
 * that provider hands out.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakersAttendeesActivity_MembersInjector implements MembersInjector<SpeakersAttendeesActivity> {
  private final Provider<MoreViewModel> mMoreViewModelProvider;

  public SpeakersAttendeesActivity_MembersInjector(
      Provider<MoreViewModel> mMoreViewModelProvider) {
    this.mMoreViewModelProvider = mMoreViewModelProvider;
  }

  public static MembersInjector<SpeakersAttendeesActivity> create(
      Provider<MoreViewModel> mMoreViewModelProvider) {
    return new SpeakersAttendeesActivity_MembersInjector(mMoreViewModelProvider);
  }

  @Override
  public void injectMembers(SpeakersAttendeesActivity instance) {
    // A null activity fails here with a clear message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMoreViewModel = mMoreViewModelProvider.get();
  }

  /**
   * Static form that takes the provider as an argument on each call instead of using the one this
   * injector holds.
   */
  public static void injectMMoreViewModel(SpeakersAttendeesActivity instance,
      Provider<MoreViewModel> mMoreViewModelProvider) {
    instance.mMoreViewModel = mMoreViewModelProvider.get();
  }
}
