/*
 * Tests of ExhibitorDetailsActivity opened in two ways: with only an exhibitor_id extra, as a
 * shared link does, so the screen loads the exhibitor itself; or with the exhibitor already
 * parcelled, as the list does. Each test starts a server, signs in and loads the event first.
 * Clicks on the location and resources rows must start the floor map and resources screens with
 * the right extras; like and unlike are checked on screen and in the server's "likes" data; an id
 * that never loads must send no like. tearDown idles the main looper before stopping the server.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorDetailsActivityTest {

    private StandInServer mServer;
    /**
     * The test application cast to EventApplication, which the view model constructor takes.
     */
    private final EventApplication mApp = (EventApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        StandIn.loadEventAndChooseFirstVenue();
    }

    @After
    public void tearDown() {
        // Runs pending main-looper work while the server is still up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop(mServer);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The details screen as the exhibitors list opens it, with the exhibitor parcelled. */
    private ExhibitorDetailsActivity openFromTheList(int id) throws InterruptedException {
        // Loads the exhibitor through the same view model call the app uses and waits for the
        // result with StandIn.await.
        EventDateExhibitor exhibitor = StandIn.await(new ViewModelExhibitors(mApp).getExhibitorById(id));
        Intent intent = new Intent(mApp, ExhibitorDetailsActivity.class).putExtra("exhibitor", exhibitor).putExtra("banner", "");
        return Robolectric.buildActivity(ExhibitorDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aSharedLinkOpensTheExhibitorByIdWithItsBoothMapAndResources() throws Exception {
        // The intent SplashActivity builds for a share_type 3 link.
        Intent link = new Intent(mApp, ExhibitorDetailsActivity.class).putExtra("exhibitor_id", 501);
        // Only the id is passed, so the fields below are filled only once the screen's own load
        // completes; hence the waitFor.
        ExhibitorDetailsActivity details = Robolectric.buildActivity(ExhibitorDetailsActivity.class, link).setup().get();
        StandIn.waitFor(() -> "Nimbus Storage".equals(text(details, R.id.tv_speaker_topic)));
        assertEquals("Nimbus Storage", text(details, R.id.tv_speaker_topic));
        assertEquals("Booth No: Booth 12", text(details, R.id.tv_booth_no));
        assertEquals("Booth 12", text(details, R.id.tv_location_name));
        // Both rl_bottom and iv_no_floor_map are expected gone for this exhibitor.
        assertEquals(View.GONE, details.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.iv_no_floor_map).getVisibility());

        details.findViewById(R.id.ll_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent floor = shadowOf(details).getNextStartedActivity();
        assertEquals(SelectedFloorFromAgendaDetailsActivity.class.getName(), floor.getComponent().getClassName());
        // The floor image URL is built from the server's base URL, and the venue id 10 is passed
        // along with it.
        assertEquals(mServer.url() + "/files/floor-1.png", floor.getStringExtra("location_image"));
        assertEquals(10, floor.getIntExtra("venue_id", 0));

        details.findViewById(R.id.ll_download_resources).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent resources = shadowOf(details).getNextStartedActivity();
        assertEquals(DownloadResourcesActivity.class.getName(), resources.getComponent().getClassName());
        // The resources screen receives the whole exhibitor parcel, whose first agenda resource is
        // the brochure.
        assertEquals("nimbus-brochure.pdf", resources.<EventDateExhibitor>getParcelableExtra("exhibitor")
                .getAgendaResources().get(0).getName());
    }

    @Test
    public void likingAndUnlikingIsSentAndShown() throws Exception {
        ExhibitorDetailsActivity details = openFromTheList(502);
        // Not liked yet when the screen opens.
        assertEquals("Like", text(details, R.id.tv_like));

        details.findViewById(R.id.tv_like).performClick();
        StandIn.waitFor(() -> "Unlike".equals(text(details, R.id.tv_like)));
        assertEquals("Unlike", text(details, R.id.tv_like));
        // The count text uses "Likes" even for one like.
        assertEquals("1 Likes", text(details, R.id.tv_likes));
        // The server stores likes as an array of user ids under "exhibitor:" plus the exhibitor
        // id.
        assertEquals("[101]", mServer.data().getAsJsonObject("likes").get("exhibitor:502").toString());

        details.findViewById(R.id.tv_like).performClick();
        StandIn.waitFor(() -> "Like".equals(text(details, R.id.tv_like)));
        // Unliking removes the id and leaves an empty array, not a missing key.
        assertEquals("[]", mServer.data().getAsJsonObject("likes").get("exhibitor:502").toString());
        // With no counts left the counts line hides; the buttons stay.
        assertTrue(details.findViewById(R.id.tv_like).isShown());
    }

    @Test
    public void likeOnAnExhibitorThatHasNotLoadedDoesNothing() throws Exception {
        // An id the test expects never to load, so the screen holds no exhibitor when the like is
        // clicked.
        Intent link = new Intent(mApp, ExhibitorDetailsActivity.class).putExtra("exhibitor_id", 999);
        ExhibitorDetailsActivity details = Robolectric.buildActivity(ExhibitorDetailsActivity.class, link).setup().get();

        details.findViewById(R.id.tv_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No like entry may have been created for that id.
        assertFalse(mServer.data().getAsJsonObject("likes").has("exhibitor:999"));
    }

    @Test
    public void theCommentButtonBoundByNumberOpensTheComments() throws Exception {
        // Fails early if the generated id of tv_comment no longer equals this literal, before the
        // click is tried.
        assertEquals(2131362265, R.id.tv_comment);
        ExhibitorDetailsActivity details = openFromTheList(502);

        details.findViewById(R.id.tv_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent comments = shadowOf(details).getNextStartedActivity();
        assertEquals(ExhibitorsCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // getId returns the exhibitor id as a String.
        assertEquals("502", comments.<EventDateExhibitor>getParcelableExtra("exhibitor").getId());
    }
}
