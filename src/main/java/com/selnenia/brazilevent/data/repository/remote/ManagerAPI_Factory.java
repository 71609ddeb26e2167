/*
 * Dagger factory that builds a new ManagerAPI on each get() call, passing in the IAPIInterface its
 * provider returns at that moment. The static create() wraps a provider in this factory.
 */
package com.selnenia.brazilevent.data.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAPI_Factory implements Factory<ManagerAPI> {
  private final Provider<IAPIInterface> apiInterfaceProvider;

  public ManagerAPI_Factory(Provider<IAPIInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ManagerAPI get() {
    return new ManagerAPI(apiInterfaceProvider.get());
  }

  public static Factory<ManagerAPI> create(Provider<IAPIInterface> apiInterfaceProvider) {
    return new ManagerAPI_Factory(apiInterfaceProvider);
  }
}
