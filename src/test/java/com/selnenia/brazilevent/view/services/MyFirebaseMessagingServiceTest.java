/*
 * Drives the messaging service with push messages and checks what the user and the server see
 * afterwards. setUp starts the server, signs in and registers user B-101 with device token fcm-1
 * before it builds the service, so each test's acknowledgements reach an instance that already
 * exists on the server. Every test then reads that server's data through received(). Each push
 * carries notification_id 5 and an optional JSON payload whose type sets the outcome. Type 1 posts
 * a notification whose tap target depends on the faked task count, type 2 posts nothing and
 * triggers a refresh, and a push with no payload is dropped unacknowledged.
 */
package com.selnenia.brazilevent.view.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.SplashActivity;
import com.selnenia.postinglibrary.NotificationTaskCompleted;
import com.selnenia.postinglibrary.NotificationUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Push messages: the service as Android builds it from the manifest, handed messages as
 * the messaging host hands them, on a device registered with the notification service.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server; its data() tree
     * is where the tests read what the app sent.
     */
    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService mService;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // A one-element array, so the anonymous listener can set the flag from inside the
        // callback, since a captured local boolean would have to be effectively final. A failed
        // registration never sets it, so the wait below is not satisfied.
        boolean[] registered = {false};
        NotificationUtility.registerUserAndDevice(mContext, "{\"userID\":\"B-101\",\"ntID\":\"alima\",\"fcmToken\":\"fcm-1\"}",
                new NotificationTaskCompleted() {
                    @Override
                    public void onNotificationSuccess(int responseCode, String response) {
                        registered[0] = true;
                    }

                    @Override
                    public void onNotificationFailure(int responseCode, String response) {
                    }
                });
        // Waiting here makes sure the server has created the device instance that received() reads
        // before any test sends a push.
        StandIn.waitFor(() -> registered[0]);
        // Built through Robolectric and created, so the service runs its onCreate as the system
        // would run it, rather than being constructed with new.
        mService = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /**
     * The notification ids the app acknowledged as received, taken from the instance stored under
     * key "1" in the server's notify data; after one acknowledged push it holds [5].
     */
    private JsonArray received() {
        return mServer.data().getAsJsonObject("notify").getAsJsonObject("instances").getAsJsonObject("1").getAsJsonArray("received");
    }

    private void receive(String payload) {
        // Every message carries notification_id "5", which is why the acknowledgement assertions
        // expect 5 in received().
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notification_id", "5");
        // Null leaves the payload key out entirely, which aPushWithoutPayloadIsDropped uses to
        // check that nothing is shown or acknowledged.
        if (payload != null) {
            message.addData("payload", payload);
        }
        mService.onMessageReceived(message.build());
    }

    /** The app's open tasks, as ActivityManager counts them. */
    private void runningTasks(int count) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Fills the shadow's task list with count copies of one empty RunningTaskInfo, so only the
        // list's size matters. The tests treat 2 as the app running, where a tap opens
        // HomeScreenActivity, and 1 as not running, where a tap opens SplashActivity.
        shadowOf(am).setTasks(new ArrayList<>(Collections.nCopies(count, new ActivityManager.RunningTaskInfo())));
    }

    private List<Notification> shown() {
        // Every notification posted through the shadow NotificationManager during the test, in
        // posting order.
        return shadowOf((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNewTokenIsStored() {
        mService.onNewToken("fcm-2");

        assertEquals("fcm-2", AppPrefs.getFCMToken(mContext));
    }

    @Test
    public void aSurveyPushIsAcknowledgedShownAndOpensHomeWhileTheAppRuns() throws Exception {
        runningTasks(2);
        receive("{\"message\":\"Tell us about day 1\",\"title\":\"Survey\",\"type\":1,\"objectType\":2,\"objectId\":9}");
        // The acknowledgement reaches the server asynchronously, so the test waits for it before
        // it inspects the notification and received().
        StandIn.waitFor(() -> received().size() > 0);

        Notification shown = shown().get(0);
        // The PendingIntent's saved intent is the one the notification would launch when tapped.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("my_channel_01", shown.getChannelId());
        assertEquals(HomeScreenActivity.class.getName(), tap.getComponent().getClassName());
        // With objectType 2, objectId 9 arrives in the survey_notification extra; the default 0
        // would show that the extra is missing.
        assertEquals(9, tap.getIntExtra("survey_notification", 0));
        assertEquals(5, received().get(0).getAsInt());
    }

    @Test
    public void aPollPushOpensTheSplashWhenTheAppIsNotRunning() throws Exception {
        runningTasks(1);
        receive("{\"message\":\"Vote now\",\"title\":\"Poll\",\"type\":1,\"objectType\":3,\"objectId\":4}");
        StandIn.waitFor(() -> received().size() > 0);

        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // With objectType 3, objectId 4 goes in poll_notification instead.
        assertEquals(4, tap.getIntExtra("poll_notification", 0));
    }

    @Test
    public void aNewsPushOpensTheApp() throws Exception {
        runningTasks(2);
        receive("{\"message\":\"Doors open at 8:00\",\"title\":\"News\",\"type\":1,\"objectType\":1,\"objectId\":1}");
        StandIn.waitFor(() -> received().size() > 0);

        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aSilentPushRefreshesTheQuestionScreensOrTheEvent() throws Exception {
        // Set by the receiver to the extra's value, so a broadcast without silent_notification
        // true leaves it false.
        boolean[] refreshed = {false};
        LocalBroadcastManager.getInstance(mContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed[0] = intent.getBooleanExtra("silent_notification", false);
            }
        }, new IntentFilter("silent_notification"));

        // Both pushes are type 2. The objectType 4 one is expected to send the refresh broadcast,
        // and the objectType 1 one to reload the event, which ends with two venues in AppPrefs.
        receive("{\"message\":\"New question\",\"title\":\"Q&A\",\"type\":2,\"objectType\":4,\"objectId\":1}");
        receive("{\"message\":\"Event changed\",\"title\":\"Event\",\"type\":2,\"objectType\":1,\"objectId\":1}");
        // The event reload finishes asynchronously, so the test waits on the stored venue count.
        StandIn.waitFor(() -> AppPrefs.getEventVenuesSize(mContext) == 2);

        assertTrue(refreshed[0]);
        assertEquals(2, AppPrefs.getEventVenuesSize(mContext));
        // Silent pushes post no notification.
        assertTrue(shown().isEmpty());
    }

    @Test
    public void aPushWithoutPayloadIsDropped() throws Exception {
        receive(null);
        // Runs all work queued on the main looper, so anything the service posted is visible
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown().isEmpty());
        // No acknowledgement either: the instance's received list stays empty.
        assertEquals(0, received().size());
    }
}
