/*
 * Adapts the module's provideGson method to Dagger's Factory interface, so each injection point
 * that asks for Gson goes through get().
 */
package com.selnenia.brazilevent.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new lenient, snake_case Gson through provideGson on every get(); nothing is cached.
 */
public final class ModuleApplication_ProvideGsonFactory implements Factory<Gson> {
  private final ModuleApplication module;

  public ModuleApplication_ProvideGsonFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null from provideGson throws a NullPointerException with this message instead of being
    // injected as null.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ModuleApplication module) {
    return new ModuleApplication_ProvideGsonFactory(module);
  }
}
