package com.selnenia.brazilevent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
 * the test run: `mvn -B test -Dtest=AppRun`.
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
                break;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + type.getSimpleName());
            Robolectric.buildActivity(type, intent).setup();
            intent = nextStarted();
        }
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
