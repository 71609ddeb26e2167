/*
 * Walks the event survey through its screens and checks the answers the server receives, read from
 * its "surveyAnswers" data under key "101". A test either opens home with a survey notification
 * extra and taps the banner's start, or opens MoreSurveyActivity. Each continue tap saves the
 * answer and starts the next question screen, and the test builds that screen from the started
 * intent. choose ticks an option in the shown list, next taps continue and waits for the next
 * screen, and answers turns the saved data into a string, so whole answer sets are compared at
 * once.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestion;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivitiesTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        StandIn.loadEventAndChooseFirstVenue();
    }

    @After
    public void tearDown() {
        // Runs any work still posted on the main looper before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop(mServer);
    }

    /** Home as a survey notification opens it; a tap on the banner's start opens the first question. */
    private SurveyQuestionChoiceActivity startFromBanner() throws InterruptedException {
        // The "survey_notification" extra makes home show its survey banner; the test waits until
        // the banner is visible before tapping start.
        Intent fromSplash = new Intent(mContext, HomeScreenActivity.class).putExtra("survey_notification", 1);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, fromSplash).setup().get();
        StandIn.waitFor(() -> home.findViewById(R.id.ll_survey).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_start_survey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the intent home asked to start, which leads to the first question.
        return Robolectric.buildActivity(SurveyQuestionChoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Ticks the option at pos of the shown question. */
    private static void choose(Activity screen, int pos) {
        // Idling before the tap lets the options list be bound; idling after it lets the tap's
        // handling run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) screen.findViewById(R.id.rv_options)).getChildAt(pos).findViewById(R.id.cb_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps continue and returns the screen the app opens once the answer is saved. */
    private static Intent next(Activity screen, int button) throws InterruptedException {
        // The answer is saved before the app moves on, so next waits for the started activity
        // instead of reading it at once, and the screen left behind must be finishing.
        screen.findViewById(button).performClick();
        Intent next = StandIn.awaitStartedActivity();
        assertTrue(screen.isFinishing());
        return next;
    }

    private String answers() {
        // Gives "null" while nothing is saved under key "101", which the close test polls on.
        return String.valueOf(mServer.data().getAsJsonObject("surveyAnswers").get("101"));
    }

    @Test
    public void theBannerSurveyTakesEachQuestionInTurnToTheCompletedScreen() throws Exception {
        SurveyQuestionChoiceActivity single = startFromBanner();
        assertEquals("How did you hear about the summit?", ((TextView) single.findViewById(R.id.tv_survey_question)).getText().toString());
        // Position 1 in the first question saves as option id 2. In the second question, positions
        // 0 and 2 save as ids 4 and 6, as the expected JSON shows.
        choose(single, 1);
        SurveyQuestionChoiceActivity multi = Robolectric.buildActivity(SurveyQuestionChoiceActivity.class, next(single, R.id.bt_continue)).setup().get();
        assertEquals("Which days did you attend?", ((TextView) multi.findViewById(R.id.tv_survey_question)).getText().toString());
        choose(multi, 0);
        choose(multi, 2);
        SurveyFreeTextActivity free = Robolectric.buildActivity(SurveyFreeTextActivity.class, next(multi, R.id.bt_continue)).setup().get();
        ((EditText) free.findViewById(R.id.et_your_view)).setText("More coffee");
        assertEquals(SurveyCompletedActivity.class.getName(), next(free, R.id.bt_continue).getComponent().getClassName());
        // Questions 1 and 2 carry their option id lists and question 3 its free text, keyed by
        // question id.
        assertEquals("{\"1\":{\"options\":[2]},\"2\":{\"options\":[4,6]},\"3\":{\"freeText\":\"More coffee\"}}", answers());
    }

    @Test
    public void nothingChosenSavesNoOptionsButAnEmptyTextIsRefused() throws Exception {
        SurveyQuestionChoiceActivity single = startFromBanner();
        SurveyQuestionChoiceActivity multi = Robolectric.buildActivity(SurveyQuestionChoiceActivity.class, next(single, R.id.bt_continue)).setup().get();
        SurveyFreeTextActivity free = Robolectric.buildActivity(SurveyFreeTextActivity.class, next(multi, R.id.bt_continue)).setup().get();
        // Continuing with an empty text shows a snackbar asking for an answer and keeps the screen
        // open. Questions 1 and 2 are saved with empty option lists, and question 3 is absent.
        free.findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = free.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(free.getString(R.string.text_enter_your_answer), snack.getText().toString());
        assertFalse(free.isFinishing());
        assertEquals("{\"1\":{\"options\":[]},\"2\":{\"options\":[]}}", answers());
    }

    @Test
    public void closingMidWayWithYesStillSavesTheCurrentChoice() throws Exception {
        SurveyQuestionChoiceActivity single = startFromBanner();
        choose(single, 2);
        // Close asks for confirmation. Yes saves the current choice, position 2 or option id 3,
        // and then finishes the screen.
        single.findViewById(R.id.ib_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save happens in the background, so the test polls until the answers are no longer
        // "null".
        StandIn.waitFor(() -> !answers().equals("null"));
        assertTrue(single.isFinishing());
        assertEquals("{\"1\":{\"options\":[3]}}", answers());
    }

    @Test
    public void moreSurveyShowsTheFirstQuestionAndMovesOnOnceItIsSaved() throws Exception {
        MoreSurveyActivity more = Robolectric.buildActivity(MoreSurveyActivity.class,
                new Intent(mContext, MoreSurveyActivity.class)).setup().get();
        // MoreSurveyActivity shows the first question in its own layout once it has loaded.
        // Position 0 saves as option id 1, and continue passes the second question parcelled as
        // "survey_question".
        StandIn.waitFor(() -> more.findViewById(R.id.rl_choice_question).getVisibility() == View.VISIBLE);
        assertEquals("How did you hear about the summit?", ((TextView) more.findViewById(R.id.tv_survey_choice_question)).getText().toString());
        choose(more, 0);
        Intent toMulti = next(more, R.id.bt_choice_continue);
        assertEquals(SurveyQuestionChoiceActivity.class.getName(), toMulti.getComponent().getClassName());
        assertEquals("Which days did you attend?", toMulti.<SurveyQuestion>getParcelableExtra("survey_question").getQuestion());
        assertEquals("{\"1\":{\"options\":[1]}}", answers());
    }

    @Test
    public void moreSurveyWithoutQuestionsSaysThereIsNoSurvey() throws Exception {
        // With an empty question list the screen shows its no-survey text instead of a question.
        mServer.data().getAsJsonObject("survey").add("questions", new JsonArray());
        MoreSurveyActivity more = Robolectric.buildActivity(MoreSurveyActivity.class,
                new Intent(mContext, MoreSurveyActivity.class)).setup().get();
        StandIn.waitFor(() -> more.findViewById(R.id.tv_survey).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_survey).getVisibility());
    }
}
