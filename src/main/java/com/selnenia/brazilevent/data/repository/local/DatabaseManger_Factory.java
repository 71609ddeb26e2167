/*
 * Dagger factory that builds a new DatabaseManger on every get(), taking the DatabaseInterface
 * from the injected provider each time. The static create() wraps a provider in this factory.
 */
package com.selnenia.brazilevent.data.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseManger_Factory implements Factory<DatabaseManger> {
  private final Provider<DatabaseInterface> databaseInterfaceProvider;

  public DatabaseManger_Factory(Provider<DatabaseInterface> databaseInterfaceProvider) {
    this.databaseInterfaceProvider = databaseInterfaceProvider;
  }

  @Override
  public DatabaseManger get() {
    return new DatabaseManger(databaseInterfaceProvider.get());
  }

  public static Factory<DatabaseManger> create(Provider<DatabaseInterface> databaseInterfaceProvider) {
    return new DatabaseManger_Factory(databaseInterfaceProvider);
  }
}
