/*
 * Builds a LocationsViewModel on request. get() constructs it with the application from the
 * provider, then runs the members injector on it before returning it. Each get() call makes a new
 * instance, and create is a static shortcut for the constructor.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final MembersInjector<LocationsViewModel> locationsViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  public LocationsViewModel_Factory(
      MembersInjector<LocationsViewModel> locationsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    this.locationsViewModelMembersInjector = locationsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Members injection runs after the constructor, so the fields the constructor's own component
    // already set are assigned again here.
    return MembersInjectors.injectMembers(
        locationsViewModelMembersInjector, new LocationsViewModel(applicationProvider.get()));
  }

  public static Factory<LocationsViewModel> create(
      MembersInjector<LocationsViewModel> locationsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    return new LocationsViewModel_Factory(locationsViewModelMembersInjector, applicationProvider);
  }
}
