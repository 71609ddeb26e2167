/*
 * Launches SplashActivity from the launcher intent after sign-in and checks which screen it opens
 * as the event data changes. Before launch, each test edits the server's data, Branch's API
 * address or the network state. It then waits for the next started activity with
 * StandIn.awaitStartedActivity and reads what the splash stored in AppPrefs. The first test
 * launches twice: once online, then with the server stopped and the device offline, so the second
 * start can only use what the first one saved.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import io.branch.referral.Branch;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashEventLoadingTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        // Branch is started against the same server, because the splash opens a Branch session
        // when it starts.
        StandIn.startBranch(mServer);
        StandIn.signIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    private SplashActivity launch() {
        // The same launcher intent the device would use, so each launch follows the app's normal
        // start.
        Intent launcher = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private void offline() {
        // A null active network reads as offline for code that checks connectivity.
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void loadsTheEventAndAsksForAVenueThenUsesTheCacheOnceOneIsChosen() throws Exception {
        launch();

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppPrefs.getEventId(mContext).intValue());
        // The event has two venues, so none is picked for the user and the venue picker opens
        // instead.
        assertEquals(2, AppPrefs.getEventVenuesSize(mContext));
        assertEquals("Summit Experience 2026", AppPrefs.getEventName(mContext));
        assertEquals(mServer.url() + "/files/pixel.png", AppPrefs.getEventBannerUrl(mContext));

        // Second start: the server is gone and the device offline, the event comes from Room.
        AppPrefs.setSelectedVenue(mContext, 20);
        mServer.stop();
        offline();
        launch();

        next = StandIn.awaitStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20, AppPrefs.getSelectedVenue(mContext).intValue());
    }

    @Test
    public void aBranchSessionThatFailsStillLoadsTheEvent() throws Exception {
        // Pointing Branch at an unreachable local port makes its session fail; the event must
        // still load and the venue picker still open.
        Branch.setAPIUrl("https://127.0.0.1:1/");
        launch();

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSingleVenueIsChosenForTheUserAndHomeOpens() throws Exception {
        JsonArray venues = mServer.data().getAsJsonObject("event").getAsJsonArray("eventVenues");
        // Removing the second venue leaves only venue 10. The splash stores that venue and its
        // time zone itself and goes straight to home.
        venues.remove(1);
        launch();

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, AppPrefs.getSelectedVenue(mContext).intValue());
        assertEquals("America/Sao_Paulo", AppPrefs.getSelectedVenueTimeZone(mContext));
    }

    @Test
    public void anEventWithoutANameFetchesTheAppDetails() throws Exception {
        // An empty title makes the splash also fetch the app details, which are where the
        // secondary splash URL stored in AppPrefs comes from.
        mServer.data().getAsJsonObject("event").addProperty("title", "");
        launch();

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mServer.url() + "/files/splash.png", AppPrefs.getSecondarySplashUrl(mContext));
    }

    @Test
    public void anInactiveEventShowsTheServerMessageAndOkCloses() throws Exception {
        // With this state the server reports the event as inactive. The splash shows the server's
        // message in an alert, and the positive button finishes the splash.
        mServer.data().addProperty("eventState", "inactive");
        SplashActivity splash = launch();

        // The alert appears only after the event load returns, so the test polls for it.
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This event is no longer active.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
