/*
 * Checks the feed on the home screen and liking a post, reading the server's state back after each
 * tap. openFromSurveyNotification starts the home screen with the survey_notification extra set to
 * 1 and waits until the post list exists and has rows. Both tests start from it after the shared
 * sign-in and venue setup.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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

    /** Home as a survey notification opens it, once the posts are shown. */
    private HomeScreenActivity openFromSurveyNotification() throws InterruptedException {
        Intent fromSplash = new Intent(mContext, HomeScreenActivity.class).putExtra("survey_notification", 1);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, fromSplash).setup().get();
        // The list may not be inflated yet, so the view itself is null-checked before its child
        // count is read.
        StandIn.waitFor(() -> home.findViewById(R.id.rv_post) != null && ((RecyclerView) home.findViewById(R.id.rv_post)).getChildCount() > 0);
        return home;
    }

    @Test
    public void theFeedShowsTheNewestPostsAndTheSurveyBanner() throws Exception {
        HomeScreenActivity home = openFromSurveyNotification();
        RecyclerView posts = home.findViewById(R.id.rv_post);

        // The adapter holds three posts, and the first bound row shows the newest one.
        assertEquals(3, posts.getAdapter().getItemCount());
        assertEquals("Last year's highlights", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_post_text)).getText().toString());
        // Laying out with a tall height binds all three rows, so the third row has a view at index
        // 2.
        posts.measure(0, 0);
        posts.layout(0, 0, 480, 10000);
        View welcome = posts.getChildAt(2);
        // On that row the share count reads 1 Shares while the label inside rl_share stays Share.
        assertEquals("1 Shares", ((TextView) welcome.findViewById(R.id.tv_share)).getText().toString());
        assertEquals("Share", ((TextView) ((ViewGroup) welcome.findViewById(R.id.rl_share)).getChildAt(0)).getText().toString());
        // The survey banner can appear later than the posts, so it is awaited separately.
        StandIn.waitFor(() -> home.findViewById(R.id.ll_survey).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_survey).getVisibility());
    }

    @Test
    public void aTapOnLikeLikesThePostAndASecondUnlikesIt() throws Exception {
        HomeScreenActivity home = openFromSurveyNotification();
        RecyclerView posts = home.findViewById(R.id.rv_post);
        // The likes view is captured once for the first wait; the second wait looks the view up
        // again after the rebind.
        TextView likes = posts.getChildAt(0).findViewById(R.id.tv_likes);

        posts.getChildAt(0).findViewById(R.id.rl_like).performClick();
        StandIn.waitFor(() -> likes.getText().toString().equals("1 Likes"));
        // The server's likes map is keyed by post and lists the ids of the users who liked it;
        // after the first tap, post 3 holds user 101.
        assertEquals("[101]", String.valueOf(mServer.data().getAsJsonObject("likes").get("post:3")));
        posts.getChildAt(0).findViewById(R.id.rl_like).performClick();
        // After unliking, the count view is hidden instead of showing 0 Likes, and the server list
        // for post 3 is empty again.
        StandIn.waitFor(() -> posts.getChildAt(0).findViewById(R.id.tv_likes).getVisibility() == View.GONE);
        assertEquals("[]", String.valueOf(mServer.data().getAsJsonObject("likes").get("post:3")));
    }
}
