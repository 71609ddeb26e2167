/*
 * Exercises PollsActivity's list. The first tab and the tab at index 1 show different first polls.
 * A live row's countdown keeps ticking only in the view it is currently bound to. Each test signs
 * in and chooses the first venue, and firstPollTitle waits for the server's answer before reading
 * a row.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PollsActivityTest {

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

    /** The first row of the shown poll list, once the server has answered. */
    private static String firstPollTitle(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_polls);
        // Polls up to 500 times, 20 ms apart, which is about 10 seconds. It stops once the adapter
        // has items and the RecyclerView has a laid-out child, and it looks the view up again on
        // each pass.
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.rv_polls);
        }
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_poll_question)).getText().toString();
    }

    @Test
    public void theMoreTabListsTheVenuesLiveAndCompletedPolls() throws Exception {
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class).setup().get();
        assertEquals("Which topic should the next lab cover?", firstPollTitle(polls));

        TabLayout tabs = polls.findViewById(R.id.agenda_dates_tab);
        // Switching to the second tab reloads the list, so firstPollTitle waits again for its
        // first row.
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("How was the opening keynote?", firstPollTitle(polls));
    }

    @Test
    public void aLivePollRowThatIsReboundStopsTheOldCountdown() throws Exception {
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class).setup().get();
        firstPollTitle(polls);
        RecyclerView list = polls.findViewById(R.id.rv_polls);
        TextView old = list.getChildAt(0).findViewById(R.id.tv_time_left);

        // notifyDataSetChanged plus a layout pass makes the adapter bind row 0 again, possibly
        // into a different view. The old TextView reference is kept to see whether its timer still
        // runs.
        list.getAdapter().notifyDataSetChanged();
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        String left = old.getText().toString();
        TextView rebound = list.getChildAt(0).findViewById(R.id.tv_time_left);
        String reboundLeft = rebound.getText().toString();
        // Two seconds of simulated time let a running countdown tick. The rebound row's text must
        // change, while the old view's text must stay at what it showed just after the rebind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, old.getText().toString());
        assertNotEquals(reboundLeft, rebound.getText().toString());
    }
}
