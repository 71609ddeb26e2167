/*
 * Creates ViewModelSecondarySplash instances for dependency injection, pairing a provider of the
 * Application with a members injector that fills the view model's injected fields.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelSecondarySplash_Factory implements Factory<ViewModelSecondarySplash> {
  private final MembersInjector<ViewModelSecondarySplash> viewModelSecondarySplashMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelSecondarySplash_Factory(
      MembersInjector<ViewModelSecondarySplash> viewModelSecondarySplashMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelSecondarySplashMembersInjector = viewModelSecondarySplashMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelSecondarySplash get() {
    // Each call builds a new view model from the provided Application, and that constructor
    // already injects itself. The members injector then runs over it, so the fields end up holding
    // the injector's provider values.
    return MembersInjectors.injectMembers(
        viewModelSecondarySplashMembersInjector,
        new ViewModelSecondarySplash(applicationProvider.get()));
  }

  public static Factory<ViewModelSecondarySplash> create(
      MembersInjector<ViewModelSecondarySplash> viewModelSecondarySplashMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelSecondarySplash_Factory(
        viewModelSecondarySplashMembersInjector, applicationProvider);
  }
}
