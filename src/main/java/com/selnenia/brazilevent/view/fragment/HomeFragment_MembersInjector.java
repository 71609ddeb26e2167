/*
 * Sets HomeFragment's mViewModelHome from a Provider, calling get() on each injection. The
 * provider is fixed at construction, and create does the same as the constructor.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * It is Home fragment's dagger injector
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelHome> mViewModelHomeProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelHome> mViewModelHomeProvider) {
    this.mViewModelHomeProvider = mViewModelHomeProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelHome> mViewModelHomeProvider) {
    return new HomeFragment_MembersInjector(mViewModelHomeProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment throws before get() is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }

  /**
   * Does the same assignment as a static call with no null check, so a null instance fails at the
   * field write.
   */
  public static void injectMViewModelHome(HomeFragment instance,
      Provider<ViewModelHome> mViewModelHomeProvider) {
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }
}
