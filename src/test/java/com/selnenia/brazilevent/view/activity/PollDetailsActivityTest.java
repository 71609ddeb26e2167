/*
 * Covers PollDetailsActivity reached two ways. One is tapping a live poll in PollsActivity's list.
 * The other is a poll notification id handed to PollsActivity, which then starts the details
 * screen itself. Robolectric does not follow startActivity, so each hop reads the started intent
 * with StandIn.awaitStartedActivity and builds the next activity from it. Every test signs in and
 * loads the event with the first venue chosen before any screen opens, and tearDown stops the
 * server.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PollDetailsActivityTest {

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

    /** The details screen PollsActivity opens for a poll notification with that id. */
    private static PollDetailsActivity openFromNotification(int pollId) throws InterruptedException {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), PollsActivity.class).putExtra("poll_notification", pollId);
        Robolectric.buildActivity(PollsActivity.class, home).setup();
        // The details intent carries a time_zone extra. For the event loaded in setUp it is
        // expected to be America/Sao_Paulo.
        Intent next = StandIn.awaitStartedActivity();
        assertEquals("America/Sao_Paulo", next.getStringExtra("time_zone"));
        PollDetailsActivity details = Robolectric.buildActivity(PollDetailsActivity.class, next).setup().get();
        // Both blocks show until the poll's answer hides one of them.
        StandIn.waitFor(() -> details.findViewById(R.id.tv_no_polls).getVisibility() != View.VISIBLE
                || details.findViewById(R.id.ll_poll_details).getVisibility() != View.VISIBLE);
        return details;
    }

    /**
     * Reads a TextView's current text by id. The cast throws if the id names some other kind of
     * view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLivePollIsAnsweredFromTheListAndOpensItsResults() throws Exception {
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class).setup().get();
        RecyclerView list = polls.findViewById(R.id.rv_polls);
        // The rows appear only after the poll list comes back from the server, so the tap waits
        // for a first child.
        StandIn.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        PollDetailsActivity details = Robolectric.buildActivity(PollDetailsActivity.class, StandIn.awaitStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_layout3).getVisibility());
        // The countdown is hours, then two-digit minutes and seconds, for example 12:05:09. The
        // hours part may have any number of digits.
        assertTrue(text(details, R.id.tv_time_left).matches("\\d+:\\d\\d:\\d\\d"));

        // Tapping the second option answers the poll. The screen then moves on to the results
        // rather than staying.
        details.findViewById(R.id.ll_poll_option2).performClick();

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(PollResultActivity.class.getName(), next.getComponent().getClassName());
        // The vote must have reached the server: afterwards its votes entry for poll 1 holds 2
        // under key 101.
        assertEquals(2, mServer.data().getAsJsonObject("votes").getAsJsonObject("1").get("101").getAsInt());
    }

    @Test
    public void aPollNotificationOpensThePollByIdWithItsCountdown() throws Exception {
        PollDetailsActivity details = openFromNotification(1);

        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_poll_details).getVisibility());
        assertEquals("Which topic should the next lab cover?", text(details, R.id.tv_poll_question));
        assertTrue(text(details, R.id.tv_time_left).matches("\\d+:\\d\\d:\\d\\d"));
    }

    @Test
    public void anExpiredPollShowsThatItHasEnded() throws Exception {
        // Poll 2 is expected to be over. The details screen therefore hides ll_poll_details and
        // leaves tv_no_polls visible.
        PollDetailsActivity details = openFromNotification(2);

        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_polls).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_poll_details).getVisibility());
    }
}
