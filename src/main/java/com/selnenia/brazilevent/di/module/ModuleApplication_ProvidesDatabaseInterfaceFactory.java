/*
 * Adapts ModuleApplication.providesDatabaseInterface to Dagger's Factory. get() pulls an
 * EventDatabase from its provider and asks the module for its DAO. This class caches nothing, so
 * the once-per-component behaviour of @Singleton is not supplied by it. create() stores the module
 * and provider for later calls.
 */
package com.selnenia.brazilevent.di.module;

import com.selnenia.brazilevent.data.repository.local.DatabaseInterface;
import com.selnenia.brazilevent.data.repository.local.EventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleApplication_ProvidesDatabaseInterfaceFactory implements Factory<DatabaseInterface> {
  private final ModuleApplication module;

  private final Provider<EventDatabase> supportDatabaseProvider;

  public ModuleApplication_ProvidesDatabaseInterfaceFactory(ModuleApplication module,
      Provider<EventDatabase> supportDatabaseProvider) {
    this.module = module;
    this.supportDatabaseProvider = supportDatabaseProvider;
  }

  @Override
  public DatabaseInterface get() {
    // Throws NullPointerException with this message if daoAccess yields null.
    return Preconditions.checkNotNull(
        module.providesDatabaseInterface(supportDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseInterface> create(ModuleApplication module,
      Provider<EventDatabase> supportDatabaseProvider) {
    return new ModuleApplication_ProvidesDatabaseInterfaceFactory(module, supportDatabaseProvider);
  }
}
