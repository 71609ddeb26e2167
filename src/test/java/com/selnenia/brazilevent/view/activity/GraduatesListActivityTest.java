/*
 * Drives GraduatesListActivity under Robolectric in one test. The list shows three graduates.
 * Tapping a row opens a message dialog, the dialog's done button dismisses it, and the cross
 * finishes the activity.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GraduatesListActivityTest {

    @Test
    public void theGraduatesFromTheAssetAreListedATapShowsTheirMessageAndTheCrossCloses() {
        GraduatesListActivity graduates = Robolectric.buildActivity(GraduatesListActivity.class).setup().get();
        RecyclerView list = graduates.findViewById(R.id.graduates_recycler_view);
        // Runs pending main-looper work so the adapter and its row views exist before the count
        // and the child views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ana Souza", ((TextView) list.getChildAt(0).findViewById(R.id.tv_speaker_name)).getText().toString());

        // getChildAt(2) is the third row, which the assertions expect to be Carla Mendes. The
        // click builds the dialog that ShadowDialog.getLatestDialog then returns.
        list.getChildAt(2).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("Carla Mendes", ((TextView) message.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) message.findViewById(R.id.alert_text_box)).getText().toString().contains("See you at the next event!"));
        message.findViewById(R.id.done).performClick();
        assertFalse(message.isShowing());

        // The cross is checked last, after the dialog is closed, because finishing the activity
        // ends the test's use of its views.
        graduates.findViewById(R.id.iv_cross).performClick();
        assertTrue(graduates.isFinishing());
    }
}
