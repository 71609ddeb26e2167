package com.selnenia.brazilevent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
     * Tokens and id of the data file's user, as sign-in stores them.
     */
    public static void signIn() {
        AppPrefs.setUserId(RuntimeEnvironment.getApplication(), 101);
        AppPrefs.setToken(RuntimeEnvironment.getApplication(), "session-101");
        AppPrefs.setDellToken(RuntimeEnvironment.getApplication(), "dias-access-101");
        AppPrefs.setState(RuntimeEnvironment.getApplication(), 1);
    }

    /**
     * Branch pointed at the stand-in, as EventApplication sets it up. Branch keeps one instance
     * per JVM: one left by an earlier test's application is dropped and made again for this one.
     * INTERNET is granted as an install grants it; Branch makes no link without it.
     */
    public static void startBranch(StandInServer server) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Branch.setAPIUrl(server.httpsUrl() + "/");
        if (Branch.getInstance().getApplicationContext() != RuntimeEnvironment.getApplication()) {
            Field instance = Branch.class.getDeclaredField("branchReferral_");
            instance.setAccessible(true);
            instance.set(null, null);
            Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * The event in Room with its exhibitor count, banner, logo and name stored and its first venue
     * chosen, as SplashActivity and SelectLocationActivity leave them.
     */
    public static EventsResponse loadEventAndChooseFirstVenue() throws InterruptedException {
        EventApplication app = (EventApplication) RuntimeEnvironment.getApplication();
        ViewModelAppDetails details = new ViewModelAppDetails(app);
        EventsResponse events = await(details.getEventList());
        details.setExhibitorCount(events);
        EventDetails event = await(details.getBannerForAgenda());
        details.setEventBannerUrl(event.getBanner());
        details.setEventLogo(event.getLogo());
        details.setEventName(event.getTitle());
        new ViewModelSecondarySplash(app).updateSelectedVenue(events.getResult().getEvents().get(0).getEventVenues().get(0));
        return events;
    }

    /**
     * The next activity the app starts, once its background work has run.
     */
    public static Intent awaitStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        waitFor(() -> liveData.getValue() != null);
        return liveData.getValue();
    }

    /**
     * Runs the main looper until the condition holds, or the timeout passes.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
