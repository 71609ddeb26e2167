/*
 * Declares the fragment-level Dagger component. Each inject overload fills one fragment's @Inject
 * fields from ModuleFragment and from the objects ComponentApplication exposes. A fragment has to
 * call its overload before any injected field is read, and those fields stay null until then.
 */
package com.selnenia.brazilevent.di.components;

import com.selnenia.brazilevent.di.module.ModuleFragment;
import com.selnenia.brazilevent.di.scopes.PerActivity;
import com.selnenia.brazilevent.view.fragment.AgendaContentFragment;
import com.selnenia.brazilevent.view.fragment.AgendaFragment;
import com.selnenia.brazilevent.view.fragment.AllQuestionFragment;
import com.selnenia.brazilevent.view.fragment.ExhibitorsFragment;
import com.selnenia.brazilevent.view.fragment.HomeFragment;
import com.selnenia.brazilevent.view.fragment.LocationFragment;
import com.selnenia.brazilevent.view.fragment.MoreFragment;
import com.selnenia.brazilevent.view.fragment.MyQuestionsFragment;
import com.selnenia.brazilevent.view.fragment.PollCompletedFragment;
import com.selnenia.brazilevent.view.fragment.PollLiveFragment;

import dagger.Component;

/**
 * PerActivity-scoped objects are shared only among fragments injected through the same instance of
 * this component. They are never shared with a ComponentActivity instance, which keeps its own.
 */
@PerActivity
@Component(dependencies = ComponentApplication.class, modules = {ModuleFragment.class})
public interface ComponentFragment {
    //Inject all Fragments
    void inject(HomeFragment homeFragment);

    void inject(LocationFragment locationFragment);

    void inject(PollCompletedFragment pollCompletedFragment);

    void inject(PollLiveFragment pollLiveFragment);

    void inject(MyQuestionsFragment myQuestionsFragment);

    void inject(AllQuestionFragment allQuestionFragment);

    void inject(AgendaContentFragment agendaContentFragment);

    void inject(AgendaFragment agendaFragment);

    void inject(MoreFragment moreFragment);

    void inject(ExhibitorsFragment exhibitorsFragment);
}
