/*
 * Checks the floor plan screen built from a list of floors passed as the "floor_details" extra:
 * one tab per pin, with the floor name following the selected tab. The first test takes the list
 * from the first site of the event venue loaded through LocationsViewModel. The second test parses
 * a hand-written two-floor JSON list with Gson, so that the order of the pins differs from the
 * order of the floors. Each test builds the activity with Robolectric from that intent, then reads
 * the TabLayout and the floor name view.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.util.views.PinView;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;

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
public class SelectedLocationActivityTest {

    private StandInServer mServer;
    /**
     * Application context used by both tests to build the activity intents.
     */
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
    public void theFloorPlanHasOneTabPerPinAndShowsItsFloor() throws Exception {
        // The intent LocationFragment's "see floor map" builds for the venue's first site.
        EventVenue venue = StandIn.await(new LocationsViewModel(RuntimeEnvironment.getApplication()).getEventVenue());
        // The cast relies on getLocations returning an ArrayList, which is the type
        // putParcelableArrayListExtra takes.
        Intent intent = new Intent(mContext, SelectedLocationActivity.class)
                .putParcelableArrayListExtra("floor_details", (ArrayList<VenueLocations>) venue.getSites().get(0).getLocations());
        SelectedLocationActivity activity = Robolectric.buildActivity(SelectedLocationActivity.class, intent).setup().get();

        TabLayout pins = activity.findViewById(R.id.sites_tabs);
        TextView floorName = activity.findViewById(R.id.tv_floor_name);
        // The tabs count pins, not floors: three tabs here, where tab 0 lies on the first floor
        // and tab 2 on the second.
        assertEquals(3, pins.getTabCount());
        assertEquals("Booth 12", pins.getTabAt(0).getText().toString());
        assertEquals("Floor 1", floorName.getText().toString());
        PinView plan = activity.findViewById(R.id.imageView);
        // The plan image is loaded from the server in the background, so the test polls hasImage
        // before asserting it.
        StandIn.waitFor(plan::hasImage);
        assertTrue(plan.hasImage());

        pins.getTabAt(2).select();
        assertEquals("Room B", pins.getTabAt(2).getText().toString());
        assertEquals("Floor 2", floorName.getText().toString());
    }

    /** The tabs go by pin name, so each must find the floor that holds its pin. */
    @Test
    public void eachTabShowsTheFloorThatHoldsItsPin() {
        // Two floors with one pin each, listed in this order: the "Zeta stage" pin on Ground, then
        // "Alpha desk" on Mezzanine. Tabs in floor order would put "Zeta stage" first.
        ArrayList<VenueLocations> floors = new Gson().fromJson("[{\"name\": \"Ground\", \"image\": \"" + mServer.url() + "/files/floor-1.png\","
                + " \"pins\": [{\"id\": 1, \"name\": \"Zeta stage\"}]}, {\"name\": \"Mezzanine\", \"image\": \"" + mServer.url()
                + "/files/floor-2.png\", \"pins\": [{\"id\": 2, \"name\": \"Alpha desk\"}]}]", new TypeToken<ArrayList<VenueLocations>>() { }.getType());
        Intent intent = new Intent(mContext, SelectedLocationActivity.class).putParcelableArrayListExtra("floor_details", floors);
        SelectedLocationActivity activity = Robolectric.buildActivity(SelectedLocationActivity.class, intent).setup().get();
        TabLayout pins = activity.findViewById(R.id.sites_tabs);
        TextView floorName = activity.findViewById(R.id.tv_floor_name);

        // Tab 0 holds the alphabetically first pin, which sits on the second floor in the list, so
        // the name shown is that floor's and not the first floor's.
        assertEquals("Alpha desk", pins.getTabAt(0).getText().toString());
        assertEquals("Mezzanine", floorName.getText().toString());
        // Selecting the other tab must switch the name back to Ground, the floor that holds the
        // other pin.
        pins.getTabAt(1).select();
        assertEquals("Ground", floorName.getText().toString());
    }
}
