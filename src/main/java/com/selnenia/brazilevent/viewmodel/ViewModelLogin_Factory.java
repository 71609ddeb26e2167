/*
 * Produces a ViewModelLogin by constructing it with the provided Application and then running the
 * members injector over the new object. The create method and the constructor take the same two
 * arguments, and get() queries the Application provider on each call, so each call yields a new
 * ViewModelLogin.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelLogin_Factory implements Factory<ViewModelLogin> {
  private final MembersInjector<ViewModelLogin> viewModelLoginMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelLogin_Factory(
      MembersInjector<ViewModelLogin> viewModelLoginMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelLoginMembersInjector = viewModelLoginMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelLogin get() {
    // The constructor runs first and already injects its fields through the component; the members
    // injector then overwrites mManagerAPI and mDatabaseManger, and the same instance is returned.
    return MembersInjectors.injectMembers(
        viewModelLoginMembersInjector, new ViewModelLogin(applicationProvider.get()));
  }

  /**
   * Same as the constructor; nothing is fetched until get() is called.
   */
  public static Factory<ViewModelLogin> create(
      MembersInjector<ViewModelLogin> viewModelLoginMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelLogin_Factory(viewModelLoginMembersInjector, applicationProvider);
  }
}
