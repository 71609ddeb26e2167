/*
 * Adapts ModuleApplication.providesIapiInterfacePublic to Dagger's Factory. The Provider<Retrofit>
 * field has no qualifier, so the provider handed to create decides which client backs the "public"
 * proxy. get() calls the module on every invocation and caches nothing.
 */
package com.selnenia.brazilevent.di.module;

import com.selnenia.brazilevent.data.repository.remote.IAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleApplication_ProvidesIapiInterfacePublicFactory implements Factory<IAPIInterface> {
  private final ModuleApplication module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleApplication_ProvidesIapiInterfacePublicFactory(ModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAPIInterface get() {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.providesIapiInterfacePublic(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAPIInterface> create(ModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleApplication_ProvidesIapiInterfacePublicFactory(module, retrofitProvider);
  }
}
