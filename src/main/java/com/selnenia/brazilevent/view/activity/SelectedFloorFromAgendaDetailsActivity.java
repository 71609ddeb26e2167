/*
 * Shows a venue floor map with a pin and, when opened from an agenda item, a speaker card, all
 * built from Intent extras. onCreate sets the layout and calls init. init binds the views and
 * injects mViewModelAgenda, then sets up the toolbar and copies the extras into fields. It then
 * starts an asynchronous Glide load that puts the floor image into the PinView and places the pin
 * once the bitmap arrives. After starting the load it fills either the speaker card or the
 * standalone map link. Both map click handlers reuse the venue fields that init stored and open
 * GoogleMapActivity, so they depend on init having run first.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.AgendaPin;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.PinView;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class SelectedFloorFromAgendaDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_navigate1)
    TextView mTvViewInMap;
    @BindView(R.id.tv_live)
    TextView mTvLive;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tv_name)
    TextView mTvVenueName;
    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;
    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;
    @BindView(R.id.tv_topic_name)
    TextView mTvSpeakerTopic;
    @BindView(R.id.tv_agenda_date)
    TextView mTvAgendaDate;
    @BindView(R.id.ll_see_on_map)
    LinearLayout mLlSeeOnMap;

    @BindView(R.id.rl_floor_layout)
    RelativeLayout mRlLayout;
    @BindView(R.id.iv_floor_map)
    PinView mSubSImage;
    @BindView(R.id.ll_speaker)
    CardView mCvSpeaker;
    @BindView(R.id.tv_see_floor_map)
    TextView mTvSeeFloorMap;
    @Inject
    ViewModelAgenda mViewModelAgenda;
    /**
     * Both flags stay false unless the matching extra is present and true, because the extras are
     * read with false defaults.
     */
    private boolean mIsLive = false;
    private boolean mIsFromAgenda = false;
    /**
     * Holds 0 when the "venue_id" extra is absent; that 0 is still forwarded to GoogleMapActivity.
     */
    private int mVenueId;
    private String mGoogleMapImage;
    private String mVenueName;
    private String mGoogleMapUrl;
    private String mAgendaTopic;
    private String mLocationImage;

    /**
     * May be null; it supplies the pin coordinates and the venue name shown in mTvVenueName.
     */
    private AgendaPin mFloorPin;
    private User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind looks the views up in this
        // content view.
        setContentView(R.layout.activity_floor_map);
        init();
    }

    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        finish();
    }


    @Override
    void init() {
        // Binding has to come first, since every later step in init touches the bound view fields.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        setSupportActionBar(mToolBar);

        // getSupportActionBar can return null, so the toolbar setup is skipped in that case rather
        // than crashing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.drawable_white_back_arrow_icon));

        }
        // Starts from the "see on map" layout with its icons removed; the non-agenda branch below
        // hides it again through showOrHideButton.
        mLlSeeOnMap.setVisibility(View.VISIBLE);
        mTvSeeFloorMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        mTvSeeFloorMap.setText(getString(R.string.tv_see_on_map));
        // Any missing string extra leaves its field null, and any missing Parcelable leaves
        // mFloorPin or mUser null.
        if (getIntent() != null) {
            mIsFromAgenda = getIntent().getBooleanExtra("from_agenda", false);
            mIsLive = getIntent().getBooleanExtra("is_live", false);
            mVenueId = getIntent().getIntExtra("venue_id", 0);
            mGoogleMapImage = getIntent().getStringExtra("google_map_image");
            mVenueName = getIntent().getStringExtra("venue_name");
            mGoogleMapUrl = getIntent().getStringExtra("google_map_url");
            mAgendaTopic = getIntent().getStringExtra("agenda_title");
            mLocationImage = getIntent().getStringExtra("location_image");
            mFloorPin = getIntent().getParcelableExtra("floor_pin");
            mUser = getIntent().getParcelableExtra("speaker");
        }

        //LOAD THE FLOOR MAP IMAGE
        if (mLocationImage != null) {
            //SHOW PROGRESS MESSAGE BEFORE IMAGE LOADED
            Utility.showProgress(this);

            // The load runs asynchronously with a 5000 ms timeout, so init returns before the
            // image is shown; the pin can only be set inside the callback, once the image exists.
            Glide.with(this).asBitmap()
                    .load(Utility.getURL(this, mLocationImage))
                    .apply(RequestOptions.timeoutOf(5000))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                            mSubSImage.setImage(ImageSource.bitmap(bitmap));
                            if (mFloorPin != null) {
                                // The Y coordinate is negated, so a pin with floor X 50 and floor
                                // Y 120 is placed at PointF(50, -120).
                                mSubSImage.setPin(new PointF(mFloorPin.getFloorX(),mFloorPin.getFloorY()*-1),true);
                            }

                            //HIDE PROGRESS AFTER IMAGE LOADED
                            Utility.hideProgress();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The progress indicator is hidden on failure as well, so it does not
                            // stay on screen when the image cannot load.
                            super.onLoadFailed(errorDrawable);

                            //HIDE PROGRESS IF IMAGE LOAD FAILS
                            Utility.hideProgress();
                        }
                    });
        }

        //UPDATE UI BASED ON FROM AGENDA
        if (mIsFromAgenda) {
            mCvSpeaker.setVisibility(View.VISIBLE);
            //CHECK IF SPEAKER IS NULL
            if (mUser != null) {
                // CHECK IF TWO VALUE IS AVAILABLE THEN ADD SPACE BETWEEN THE TWO TEXT
                String spearkerName;
                // A full name is shown only when both parts are non-empty; a speaker with a first
                // name but no last name gets the unknown-speaker text. For example, " Ana " and
                // "Lima" become "Ana Lima".
                if (!TextUtils.isEmpty(mUser.getFirstName()) && !TextUtils.isEmpty(mUser.getLastName())) {
                    spearkerName = mUser.getFirstName().trim() + " " + mUser.getLastName().trim();
                    mTvSpeakerName.setText(spearkerName);
                } else {
                    mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
                }

                String speakerDesignation;
                // With both values, designation "Dev" and company "Acme" give "Dev,  Acme", with
                // two spaces after the comma. With one value, only that value is shown, and with
                // neither the view is hidden.
                if (!TextUtils.isEmpty(mUser.getDesignation()) && !TextUtils.isEmpty(mUser.getCompany())) {
                    speakerDesignation = mUser.getDesignation().trim() + ",  " + mUser.getCompany().trim();
                    mTvSpeakerDesignation.setText(speakerDesignation);

                } else if (!TextUtils.isEmpty(mUser.getDesignation())) {
                    mTvSpeakerDesignation.setText(mUser.getDesignation().trim());

                } else if (!TextUtils.isEmpty(mUser.getCompany())) {
                    mTvSpeakerDesignation.setText(mUser.getCompany().trim());
                } else {
                    mTvSpeakerDesignation.setVisibility(View.GONE);
                }
                // The placeholder is shown while the profile image downloads.
                if (!TextUtils.isEmpty(mUser.getProfileImage())) {
                    // LOAD IMAGE FROM GLIDE
                    Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, mUser.getProfileImage())).into(mCiSpeakerPic);
                } else {
                    Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
                }

                if (!TextUtils.isEmpty(mAgendaTopic)) {
                    mTvSpeakerTopic.setText(mAgendaTopic);
                } else {
                    mTvSpeakerTopic.setText( getString( R.string.text_unknown_topic ) );
                }
            } else {
                mTvSpeakerName.setText( getString( R.string.text_unknown_speaker_name ) );
                if (!TextUtils.isEmpty(mAgendaTopic)) {
                    mTvSpeakerTopic.setText(mAgendaTopic);
                } else {
                    mTvSpeakerTopic.setText(getString(R.string.text_unknown_topic));
                }
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }
            // CHECK IF AGENDA IS LIVE AND ACCORDING TO SET VALUE TO TEXT VIEW
            if (mIsLive) {
                mTvLive.setVisibility(View.VISIBLE);
                mTvLive.setTextColor(ContextCompat.getColor(this, R.color.red_ff0000));
            } else {
                mTvLive.setVisibility(View.GONE);
            }
        } else {
            // The speaker card is not touched here, so its visibility is whatever the layout sets.
            showOrHideButton();
        }

        // The venue title comes from the pin, not from the "venue_name" extra; without a named
        // pin, the layout's default text remains.
        if (mFloorPin != null && mFloorPin.getName() != null) {
            mTvVenueName.setText(mFloorPin.getName());
        }

    }

    /**
     * Sends the same four extras as OnClickNavigate; a field that was never set is passed as a
     * null or 0 extra.
     */
    @OnClick(R.id.tv_see_floor_map)
    public void OnClickSeemOnMap() {
        Intent intent = new Intent(SelectedFloorFromAgendaDetailsActivity.this, GoogleMapActivity.class);
        intent.putExtra("venue_name", mVenueName);
        intent.putExtra("google_map_url", mGoogleMapUrl);
        intent.putExtra("google_map_image", mGoogleMapImage);
        intent.putExtra("venue_id", mVenueId);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the screen, just as the iv_back click does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_navigate1)
    public void OnClickNavigate() {

        Intent intent = new Intent(SelectedFloorFromAgendaDetailsActivity.this, GoogleMapActivity.class);
        intent.putExtra("venue_name", mVenueName);
        intent.putExtra("google_map_url", mGoogleMapUrl);
        intent.putExtra("google_map_image", mGoogleMapImage);
        intent.putExtra("venue_id", mVenueId);
        startActivity(intent);

    }

    /**
     * Swaps the in-card map link for the standalone tv_navigate1 link and gives it the same label.
     */
    private void showOrHideButton() {
        mLlSeeOnMap.setVisibility( View.GONE);
        mTvViewInMap.setVisibility( View.VISIBLE);
        mTvViewInMap.setText( getString( R.string.tv_see_on_map ) );
    }

}
