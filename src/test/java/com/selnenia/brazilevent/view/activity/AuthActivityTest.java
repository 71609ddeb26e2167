package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    private StandInServer mServer;
    /**
     * The application context, shared by every AppPrefs read in these tests.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** The browser's redirect to the authorisation request that AuthActivity opened. */
    private void redirect(String query) {
        Robolectric.buildActivity(AuthActivity.class).setup();
        // The first setup started the authorisation page; its state parameter is copied so the
        // redirect answers that very request.
        Uri page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        openRedirect(query + "&state=" + page.getQueryParameter("state"));
    }

    private void openRedirect(String query) {
        // The redirect intent in the shape a browser delivers it, with the query appended after
        // the question mark.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("com.selnenia.brazilevent://oauth2redirect?" + query));
        Robolectric.buildActivity(AuthActivity.class, intent).setup();
    }

    @Test
    public void theRedirectCodeSignsTheUserInAndOpensTheEvent() throws Exception {
        // A code that no sign-in of ours asked for is refused.
        openRedirect("code=dias-code-101");
        assertLoginFailed();

        redirect("code=dias-code-101");

        Intent next = StandIn.awaitStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // 1 after a successful sign-in, against the 0 that assertLoginFailed expects.
        assertEquals(1, AppPrefs.getState(mContext));
        assertEquals("Ana Lima", AppPrefs.getUserName(mContext));
        assertEquals("dias-access-101", AppPrefs.getDellToken(mContext));
        // The notification service's device instance, from the registration that follows.
        StandIn.waitFor(() -> !AppPrefs.getInstanceId(mContext).isEmpty());
        assertEquals("1", AppPrefs.getInstanceId(mContext));
    }

    @Test
    public void aRefusedUserStaysWithTheLoginFailedMessage() throws Exception {
        redirect("error=access_denied");
        assertLoginFailed();
    }

    private void assertLoginFailed() {
        // Runs the main looper so that a dialog posted to it is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(mContext.getString(R.string.text_login_failed), title.getText().toString());
        // Nothing may have been started, neither the splash screen nor another page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, AppPrefs.getState(mContext));
    }
}
