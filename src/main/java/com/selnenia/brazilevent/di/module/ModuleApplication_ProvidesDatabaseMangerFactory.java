/*
 * Adapts ModuleApplication.providesDatabaseManger to Dagger's Factory. get() pulls the DAO from
 * its provider and wraps it in a new DatabaseManger on every call, with no caching in this class.
 * create() only stores the module and the provider, and no work happens until get() runs.
 */
package com.selnenia.brazilevent.di.module;

import com.selnenia.brazilevent.data.repository.local.DatabaseInterface;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvidesDatabaseMangerFactory implements Factory<DatabaseManger> {
  private final ModuleApplication module;

  private final Provider<DatabaseInterface> databaseInterfaceProvider;

  public ModuleApplication_ProvidesDatabaseMangerFactory(ModuleApplication module,
      Provider<DatabaseInterface> databaseInterfaceProvider) {
    this.module = module;
    this.databaseInterfaceProvider = databaseInterfaceProvider;
  }

  @Override
  public DatabaseManger get() {
    // A null DatabaseManger from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDatabaseManger(databaseInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseManger> create(ModuleApplication module,
      Provider<DatabaseInterface> databaseInterfaceProvider) {
    return new ModuleApplication_ProvidesDatabaseMangerFactory(module, databaseInterfaceProvider);
  }
}
