/*
 * Fills GoogleMapActivity's mLocationsViewModel field from a LocationsViewModel provider, either
 * through an injector instance or through a static helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.LocationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapActivity_MembersInjector implements MembersInjector<GoogleMapActivity> {
  private final Provider<LocationsViewModel> mLocationsViewModelProvider;

  public GoogleMapActivity_MembersInjector(
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    this.mLocationsViewModelProvider = mLocationsViewModelProvider;
  }

  public static MembersInjector<GoogleMapActivity> create(
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    return new GoogleMapActivity_MembersInjector(mLocationsViewModelProvider);
  }

  @Override
  public void injectMembers(GoogleMapActivity instance) {
    // A null activity is rejected here; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether that yields a new or a shared view model
    // depends on how the provider is scoped.
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
  }

  public static void injectMLocationsViewModel(GoogleMapActivity instance,
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
  }
}
