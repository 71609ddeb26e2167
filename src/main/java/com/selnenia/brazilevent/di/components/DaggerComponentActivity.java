/*
 * Wires a dependency graph for the app's screens, one messaging service and their view models,
 * drawing every shared object from a ComponentApplication that the Builder must receive before
 * build. The constructor runs initialize once, and that fills every field in a fixed order. It
 * first makes adapter providers that forward to the parent component's accessors. It then makes a
 * members injector per view model that takes a ManagerAPI and a DatabaseManger provider, and a
 * factory per view model that pairs that injector with an Application provider. Last, it makes a
 * members injector per screen that holds those factories. Each inject overload just hands its
 * argument to the matching screen injector, so a screen receives view-model providers rather than
 * objects built at inject time.
 */
package com.selnenia.brazilevent.di.components;

import android.app.Application;

import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.module.ModuleActivity;
import com.selnenia.brazilevent.view.activity.AgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.AgendaDetailsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.AnswerActivity;
import com.selnenia.brazilevent.view.activity.AnswerActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.AnswerListActivity;
import com.selnenia.brazilevent.view.activity.AnswerListActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.AuthActivity;
import com.selnenia.brazilevent.view.activity.AuthActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.CommentsActivity;
import com.selnenia.brazilevent.view.activity.CommentsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.CreatePostActivity;
import com.selnenia.brazilevent.view.activity.CreatePostActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.DownloadResourcesActivity;
import com.selnenia.brazilevent.view.activity.DownloadResourcesActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.ExhibitorDetailsActivity;
import com.selnenia.brazilevent.view.activity.ExhibitorDetailsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.ExhibitorsCommentsActivity;
import com.selnenia.brazilevent.view.activity.ExhibitorsCommentsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.GoogleMapActivity;
import com.selnenia.brazilevent.view.activity.GoogleMapActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.MoreSurveyActivity;
import com.selnenia.brazilevent.view.activity.MoreSurveyActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.PollDetailsActivity;
import com.selnenia.brazilevent.view.activity.PollDetailsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.PollResultActivity;
import com.selnenia.brazilevent.view.activity.PollResultActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.PollsActivity;
import com.selnenia.brazilevent.view.activity.PollsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.PostDetailActivity;
import com.selnenia.brazilevent.view.activity.PostDetailActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.QuestionActivity;
import com.selnenia.brazilevent.view.activity.QuestionActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.QuestionAnswerActivity;
import com.selnenia.brazilevent.view.activity.QuestionAnswerActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SecondarySplashActivity;
import com.selnenia.brazilevent.view.activity.SecondarySplashActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SelectedFloorFromAgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.SelectedFloorFromAgendaDetailsActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SelectedLocationActivity;
import com.selnenia.brazilevent.view.activity.SelectedLocationActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SpeakerProfileAndScheduleActivity;
import com.selnenia.brazilevent.view.activity.SpeakerProfileAndScheduleActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SpeakersAttendeesActivity;
import com.selnenia.brazilevent.view.activity.SpeakersAttendeesActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SplashActivity;
import com.selnenia.brazilevent.view.activity.SplashActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SurveyFreeTextActivity;
import com.selnenia.brazilevent.view.activity.SurveyFreeTextActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.SurveyQuestionChoiceActivity;
import com.selnenia.brazilevent.view.activity.SurveyQuestionChoiceActivity_MembersInjector;
import com.selnenia.brazilevent.view.activity.VideoActivity;
import com.selnenia.brazilevent.view.activity.VideoActivity_MembersInjector;
import com.selnenia.brazilevent.view.services.MyFirebaseMessagingService;
import com.selnenia.brazilevent.view.services.MyFirebaseMessagingService_MembersInjector;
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
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelHome_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelHome_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelLocationSelection_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelLogin_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelNotification_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash_MembersInjector;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey_Factory;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComponentActivity implements ComponentActivity {
  /**
   * Forwards to the parent's managerApi accessor and is passed to every view-model members
   * injector except the login one, which gets managerApiPublicProvider instead.
   */
  private Provider<ManagerAPI> managerApiProvider;

  /**
   * Shared DatabaseManger source given to every view-model members injector in initialize,
   * including the login view model's.
   */
  private Provider<DatabaseManger> databaseMangerProvider;

  /**
   * Receives the ManagerAPI and DatabaseManger providers so the home view model's fields can be
   * filled; the home factory below takes this injector as its first argument.
   */
  private MembersInjector<ViewModelHome> viewModelHomeMembersInjector;

  /**
   * Passed as the second argument to every view-model factory in initialize, so each view model is
   * built with the parent's Application.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * Home view-model factory shared by four screen injectors: HomeScreenActivity,
   * CreatePostActivity, PostDetailActivity and MoreSurveyActivity.
   */
  private Provider<ViewModelHome> viewModelHomeProvider;

  private MembersInjector<HomeScreenActivity> homeScreenActivityMembersInjector;

  private MembersInjector<ViewModelLocationSelection>
      viewModelLocationSelectionMembersInjector;

  private Provider<ViewModelLocationSelection> viewModelLocationSelectionProvider;

  private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;

  private MembersInjector<ViewModelSecondarySplash> viewModelSecondarySplashMembersInjector;

  /**
   * Used by two screens: SecondarySplashActivity and, together with the app-details factory,
   * SplashActivity.
   */
  private Provider<ViewModelSecondarySplash> viewModelSecondarySplashProvider;

  private MembersInjector<SecondarySplashActivity> secondarySplashActivityMembersInjector;

  private MembersInjector<ViewModelAgenda> viewModelAgendaMembersInjector;

  /**
   * Agenda view-model factory shared by the agenda details, comments, download resources, selected
   * floor and video screen injectors.
   */
  private Provider<ViewModelAgenda> viewModelAgendaProvider;

  private MembersInjector<AgendaDetailsActivity> agendaDetailsActivityMembersInjector;

  private MembersInjector<CommentsActivity> commentsActivityMembersInjector;

  private MembersInjector<DownloadResourcesActivity> downloadResourcesActivityMembersInjector;

  private MembersInjector<MoreViewModel> moreViewModelMembersInjector;

  /**
   * Shared by the speakers/attendees screen and the speaker profile and schedule screen.
   */
  private Provider<MoreViewModel> moreViewModelProvider;

  private MembersInjector<SpeakersAttendeesActivity> speakersAttendeesActivityMembersInjector;

  private MembersInjector<SpeakerProfileAndScheduleActivity>
      speakerProfileAndScheduleActivityMembersInjector;

  private MembersInjector<ViewModelAppDetails> viewModelAppDetailsMembersInjector;

  private Provider<ViewModelAppDetails> viewModelAppDetailsProvider;

  /**
   * Unlike most screen injectors, this one is built from two providers, app details and secondary
   * splash.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ViewModelPoll> viewModelPollMembersInjector;

  /**
   * Poll factory used by the polls, poll result and poll details screens, and also by the
   * question-answer screen alongside the questions factory.
   */
  private Provider<ViewModelPoll> viewModelPollProvider;

  private MembersInjector<PollsActivity> pollsActivityMembersInjector;

  private MembersInjector<SelectedFloorFromAgendaDetailsActivity>
      selectedFloorFromAgendaDetailsActivityMembersInjector;

  private MembersInjector<ViewModelSurvey> viewModelSurveyMembersInjector;

  /**
   * Survey factory reused by both survey question screens and by MoreSurveyActivity.
   */
  private Provider<ViewModelSurvey> viewModelSurveyProvider;

  private MembersInjector<SurveyQuestionChoiceActivity>
      surveyQuestionChoiceActivityMembersInjector;

  private MembersInjector<SurveyFreeTextActivity> surveyFreeTextActivityMembersInjector;

  private MembersInjector<CreatePostActivity> createPostActivityMembersInjector;

  private MembersInjector<LocationsViewModel> locationsViewModelMembersInjector;

  /**
   * Shared by the map screen and the selected-location screen.
   */
  private Provider<LocationsViewModel> locationsViewModelProvider;

  private MembersInjector<GoogleMapActivity> googleMapActivityMembersInjector;

  private MembersInjector<PostDetailActivity> postDetailActivityMembersInjector;

  private MembersInjector<PollResultActivity> pollResultActivityMembersInjector;

  private MembersInjector<PollDetailsActivity> pollDetailsActivityMembersInjector;

  private MembersInjector<ViewModelNotification> viewModelNotificationMembersInjector;

  /**
   * The only consumer of this factory is the Firebase messaging service injector below, so a
   * service gets a view model through the same path as the screens.
   */
  private Provider<ViewModelNotification> viewModelNotificationProvider;

  private MembersInjector<MyFirebaseMessagingService>
      myFirebaseMessagingServiceMembersInjector;

  private MembersInjector<VideoActivity> videoActivityMembersInjector;

  private MembersInjector<QuestionsViewModel> questionsViewModelMembersInjector;

  /**
   * Questions factory used by QuestionAnswerActivity, QuestionActivity, AnswerActivity and
   * AnswerListActivity.
   */
  private Provider<QuestionsViewModel> questionsViewModelProvider;

  private MembersInjector<QuestionAnswerActivity> questionAnswerActivityMembersInjector;

  private MembersInjector<ViewModelExhibitors> viewModelExhibitorsMembersInjector;

  /**
   * Shared by the exhibitor details and exhibitor comments screens.
   */
  private Provider<ViewModelExhibitors> viewModelExhibitorsProvider;

  private MembersInjector<ExhibitorDetailsActivity> exhibitorDetailsActivityMembersInjector;

  private MembersInjector<ExhibitorsCommentsActivity> exhibitorsCommentsActivityMembersInjector;

  private MembersInjector<SelectedLocationActivity> selectedLocationActivityMembersInjector;

  private MembersInjector<QuestionActivity> questionActivityMembersInjector;

  private MembersInjector<AnswerActivity> answerActivityMembersInjector;

  private MembersInjector<AnswerListActivity> answerListActivityMembersInjector;

  private MembersInjector<MoreSurveyActivity> moreSurveyActivityMembersInjector;

  /**
   * Second ManagerAPI source, read from the parent's managerApiPublic accessor; only the login
   * view-model injector receives it, so login calls go through a different ManagerAPI binding than
   * the other view models.
   */
  private Provider<ManagerAPI> managerApiPublicProvider;

  private MembersInjector<ViewModelLogin> viewModelLoginMembersInjector;

  private Provider<ViewModelLogin> viewModelLoginProvider;

  private MembersInjector<AuthActivity> authActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build, which has already checked
   * that a ComponentApplication is present. Every field is therefore set before any inject call
   * can run.
   */
  private DaggerComponentActivity(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; the caller must set componentApplication on it before build,
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by earlier lines, and the create calls receive the field's
   * current value, not a reference to the field. Order therefore matters. For example,
   * viewModelHomeProvider reads viewModelHomeMembersInjector and getApplicationProvider, and
   * homeScreenActivityMembersInjector then reads viewModelHomeProvider. Moving the
   * HomeScreenActivity line above the factory line would hand null to its injector.
   */
  private void initialize(final Builder builder) {
    // The adapters only keep the ComponentApplication; they do not call the parent until something
    // asks them for a value, so nothing from the parent is fetched while the graph is built.
    this.managerApiProvider = new ManagerApiProvider(builder.componentApplication);
    this.databaseMangerProvider = new DatabaseMangerProvider(builder.componentApplication);
    this.viewModelHomeMembersInjector =
        ViewModelHome_MembersInjector.create(
            managerApiProvider, databaseMangerProvider);
    // Must exist before the first factory on the next line, because every view-model factory takes
    // it.
    this.getApplicationProvider = new ApplicationProvider(builder.componentApplication);
    this.viewModelHomeProvider =
        ViewModelHome_Factory.create(viewModelHomeMembersInjector, getApplicationProvider);
    this.homeScreenActivityMembersInjector =
        HomeScreenActivity_MembersInjector.create(viewModelHomeProvider);
    this.viewModelLocationSelectionMembersInjector =
        ViewModelLocationSelection_MembersInjector.create(
            managerApiProvider, databaseMangerProvider);
    this.viewModelLocationSelectionProvider =
        ViewModelLocationSelection_Factory.create(
            viewModelLocationSelectionMembersInjector, getApplicationProvider);
    this.selectLocationActivityMembersInjector =
        SelectLocationActivity_MembersInjector.create(viewModelLocationSelectionProvider);
    this.viewModelSecondarySplashMembersInjector =
        ViewModelSecondarySplash_MembersInjector.create(
            managerApiProvider, databaseMangerProvider);
    this.viewModelSecondarySplashProvider =
        ViewModelSecondarySplash_Factory.create(
            viewModelSecondarySplashMembersInjector, getApplicationProvider);
    this.secondarySplashActivityMembersInjector =
        SecondarySplashActivity_MembersInjector.create(viewModelSecondarySplashProvider);
    this.viewModelAgendaMembersInjector =
        ViewModelAgenda_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelAgendaProvider =
        ViewModelAgenda_Factory.create(viewModelAgendaMembersInjector, getApplicationProvider);
    this.agendaDetailsActivityMembersInjector =
        AgendaDetailsActivity_MembersInjector.create(viewModelAgendaProvider);
    this.commentsActivityMembersInjector =
        CommentsActivity_MembersInjector.create(viewModelAgendaProvider);
    this.downloadResourcesActivityMembersInjector =
        DownloadResourcesActivity_MembersInjector.create(viewModelAgendaProvider);
    this.moreViewModelMembersInjector =
        MoreViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.moreViewModelProvider =
        MoreViewModel_Factory.create(moreViewModelMembersInjector, getApplicationProvider);
    this.speakersAttendeesActivityMembersInjector =
        SpeakersAttendeesActivity_MembersInjector.create(moreViewModelProvider);
    this.speakerProfileAndScheduleActivityMembersInjector =
        SpeakerProfileAndScheduleActivity_MembersInjector.create(moreViewModelProvider);
    this.viewModelAppDetailsMembersInjector =
        ViewModelAppDetails_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelAppDetailsProvider =
        ViewModelAppDetails_Factory.create(
            viewModelAppDetailsMembersInjector, getApplicationProvider);
    // The splash screen needs both the app-details and secondary-splash view models, so both
    // factories must be assigned before this line.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            viewModelAppDetailsProvider, viewModelSecondarySplashProvider);
    this.viewModelPollMembersInjector =
        ViewModelPoll_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelPollProvider =
        ViewModelPoll_Factory.create(viewModelPollMembersInjector, getApplicationProvider);
    this.pollsActivityMembersInjector =
        PollsActivity_MembersInjector.create(viewModelPollProvider);
    this.selectedFloorFromAgendaDetailsActivityMembersInjector =
        SelectedFloorFromAgendaDetailsActivity_MembersInjector.create(viewModelAgendaProvider);
    this.viewModelSurveyMembersInjector =
        ViewModelSurvey_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelSurveyProvider =
        ViewModelSurvey_Factory.create(viewModelSurveyMembersInjector, getApplicationProvider);
    this.surveyQuestionChoiceActivityMembersInjector =
        SurveyQuestionChoiceActivity_MembersInjector.create(viewModelSurveyProvider);
    this.surveyFreeTextActivityMembersInjector =
        SurveyFreeTextActivity_MembersInjector.create(viewModelSurveyProvider);
    this.createPostActivityMembersInjector =
        CreatePostActivity_MembersInjector.create(viewModelHomeProvider);
    this.locationsViewModelMembersInjector =
        LocationsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.locationsViewModelProvider =
        LocationsViewModel_Factory.create(
            locationsViewModelMembersInjector, getApplicationProvider);
    this.googleMapActivityMembersInjector =
        GoogleMapActivity_MembersInjector.create(locationsViewModelProvider);
    this.postDetailActivityMembersInjector =
        PostDetailActivity_MembersInjector.create(viewModelHomeProvider);
    this.pollResultActivityMembersInjector =
        PollResultActivity_MembersInjector.create(viewModelPollProvider);
    this.pollDetailsActivityMembersInjector =
        PollDetailsActivity_MembersInjector.create(viewModelPollProvider);
    this.viewModelNotificationMembersInjector =
        ViewModelNotification_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelNotificationProvider =
        ViewModelNotification_Factory.create(
            viewModelNotificationMembersInjector, getApplicationProvider);
    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(viewModelNotificationProvider);
    this.videoActivityMembersInjector =
        VideoActivity_MembersInjector.create(viewModelAgendaProvider);
    this.questionsViewModelMembersInjector =
        QuestionsViewModel_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.questionsViewModelProvider =
        QuestionsViewModel_Factory.create(
            questionsViewModelMembersInjector, getApplicationProvider);
    // Depends on the poll factory set much earlier and on the questions factory set just above;
    // swapping this with the questions lines would pass null.
    this.questionAnswerActivityMembersInjector =
        QuestionAnswerActivity_MembersInjector.create(
            viewModelPollProvider, questionsViewModelProvider);
    this.viewModelExhibitorsMembersInjector =
        ViewModelExhibitors_MembersInjector.create(managerApiProvider, databaseMangerProvider);
    this.viewModelExhibitorsProvider =
        ViewModelExhibitors_Factory.create(
            viewModelExhibitorsMembersInjector, getApplicationProvider);
    this.exhibitorDetailsActivityMembersInjector =
        ExhibitorDetailsActivity_MembersInjector.create(viewModelExhibitorsProvider);
    this.exhibitorsCommentsActivityMembersInjector =
        ExhibitorsCommentsActivity_MembersInjector.create(viewModelExhibitorsProvider);
    this.selectedLocationActivityMembersInjector =
        SelectedLocationActivity_MembersInjector.create(locationsViewModelProvider);
    this.questionActivityMembersInjector =
        QuestionActivity_MembersInjector.create(questionsViewModelProvider);
    this.answerActivityMembersInjector =
        AnswerActivity_MembersInjector.create(questionsViewModelProvider);
    this.answerListActivityMembersInjector =
        AnswerListActivity_MembersInjector.create(questionsViewModelProvider);
    // Takes the survey and home factories, both assigned earlier in this method.
    this.moreSurveyActivityMembersInjector =
        MoreSurveyActivity_MembersInjector.create(viewModelSurveyProvider, viewModelHomeProvider);
    // Created only here, just before the login view model that is its sole consumer; all other
    // view models were already wired to managerApiProvider.
    this.managerApiPublicProvider = new ManagerApiPublicProvider(builder.componentApplication);
    // Same shape as the other view-model injectors, but the first argument is the public
    // ManagerAPI provider instead of managerApiProvider.
    this.viewModelLoginMembersInjector =
        ViewModelLogin_MembersInjector.create(managerApiPublicProvider, databaseMangerProvider);
    this.viewModelLoginProvider =
        ViewModelLogin_Factory.create(viewModelLoginMembersInjector, getApplicationProvider);
    this.authActivityMembersInjector =
        AuthActivity_MembersInjector.create(viewModelLoginProvider);
  }

  /**
   * Every inject overload delegates to the injector field made for its type in initialize. The
   * field's providers are what land in the screen, so which view model a screen gets is decided by
   * the wiring above, not here.
   */
  @Override
  public void inject(HomeScreenActivity homeScreenActivity) {
    homeScreenActivityMembersInjector.injectMembers(homeScreenActivity);
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
    selectLocationActivityMembersInjector.injectMembers(selectLocationActivity);
  }

  @Override
  public void inject(SecondarySplashActivity secondarySplashActivity) {
    secondarySplashActivityMembersInjector.injectMembers(secondarySplashActivity);
  }

  @Override
  public void inject(AgendaDetailsActivity agendaDetailsActivity) {
    agendaDetailsActivityMembersInjector.injectMembers(agendaDetailsActivity);
  }

  @Override
  public void inject(CommentsActivity commentsActivity) {
    commentsActivityMembersInjector.injectMembers(commentsActivity);
  }

  @Override
  public void inject(DownloadResourcesActivity downloadResourcesActivity) {
    downloadResourcesActivityMembersInjector.injectMembers(downloadResourcesActivity);
  }

  @Override
  public void inject(SpeakersAttendeesActivity speakersAttendeesActivity) {
    speakersAttendeesActivityMembersInjector.injectMembers(speakersAttendeesActivity);
  }

  @Override
  public void inject(SpeakerProfileAndScheduleActivity speakerProfileAndScheduleActivity) {
    speakerProfileAndScheduleActivityMembersInjector.injectMembers(
        speakerProfileAndScheduleActivity);
  }

  /**
   * The splash injector fills two view-model provider slots in one call.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(PollsActivity pollsActivity) {
    pollsActivityMembersInjector.injectMembers(pollsActivity);
  }

  /**
   * Reuses the agenda factory, so this floor screen and the agenda details screen get view models
   * from the same factory.
   */
  @Override
  public void inject(SelectedFloorFromAgendaDetailsActivity selectedFloorFromAgendaDetailsActivity) {
    selectedFloorFromAgendaDetailsActivityMembersInjector.injectMembers(
        selectedFloorFromAgendaDetailsActivity);
  }

  @Override
  public void inject(SurveyQuestionChoiceActivity surveyQuestionChoiceActivity) {
    surveyQuestionChoiceActivityMembersInjector.injectMembers(surveyQuestionChoiceActivity);
  }

  @Override
  public void inject(SurveyFreeTextActivity surveyFreeTextActivity) {
    surveyFreeTextActivityMembersInjector.injectMembers(surveyFreeTextActivity);
  }

  @Override
  public void inject(CreatePostActivity createPostActivity) {
    createPostActivityMembersInjector.injectMembers(createPostActivity);
  }

  @Override
  public void inject(GoogleMapActivity googleMapActivity) {
    googleMapActivityMembersInjector.injectMembers(googleMapActivity);
  }

  @Override
  public void inject(PostDetailActivity postDetailActivity) {
    postDetailActivityMembersInjector.injectMembers(postDetailActivity);
  }

  @Override
  public void inject(PollResultActivity pollResultActivity) {
    pollResultActivityMembersInjector.injectMembers(pollResultActivity);
  }

  @Override
  public void inject(PollDetailsActivity pollDetailsActivity) {
    pollDetailsActivityMembersInjector.injectMembers(pollDetailsActivity);
  }

  /**
   * Works for a service as well as an activity; the injector only needs an instance of the type,
   * not an activity lifecycle.
   */
  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    videoActivityMembersInjector.injectMembers(videoActivity);
  }

  @Override
  public void inject(QuestionAnswerActivity questionAnswerActivity) {
    // One call supplies both the poll and the questions view-model providers.
    questionAnswerActivityMembersInjector.injectMembers(questionAnswerActivity);
  }

  @Override
  public void inject(ExhibitorDetailsActivity exhibitorDetailsActivity) {
    exhibitorDetailsActivityMembersInjector.injectMembers(exhibitorDetailsActivity);
  }

  @Override
  public void inject(ExhibitorsCommentsActivity exhibitorsCommentsActivity) {
    exhibitorsCommentsActivityMembersInjector.injectMembers(exhibitorsCommentsActivity);
  }

  @Override
  public void inject(SelectedLocationActivity selectedLocationActivity) {
    selectedLocationActivityMembersInjector.injectMembers(selectedLocationActivity);
  }

  @Override
  public void inject(QuestionActivity questionActivity) {
    questionActivityMembersInjector.injectMembers(questionActivity);
  }

  @Override
  public void inject(AnswerActivity answerActivity) {
    answerActivityMembersInjector.injectMembers(answerActivity);
  }

  @Override
  public void inject(AnswerListActivity answerListActivity) {
    answerListActivityMembersInjector.injectMembers(answerListActivity);
  }

  @Override
  public void inject(MoreSurveyActivity moreSurveyActivity) {
    // Fills both the survey and the home view-model providers of MoreSurveyActivity.
    moreSurveyActivityMembersInjector.injectMembers(moreSurveyActivity);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    // The login screen is the only one whose view model reaches the parent through
    // managerApiPublic rather than managerApi.
    authActivityMembersInjector.injectMembers(authActivity);
  }

  /**
   * Collects the single required dependency, the parent ComponentApplication, and builds the
   * component from it; the constructor is private, so builder() is the entry point.
   */
  public static final class Builder {
    private ComponentApplication componentApplication;

    private Builder() {}

    public ComponentActivity build() {
      // Rejects a build with no parent set. For a missing value, the message is the parent type's
      // canonical name followed by " must be set", thrown as IllegalStateException.
      if (componentApplication == null) {
        throw new IllegalStateException(
            ComponentApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentActivity(this);
    }

    /**
     * Checks the module for null and returns this builder without storing it; initialize reads
     * nothing from ModuleActivity, so the argument has no effect on the graph. A null argument
     * still throws NullPointerException.
     */
    @Deprecated
    public Builder moduleActivity(ModuleActivity moduleActivity) {
      Preconditions.checkNotNull(moduleActivity);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build. If this is
     * called twice, the second value replaces the first and is the one build uses.
     */
    public Builder componentApplication(ComponentApplication componentApplication) {
      this.componentApplication = Preconditions.checkNotNull(componentApplication);
      return this;
    }
  }

  /**
   * Adapts the parent's managerApi accessor to a Provider. Nothing is cached, so each get asks the
   * parent again, and a null answer becomes a NullPointerException carrying the message below.
   */
  private static class ManagerApiProvider implements Provider<ManagerAPI> {
    private final ComponentApplication componentApplication;

    ManagerApiProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public ManagerAPI get() {
      // The parent accessor is treated as non-null, so a null result throws here instead of
      // reaching a view model.
      return Preconditions.checkNotNull(
          componentApplication.managerApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the parent's databaseManger accessor, with no caching and a null
   * check on every get.
   */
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
   * Supplies the Application argument of every view-model factory by calling the parent's
   * getApplication on each get.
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

  /**
   * Forwards to the parent's managerApiPublic accessor rather than managerApi; it is a separate
   * class so the two ManagerAPI sources cannot be confused in initialize.
   */
  private static class ManagerApiPublicProvider implements Provider<ManagerAPI> {
    private final ComponentApplication componentApplication;

    ManagerApiPublicProvider(ComponentApplication componentApplication) {
      this.componentApplication = componentApplication;
    }

    @Override
    public ManagerAPI get() {
      // A null from the parent's managerApiPublic throws here on each get, just as in the other
      // adapters.
      return Preconditions.checkNotNull(
          componentApplication.managerApiPublic(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
