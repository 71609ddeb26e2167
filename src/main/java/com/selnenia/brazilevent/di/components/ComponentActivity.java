/*
 * Declares the activity-level Dagger component. Each inject overload fills the @Inject fields of
 * one screen, or of the Firebase messaging service, from ModuleActivity and from whatever
 * ComponentApplication exposes. A class has to build this component and call its matching overload
 * before touching injected fields. A class with no overload here cannot be injected through it.
 */
package com.selnenia.brazilevent.di.components;

import com.selnenia.brazilevent.di.module.ModuleActivity;
import com.selnenia.brazilevent.di.scopes.PerActivity;
import com.selnenia.brazilevent.view.activity.AgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.AnswerActivity;
import com.selnenia.brazilevent.view.activity.AnswerListActivity;
import com.selnenia.brazilevent.view.activity.AuthActivity;
import com.selnenia.brazilevent.view.activity.CommentsActivity;
import com.selnenia.brazilevent.view.activity.CreatePostActivity;
import com.selnenia.brazilevent.view.activity.DownloadResourcesActivity;
import com.selnenia.brazilevent.view.activity.ExhibitorDetailsActivity;
import com.selnenia.brazilevent.view.activity.ExhibitorsCommentsActivity;
import com.selnenia.brazilevent.view.activity.GoogleMapActivity;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.MoreSurveyActivity;
import com.selnenia.brazilevent.view.activity.PollDetailsActivity;
import com.selnenia.brazilevent.view.activity.PollResultActivity;
import com.selnenia.brazilevent.view.activity.PollsActivity;
import com.selnenia.brazilevent.view.activity.PostDetailActivity;
import com.selnenia.brazilevent.view.activity.QuestionActivity;
import com.selnenia.brazilevent.view.activity.QuestionAnswerActivity;
import com.selnenia.brazilevent.view.activity.SecondarySplashActivity;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.view.activity.SelectedFloorFromAgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.SelectedLocationActivity;
import com.selnenia.brazilevent.view.activity.SpeakerProfileAndScheduleActivity;
import com.selnenia.brazilevent.view.activity.SpeakersAttendeesActivity;
import com.selnenia.brazilevent.view.activity.SplashActivity;
import com.selnenia.brazilevent.view.activity.SurveyFreeTextActivity;
import com.selnenia.brazilevent.view.activity.SurveyQuestionChoiceActivity;
import com.selnenia.brazilevent.view.activity.VideoActivity;
import com.selnenia.brazilevent.view.services.MyFirebaseMessagingService;

import dagger.Component;

/**
 * ComponentApplication is a component dependency, not a parent. Only objects it publishes through
 * provision methods can reach these classes, such as the named Retrofit and ManagerAPI instances
 * or SharedPreferences; other bindings in ModuleApplication stay hidden. PerActivity keeps one
 * instance of each PerActivity-scoped binding per component instance, so a component built for
 * each activity gets its own copies.
 */
@PerActivity
@Component(dependencies = ComponentApplication.class, modules = {ModuleActivity.class})
public interface ComponentActivity {
    //Inject all Activity and Service
    void inject(SplashActivity splashActivity);

    // Dagger picks the overload by the argument's static type at compile time. Passing a subclass
    // therefore fills only the members of the type listed here and its supertypes.
    void inject(SecondarySplashActivity secondarySplashActivity);

    void inject(SpeakersAttendeesActivity speakersAttendeesActivity);

    void inject(AgendaDetailsActivity agendaDetailsActivity);

    void inject(ExhibitorsCommentsActivity exhibitorsCommentsActivity);

    void inject(CommentsActivity commentsActivity);

    void inject(SurveyQuestionChoiceActivity surveyQuestionChoiceActivity);

    void inject(SurveyFreeTextActivity surveyFreeTextActivity);

    void inject(AuthActivity authActivity);

    void inject(HomeScreenActivity homeScreenActivity);

    void inject(QuestionActivity questionActivity);

    void inject(QuestionAnswerActivity questionAnswerActivity);

    void inject(AnswerActivity answerActivity);

    void inject(AnswerListActivity answerListActivity);

    void inject(ExhibitorDetailsActivity exhibitorDetailsActivity);

    void inject(SpeakerProfileAndScheduleActivity speakerProfileAndScheduleActivity);

    void inject(VideoActivity videoActivity);

    void inject(PostDetailActivity postDetailActivity);

    void inject(CreatePostActivity createPostActivity);

    void inject(PollsActivity pollsActivity);

    void inject(PollDetailsActivity pollDetailsActivity);

    void inject(PollResultActivity pollResultActivity);

    void inject(MoreSurveyActivity moreSurveyActivity);

    void inject(GoogleMapActivity googleMapActivity);

    void inject(SelectLocationActivity selectLocationActivity);

    void inject(SelectedLocationActivity selectedLocationActivity);

    void inject(DownloadResourcesActivity downloadResourcesActivity);

    void inject(SelectedFloorFromAgendaDetailsActivity selectedFloorFromAgendaDetailsActivity);

    // The messaging service goes through the same activity-scoped component type. It builds its
    // own instance and so gets its own PerActivity-scoped objects rather than sharing an
    // activity's.
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
