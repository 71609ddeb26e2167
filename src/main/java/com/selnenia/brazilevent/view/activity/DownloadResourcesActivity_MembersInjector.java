/*
 * A Dagger members injector that fills a DownloadResourcesActivity's mViewModelAgenda field from a
 * Provider. injectMembers rejects a null instance with a NullPointerException and then calls the
 * provider's get. The static injectMViewModelAgenda does the same assignment without the null
 * check.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadResourcesActivity_MembersInjector implements MembersInjector<DownloadResourcesActivity> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public DownloadResourcesActivity_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<DownloadResourcesActivity> create(
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new DownloadResourcesActivity_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(DownloadResourcesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two activities share one ViewModelAgenda
    // depends on the provider's scope.
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  public static void injectMViewModelAgenda(DownloadResourcesActivity instance,
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
