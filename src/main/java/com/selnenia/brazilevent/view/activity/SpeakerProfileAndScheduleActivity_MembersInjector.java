/*
 * Sets the package-private mMoreViewModel field of SpeakerProfileAndScheduleActivity from a
 * Provider. injectMembers throws NullPointerException for a null activity before assigning, and
 * the static injectMMoreViewModel does the same assignment without that check. Each call takes the
 * value returned by get at that moment, so whether instances are shared depends on the Provider.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakerProfileAndScheduleActivity_MembersInjector implements MembersInjector<SpeakerProfileAndScheduleActivity> {
  private final Provider<MoreViewModel> mMoreViewModelProvider;

  public SpeakerProfileAndScheduleActivity_MembersInjector(
      Provider<MoreViewModel> mMoreViewModelProvider) {
    this.mMoreViewModelProvider = mMoreViewModelProvider;
  }

  public static MembersInjector<SpeakerProfileAndScheduleActivity> create(
      Provider<MoreViewModel> mMoreViewModelProvider) {
    return new SpeakerProfileAndScheduleActivity_MembersInjector(mMoreViewModelProvider);
  }

  @Override
  public void injectMembers(SpeakerProfileAndScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMoreViewModel = mMoreViewModelProvider.get();
  }

  public static void injectMMoreViewModel(SpeakerProfileAndScheduleActivity instance,
      Provider<MoreViewModel> mMoreViewModelProvider) {
    instance.mMoreViewModel = mMoreViewModelProvider.get();
  }
}
