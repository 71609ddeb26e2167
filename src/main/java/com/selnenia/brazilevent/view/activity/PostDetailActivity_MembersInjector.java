/*
 * Dagger member injector for PostDetailActivity. It holds a Provider of ViewModelHome and writes a
 * fresh get() result into the activity's package-visible mViewModelHome field, rejecting a null
 * activity with a NullPointerException. The static create and injectMViewModelHome offer the same
 * wiring without first holding an injector instance.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  private final Provider<ViewModelHome> mViewModelHomeProvider;

  public PostDetailActivity_MembersInjector(Provider<ViewModelHome> mViewModelHomeProvider) {
    this.mViewModelHomeProvider = mViewModelHomeProvider;
  }

  public static MembersInjector<PostDetailActivity> create(Provider<ViewModelHome> mViewModelHomeProvider) {
    return new PostDetailActivity_MembersInjector(mViewModelHomeProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }

  public static void injectMViewModelHome(PostDetailActivity instance,
      Provider<ViewModelHome> mViewModelHomeProvider) {
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }
}
