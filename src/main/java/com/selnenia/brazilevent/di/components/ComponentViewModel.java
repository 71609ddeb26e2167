/*
 * Declares the Dagger component for view models. Each inject overload fills one view model's
 * @Inject fields from ModuleViewModel and from the objects ComponentApplication exposes, so view
 * models receive those objects by field injection instead of constructor parameters.
 */
package com.selnenia.brazilevent.di.components;

import com.selnenia.brazilevent.di.module.ModuleViewModel;
import com.selnenia.brazilevent.di.scopes.PerActivity;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import dagger.Component;

/**
 * A view model has to build this component and call its overload itself before reading any
 * injected field, which stays null until then. PerActivity objects are shared only among view
 * models injected through the same component instance.
 */
@PerActivity
@Component(dependencies = ComponentApplication.class, modules = {ModuleViewModel.class})
public interface ComponentViewModel {
    //Inject all ViewModel
    void inject(ViewModelSecondarySplash viewModelSecondarySplash);

    // A view model missing from this list cannot be injected here; adding one takes a new
    // overload.
    void inject(ViewModelLogin viewModelLogin);

    void inject(ViewModelAppDetails viewModelAppDetails);

    void inject(ViewModelNotification viewModelNotification);

    void inject(ViewModelHome viewModelHome);

    void inject(ViewModelLocationSelection viewModelLocationSelection);

    void inject(LocationsViewModel locationsViewModel);

    void inject(ViewModelAgenda viewModelAgenda);

    void inject(ViewModelPoll viewModelPoll);

    void inject(ViewModelSurvey viewModelSurvey);

    void inject(ViewModelExhibitors viewModelExhibitors);

    void inject(MoreViewModel moreViewModel);

    void inject(QuestionsViewModel questionsViewModel);
}
