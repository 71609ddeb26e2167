/*
 * Adapts the module's provideContext method to Dagger's Factory interface, so a component can
 * request the Context through get().
 */
package com.selnenia.brazilevent.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's Application as the @ApplicationContext Context on every get().
 */
public final class ModuleApplication_ProvideContextFactory implements Factory<Context> {
  private final ModuleApplication module;

  public ModuleApplication_ProvideContextFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from provideContext throws a NullPointerException with this message instead of being
    // injected as null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ModuleApplication module) {
    return new ModuleApplication_ProvideContextFactory(module);
  }
}
