/*
 * Checks that a live poll the server already lists votes for opens PollResultActivity from the
 * polls list instead of the answering screen. The result screen must show the answer count, a
 * percentage, the user's marked answer and the countdown.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PollResultActivityTest {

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

    @Test
    public void aLivePollAlreadyAnsweredOpensItsResultsWithTheCountdown() throws Exception {
        // Seeds votes for poll 1 before any screen opens: 2 under 101, 2 under 102 and 1 under
        // 103. Adding them after the list loads would be too late for the row to treat the poll as
        // answered.
        JsonObject votes = new JsonObject();
        votes.addProperty("101", 2);
        votes.addProperty("102", 2);
        votes.addProperty("103", 1);
        mServer.data().getAsJsonObject("votes").add("1", votes);
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class).setup().get();
        RecyclerView list = polls.findViewById(R.id.rv_polls);
        StandIn.waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).performClick();
        Intent next = StandIn.awaitStartedActivity();
        assertEquals(PollResultActivity.class.getName(), next.getComponent().getClassName());
        PollResultActivity result = Robolectric.buildActivity(PollResultActivity.class, next).setup().get();
        TextView answered = result.findViewById(R.id.tv_answered);
        // The result screen fills tv_answered only after its request returns, so the test waits
        // for non-empty text before reading any numbers.
        StandIn.waitFor(() -> answered.length() > 0);

        assertEquals("3", answered.getText().toString());
        // 66% is 2 of 3, which is 66.67, cut to a whole number rather than rounded up to 67.
        assertEquals("66%", ((TextView) result.findViewById(R.id.tv_poll_percentage2)).getText().toString());
        // tv_your_answer2 being visible marks the second option as the user's own answer.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_your_answer2).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_layout3).getVisibility());
        assertTrue(((TextView) result.findViewById(R.id.tv_time_left)).getText().toString().matches("\\d+:\\d\\d:\\d\\d"));
    }
}
