/*
 * Fills the two view-model fields of a QuestionAnswerActivity, each from its own provider.
 * injectMembers sets both after rejecting a null activity with NullPointerException. create builds
 * an injector from the two providers, and each static inject method sets a single field from a
 * provider passed in.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAnswerActivity_MembersInjector
    implements MembersInjector<QuestionAnswerActivity> {
  private final Provider<ViewModelPoll> mViewModelPollProvider;

  private final Provider<QuestionsViewModel> mQuestionViewModelProvider;

  public QuestionAnswerActivity_MembersInjector(
      Provider<ViewModelPoll> mViewModelPollProvider,
      Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    this.mViewModelPollProvider = mViewModelPollProvider;
    this.mQuestionViewModelProvider = mQuestionViewModelProvider;
  }

  public static MembersInjector<QuestionAnswerActivity> create(
      Provider<ViewModelPoll> mViewModelPollProvider,
      Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    return new QuestionAnswerActivity_MembersInjector(
        mViewModelPollProvider, mQuestionViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionAnswerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks its provider for a value at injection time; the fields are plain
    // assignments, so injecting again replaces them.
    instance.mViewModelPoll = mViewModelPollProvider.get();
    instance.mQuestionViewModel = mQuestionViewModelProvider.get();
  }

  public static void injectMViewModelPoll(
      QuestionAnswerActivity instance, Provider<ViewModelPoll> mViewModelPollProvider) {
    instance.mViewModelPoll = mViewModelPollProvider.get();
  }

  public static void injectMQuestionViewModel(
      QuestionAnswerActivity instance, Provider<QuestionsViewModel> mQuestionViewModelProvider) {
    instance.mQuestionViewModel = mQuestionViewModelProvider.get();
  }
}
