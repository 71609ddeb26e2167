/*
 * Fills a CommentsActivity's view model field. Create or the constructor stores the provider, and
 * each later injectMembers call reads from it. No other state is kept, so one injector can serve
 * any number of activities.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelAgenda field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<ViewModelAgenda> mViewModelAgendaProvider;

  public CommentsActivity_MembersInjector(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    this.mViewModelAgendaProvider = mViewModelAgendaProvider;
  }

  public static MembersInjector<CommentsActivity> create(Provider<ViewModelAgenda> mViewModelAgendaProvider) {
    return new CommentsActivity_MembersInjector(mViewModelAgendaProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // A null activity is rejected here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelAgenda = mViewModelAgendaProvider.get();
  }
}
