/*
 * Adapts ModuleApplication.provideCallPublic to Dagger's Factory. Each get() pulls
 * SharedPreferences from its provider and calls the module method again, with nothing cached, so
 * each call builds a new "public" Retrofit client. create() only stores its arguments.
 * proxyProvideCallPublic calls the module directly and skips the null check done in get().
 */
package com.selnenia.brazilevent.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModuleApplication_ProvideCallPublicFactory implements Factory<Retrofit> {
  private final ModuleApplication module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ModuleApplication_ProvideCallPublicFactory(ModuleApplication module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCallPublic(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ModuleApplication module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ModuleApplication_ProvideCallPublicFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ModuleApplication#provideCallPublic(SharedPreferences)}. */
  public static Retrofit proxyProvideCallPublic(ModuleApplication instance,
      SharedPreferences sharedPreferences) {
    return instance.provideCallPublic(sharedPreferences);
  }
}
