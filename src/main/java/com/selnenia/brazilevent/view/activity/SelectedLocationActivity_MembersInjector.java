/*
 * Sets the package-private mLocationsViewModel field of SelectedLocationActivity from a Provider.
 * injectMembers rejects a null activity with a NullPointerException before assigning, while the
 * static injectMLocationsViewModel helper assigns the same field without that check.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.LocationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedLocationActivity_MembersInjector implements MembersInjector<SelectedLocationActivity> {
  private final Provider<LocationsViewModel> mLocationsViewModelProvider;

  public SelectedLocationActivity_MembersInjector(
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    this.mLocationsViewModelProvider = mLocationsViewModelProvider;
  }

  public static MembersInjector<SelectedLocationActivity> create(
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    return new SelectedLocationActivity_MembersInjector(mLocationsViewModelProvider);
  }

  @Override
  public void injectMembers(SelectedLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so each activity receives whatever instance the Provider
    // returns at that moment.
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
  }

  public static void injectMLocationsViewModel(SelectedLocationActivity instance,
      Provider<LocationsViewModel> mLocationsViewModelProvider) {
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
  }
}
