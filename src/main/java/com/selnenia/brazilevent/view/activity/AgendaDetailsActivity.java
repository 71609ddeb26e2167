/*
 * Shows one agenda session: its time, title, description, location, live-video banner, speakers
 * and social counts. It lets the user like, share and comment on the session, open its resources
 * and find its location. The session comes either as a parcelable in the launching intent, which
 * renders at once, or as an id fetched through ViewModelAgenda that renders when the observed
 * value arrives. updateDetailsUi fills every view from mEventDateTrackAgenda, then requests fresh
 * counts. Each like, share or comments result is merged into the agenda object, persisted with
 * updateCounts and redrawn through showOrHideLikesCommentsSharesView, while a venue lookup fills
 * the floor-map fields that the location click forwards.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocationPins;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueLocations;
import com.selnenia.brazilevent.data.model.Result.newresults.VenueSites;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.adapter.AgendaSpeakersAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the speakers adapter's listener so that tapping a row in the expanded speaker list
 * opens that speaker's profile URL.
 */
public class AgendaDetailsActivity extends BaseActivity implements AgendaSpeakersAdapter.OnAgendaSpeakerItemClickListener {

    /**
     * Request code for CommentsActivity; onActivityResult merges counts only when this code and a
     * result code of 1 both come back.
     */
    private static final int REQUEST_COMMENTS_CODE = 1;

    @BindView(R.id.iv_view_back)
    ImageView mIvBack1;
    @Inject
    ViewModelAgenda mViewModelAgenda;
    @BindView(R.id.fl_top)
    FrameLayout mFrameLayout;
    @BindView(R.id.iv_agenda_video)
    ImageView mIvAgendaVideo;
    @BindView(R.id.tv_agenda_date)
    TextView mTvAgendaDate;
    @BindView(R.id.tv_likes)
    TextView mTvLikes;
    @BindView(R.id.tv_comments)
    TextView mTvComments;
    @BindView(R.id.tv_speaker_topic)
    TextView mTvSpeakerTopic;
    @BindView(R.id.tv_speaker_topic_description)
    TextView mTvSpeakerTopicDescription;
    @BindView(R.id.tv_speaker_date)
    TextView mTvSpeakerDate;
    @BindView(R.id.tv_live)
    TextView mTvLive;
    @BindView(R.id.tv_location_name)
    TextView mTvWhere;
    @BindView(R.id.tv_download_resources)
    TextView mTvDownloadResources;
    @BindView(R.id.iv_down_arrow)
    ImageView mIvDownArrow;
    @BindView(R.id.iv_up_arrow)
    ImageView mIvUpArrow;
    @BindView(R.id.ll_download_resources)
    LinearLayout mLlDownloadResources;
    @BindView(R.id.rl_social)
    RelativeLayout mRlSocial;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;

    @BindView(R.id.tv_like)
    TextView mTvLike;

    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;
    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;
    @BindView(R.id.tv_shares)
    TextView mTvShares;
    @BindView(R.id.tv_view_profile)
    TextView mTvViewProfile;
    @BindView(R.id.rv_speakers)
    RecyclerView mRvSpeakers;
    @BindView(R.id.tv_view_speakers)
    TextView mTvMoreSpeakers;
    @BindView(R.id.iv_no_floor_map)
    ImageView mIvNoFloorMap;
    @BindView(R.id.iv_agenda_banner)
    ImageView mIvAgendaBanner;
    @BindView(R.id.iv_agenda_banner1)
    ImageView mIvAgendaBanner1;
    @BindView(R.id.tv_live1)
    TextView mTvLive1;
    @BindView(R.id.view_speaker)
    View mViewSpeaker;
    @BindView(R.id.view_less)
    View mViewLess;
    @BindView(R.id.tv_view_less)
    TextView mTvViewLess;

