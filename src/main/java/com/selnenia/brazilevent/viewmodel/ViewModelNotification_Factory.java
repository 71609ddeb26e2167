package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces a ViewModelNotification by constructing it with the provided Application and passing it
 * through the members injector. Each get() call builds a new instance, and the Application
 * provider is queried every time. create and the constructor take identical arguments.
 */
public final class ViewModelNotification_Factory implements Factory<ViewModelNotification> {
  private final MembersInjector<ViewModelNotification> viewModelNotificationMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelNotification_Factory(
      MembersInjector<ViewModelNotification> viewModelNotificationMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelNotificationMembersInjector = viewModelNotificationMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelNotification get() {
    // The constructor already fills the fields through the component; the injector then replaces
    // them with values from its own providers before the instance is returned.
    return MembersInjectors.injectMembers(
        viewModelNotificationMembersInjector, new ViewModelNotification(applicationProvider.get()));
  }

  /**
   * Stores the two arguments only; no instance is built until get().
   */
  public static Factory<ViewModelNotification> create(
      MembersInjector<ViewModelNotification> viewModelNotificationMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelNotification_Factory(
        viewModelNotificationMembersInjector, applicationProvider);
  }
}
