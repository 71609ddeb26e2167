/*
 * Checks what happens when the stored access token is refused. setUp signs in and then overwrites
 * the token with "expired-token". With a refresh token the server accepts, searchEvents still
 * answers 200 and a new token is stored. With a refresh token it rejects, passing the response to
 * ErrorHandler starts SplashActivity and resets the state to 0.
 */
package com.selnenia.brazilevent.data.repository.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {

    private StandInServer mServer;
    private final EventApplication mApplication = (EventApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // This must follow signIn, because signIn sets the access token that this line replaces.
        AppPrefs.setDellToken(mApplication, "expired-token");
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    private EventsResponse searchEvents() throws InterruptedException {
        RequestEventSearch request = new RequestEventSearch();
        request.setAppId(AppPrefs.getAppId(mApplication));
        return StandIn.await(mApplication.getComponent().managerApi().searchEvents(request));
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheCallRetried() throws Exception {
        AppPrefs.setRefreshToken(mApplication, "dias-refresh-101");

        EventsResponse response = searchEvents();

        assertEquals("200", response.getStatus_code());
        assertNotEquals("expired-token", AppPrefs.getDellToken(mApplication));
    }

    @Test
    public void aTokenThatCantBeRenewedLogsTheUserOut() throws Exception {
        AppPrefs.setRefreshToken(mApplication, "unknown-refresh-token");
        // A plain built-up Activity gives ErrorHandler a screen to work from; the activity it
        // starts is read from the application's shadow.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        ErrorHandler.handleError(screen, searchEvents());

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // StandIn.signIn stored state 1, so 0 shows that the logout cleared it.
        assertEquals(0, AppPrefs.getState(mApplication));
    }
}
