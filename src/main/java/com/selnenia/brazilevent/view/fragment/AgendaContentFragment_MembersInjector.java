/*
 * Dagger members injector that fills AgendaContentFragment's mViewModelAgenda from a provider. An
 * instance made by create does this in injectMembers, which throws NullPointerException for a null
 * fragment. The static injectMViewModelAgenda writes the field directly. Each call asks the
 * provider for a value.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaContentFragment_MembersInjector implements MembersInjector<AgendaContentFragment> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public AgendaContentFragment_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<AgendaContentFragment> create(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new AgendaContentFragment_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(AgendaContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }

  public static void injectMViewModelAgenda(AgendaContentFragment instance, Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
