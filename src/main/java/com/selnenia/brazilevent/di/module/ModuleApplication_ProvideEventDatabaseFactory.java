/*
 * Adapts ModuleApplication.provideEventDatabase to Dagger's Factory. Each get() asks
 * contextProvider for the Application and calls the module method, so each call opens a new
 * encrypted Room instance with nothing cached here. create() only stores its arguments.
 * proxyProvideEventDatabase reaches the module directly and skips the null check.
 */
package com.selnenia.brazilevent.di.module;

import android.app.Application;

import com.selnenia.brazilevent.data.repository.local.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvideEventDatabaseFactory implements Factory<EventDatabase> {
  private final ModuleApplication module;

  private final Provider<Application> contextProvider;

  public ModuleApplication_ProvideEventDatabaseFactory(ModuleApplication module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabase get() {
    // A null database from the module throws NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNull(
        module.provideEventDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDatabase> create(ModuleApplication module,
      Provider<Application> contextProvider) {
    return new ModuleApplication_ProvideEventDatabaseFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ModuleApplication#provideEventDatabase(Application)}.
   */
  public static EventDatabase proxyProvideEventDatabase(ModuleApplication instance,
      Application application) {
    return instance.provideEventDatabase(application);
  }
}
