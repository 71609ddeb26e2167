/*
 * Robolectric tests for the answers screen of one question, reached the way a user gets there: the
 * questions list of QuestionAnswerActivity is built, its second row is clicked, and
 * AnswerListActivity is built from the intent that click started. Before each test a server is
 * started with StandIn.start, the user is signed in and the event is loaded with its first venue;
 * after each test the server is stopped. The user role stored in AppPrefs before the screens are
 * built decides whether the answer box (rl_social) is shown or gone. Assertions read rows only
 * after firstRow has waited for the list to fill.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerListActivityTest {

    /**
     * One server per test; its data() JSON is edited before screens open and read afterwards to
     * check what was posted.
     */
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        StandIn.loadEventAndChooseFirstVenue();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** The first row of a list once it shows one (under Robolectric rows may wait for a layout pass). */
    private static View firstRow(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        // Polls up to 500 times at 20 ms, about 10 seconds, requesting a layout and idling the
        // main looper each time so posted adapter updates and layout can run; if the list stays
        // empty, getChildAt(0) returns null and the caller fails on it.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            list.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getChildAt(0);
    }

    /** The answers of the oldest question, opened from the all-questions list as its user role allows. */
    private AnswerListActivity openAnswers(String role) throws InterruptedException {
        // Written before either screen is built, so the role is already in prefs when they are
        // created.
        AppPrefs.setUserRole(RuntimeEnvironment.getApplication(), role);
        QuestionAnswerActivity questions = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        // Called only to wait until rows exist; the click then goes to the child at index 1, so
        // the list must show at least two rows.
        firstRow(questions, R.id.rv_questions);
        ((RecyclerView) questions.findViewById(R.id.rv_questions)).getChildAt(1).performClick();
        // awaitStartedActivity yields the intent the row click started, so the answers screen gets
        // the same extras as in real navigation.
        return Robolectric.buildActivity(AnswerListActivity.class, StandIn.awaitStartedActivity()).setup().get();
    }

    private static String answer(View row) {
        return ((TextView) row.findViewById(R.id.tv_answers)).getText().toString();
    }

    @Test
    public void aPanelistReadsTheAnswersAndAddsOne() throws Exception {
        AnswerListActivity screen = openAnswers("ROLE_PANELIST");
        assertEquals("Will the sessions be recorded?", ((TextView) screen.findViewById(R.id.txt_question)).getText().toString());
        assertEquals("Yes, all keynotes are recorded.", answer(firstRow(screen, R.id.rv_answers)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_social).getVisibility());

        ((EditText) screen.findViewById(R.id.et_answer)).setText("Slides too.");
        screen.findViewById(R.id.bt_answerSubmit).performClick();
        // Waits up to about 10 seconds for the posted answer to reach the top row, since the new
        // answer is expected first.
        for (int i = 0; i < 500 && !answer(firstRow(screen, R.id.rv_answers)).equals("Slides too."); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Slides too.", answer(firstRow(screen, R.id.rv_answers)));
        // The server must now hold two entries under "question:1": the one the seed data had and
        // the one just posted.
        assertEquals(2, mServer.data().getAsJsonObject("comments").getAsJsonArray("question:1").size());
    }

    @Test
    public void anotherUserReadsTheAnswersWithoutTheAnswerBox() throws Exception {
        AnswerListActivity screen = openAnswers("ROLE_USER");

        assertEquals("Yes, all keynotes are recorded.", answer(firstRow(screen, R.id.rv_answers)));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_social).getVisibility());
    }

    @Test
    public void anAuthorWithoutALastNameShowsAsUnknown() throws Exception {
        // Removes lastName from user 104 in the server data before any screen loads, so the screen
        // receives an author with no last name.
        for (JsonElement user : mServer.data().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == 104) {
                user.getAsJsonObject().remove("lastName");
            }
        }
        AnswerListActivity screen = openAnswers("ROLE_USER");

        // Reads the mTvSpeakerName field of the activity directly instead of looking the view up
        // by id.
        assertEquals(screen.getString(R.string.text_unknown_speaker_name), screen.mTvSpeakerName.getText().toString());
    }
}
