/*
 * Checks where SecondarySplashActivity goes after its delay, depending on the venue stored in
 * AppPrefs. afterTheSplashTime builds a fresh splash, advances the main looper by 2.5 seconds of
 * simulated time, and returns the intent of the activity it started. setUp signs in and chooses
 * the first venue, so the first check starts with a venue already chosen.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Nothing in the app starts SecondarySplashActivity; it is started here by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SecondarySplashActivityTest {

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
        StandIn.stop(mServer);
    }

    private Intent afterTheSplashTime() {
        SecondarySplashActivity splash = Robolectric.buildActivity(SecondarySplashActivity.class).setup().get();
        // The test relies on the splash's delayed step being due within these 2500 ms. A longer
        // delay would leave getNextStartedActivity returning null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aChosenVenueGoesHomeAndTwoUnchosenVenuesAskForOne() {
        assertEquals(HomeScreenActivity.class.getName(), afterTheSplashTime().getComponent().getClassName());

        // Storing 0 as the selected venue makes the next splash treat no venue as chosen and, with
        // two venues in the event, open SelectLocationActivity.
        AppPrefs.setSelectedVenue(mContext, 0);
        assertEquals(SelectLocationActivity.class.getName(), afterTheSplashTime().getComponent().getClassName());
    }
}
