/*
 * Fills SurveyQuestionChoiceActivity's mViewModelSurvey field from a Dagger Provider. This happens
 * either through an injector built by create or through the static injectMViewModelSurvey helper,
 * which takes the provider directly.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyQuestionChoiceActivity_MembersInjector implements MembersInjector<SurveyQuestionChoiceActivity> {
  private final Provider<ViewModelSurvey> mViewModelSurveyProvider;

  public SurveyQuestionChoiceActivity_MembersInjector(Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    this.mViewModelSurveyProvider = mViewModelSurveyProvider;
  }

  public static MembersInjector<SurveyQuestionChoiceActivity> create(Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    return new SurveyQuestionChoiceActivity_MembersInjector(mViewModelSurveyProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionChoiceActivity instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection; whether it returns a new or a shared instance
    // depends on how that provider is bound.
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
  }

  public static void injectMViewModelSurvey(SurveyQuestionChoiceActivity instance, Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
  }
}
