/*
 * Fills AnswerActivity's injected QuestionsViewModel field from a provider, either through the
 * instance method or through the static helper.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  /**
   * Each injection calls get() on this provider, so sharing between activities depends on the
   * provider's scope.
   */
  private final Provider<QuestionsViewModel> mQuestionViewModelProvider;

  public AnswerActivity_MembersInjector(
      Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    this.mQuestionViewModelProvider = mQuestionViewModelProvider;
  }

  public static MembersInjector<AnswerActivity> create(
      Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    return new AnswerActivity_MembersInjector(mQuestionViewModelProvider);
  }

  @Override
  public void injectMembers(AnswerActivity instance) {
    // A null activity fails fast here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQuestionViewModel = mQuestionViewModelProvider.get();
  }

  /**
   * Static form with the same effect, taking the provider per call instead of using the stored
   * one.
   */
  public static void injectMQuestionViewModel(
      AnswerActivity instance, Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    instance.mQuestionViewModel = mQuestionViewModelProvider.get();
  }
}
