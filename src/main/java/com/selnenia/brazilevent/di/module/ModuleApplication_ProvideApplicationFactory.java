package com.selnenia.brazilevent.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application the module was built with; the same instance on every get().
 */
public final class ModuleApplication_ProvideApplicationFactory implements Factory<Application> {
  private final ModuleApplication module;

  public ModuleApplication_ProvideApplicationFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ModuleApplication module) {
    return new ModuleApplication_ProvideApplicationFactory(module);
  }
}
