/*
 * Checks the location tab of the home screen: the venue name, its site tabs, the navigate and
 * floor-map links, and switching venue through the picker. awaitVenueName polls for up to 10
 * seconds, idling the main looper every 20 ms, until tv_venue_name shows the wanted name. The test
 * uses it both after opening the tab and after the picker returns. The picker itself is never run:
 * venue 20 is stored in AppPrefs and RESULT_OK is delivered for the picker intent, so the tab
 * shows the stored choice.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.view.activity.SelectedLocationActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {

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

    @Test
    public void theLocationTabShowsTheVenueItsSitesAndNavigates() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class,
                new Intent(mContext, HomeScreenActivity.class)).setup().get();
        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bn_home_screen)
                .setSelectedItemId(R.id.action_location);
        // The venue name doubles as proof that the tab has loaded its data before the sites are
        // read.
        TextView venueName = awaitVenueName(home, "Sao Paulo Expo");

        TabLayout sites = home.findViewById(R.id.sites_tabs);
        // The venue has a single site tab, while the floor map below lists two floors.
        assertEquals(1, sites.getTabCount());
        assertEquals("Main Hall", sites.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_see_floor_map).getVisibility());

        // Navigate starts the maps activity with a query URI built from the venue name, spaces
        // encoded as plus signs.
        home.findViewById(R.id.tv_navigate).performClick();
        Intent maps = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.android.maps.MapsActivity", maps.getComponent().getClassName());
        assertEquals("https://maps.google.com/?q=Sao+Paulo+Expo", maps.getDataString());

        // Idling between clicks lets work posted by the previous click run before the next view is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_see_floor_map).performClick();
        Intent floors = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectedLocationActivity.class.getName(), floors.getComponent().getClassName());
        // The floor map entry passes the venue's floors as a parcelable list under floor_details.
        ArrayList<VenueLocations> floorDetails = floors.getParcelableArrayListExtra("floor_details");
        assertEquals(2, floorDetails.size());

        // Two venues: the name opens the picker, and the chosen venue shows on return.
        shadowOf(Looper.getMainLooper()).idle();
        venueName.performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("is_from_location", false));
        // The stored venue must be set before the result is delivered, because the tab reacts to
        // the result by showing the venue stored at that moment.
        AppPrefs.setSelectedVenue(mContext, 20);
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, null);
        awaitVenueName(home, "Manaus Convention Center");
    }

    private TextView awaitVenueName(HomeScreenActivity home, String name) throws InterruptedException {
        // Deadline of 10 seconds of wall time; the view is looked up again each round because it
        // may not exist yet.
        long end = System.currentTimeMillis() + 10000;
        TextView venueName = null;
        while ((venueName == null || !name.contentEquals(venueName.getText())) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            venueName = home.findViewById(R.id.tv_venue_name);
        }
        // If the deadline passes without a match, this assertion reports the last text seen; if
        // the view was never found, venueName is null and the call throws.
        assertEquals(name, venueName.getText().toString());
        return venueName;
    }
}
