/*
 * Logs out from the More tab and checks the confirmation dialog, the restart at SplashActivity and
 * the cleared session. The test selects More and idles so the tab is attached. It then clicks
 * logout and idles again so the alert shows, presses the alert's positive button and waits for the
 * next started activity.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;


import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreLogoutTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    @Test
    public void loggingOutFromTheMoreTabClearsTheSessionAndRestartsAtSplash() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bn_home_screen)).setSelectedItemId(R.id.action_more);
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.ll_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to the framework AlertDialog to reach its positive button,
        // whose text colour must match the app's colour resource.
        Button yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ContextCompat.getColor(home, R.color.dell_blue), yes.getCurrentTextColor());
        yes.performClick();

        // The restart is awaited rather than read at once.
        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // After logout the stored state is 0 and the stored token is no longer session-101.
        assertEquals(0, AppPrefs.getState(home));
        assertNotEquals("session-101", AppPrefs.getToken(home));
    }
}
