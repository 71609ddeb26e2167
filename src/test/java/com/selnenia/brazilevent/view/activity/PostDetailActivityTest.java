/*
 * Tests PostDetailActivity opened from a tapped post in the home feed and opened directly by
 * post_id. Opening HomeScreenActivity with survey_notification 1 puts the feed (rv_post) on
 * screen. The tapped row's started intent carries the position that the details screen loads.
 * Setup signs in and loads the event with the first venue before each test.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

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

    /**
     * Counts adapter items, not laid-out children, so comments below the visible area are counted
     * too.
     */
    private static int comments(PostDetailActivity details) {
        return ((RecyclerView) details.findViewById(R.id.rv_comments)).getAdapter().getItemCount();
    }

    @Test
    public void aTappedFeedPostOpensWithItsComments() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class,
                new Intent(mContext, HomeScreenActivity.class).putExtra("survey_notification", 1)).setup().get();
        StandIn.waitFor(() -> ((RecyclerView) home.findViewById(R.id.rv_post)).getChildCount() > 0);
        RecyclerView posts = home.findViewById(R.id.rv_post);
        // Scrolling to position 2 first makes its view holder exist.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        posts.scrollToPosition(2);
        StandIn.waitFor(() -> posts.findViewHolderForAdapterPosition(2) != null);
        posts.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        // The feed passes the adapter position as post_pos; 2 here is the third post.
        assertEquals(2, next.getIntExtra("post_pos", -1));
        PostDetailActivity details = Robolectric.buildActivity(PostDetailActivity.class, next).setup().get();
        StandIn.waitFor(() -> comments(details) > 0);
        // substring(0, 34) compares only the first 34 characters, the length of the expected
        // heading, so the rest of the post body may differ.
        assertEquals("Welcome to Summit Experience 2026!", ((TextView) details.findViewById(R.id.tv_post_text)).getText().toString().substring(0, 34));
        assertEquals(2, comments(details));
    }

    @Test
    public void aPostOpenedByIdTakesANewComment() throws Exception {
        PostDetailActivity details = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(mContext, PostDetailActivity.class).putExtra("post_id", 1)).setup().get();
        // Waits for the two comments the server starts with, so a later count of 3 can only come
        // from the new one.
        StandIn.waitFor(() -> comments(details) == 2);

        ((EditText) details.findViewById(R.id.et_comment)).setText("Great opening!");
        details.findViewById(R.id.ib_add_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The send and the reload of comments finish off the main thread, so the test waits for
        // the count to reach 3 instead of reading it once.
        StandIn.waitFor(() -> comments(details) == 3);
        assertEquals(3, comments(details));
        // The new comment is the third entry, at index 2, in the server's comments array under
        // post:1.
        assertEquals("Great opening!", mServer.data().getAsJsonObject("comments").getAsJsonArray("post:1").get(2).getAsJsonObject().get("comment").getAsString());
    }
}
