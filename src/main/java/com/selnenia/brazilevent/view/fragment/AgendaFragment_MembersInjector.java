/*
 * Dagger members injector that sets AgendaFragment's mViewModelAgenda from a provider. An instance
 * made by create does this in injectMembers, which throws NullPointerException for a null
 * fragment. The static injectMViewModelAgenda writes the field directly. A value is requested from
 * the provider on every call.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public AgendaFragment_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<AgendaFragment> create(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new AgendaFragment_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  public static void injectMViewModelAgenda(AgendaFragment instance,
      Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
