/*
 * Adapts the module's provideSharedPreferences method to Dagger's Factory interface: get() first
 * takes the Application from its provider and then passes it in, so the Application binding must
 * be resolvable whenever preferences are requested.
 */
package com.selnenia.brazilevent.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls provideSharedPreferences with the Application from the provider; the framework returns the
 * same "prefs" instance each time.
 */
public final class ModuleApplication_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ModuleApplication module;

  /**
   * This provider is read on every get() and its result is never stored, so the factory keeps no
   * Application of its own.
   */
  private final Provider<Application> applicationProvider;

  public ModuleApplication_ProvideSharedPreferencesFactory(ModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null SharedPreferences from provideSharedPreferences throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ModuleApplication module,
      Provider<Application> applicationProvider) {
    return new ModuleApplication_ProvideSharedPreferencesFactory(module, applicationProvider);
  }
}
