/*
 * Checks QuestionAnswerActivity's two lists: all questions, newest first, and the signed-in user's
 * own questions. setUp stores a panelist role in AppPrefs and loads the event list before the
 * screen opens. shownQuestions reads the question text of every laid-out row, retrying until at
 * least one appears. The tests change mServer's question data to see how ordering and paging show
 * up in the list.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // The user's first role, as ViewModelLogin.updateAppState stores it.
        AppPrefs.setUserRole(RuntimeEnvironment.getApplication(), "ROLE_PANELIST");
        StandIn.await(new ViewModelAppDetails((EventApplication) RuntimeEnvironment.getApplication()).getEventList());
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** The question texts shown, once the list has rows. */
    private static List<String> shownQuestions(QuestionAnswerActivity screen) throws InterruptedException {
        // Retries up to 500 times, 20 ms apart, until any row yields text, and returns an empty
        // list if none appear. Only laid-out children are read, so rows outside the visible area
        // are not returned.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 500 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            RecyclerView list = screen.findViewById(R.id.rv_questions);
            // Under Robolectric the list's rows may wait for another layout pass.
            list.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
            for (int row = 0; row < list.getChildCount(); row++) {
                shown.add(((TextView) list.getChildAt(row).findViewById(R.id.tv_question)).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void allQuestionsShowNewestFirstAndRefresh() throws Exception {
        QuestionAnswerActivity screen = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        assertEquals(List.of("Is there a workshop on backup?", "Will the sessions be recorded?"), shownQuestions(screen));

        // Raising the createdOn of the server's first question, "Will the sessions be recorded?",
        // makes it the newest. The refresh must then reload the list and put it on top.
        mServer.data().getAsJsonArray("questions").get(0).getAsJsonObject().addProperty("createdOn", "1777810000000");
        ((SwipeRefreshLayout.OnRefreshListener) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onRefresh();
        assertEquals("Will the sessions be recorded?", shownQuestions(screen).get(0));
    }

    @Test
    public void myQuestionsShowOnlyTheSignedInUsers() throws Exception {
        // A full page of newer questions from another user puts the user's own on the second page.
        for (int i = 0; i < 30; i++) {
            // Each copy is of question 0 with a new id, from 100 to 129. Its createdOn rises by 1
            // per copy, so the 30 copies sort by creation among themselves.
            JsonObject question = mServer.data().getAsJsonArray("questions").get(0).getAsJsonObject().deepCopy();
            question.addProperty("id", 100 + i);
            question.addProperty("createdOn", String.valueOf(1777800000000L + i));
            mServer.data().getAsJsonArray("questions").add(question);
        }
        QuestionAnswerActivity screen = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        // The first load must finish before switching lists, or the switch could race with it.
        shownQuestions(screen);

        screen.findViewById(R.id.tv_my_questions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the user's own question shows, even though 31 questions from the other user sit
        // ahead of it.
        assertEquals(List.of("Is there a workshop on backup?"), shownQuestions(screen));
    }
}
