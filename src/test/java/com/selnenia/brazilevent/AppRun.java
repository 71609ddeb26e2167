package com.selnenia.brazilevent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.selnenia.brazilevent.util.AppConstants;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command: starts the app from the manifest's launcher activity and goes on as the
 * app routes, printing each screen that opens (and each page handed to the browser). Not part of
 * the test run: README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private static final int MAX_SCREENS = 10;
    private static final long WAIT_MILLIS = 8000;

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            if (intent.getComponent() == null) {
                System.out.println("browser: " + intent.getData());
                intent = signInPage(intent.getData());
                continue;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getSimpleName());
            Robolectric.buildActivity(type, intent).setup();
            intent = nextStarted();
        }
    }

    /**
     * Plays the person at the browser on the stand-in's sign-in page, with the user and password
     * given as -Duser and -Dpassword: the page's redirect goes back to the app.
     */
    private Intent signInPage(Uri page) throws Exception {
        if (System.getProperty("user") == null || !page.getPath().startsWith(AppConstants.AuthSettings.authEndpoint)) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(page.toString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        connection.getOutputStream().write(("user=" + Uri.encode(System.getProperty("user"))
                + "&password=" + Uri.encode(System.getProperty("password"))
                + "&redirect_uri=" + Uri.encode(page.getQueryParameter("redirect_uri"))
                + "&state=" + Uri.encode(page.getQueryParameter("state"))).getBytes(StandardCharsets.UTF_8));
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
        return redirect.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /**
     * Lets the screen's background work and timers run until it starts another one.
     */
    private Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
