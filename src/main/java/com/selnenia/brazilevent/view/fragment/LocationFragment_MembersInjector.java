/*
 * Sets the two view-model fields of a LocationFragment from providers held since construction.
 * injectMembers fills both fields, while the static methods fill one field each from a provider
 * passed in; create only wraps the constructor.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationsViewModel> mLocationsViewModelProvider;

  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public LocationFragment_MembersInjector(
      Provider<LocationsViewModel> mLocationsViewModelProvider,
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mLocationsViewModelProvider = mLocationsViewModelProvider;
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationsViewModel> mLocationsViewModelProvider,
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new LocationFragment_MembersInjector(mLocationsViewModelProvider, mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Fails fast on a null fragment instead of writing the fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made for each injection, so whether fragments share an instance depends
    // on the provider's scope.
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  public static void injectMLocationsViewModel(
      LocationFragment instance, Provider<LocationsViewModel> mLocationsViewModelProvider) {
    instance.mLocationsViewModel = mLocationsViewModelProvider.get();
  }

  public static void injectMViewModelAgenda(
      LocationFragment instance, Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
