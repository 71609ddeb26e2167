/*
 * Checks the agenda on the home screen: its date tabs, the sessions for the first date, and what a
 * tap on a session or its live link starts. firstDayList polls the fragment manager until an
 * AgendaContentFragment has a view whose agenda list has rows, then lays the list out. titles lays
 * it out again and reads each visible row's topic name. Both tests depend on setUp having started
 * the server, signed in and chosen the first venue, in that order.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.view.activity.AgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.SelectedFloorFromAgendaDetailsActivity;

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
public class AgendaFragmentTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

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

    /** The agenda list of the first date's page, laid out once it has rows. */
    private static RecyclerView firstDayList(HomeScreenActivity home) throws InterruptedException {
        RecyclerView list = null;
        // Polls at most 250 times, 20 ms apart, so about 5 seconds, and keeps polling while the
        // list is missing or empty. If no list appears in that time, list is still null when
        // measured below and the test ends with a NullPointerException.
        for (int i = 0; i < 250 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only the first agenda fragment found with a view is kept; later matches are
                // skipped once list is set.
                if (f instanceof AgendaContentFragment && list == null && f.getView() != null) {
                    list = f.getView().findViewById(R.id.rv_agenda);
                }
            }
        }
        // RecyclerView only creates child rows once laid out; the 480 by 10000 bounds give room
        // for every row of a short list to be bound, so getChildAt reaches each one.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        return list;
    }

    /**
     * Lays out again first because the adapter contents may have changed since the last layout, as
     * after a track tab switch.
     */
    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        List<String> titles = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            titles.add(((TextView) list.getChildAt(row).findViewById(R.id.tv_topic_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theVenuesDaysAndTracksShowTheirSessionsWhichOpenDetailsAndTheLiveLink() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView list = firstDayList(home);

        // The first venue's event is expected to have three date tabs.
        assertEquals(3, ((TabLayout) home.findViewById(R.id.agenda_dates_tab)).getTabCount());
        assertEquals(List.of("Opening keynote", "Data at scale"), titles(list));

        // The fl_top area of the first session opens its live link in Chrome instead of the
        // details screen.
        list.getChildAt(0).findViewById(R.id.fl_top).performClick();
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals("https://video.example/live/11", live.getDataString());
        assertEquals("com.android.chrome", live.getPackage());

        // A click on the row itself opens the details screen with the session parcelled under
        // agenda_details; the second row carries id 12.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(AgendaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, ((EventDateTrackAgenda) details.getParcelableExtra("agenda_details")).getId().intValue());
    }

    @Test
    public void aColouredSessionInAnotherTrackOpensItsFloor() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView list = firstDayList(home);
        // The track tabs are looked up from the list's parent so that the tabs belonging to this
        // list are the ones found.
        TabLayout tracks = ((View) list.getParent()).findViewById(R.id.agenda_tracks_tabs);
        assertEquals(View.VISIBLE, tracks.getVisibility());

        // Selecting the second track refilters the same list to a single session; titles is called
        // only to lay out that row so it can be clicked.
        tracks.getTabAt(1).select();
        assertEquals(1, list.getAdapter().getItemCount());
        titles(list);
        list.getChildAt(0).performClick();

        // This start is awaited rather than read at once, so the test does not assume the floor
        // screen is started synchronously.
        Intent floor = StandIn.awaitStartedActivity();
        assertEquals(SelectedFloorFromAgendaDetailsActivity.class.getName(), floor.getComponent().getClassName());
        // The session's floor id 100 and its title travel as extras; the 0 default would show if
        // floor_id were missing.
        assertEquals(100, floor.getIntExtra("floor_id", 0));
        assertEquals("Hybrid cloud lab", floor.getStringExtra("agenda_title"));
    }
}
