/*
 * Runs the SSOLogin and FimLogin tasks against a StandInServer that is started before each test
 * and stopped after it. Each task reports through a callback that stores its answer in an
 * AtomicReference. await keeps the main looper running through StandIn.waitFor until that
 * reference is set, so results are read only after the callback has run. An SSO answer is a string
 * array whose first element is the status.
 */
package com.emc.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.emc.auth.fim.FimLogin;
import com.emc.auth.sso.SSOLogin;
import com.selnenia.brazilevent.StandIn;

import java.net.CookieHandler;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The SSO library against the stand-in's SSO service and FIM pages.
 */
@RunWith(RobolectricTestRunner.class)
public class EmcLoginTest {

    private static final String USER = "ana_lima";
    private static final String PASSWORD = "Summit#2019";

    /**
     * A new server is used for each test, and tearDown also clears the default cookie handler so a
     * later test starts without earlier cookies.
     */
    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
        // FimLogin installs its own process-wide cookie handler.
        CookieHandler.setDefault(null);
    }

    /**
     * If StandIn.waitFor times out first, this returns null, so a stalled task shows up as a
     * NullPointerException in the asserts that follow.
     */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        StandIn.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private String[] sso(String user, String password, String rsa) throws InterruptedException {
        AtomicReference<String[]> answer = new AtomicReference<>();
        new SSOLogin(mContext, user, password, rsa, answer::set).execute("PROD");
        return await(answer);
    }

    @Test
    public void ssoSignInAnswersTheNextCodeChallengeAndGivesTheToken() throws Exception {
        // The first call has an empty code and gets the NEXT_CODE_REQUIRED challenge; the second
        // call sends a code and must succeed, with the token in the fourth element.
        String[] challenge = sso(USER, PASSWORD, "");
        String[] signedIn = sso(USER, PASSWORD, "424242");

        assertEquals("NEXT_CODE_REQUIRED", challenge[0]);
        assertEquals("Success", signedIn[0]);
        assertTrue(signedIn[3].startsWith("sso-"));
        assertEquals("100234", signedIn[5]);
    }

    @Test
    public void aRefusedSsoUserGetsAccessDenied() throws Exception {
        String[] refused = sso(USER, "wrong", "");

        assertEquals("Failed", refused[0]);
        assertEquals("Access Denied", refused[4]);
        // The request declares UTF-8, so an accented password reaches the service as written.
        assertEquals("Access Denied", sso(USER, "Senhá#2019", "")[4]);
    }

    @Test
    public void fimSignInPostsTheSamlResponseAndGivesTheSessionCookie() throws Exception {
        AtomicReference<HashMap<String, String>> answer = new AtomicReference<>();
        // Whatever host the start URL names, the final url is expected to be mServer.url() +
        // "/fim/home", so the whole flow has to end at this server.
        new FimLogin(USER, PASSWORD, answer::set).execute("https://fim.company.example/fim/start");
        HashMap<String, String> result = await(answer);

        assertEquals("success", result.get("status"));
        assertEquals(mServer.url() + "/fim/home", result.get("url"));
        assertFalse(result.get("cookie").isEmpty());
    }
}
