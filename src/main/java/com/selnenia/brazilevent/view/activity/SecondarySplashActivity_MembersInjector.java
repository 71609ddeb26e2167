/*
 * Injects the splash view model into a SecondarySplashActivity. The injector holds only the
 * provider given to create or the constructor. The order is fixed: build the injector, then call
 * injectMembers on each activity, which checks for null before asking the provider.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelSecondarySplash field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class SecondarySplashActivity_MembersInjector implements MembersInjector<SecondarySplashActivity> {
  private final Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider;

  public SecondarySplashActivity_MembersInjector(Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider) {
    this.mViewModelSecondarySplashProvider = mViewModelSecondarySplashProvider;
  }

  public static MembersInjector<SecondarySplashActivity> create(Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider) {
    return new SecondarySplashActivity_MembersInjector(mViewModelSecondarySplashProvider);
  }

  @Override
  public void injectMembers(SecondarySplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private in this package for this to
    // compile.
    instance.mViewModelSecondarySplash = mViewModelSecondarySplashProvider.get();
  }
}
