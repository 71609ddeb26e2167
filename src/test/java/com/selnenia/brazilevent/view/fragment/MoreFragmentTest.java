/*
 * Checks the More tab of the home screen: the profile card, the QR code dialog, the contact
 * dialog, the legal links and each entry's target screen. setUp signs in and writes the name,
 * email and NT id to AppPrefs; only then does it build the home screen and select More, so the tab
 * reads those values when it binds. tap advances looper time before each click, clicks, idles and
 * returns the next started intent, so several entries can be tapped in turn within one test.
 */
package com.selnenia.brazilevent.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.StandIn;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.view.activity.GraduatesListActivity;
import com.selnenia.brazilevent.view.activity.HomeScreenActivity;
import com.selnenia.brazilevent.view.activity.PollsActivity;
import com.selnenia.brazilevent.view.activity.QuestionAnswerActivity;
import com.selnenia.brazilevent.view.activity.SpeakersAttendeesActivity;
import com.selnenia.brazilevent.view.activity.TermsAndConditionAndPrivacyPolicyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private StandInServer mServer;
    /**
     * The home screen is built in setUp with the More tab selected; every test reads its views
     * from it.
     */
    private HomeScreenActivity mHome;

    @Before
    public void setUp() throws Exception {
        mServer = StandIn.start();
        StandIn.signIn();
        // What sign-in stores from the user's claims.
        AppPrefs.setUserName(RuntimeEnvironment.getApplication(), "Ana Lima");
        AppPrefs.setEmail(RuntimeEnvironment.getApplication(), "ana.lima@mail.example");
        AppPrefs.setUserNtid(RuntimeEnvironment.getApplication(), "ana_lima");
        // Building the home screen after the prefs are written matters, because the profile card
        // is filled when the tab binds.
        mHome = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ((BottomNavigationView) mHome.findViewById(R.id.bn_home_screen)).setSelectedItemId(R.id.action_more);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Idling before stopping the server lets callbacks posted by the last tap run while the
        // server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.stop(mServer);
    }

    /** Taps an entry a second after the last one, so no tap counts as a double tap. */
    private Intent tap(int id) {
        // Advancing the paused looper clock by two seconds clears the one-second window with
        // margin, and no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mHome.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mHome).getNextStartedActivity();
    }

    @Test
    public void theProfileCardShowsTheNameEmailAndInitial() {
        assertEquals("Ana Lima", ((TextView) mHome.findViewById(R.id.tv_speaker_name)).getText().toString());
        assertEquals("ana.lima@mail.example", ((TextView) mHome.findViewById(R.id.tv_speaker_email)).getText().toString());
        // The avatar is a TextDrawable rather than a loaded image.
        assertTrue(((ImageView) mHome.findViewById(R.id.ci_speaker_pic)).getDrawable() instanceof TextDrawable);
    }

    @Test
    public void myQrCodeEncodesEmailNameAndNtId() throws Exception {
        // The dialog is read as the latest one shown; its bitmap is copied into an ARGB pixel
        // array and decoded with the ZXing QR reader.
        tap(R.id.my_qr_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ana Lima", ((TextView) dialog.findViewById(R.id.name_on_qr)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The payload joins the email, the first name, the last name and the NT id with colons, so
        // a two-word name becomes two fields.
        assertEquals("ana.lima@mail.example:Ana:Lima:ana_lima", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void contactUsShowsTheContactAddress() {
        tap(R.id.ll_contact_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https://contact.example/brazil-event", ((TextView) dialog.findViewById(R.id.tv_email)).getText().toString());
        // The done button dismisses the dialog.
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void termsAndPrivacyOpenInACustomTab() {
        TextView legal = mHome.findViewById(R.id.tv_terms_privacy_policy);
        // As on the landing screen, the span at index 1 among the clickable spans is taken as the
        // privacy link.
        ClickableSpan[] links = ((Spanned) legal.getText()).getSpans(0, legal.getText().length(), ClickableSpan.class);
        links[1].onClick(legal);
        Intent terms = shadowOf(mHome).getNextStartedActivity();
        assertEquals(TermsAndConditionAndPrivacyPolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://privacy.example/learn/policies-privacy", terms.getStringExtra("terms_url"));

        // Building the legal screen from the captured intent shows that it opens the URL as an
        // ACTION_VIEW intent and finishes itself at once.
        TermsAndConditionAndPrivacyPolicyActivity screen = Robolectric.buildActivity(
                TermsAndConditionAndPrivacyPolicyActivity.class, terms).setup().get();
        Intent tab = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://privacy.example/learn/policies-privacy", tab.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        Intent speakers = tap(R.id.ll_speakers);
        assertEquals(SpeakersAttendeesActivity.class.getName(), speakers.getComponent().getClassName());
        // Speakers and attendees share SpeakersAttendeesActivity, told apart by is_from_speakers.
        // The two checks use opposite defaults, so a missing extra fails either one.
        assertTrue(speakers.getBooleanExtra("is_from_speakers", false));
        Intent attendees = tap(R.id.ll_attendees);
        assertFalse(attendees.getBooleanExtra("is_from_speakers", true));
        assertEquals(PollsActivity.class.getName(), tap(R.id.ll_poll).getComponent().getClassName());
        assertEquals(QuestionAnswerActivity.class.getName(), tap(R.id.QuestAns).getComponent().getClassName());
        assertEquals(GraduatesListActivity.class.getName(), tap(R.id.graduates).getComponent().getClassName());
        // The survey entry opens the survey_monkey_url string resource as a view intent instead of
        // an app screen.
        Intent survey = tap(R.id.survey);
        assertEquals(Intent.ACTION_VIEW, survey.getAction());
        assertEquals(mHome.getString(R.string.survey_monkey_url), survey.getDataString());
    }
}
