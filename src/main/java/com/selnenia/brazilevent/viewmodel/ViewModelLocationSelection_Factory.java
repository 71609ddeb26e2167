/*
 * Builds ViewModelLocationSelection objects for Dagger. get() takes the Application from its
 * provider and calls the constructor, which injects itself through its own component. It then
 * passes the object to the members injector, which sets the ManagerAPI and DatabaseManger fields
 * again. The static create method returns a factory holding the two given arguments.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelLocationSelection_Factory implements Factory<ViewModelLocationSelection> {
  private final dagger.MembersInjector<ViewModelLocationSelection> viewModelLocationSelectionMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelLocationSelection_Factory(
      dagger.MembersInjector<ViewModelLocationSelection> viewModelLocationSelectionMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelLocationSelectionMembersInjector = viewModelLocationSelectionMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelLocationSelection get() {
    // injectMembers returns the object it was given, so get() returns the fully injected view
    // model.
    return MembersInjectors.injectMembers(
        viewModelLocationSelectionMembersInjector, new ViewModelLocationSelection(applicationProvider.get()));
  }

  public static Factory<ViewModelLocationSelection> create(
      dagger.MembersInjector<ViewModelLocationSelection> viewModelLocationSelectionMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelLocationSelection_Factory(viewModelLocationSelectionMembersInjector, applicationProvider);
  }
}
