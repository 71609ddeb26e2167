package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PollsActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        EventApplication app = (EventApplication) RuntimeEnvironment.getApplication();
        EventsResponse events = StandIn.await(new ViewModelAppDetails(app).getEventList());
        new ViewModelSecondarySplash(app).updateSelectedVenue(events.getResult().getEvents().get(0).getEventVenues().get(0));
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** The first row of the shown poll list, once the server has answered. */
    private static String firstPollTitle(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_polls);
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
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("How was the opening keynote?", firstPollTitle(polls));
    }
}
