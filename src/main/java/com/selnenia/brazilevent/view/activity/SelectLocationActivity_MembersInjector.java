/*
 * Supplies SelectLocationActivity with its location view model. The provider from create or the
 * constructor is stored once, and every injectMembers call takes a value from it and sets the
 * activity's field.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ViewModelLocationSelection field on the activity from the
 * provider, taking a new get() result for each injection.
 */
public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<ViewModelLocationSelection> mViewModelLocationSelectionProvider;

  public SelectLocationActivity_MembersInjector(Provider<ViewModelLocationSelection> mViewModelLocationSelectionProvider) {
    this.mViewModelLocationSelectionProvider = mViewModelLocationSelectionProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(Provider<ViewModelLocationSelection> mViewModelLocationSelectionProvider) {
    return new SelectLocationActivity_MembersInjector(mViewModelLocationSelectionProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SelectLocationActivity declares this field package-private with @Inject, which lets this
    // class assign it directly. Its init then reads the field for the venue list and notification
    // registration.
    instance.mViewModelLocationSelection = mViewModelLocationSelectionProvider.get();
  }
}
