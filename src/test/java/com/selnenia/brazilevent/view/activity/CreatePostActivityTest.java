package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CreatePostActivityTest {

    private StandInServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        AppPrefs.setUserId(mContext, 101);
        ViewModelAppDetails appDetails = new ViewModelAppDetails(RuntimeEnvironment.getApplication());
        appDetails.setExhibitorCount(StandIn.await(appDetails.getEventList()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    private static void waitForDialog() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPostWithAPickedPhotoIsCreatedAndUploaded() throws Exception {
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        create.findViewById(R.id.ib_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) create.findViewById(R.id.et_post_description)).setText("Photo from the keynote");
        create.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForDialog();

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(create.getString(R.string.tv_post_success), shadowOf(done).getMessage().toString());
        JsonObject post = mServer.data().getAsJsonArray("posts").get(3).getAsJsonObject();
        assertEquals("Photo from the keynote", post.get("content").getAsString());
        assertEquals(1, post.getAsJsonArray("resources").size());
        assertTrue(post.getAsJsonArray("resources").get(0).getAsJsonObject().get("mimeType").getAsString().startsWith("image/"));
    }
}
