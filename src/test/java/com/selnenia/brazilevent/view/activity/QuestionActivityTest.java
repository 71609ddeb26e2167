/*
 * Walks from QuestionAnswerActivity's ask button into QuestionActivity. It checks that blank text
 * keeps submit disabled. It then checks that a real question is sent, confirmed in a dialog, and
 * ends the screen with result code 10. setUp waits for the event list through ViewModelAppDetails
 * rather than choosing a venue as other tests do.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.viewmodel.ViewModelAppDetails;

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
public class QuestionActivityTest {

    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        StandIn.await(new ViewModelAppDetails((EventApplication) RuntimeEnvironment.getApplication()).getEventList());
    }

    @After
    public void tearDown() {
        StandIn.stop(mServer);
    }

    @Test
    public void aQuestionIsAskedFromTheListAndAnEmptyOneIsRefused() throws Exception {
        QuestionAnswerActivity list = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        list.findViewById(R.id.fb_question).performClick();
        // Robolectric does not launch the started activity, so the ask screen is built from the
        // intent the list screen sent.
        Intent ask = StandIn.awaitStartedActivity();
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class, ask).setup().get();
        EditText question = screen.findViewById(R.id.et_question);

        // Three spaces count as empty: the submit button stays disabled for whitespace-only text.
        question.setText("   ");
        assertFalse(screen.findViewById(R.id.bt_questsubmit).isEnabled());
        question.setText("Is lunch included?");
        screen.findViewById(R.id.bt_questsubmit).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The field is already cleared by the time the confirmation dialog shows.
        assertEquals("", question.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's action finishes the screen and sets its result, and idling lets
        // that run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(10, shadowOf(screen).getResultCode());
        // The server's questions array starts with two entries, so the new question lands at index
        // 2.
        assertEquals("Is lunch included?", mServer.data().getAsJsonArray("questions").get(2).getAsJsonObject().get("content").getAsString());
    }
}
