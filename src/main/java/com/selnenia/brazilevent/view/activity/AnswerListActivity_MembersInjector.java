/*
 * Fills both QuestionsViewModel fields of an AnswerListActivity from a single provider.
 * injectMembers calls the provider once per field, so whether the two fields hold the same
 * instance depends on what that provider returns. Each static method sets one field from the
 * provider passed in.
 */
package com.selnenia.brazilevent.view.activity;

import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerListActivity_MembersInjector implements MembersInjector<AnswerListActivity> {
    /**
     * A single provider serves both fields, which have the same type.
     */
    private final Provider<QuestionsViewModel> mQuestionViewModelAndMQuestionsViewModelProvider;

    public AnswerListActivity_MembersInjector(Provider<QuestionsViewModel> mQuestionViewModelAndMQuestionsViewModelProvider) {
        this.mQuestionViewModelAndMQuestionsViewModelProvider = mQuestionViewModelAndMQuestionsViewModelProvider;
    }

    public static MembersInjector<AnswerListActivity> create(Provider<QuestionsViewModel> mQuestionViewModelAndMQuestionsViewModelProvider) {
        return new AnswerListActivity_MembersInjector(mQuestionViewModelAndMQuestionsViewModelProvider);
    }

    @Override
    public void injectMembers(AnswerListActivity instance) {
        // A null activity is rejected before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mQuestionsViewModel = mQuestionViewModelAndMQuestionsViewModelProvider.get();
        instance.mQuestionViewModel = mQuestionViewModelAndMQuestionsViewModelProvider.get();
    }

    public static void injectMQuestionsViewModel(AnswerListActivity instance, Provider<QuestionsViewModel> mQuestionsViewModelProvider) {
        instance.mQuestionsViewModel = mQuestionsViewModelProvider.get();
    }

    public static void injectMQuestionViewModel(AnswerListActivity instance, Provider<QuestionsViewModel> mQuestionViewModelProvider) {
        instance.mQuestionViewModel = mQuestionViewModelProvider.get();
    }
}
