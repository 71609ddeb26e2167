/*
 * Gives a VideoActivity its agenda view model, the same type CommentsActivity's injector supplies,
 * each from its own provider. The provider from create or the constructor is held in a final field
 * and read once per injectMembers call.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelAgenda field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public VideoActivity_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new VideoActivity_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // A null activity throws before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
