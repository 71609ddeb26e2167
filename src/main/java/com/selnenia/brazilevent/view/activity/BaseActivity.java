package com.selnenia.brazilevent.view.activity;

import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: each binds its views and injects its view models in init().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Taps closer together than this many milliseconds count as one.
     */
    private static final long DOUBLE_TAP_INTERVAL = 1000;

    private long mLastTapTime;

    abstract void init();

    /**
     * Returns true when the previous tap was less than DOUBLE_TAP_INTERVAL ago, so the caller
     * ignores this one. Every call records its time.
     */
    public boolean isPreventAccidentalDoubleTap() {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = mLastTapTime != 0 && now - mLastTapTime < DOUBLE_TAP_INTERVAL;
        mLastTapTime = now;
        return tooSoon;
    }
}
