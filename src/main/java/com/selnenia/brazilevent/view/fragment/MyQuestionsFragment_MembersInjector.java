/*
 * Fills MyQuestionsFragment's view model field from a Provider, either through an instance made by
 * create and run with injectMembers, or through the static injectMQuestionsViewModel. Each
 * injection calls get on the provider, so whether fragments share one view model depends on that
 * provider's scope.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuestionsFragment_MembersInjector implements MembersInjector<MyQuestionsFragment> {
  private final Provider<QuestionsViewModel> mQuestionsViewModelProvider;

  public MyQuestionsFragment_MembersInjector(
      Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
    this.mQuestionsViewModelProvider = mQuestionsViewModelProvider;
  }

  public static MembersInjector<MyQuestionsFragment> create(
      Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
    return new MyQuestionsFragment_MembersInjector(mQuestionsViewModelProvider);
  }

  @Override
  public void injectMembers(MyQuestionsFragment instance) {
    if (instance == null) {
      // A null target is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQuestionsViewModel = mQuestionsViewModelProvider.get();
  }

  public static void injectMQuestionsViewModel(MyQuestionsFragment instance,
      Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
    instance.mQuestionsViewModel = mQuestionsViewModelProvider.get();
  }
}
