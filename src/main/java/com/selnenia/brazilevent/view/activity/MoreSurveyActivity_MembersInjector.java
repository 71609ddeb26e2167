/*
 * Sets MoreSurveyActivity's two @Inject fields from Dagger Providers. injectMembers calls get on
 * each provider at injection time and writes both fields, while the static inject methods each
 * write one field. The providers are fixed at construction, either directly or through create.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSurveyActivity_MembersInjector implements MembersInjector<MoreSurveyActivity> {
  private final Provider<ViewModelSurvey> mViewModelSurveyProvider;

  private final Provider<ViewModelHome> mViewModelHomeProvider;

  public MoreSurveyActivity_MembersInjector(
      Provider<ViewModelSurvey> mViewModelSurveyProvider,
      Provider<ViewModelHome> mViewModelHomeProvider) {
    this.mViewModelSurveyProvider = mViewModelSurveyProvider;
    this.mViewModelHomeProvider = mViewModelHomeProvider;
  }

  public static MembersInjector<MoreSurveyActivity> create(
      Provider<ViewModelSurvey> mViewModelSurveyProvider,
      Provider<ViewModelHome> mViewModelHomeProvider) {
    return new MoreSurveyActivity_MembersInjector(mViewModelSurveyProvider, mViewModelHomeProvider);
  }

  @Override
  public void injectMembers(MoreSurveyActivity instance) {
    // A null instance is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }

  /**
   * Writes only mViewModelSurvey and leaves mViewModelHome as it is.
   */
  public static void injectMViewModelSurvey(
      MoreSurveyActivity instance, Provider<ViewModelSurvey> mViewModelSurveyProvider) {
    instance.mViewModelSurvey = mViewModelSurveyProvider.get();
  }

  public static void injectMViewModelHome(
      MoreSurveyActivity instance, Provider<ViewModelHome> mViewModelHomeProvider) {
    instance.mViewModelHome = mViewModelHomeProvider.get();
  }
}
