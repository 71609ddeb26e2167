/*
 * Wires the app's fragments to their view models, and the view models to data sources, all taken
 * from a ComponentApplication. The Builder requires that ComponentApplication; build() then runs
 * initialize(), which wraps its managerApi(), databaseManger() and getApplication() in providers.
 * Those feed one members injector per view model type; each injector, together with the
 * Application provider, goes into a view model factory, and the factories go into one members
 * injector per fragment. Each public inject(...) method forwards the fragment to its prepared
 * injector, so the chain is built once at construction and reused by every injection afterwards.
 */
package com.selnenia.brazilevent.di.components;

import android.app.Application;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.module.ModuleFragment;
import com.selnenia.brazilevent.view.fragment.AgendaContentFragment;
import com.selnenia.brazilevent.view.fragment.AgendaContentFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.AgendaFragment;
import com.selnenia.brazilevent.view.fragment.AgendaFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.AllQuestionFragment;
import com.selnenia.brazilevent.view.fragment.AllQuestionFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.ExhibitorsFragment;
import com.selnenia.brazilevent.view.fragment.ExhibitorsFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.HomeFragment;
import com.selnenia.brazilevent.view.fragment.HomeFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.LocationFragment;
import com.selnenia.brazilevent.view.fragment.LocationFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.MoreFragment;
import com.selnenia.brazilevent.view.fragment.MoreFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.MyQuestionsFragment;
import com.selnenia.brazilevent.view.fragment.MyQuestionsFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.PollCompletedFragment;
import com.selnenia.brazilevent.view.fragment.PollCompletedFragment_MembersInjector;
import com.selnenia.brazilevent.view.fragment.PollLiveFragment;
import com.selnenia.brazilevent.view.fragment.PollLiveFragment_MembersInjector;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel_Factory;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;
import com.selnenia.brazilevent.viewmodel.MoreViewModel_Factory;
import com.selnenia.brazilevent.viewmodel.MoreViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel_Factory;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelHome_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelHome_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponentFragment implements ComponentFragment {
  /**
   * Every view model members injector below reads ManagerAPI through this one provider; its get()
   * asks ComponentApplication on each call instead of holding an instance.
   */
  private Provider<ManagerAPI> managerApiProvider;

  private Provider<DatabaseManger> databaseMangerProvider;

  private MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector;

  /**
   * Only the view model factories take this; the members injectors receive the API and database
   * providers, never the Application.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * Reused by three fragment injectors: AgendaFragment, LocationFragment and AgendaContentFragment
   * all draw their ViewModelAgenda from this one provider object.
   */
  private Provider<ViewModelAgenda> viewModelAgendaProvider;

  private MembersInjector<AgendaFragment> agendaFragmentMembersInjector;

  private MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector;

  private Provider<ViewModelExhibitors> viewModelExhibitorsProvider;

  private MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;

  private MembersInjector<ViewModelHome> viewModelHomeMembersInjector;

  private Provider<ViewModelHome> viewModelHomeProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<LocationsViewModel> locationsViewModelMembersInjector;

  private Provider<LocationsViewModel> locationsViewModelProvider;

  private MembersInjector<LocationFragment> locationFragmentMembersInjector;

  private MembersInjector<MoreViewModel> moreViewModelMembersInjector;

  private Provider<MoreViewModel> moreViewModelProvider;

  private MembersInjector<MoreFragment> moreFragmentMembersInjector;

  private MembersInjector<AgendaContentFragment> agendaContentFragmentMembersInjector;

  private MembersInjector<ViewModelPoll> viewModelPollMembersInjector;

  private Provider<ViewModelPoll> viewModelPollProvider;

  private MembersInjector<PollLiveFragment> pollLiveFragmentMembersInjector;

  private MembersInjector<PollCompletedFragment> pollCompletedFragmentMembersInjector;

  private MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector;

  private Provider<QuestionsViewModel> questionsViewModelProvider;

  private MembersInjector<AllQuestionFragment> allQuestionFragmentMembersInjector;

  private MembersInjector<MyQuestionsFragment> myQuestionsFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * ComponentApplication; initialize() can therefore read builder.componentApplication without its
   * own null check.
   */
  private DaggerComponentFragment(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field's current value is passed into the next create(...) call, so a
   * provider or injector must be assigned before anything that takes it, or that consumer would
   * capture null. For each screen the sequence is view model members injector, then view model
   * factory, then fragment injector.
   */
  private void initialize(final Builder builder) {

    // The source providers capture the ComponentApplication itself, not its results, so nothing is
    // fetched from it until something calls get().
    this.managerApiProvider = new ManagerApiProvider(builder.componentApplication);

    this.databaseMangerProvider = new DatabaseMangerProvider(builder.componentApplication);

    this.viewModelAgendaMembersInjector =
        ViewModelAgenda_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    // Assigned after the first members injector but before the first factory, the earliest point
    // where it is needed.
    this.getApplicationProvider = new ApplicationProvider(builder.componentApplication);

    // The factory is handed both the members injector built just above and the Application
    // provider; the exhibitors, home, locations, more, poll and questions view models follow the
    // same two-step pattern below.
    this.viewModelAgendaProvider =
        ViewModelAgenda_Factory.create(viewModelAgendaMembersInjector, getApplicationProvider);

    this.agendaFragmentMembersInjector =
        AgendaFragment_MembersInjector.create(viewModelAgendaProvider);

    this.viewModelExhibitorsMembersInjector =
        ViewModelExhibitors_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelExhibitorsProvider =
        ViewModelExhibitors_Factory.create(
            viewModelExhibitorsMembersInjector, getApplicationProvider);

    this.exhibitorsFragmentMembersInjector =
        ExhibitorsFragment_MembersInjector.create(viewModelExhibitorsProvider);

    this.viewModelHomeMembersInjector =
        ViewModelHome_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelHomeProvider =
        ViewModelHome_Factory.create(viewModelHomeMembersInjector, getApplicationProvider);

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(viewModelHomeProvider);

    this.locationsViewModelMembersInjector =
        LocationsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.locationsViewModelProvider =
        LocationsViewModel_Factory.create(
            locationsViewModelMembersInjector, getApplicationProvider);

    // The only fragment injector taking two providers: LocationFragment receives both a
    // LocationsViewModel and a ViewModelAgenda source, so viewModelAgendaProvider must already be
    // assigned at this point.
    this.locationFragmentMembersInjector =
        LocationFragment_MembersInjector.create(
            locationsViewModelProvider, viewModelAgendaProvider);

    this.moreViewModelMembersInjector =
        MoreViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.moreViewModelProvider =
        MoreViewModel_Factory.create(moreViewModelMembersInjector, getApplicationProvider);

    this.moreFragmentMembersInjector = MoreFragment_MembersInjector.create(moreViewModelProvider);

    // No new view model wiring here: AgendaContentFragment reuses the agenda provider built
    // earlier.
    this.agendaContentFragmentMembersInjector =
        AgendaContentFragment_MembersInjector.create(viewModelAgendaProvider);

    this.viewModelPollMembersInjector =
        ViewModelPoll_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelPollProvider =
        ViewModelPoll_Factory.create(viewModelPollMembersInjector, getApplicationProvider);

    // PollLiveFragment and PollCompletedFragment share viewModelPollProvider, so the poll chain is
    // built once for both fragments.
    this.pollLiveFragmentMembersInjector =
        PollLiveFragment_MembersInjector.create(viewModelPollProvider);

    this.pollCompletedFragmentMembersInjector =
        PollCompletedFragment_MembersInjector.create(viewModelPollProvider);

    this.questionsViewModelMembersInjector =
        QuestionsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.questionsViewModelProvider =
        QuestionsViewModel_Factory.create(
            questionsViewModelMembersInjector, getApplicationProvider);

    // Likewise AllQuestionFragment and MyQuestionsFragment share questionsViewModelProvider.
    this.allQuestionFragmentMembersInjector =
        AllQuestionFragment_MembersInjector.create(questionsViewModelProvider);

    this.myQuestionsFragmentMembersInjector =
        MyQuestionsFragment_MembersInjector.create(questionsViewModelProvider);
  }

  /**
   * Each inject overload only forwards to the injector prepared in initialize(), so calling it
   * again on the same fragment reruns injection without rebuilding any of the wiring.
   */
  @Override
  public void inject(AgendaFragment agendaFragment) {
    agendaFragmentMembersInjector.injectMembers(agendaFragment);
  }

  @Override
  public void inject(ExhibitorsFragment exhibitorsFragment) {
    exhibitorsFragmentMembersInjector.injectMembers(exhibitorsFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    locationFragmentMembersInjector.injectMembers(locationFragment);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    moreFragmentMembersInjector.injectMembers(moreFragment);
  }

  @Override
  public void inject(AgendaContentFragment agendaContentFragment) {
    agendaContentFragmentMembersInjector.injectMembers(agendaContentFragment);
  }

  @Override
  public void inject(PollLiveFragment pollLiveFragment) {
    pollLiveFragmentMembersInjector.injectMembers(pollLiveFragment);
  }

  @Override
  public void inject(PollCompletedFragment pollCompletedFragment) {
    pollCompletedFragmentMembersInjector.injectMembers(pollCompletedFragment);
  }

  @Override
  public void inject(AllQuestionFragment allQuestionFragment) {
    allQuestionFragmentMembersInjector.injectMembers(allQuestionFragment);
  }

  @Override
  public void inject(MyQuestionsFragment myQuestionsFragment) {
    myQuestionsFragmentMembersInjector.injectMembers(myQuestionsFragment);
  }

  /**
   * Collects the ComponentApplication that the whole graph reads from; build() can be called more
   * than once, each time producing a separate component with its own providers and injectors.
   */
  public static final class Builder {
    private ComponentApplication componentApplication;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming ComponentApplication if
     * componentApplication(...) was never called, instead of letting a null reach the providers
     * later.
     */
    public ComponentFragment build() {
      if (componentApplication == null) {
        throw new IllegalStateException(
            ComponentApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentFragment(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder moduleFragment(ModuleFragment moduleFragment) {
      // Null is still rejected even though the argument is then dropped.
      Preconditions.checkNotNull(moduleFragment);
      return this;
    }

    /**
     * Rejects null up front; calling it again replaces the earlier value, and only the value held
     * when build() runs is used.
     */
    public Builder componentApplication(ComponentApplication componentApplication) {
      this.componentApplication = Preconditions.checkNotNull(componentApplication);
      return this;
    }
  }

  /**
   * Adapts ComponentApplication.managerApi() to a Provider; it stores no ManagerAPI, so each get()
   * returns whatever ComponentApplication returns at that moment.
   */
  private static class ManagerApiProvider implements Provider<ManagerAPI> {
    private final ComponentApplication componentApplication;

    ManagerApiProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public ManagerAPI get() {
      // A null from ComponentApplication fails here with this message when get() runs, not when
      // build() runs.
      return Preconditions.checkNotNull(
          componentApplication.managerApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DatabaseMangerProvider implements Provider<DatabaseManger> {
    private final ComponentApplication componentApplication;

    DatabaseMangerProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public DatabaseManger get() {
      return Preconditions.checkNotNull(
          componentApplication.databaseManger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape for the Application, which only the view model factories consume.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final ComponentApplication componentApplication;

    ApplicationProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          componentApplication.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
