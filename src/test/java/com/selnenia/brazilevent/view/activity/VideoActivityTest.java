/*
 * Drives the post detail screen against a server started by StandIn and checks where its play icon
 * leads. playPostThree opens post 3 by id, waits until the icon is visible, clicks it and returns
 * the next started intent. The test calls it twice: first with the post's resource as served, then
 * after rewriting that resource's realPath to a file on the same server. setUp runs start, signIn
 * and the event load in that order, and tearDown stops the server after each test.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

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
     * Opens post 3 (a video post) by id, taps its play icon and returns what the screen started.
     */
    private static Intent playPostThree(Context context) throws Exception {
        PostDetailActivity details = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(context, PostDetailActivity.class).putExtra("post_id", 3)).setup().get();
        View play = details.findViewById(R.id.iv_video);
        // Post data arrives asynchronously; waiting for the icon to become visible keeps the click
        // from landing before the post is bound.
        StandIn.waitFor(() -> play.getVisibility() == View.VISIBLE);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void aPostVideoPlaysInVideoActivityAndYouTubeInChrome() throws Exception {
        // With the resource as served, the play icon hands the link to the browser package named
        // in text_chrome_package, not to VideoActivity.
        Intent youTube = playPostThree(mContext);
        assertEquals(mContext.getString(R.string.text_chrome_package), youTube.getPackage());
        assertEquals("https://www.youtube.com/watch?v=summit2025", youTube.getDataString());

        String url = mServer.url() + "/files/highlights.mp4";
        // Index 2 of the posts array is the third post, the one opened by id 3. Its first resource
        // gets a realPath to an mp4 on the server, and the second call relies on the server
        // serving this edited tree.
        JsonObject video = mServer.data().getAsJsonArray("posts").get(2).getAsJsonObject()
                .getAsJsonArray("resources").get(0).getAsJsonObject();
        video.addProperty("realPath", url);
        Intent next = playPostThree(mContext);
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry the boolean post extra set to true; the false default would show
        // if it were missing.
        assertTrue(next.getBooleanExtra("post", false));

        // The player is built from the captured intent so it sees the same extras.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        VideoView shown = player.findViewById(R.id.video_view);
        // The two-argument setVideoURI (with headers) is not shadowed, so the view keeps the URI itself.
        assertEquals(url, ReflectionHelpers.getField(shown, "mUri").toString());
        // START shows that playback began during setup.
        assertEquals(ShadowVideoView.START, shadowOf(shown).getCurrentVideoState());
    }
}
