/*
 * Shows the agenda of one event date as a scrollable row of track tabs above a list of agenda
 * entries for the chosen track. The date arrives as a parcelable argument. The injected view model
 * supplies the date's tracks and each track's agendas, and the adapter reports taps back through
 * onItemClickAgenda. Setup waits for onActivityCreated because injection needs the activity's
 * application component and binding needs the inflated root view. A tap on a COLOUR_AGENDA entry
 * looks up the venue floor holding the entry's pin and opens the floor screen; any other entry
 * opens the agenda details screen.
 */
package com.selnenia.brazilevent.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrack;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocationPins;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueSites;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.view.activity.AgendaDetailsActivity;
import com.selnenia.brazilevent.view.activity.SelectedFloorFromAgendaDetailsActivity;
import com.selnenia.brazilevent.view.adapter.AgendaAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as the adapter's click listener, so the adapter built in setUpTracks calls back into
 * onItemClickAgenda.
 */
public class AgendaContentFragment extends Fragment implements AgendaAdapter.IAgendaOnItemClickListener {
    /**
     * The three view fields are filled when init binds the root view and stay null until then.
     */
    @BindView(R.id.rv_agenda)
    RecyclerView mRvAgenda;
    @BindView(R.id.agenda_tracks_tabs)
    TabLayout mAgendaTracksTab;
    @BindView(R.id.tv_no_agendas)
    TextView mTvNoAgendas;

