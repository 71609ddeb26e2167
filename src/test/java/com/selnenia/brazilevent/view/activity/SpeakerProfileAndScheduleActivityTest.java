/*
 * Follows a speaker from the speakers list into the profile screen, then from the profile to its
 * LinkedIn link and its first session. Each hop clicks a view, takes the intent the app asked to
 * start from the application's shadow, and builds the next activity from that intent with
 * Robolectric. rows waits for a RecyclerView to fill and gives it a size, so that its child views
 * exist before they are clicked or read.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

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
public class SpeakerProfileAndScheduleActivityTest {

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

    /** Runs the main looper until the list has rows, then lays it out. */
    private static RecyclerView rows(RecyclerView list) throws InterruptedException {
        // Polls at most 250 times at 20 ms each, about five seconds. The sleep gives background
        // loading time to post its results, and the idle runs them. The loop stops as soon as the
        // adapter holds any item. On timeout the list is returned still empty, and the callers'
        // asserts then fail.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView under Robolectric has no children until it is measured and laid out. The
        // 480 by 10000 box is tall enough that rows below a normal screenful are bound too.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        return list;
    }

    @Test
    public void aSpeakerFromTheListShowsTheirSessionsWhichOpenTheirDetailsAndProfile() throws Exception {
        Intent speakers = new Intent(RuntimeEnvironment.getApplication(), SpeakersAttendeesActivity.class)
                .putExtra("is_from_speakers", true);
        SpeakersAttendeesActivity list = Robolectric.buildActivity(SpeakersAttendeesActivity.class, speakers).setup().get();
        // Child 2 is the third speaker of the sorted list, which SpeakersAttendeesActivityTest
        // shows to be speaker id 103.
        rows(list.findViewById(R.id.rv_speakers_attendees)).getChildAt(2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SpeakerProfileAndScheduleActivity profile = Robolectric.buildActivity(SpeakerProfileAndScheduleActivity.class, next).setup().get();

        assertEquals("Carla Dias", ((TextView) profile.findViewById(R.id.tv_speaker_name)).getText().toString());
        RecyclerView sessions = rows(profile.findViewById(R.id.rv_speaker_schedule));
        List<String> titles = new ArrayList<>();
        // Titles are read from the laid-out children, so the assert checks the order on screen and
        // not only the adapter's contents.
        for (int row = 0; row < sessions.getChildCount(); row++) {
            titles.add(((TextView) sessions.getChildAt(row).findViewById(R.id.tv_topic_name)).getText().toString());
        }
        assertEquals(List.of("Data at scale", "Hybrid cloud lab"), titles);

        profile.findViewById(R.id.tv_see_linked_in_profile).performClick();
        // The LinkedIn click is posted, so the looper is idled before reading the view intent and
        // its data URL.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chrome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.linkedin.com/in/carla-dias", chrome.getDataString());

        // The first session row opens its details, which must show the same title and the same
        // speaker as the profile.
        sessions.getChildAt(0).performClick();
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("Data at scale", ((TextView) details.findViewById(R.id.tv_speaker_topic)).getText().toString());
        assertEquals("Carla Dias", ((TextView) details.findViewById(R.id.tv_speaker_name)).getText().toString());
    }
}
