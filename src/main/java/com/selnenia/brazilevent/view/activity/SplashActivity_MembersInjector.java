/*
 * Fills SplashActivity's two injected view-model fields from their providers. injectMembers sets
 * both in one call and rejects a null activity. Each static method sets one field without that
 * check. Every assignment calls the provider's get, so whether two activities share an instance
 * depends on how the provider is bound.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Both providers are fixed at construction and reused for every activity this injector fills.
   */
  private final Provider<ViewModelAppDetails> mViewModelAppDetailsProvider;

  private final Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider;

  public SplashActivity_MembersInjector(
      Provider<ViewModelAppDetails> mViewModelAppDetailsProvider,
      Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider) {
    this.mViewModelAppDetailsProvider = mViewModelAppDetailsProvider;
    this.mViewModelSecondarySplashProvider = mViewModelSecondarySplashProvider;
  }

  /**
   * Factory that does nothing more than call the constructor with the same two providers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelAppDetails> mViewModelAppDetailsProvider,
      Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider) {
    return new SplashActivity_MembersInjector(
        mViewModelAppDetailsProvider, mViewModelSecondarySplashProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails with NullPointerException before any field is touched, so a null activity never gets a
    // partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The app-details model is set first, then the secondary-splash model.
    instance.mViewModelAppDetails = mViewModelAppDetailsProvider.get();
    instance.mViewModelSecondarySplash = mViewModelSecondarySplashProvider.get();
  }

  public static void injectMViewModelAppDetails(
      SplashActivity instance, Provider<ViewModelAppDetails> mViewModelAppDetailsProvider) {
    instance.mViewModelAppDetails = mViewModelAppDetailsProvider.get();
  }

  public static void injectMViewModelSecondarySplash(
      SplashActivity instance,
      Provider<ViewModelSecondarySplash> mViewModelSecondarySplashProvider) {
    instance.mViewModelSecondarySplash = mViewModelSecondarySplashProvider.get();
  }
}
