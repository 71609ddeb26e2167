/*
 * Fills the activity's mViewModelExhibitors field from a Provider. injectMembers asks the provider
 * once per call and rejects a null activity with a NullPointerException. The static
 * injectMViewModelExhibitors does the same assignment without the null check.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorsCommentsActivity_MembersInjector implements MembersInjector<ExhibitorsCommentsActivity> {
  private final Provider<ViewModelExhibitors> mViewModelExhibitorsProvider;

  public ExhibitorsCommentsActivity_MembersInjector(
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    this.mViewModelExhibitorsProvider = mViewModelExhibitorsProvider;
  }

  public static MembersInjector<ExhibitorsCommentsActivity> create(
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    return new ExhibitorsCommentsActivity_MembersInjector(mViewModelExhibitorsProvider);
  }

  @Override
  public void injectMembers(ExhibitorsCommentsActivity instance) {
    // Fails before any assignment, so the provider is never asked for a value when the activity is
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }

  public static void injectMViewModelExhibitors(ExhibitorsCommentsActivity instance,
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }
}
