/*
 * Sets the question fragment's view model field by calling the provider's get once per injection.
 * injectMembers rejects a null fragment before setting the field, while the static helper sets it
 * directly with no check.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllQuestionFragment_MembersInjector implements MembersInjector<AllQuestionFragment> {
  /**
   * The provider is asked only when injection runs, not when this injector is built.
   */
  private final Provider<QuestionsViewModel> mQuestionsViewModelProvider;

  public AllQuestionFragment_MembersInjector(Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
    this.mQuestionsViewModelProvider = mQuestionsViewModelProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<AllQuestionFragment> create(Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
      return new AllQuestionFragment_MembersInjector(mQuestionsViewModelProvider);
  }

  @Override
  public void injectMembers(AllQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQuestionsViewModel = mQuestionsViewModelProvider.get();
  }

  public static void injectMQuestionsViewModel(AllQuestionFragment instance, Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
    instance.mQuestionsViewModel = mQuestionsViewModelProvider.get();
  }
}
