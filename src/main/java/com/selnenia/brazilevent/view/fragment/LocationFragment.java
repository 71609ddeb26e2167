/*
 * Shows the current event venue: its name, a map image, a button that opens the venue in Google
 * Maps, and one tab per named site whose floor locations can be opened in another screen. After
 * the views are bound, init injects the view models, reads the venue count and observes the venue
 * LiveData. Each emission fills in the name, loads the map image and rebuilds the site tabs. The
 * tabs and mSiteFloorResultList share indexes, and mSelectedSitePosition picks the entry that both
 * the floor-map button check and its click handler read. Choosing another venue comes back through
 * onActivityResult, which runs init again.
 */
package com.selnenia.brazilevent.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueSites;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.SelectLocationActivity;
import com.selnenia.brazilevent.view.activity.SelectedLocationActivity;
import com.selnenia.brazilevent.viewmodel.LocationsViewModel;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class LocationFragment extends Fragment {

    @Inject
    LocationsViewModel mLocationsViewModel;
    @Inject
    ViewModelAgenda mViewModelAgenda;

    @BindView(R.id.tv_see_floor_map)
    TextView mTvSeeFloorMap;
    @BindView(R.id.iv_floor_map)
    ImageView mIvFloorMap;
    @BindView(R.id.ll_venue_name)
    LinearLayout mLlVenueName;
    @BindView(R.id.tv_navigate)
    TextView mTvNavigate;
    @BindView(R.id.tv_venue_name)
    TextView mTvVenueName;
    @BindView(R.id.sites_tabs)
    TabLayout mSitesTabs;

    /**
     * One entry per tab, holding that site's locations in tab order; it is replaced each time the
     * tabs are rebuilt.
     */
    private ArrayList<List<VenueLocations>> mSiteFloorResultList;
    /**
     * Index into mSiteFloorResultList for the selected tab; it is reset to 0 whenever the tabs are
     * rebuilt.
     */
    private int mSelectedSitePosition = 0;

    private String mGoogleMapImage;
    /**
     * mGoogleMapUrl stays null until a venue with an address and a Google Maps link arrives, and
     * while it is null the Navigate tap does nothing.
     */
    private String mGoogleMapUrl, mFirstSiteName;
    /**
     * Number of venues reported by the view model; more than one turns the venue name into a
     * picker.
     */
    private int mEventVenueSize = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location, container, false);
        // Binding has to happen here, before onActivityCreated calls init, because init uses the
        // bound views at once.
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        mTvNavigate.setVisibility(View.VISIBLE);
        mLlVenueName.setVisibility(View.VISIBLE);
        // Injection must run before the view model is read on the next lines; the fragment
        // component is built from the application's component, so the host activity must already
        // be attached.
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).build().inject(this);
        mSiteFloorResultList = new ArrayList<>();
        mEventVenueSize = mLocationsViewModel.getEventVenueSize();
        getEventVenues();
    }

    private void getEventVenues() {

        // The progress indicator is hidden once the map image loads or fails, or when the venue
        // has no map URL or no address.
        Utility.showProgress(getActivity());


        // The fragment is the lifecycle owner, so updates arrive only while it is started; a null
        // venue just hides the tabs.
        mLocationsViewModel.getEventVenue().observe(this, eventVenue -> {
            if (eventVenue != null) {
                if (eventVenue.getName() != null) {
                    mTvVenueName.setText(eventVenue.getName());
                }
                if (eventVenue.getAddress() != null) {

                    if (eventVenue.getAddress().getGoogleMap() != null) {
                        mGoogleMapUrl = eventVenue.getAddress().getGoogleMap();
                    }
                    if (eventVenue.getAddress().getMapURL() != null) {
                        mGoogleMapImage = eventVenue.getAddress().getMapURL();
                        // Loads the map image with bg_grey passed for both default drawables and a
                        // 5000 ms timeout; both the ready and the failed callbacks below end the
                        // progress indicator.
                        Glide.with(Objects.requireNonNull(getActivity())).setDefaultRequestOptions(Utility.getDefault(getActivity(), R.drawable.bg_grey, R.drawable.bg_grey)).load(Utility.getURL(getActivity(),
                                mGoogleMapImage)).apply(RequestOptions.timeoutOf(5000)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mIvFloorMap.setImageDrawable(resource);
                                Utility.hideProgress();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                super.onLoadCleared(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Utility.hideProgress();
                            }
                        });
                    } else {
                        // Without a map URL the grey background is shown in place of the map.
                        Glide.with(Objects.requireNonNull(getActivity())).load(Integer.valueOf(R.drawable.bg_grey))
                                .into(mIvFloorMap);
                        Utility.hideProgress();
                    }
                } else {
                    Utility.hideProgress();
                }
                if (eventVenue.getSites() != null && eventVenue.getSites().size() > 0) {
                    setUpAgendaTracksTabs(eventVenue.getSites());
                } else {
                    mSitesTabs.setVisibility(View.GONE);
                }
            } else {
                mSitesTabs.setVisibility(View.GONE);
            }
        });
        // Example: with 2 venues the name gets a down arrow and opens the picker when tapped; with
        // 0 or 1 venues it has no drawable and ignores taps.
        if (mEventVenueSize > 1) {
            handleVenueNameClick();
        } else {
            mTvVenueName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mTvVenueName.setEnabled(false);
            mTvVenueName.setClickable(false);
        }
    }

    /**
     * Opens venue selection with request code 1, which onActivityResult matches in order to
     * reload.
     */
    @OnClick(R.id.tv_venue_name)
    public void OnClickVenueName() {
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        intent.putExtra("is_from_location", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Rebuilds the site tabs from a venue's sites: it clears the old tabs, adds one tab per named
     * site, picks the tab mode and visibility, then hooks tab selection to update
     * mSelectedSitePosition, the tab text style and the floor-map button.
     */
    private void setUpAgendaTracksTabs(final List<VenueSites> venueSitesList) {
        mSiteFloorResultList = new ArrayList<>();
        if (mSitesTabs.getTabCount() > 0) {
            mSitesTabs.removeAllTabs();
        }

        int count = 0;
        if (venueSitesList != null && venueSitesList.size() > 0) {
            count = venueSitesList.size();
            for (int i = 0; i < venueSitesList.size(); i++) {
                // A tab is made only for a site with a name, and only its locations are added, so
                // tab positions stay in line with list indexes.
                if (venueSitesList.get(i) != null && venueSitesList.get(i).getName() != null) {
                    mSitesTabs.addTab(mSitesTabs.newTab().setText(venueSitesList.get(i).getName()));
                    // After the loop this holds the name of the last named site; it is compared
                    // only when the list has exactly one entry.
                    mFirstSiteName = venueSitesList.get(i).getName();
                    mSiteFloorResultList.add(venueSitesList.get(i).getLocations());
                }
            }

            // The size counts unnamed sites too, so 4 sites with one unnamed give 3 tabs that
            // still scroll.
            if (venueSitesList.size() > 3) {
                mSitesTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // A single site named like the venue needs no tab bar
            if (count == 1) {
                // Example: venue "Expo Hall" with a single site "expo hall" hides the bar; a null
                // site name never matches, so the bar shows.
                if (mTvVenueName.getText().toString().equalsIgnoreCase(mFirstSiteName)) {
                    mSitesTabs.setVisibility(View.GONE);
                } else {
                    mSitesTabs.setVisibility(View.VISIBLE);
                }
            } else {
                mSitesTabs.setVisibility(View.VISIBLE);
            }

        } else {
            mSitesTabs.setVisibility(View.GONE);
        }
        // Matches the first tab, which TabLayout selects when a tab is added to an empty layout.
        mSelectedSitePosition = 0;

        mSitesTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the floor-map button check to the new site.
                mSelectedSitePosition = tab.getPosition();
                setSelectedTabTextColor(tab.getPosition(), R.style.EventTrackSelectedStyle);
                hideSeeFloorMapButton();
            }

            @SuppressLint("NewApi")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setSelectedTabTextColor(tab.getPosition(), R.style.EventTrackUnSelectedStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs for the first site here, since no selection callback has fired yet for it.
        hideSeeFloorMapButton();
    }

    /**
     * Shows the floor-map button when at least one location of the selected site has an image, and
     * hides it when none do or the site has no locations. Example: if one of three locations has
     * an image, count ends at 1 and the button shows.
     */
    private void hideSeeFloorMapButton() {
        if (mSiteFloorResultList != null && mSiteFloorResultList.size() > 0 && mSiteFloorResultList.get(mSelectedSitePosition) != null && mSiteFloorResultList.get(mSelectedSitePosition).size() > 0) {
            int count = 0;
            for (int i = 0; i < mSiteFloorResultList.get(mSelectedSitePosition).size(); i++) {
                if (mSiteFloorResultList.get(mSelectedSitePosition).get(i).getImage() != null) {
                    count = count + 1;
                }
            }
            if(count > 0){
                mTvSeeFloorMap.setVisibility(View.VISIBLE);
            }else {
                mTvSeeFloorMap.setVisibility(View.GONE);
            }
        } else {
            mTvSeeFloorMap.setVisibility(View.GONE);
        }
    }

    private void handleVenueNameClick() {
        mTvVenueName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                R.drawable.ic_drawable_down_white_arrow_icon, 0);
        mTvVenueName.setEnabled(true);
        mTvVenueName.setClickable(true);
    }


    // Applies the text appearance to the text views inside the tab view at the given index
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setSelectedTabTextColor(int selectedIndex, int textAppearance) {
        // The tab layout's first child is the strip holding one view per tab, so the index picks
        // that tab's view, and its TextView children get the style.
        ViewGroup root = (ViewGroup) mSitesTabs.getChildAt(0);
        if (root == null) return;
        ViewGroup viewGroup = (ViewGroup) root.getChildAt(selectedIndex);
        if (viewGroup == null || viewGroup.getChildCount() <= 0) return;
        int tabChildCount = viewGroup.getChildCount();
        if (tabChildCount > 0) {
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = viewGroup.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTextAppearance(textAppearance);
                    tabViewChild.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
            }
        }
    }

    @OnClick(R.id.tv_navigate)
    public void OnClickNavigate() {
        // Without a map link from the venue address the tap does nothing.
        if (mGoogleMapUrl != null) {
            Utility.openInGoogleMaps(getActivity(), mGoogleMapUrl);
        }
    }


    @OnClick(R.id.tv_see_floor_map)

    public void OnClickSeeFloorMap() {
        // Passes the selected site's locations to the floor-detail screen under "floor_details";
        // the same checks as in hideSeeFloorMapButton skip a site with no locations.
        if (mSiteFloorResultList != null && mSiteFloorResultList.size() > 0 && mSiteFloorResultList.get(mSelectedSitePosition) != null && mSiteFloorResultList.get(mSelectedSitePosition).size() > 0) {
            Intent intent = new Intent(getActivity(), SelectedLocationActivity.class);
            intent.putParcelableArrayListExtra("floor_details", (ArrayList<? extends Parcelable>) mSiteFloorResultList.get(mSelectedSitePosition));
            startActivity(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are not read, so even a cancelled selection reloads: init
        // injects again, reads the venue count again and observes the venue again.
        if (requestCode == 1) {
            init();
        }
    }
}