    /**
     * Filled by the fragment component in init; every track and agenda lookup goes through it.
     */
    @Inject
    ViewModelAgenda mViewModelAgenda;
    private View mRootView;
    /**
     * Labels of the tabs in the order they were added; its size decides whether the tab row shows
     * and whether the first agenda list is loaded.
     */
    private ArrayList<String> mTrackList;
    /**
     * Date read from the event_tracks argument; while it is null, setUpAgendaTracksTabs adds no
     * tabs and loads no agendas.
     */
    private EventDate mEventDate;
    /**
     * Position of the current track tab; it starts at the first tab and the tab listener rewrites
     * it.
     */
    private int mSelectedTab = 0;
    /**
     * This field and the venue fields below hold values found for a pin in getEventVenues, which
     * forwards them as extras to the floor screen.
     */
    private String mLocationImage;
    private String mGoogleMapUrl;
    private int mVenueLocationId;
    private String mVenueName;
    private int mVenueId;
    private String mGoogleMapImage;
    private AgendaAdapter mAgendaAdapter;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the root of fragment_agent_content
        // are not resolved against the container.
        mRootView = inflater.inflate(R.layout.fragment_agent_content, null);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreateView because it needs getActivity() to reach the
        // application component.
        init();
    }

    private void init() {
        // Binding must come first because setUpTracks and setUpAgendaTracksTabs both use the bound
        // views.
        ButterKnife.bind(this, mRootView);
        //Dagger dagger injection
        DaggerComponentFragment
                .builder()
                .componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent())
                .build()
                .inject(this);

        // Without arguments mEventDate stays null, and the list keeps its empty adapter.
        if (getArguments() != null) {
            mEventDate = getArguments().getParcelable("event_tracks");
        }
        mTrackList = new ArrayList<>();
        // The adapter must exist before the tabs are built, because building them loads the
        // selected track's agendas into it.
        setUpTracks();
        setUpAgendaTracksTabs();
    }

    private void setUpTracks() {
        mAgendaAdapter = new AgendaAdapter(getActivity(), this);
        mRvAgenda.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAgenda.setAdapter(mAgendaAdapter);
    }

    /**
     * Adds one tab per track and loads the agendas for mSelectedTab. A non-default track gets a
     * tab only if its title is non-empty, labelled with the trimmed title. The default track
     * always gets a tab labelled with the text_default string. Example: tracks [default, "Main ",
     * ""] give the tabs text_default and "Main", so mTrackList holds two labels and the row is
     * shown.
     */
    private void setUpAgendaTracksTabs() {
        if (mEventDate != null) {
            for (EventDateTrack track : mViewModelAgenda.getTracks(mEventDate)) {
                if (!track.isDefaultTrack()) {
                    if (!TextUtils.isEmpty(track.getTitle())) {
                        mTrackList.add(track.getTitle().trim());
                        mAgendaTracksTab.addTab(mAgendaTracksTab.newTab().setText(track.getTitle().trim()).setTag(track));
                    }
                } else {
                    mTrackList.add(getString(R.string.text_default));
                    mAgendaTracksTab.addTab(mAgendaTracksTab.newTab().setText(getString(R.string.text_default)).setTag(track));
                }
                // When the date holds only the default track, a titled default track also gets a
                // second tab with its own title. In that case the tab row is hidden whatever was
                // added.
                if (mViewModelAgenda.getTracks(mEventDate).size() == 1 && track.isDefaultTrack()) {
                    if (!TextUtils.isEmpty(track.getTitle())) {
                        mTrackList.add(track.getTitle().trim());
                        mAgendaTracksTab.addTab(mAgendaTracksTab.newTab().setText(track.getTitle().trim()).setTag(track));
                    }
                    mAgendaTracksTab.setVisibility(View.GONE);
                } else if (mTrackList.size() > 1) {
                    mAgendaTracksTab.setVisibility(View.VISIBLE);
                } else {
                    mAgendaTracksTab.setVisibility(View.GONE);
                }
            }
            // With no tab at all, the adapter keeps whatever it already held.
            if (mTrackList.size() > 0) {
                mAgendaAdapter.update(mViewModelAgenda.getAgendas(mViewModelAgenda.getTracks(mEventDate).get(mSelectedTab)));
            }

            // Chooses between the list and the empty-state text from the agendas of the track at
            // mSelectedTab in the full track list; a null or empty list shows the text.
            if (mViewModelAgenda.getAgendas(mViewModelAgenda.getTracks(mEventDate).get(mSelectedTab)) != null
                    && mViewModelAgenda.getAgendas(mViewModelAgenda.getTracks(mEventDate).get(mSelectedTab)).size() > 0) {
                mRvAgenda.setVisibility(View.VISIBLE);
                mTvNoAgendas.setVisibility(View.GONE);
            } else {
                mRvAgenda.setVisibility(View.GONE);
                mTvNoAgendas.setVisibility(View.VISIBLE);
            }

            // Styles the initial tab's label; its view exists by now because every tab was added
            // above.
            setSelectedTabTextColor(mSelectedTab, R.style.EventTrackSelectedStyle);
            // Scrollable mode keeps each tab at its natural width instead of squeezing all track
            // titles into the row.
            mAgendaTracksTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            mAgendaTracksTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each tab carries its track as its tag, so tracks without a tab do not
                    // shift which track a tab shows.
                    mSelectedTab = tab.getPosition();
                    mAgendaAdapter.update(mViewModelAgenda.getAgendas((EventDateTrack) tab.getTag()));
                    setSelectedTabTextColor(mSelectedTab, R.style.EventTrackSelectedStyle);
                    // Returns to the top so the new track's list does not open at the old scroll
                    // offset.
                    mRvAgenda.scrollToPosition(0);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    mSelectedTab = tab.getPosition();
                    // Gives the tab being left the unselected text appearance.
                    setSelectedTabTextColor(mSelectedTab, R.style.EventTrackUnSelectedStyle);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Applies a text appearance style to every TextView directly inside the tab view at
     * tabPosition and aligns it to the view start. It reaches the tab views through the
     * TabLayout's first child, the strip holding one view per tab. It does nothing when the strip
     * or the tab view is missing or has no children.
     */
    @SuppressLint("NewApi")
    private void setSelectedTabTextColor(final int tabPosition, final int style) {
        ViewGroup slidingTabStrip = (ViewGroup) mAgendaTracksTab.getChildAt(0);
        if (slidingTabStrip != null) {
            ViewGroup tabToChange = (ViewGroup) slidingTabStrip.getChildAt((tabPosition));
            if (tabToChange != null && tabToChange.getChildCount() > 0) {
                int childCount = tabToChange.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; ++i) {
                        View view = tabToChange.getChildAt(i);
                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            textView.setTextAppearance(style);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter with the tapped entry. The type check ignores case, so "colour_agenda"
     * also goes to the venue lookup. Any other type opens AgendaDetailsActivity with the entry and
     * this fragment's date as extras.
     */
    @Override
    public void onItemClickAgenda(EventDateTrackAgenda eventDateTrackAgenda) {
        if (eventDateTrackAgenda.getAgendaType().equalsIgnoreCase("COLOUR_AGENDA")) {
            getEventVenues(eventDateTrackAgenda);
        } else {
            Intent intent = new Intent(getActivity(), AgendaDetailsActivity.class);
            intent.putExtra("agenda_details", eventDateTrackAgenda);
            intent.putExtra("event_dates", mEventDate);
            startActivity(intent);
        }
    }

    /**
     * Observes the venue from the view model. For each value delivered, it walks sites, then
     * locations, then pins, looking for a pin whose id equals the entry's pin id. The break leaves
     * only the pin loop, so a match in a later location overwrites an earlier one. On a match it
     * opens the floor screen with the location image, map data, venue ids and name, and the
     * entry's title, live flag and first speaker.
     */
    private void getEventVenues(final EventDateTrackAgenda eventDateTrackAgenda) {
        mViewModelAgenda.getEventVenue().observe(this, eventVenue -> {
            // The three string results are reset for each delivery, so a venue with no matching
            // pin leaves mLocationImage null and opens nothing.
            mLocationImage = null;
            mGoogleMapUrl = null;
            mGoogleMapImage = null;
            if (eventVenue != null && eventVenue.getName() != null) {
                for (VenueSites venueSites : eventVenue.getSites()) {
                    if (venueSites.getLocations() != null && venueSites.getLocations().size() > 0) {
                        for (VenueLocations venueLocations : venueSites.getLocations()) {
                            if (venueLocations.getPins() != null && venueLocations.getPins().size() > 0) {
                                for (VenueLocationPins pins : venueLocations.getPins()) {
                                    if (pins != null && eventDateTrackAgenda.getPin() != null && pins.getId().equals(eventDateTrackAgenda.getPin().getId())) {
                                        mLocationImage = venueLocations.getImage();
                                        mVenueLocationId = venueLocations.getId();
                                        mVenueName = eventVenue.getName();
                                        // Both map values are read only when the address has a
                                        // Google map link; the image comes from getMapURL and the
                                        // link from getGoogleMap.
                                        if (eventVenue.getAddress() != null && eventVenue.getAddress().getGoogleMap() != null) {
                                            mGoogleMapImage = eventVenue.getAddress().getMapURL();
                                        }
                                        if (eventVenue.getAddress() != null && eventVenue.getAddress().getGoogleMap() != null) {
                                            mGoogleMapUrl = eventVenue.getAddress().getGoogleMap();
                                        }
                                        mVenueId = eventVenue.getId();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // A non-null image shows that a pin matched somewhere in the venue.
                if (mLocationImage != null) {
                    Intent intent = new Intent(getActivity(), SelectedFloorFromAgendaDetailsActivity.class);
                    intent.putExtra("floor_pin", eventDateTrackAgenda.getPin());
                    intent.putExtra("google_map_url", mGoogleMapUrl);
                    intent.putExtra("location_image", mLocationImage);
                    intent.putExtra("floor_id", mVenueLocationId);
                    intent.putExtra("venue_name", mVenueName);
                    intent.putExtra("venue_id", mVenueId);
                    intent.putExtra("google_map_image", mGoogleMapImage);
                    intent.putExtra("agenda_title", eventDateTrackAgenda.getTitle());
                    intent.putExtra("is_live", eventDateTrackAgenda.isLiveStatus());
                    // Only the first speaker is passed; an entry with no speakers sends no speaker
                    // extra.
                    if (eventDateTrackAgenda.getSpeaker() != null && eventDateTrackAgenda.getSpeaker().size() > 0) {
                        intent.putExtra("speaker", eventDateTrackAgenda.getSpeaker().get(0));
                    }
                    startActivity(intent);
                }
            }
        });
    }
}
