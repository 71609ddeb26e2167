/*
 * Fills MoreFragment's injected field. It is created with a MoreViewModel provider, and each
 * injectMembers call stores provider.get() into mMoreViewModel, which init() triggers through the
 * fragment component.
 */
package com.selnenia.brazilevent.view.fragment;

import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private final Provider<MoreViewModel> mMoreViewModelProvider;

    public MoreFragment_MembersInjector(Provider<MoreViewModel> mMoreViewModelProvider) {
        this.mMoreViewModelProvider = mMoreViewModelProvider;
    }

    public static MembersInjector<MoreFragment> create(Provider<MoreViewModel> mMoreViewModelProvider) {
        return new MoreFragment_MembersInjector(mMoreViewModelProvider);
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // Rejects a null fragment before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMoreViewModel = this.mMoreViewModelProvider.get();
        }
    }

    /**
     * Static form of the same assignment, without the null check on the instance.
     */
    public static void injectMMoreViewModel(MoreFragment instance, Provider<MoreViewModel> mMoreViewModelProvider) {
        instance.mMoreViewModel = mMoreViewModelProvider.get();
    }
}
