/*
 * Fills the data-source fields of the app's view models from a ComponentApplication, with no
 * fragment or view model factory wiring. The Builder requires that ComponentApplication;
 * initialize() wraps its managerApi(), managerApiPublic() and databaseManger() in providers and
 * builds one members injector per view model type, and each inject overload forwards its argument
 * to the matching injector. ViewModelLogin is the only type wired to managerApiPublic(); every
 * other view model gets managerApi(), and all of them share the same DatabaseManger provider.
 */
package com.selnenia.brazilevent.di.components;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.module.ModuleViewModel;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;
import com.selnenia.brazilevent.viewmodel.MoreViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelHome_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponentViewModel implements ComponentViewModel {
  private Provider<ManagerAPI> managerApiProvider;

  private Provider<DatabaseManger> databaseMangerProvider;

  private MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector;

  private MembersInjector<MoreViewModel> moreViewModelMembersInjector;

  private MembersInjector<LocationsViewModel> locationsViewModelMembersInjector;

  private MembersInjector<ViewModelAppDetails> viewModelAppDetailsMembersInjector;

  private MembersInjector<ViewModelSecondarySplash> viewModelSecondarySplashMembersInjector;

  private MembersInjector<ViewModelHome> viewModelHomeMembersInjector;

  /**
   * Separate ManagerAPI source read from managerApiPublic(); only viewModelLoginMembersInjector
   * takes it.
   */
  private Provider<ManagerAPI> managerApiPublicProvider;

  private MembersInjector<ViewModelLogin> viewModelLoginMembersInjector;

  private MembersInjector<ViewModelLocationSelection> viewModelLocationSelectionMembersInjector;

  private MembersInjector<ViewModelSurvey> viewModelSurveyMembersInjector;

  private MembersInjector<ViewModelPoll> viewModelPollMembersInjector;

  private MembersInjector<ViewModelNotification> viewModelNotificationMembersInjector;

  private MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector;

  private MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector;

  /**
   * Reached only through Builder.build(), after its ComponentApplication null check has passed.
   */
  private DaggerComponentViewModel(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every injector here takes just two providers, so the order only requires the providers to be
   * assigned before the injectors that capture them; unlike the fragment component there is no
   * Application provider or factory step.
   */
  private void initialize(final Builder builder) {

    this.managerApiProvider = new ManagerApiProvider(builder.componentApplication);

    this.databaseMangerProvider = new DatabaseMangerProvider(builder.componentApplication);

    this.viewModelAgendaMembersInjector =
        ViewModelAgenda_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.moreViewModelMembersInjector =
        MoreViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.locationsViewModelMembersInjector =
        LocationsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelAppDetailsMembersInjector =
        ViewModelAppDetails_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelSecondarySplashMembersInjector =
        ViewModelSecondarySplash_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelHomeMembersInjector =
        ViewModelHome_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    // Assigned after six injectors that do not need it but before the login injector, which would
    // otherwise capture null.
    this.managerApiPublicProvider = new ManagerApiPublicProvider(builder.componentApplication);

    // Login pairs the public ManagerAPI source with the same database provider every other view
    // model uses.
    this.viewModelLoginMembersInjector =
        ViewModelLogin_MembersInjector.create(managerApiPublicProvider, databaseMangerProvider);

    this.viewModelLocationSelectionMembersInjector =
        ViewModelLocationSelection_MembersInjector.create(
            managerApiProvider, databaseMangerProvider);

    this.viewModelSurveyMembersInjector =
        ViewModelSurvey_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelPollMembersInjector =
        ViewModelPoll_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelNotificationMembersInjector =
        ViewModelNotification_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.viewModelExhibitorsMembersInjector =
        ViewModelExhibitors_MembersInjector.create(managerApiProvider, databaseMangerProvider);

    this.questionsViewModelMembersInjector =
        QuestionsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);
  }

  /**
   * The same view model types, such as ViewModelAgenda or ViewModelPoll, also have members
   * injectors in the fragment component; these overloads set the fields of a view model that
   * already exists, whoever constructed it.
   */
  @Override
  public void inject(ViewModelAgenda viewModelAgenda) {
    viewModelAgendaMembersInjector.injectMembers(viewModelAgenda);
  }

  @Override
  public void inject(MoreViewModel moreViewModel) {
    moreViewModelMembersInjector.injectMembers(moreViewModel);
  }

  @Override
  public void inject(LocationsViewModel locationsViewModel) {
    locationsViewModelMembersInjector.injectMembers(locationsViewModel);
  }

  @Override
  public void inject(ViewModelAppDetails viewModelAppDetails) {
    viewModelAppDetailsMembersInjector.injectMembers(viewModelAppDetails);
  }

  @Override
  public void inject(ViewModelSecondarySplash viewModelSecondarySplash) {
    viewModelSecondarySplashMembersInjector.injectMembers(viewModelSecondarySplash);
  }

  @Override
  public void inject(ViewModelHome viewModelHome) {
    viewModelHomeMembersInjector.injectMembers(viewModelHome);
  }

  @Override
  public void inject(ViewModelLogin viewModelLogin) {
    viewModelLoginMembersInjector.injectMembers(viewModelLogin);
  }

  @Override
  public void inject(ViewModelLocationSelection viewModelLocationSelection) {
    viewModelLocationSelectionMembersInjector.injectMembers(viewModelLocationSelection);
  }

  @Override
  public void inject(ViewModelSurvey viewModelSurvey) {
    viewModelSurveyMembersInjector.injectMembers(viewModelSurvey);
  }

  @Override
  public void inject(ViewModelPoll viewModelPoll) {
    viewModelPollMembersInjector.injectMembers(viewModelPoll);
  }

  @Override
  public void inject(ViewModelNotification viewModelNotification) {
    viewModelNotificationMembersInjector.injectMembers(viewModelNotification);
  }

  @Override
  public void inject(ViewModelExhibitors viewModelExhibitors) {
    viewModelExhibitorsMembersInjector.injectMembers(viewModelExhibitors);
  }

  @Override
  public void inject(QuestionsViewModel questionsViewModel) {
    questionsViewModelMembersInjector.injectMembers(questionsViewModel);
  }

  public static final class Builder {
    private ComponentApplication componentApplication;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ComponentApplication when it was never supplied; each
     * successful call yields an independent component.
     */
    public ComponentViewModel build() {
      if (componentApplication == null) {
        throw new IllegalStateException(
            ComponentApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentViewModel(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder moduleViewModel(ModuleViewModel moduleViewModel) {
      // Null is rejected even though the module is otherwise discarded.
      Preconditions.checkNotNull(moduleViewModel);
      return this;
    }

    /**
     * Rejects null immediately; a later call overwrites the earlier value before build().
     */
    public Builder componentApplication(ComponentApplication componentApplication) {
      this.componentApplication = Preconditions.checkNotNull(componentApplication);
      return this;
    }
  }

  private static class ManagerApiProvider implements Provider<ManagerAPI> {
    private final ComponentApplication componentApplication;

    ManagerApiProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public ManagerAPI get() {
      return Preconditions.checkNotNull(
          componentApplication.managerApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Differs from ManagerApiProvider only in calling managerApiPublic(); it also holds no instance
   * and asks ComponentApplication on each get().
   */
  private static class ManagerApiPublicProvider implements Provider<ManagerAPI> {
    private final ComponentApplication componentApplication;

    ManagerApiPublicProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public ManagerAPI get() {
      // A null from managerApiPublic() is reported here when get() runs, not when the component is
      // built.
      return Preconditions.checkNotNull(
          componentApplication.managerApiPublic(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DatabaseMangerProvider implements Provider<DatabaseManger> {
    private final ComponentApplication componentApplication;

    DatabaseMangerProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public DatabaseManger get() {
      // The one DatabaseManger source behind all thirteen injectors, so a null from
      // ComponentApplication fails with this message whenever any of them reaches get().
      return Preconditions.checkNotNull(
          componentApplication.databaseManger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
