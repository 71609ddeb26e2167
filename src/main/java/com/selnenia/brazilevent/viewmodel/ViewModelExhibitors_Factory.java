/*
 * Builds ViewModelExhibitors objects for Dagger. get() takes the Application from its provider and
 * runs the constructor, which already injects itself. It then passes the new object to the members
 * injector, which assigns ManagerAPI and DatabaseManger a second time. create is a static shortcut
 * for the constructor.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelExhibitors_Factory implements Factory<ViewModelExhibitors> {
  private final dagger.MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelExhibitors_Factory(
      dagger.MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelExhibitorsMembersInjector = viewModelExhibitorsMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelExhibitors get() {
    // injectMembers returns the instance it received, so the caller gets the constructed and
    // injected view model.
    return MembersInjectors.injectMembers(
        viewModelExhibitorsMembersInjector, new ViewModelExhibitors(applicationProvider.get()));
  }

  public static Factory<ViewModelExhibitors> create(
      dagger.MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelExhibitors_Factory(viewModelExhibitorsMembersInjector, applicationProvider);
  }
}
