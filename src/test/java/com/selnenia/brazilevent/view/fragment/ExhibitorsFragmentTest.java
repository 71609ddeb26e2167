/*
 * Opens the exhibitors tab of the home screen after the shared sign-in and venue setup, and checks
 * its per-day tabs, the exhibitor rows, the details screen a row opens and the place picker. The
 * test selects the bottom navigation item, idles the main looper so the fragment is attached,
 * takes the fragment's root from the container, and waits for the list to get rows before reading
 * it.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.view.activity.ExhibitorDetailsActivity;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsFragmentTest {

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
    public void theExhibitorsTabListsEachDayAndOpensDetailsAndThePlacePicker() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bn_home_screen);
        // The exhibitors item must be visible for this user and event before it is selected.
        assertTrue(tabs.getMenu().findItem(R.id.action_exhibitors).isVisible());
        tabs.setSelectedItemId(R.id.action_exhibitors);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up in fl_container only after idling; before the transaction runs
        // there would be no view to search.
        View root = home.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        RecyclerView list = root.findViewById(R.id.rv_agenda);
        StandIn.waitFor(() -> list.getChildCount() > 0);

        // Two days have exhibitors at Sao Paulo Expo, the third none.
        TabLayout days = root.findViewById(R.id.agenda_tracks_tabs);
        // The day tabs reuse the agenda_tracks_tabs id, so the lookup is scoped to this fragment's
        // root.
        assertEquals(2, days.getTabCount());
        assertEquals("Nimbus Storage", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exhibitor_name)).getText().toString());
        // Selecting the second day rebinds the list; idling lets the new rows be bound before row
        // 0 is read again.
        days.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Orbita Analytics", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exhibitor_name)).getText().toString());

        list.getChildAt(0).performClick();
        // This start is awaited rather than read at once.
        Intent details = StandIn.awaitStartedActivity();
        assertEquals(ExhibitorDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The exhibitor id is compared as the string 502, and banner holds a file URL built from
        // the server's own address.
        assertEquals("502", details.<EventDateExhibitor>getParcelableExtra("exhibitor").getId());
        assertEquals(mServer.url() + "/files/pixel.png", details.getStringExtra("banner"));

        // The select-place link starts SelectLocationActivity with the exhibitor flag set, where
        // the location tab's picker sets is_from_location instead.
        root.findViewById(R.id.tv_select_place).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("exhibitor", false));
    }
}
