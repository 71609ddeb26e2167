/*
 * Adapts the module's provideHttpCache method to Dagger's Factory interface, fetching its
 * Application argument through a Provider on each get() rather than when the factory is built.
 */
package com.selnenia.brazilevent.di.module;

import android.app.Application;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls provideHttpCache with the Application from the provider. Not cached, so each get() makes
 * a new Cache over the same directory.
 */
public final class ModuleApplication_ProvideHttpCacheFactory implements Factory<Cache> {
  private final ModuleApplication module;

  /**
   * This provider is only called inside get(), so the Application is looked up when a Cache is
   * requested, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ModuleApplication_ProvideHttpCacheFactory(ModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A null Cache from provideHttpCache throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ModuleApplication module,
      Provider<Application> applicationProvider) {
    return new ModuleApplication_ProvideHttpCacheFactory(module, applicationProvider);
  }
}
