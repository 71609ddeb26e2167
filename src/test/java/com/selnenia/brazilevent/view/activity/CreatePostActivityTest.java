/*
 * Tests of CreatePostActivity, which builds a post from a picked or recorded file and a text.
 * share clicks a picker button, checks the action of the intent started for result, answers it
 * with a file URI and RESULT_OK, types the text and clicks Share. Results are checked on the
 * server's "posts" array, where the seed data holds three posts, so createdPost reads index 3. The
 * tests cover a photo and a video upload, a blank text that must not be shared, and a failed file
 * upload that shows an error and leaves Share enabled.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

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
        StandIn.loadEventAndChooseFirstVenue();
        // Granted before any screen is built, so permission checks in every test find it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    /**
     * Taps the picker button, answers its request with the file, types the text and taps Share.
     */
    private static CreatePostActivity share(int button, String action, File file, String text) throws Exception {
        // Steps in order: build the screen, click the picker, answer the picker's result, type the
        // text, click Share.
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        create.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker has to have been started for result, or the answer below has nothing to reply
        // to.
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(action, picker.getAction());
        // RESULT_OK with a file URI as data, as a gallery or camera app would return.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) create.findViewById(R.id.et_post_description)).setText(text);
        create.findViewById(R.id.tv_share).performClick();
        // Runs the work that the Share click posted to the main looper; the upload itself is then
        // awaited by each test.
        shadowOf(Looper.getMainLooper()).idle();
        return create;
    }

    private static File file(String suffix) throws Exception {
        // A three-byte temporary file whose suffix sets the extension: ".png" leads to an image/
        // type and ".mp4" to video/mp4.
        File file = File.createTempFile("media", suffix);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private JsonObject createdPost() {
        // Index 3 is the fourth post, the first one added after the three that the seed data
        // holds.
        return mServer.data().getAsJsonArray("posts").get(3).getAsJsonObject();
    }

    @Test
    public void aPostWithAPickedPhotoIsCreatedAndUploaded() throws Exception {
        CreatePostActivity create = share(R.id.ib_gallery, Intent.ACTION_GET_CONTENT, file(".png"), "Photo from the keynote");
        // Polled because the success dialog only appears once the upload has finished.
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(create.getString(R.string.tv_post_success), shadowOf(done).getMessage().toString());
        assertEquals("Photo from the keynote", createdPost().get("content").getAsString());
        assertEquals(1, createdPost().getAsJsonArray("resources").size());
        // Only the image/ prefix is checked, not the exact image type.
        assertTrue(createdPost().getAsJsonArray("resources").get(0).getAsJsonObject().get("mimeType").getAsString().startsWith("image/"));
    }

    @Test
    public void aPostWithARecordedVideoIsCreatedAndUploaded() throws Exception {
        // Video capture needs camera and audio permissions in addition to the storage permission
        // granted in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CreatePostActivity create = share(R.id.ib_video, MediaStore.ACTION_VIDEO_CAPTURE, file(".mp4"), "Keynote clip");
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(create.getString(R.string.tv_post_success), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Keynote clip", createdPost().get("content").getAsString());
        assertEquals("video/mp4", createdPost().getAsJsonArray("resources").get(0).getAsJsonObject().get("mimeType").getAsString());
    }

    @Test
    public void emptyTextIsNotShared() throws Exception {
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        TextView share = create.findViewById(R.id.tv_share);
        // Disabled with no text and still disabled with whitespace only.
        assertFalse(share.isEnabled());
        ((EditText) create.findViewById(R.id.et_post_description)).setText("   ");
        assertFalse(share.isEnabled());

        ((EditText) create.findViewById(R.id.et_post_description)).setText("");
        // The click is tried even though the button is disabled, to prove that nothing is sent.
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 300 ms followed by a second idle gives any background request time to reach the server
        // before the count.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Still the three seeded posts, so nothing was created.
        assertEquals(3, mServer.data().getAsJsonArray("posts").size());
        // The screen is not left frozen.
        assertTrue(create.findViewById(R.id.et_post_description).isEnabled());
    }

    @Test
    public void aFailedUploadShowsTheErrorAndKeepsTheDraft() throws Exception {
        // Removing "files" from the server data makes the file upload fail.
        mServer.data().remove("files");
        CreatePostActivity create = share(R.id.ib_gallery, Intent.ACTION_GET_CONTENT, file(".png"), "Photo from the keynote");
        // Polled until a Snackbar text view exists on the screen.
        StandIn.waitFor(() -> create.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView error = create.findViewById(com.google.android.material.R.id.snackbar_text);

        assertEquals(create.getString(R.string.error_generic), error.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Share is enabled again so the kept draft can be sent once more.
        assertTrue(create.findViewById(R.id.tv_share).isEnabled());
        // The post itself was still created, but with no resources attached.
        assertEquals(0, createdPost().getAsJsonArray("resources").size());
    }
}
