/*
 * Checks that GoogleMapActivity shows the venue name from its extras and that the tv_navigate1
 * click starts an intent aimed at com.google.android.maps.MapsActivity, carrying the
 * google_map_url as its data.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selnenia.brazilevent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapActivityTest {

    @Test
    public void showsTheVenueAndNavigatesInGoogleMaps() {
        Context context = RuntimeEnvironment.getApplication();
        // The extras SelectedFloorFromAgendaDetailsActivity's map buttons send.
        Intent intent = new Intent(context, GoogleMapActivity.class)
                .putExtra("venue_name", "Sao Paulo Expo")
                .putExtra("google_map_url", "https://maps.google.com/?q=Sao+Paulo+Expo")
                .putExtra("google_map_image", "https://maps.example/sao-paulo.png")
                .putExtra("venue_id", 10);
        // Built with the intent, so the screen reads its extras during setup.
        GoogleMapActivity activity = Robolectric.buildActivity(GoogleMapActivity.class, intent).setup().get();

        assertEquals("Sao Paulo Expo", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.tv_navigate1).performClick();
        // Lets ButterKnife take clicks again for the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        // The map URL itself is passed as the intent data.
        Intent maps = shadowOf(activity).getNextStartedActivity();
        // The intent names the Maps activity class explicitly.
        assertEquals("com.google.android.maps.MapsActivity", maps.getComponent().getClassName());
        assertEquals("https://maps.google.com/?q=Sao+Paulo+Expo", maps.getDataString());
    }
}
