/*
 * Starts the splash screen from the launcher intent with no active network, then checks that it
 * inflates its layout and starts AuthActivity next. The test starts no server and signs nobody in,
 * which matches a fresh install.
 */
package com.selnenia.brazilevent.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selnenia.brazilevent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void freshInstallStartsFromTheLauncherAndGoesToSignIn() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; even then the splash must go on to
        // sign-in.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        assertNotNull(splash.findViewById(R.id.tv_event_name));
        // The next started activity is read straight after setup, with no extra idling of the
        // looper.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
