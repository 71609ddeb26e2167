/*
 * Shows one exhibitor's details screen. The exhibitor arrives either as a parcelable extra or is
 * fetched by numeric id through the injected view model, and updateDetailsUi then fills the name,
 * description, booth list, location pin, banner and like label from it. The like, share and
 * comments actions all follow one pattern: obtain fresh counts from a server response or a result
 * intent, merge them into mEventDateExhibitor, persist them through updateExhibitorCounts, then
 * redraw the counter row with showOrHideLikesCommentsSharesView. mEventDateExhibitor and
 * mExhibitorId are the state every handler reads, so init must fill them first; the like and share
 * handlers return early while the exhibitor is still null.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import javax.inject.Inject;

/**
 * Extends BaseActivity and overrides its init() hook, which this class calls itself from onCreate.
 */
public class ExhibitorDetailsActivity extends BaseActivity {

    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;
    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;
    @BindView(R.id.tv_speaker_topic)
    TextView mTvSpeakerTopic;
    @BindView(R.id.view_speaker)
    View mViewSpeaker;
    @BindView(R.id.tv_agenda_date)
    TextView mTvAgendaDate;
    @BindView(R.id.tv_speaker_topic_description)
    TextView mTvSpeakerTopicDescription;
    @BindView(R.id.iv_down_arrow)
    ImageView mIvDownArrow;
    @BindView(R.id.iv_up_arrow)
    ImageView mIvUpArrow;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.iv_exhibitor_banner)
    ImageView mIvExhibitorBanner;
    @BindView(R.id.tv_booth_no)
    TextView mTvBoothNo;
    @BindView(R.id.tv_location_name)
    TextView mTvWhere;
    @BindView(R.id.iv_no_floor_map)
    ImageView mIvNoFloorMap;
    @BindView(R.id.tv_download_resources)
    TextView mTvDownloadResources;
    @BindView(R.id.rl_social)
    RelativeLayout mRlSocial;
    @BindView(R.id.tv_likes)
    TextView mTvLikes;
    @BindView(R.id.tv_shares)
    TextView mTvShares;
    @BindView(R.id.tv_comments)
    TextView mTvComments;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.ll_download_resources)
    LinearLayout mLlDownloadResources;
    @BindView(R.id.ll_booth)
    LinearLayout mLlBooth;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    /**
     * Filled by the Dagger component in init(); every fetch, like, share and local count update
     * goes through it.
     */
    @Inject
    ViewModelExhibitors mViewModelExhibitors;
    /**
     * Set from the server's liked flag after a like toggle; the like label itself reads
     * mEventDateExhibitor instead.
     */
    private boolean mIsLikedByUser = false;
    /**
     * Kept as a string so it can go straight into the share link identifier and metadata; it is
     * converted back to an Integer for the API calls.
     */
    private String mExhibitorId;
    /**
     * The data every view and handler reads; null until the intent extra or the id lookup supplies
     * it.
     */
    private EventDateExhibitor mEventDateExhibitor;
    /**
     * Used both as the request code and as the expected result code in onActivityResult, so the
     * comments screen must finish with result code 1 for its counts to be applied.
     */
    private static final int REQUEST_COMMENTS_CODE = 1;
    /**
     * Latest counts from a server response or the comments screen result, held here before being
     * merged into mEventDateExhibitor.
     */
    private Integer mCommentCount, mShareCount, mLikesCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init() so that ButterKnife can find the bound views.
        setContentView(R.layout.activity_exhibitor_details);
        init();
    }

    @Override
    void init() {
        // Binding comes first so the views exist before any path, including a later observer
        // callback, calls updateDetailsUi.
        ButterKnife.bind(this);
        // Injects mViewModelExhibitors from the application-wide component; this must happen
        // before the id lookup below uses it.
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);
        if (getIntent() != null) {
            // A full parcelled exhibitor takes priority and is rendered at once, without a fetch.
            if (getIntent().getParcelableExtra("exhibitor") != null) {
                mEventDateExhibitor = getIntent().getParcelableExtra("exhibitor");
                mExhibitorId = mEventDateExhibitor.getId();
                updateDetailsUi();
            } else if (getIntent().getIntExtra("exhibitor_id", 0) != 0) {
                // Zero is the default for a missing extra, so an id of 0 counts as no id and
                // nothing is shown; for example, exhibitor_id 42 becomes "42" here and 42 again
                // for the lookup.
                mExhibitorId = String.valueOf(getIntent().getIntExtra("exhibitor_id", 0));
                // The observer stays registered for the activity's lifecycle, so each later
                // non-null emission redraws the screen; null emissions are ignored.
                mViewModelExhibitors.getExhibitorById(Integer.parseInt(mExhibitorId)).observe(this, exhibitor -> {
                    if (exhibitor != null) {
                        mEventDateExhibitor = exhibitor;
                        updateDetailsUi();
                    }
                });
            }
        }
        // The bottom bar is hidden whichever branch above ran, including when neither extra is
        // present.
        mRlBottom.setVisibility(View.GONE);
    }

    /**
     * update details ui
     */
    @SuppressLint("SetTextI18n")
    private void updateDetailsUi() {
        // The speaker block is hidden on every call, even when mEventDateExhibitor is null and
        // nothing else is updated.
        mViewSpeaker.setVisibility(View.GONE);
        if (mEventDateExhibitor != null) {
            // The resource row is shown only for a non-null, non-empty resource list.
            if (mEventDateExhibitor.getAgendaResources() != null && mEventDateExhibitor.getAgendaResources().size() > 0) {
                mLlDownloadResources.setVisibility(View.VISIBLE);
            } else {
                mLlDownloadResources.setVisibility(View.GONE);
            }
            // When the user already likes the exhibitor, the label reads un-like, so a tap sends
            // the opposite state.
            if (mEventDateExhibitor.isLikedByUser()) {
                mTvLike.setText(R.string.tv_un_like);
            } else {
                mTvLike.setText(getString(R.string.tv_like));
            }
            mTvAgendaDate.setVisibility(View.GONE);
            if (mEventDateExhibitor.getName() != null) {
                mTvSpeakerTopic.setText(mEventDateExhibitor.getName());
                if (mTvSpeakerTopic.getLineCount() > 2) {
                    mTvSpeakerTopic.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
            if (mEventDateExhibitor.getDescription() != null) {
                mTvSpeakerTopicDescription.setText(mEventDateExhibitor.getDescription());
                // The expand arrow depends on character count, not rendered lines: a description
                // of 149 characters gets no arrow, while one of 150 gets it.
                if (mEventDateExhibitor.getDescription().length() > 149) {
                    mIvDownArrow.setVisibility(View.VISIBLE);
                } else {
                    mIvDownArrow.setVisibility(View.GONE);
                }
            } else {
                mIvDownArrow.setVisibility(View.GONE);
            }
            // Every link of the venue, address, site, location, pin and name chain is checked
            // because any of them may be null; the location row appears only when the pin has a
            // name.
            if (mEventDateExhibitor.getVenue() != null && mEventDateExhibitor.getVenue().getAddress() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite().getLocation() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getPin() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getPin().getName() != null) {
                mRlLocation.setVisibility(View.VISIBLE);
                mTvWhere.setText(mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getPin().getName().trim());
            } else {
                mRlLocation.setVisibility(View.GONE);
            }
            // Builds a comma-separated list of trimmed booth names, skipping null, empty and
            // whitespace-only entries; for example, " A1 ", "" and "B2" give "A1, B2".
            StringBuilder names = new StringBuilder();
            if (mEventDateExhibitor.getBoothNames() != null && mEventDateExhibitor.getBoothNames().size() > 0) {
                for (int i = 0; i < mEventDateExhibitor.getBoothNames().size(); i++) {
                    if (!TextUtils.isEmpty(mEventDateExhibitor.getBoothNames().get(i).getName())) {
                        if (!TextUtils.isEmpty(mEventDateExhibitor.getBoothNames().get(i).getName().trim())) {
                            // The separator is added only after something has been appended, so
                            // the list never starts with a comma.
                            names.append(names.length() > 0 ? ", " : "").append(mEventDateExhibitor.getBoothNames().get(i).getName().trim());
                        }
                    }
                }
                // The row is shown whenever the list is non-empty, even if every name was blank,
                // in which case only the label and colon appear.
                mLlBooth.setVisibility(View.VISIBLE);
                String text = getString(R.string.text_booth_no) + ": " + names.toString();
                SpannableStringBuilder str = new SpannableStringBuilder(text);
                // Bolds only the label, from index 0 to the label's length, leaving the colon and
                // the names in normal weight.
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, getString(R.string.text_booth_no).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTvBoothNo.setText(str);
            } else {
                mLlBooth.setVisibility(View.GONE);
            }
            // The banner falls back from the exhibitor's own banner to the event banner from the
            // view model, then to the bundled placeholder; both remote loads use a 5000 ms timeout
            // and default options built from the placeholder drawable.
            if (mEventDateExhibitor.getBannerUrl() != null) {
                Glide.with(this)
                        .setDefaultRequestOptions(Utility.getDefault(this, R.drawable.app_placeholder, R.drawable.app_placeholder))
                        .load(Utility.getURL(this, mEventDateExhibitor.getBannerUrl()))
                        .apply(RequestOptions.timeoutOf(5000))
                        .into(mIvExhibitorBanner);
            } else if (!TextUtils.isEmpty(mViewModelExhibitors.getEventBannerUrl())) {
                Glide.with(this).setDefaultRequestOptions(Utility.getDefault(this, R.drawable.app_placeholder, R.drawable.app_placeholder))
                        .load(Utility.getURL(this, mViewModelExhibitors.getEventBannerUrl()))
                        .apply(RequestOptions.timeoutOf(5000))
                        .into(mIvExhibitorBanner);
            } else {
                Glide.with(this).load(R.drawable.app_placeholder).into(mIvExhibitorBanner);
            }
            // The no-floor-map indicator is hidden only when the location has an image;
            // OnClickLocation uses the same check, so the indicator matches whether a tap on the
            // location opens the floor screen.
            if (mEventDateExhibitor.getVenue() != null && mEventDateExhibitor.getVenue().getAddress() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite().getLocation() != null &&
                    mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getImage() != null) {
                mIvNoFloorMap.setVisibility(View.GONE);
            } else {
                mIvNoFloorMap.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * show or hide no of likes and comments on item.
     *
     * @param likeCount:     likes count
     * @param commentsCount: comments count.
     */
    private void showOrHideLikesCommentsSharesView(Integer likeCount, Integer commentsCount, Integer shareCount, boolean toggleLike) {
        // toggleLike is the current liked state, not a request to flip it: true shows the un-like
        // label.
        if (toggleLike) {
            mTvLike.setText(R.string.tv_un_like);
        } else {
            mTvLike.setText(getString(R.string.tv_like));
        }
        // Callers must pass non-null counts, since these comparisons unbox all three Integers.
        if (likeCount == 0 && commentsCount == 0 && shareCount == 0) {
            mRlSocial.setVisibility(View.GONE);
        } else {
            mRlSocial.setVisibility(View.VISIBLE);
            // All three labels are shown together whenever any count is non-zero, zeros included;
            // for example, counts 3, 0 and 1 give "3 " plus tv_likes, "0 " plus text_comments and
            // "1 " plus text_shares.
            if (likeCount > 0 || commentsCount > 0 || shareCount > 0) {
                mTvLikes.setVisibility(View.VISIBLE);
                mTvComments.setVisibility(View.VISIBLE);
                mTvShares.setVisibility(View.VISIBLE);
                mTvLikes.setText(String.valueOf(likeCount).concat(" ").concat(getString(R.string.tv_likes)));
                mTvComments.setText(String.valueOf(commentsCount).concat(" ").concat(getString(R.string.text_comments)));
                mTvShares.setText(String.valueOf(shareCount).concat(" ").concat(getString(R.string.text_shares)));
            }
        }
    }

    /**
     * on click back
     */
    @OnClick(R.id.iv_back_button)
    public void OnClickBack() {
        // Closes the screen without setting a result.
        finish();
    }

    /**
     * on click expand textview
     */
    @OnClick(R.id.iv_down_arrow)
    public void OnClickExpandTextView() {
        // Expanding removes the line limit, and the arrows swap so only the collapse arrow is
        // visible.
        mIvDownArrow.setVisibility(View.GONE);
        mIvUpArrow.setVisibility(View.VISIBLE);
        mTvSpeakerTopicDescription.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * on collapse textview
     */
    @OnClick(R.id.iv_up_arrow)
    public void OnClickCollapseTextView() {
        mIvDownArrow.setVisibility(View.VISIBLE);
        mIvUpArrow.setVisibility(View.GONE);
        // Collapsing restores a three-line limit.
        mTvSpeakerTopicDescription.setMaxLines(3);
    }

    /**
     * on click download resources
     */
    @OnClick(R.id.ll_download_resources)
    public void OnClickDownloadResources() {
        Intent intent = new Intent(this, DownloadResourcesActivity.class);
        // The parcelled exhibitor carries the resource list whose presence made this row visible.
        intent.putExtra("exhibitor", mEventDateExhibitor);
        intent.putExtra("from_agenda", false);
        startActivity(intent);
    }

    /**
     * on click comments
     */
    @OnClick(2131362265)
    public void OnClickComments() {
        // Started for a result so that counts changed on the comments screen come back through
        // onActivityResult.
        Intent intent = new Intent(this, ExhibitorsCommentsActivity.class);
        intent.putExtra("exhibitor", mEventDateExhibitor);
        startActivityForResult(intent, REQUEST_COMMENTS_CODE);
    }

    /**
     * on click likes
     */
    @OnClick(R.id.tv_like)
    public void OnClickLikes() {
        // There is nothing to like until init has loaded the exhibitor.
        if (mEventDateExhibitor == null) {
            return;
        }
        if (Utility.isNetworkAvailable(this)) {
            if (mExhibitorId != null) {
                // The progress indicator shown here is hidden at the start of the observer
                // callback, before the response is checked.
                Utility.showProgress(this);
                // Requests the opposite of the current liked state; for example, liked true sends
                // false.
                mViewModelExhibitors.putExhibitorsLikes(Integer.valueOf(mExhibitorId), !mEventDateExhibitor.isLikedByUser())
                        .observe(this, likesCommentsCountResponse -> {
                            Utility.hideProgress();
                            // Counts are merged only when the response is non-null and
                            // ErrorHandler.handleError returns true.
                            if (likesCommentsCountResponse != null && ErrorHandler.handleError(ExhibitorDetailsActivity.this, likesCommentsCountResponse)) {
                                mCommentCount = likesCommentsCountResponse.getResult().getCommentCount();
                                mShareCount = likesCommentsCountResponse.getResult().getShareCount();
                                mLikesCount = likesCommentsCountResponse.getResult().getLikeCount();
                                // The like count is taken from the server as is, while the comment
                                // and share counts can only grow here; for example, 5 local
                                // comments against 4 from the server keeps 5.
                                mEventDateExhibitor.setLikeCount(mLikesCount);
                                if ((mCommentCount > mEventDateExhibitor.getCommentCount())) {
                                    mEventDateExhibitor.setCommentCount(mCommentCount);
                                }
                                if (mShareCount > mEventDateExhibitor.getShareCount()) {
                                    mEventDateExhibitor.setShareCount(mShareCount);
                                }
                                mIsLikedByUser = likesCommentsCountResponse.getResult().isLikedByUser();
                                mEventDateExhibitor.setLikedByUser(likesCommentsCountResponse.getResult().isLikedByUser());
                                // Persists the merged counts through the view model before
                                // redrawing, with the server's liked flag driving the label.
                                mViewModelExhibitors.updateExhibitorCounts(mEventDateExhibitor);
                                showOrHideLikesCommentsSharesView(mEventDateExhibitor.getLikeCount(), mEventDateExhibitor.getCommentCount(), mEventDateExhibitor.getShareCount(), mEventDateExhibitor.isLikedByUser());
                            }
                        });
            }
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * on click share
     */
    @OnClick(R.id.tv_shares)
    public void OnClickShare() {
        // The exhibitor's name, description and image are needed to build the shared content.
        if (mEventDateExhibitor == null) {
            return;
        }
        if (Utility.isNetworkAvailable(this)) {
            BranchUniversalObject buo;
            // The canonical identifier "content/" plus the id, and metadata share_type "3" with
            // the id, identify this exhibitor in the Branch link; a null name, description or
            // image becomes an empty string.
            buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/" + mExhibitorId)
                    .setTitle(mEventDateExhibitor.getName() != null ? mEventDateExhibitor.getName() : "")
                    .setContentDescription(mEventDateExhibitor.getDescription() != null ? mEventDateExhibitor.getDescription() : "")
                    .setContentImageUrl(mEventDateExhibitor.getImageUrl() != null ? mEventDateExhibitor.getImageUrl() : "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(new ContentMetadata().addCustomMetadata("share_type", "3").addCustomMetadata("id", mExhibitorId));
            // The channel, feature and campaign strings tag the generated Branch link.
            LinkProperties linkProperties = new LinkProperties()
                    .setChannel(getString(R.string.text_facebook))
                    .setFeature(getString(R.string.text_sharing))
                    .setCampaign(getString(R.string.text_post_sharing));
            // Facebook, email and WhatsApp are listed as preferred options, with a show-more entry
            // for other apps.
            ShareSheetStyle ss = new ShareSheetStyle(this, "", "")
                    .setMoreOptionStyle(getResources().getDrawable(android.R.drawable.ic_menu_search), getString(R.string.text_show_more))
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                    .setAsFullWidthStyle(true)
                    .setSharingTitle(getString(R.string.text_share_with));
            buo.showShareSheet(this, linkProperties, ss,
                    new Branch.BranchLinkShareListener() {
                        @Override
                        public void onShareLinkDialogLaunched() {
                        }

                        @Override
                        public void onShareLinkDialogDismissed() {
                        }

                        @Override
                        public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                            Log.d("ShareId: ", mExhibitorId);
                            Log.d("ShareLink+Channel: ", sharedLink + "\n" + sharedChannel);
                            if (error == null) {
                                callPageShareAPI();
                            }
                        }

                        @Override
                        public void onChannelSelected(String channelName) {
                            Log.d("ShareChannel: ", channelName);
                        }
                    });
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * call page share API
     */
    private void callPageShareAPI() {
        // Connectivity is checked again here, apart from the check made in OnClickShare.
        if (Utility.isNetworkAvailable(this)) {
            if (mExhibitorId != null) {
                mViewModelExhibitors.putExhibitorShare(Integer.valueOf(mExhibitorId)).observe(this, likesCommentsCountResponse -> {
                    // The same success rule as the like handler: a non-null response that
                    // ErrorHandler.handleError accepts.
                    if (likesCommentsCountResponse != null && ErrorHandler.handleError(ExhibitorDetailsActivity.this, likesCommentsCountResponse)) {
                        Utility.hideProgress();
                        mCommentCount = likesCommentsCountResponse.getResult().getCommentCount();
                        mShareCount = likesCommentsCountResponse.getResult().getShareCount();
                        mLikesCount = likesCommentsCountResponse.getResult().getLikeCount();
                        // Here the share count is taken from the server directly, while the like
                        // and comment counts can only grow, the like handler's rule with the roles
                        // swapped.
                        if (mLikesCount > mEventDateExhibitor.getLikeCount()) {
                            mEventDateExhibitor.setLikeCount(mLikesCount);
                        }
                        if (mCommentCount > mEventDateExhibitor.getCommentCount()) {
                            mEventDateExhibitor.setCommentCount(mCommentCount);
                        }
                        mEventDateExhibitor.setShareCount(mShareCount);
                        mViewModelExhibitors.updateExhibitorCounts(mEventDateExhibitor);
                        showOrHideLikesCommentsSharesView(mEventDateExhibitor.getLikeCount(), mEventDateExhibitor.getCommentCount(), mEventDateExhibitor.getShareCount(), mEventDateExhibitor.isLikedByUser());
                    }
                });
            }
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * on click comments count
     */
    @OnClick(R.id.tv_comments)
    public void OnClickCommentsCount() {
        // Same target and request code as OnClickComments, so both entry points share one result
        // path.
        Intent intent = new Intent(this, ExhibitorsCommentsActivity.class);
        intent.putExtra("exhibitor", mEventDateExhibitor);
        startActivityForResult(intent, REQUEST_COMMENTS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires a result code equal to REQUEST_COMMENTS_CODE (1) rather than RESULT_OK; any
        // other result leaves the screen unchanged.
        if (requestCode == REQUEST_COMMENTS_CODE && resultCode == REQUEST_COMMENTS_CODE && data != null) {
            mCommentCount = data.getIntExtra("comments_count", 0);
            mShareCount = data.getIntExtra("share_count", 0);
            mLikesCount = data.getIntExtra("likes_count", 0);
            // When all three counts are zero, including missing extras that default to 0, the
            // result is ignored, so closing the screen without counts doesn't wipe the display.
            if (mCommentCount > 0 || mShareCount > 0 || mLikesCount > 0) {
                if (mLikesCount > mEventDateExhibitor.getLikeCount()) {
                    mEventDateExhibitor.setLikeCount(mLikesCount);
                }
                // The comments screen decides the comment count, which may go down; likes and
                // shares can only grow here.
                mEventDateExhibitor.setCommentCount(mCommentCount);
                if (mShareCount > mEventDateExhibitor.getShareCount()) {
                    mEventDateExhibitor.setShareCount(mShareCount);
                }
                mViewModelExhibitors.updateExhibitorCounts(mEventDateExhibitor);
                showOrHideLikesCommentsSharesView(mEventDateExhibitor.getLikeCount(), mEventDateExhibitor.getCommentCount(), mEventDateExhibitor.getShareCount(), mEventDateExhibitor.isLikedByUser());
            }
        }
    }

    /**
     * on click location
     */
    @OnClick(R.id.ll_location)
    public void OnClickLocation() {
        // The same null chain as the floor-map check in updateDetailsUi; without a location image
        // the tap does nothing.
        if (mEventDateExhibitor != null && mEventDateExhibitor.getVenue() != null &&
                mEventDateExhibitor.getVenue().getAddress() != null &&
                mEventDateExhibitor.getVenue().getAddress().getSite() != null &&
                mEventDateExhibitor.getVenue().getAddress().getSite().getLocation() != null &&
                mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getImage() != null) {
            // Only the location image was checked above, so the pin, map URLs and venue fields
            // passed along may still be null.
            Intent intent = new Intent(this, SelectedFloorFromAgendaDetailsActivity.class);
            intent.putExtra("floor_pin", mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getPin());
            intent.putExtra("google_map_url", mEventDateExhibitor.getVenue().getAddress().getGoogleMap());
            intent.putExtra("location_image", mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getImage());
            intent.putExtra("floor_id", mEventDateExhibitor.getVenue().getAddress().getSite().getLocation().getId());
            intent.putExtra("venue_name", mEventDateExhibitor.getVenue().getName());
            intent.putExtra("venue_id", mEventDateExhibitor.getVenue().getId());
            intent.putExtra("google_map_image", mEventDateExhibitor.getVenue().getAddress().getMapURL());
            startActivity(intent);
        }
    }
}
