/*
 * Creates ViewModelSurvey instances for dependency injection from an Application provider and a
 * members injector.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ViewModelSurvey_Factory implements Factory<ViewModelSurvey> {
  private final MembersInjector<ViewModelSurvey> viewModelSurveyMembersInjector;

  private final Provider<Application> applicationProvider;

  public ViewModelSurvey_Factory(
      MembersInjector<ViewModelSurvey> viewModelSurveyMembersInjector,
      Provider<Application> applicationProvider) {
    this.viewModelSurveyMembersInjector = viewModelSurveyMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelSurvey get() {
    // Every call builds a new view model, whose constructor injects itself. The members injector
    // then overwrites the injected fields with values from its own providers.
    return MembersInjectors.injectMembers(
        viewModelSurveyMembersInjector, new ViewModelSurvey(applicationProvider.get()));
  }

  /**
   * A static shortcut for the constructor that takes the same two arguments.
   */
  public static Factory<ViewModelSurvey> create(
      MembersInjector<ViewModelSurvey> viewModelSurveyMembersInjector,
      Provider<Application> applicationProvider) {
    return new ViewModelSurvey_Factory(viewModelSurveyMembersInjector, applicationProvider);
  }
}
