/*
 * Fills the mViewModelExhibitors field of ExhibitorDetailsActivity from a Provider. injectMembers
 * throws NullPointerException for a null activity and otherwise assigns provider.get(); the static
 * injectMViewModelExhibitors makes the same assignment without the null check.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailsActivity_MembersInjector
    implements MembersInjector<ExhibitorDetailsActivity> {
  private final Provider<ViewModelExhibitors> mViewModelExhibitorsProvider;

  public ExhibitorDetailsActivity_MembersInjector(
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    this.mViewModelExhibitorsProvider = mViewModelExhibitorsProvider;
  }

  public static MembersInjector<ExhibitorDetailsActivity> create(
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    return new ExhibitorDetailsActivity_MembersInjector(mViewModelExhibitorsProvider);
  }

  @Override
  public void injectMembers(ExhibitorDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one instance depends on the
    // provider's scope.
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }

  public static void injectMViewModelExhibitors(
      ExhibitorDetailsActivity instance, Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }
}
