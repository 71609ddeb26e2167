/*
 * Gives a CreatePostActivity its home view model. The provider passed to create or the constructor
 * is kept, and injectMembers asks it once per call.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelHome field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<ViewModelHome> mViewModelHomeProvider;

  /**
   * The provider is not checked here, so a null one fails only later, when injectMembers calls
   * get().
   */
  public CreatePostActivity_MembersInjector(Provider<ViewModelHome> mViewModelHomeProvider) {
    this.mViewModelHomeProvider = mViewModelHomeProvider;
  }

  public static MembersInjector<CreatePostActivity> create(Provider<ViewModelHome> mViewModelHomeProvider) {
    return new CreatePostActivity_MembersInjector(mViewModelHomeProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly needs it to be non-private and in this package.
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }
}
