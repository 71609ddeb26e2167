/*
 * Tests SelectLocationActivity's venue list: choosing a venue on the splash path, choosing one for
 * a caller expecting a result, and the per-venue notification switch. setUp signs in and loads the
 * event through ViewModelAppDetails. row waits for the venues, forces a layout and returns a row
 * view. Registration results are read from mServer's registrations data by awaitRegistration. The
 * stored venue is read back through ViewModelSecondarySplash.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.selnenia.brazilevent.data.model.Result.EventDetails;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // The event as the splash screen loads it into Room.
        StandIn.await(new ViewModelAppDetails(RuntimeEnvironment.getApplication()).getEventList());
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /**
     * Opens the screen with the caller's intent and returns its venue row at position.
     */
    private View row(SelectLocationActivity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_select_place);
        // The venues come from Room on a background thread.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The list may have no size yet. Measuring and laying it out in a 1000 by 2000 box lets it
        // create view holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The venues the stand-in holds for the user once they are as expected (or after a timeout).
     */
    private String awaitRegistration(String expected) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds. Each pass compares the JSON text of the
        // registrations entry under key 101 with expected, and a missing entry reads as null. The
        // last value is returned even on timeout, so the caller's assertEquals shows what was
        // found.
        long end = System.currentTimeMillis() + 10000;
        String venues = null;
        while (!expected.equals(venues) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            JsonElement registered = mServer.data().getAsJsonObject("registrations").get("101");
            venues = registered == null ? null : registered.toString();
        }
        // The cached event is written after the answer arrives.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return venues;
    }

    private EventVenue storedVenue(int position) throws InterruptedException {
        // Reads the event back through ViewModelSecondarySplash, as the splash screen does, so the
        // test sees what the activity stored rather than what the server holds.
        List<EventDetails> events = StandIn.await(new ViewModelSecondarySplash(RuntimeEnvironment.getApplication()).getEvent());
        return events.get(0).getEventVenues().get(position);
    }

    @Test
    public void choosingAVenueFromTheSplashOpensHome() throws Exception {
        Intent fromSplash = new Intent(mContext, SelectLocationActivity.class)
                .putExtra("poll_notification", 0).putExtra("survey_notification", 0);
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class, fromSplash).setup().get();

        // Row 1 is the second venue. Its checkbox tap both stores the choice and moves on to
        // HomeScreenActivity.
        row(activity, 1).findViewById(R.id.cb_place_check_uncheck).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        // Choosing row 1 stores venue 20 and its time zone, America/Manaus.
        assertEquals(20, AppPrefs.getSelectedVenue(mContext).intValue());
        assertEquals("America/Manaus", AppPrefs.getSelectedVenueTimeZone(mContext));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCallerAskingForAResultGetsOkBack() throws Exception {
        // Setting is_from_location to true makes the screen return RESULT_OK to its caller instead
        // of starting HomeScreenActivity.
        Intent fromLocation = new Intent(mContext, SelectLocationActivity.class).putExtra("is_from_location", true);
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class, fromLocation).setup().get();

        row(activity, 0).findViewById(R.id.cb_place_check_uncheck).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(10, AppPrefs.getSelectedVenue(mContext).intValue());
    }

    @Test
    public void theSwitchRegistersAndUnregistersVenueNotifications() throws Exception {
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class,
                new Intent(mContext, SelectLocationActivity.class)).setup().get();

        // The first tap on row 0's switch sends venue 10 to the server, and the stored venue's
        // address is then marked as registered.
        row(activity, 0).findViewById(R.id.switch_view).performClick();
        assertEquals("[10]", awaitRegistration("[10]"));
        assertTrue(storedVenue(0).getAddress().isRegisteredForNotification());

        // The second tap removes the venue again, leaving an empty array.
        row(activity, 0).findViewById(R.id.switch_view).performClick();
        assertEquals("[]", awaitRegistration("[]"));
    }

    @Test
    public void showingARegisteredVenueSendsNoRequest() throws Exception {
        SelectLocationActivity first = Robolectric.buildActivity(SelectLocationActivity.class,
                new Intent(mContext, SelectLocationActivity.class)).setup().get();
        row(first, 0).findViewById(R.id.switch_view).performClick();
        awaitRegistration("[10]");
        // Clearing the server's list after registering lets the test tell whether reopening the
        // screen sends a new registration request.
        mServer.data().getAsJsonObject("registrations").add("101", new JsonArray());

        SelectLocationActivity again = Robolectric.buildActivity(SelectLocationActivity.class,
                new Intent(mContext, SelectLocationActivity.class)).setup().get();
        // The switch follows the locally stored registered flag, not the server's now-empty list.
        assertTrue(((Switch) row(again, 0).findViewById(R.id.switch_view)).isChecked());
        // About a second of sleeps and idles gives any request the screen might send time to
        // arrive. The server's list must still be empty afterwards.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[]", mServer.data().getAsJsonObject("registrations").get("101").toString());
    }
}
