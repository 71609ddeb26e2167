/*
 * Fills the view-model fields of a QuestionActivity from a single provider of QuestionsViewModel.
 * injectMembers assigns both fields, each from its own provider call, and rejects a null activity
 * with NullPointerException. The static helpers each assign one field, for callers that inject
 * fields one at a time.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<QuestionsViewModel> questionViewModelProvider;

  public QuestionActivity_MembersInjector(
      Provider<QuestionsViewModel> questionViewModelProvider) {
    this.questionViewModelProvider = questionViewModelProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<QuestionsViewModel> questionViewModelProvider) {
    return new QuestionActivity_MembersInjector(questionViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQuestionViewModel = questionViewModelProvider.get();
    // Both fields come from the same provider through separate get calls, so whether they hold the
    // same instance depends on the provider's scope.
    instance.mViewModelHome = questionViewModelProvider.get();
  }

  public static void injectMQuestionViewModel(
      QuestionActivity instance, Provider<QuestionsViewModel> questionViewModelProvider) {
    instance.mQuestionViewModel = questionViewModelProvider.get();
  }

  public static void injectMViewModelHome(
      QuestionActivity instance, Provider<QuestionsViewModel> questionViewModelProvider) {
    instance.mViewModelHome = questionViewModelProvider.get();
  }
}
