/*
 * Checks which screen HomeScreenActivity shows first, based on the poll_notification and
 * survey_notification extras in its starting intent. Each test starts a server with StandIn.start
 * and signs in. It builds the activity through open and reads the fragment in fl_container through
 * shown. tearDown stops the server. The agenda and survey tests load the event and choose the
 * first venue before opening. The poll test does not.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.view.fragment.AgendaFragment;
import com.selnenia.brazilevent.view.fragment.HomeFragment;
import com.selnenia.brazilevent.view.fragment.LocationFragment;
import com.selnenia.brazilevent.view.fragment.MoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    private StandInServer mServer;
    /**
     * The Robolectric application, used only as the context for the starting intent.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /**
     * Builds the intent with both extras set, as a splash screen passes them; open(0, 0) is the
     * plain start that lands on the agenda. Idling the looper lets the work posted during setup
     * finish before the caller inspects the screen.
     */
    private HomeScreenActivity open(int pollNotification, int surveyNotification) {
        Intent fromSplash = new Intent(mContext, HomeScreenActivity.class)
                .putExtra("poll_notification", pollNotification).putExtra("survey_notification", surveyNotification);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, fromSplash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Idles first because a tab switch commits its fragment transaction asynchronously. Without
     * the idle, findFragmentById could still return the previous fragment.
     */
    private Fragment shown(HomeScreenActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void homeStartsOnTheAgendaWithTheExhibitorsTabAndSwitchesTabs() throws Exception {
        StandIn.loadEventAndChooseFirstVenue();
        HomeScreenActivity home = open(0, 0);
        BottomNavigationView tabs = home.findViewById(R.id.bn_home_screen);

        assertTrue(shown(home) instanceof AgendaFragment);
        assertTrue(tabs.getMenu().findItem(R.id.action_exhibitors).isVisible());
        // Selecting the location item swaps the fragment in fl_container. shown sees the swap once
        // it has idled the looper.
        tabs.setSelectedItemId(R.id.action_location);
        assertTrue(shown(home) instanceof LocationFragment);
    }

    @Test
    public void aPollNotificationOpensMoreAndThePollsWithoutExhibitors() throws Exception {
        HomeScreenActivity home = open(1, 0);

        assertTrue(shown(home) instanceof MoreFragment);
        assertFalse(((BottomNavigationView) home.findViewById(R.id.bn_home_screen)).getMenu().findItem(R.id.action_exhibitors).isVisible());
        // The poll notification makes the home screen start PollsActivity at once and forward the
        // same id in poll_notification. getNextStartedActivity takes that intent from the shadow's
        // queue of started activities.
        Intent polls = shadowOf(home).getNextStartedActivity();
        assertEquals(PollsActivity.class.getName(), polls.getComponent().getClassName());
        assertEquals(1, polls.getIntExtra("poll_notification", 0));
    }

    @Test
    public void aSurveyNotificationMarksHomeAndShowsThePostsWithTheSurvey() throws Exception {
        StandIn.loadEventAndChooseFirstVenue();
        HomeScreenActivity home = open(0, 1);

        assertTrue(shown(home) instanceof HomeFragment);
        // The home item must be checked, so the bottom bar follows the fragment chosen by the
        // survey extra instead of staying on the agenda item that the plain start uses.
        assertTrue(((BottomNavigationView) home.findViewById(R.id.bn_home_screen)).getMenu().findItem(R.id.action_home).isChecked());
    }
}
