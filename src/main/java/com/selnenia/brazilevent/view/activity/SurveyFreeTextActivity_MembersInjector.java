/*
 * Puts a ViewModelSurvey from its provider into SurveyFreeTextActivity's injected field.
 * injectMembers rejects a null activity with NullPointerException. injectMViewModelSurvey sets the
 * field without that check.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFreeTextActivity_MembersInjector
    implements MembersInjector<SurveyFreeTextActivity> {
  private final Provider<ViewModelSurvey> mViewModelSurveyProvider;

  public SurveyFreeTextActivity_MembersInjector(Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    this.mViewModelSurveyProvider = mViewModelSurveyProvider;
  }

  /**
   * Factory that does nothing more than call the constructor with the same provider.
   */
  public static MembersInjector<SurveyFreeTextActivity> create(
      Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    return new SurveyFreeTextActivity_MembersInjector(mViewModelSurveyProvider);
  }

  @Override
  public void injectMembers(SurveyFreeTextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so every activity instance gets whatever the provider
    // returns at that moment.
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
  }

  public static void injectMViewModelSurvey(
      SurveyFreeTextActivity instance, Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
  }
}