    /**
     * Venue name, ids and map fields below are filled by getEventVenues when a venue pin matches
     * the agenda's pin, and OnClickLocation passes them on.
     */
    private String mVenueName;
    private boolean mIsLikedByUser = false;
    /**
     * Formatted day and time, shown in the date label and copied into the speaker date; stays null
     * when there is no start time or no usable date.
     */
    private String mAgendaDate;
    /**
     * The agenda being shown; every count change is written into this object before it is
     * persisted and redrawn.
     */
    private EventDateTrackAgenda mEventDateTrackAgenda;
    /**
     * Last counts received from the server or from CommentsActivity; they are merged into the
     * agenda object rather than shown directly.
     */
    private Integer mLikesCount;
    private Integer mCommentCount;
    private Integer mShareCount;
    private int mVenueLocationId, mVenueId, mAgendaId;
    /**
     * Floor image of the matched location; while it is null the no-floor-map image stays visible
     * and location taps do nothing.
     */
    private String mLocationImage;
    private String mGoogleMapImage;
    private String mGoogleMapUrl;
    /**
     * Speaker id from the intent, used only when mIsFromSpeaker is true to pick which of the
     * agenda's speakers to show.
     */
    private int mSpeakerId;
    private User mAgendaSpeaker;
    /**
     * True when opened from a speaker's screen; it selects updateSpeakersFromSpeakerAgenda over
     * the first-speaker logic and is forwarded to child screens.
     */
    private boolean mIsFromSpeaker;
    /**
     * Event day from the intent; when it has a date, that date takes precedence over the agenda's
     * own date in the formatted label.
     */
    private EventDate mEventDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_details);
        init();
    }

    @Override
    void init() {

        // Views are bound first because updateDetailsUi can run synchronously further down and
        // writes to them; injection must also precede any view model call.
        ButterKnife.bind(this);

        // Inject the dependencies through the Dagger component
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent())
                .build().inject(this);

        // Monitor the time taken for every event
        MonitorUtil.logMonitoringStartEvent("events_Agenda_Share");

        // The share timing started just above is ended only in callPageShareAPI, after Branch
        // reports a share without error.
        if (getIntent() != null) {

            // A full parcelable wins over a bare id: with agenda_details present the screen
            // renders immediately from intent data, including the optional speaker context and
            // event day.
            if (getIntent().getExtras().get("agenda_details") != null) {
                mAgendaSpeaker = getIntent().getParcelableExtra("speaker_details");
                mIsFromSpeaker = getIntent().getBooleanExtra("is_from_speakers", false);
                mSpeakerId = getIntent().getIntExtra("speaker_id", 0);
                mEventDateTrackAgenda = getIntent().getParcelableExtra("agenda_details");
                mEventDate = getIntent().getParcelableExtra("event_dates");
                mAgendaId = mEventDateTrackAgenda.getId();
                updateDetailsUi();
            } else if (getIntent().getIntExtra("agenda_id", 0) != 0) {
                mAgendaId = getIntent().getIntExtra("agenda_id", 0);
                // Each non-null emission replaces the agenda and re-runs the whole UI update,
                // which also issues a new counts request.
                mViewModelAgenda.getAgendaById(mAgendaId).observe(this,
                        mEventDateTrackAgenda -> {
                            if (mEventDateTrackAgenda != null) {
                                this.mEventDateTrackAgenda = mEventDateTrackAgenda;
                                updateDetailsUi();
                            }
                        });
            }
        }
    }

    /**
     * @SuppressLint written to bypass the SetText warning
     */
    @SuppressLint("SetTextI18n")
    private void updateDetailsUi() {

        // The date label is made visible up front, even when no date text ends up being set below.
        mTvAgendaDate.setVisibility(View.VISIBLE);

        if (mEventDateTrackAgenda != null) {

            // Venue lookup starts first; its observer only touches the floor-map fields and the
            // no-floor-map image, so it doesn't depend on the rest of this method.
            getEventVenues();

            // getAgendaResources must be non-null here; the download row appears only when there
            // is at least one resource.
            if (mEventDateTrackAgenda.getAgendaResources().size() > 0) {
                mLlDownloadResources.setVisibility(View.VISIBLE);
            } else {
                mLlDownloadResources.setVisibility(View.GONE);
            }

            // The like label is set from the cached flag now and corrected when fresh counts
            // arrive.
            if (mEventDateTrackAgenda.isLikedByUser()) {
                mTvLike.setText(R.string.tv_un_like);
            } else {
                mTvLike.setText(getString(R.string.tv_like));
            }

            if (mEventDateTrackAgenda.getStartTime() != null) {
                // The absolute start is the day's timestamp plus the session's start-time offset,
                // both parsed from strings. For example, date "1000" and start time "200" format
                // the instant 1200. A null date adds nothing; a non-numeric one throws here.
                String mConvertDate = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(mEventDateTrackAgenda.getStartTime()) + (mEventDateTrackAgenda.getDate() != null ? Long.parseLong(mEventDateTrackAgenda.getDate()) : 0L));
                // The time part is everything after the first '.' in the formatted string; if
                // there is no '.', indexOf gives -1 and the whole string is kept.
                String mTime = mConvertDate.substring(mConvertDate.indexOf(".") + 1);

                // The intent's event day is preferred for the day text, then the agenda's own
                // date; with neither, mAgendaDate keeps its previous value.
                if (mEventDate != null && mEventDate.getDate() != null) {
                    mAgendaDate = Utility.getDayFromDateMonthYear1(mEventDate.getDate(), true) + " ." + mTime;
                } else {
                    if (mEventDateTrackAgenda.getDate() != null) {
                        mAgendaDate = Utility.getDayFromDateMonthYear1(mEventDateTrackAgenda.getDate(), true) + " ." + mTime;
                    }
                }
                if (mAgendaDate != null) {
                    mTvAgendaDate.setText(mAgendaDate);
                }
            }

            // Titles that wrap past two lines are ellipsized at the end; a null or empty title
            // shows the unknown-topic text.
            if (!TextUtils.isEmpty(mEventDateTrackAgenda.getTitle())) {
                mTvSpeakerTopic.setText(mEventDateTrackAgenda.getTitle());
                if (mTvSpeakerTopic.getLineCount() > 2) {
                    mTvSpeakerTopic.setEllipsize(TextUtils.TruncateAt.END);
                }
            } else {
                mTvSpeakerTopic.setText(getString(R.string.text_unknown_topic));
            }


            if (!TextUtils.isEmpty(mEventDateTrackAgenda.getDescription()) && !mEventDateTrackAgenda.getDescription().equals("")) {
                mTvSpeakerTopicDescription.setText(mEventDateTrackAgenda.getDescription());
                // Descriptions of 150 characters or more show the expand arrow, which
                // OnClickExpandTextView swaps for the collapse arrow.
                if (mEventDateTrackAgenda.getDescription().length() > 149) {
                    mIvDownArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvDownArrow.setVisibility(View.GONE);
                }
            } else {
                mTvSpeakerTopicDescription.setText(getString(R.string.text_unknown_description));
                mIvDownArrow.setVisibility(View.GONE);
            }


            // The location row appears only when the agenda has a pin with a name, so
            // OnClickLocation is reachable only in that case.
            if (mEventDateTrackAgenda.getPin() != null && mEventDateTrackAgenda.getPin().getName() != null) {
                mRlLocation.setVisibility(View.VISIBLE);
                mTvWhere.setText(mEventDateTrackAgenda.getPin().getName());
            } else {
                mRlLocation.setVisibility(View.GONE);
            }


            // The live layout needs both the live flag and a non-empty video URL; a live session
            // without a URL falls to the static layout with the second live label.
            if (mEventDateTrackAgenda.isLiveStatus() && mEventDateTrackAgenda.getLiveVideoUrl() != null && !mEventDateTrackAgenda.getLiveVideoUrl().equals("")) {
                mFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.emea_summit_app_banner_blue));
                mTvLive.setVisibility(View.VISIBLE);
                mIvAgendaBanner.setVisibility(View.VISIBLE);
                mTvLive.setTextColor(ContextCompat.getColor(this, R.color.red_ff0000));
                mIvAgendaVideo.setVisibility(View.VISIBLE);
                // Banner source order is the agenda's own image, then the event banner, then the
                // bundled drawable.
                if (mEventDateTrackAgenda.getImageUrl() != null) {
                    Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue)).load(Utility.getURL(this, mEventDateTrackAgenda.getImageUrl())).apply(RequestOptions.timeoutOf(5000)).into(mIvAgendaBanner);
                } else if (!TextUtils.isEmpty(mViewModelAgenda.getEventBannerUrl())) {
                    // downloadOnly fetches the image into a File first; the callbacks then either
                    // load that file into the banner or set the fallback drawable.
                    Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue)).load(Utility.getURL(this, AppPrefs.getEventBannerUrl(this))).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            Glide.with(AgendaDetailsActivity.this).setDefaultRequestOptions(Utility.getDefault(AgendaDetailsActivity.this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue).skipMemoryCache(false)).load(resource).into(mIvAgendaBanner);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mIvAgendaBanner.setImageResource(R.drawable.emea_summit_app_banner_blue);
                        }
                    });
                } else {
                    Glide.with(this).load(R.drawable.emea_summit_app_banner_blue).into(mIvAgendaBanner);
                }
            } else {
                // Static layout: the video icon and the clickable top frame are hidden, so
                // onClickPlayVideo can't be reached, and the second banner view is used instead.
                mIvAgendaVideo.setVisibility(View.GONE);
                // A live session without a video URL still shows the second live label in red.
                if (mEventDateTrackAgenda.isLiveStatus()) {
                    mTvLive1.setTextColor(ContextCompat.getColor(this, R.color.red_ff0000));
                    mTvLive1.setVisibility(View.VISIBLE);
                } else {
                    mTvLive.setVisibility(View.GONE);
                    mTvLive1.setVisibility(View.GONE);
                }
                mFlBanner.setVisibility(View.VISIBLE);
                mFrameLayout.setVisibility(View.GONE);
                mIvAgendaBanner1.setVisibility(View.VISIBLE);
                if (mEventDateTrackAgenda.getImageUrl() != null) {
                    // The agenda image is downloaded to a file and then loaded from it, with the
                    // bundled drawable set if the download fails.
                    Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue)).load(Utility.getURL(this, mEventDateTrackAgenda.getImageUrl())).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            Glide.with(AgendaDetailsActivity.this).setDefaultRequestOptions(Utility.getDefault(AgendaDetailsActivity.this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue).skipMemoryCache(false)).load(resource).into(mIvAgendaBanner1);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mIvAgendaBanner1.setImageResource(R.drawable.emea_summit_app_banner_blue);
                        }
                    });
                } else if (!TextUtils.isEmpty(mViewModelAgenda.getEventBannerUrl())) {
                    Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue)).load(Utility.getURL(this, AppPrefs.getEventBannerUrl(this))).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            Glide.with(AgendaDetailsActivity.this).setDefaultRequestOptions(Utility.getDefault(AgendaDetailsActivity.this, R.drawable.emea_summit_app_banner_blue, R.drawable.emea_summit_app_banner_blue).skipMemoryCache(false)).load(resource).into(mIvAgendaBanner1);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mIvAgendaBanner1.setImageResource(R.drawable.emea_summit_app_banner_blue);
                        }
                    });
                } else {
                    Glide.with(this).load(R.drawable.emea_summit_app_banner_blue).into(mIvAgendaBanner1);
                }

            }

        }

        // The speaker-screen path picks the speaker by id; the other path uses the first listed
        // speaker.
        if (mIsFromSpeaker) {
            updateSpeakersFromSpeakerAgenda();
        } else {
            updateSpeakersFromAgenda();
        }


        // Check whether Internet is available or not
        if (Utility.isNetworkAvailable(this)
        ) {

            // Fresh counts replace all cached values, including the liked flag, and are persisted
            // through updateCounts before the social row is redrawn.
            mViewModelAgenda
                    .getCountsAgendaById(mAgendaId)
                    .observe(this, response -> {
                        // A null or failed response falls back to the counts already stored on the
                        // agenda, so the social row still shows them.
                        if (response != null && ErrorHandler.handleError(this, response)) {
                            mCommentCount = response.getResult().getCommentCount();
                            mShareCount = response.getResult().getShareCount();
                            mLikesCount = response.getResult().getLikeCount();
                            mIsLikedByUser = response.getResult().isLikedByUser();

                            mEventDateTrackAgenda.setLikedByUser(response.getResult().isLikedByUser());
                            mEventDateTrackAgenda.setLikeCount(mLikesCount);
                            mEventDateTrackAgenda.setCommentCount(mCommentCount);
                            mEventDateTrackAgenda.setShareCount(mShareCount);
                            mViewModelAgenda.updateCounts(mEventDateTrackAgenda);

                            // Method to show/hide Social views
                            showOrHideLikesCommentsSharesView(mEventDateTrackAgenda.getLikeCount(), mEventDateTrackAgenda.getCommentCount(), mEventDateTrackAgenda.getShareCount(), mIsLikedByUser);

                        } else {
                            // Method to show/hide Social views
                            showOrHideLikesCommentsSharesView(mEventDateTrackAgenda.getLikeCount(), mEventDateTrackAgenda.getCommentCount(), mEventDateTrackAgenda.getShareCount(), mEventDateTrackAgenda.isLikedByUser());
                        }
                    });
        } else {
            // Offline, only a snackbar appears; the social row is not touched and keeps the state
            // the layout gives it.
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }

    }

    /**
     * Method to show/hide Social views
     *
     * @param likesCount    - Likes count
     * @param commentsCount - Comments count
     * @param sharesCount   - Shares count
     */
    private void showOrHideLikesCommentsSharesView(Integer likesCount, Integer commentsCount, Integer sharesCount, boolean isLikedByUser) {
        // The like button text follows the flag passed in, not the mIsLikedByUser field.
        if (isLikedByUser) {
            mTvLike.setText(R.string.tv_un_like);
        } else {
            mTvLike.setText(getString(R.string.tv_like));
        }
        // Counts are unboxed, so none may be null. The row is hidden only when all three are zero;
        // otherwise all three labels show. For example, likes 2, comments 0, shares 0 gives "2"
        // plus a space plus the likes text, and likewise "0 …" for the other two.
        if (likesCount == 0 && commentsCount == 0 && sharesCount == 0) {
            mRlSocial.setVisibility(View.GONE);
        } else {
            mRlSocial.setVisibility(View.VISIBLE);
            if (likesCount > 0 || commentsCount > 0 || sharesCount > 0) {
                mTvLikes.setVisibility(View.VISIBLE);
                mTvComments.setVisibility(View.VISIBLE);
                mTvShares.setVisibility(View.VISIBLE);

                mTvLikes.setText(String.valueOf(likesCount).concat(" ").concat(getString(R.string.tv_likes)));
                mTvComments.setText(String.valueOf(commentsCount).concat(" ").concat(getString(R.string.text_comments)));
                mTvShares.setText(String.valueOf(sharesCount).concat(" ").concat(getString(R.string.text_shares)));
            }

        }
    }

    /**
     * Back arrow in the top frame; OnClickBack1 does the same for the other back icon.
     */
    @OnClick(R.id.iv_view_back)
    public void OnClickBack() {
        finish();
    }

    @OnClick(R.id.ll_down_arrow)
    public void OnClickExpandTextView() {

        // A tap that isPreventAccidentalDoubleTap flags is ignored, here and in the other click
        // handlers that call it.
        if (isPreventAccidentalDoubleTap()) {
            return;
        }

        mIvDownArrow.setVisibility(View.GONE);
        mIvUpArrow.setVisibility(View.VISIBLE);
        // Unlimited max lines shows the full description; the collapse handler restores the
        // three-line limit.
        mTvSpeakerTopicDescription.setMaxLines(Integer.MAX_VALUE);
    }

    @OnClick(R.id.ll_up_arrow)
    public void OnClickCollapseTextView() {

        if (isPreventAccidentalDoubleTap()) {
            return;
        }

        mIvDownArrow.setVisibility(View.VISIBLE);
        mIvUpArrow.setVisibility(View.GONE);
        mTvSpeakerTopicDescription.setMaxLines(3);
    }

    @OnClick(R.id.ll_download_resources)
    public void OnClickDownloadResources() {

        if (isPreventAccidentalDoubleTap()) {
            return;
        }

        // DownloadResourcesActivity receives the agenda, the event day and the speaker context,
        // with from_agenda set to true.
        Intent mIntent = new Intent(this, DownloadResourcesActivity.class);
        mIntent.putExtra("agenda_details", mEventDateTrackAgenda);
        mIntent.putExtra("event_dates", mEventDate);
        mIntent.putExtra("from_agenda", true);
        mIntent.putExtra("is_from_speakers", mIsFromSpeaker);
        mIntent.putExtra("speaker_details", mAgendaSpeaker);
        startActivity(mIntent);
    }

    @OnClick(R.id.tv_comments)
    public void OnClickComments() {
        if (isPreventAccidentalDoubleTap()) {
            return;
        }
        // Started for a result so that onActivityResult can merge the returned counts;
        // OnClickCommentsCount launches the same screen with the same extras.
        Intent mIntent = new Intent(this, CommentsActivity.class);
        mIntent.putExtra("agenda_details", mEventDateTrackAgenda);
        mIntent.putExtra("from_resources", false);
        mIntent.putExtra("event_dates", mEventDate);
        mIntent.putExtra("is_from_speakers", mIsFromSpeaker);
        mIntent.putExtra("speaker_details", mAgendaSpeaker);
        startActivityForResult(mIntent, REQUEST_COMMENTS_CODE);
    }


    @OnClick(R.id.tv_likes)
    public void OnClickLikes() {
        // The null check comes first because, when the screen is opened by id, the agenda may not
        // have arrived yet.
        if (mEventDateTrackAgenda == null) {
            return;
        }

        if (isPreventAccidentalDoubleTap()) {
            return;
        }

        // Monitor the time taken for every event
        MonitorUtil.logMonitoringStartEvent("events_Agenda_Like");

        // Nothing is sent for an agenda without an id, and the like timing event then stays open.
        if (mEventDateTrackAgenda.getId() != null) {
            // Check whether Internet is available or not
            if (Utility.isNetworkAvailable(this)
            ) {

                // The progress indicator is hidden on any response emission, successful or not.
                Utility.showProgress(this);

                // The request sends the opposite of the cached liked flag, so each tap toggles the
                // like.
                mViewModelAgenda.putAgendaLikes(mEventDateTrackAgenda.getId(), !mEventDateTrackAgenda.isLikedByUser()).observe(this, response -> {
                    Utility.hideProgress();
                    if (response != null && ErrorHandler.handleError(this, response)) {
                        mCommentCount = response.getResult().getCommentCount();
                        mShareCount = response.getResult().getShareCount();
                        mLikesCount = response.getResult().getLikeCount();

                        // The like count is taken as returned, while comments and shares are only
                        // raised, never lowered, by this response; for example, cached comments 5
                        // and returned 3 keeps 5.
                        mEventDateTrackAgenda.setLikeCount(mLikesCount);

                        // If the response of the comments count is greater than the existing one, assign this to the comments count
                        if (mCommentCount > mEventDateTrackAgenda.getCommentCount()) {
                            mEventDateTrackAgenda.setCommentCount(mCommentCount);
                        }

                        // If the response of the shares count is greater than the existing one, assign this to the shares count
                        if (mShareCount > mEventDateTrackAgenda.getShareCount()) {
                            mEventDateTrackAgenda.setShareCount(mShareCount);
                        }

                        // The liked flag returned by the server, not the toggled request value,
                        // becomes the new state.
                        mIsLikedByUser = response.getResult().isLikedByUser();
                        mEventDateTrackAgenda.setLikedByUser(response.getResult().isLikedByUser());
                        mViewModelAgenda.updateCounts(mEventDateTrackAgenda);
                        // Method to show/hide Social views
                        showOrHideLikesCommentsSharesView(mEventDateTrackAgenda.getLikeCount(), mEventDateTrackAgenda.getCommentCount(), mEventDateTrackAgenda.getShareCount(), mEventDateTrackAgenda.isLikedByUser());
                    }
                });

            } else {
                Utility.showSnackBar(this, getString(R.string.error_no_internet));
            }
            // This end event is logged right after the request is issued or the snackbar shown,
            // not when the response arrives.
            MonitorUtil.logMonitoringEndEvent("events_Agenda_Like");
        }
    }

    @OnClick(R.id.tv_shares)
    public void OnClickShare() {
        if (mEventDateTrackAgenda == null) {
            return;
        }

        if (isPreventAccidentalDoubleTap()) {
            return;
        }
        // Check whether Internet is available or not
        if (Utility.isNetworkAvailable(this)) {

            // Branch content for the share link: a null title, description or image becomes an
            // empty string, and the metadata carries share_type "2" and the agenda id.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/" + mEventDateTrackAgenda.getId())
                    .setTitle(mEventDateTrackAgenda.getTitle() != null ? mEventDateTrackAgenda.getTitle() : "")
                    .setContentDescription(mEventDateTrackAgenda.getDescription() != null ? mEventDateTrackAgenda.getDescription() : "")
                    .setContentImageUrl(mEventDateTrackAgenda.getImageUrl() != null ? mEventDateTrackAgenda.getImageUrl() : "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("share_type", "2")
                            .addCustomMetadata("id", "" + mEventDateTrackAgenda.getId()));

            // Channel, feature and campaign labels for the link come from string resources.
            LinkProperties linkProperties = new LinkProperties()
                    .setChannel(getString(R.string.text_facebook))
                    .setFeature(getString(R.string.text_sharing))
                    .setCampaign(getString(R.string.text_post_sharing));

            // The share sheet lists three preferred targets first, with a more-options entry
            // leading to the rest.
            ShareSheetStyle shareSheetStyle = new ShareSheetStyle(this, "", "")
                    .setMoreOptionStyle(getResources().getDrawable(android.R.drawable.ic_menu_search), getString(R.string.text_show_more))
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                    .setAsFullWidthStyle(true)
                    .setSharingTitle(getString(R.string.text_share_with));

            buo.showShareSheet(this, linkProperties,
                    shareSheetStyle, new Branch.BranchLinkShareListener() {
                        @Override
                        public void onShareLinkDialogLaunched() {
                        }

                        @Override
                        public void onShareLinkDialogDismissed() {
                        }

                        @Override
                        public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                            // The share is reported to the server only when Branch returns no
                            // error; dismissing the sheet reports nothing.
                            if (error == null) {
                                callPageShareAPI();
                            }
                        }

                        @Override
                        public void onChannelSelected(String channelName) {
                        }
                    });
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }

    }

    /**
     * Records a completed share on the server and merges the returned counts: the share count is
     * taken as returned, while likes and comments only go up.
     */
    private void callPageShareAPI() {
        if (mEventDateTrackAgenda.getId() != null) {
            // Check whether Internet is available or not
            if (Utility.isNetworkAvailable(this)
            ) {

                mViewModelAgenda
                        .putAgendaShare(mEventDateTrackAgenda.getId())
                        .observe(this, eventCountResponse -> {
                            if (eventCountResponse != null && ErrorHandler.handleError(this, eventCountResponse)) {
                                // The progress indicator is hidden only on a successful response.
                                Utility.hideProgress();
                                mCommentCount = eventCountResponse.getResult().getCommentCount();
                                mShareCount = eventCountResponse.getResult().getShareCount();
                                mLikesCount = eventCountResponse.getResult().getLikeCount();

                                // If the response of the likes count is greater than the existing one, assign this to the likes count
                                if (mLikesCount > mEventDateTrackAgenda.getLikeCount()) {
                                    mEventDateTrackAgenda.setLikeCount(mLikesCount);
                                }

                                // If the response of the comments count is greater than the existing one, assign this to the comments count
                                if (mCommentCount > mEventDateTrackAgenda.getCommentCount()) {
                                    mEventDateTrackAgenda.setCommentCount(mCommentCount);
                                }


                                mEventDateTrackAgenda.setShareCount(mShareCount);
                                mViewModelAgenda.updateCounts(mEventDateTrackAgenda);
                                // Method to show/hide Social views
                                showOrHideLikesCommentsSharesView(mEventDateTrackAgenda.getLikeCount(), mEventDateTrackAgenda.getCommentCount(), mEventDateTrackAgenda.getShareCount(), mEventDateTrackAgenda.isLikedByUser());

                            }
                        });

            } else {
                Utility.showSnackBar(this, getString(R.string.error_no_internet));
            }
            // Closes the share timing opened in init; like the like handler, it fires right after
            // the request is issued, and only for an agenda with an id.
            MonitorUtil.logMonitoringEndEvent("events_Agenda_Share");
        }
    }

    /**
     * Second entry point to comments, with the same extras and request code as OnClickComments.
     */
    @OnClick(R.id.tv_comments_count)
    public void OnClickCommentsCount() {
        if (isPreventAccidentalDoubleTap()) {
            return;
        }
        Intent mIntent = new Intent(this, CommentsActivity.class);
        mIntent.putExtra("agenda_details", mEventDateTrackAgenda);
        mIntent.putExtra("from_resources", false);
        mIntent.putExtra("event_dates", mEventDate);
        mIntent.putExtra("is_from_speakers", mIsFromSpeaker);
        mIntent.putExtra("speaker_details", mAgendaSpeaker);
        startActivityForResult(mIntent, REQUEST_COMMENTS_CODE);
    }

    /**
     * Reachable only in the live layout, where fl_top stays visible.
     */
    @OnClick(R.id.fl_top)
    public void onClickPlayVideo() {
        if (isPreventAccidentalDoubleTap()) {
            return;
        }
        // The video URL opens in the package named by text_chrome_package. If that launch throws,
        // for example because the package isn't installed, the store page for that package opens
        // instead, built by appending the package to tv_play_store.
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mEventDateTrackAgenda.getLiveVideoUrl()));
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setPackage(getString(R.string.text_chrome_package));
            startActivity(mIntent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
            startActivity(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the value of Activity.RESULT_FIRST_USER, not RESULT_OK (-1); any other
        // code leaves the counts untouched.
        if (requestCode == REQUEST_COMMENTS_CODE && resultCode == 1) {
            if (data != null) {
                // Missing extras default to 0, and a result with all three counts at zero is
                // ignored, so it can't wipe existing counts.
                mCommentCount = data.getIntExtra("comments_count", 0);
                mShareCount = data.getIntExtra("share_count", 0);
                mLikesCount = data.getIntExtra("likes_count", 0);

                if (mCommentCount > 0 || mShareCount > 0 || mLikesCount > 0) {

                    // If the response of the likes count is greater than the existing one, assign this to the likes count
                    if (mLikesCount > mEventDateTrackAgenda.getLikeCount()) {
                        mEventDateTrackAgenda.setLikeCount(mLikesCount);
                    }

                    // The comment count from CommentsActivity replaces the stored one outright,
                    // while likes and shares are only raised; for example, stored likes 4 and
                    // returned 2 keeps 4.
                    mEventDateTrackAgenda.setCommentCount(mCommentCount);

                    // If the response of the shares count is greater than the existing one, assign this to the shares count
                    if (mShareCount > mEventDateTrackAgenda.getShareCount()) {
                        mEventDateTrackAgenda.setShareCount(mShareCount);
                    }

                    mViewModelAgenda.updateCounts(mEventDateTrackAgenda);

                    // Method to show/hide Social views
                    showOrHideLikesCommentsSharesView(mEventDateTrackAgenda.getLikeCount(), mEventDateTrackAgenda.getCommentCount(), mEventDateTrackAgenda.getShareCount(), mEventDateTrackAgenda.isLikedByUser());
                }
            }
        }

    }


    @OnClick(R.id.rl_location)
    public void OnClickLocation() {
        if (isPreventAccidentalDoubleTap()) {
            return;
        }

        // mLocationImage is set by getEventVenues only after a matching pin is found, so taps
        // before then, or with no match, do nothing.
        if (mLocationImage != null) {
            Intent intent = new Intent(this, SelectedFloorFromAgendaDetailsActivity.class);
            intent.putExtra("floor_pin", mEventDateTrackAgenda.getPin());
            intent.putExtra("google_map_url", mGoogleMapUrl);
            intent.putExtra("location_image", mLocationImage);
            intent.putExtra("floor_id", mVenueLocationId);
            intent.putExtra("venue_name", mVenueName);
            intent.putExtra("venue_id", mVenueId);
            intent.putExtra("google_map_image", mGoogleMapImage);
            intent.putExtra("agenda_title", mEventDateTrackAgenda.getTitle());
            intent.putExtra("is_live", mEventDateTrackAgenda.isLiveStatus());
            intent.putExtra("speaker", mAgendaSpeaker);
            intent.putExtra("from_agenda", true);
            startActivity(intent);
        }
    }

    private void getEventVenues() {

        // An agenda without a pin searches for id 0.
        int mPinId = mEventDateTrackAgenda.getPin() != null ? mEventDateTrackAgenda.getPin().getId() : 0;

        // Get the venues of the Event
        mViewModelAgenda.getEventVenue().observe(this, venue -> {
            // Walks sites, then locations, then pins, looking for the agenda's pin id; null
            // locations, pin lists and pins are skipped, but getSites must be non-null.
            if (venue != null && venue.getName() != null) {
                for (VenueSites site : venue.getSites()) {
                    if (site.getLocations() != null) {
                        for (VenueLocations location : site.getLocations()) {
                            if (location.getPins() != null) {
                                for (VenueLocationPins pin : location.getPins()) {
                                    if (pin != null) {
                                        // Calling equals on the Integer id with the boxed mPinId
                                        // compares values. The break only leaves the pin loop, so
                                        // a later location holding the same pin id overwrites
                                        // these fields and the last match wins.
                                        if (pin.getId().equals(mPinId)) {
                                            mLocationImage = location.getImage();
                                            mVenueLocationId = location.getId();
                                            mVenueName = venue.getName();
                                            // Both map fields are guarded by getGoogleMap being
                                            // non-null; the image comes from getMapURL and the
                                            // link from getGoogleMap.
                                            if (venue.getAddress() != null && venue.getAddress().getGoogleMap() != null) {
                                                mGoogleMapImage = venue.getAddress().getMapURL();
                                            }
                                            if (venue.getAddress() != null && venue.getAddress().getGoogleMap() != null) {
                                                mGoogleMapUrl = venue.getAddress().getGoogleMap();
                                            }
                                            mVenueId = venue.getId();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The no-floor-map image is hidden once a match has supplied a location image; fields
            // from an earlier emission are never cleared.
            if (mLocationImage != null) {
                mIvNoFloorMap.setVisibility(View.GONE);
            } else {
                mIvNoFloorMap.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void OnClickBack1() {
        finish();
    }

    /**
     * Required by the adapter listener; back taps reported by the adapter do nothing here.
     */
    @Override
    public void onIvBackClick() {

    }

    @Override
    public void onAgendaSpeakerClick(User userModel) {
        // Opens the tapped speaker's profile URL, with the same browser-or-store fallback as the
        // header speaker.
        openLinkedInPage(userModel.getProfileUrl());
    }

    @OnClick(R.id.tv_view_profile)
    public void OnClickViewProfile() {
        // Uses the speaker chosen by the update methods; the button is visible only when that
        // speaker has a profile URL.
        openLinkedInPage(mAgendaSpeaker.getProfileUrl());
    }

    /**
     * Same launch-or-store fallback as onClickPlayVideo, applied to a profile URL.
     */
    private void openLinkedInPage(String mProfileUrl) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mProfileUrl));
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setPackage(getString(R.string.text_chrome_package));
            startActivity(mIntent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
            startActivity(intent);
        }
    }

    private void updateSpeakersFromAgenda() {
        // The first listed speaker becomes the headline speaker; with a null or empty list, any
        // speaker passed in the intent is kept.
        List<User> speakers = mEventDateTrackAgenda.getSpeaker();
        if (speakers != null && speakers.size() > 0) {
            mAgendaSpeaker = speakers.get(0);
        }
        if (mAgendaSpeaker != null) {
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
                mTvViewProfile.setVisibility(View.VISIBLE);
            } else {
                mTvViewProfile.setVisibility(View.GONE);
            }

            // The full name is shown only when both parts are non-empty; a single name part falls
            // back to the unknown-speaker text.
            if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
                String mSpeakerName = mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim();
                mTvSpeakerName.setText(mSpeakerName);
            } else {
                mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            }

            // Designation and company are joined with a comma and two spaces when both exist;
            // otherwise whichever one exists is shown alone.
            if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                String mSpeakerDesignation = mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim();
                mTvSpeakerDesignation.setText(mSpeakerDesignation);
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
            } else {
                mTvSpeakerDesignation.setVisibility(View.GONE);
            }
            
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
                String mProfileImage = mAgendaSpeaker.getProfileImage();
                // The profile image loads from the raw value here, whereas the speaker-screen path
                // passes it through Utility.getURL first.
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(mProfileImage).apply(RequestOptions.timeoutOf(5000)).into(mCiSpeakerPic);
            } else {
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }

            // A new adapter is created on each call and stays empty until the more-speakers link
            // is tapped.
            AgendaSpeakersAdapter agendaSpeakersAdapter = new AgendaSpeakersAdapter(this, true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRvSpeakers.setLayoutManager(layoutManager);
            mRvSpeakers.setAdapter(agendaSpeakersAdapter);
            // The link counts the speakers beyond the headline one: for 4 speakers count is 3;
            // with 0 or 1 speakers it stays 0 and the link is hidden.
            int count = 0;
            if (speakers != null && speakers.size() > 1) {
                count = speakers.size() - 1;
                mTvMoreSpeakers.setVisibility(View.VISIBLE);
            } else {
                mTvMoreSpeakers.setVisibility(View.GONE);
            }
            mTvMoreSpeakers.setOnClickListener(v -> {
                mViewSpeaker.setVisibility(View.GONE);
                mViewLess.setVisibility(View.VISIBLE);
                mRvSpeakers.setVisibility(View.VISIBLE);
                // The expanded list is the whole speaker list, headline speaker included, and the
                // cast requires it to be an ArrayList.
                agendaSpeakersAdapter.updateList((ArrayList<User>) speakers);
            });
            mTvViewLess.setOnClickListener(v -> {
                mRvSpeakers.setVisibility(View.GONE);
                mViewSpeaker.setVisibility(View.VISIBLE);
                mViewLess.setVisibility(View.GONE);
            });
            // Shows mAgendaDate as computed earlier in updateDetailsUi, which may still be null.
            mTvSpeakerDate.setText(mAgendaDate);
            String mSpeakerCount = getString(R.string.text_view) + " " + count + " " + getString(R.string.text_more_speakers);
            mTvMoreSpeakers.setText(mSpeakerCount);

        } else {
            // With no speaker, the header shows the placeholder name and icon and hides the
            // profile and designation views.
            mTvViewProfile.setVisibility(View.GONE);
            mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            mTvSpeakerDesignation.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
        }
    }

    private void updateSpeakersFromSpeakerAgenda() {
        // The view model picks the agenda speaker matching mSpeakerId, and the result is
        // dereferenced at once, so it must be non-null.
        if (mEventDateTrackAgenda != null && mEventDateTrackAgenda.getSpeaker() != null) {
            mAgendaSpeaker = mViewModelAgenda.getAgendaSpeakerBySpeakerId(mSpeakerId, mEventDateTrackAgenda.getSpeaker());
            if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
                String mSpeakerName = mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim();
                mTvSpeakerName.setText(mSpeakerName);
            } else {
                mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            }

            // In this path only the empty case changes the designation's visibility; the other
            // branches rely on it already being visible.
            if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                String mSpeakerDesignation = mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim();
                mTvSpeakerDesignation.setText(mSpeakerDesignation);
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
            } else {
                mTvSpeakerDesignation.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
                // The profile image value goes through Utility.getURL before loading, with the
                // logo placeholder and a five-second timeout.
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, mAgendaSpeaker.getProfileImage())).apply(RequestOptions.timeoutOf(5000)).into(mCiSpeakerPic);
            } else {
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
                mTvViewProfile.setVisibility(View.VISIBLE);
            } else {
                mTvViewProfile.setVisibility(View.GONE);
            }
        } else {
            // With no agenda or no speaker list, the header falls back to the placeholder name and
            // icon.
            mTvViewProfile.setVisibility(View.GONE);
            mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            mTvSpeakerDesignation.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
        }

    }
}
