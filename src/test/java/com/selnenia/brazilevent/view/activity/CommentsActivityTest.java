/*
 * Tests of the comments screen of a session. Both tests open AgendaDetailsActivity through
 * AgendaDetailsActivityTest.open, click its comment button and build CommentsActivity from the
 * started intent. shown waits for the adapter to reach a row count, lays the list out at a fixed
 * size and returns the visible texts in order. The first test posts a comment, checks the server's
 * "agenda:11" thread and hands the screen's result back to the details screen to see the count
 * update. The second test seeds twelve comments to check paging of ten, then loading the rest on
 * scroll.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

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

    /** The comment texts shown once the list holds {@code count} rows. */
    private static List<String> shown(CommentsActivity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_comments);
        // Polls up to 250 times at 20 ms, about 5 seconds, for the adapter count; if the count is
        // never reached, the rows that do exist are returned and the caller's assertion fails.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // measure(0, 0) passes unspecified specs; the explicit 480 by 10000 layout then binds
        // enough rows to read every loaded comment.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        List<String> texts = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            texts.add(((TextView) list.getChildAt(row).findViewById(R.id.tv_comment)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aSessionsCommentsAreReadAndANewOneIsPostedAndCounted() throws Exception {
        // Opens the details of session 11 and takes the intent its tv_comment click started.
        AgendaDetailsActivity details = AgendaDetailsActivityTest.open(11);
        Intent toComments = AgendaDetailsActivityTest.clickAndTakeStarted(details, R.id.tv_comment);
        ActivityController<CommentsActivity> controller = Robolectric.buildActivity(CommentsActivity.class, toComments).setup();
        CommentsActivity screen = controller.get();
        assertEquals(List.of("Great start."), shown(screen, 1));

        ((EditText) screen.findViewById(R.id.et_comments)).setText("Count me in.");
        // Advances the main looper clock by 2 seconds, so tasks delayed after the text change run
        // before the post button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.findViewById(R.id.iv_post_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new comment is shown above the older one.
        assertEquals(List.of("Count me in.", "Great start."), shown(screen, 2));
        // The server keys session threads as "agenda:" plus the session id.
        assertEquals(2, mServer.data().getAsJsonObject("comments").getAsJsonArray("agenda:11").size());

        screen.onBackPressed();
        // Passes the comments screen's result code and intent to the details screen, as the
        // framework would after back.
        shadowOf(details).receiveResult(toComments, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("2 Comments", AgendaDetailsActivityTest.text(details, R.id.tv_comments));
    }

    @Test
    public void aLongThreadLoadsTenCommentsThenTheRestOnScroll() throws Exception {
        JsonArray thread = new JsonArray();
        // Twelve comments by user 104 with createdOn values 1778600000001 to 1778600000012, so
        // comment 12 is the newest.
        for (int i = 1; i <= 12; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("comment", "Comment " + i);
            comment.addProperty("createdOn", String.valueOf(1778600000000L + i));
            comment.addProperty("userId", 104);
            thread.add(comment);
        }
        // Stored under "agenda:12" before the details screen opens, so the first load already sees
        // all twelve.
        mServer.data().getAsJsonObject("comments").add("agenda:12", thread);
        AgendaDetailsActivity details = AgendaDetailsActivityTest.open(12);
        CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class,
                AgendaDetailsActivityTest.clickAndTakeStarted(details, R.id.tv_comment)).setup().get();
        // Only ten rows load at first, with Comment 12 on top.
        assertEquals("Comment 12", shown(screen, 10).get(0));

        RecyclerView list = screen.findViewById(R.id.rv_comments);
        // Scrolling to the tenth row and then 50 pixels further reaches the end of the first page;
        // shown then waits for the remaining two.
        list.scrollToPosition(9);
        list.scrollBy(0, 50);
        shown(screen, 12);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
