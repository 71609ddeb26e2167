/*
 * Test of the resources screen of a session, opened from AgendaDetailsActivity through its
 * ll_download_resources row. External storage is marked mounted and read and write permissions are
 * granted, so the download can be written under the external storage directory. The first click on
 * the first row saves keynote-slides.pdf under BrazilEvent and the file's bytes are checked. A
 * second click on the same row, once the file exists, must start a view intent for it with type
 * application/pdf.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadResourcesActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        StandIn.loadEventAndChooseFirstVenue();
        // Without a mounted state the external storage directory would not count as writable for
        // the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    @Test
    public void aSessionsResourceIsDownloadedWithTheTokenAndOpensAsPdf() throws Exception {
        AgendaDetailsActivity details = AgendaDetailsActivityTest.open(11);
        Intent toResources = AgendaDetailsActivityTest.clickAndTakeStarted(details, R.id.ll_download_resources);
        DownloadResourcesActivity screen = Robolectric.buildActivity(DownloadResourcesActivity.class, toResources).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_download_resources);
        // An explicit measure and layout so the row at index 0 exists before it is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);

        list.getChildAt(0).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "BrazilEvent/keynote-slides.pdf");
        // Polls up to about 5 seconds for the file to appear.
        for (int i = 0; i < 250 && !saved.exists(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The file can exist before all bytes are written, so a further 100 ms and an idle come
        // before reading it.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("Opening keynote slides"));

        // The same row clicked again now that the file is on disk.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The data URI has to end in the same relative path the download was saved to.
        assertTrue(open.getDataString().endsWith("BrazilEvent/keynote-slides.pdf"));
    }
}
