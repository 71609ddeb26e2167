/*
 * Drives a session's location from its details screen to the floor screen and then to the venue
 * map, checking the extras passed at each step. Both tests open session 12 with
 * AgendaDetailsActivityTest's helpers, take the intent that its location row starts, and build the
 * floor screen from that intent. The second test first removes the floor image extra. hasProgress
 * searches the whole window's view tree, so the check does not depend on which layout holds a
 * progress bar.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SelectedFloorFromAgendaDetailsActivityTest {

    /**
     * Set by setUp for each test and handed back to StandIn.stop in tearDown; its url() is the
     * prefix of the floor image the first test expects.
     */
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

    @Test
    public void theSessionsRoomOpensOnItsFloorThenTheVenueMap() throws Exception {
        AgendaDetailsActivity details = AgendaDetailsActivityTest.open(12);
        Intent toFloor = AgendaDetailsActivityTest.clickAndTakeStarted(details, R.id.ll_location);
        assertEquals(101, toFloor.getIntExtra("floor_id", 0));
        assertEquals(mServer.url() + "/files/floor-2.png", toFloor.getStringExtra("location_image"));

        SelectedFloorFromAgendaDetailsActivity floor = Robolectric.buildActivity(SelectedFloorFromAgendaDetailsActivity.class, toFloor).setup().get();
        // The floor screen posts its work to the main looper, so the looper is idled before the
        // speaker name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Carla Dias", ((TextView) floor.findViewById(R.id.tv_speaker_name)).getText().toString());

        floor.findViewById(R.id.tv_see_floor_map).performClick();
        // The click's outcome is posted too, so the looper is idled before taking the next started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = shadowOf(floor).getNextStartedActivity();
        assertEquals(GoogleMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("Sao Paulo Expo", map.getStringExtra("venue_name"));
        assertEquals("https://maps.google.com/?q=Sao+Paulo+Expo", map.getStringExtra("google_map_url"));
        assertEquals(10, map.getIntExtra("venue_id", 0));
    }

    @Test
    public void aRoomWithoutAFloorImageShowsNoProgress() throws Exception {
        AgendaDetailsActivity details = AgendaDetailsActivityTest.open(12);
        Intent toFloor = AgendaDetailsActivityTest.clickAndTakeStarted(details, R.id.ll_location);
        // Without this extra the floor screen starts with no image URL, and the test expects no
        // visible progress bar as a result.
        toFloor.removeExtra("location_image");

        SelectedFloorFromAgendaDetailsActivity floor = Robolectric.buildActivity(SelectedFloorFromAgendaDetailsActivity.class, toFloor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hasProgress(floor.getWindow().getDecorView()));
    }

    /**
     * Depth-first search that returns true at the first ProgressBar that isShown. isShown also
     * needs every ancestor to be visible, so a bar inside a hidden parent counts as absent. A view
     * that is neither a bar nor a group gives false.
     */
    private static boolean hasProgress(View view) {
        if (view instanceof ProgressBar) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasProgress(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
