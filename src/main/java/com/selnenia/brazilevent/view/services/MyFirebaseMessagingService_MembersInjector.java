/*
 * Supplies the service's mViewModelNotification from a Provider. injectMembers calls get() on the
 * provider each time it runs and writes the result into the field. create only wraps the provider
 * in a new injector. The static injectMViewModelNotification makes the same assignment on a given
 * instance, without the null check.
 */
package com.selnenia.brazilevent.view.services;

import com.selnenia.brazilevent.viewmodel.ViewModelNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<ViewModelNotification> mViewModelNotificationProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<ViewModelNotification> mViewModelNotificationProvider) {
    this.mViewModelNotificationProvider = mViewModelNotificationProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<ViewModelNotification> mViewModelNotificationProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mViewModelNotificationProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // A null instance fails fast with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelNotification = mViewModelNotificationProvider.get();
  }

  public static void injectMViewModelNotification(
      MyFirebaseMessagingService instance,
      Provider<ViewModelNotification> mViewModelNotificationProvider) {
    instance.mViewModelNotification = mViewModelNotificationProvider.get();
  }
}
