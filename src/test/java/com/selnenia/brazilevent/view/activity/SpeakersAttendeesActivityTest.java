/*
 * Tests the list screen that shows speakers when the "is_from_speakers" extra is true and
 * attendees when it is false. open builds the screen and calls settle. settle runs the main looper
 * until the adapter holds more rows than a given count, lays the list out, and returns the names
 * shown. The attendee test calls settle again with 10 to wait for the second page after a scroll.
 * The empty-list test edits the server's event data before open, because the screen reads that
 * data while it is being built.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeakersAttendeesActivityTest {

    private StandInServer mServer;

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

    /** The list as More opens it, once the background work has settled. */
    private static SpeakersAttendeesActivity open(boolean speakers) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeakersAttendeesActivity.class)
                .putExtra("is_from_speakers", speakers);
        SpeakersAttendeesActivity screen = Robolectric.buildActivity(SpeakersAttendeesActivity.class, intent).setup().get();
        settle(screen, 0);
        return screen;
    }

    /** Runs the main looper until the list holds more than {@code shown} rows, or a while passes. */
    private static List<String> settle(SpeakersAttendeesActivity screen, int shown) throws InterruptedException {
        // Waits at most 150 rounds of 20 ms, about three seconds. With shown 0 it stops at the
        // first row; with shown 10 it stops at the eleventh, which means the next page has
        // arrived. On timeout it goes on and returns whatever is laid out.
        RecyclerView list = screen.findViewById(R.id.rv_speakers_attendees);
        for (int i = 0; i < 150 && list.getAdapter().getItemCount() <= shown; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Names come from the laid-out children and not from the adapter, so only rows that fit in
        // the 480 by 10000 box are listed.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        List<String> names = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            names.add(((TextView) list.getChildAt(row).findViewById(R.id.tv_speaker_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void speakersOfTheVenueShowOnceSortedAndOpenTheirProfile() throws Exception {
        SpeakersAttendeesActivity screen = open(true);

        // Sorted by name and with no repeats, which is what the test name means by showing each
        // speaker once.
        assertEquals(List.of("Ana Lima", "Bruno Costa", "Carla Dias"), settle(screen, 0));
        RecyclerView list = screen.findViewById(R.id.rv_speakers_attendees);
        // The third row opens the profile, with the user parcelled under "speaker_details"; its id
        // must be 103.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeakerProfileAndScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, ((User) next.getParcelableExtra("speaker_details")).getId().intValue());
    }

    @Test
    public void attendeesLoadTenThenTheNextPageAndOpenLinkedIn() throws Exception {
        SpeakersAttendeesActivity screen = open(false);
        RecyclerView list = screen.findViewById(R.id.rv_speakers_attendees);
        // The first page holds ten attendees; open has already waited for it.
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling to the last loaded row and then a little past it asks for the next page.
        // settle(screen, 10) waits for that page, and the count grows from 10 to 12.
        list.scrollToPosition(9);
        list.scrollBy(0, 50);
        List<String> names = settle(screen, 10);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Ana Lima", names.get(0));

        list.getChildAt(0).performClick();
        Intent linkedIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An attendee row opens the LinkedIn base URL from the string resource followed by the
        // attendee's slug.
        assertEquals(screen.getString(R.string.tv_linked_in_url) + "ana-lima", linkedIn.getDataString());
    }

    @Test
    public void anEventWithoutAttendeesShowsTheEmptyMessage() throws Exception {
        // An empty attendee array gives the first load nothing. open's settle then runs until it
        // times out, and the screen must show the empty message and hide the list.
        mServer.data().getAsJsonObject("event").add("attendees", new JsonArray());
        SpeakersAttendeesActivity screen = open(false);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_speakers).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_speakers_attendees).getVisibility());
    }
}
