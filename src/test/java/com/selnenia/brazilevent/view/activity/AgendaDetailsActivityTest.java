/*
 * Drives AgendaDetailsActivity against a StandInServer after signing in and loading the event with
 * its first venue chosen. A session is opened either by id through the "agenda_id" extra or as an
 * object through "agenda_details". Counts and likes arrive asynchronously, so after opening or
 * clicking, the test runs the main looper until the text changes. The server's data() JSON is then
 * checked to show that the like was recorded under "agenda:<id>".
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AgendaDetailsActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // Stores the event in Room and chooses its first venue before any screen is built in the
        // tests.
        StandIn.loadEventAndChooseFirstVenue();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /** The details screen opened with a session id, once the counts have come back. */
    static AgendaDetailsActivity open(int agendaId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class).putExtra("agenda_id", agendaId);
        AgendaDetailsActivity screen = Robolectric.buildActivity(AgendaDetailsActivity.class, intent).setup().get();
        // Waits at most 250 × 20 ms, about five seconds, for the likes text to be filled. If it
        // stays empty, the screen is returned anyway and the asserts fail.
        for (int i = 0; i < 250 && text(screen, R.id.tv_likes).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    static String text(AgendaDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks past the screen's double-tap guard and returns what it started. */
    static Intent clickAndTakeStarted(AgendaDetailsActivity screen, int id) {
        // Moves the looper clock forward two seconds so that the guard's interval has passed
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aSessionByIdShowsItsCountsAndALikeIsSentAndShown() throws Exception {
        AgendaDetailsActivity screen = open(11);

        assertEquals("Opening keynote", text(screen, R.id.tv_speaker_topic));
        assertEquals("Bruno Costa", text(screen, R.id.tv_speaker_name));
        assertEquals("1 Likes", text(screen, R.id.tv_likes));
        assertEquals("1 Comments", text(screen, R.id.tv_comments));
        assertEquals("Like", text(screen, R.id.tv_like));

        screen.findViewById(R.id.tv_like).performClick();
        // Loops until the count no longer starts with "1", for example when "1 Likes" turns into
        // "2 Likes" after the server answers.
        for (int i = 0; i < 250 && text(screen, R.id.tv_likes).startsWith("1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2 Likes", text(screen, R.id.tv_likes));
        assertEquals("Unlike", text(screen, R.id.tv_like));
        // 101 is the user id that StandIn.signIn stored.
        assertTrue(mServer.data().getAsJsonObject("likes").getAsJsonArray("agenda:11").contains(new JsonPrimitive(101)));
    }

    @Test
    public void aSessionWithNoCountsYetCanGetItsFirstLike() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class).putExtra("agenda_id", 12);
        AgendaDetailsActivity screen = Robolectric.buildActivity(AgendaDetailsActivity.class, intent).setup().get();
        // Session 12 has no counts yet, so the social row is hidden while the like button stays
        // visible.
        StandIn.waitFor(() -> screen.findViewById(R.id.rl_social).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_social).getVisibility());
        assertTrue(screen.findViewById(R.id.tv_like).isShown());

        screen.findViewById(R.id.tv_like).performClick();
        StandIn.waitFor(() -> text(screen, R.id.tv_likes).startsWith("1"));
        assertEquals("1 Likes", text(screen, R.id.tv_likes));
        // The first like creates the list, so it holds only the signed-in user's id.
        assertEquals("[101]", mServer.data().getAsJsonObject("likes").get("agenda:12").toString());
    }


    @Test
    public void aSessionWithoutADateOpens() throws Exception {
        // Session 11 is fetched and its date is cleared, so the screen has to render a session
        // that has no date.
        EventDateTrackAgenda session = StandIn.await(new ViewModelAgenda((EventApplication) RuntimeEnvironment.getApplication()).getAgendaById(11));
        session.setDate(null);
        // "agenda_details" hands over the session object itself instead of an id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgendaDetailsActivity.class).putExtra("agenda_details", session);
        AgendaDetailsActivity screen = Robolectric.buildActivity(AgendaDetailsActivity.class, intent).setup().get();

        assertEquals("Opening keynote", text(screen, R.id.tv_speaker_topic));
    }

    @Test
    public void theLiveStreamAndTheSpeakersProfileOpenInChrome() throws Exception {
        AgendaDetailsActivity screen = open(11);

        // Each call takes one started intent, so the two checks see the live stream first and then
        // the profile.
        Intent live = clickAndTakeStarted(screen, R.id.iv_agenda_video);
        assertEquals("https://video.example/live/11", live.getDataString());
        assertEquals("com.android.chrome", live.getPackage());
        Intent profile = clickAndTakeStarted(screen, R.id.tv_view_profile);
        assertEquals("https://www.linkedin.com/in/bruno-costa", profile.getDataString());
        assertEquals("com.android.chrome", profile.getPackage());
    }

    @Test
    public void aSessionWithoutResourcesHidesTheDownloadRow() throws Exception {
        // Session 21 has no resources in the server data, so the download row must be GONE.
        AgendaDetailsActivity screen = open(21);

        assertEquals(View.GONE, screen.findViewById(R.id.ll_download_resources).getVisibility());
    }
}
