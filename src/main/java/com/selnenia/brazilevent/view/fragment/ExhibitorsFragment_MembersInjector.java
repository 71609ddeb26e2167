/*
 * Sets the fragment's mViewModelExhibitors field from a Provider, calling get() on each injection,
 * so the provider decides whether instances are shared. The provider is fixed at construction, and
 * create does the same as the constructor.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * It is exhibitors fragment's dagger injector
 */
public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  private final Provider<ViewModelExhibitors> mViewModelExhibitorsProvider;

  public ExhibitorsFragment_MembersInjector(Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    this.mViewModelExhibitorsProvider = mViewModelExhibitorsProvider;
  }

  public static MembersInjector<ExhibitorsFragment> create(
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    return new ExhibitorsFragment_MembersInjector(mViewModelExhibitorsProvider);
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    // A null fragment is rejected before the provider is touched, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }

  /**
   * Does the same assignment as a static call with no null check, so a null instance fails at the
   * field write.
   */
  public static void injectMViewModelExhibitors(ExhibitorsFragment instance,
      Provider<ViewModelExhibitors> mViewModelExhibitorsProvider) {
    instance.mViewModelExhibitors = mViewModelExhibitorsProvider.get();
  }
}
