/*
 * Fills the activity's injected ViewModelAgenda field from a provider, either through the instance
 * method or through the static helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaDetailsActivity_MembersInjector implements MembersInjector<AgendaDetailsActivity> {
  /**
   * Each injection calls get() on this provider, so whether instances are shared depends on how
   * the provider is scoped.
   */
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public AgendaDetailsActivity_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<AgendaDetailsActivity> create(
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new AgendaDetailsActivity_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(AgendaDetailsActivity instance) {
    // A null activity fails fast here rather than with an unexplained NPE on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  /**
   * Static form with the same effect, taking the provider per call instead of using a stored one.
   */
  public static void injectMViewModelAgenda(
      AgendaDetailsActivity instance, Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
