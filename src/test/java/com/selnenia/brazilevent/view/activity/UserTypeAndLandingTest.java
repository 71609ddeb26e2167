/*
 * Checks two entry screens under Robolectric: the employee answer on the user-type screen, and the
 * sign-in and legal links on the landing screen. Each test builds the activity through setup(),
 * clicks a view, drains the main looper so posted work runs, then reads the next started intent
 * from the activity's shadow.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTypeAndLandingTest {

    @Test
    public void anEmployeeIsSentToSignIn() {
        UserTypeSelectionActivity activity = Robolectric.buildActivity(UserTypeSelectionActivity.class).setup().get();

        activity.findViewById(R.id.tv_yes).performClick();
        // The click's effects may be posted to the main looper; idling runs them before the
        // preference and the started intent are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The yes answer must leave the stored use type at 2 and start AuthActivity.
        assertEquals(2, AppPrefs.getUseType(activity));
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLandingPageOpensSignInAndThePrivacyPolicy() {
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();

        activity.findViewById(R.id.tv_log_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TextView links = activity.findViewById(R.id.tv_terms_privacy_policy);
        // Collects every clickable span across the whole text of the legal line; the test takes
        // the span at index 1 as the privacy link and fires it directly, since a click on the
        // TextView would not pick a span.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[1].onClick(links);
        Intent legal = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsAndConditionAndPrivacyPolicyActivity.class.getName(), legal.getComponent().getClassName());
        // The privacy URL travels to the legal screen in the terms_url extra.
        assertEquals("https://privacy.example/learn/policies-privacy", legal.getStringExtra("terms_url"));
    }
}
