/*
 * Builds ViewModelHome objects for Dagger. get() takes the Application from its provider and runs
 * the constructor, which injects itself. It then runs the members injector, which sets both fields
 * again. create simply wraps the constructor.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelHome_Factory implements Factory<ViewModelHome> {
  private final dagger.MembersInjector<ViewModelHome> viewModelHomeMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelHome_Factory(
      dagger.MembersInjector<ViewModelHome> viewModelHomeMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelHomeMembersInjector = viewModelHomeMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelHome get() {
    // The instance returned is the same one that was constructed, now with its fields injected a
    // second time.
    return MembersInjectors.injectMembers(
        viewModelHomeMembersInjector, new ViewModelHome(applicationProvider.get()));
  }

  public static Factory<ViewModelHome> create(
      dagger.MembersInjector<ViewModelHome> viewModelHomeMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelHome_Factory(viewModelHomeMembersInjector, applicationProvider);
  }
}
