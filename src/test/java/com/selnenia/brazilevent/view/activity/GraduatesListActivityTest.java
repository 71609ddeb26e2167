package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.brazilevent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraduatesListActivityTest {

    @Test
    public void theGraduatesFromTheAssetAreListedAndTheCrossCloses() {
        GraduatesListActivity graduates = Robolectric.buildActivity(GraduatesListActivity.class).setup().get();
        RecyclerView list = graduates.findViewById(R.id.graduates_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ana Souza", ((TextView) list.getChildAt(0).findViewById(R.id.tv_speaker_name)).getText().toString());

        graduates.findViewById(R.id.iv_cross).performClick();
        assertTrue(graduates.isFinishing());
    }
}
