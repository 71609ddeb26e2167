/*
 * Submits an answer from AnswerActivity for the question id given in the "questId" extra, then
 * checks both the screen and the StandInServer's stored comments. The order is: type the answer,
 * submit it, wait until the confirmation dialog appears, press its positive button, and then run
 * the looper so the activity's result is set.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;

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
public class AnswerActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    @Test
    public void answersTheQuestionItsIntentNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("questId", 2);
        AnswerActivity screen = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_answer)).setText("Yes, on day 2.");
        screen.findViewById(R.id.bt_answerSubmit).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // By the time the dialog shows, the answer field has already been cleared.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_answer)).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Result code 10 is expected once the dialog's positive button has been pressed.
        assertEquals(10, shadowOf(screen).getResultCode());
        // The typed text must be stored as the first comment under "question:2", the key built
        // from the intent's question id.
        assertEquals("Yes, on day 2.", mServer.data().getAsJsonObject("comments").getAsJsonArray("question:2")
                .get(0).getAsJsonObject().get("comment").getAsString());
    }
}
