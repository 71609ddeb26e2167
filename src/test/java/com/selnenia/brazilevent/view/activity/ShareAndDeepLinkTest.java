package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInServer;

/**
 * A post, a session and an exhibitor are shared through the Branch share sheet, and SplashActivity
 * opens each link on the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndDeepLinkTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.startBranch(mServer);
        StandIn.signIn();
        StandIn.loadEventAndChooseFirstVenue();
        // The app's start, which opens the Branch session the share sheet's links are made in.
        Intent launcher = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(HomeScreenActivity.class.getName(), StandIn.awaitStartedActivity().getComponent().getClassName());
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Picks "Copy link" in the share sheet the screen's share button opens, waits for the share
     * to be counted under key, then opens the copied link as a tap on it does and returns the
     * screen SplashActivity starts for it.
     */
    private Intent shareThenOpenTheLink(Activity screen, int shareButton, String key) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(shareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = findList(sheet.getWindow().getDecorView());
        int copyLink = list.getCount() - 1;
        // Branch hands the link to the screen only while its sheet is open, and the sheet slides
        // shut on the looper's next frames: Branch's request runs at once, so its answer is first.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        list.performItemClick(list.getAdapter().getView(copyLink, null, list), copyLink, list.getItemIdAtPosition(copyLink));
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        JsonObject shares = mServer.data().getAsJsonObject("shares");
        StandIn.waitFor(() -> shares.has(key) && shares.getAsJsonArray(key).contains(new JsonPrimitive(101)));
        assertTrue(shares.getAsJsonArray(key).contains(new JsonPrimitive(101)));

        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://placeholder.app.link/"));
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return StandIn.awaitStartedActivity();
    }

    @Test
    public void aSharedPostOpensItsDetails() throws Exception {
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class,
                new Intent(mContext, PostDetailActivity.class).putExtra("post_id", 1)).setup().get();
        StandIn.waitFor(() -> ((TextView) post.findViewById(R.id.tv_post_text)).getText().length() > 0);

        Intent opened = shareThenOpenTheLink(post, R.id.rl_share, "post:1");
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("post_id", 0));
    }

    @Test
    public void aSharedSessionOpensItsDetails() throws Exception {
        AgendaDetailsActivity session = AgendaDetailsActivityTest.open(11);

        Intent opened = shareThenOpenTheLink(session, R.id.tv_share, "agenda:11");
        assertEquals(AgendaDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, opened.getIntExtra("agenda_id", 0));
    }

    @Test
    public void aSharedExhibitorOpensItsDetails() throws Exception {
        ExhibitorDetailsActivity exhibitor = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                new Intent(mContext, ExhibitorDetailsActivity.class).putExtra("exhibitor_id", 501)).setup().get();
        StandIn.waitFor(() -> ((TextView) exhibitor.findViewById(R.id.tv_speaker_topic)).getText().length() > 0);

        Intent opened = shareThenOpenTheLink(exhibitor, R.id.tv_share, "exhibitor:501");
        assertEquals(ExhibitorDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(501, opened.getIntExtra("exhibitor_id", 0));
    }
}
