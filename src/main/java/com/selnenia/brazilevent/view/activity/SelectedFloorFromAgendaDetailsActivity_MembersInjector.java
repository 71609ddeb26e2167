/*
 * Fills the activity's mViewModelAgenda field from a Provider that is held for the injector's
 * lifetime. injectMembers and the static injectMViewModelAgenda both assign the result of a fresh
 * get() call, so repeated injection asks the provider again each time.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedFloorFromAgendaDetailsActivity_MembersInjector
        implements MembersInjector<SelectedFloorFromAgendaDetailsActivity> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public SelectedFloorFromAgendaDetailsActivity_MembersInjector(
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<SelectedFloorFromAgendaDetailsActivity> create(
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new SelectedFloorFromAgendaDetailsActivity_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(SelectedFloorFromAgendaDetailsActivity instance) {
    // A null instance is rejected before the provider is called, so get() runs only when there is
    // a target to assign.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  /**
   * Unlike injectMembers, this static form takes the provider per call and does no null check on
   * instance.
   */
  public static void injectMViewModelAgenda(
      SelectedFloorFromAgendaDetailsActivity instance,
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
