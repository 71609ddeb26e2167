/*
 * Adapts ModuleApplication.providesManagerApiPublic to Dagger's Factory. get() reads an
 * IAPIInterface from an unqualified provider, so the provider passed to create decides which proxy
 * the "public" ManagerAPI wraps. Every get() constructs a new wrapper, and this class caches
 * nothing.
 */
package com.selnenia.brazilevent.di.module;

import com.selnenia.brazilevent.data.repository.remote.IAPIInterface;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvidesManagerApiPublicFactory implements Factory<ManagerAPI> {
  private final ModuleApplication module;

  private final Provider<IAPIInterface> iapiInterfaceProvider;

  public ModuleApplication_ProvidesManagerApiPublicFactory(ModuleApplication module,
      Provider<IAPIInterface> iapiInterfaceProvider) {
    this.module = module;
    this.iapiInterfaceProvider = iapiInterfaceProvider;
  }

  @Override
  public ManagerAPI get() {
    // A null ManagerAPI from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesManagerApiPublic(iapiInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManagerAPI> create(ModuleApplication module,
      Provider<IAPIInterface> iapiInterfaceProvider) {
    return new ModuleApplication_ProvidesManagerApiPublicFactory(module, iapiInterfaceProvider);
  }
}
