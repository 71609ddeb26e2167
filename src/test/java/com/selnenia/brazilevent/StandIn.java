package com.selnenia.brazilevent;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Test helpers: the stand-in server on a free port with the app pointed at it, a signed-in user,
 * and waiting for a LiveData answer while the main looper runs.
 */
public final class StandIn {

    private static final long TIMEOUT_MILLIS = 10000;

    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start(0);
        server.applyToJvm();
        return server;
    }

    public static void stop(StandInServer server) {
        server.stop();
        System.clearProperty("standin.url");
        System.clearProperty("standin.https.url");
    }

    /**
     * Tokens of the data file's user, as sign-in stores them.
     */
    public static void signIn() {
        AppPrefs.setToken(RuntimeEnvironment.getApplication(), "session-101");
        AppPrefs.setDellToken(RuntimeEnvironment.getApplication(), "dias-access-101");
        AppPrefs.setState(RuntimeEnvironment.getApplication(), 1);
    }

    /**
     * The next activity the app starts, once its background work has run.
     */
    public static Intent awaitStartedActivity() throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }
}
