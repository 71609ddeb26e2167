/*
 * Shows a floor map with one pin at a time and one tab per pin, for the floor list passed in the
 * launching intent. init injects the view model and reads the floors. setUpAgendaTracksTabs then
 * flattens the pins of every floor that has a map image, builds per-pin lists of image and floor
 * name in floor order, sorts the pins for the tabs and shows the first. Each tab selection goes
 * through updateUi, which maps the sorted tab index back to floor order to pick the image and
 * name. showPins then loads that image with Glide and places the pin on the PinView once the
 * bitmap arrives.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocationPins;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.PinView;
import com.selnenia.brazilevent.view.GlideApp;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectedLocationActivity extends BaseActivity {

    @Inject
    LocationsViewModel mLocationsViewModel;
    @BindView(R.id.tv_floor_name)
    TextView mTvFloorName;
    @BindView(R.id.imageView)
    PinView mSubSImage;
    @BindView(R.id.tv_see_floor_map)
    TextView mTvSeeFloorMap;
    @BindView(R.id.sites_tabs)
    TabLayout mSitesTabs;
    /**
     * Pin of the current tab; the image callback in showPins reads it when the bitmap arrives, not
     * when the load starts.
     */
    private VenueLocationPins mVenueLocationPin = null;
    /**
     * Pins of floors that have a map image; after sorting, index i holds the pin of tab i.
     */
    private ArrayList<VenueLocationPins> mFloorsPinsResult;
    /**
     * The same pins in floor order, index-aligned with mFloorMapImage and mFloorName, used to map
     * a sorted tab back to its floor.
     */
    private ArrayList<VenueLocationPins> mPinsInFloorOrder;
    private String mSelectedFloorMapImage = null;
    private ArrayList<VenueLocations> mSiteFloorsResults = null;
    private ArrayList<String> mFloorMapImage = null;
    private ArrayList<String> mFloorName = null;
    private String mFloorName1 = null;

    /**
     * The Target.
     */
    SimpleTarget<Bitmap> target = null;
    /**
     * Index of the selected tab; updateUi's parameter shadows it, so the floor-order index
     * computed there never changes this field.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_location);
        // Views must be bound before init, which sets text on them straight away.
        ButterKnife.bind(this);
        init();
    }

    @Override
    void init() {
        // Injection has to come before setUpAgendaTracksTabs, which calls mLocationsViewModel to
        // sort the pins.
        DaggerComponentActivity.builder().componentApplication(
                ((EventApplication) getApplication()).getComponent()).build()
                .inject(this);

        mTvSeeFloorMap.setText(getString(R.string.tv_back_to_map));
        mTvSeeFloorMap.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_drawable_white_back_arrow1, 0, 0, 0);

        mFloorMapImage = new ArrayList<>();
        mSiteFloorsResults = new ArrayList<>();
        mFloorsPinsResult = new ArrayList<>();
        mFloorName = new ArrayList<>();


        if (getIntent() != null) {
            // If the extra is absent this is null, and setUpAgendaTracksTabs then adds no tabs and
            // shows no map.
            mSiteFloorsResults = getIntent().getParcelableArrayListExtra("floor_details");
        }
        setUpAgendaTracksTabs();
    }

    /**
     * Setting tracks tabs
     */

    private void setUpAgendaTracksTabs() {

        mFloorsPinsResult = new ArrayList<>();
        mSitesTabs.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_0076ce));

        if (mSiteFloorsResults != null && mSiteFloorsResults.size() != 0) {

            for (int firstLevelPos = 0; firstLevelPos < mSiteFloorsResults.size(); firstLevelPos++) {
                if (mSiteFloorsResults.get(firstLevelPos) != null && mSiteFloorsResults.get(firstLevelPos).getPins() != null &&
                        mSiteFloorsResults.get(firstLevelPos).getPins().size() > 0) {
                    // The floor image is added once per pin, and so is its trimmed name, or null
                    // when it has none. A floor with three pins adds three identical entries, and a
                    // floor without an image adds none.
                    for (int secondLevelPos = 0; secondLevelPos < mSiteFloorsResults.get(firstLevelPos).getPins().size(); secondLevelPos++) {
                        if (mSiteFloorsResults.get(firstLevelPos).getImage() != null) {
                            mFloorMapImage.add(mSiteFloorsResults.get(firstLevelPos).getImage());
                            if (mSiteFloorsResults.get(firstLevelPos).getName() != null) {
                                mFloorName.add(mSiteFloorsResults.get(firstLevelPos).getName().trim());
                            } else {
                                mFloorName.add(null);
                            }
                        }
                    }

                    // Pins are added only for floors with an image, the same condition that adds
                    // image entries above, which keeps the pin, image and name lists the same
                    // length and order.
                    if (mSiteFloorsResults.get(firstLevelPos).getImage() != null && mSiteFloorsResults.get(firstLevelPos).getPins() != null &&
                            mSiteFloorsResults.get(firstLevelPos).getPins().size() > 0) {
                        mFloorsPinsResult.addAll(mSiteFloorsResults.get(firstLevelPos).getPins());
                    }
                }
            }

            // Sort site pins; the floor images and names stay in floor order, one per pin
            mPinsInFloorOrder = new ArrayList<>(mFloorsPinsResult);
            // The copy above is taken first so it stays in floor order whether the sort reorders
            // the list in place or returns a new one. Example: floor A with image a and pins p1,
            // p2, and floor B with image b and pin p3, give images [a, a, b] and order [p1, p2,
            // p3]; if sorting yields [p3, p1, p2], tab 0 maps through indexOf to 2 and shows b
            // with B's name.
            mFloorsPinsResult = mLocationsViewModel.sortFloorsPins(mFloorsPinsResult);

            //adding items to tabs manually from list
            for (int tabListItemSize = 0; tabListItemSize < mFloorsPinsResult.size(); tabListItemSize++) {
                // Tabs follow the sorted order, labelled with the trimmed pin name.
                mSitesTabs.addTab(mSitesTabs.newTab().setText(mFloorsPinsResult.get(tabListItemSize).getName().trim()));
            }

            // Four or more tabs switch to scrollable mode; up to three keep the TabLayout's
            // configured mode.
            if (mFloorsPinsResult.size() > 3) {
                mSitesTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            clearTarget();
            //setting custom text style to selected tab
            setSelectedTabTextColor(0, R.style.EventDateSelectedStyle);
            // Tab 0 is styled and shown by hand, since the listener below is attached only after
            // the tabs exist.
            position = 0;
            updateUi(position);

            mSitesTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.d("Text : ", (String) tab.getText());
                    // The field is updated before updateUi so it holds the tab index of the
                    // current selection.
                    position = tab.getPosition();
                    updateUi(position);
                    setSelectedTabTextColor(tab.getPosition(), R.style.EventDateSelectedStyle);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    //setting custom text style to un selected tab
                    setSelectedTabTextColor(tab.getPosition(), R.style.EventDateUnSelectedStyle);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearTarget();
    }

    /**
     * Picks the pin for a tab position, then the map image and floor name of the floor that holds
     * it. A list with one entry always yields that entry, whatever the position.
     */
    private void updateUi(int position) {
        clearTarget();
        if (mFloorsPinsResult != null && mFloorsPinsResult.size() > 0) {
            if (mFloorsPinsResult.size() > 1) {
                // position must be a valid index into the sorted list here.
                mVenueLocationPin = mFloorsPinsResult.get(position);
            } else {
                mVenueLocationPin = mFloorsPinsResult.get(0);
            }
            // Assigns only the parameter: indexOf turns the sorted tab index into the pin's
            // floor-order index used by the image and name lists below. When there are no pins it
            // stays the tab index.
            position = mPinsInFloorOrder.indexOf(mVenueLocationPin);
        }
        if (mFloorMapImage != null && mFloorMapImage.size() > 0) {
            if (mFloorMapImage.size() > 1) {
                mSelectedFloorMapImage = mFloorMapImage.get(position);
            } else {
                mSelectedFloorMapImage = mFloorMapImage.get(0);
            }
        }

        if (mFloorName != null && mFloorName.size() > 0) {
            if (mFloorName.size() > 1) {
                mFloorName1 = mFloorName.get(position);
            } else {
                mFloorName1 = mFloorName.get(0);
            }
        }
        showPins();
    }

    @SuppressLint("NewApi")
    private void setSelectedTabTextColor(int position, int style) {
        // Treats the TabLayout's first child as the strip of tab views and its child at position
        // as that tab; when either is missing, nothing is styled.
        ViewGroup viewGroup = ((ViewGroup) mSitesTabs.getChildAt(0));
        if (viewGroup != null) {
            ViewGroup vgTab = ((ViewGroup) viewGroup.getChildAt(position));
            if (vgTab != null) {
                int tabChildCount = vgTab.getChildCount();
                if (tabChildCount > 0) {
                    for (int i = 0; i < tabChildCount; i++) {
                        View tabViewChild = vgTab.getChildAt(i);
                        // Every TextView inside the tab gets the style and start alignment.
                        if (tabViewChild instanceof TextView) {
                            ((TextView) tabViewChild).setTextAppearance(style);
                            tabViewChild.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_see_floor_map)
    public void OnClickSeeFloorMap() {
        clearTarget();
        // Closes this screen, returning to whatever launched it.
        finish();
    }

    /**
     * Show pins.
     */
    private void showPins() {

        // Checks the list, not the chosen name, so a floor without a name shows an empty label
        // rather than hiding the view.
        if (mFloorName != null) {
            mTvFloorName.setVisibility(View.VISIBLE);
            mTvFloorName.setText(mFloorName1);
        }


        if (mSelectedFloorMapImage != null) {
            // The progress indicator shown here is hidden again by whichever of the three
            // callbacks Glide calls for this request.
            Utility.showProgress(this);
            clearTarget();
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mSubSImage.setImage(ImageSource.bitmap(resource));
                    // Y is negated: floorX 40 and floorY 120 place the pin at (40, -120).
                    mSubSImage.setPin(new PointF(mVenueLocationPin.getFloorX(), (mVenueLocationPin.getFloorY() * (-1))), true);
                    Utility.hideProgress();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    Utility.hideProgress();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Utility.hideProgress();
                }
            };

            // Loads the URL built by Utility.getURL as a bitmap into the target, with a grey
            // placeholder and a 5000 ms timeout; on timeout or other error onLoadFailed runs.
            GlideApp.with(this)
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.bg_grey))
                    .asBitmap()
                    .load(Utility.getURL(this, mSelectedFloorMapImage))
                    .apply(RequestOptions.timeoutOf(5000))
                    .into(target);

        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from clearTarget or super.onDestroy is caught and dropped.
        try {
            clearTarget();
            super.onDestroy();
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Clear target.
     */
    private void clearTarget() {

    }
}
