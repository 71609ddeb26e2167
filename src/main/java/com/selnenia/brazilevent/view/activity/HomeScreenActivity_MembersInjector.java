/*
 * Fills HomeScreenActivity's mViewModelHome field from a ViewModelHome provider, either through an
 * injector instance or through a static helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<ViewModelHome> mViewModelHomeProvider;

  public HomeScreenActivity_MembersInjector(Provider<ViewModelHome> mViewModelHomeProvider) {
    this.mViewModelHomeProvider = mViewModelHomeProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(
      Provider<ViewModelHome> mViewModelHomeProvider) {
    return new HomeScreenActivity_MembersInjector(mViewModelHomeProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Null activities are rejected only here, not in the static helper below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must happen before init reads the exhibitor count and the locations flag from the view
    // model.
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }

  public static void injectMViewModelHome(HomeScreenActivity instance,
      Provider<ViewModelHome> mViewModelHomeProvider) {
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }
}
