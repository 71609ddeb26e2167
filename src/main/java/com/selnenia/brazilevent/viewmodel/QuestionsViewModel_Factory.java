/*
 * Dagger factory that constructs a QuestionsViewModel with the provided Application and then
 * applies its members injector; create wraps both dependencies into a new factory.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  private final MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  public QuestionsViewModel_Factory(
      MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    this.questionsViewModelMembersInjector = questionsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionsViewModel get() {
    // The Application provider is read on every get, so each call builds a new view model. Member
    // injection then replaces the fields the constructor had already injected.
    return MembersInjectors.injectMembers(
        questionsViewModelMembersInjector, new QuestionsViewModel(applicationProvider.get()));
  }

  public static Factory<QuestionsViewModel> create(
      MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    return new QuestionsViewModel_Factory(questionsViewModelMembersInjector, applicationProvider);
  }
}
