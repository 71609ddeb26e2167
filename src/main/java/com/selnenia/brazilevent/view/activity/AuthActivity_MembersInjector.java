/*
 * Fills AuthActivity's injected field: a component passes an already created activity to
 * injectMembers, which assigns the field directly, so mViewModelLogin must stay visible within
 * this package.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelLogin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelLogin field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * This provider is held but not called until injectMembers runs, so no ViewModelLogin is built
   * when the injector is created.
   */
  private final Provider<ViewModelLogin> mViewModelLoginProvider;

  public AuthActivity_MembersInjector(Provider<ViewModelLogin> mViewModelLoginProvider) {
    this.mViewModelLoginProvider = mViewModelLoginProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<ViewModelLogin> mViewModelLoginProvider) {
    return new AuthActivity_MembersInjector(mViewModelLoginProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelLogin = mViewModelLoginProvider.get();
  }
}
