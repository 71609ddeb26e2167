/*
 * Shows one venue's name and map image, with a button that opens the venue in Google Maps. init
 * reads every extra once and keeps only the map link in a field, which the tv_navigate1 click
 * handler reads later. ButterKnife binding and Dagger injection both run in init, after
 * setContentView, so the views already exist.
 */
package com.selnenia.brazilevent.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AppConstants;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;

import javax.inject.Inject;

/**
 * Shows a venue's name and map image from the "venue_name" and "google_map_image" extras.
 * tv_navigate1 opens "google_map_url" in the Google Maps app.
 */
public class GoogleMapActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in init and are null until then.
     */
    @BindView(R.id.iv_floor_map)
    ImageView mIvFloorMap;
    @BindView(R.id.tv_navigate1)
    TextView mTvNavigate;
    @BindView(R.id.ll_see_on_map)
    LinearLayout mLlSeeOnMap;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tv_name)
    TextView mTvVenueName;
    @BindView(R.id.tv_see_floor_map)
    TextView mTvSeeFloorMap;
    /**
     * Set by the Dagger injection in init.
     */
    @Inject
    LocationsViewModel mLocationsViewModel;

    /**
     * Null when the intent has no "google_map_url" extra; the click handler checks for that.
     */
    private String mGoogleMapUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        init();
    }

    @Override
    void init() {
        // Must follow setContentView in onCreate, because the bound views are looked up in the
        // current layout.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The home-as-up arrow uses the white back-arrow drawable; a tap on it reaches
            // onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.drawable_white_back_arrow_icon));
        }
        // As on the floor-map screen outside agenda mode, the see-floor-map row gives way to the
        // tv_navigate1 button.
        mLlSeeOnMap.setVisibility(View.GONE);
        mTvNavigate.setVisibility(View.VISIBLE);

        mTvVenueName.setText(getIntent().getStringExtra("venue_name"));
        mGoogleMapUrl = getIntent().getStringExtra("google_map_url");
        String googleMapImage = getIntent().getStringExtra("google_map_image");
        // Without an image extra no request is made and the ImageView stays empty.
        if (googleMapImage != null) {
            // bg_grey is used both while loading and when the load fails, and the request is cut
            // off after AppConstants.LOCATION_IMAGE_TIMEOUT.
            Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.bg_grey, R.drawable.bg_grey))
                    .load(Utility.getURL(this, googleMapImage))
                    .apply(RequestOptions.timeoutOf(AppConstants.LOCATION_IMAGE_TIMEOUT))
                    .into(mIvFloorMap);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, which simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same as LocationFragment's navigate. Without a map link, nothing happens.
     */
    @OnClick(R.id.tv_navigate1)
    public void OnClickSeemOnMap() {
        if (mGoogleMapUrl != null) {
            Utility.openInGoogleMaps(this, mGoogleMapUrl);
        }
    }
}
