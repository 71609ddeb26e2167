/*
 * Shows the stored secondary splash image, works out whether a venue is already settled, and after
 * AppConstants.SPLASH_TIME_OUT starts the matching next screen. The decision is made once in init,
 * and the delayed start uses that saved result. When the event has exactly one venue and none is
 * chosen, that venue is stored while the delay runs.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AppConstants;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelSecondarySplash;

import javax.inject.Inject;

/**
 * Shows the stored secondary splash image, then after AppConstants.SPLASH_TIME_OUT opens the home
 * screen when a venue is chosen or only one exists, else the venue picker.
 */
public class SecondarySplashActivity extends BaseActivity {

    @Inject
    ViewModelSecondarySplash mViewModelSecondarySplash;

    /**
     * Bound to the main looper, so the delayed start runs on the UI thread and onDestroy can
     * cancel it.
     */
    private final Handler mSplashHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary_splash);
        init();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending start, so a screen closed before the timeout does not open the next
        // one.
        mSplashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    void init() {
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        String splashUrl = mViewModelSecondarySplash.getSecondarySplashUrl();
        // An empty or null URL skips the image load and leaves the ImageView blank.
        if (!TextUtils.isEmpty(splashUrl)) {
            Glide.with(this).load(Utility.getURL(this, splashUrl)).into((ImageView) findViewById(R.id.iv_secondary_splash));
        }

        // With no venue chosen, one venue gives true, so the home screen opens; zero venues or two
        // or more give false, so the venue picker opens.
        boolean isVenueKnown = mViewModelSecondarySplash.isLocationSelected() || mViewModelSecondarySplash.getEventVenuesSize() == 1;
        // A single venue not yet chosen becomes the selected one, as on the first splash.
        if (!mViewModelSecondarySplash.isLocationSelected() && isVenueKnown) {
            mViewModelSecondarySplash.getEventDetails().observe(this, eventDetailsList -> {
                if (eventDetailsList != null) {
                    // Takes the first entry of the venue list, the only one in this branch.
                    mViewModelSecondarySplash.updateSelectedVenue(mViewModelSecondarySplash.getLocations(eventDetailsList).get(0));
                }
            });
        }
        // Uses isVenueKnown as computed above, even if the venue update finishes after the delay
        // has started.
        mSplashHandler.postDelayed(() -> {
            startActivity(new Intent(this, isVenueKnown ? HomeScreenActivity.class : SelectLocationActivity.class));
            finish();
        }, AppConstants.SPLASH_TIME_OUT);
    }
}
