/*
 * Test of the exhibitor comments flow across two screens. Exhibitor 501 is loaded through
 * ViewModelExhibitors and parcelled into ExhibitorDetailsActivity; its comment click starts
 * ExhibitorsCommentsActivity for result. That intent is used to build the comments screen, which
 * shows one seeded comment, posts a new one and then goes back. Its result is fed to the details
 * screen, which must show the new count. setUp stores a user name after sign-in because the
 * comment box uses it.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExhibitorsCommentsActivityTest {

    private StandInServer mServer;
    private final EventApplication mApp = (EventApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // The name sign-in stores from the user's claims; the comment box draws its initial.
        AppPrefs.setUserName(mApp, "Ana Lima");
        StandIn.loadEventAndChooseFirstVenue();
    }

    @After
    public void tearDown() {
        // Runs pending main-looper work while the server is still up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop(mServer);
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // The assertion after waitFor fails with the expected and actual row counts if the wait
        // timed out.
        StandIn.waitFor(() -> list.getChildCount() == rows);
        assertEquals(rows, list.getChildCount());
    }

    @Test
    public void commentsAreReadAndPostedAndTheCountGoesBackToTheDetails() throws Exception {
        EventDateExhibitor exhibitor = StandIn.await(new ViewModelExhibitors(mApp).getExhibitorById(501));
        ExhibitorDetailsActivity details = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                new Intent(mApp, ExhibitorDetailsActivity.class).putExtra("exhibitor", exhibitor)).setup().get();
        details.findViewById(R.id.tv_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Started for result, so the comments screen's result can later be handed back with this
        // same intent.
        ShadowActivity.IntentForResult open = shadowOf(details).getNextStartedActivityForResult();

        ExhibitorsCommentsActivity comments = Robolectric.buildActivity(ExhibitorsCommentsActivity.class, open.intent).setup().get();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        awaitRows(list, 1);
        assertEquals("Nice demo at the booth.", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment)).getText().toString());

        ((EditText) comments.findViewById(R.id.et_comments)).setText("Great coffee too.");
        comments.findViewById(R.id.iv_post_comment).performClick();
        // The list is looked up again from the screen and must now show two rows.
        awaitRows(comments.findViewById(R.id.rv_comments), 2);
        // Comments for exhibitors are stored on the server under "exhibitor:" plus the id.
        assertEquals(2, mServer.data().getAsJsonObject("comments").getAsJsonArray("exhibitor:501").size());

        comments.onBackPressed();
        // Delivers the result the comments screen set on back, as the framework would on return.
        shadowOf(details).receiveResult(open.intent, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        assertEquals("2 Comments", ((TextView) details.findViewById(R.id.tv_comments)).getText().toString());
    }
}
