/*
 * Shows one feed post in full (author, text with a read-more toggle, first media item,
 * like/comment/share counts) above a paged comment list, and lets the user comment, like, share or
 * open the media. The post either arrives as a Parcelable extra or, when a nonzero post_id extra
 * is present, is fetched by id. Either way the same chain runs once mResultPost is set:
 * updateUserInfo, updatePostDetails, updateCounts, setUpComments, then getCommentsForThePost.
 * Server calls return LiveData observed with this activity as owner, and replies that carry counts
 * overwrite fields of mResultPost before updateCounts redraws. On leaving, the possibly changed
 * post and its list position go back to the caller with result code 10.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.ImageViewCircle;
import com.selnenia.brazilevent.util.views.ReadMoreOption;
import com.selnenia.brazilevent.view.adapter.PostCommentsAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import de.hdodenhof.circleimageview.CircleImageView;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import javax.inject.Inject;

public class PostDetailActivity extends BaseActivity {

    /**
     * Filled by the Dagger component in init; any use before that injection would see null.
     */
    @Inject
    ViewModelHome mViewModelHome;

    @BindView(R.id.iv_media)
    ImageView mIvMedia;

    @BindView(R.id.i_v_user)
    CircleImageView mCiUser;

    @BindView(R.id.ivc_user_name)
    ImageViewCircle mIVcUser;

    @BindView(R.id.fl_layout)
    FrameLayout mFlLayout;

    @BindView(R.id.et_comment)
    EditText mEtComment;

    @BindView(R.id.ib_add_comment)
    ImageButton mIbAddComment;

    @BindView(R.id.tv_like)
    TextView mTvLike;

    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.tv_user_date)
    TextView mTvPostDate;

    @BindView(R.id.tv_user_time)
    TextView mTvPostTime;

    @BindView(R.id.tv_post_text)
    TextView mTvPostText;

    @BindView(R.id.tv_likes)
    TextView mTvLikes;

    @BindView(R.id.tv_shares)
    TextView mTvShares;

    @BindView(R.id.tv_comments)
    TextView mTvComments;

    @BindView(R.id.iv_video)
    ImageView mIvVideo;

    /**
     * Post shown on screen and shared by every method; it is also returned to the caller on exit.
     * It is null until it is read from the intent or fetched, so every update method depends on it
     * being set first.
     */
    private ResultPost mResultPost;
    /**
     * A nonzero value selects the fetch-by-id path in init; 0 is both the default and the "use the
     * post extra" case.
     */
    private int mPostId;
    private PostCommentsAdapter mPostCommentsAdapter;
    /**
     * Comment page to request next; page 1 replaces the adapter contents, any higher page is
     * appended.
     */
    private int mPage = 1;
    /**
     * List position received from the caller, echoed back unchanged so the caller can update that
     * row.
     */
    private int mPostPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        init();
    }

    @Override
    void init() {
        // Views must be bound and the view model injected before anything below touches them.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);
        if (getIntent() != null) {
            mPostPos = getIntent().getIntExtra("post_pos", 0);
            mResultPost = getIntent().getParcelableExtra("post");
            mPostId = getIntent().getIntExtra("post_id", 0);
        }
        // The else branch requires the "post" extra to be present, because every update method
        // reads mResultPost directly.
        if (mPostId != 0)
            GetPostDetails();
        else {
            updateUserInfo();
            updatePostDetails();
            updateCounts();
            setUpComments();
            getCommentsForThePost();
        }
        // The send button starts grey; the text watcher below switches it to blue once there is
        // non-blank text.
        mIbAddComment.setBackground(ContextCompat.getDrawable(this,
                R.drawable.ic_drawable_post_comment_grey));

        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEtComment.setCursorVisible(true);
                // Uses the trimmed length, so input of only spaces (e.g. "   " trims to length 0)
                // keeps the button disabled and grey.
                if (s.toString().trim().length() >= 1) {
                    mIbAddComment.setEnabled(true);
                    mIbAddComment.setClickable(true);
                    mIbAddComment.setBackground(ContextCompat.getDrawable(PostDetailActivity.this,
                            R.drawable.ic_drawable_post_comment_blue));
                } else {
                    mIbAddComment.setEnabled(false);
                    mIbAddComment.setClickable(false);
                    mIbAddComment.setBackground(ContextCompat.getDrawable(PostDetailActivity.this,
                            R.drawable.ic_drawable_post_comment_grey));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Avatar of the signed-in user beside the comment box. A URL containing the http or https
        // resource text is loaded with Glide, using a placeholder and a 5 s timeout. Otherwise,
        // when a user name exists, it draws the name's first letter upper-cased (e.g. "ana" gives
        // "A") on a 50x50 text drawable. If neither applies, the view keeps its layout image.
        if (!TextUtils.isEmpty(mViewModelHome.getUserProfileUrl()) && mViewModelHome.getUserProfileUrl().contains(getString(R.string.text_http)) ||
                (!TextUtils.isEmpty(mViewModelHome.getUserProfileUrl()) && mViewModelHome.getUserProfileUrl().contains(getString(R.string.text_https)))) {
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.ic_drawable_dell_blue_logo))
                    .load(!TextUtils.isEmpty(mViewModelHome.getUserProfileUrl()) ?
                            Utility.getURL(this, mViewModelHome.getUserProfileUrl()) : "")
                    .apply(RequestOptions.timeoutOf(5000))
                    .into(mCiUser);

        } else if (!TextUtils.isEmpty(mViewModelHome.getUserName())) {
            TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(this,
                    R.color.userProfilePictureTextColor)).width(50)
                    .height(50)
                    .endConfig()
                    .buildRect(mViewModelHome.getUserName().toUpperCase().charAt(0) + "", ContextCompat.getColor(this,
                            R.color.appThemeBackgroundColor));
            mCiUser.setImageDrawable(drawable);
        }
        // Opens the keyboard with focus already in the comment field, so the user can type at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mEtComment.setCursorVisible(true);
        mEtComment.requestFocus();
    }

    /**
     * Fetch-by-id path: a successful, non-null reply that ErrorHandler accepts becomes
     * mResultPost, then the same UI chain as init's else branch runs. When offline only a snackbar
     * is shown and the screen stays unfilled.
     */
    private void GetPostDetails() {
        if (Utility.isNetworkAvailable(this)) {
            mViewModelHome.getPostsDetailsById(mPostId).observe(this, response -> {
                if (response != null && ErrorHandler.handleError(PostDetailActivity.this, response)) {
                    Log.d("SharedId: ", String.valueOf(response.getResult().getId()));
                    mResultPost = response.getResult();
                    updateUserInfo();
                    updatePostDetails();
                    updateCounts();
                    setUpComments();
                    getCommentsForThePost();
                }
            });
        } else Utility.showSnackBar(this, getString(R.string.error_no_internet));
    }

    /**
     * Requests page mPage of comments for the current post. The adapter must already exist, which
     * setUpComments guarantees in both load paths. Page 1 replaces the list through update and
     * later pages append through updateAdd.
     */
    private void getCommentsForThePost() {
        if (Utility.isNetworkAvailable(this)) {
            mViewModelHome.getCommentsOnPost(mResultPost.getId(), mPage).observe(this,
                    responseGetCommentsForPost -> {
                        if (responseGetCommentsForPost != null && ErrorHandler.handleError(PostDetailActivity.this, responseGetCommentsForPost)) {
                            if (mPage == 1)
                                mPostCommentsAdapter.update(responseGetCommentsForPost.getResult());
                            else
                                mPostCommentsAdapter.updateAdd(responseGetCommentsForPost.getResult());

                        }
                    });
        } else Utility.showSnackBar(this, getString(R.string.error_no_internet));
    }

    /**
     * Fills the post body, using ReadMoreOption to collapse long text. Only the first resource is
     * ever displayed.
     */
    private void updatePostDetails() {
        final ReadMoreOption readMoreOption = new ReadMoreOption.Builder(this)
                .build();
        readMoreOption.addReadMoreTo(mTvPostText, mResultPost.getContent(), true);
        if (mResultPost.getResources() != null && mResultPost.getResources().size() > 0) {

            if (mResultPost.getResources() != null &&
                    mResultPost.getResources().size() > 0) {
                // The play icon is hidden only when the first resource's mime type contains the
                // image resource text. A null or any other mime type shows it.
                if (mResultPost.getResources().get(0).getMimeType() != null &&
                        mResultPost.getResources().get(0).getMimeType().contains(getString(R.string.text_image))) {
                    mIvVideo.setVisibility(View.GONE);
                } else
                    mIvVideo.setVisibility(View.VISIBLE);
            }
            // Caches both the original and transformed image on disk, uses the same placeholder
            // for loading and error, and gives up after 5 s.
            Glide.with(this)
                    .setDefaultRequestOptions(Utility.getDefault(this, R.drawable.app_placeholder, R.drawable.app_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(Utility.getURL(this,mResultPost.getResources().get(0).getRealPath()))
                    .apply(RequestOptions.timeoutOf(5000))
                    .into(mIvMedia);
            // The media frame is shown only when the post has at least one resource.
            mFlLayout.setVisibility(View.VISIBLE);
        } else mFlLayout.setVisibility(View.GONE);
    }

    /**
     * Builds each label as count, a space, then the word from resources, e.g. a like count of 3
     * gives "3 " followed by the likes text.
     */
    private void updateCounts() {
        String likes = mResultPost.getLikeCount() + " " + getString(R.string.tv_likes);
        String comments = mResultPost.getCommentCount() + " " + getString(R.string.text_comments);
        String shares = mResultPost.getShareCount() + " " + getString(R.string.text_shares);
        if (mResultPost.isLikedByUser()) {
            mTvLike.setText(getString(R.string.tv_un_like));
        } else mTvLike.setText(getString(R.string.tv_like));
        // The three labels show or hide together. If any one count is above zero all are shown, so
        // 0 likes with 2 comments still displays a "0" likes label.
        if ((mResultPost.getLikeCount() > 0) || (mResultPost.getCommentCount() > 0) || (mResultPost.getShareCount() > 0)) {
            mTvLikes.setVisibility(View.VISIBLE);
            mTvShares.setVisibility(View.VISIBLE);
            mTvComments.setVisibility(View.VISIBLE);
            mTvLikes.setText(likes);
            mTvShares.setText(shares);
            mTvComments.setText(comments);
        } else {
            mTvLikes.setVisibility(View.GONE);
            mTvShares.setVisibility(View.GONE);
            mTvComments.setVisibility(View.GONE);
        }
    }

    /**
     * Fills author name, avatar, date, time and like-button text. Nothing changes when the post
     * has no user.
     */
    private void updateUserInfo() {
        if (mResultPost.getUser() != null) {
            // Role starts at 2 and becomes 1 only when the user has more than one role and one of
            // them has id 1. A user with a single role therefore always stays at 2.
            int role = 2;
            if (mResultPost.getUser().getUserRoles().size() > 1) {
                for (int i = 0; i < mResultPost.getUser().getUserRoles().size(); i++) {
                    if (mResultPost.getUser().getUserRoles().get(i).getId() == 1) {
                        role = 1;
                        break;
                    }
                }
            }
            // Role 1 posts show the event's name and logo from the view model instead of the
            // poster's own name and photo.
            if (role == 1) {
                mTvUserName.setText(mViewModelHome.getEventName());
                Glide.with(this)
                        .setDefaultRequestOptions(Utility.getDefault(this, R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo))
                        .load(Utility.getURL(this, mViewModelHome.getEventLogo()))
                        .apply(RequestOptions.timeoutOf(5000))
                        .into(mIVcUser);
            } else {
                // The name is set only when both first and last names are non-empty. Otherwise the
                // label keeps its previous text.
                if (!TextUtils.isEmpty(mResultPost.getUser().getFirstName()) && !TextUtils.isEmpty(mResultPost.getUser().getLastName())) {
                    String userName = mResultPost.getUser().getFirstName().trim() + " " + mResultPost.getUser().getLastName().trim();
                    mTvUserName.setText(userName);
                }
                if (!TextUtils.isEmpty(mResultPost.getUser().getProfileImage())) {
                    Glide.with(this)
                            .setDefaultRequestOptions(Utility.getDefault(this, R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo))
                            .load(Utility.getURL(this, mResultPost.getUser().getProfileImage()))
                            .apply(RequestOptions.timeoutOf(5000))
                            .into(mIVcUser);

                } else
                    Glide.with(this)
                            .load(R.drawable.ic_drawable_dell_blue_logo)
                            .into(mIVcUser);
            }
            // Prefers createdOn and falls back to updatedOn. Either one is parsed with
            // Long.parseLong, so a non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(mResultPost.getCreatedOn())) {
                mTvPostDate.setText(Utility.getDatesMMMddYYYYFormTimeStamp(Long.parseLong(mResultPost.getCreatedOn())));
                mTvPostTime.setText(Utility.getTimeHHMMaaTimeStamp(Long.parseLong(mResultPost.getCreatedOn())));
            } else if (!TextUtils.isEmpty(mResultPost.getUpdatedOn())) {
                mTvPostDate.setText(Utility.getDatesMMMddYYYYFormTimeStamp(Long.parseLong(mResultPost.getUpdatedOn())));
                mTvPostTime.setText(Utility.getTimeHHMMaaTimeStamp(Long.parseLong(mResultPost.getUpdatedOn())));
            }
            if (mResultPost.isLikedByUser()) {
                mTvLike.setText(getString(R.string.tv_un_like));
            } else mTvLike.setText(getString(R.string.text_like));
        }
    }

    /**
     * Creates a new layout manager, adapter and scroll listener each time it is called. Comments
     * load only after this has run.
     */
    private void setUpComments() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvComments.setLayoutManager(linearLayoutManager);
        mPostCommentsAdapter = new PostCommentsAdapter(this);
        // Page 1 is already requested directly by the load chain, so only pages above 1 triggered
        // by scrolling set mPage and fetch more.
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListenerFrVeto = new
                EndlessRecyclerViewScrollListener(linearLayoutManager
        ) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // Triggered only when new data needs to be appended to the list
                        if (page > 1) {
                            mPage = page;
                            getCommentsForThePost();
                        }
                    }
                };
        mRvComments.addOnScrollListener(endlessRecyclerViewScrollListenerFrVeto);
        mRvComments.setAdapter(mPostCommentsAdapter);
    }

    @OnClick(R.id.et_comment)
    public void onClickComment() {
        mEtComment.performClick();
    }

    /**
     * Posts the comment and shows a progress dialog while the request runs. On success it clears
     * the field, resets to page 1 and adds one to the local comment count. It then re-runs init,
     * which rebinds, reloads the post or comments and refocuses the field. The progress dialog is
     * hidden whenever a reply arrives, successful or not.
     */
    @OnClick(R.id.ib_add_comment)
    public void onClickAddComment() {
        if (!TextUtils.isEmpty(mEtComment.getText().toString())) {
            if (Utility.isNetworkAvailable(this)) {
                Utility.showProgress(this);
                mViewModelHome.addCommentToPost(mResultPost.getId(), mEtComment.getText().toString()).observe(PostDetailActivity.this, post -> {
                    if (post != null && ErrorHandler.handleError(PostDetailActivity.this, post)) {
                        mEtComment.setText("");
                        mPage = 1;
                        mResultPost.setCommentCount(mResultPost.getCommentCount() + 1);
                        init();
                    }
                    Utility.hideProgress();
                });
            } else Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    @OnClick(R.id.tv_like)
    public void onClickLike() {
        // Sends the opposite of the current like state. The reply's liked flag and its three
        // counts then replace the local ones. No network check is made before this call.
        mViewModelHome.likePost(mResultPost.getId(), !mResultPost.isLikedByUser()).observe(PostDetailActivity.this, response -> {
            if (response != null && ErrorHandler.handleError(PostDetailActivity.this, response)) {
                mResultPost.setLikedByUser(response.getResult().isLikedByUser());
                mResultPost.setCommentCount(response.getResult().getCommentCount());
                mResultPost.setShareCount(response.getResult().getShareCount());
                mResultPost.setLikeCount(response.getResult().getLikeCount());
                updateCounts();
            }
        });

    }

    @OnClick(R.id.tv_share)
    public void onClickShare() {
        // Opens a Branch share sheet for the post; when offline nothing happens and no message is
        // shown.
        if (Utility.isNetworkAvailable(this)) {
            // The canonical id is "content/" plus the post id. The metadata share_type "1" and id
            // let an opened link be matched back to this post. Title and image fall back to ""
            // when there is no user or no resource.
            new BranchUniversalObject()
                    .setCanonicalIdentifier("content/" + mResultPost.getId())
                    .setTitle(mResultPost.getUser() != null ? mResultPost.getUser().getFirstName() : "")
                    .setContentDescription(mResultPost.getContent())
                    .setContentImageUrl
                            (mResultPost.getResources() != null &&
                                    mResultPost.getResources().size() > 0 ?
                                    mResultPost.getResources().get(0).getRealPath() : "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(new ContentMetadata().
                            addCustomMetadata("share_type", "1").
                            addCustomMetadata("id", "" + mResultPost.getId()))
                    .showShareSheet(this,
                            new LinkProperties()
                                    .setChannel(getString(R.string.text_facebook))
                                    .setFeature(getString(R.string.text_sharing))
                                    .setCampaign(getString(R.string.text_post_sharing))
                            , new ShareSheetStyle(PostDetailActivity.this, "", "")
                                    .setMoreOptionStyle(getResources().getDrawable(android.R.drawable.ic_menu_search), getString(R.string.text_show_more))
                                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                                    .setAsFullWidthStyle(true)
                                    .setSharingTitle(getString(R.string.text_share_with))
                            ,
                            new Branch.BranchLinkShareListener() {
                                @Override
                                public void onShareLinkDialogLaunched() {
                                }

                                @Override
                                public void onShareLinkDialogDismissed() {
                                }

                                @Override
                                public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                                    Log.d("ShareId: ", String.valueOf(mResultPost.getId()));
                                    Log.d("ShareLink+Channel: ", sharedLink + "\n" + sharedChannel);
                                    // The share is counted on the server only when Branch reports
                                    // no error for the shared link.
                                    if (error == null)
                                        addShare();
                                }

                                @Override
                                public void onChannelSelected(String channelName) {
                                    Log.d("ShareChannel: ", channelName);
                                }
                            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Request code 1 also counts a share, as long as a post is loaded.
        if (requestCode == 1 && mResultPost != null) {
            addShare();
        }
    }

    /**
     * Records a share on the server, then copies the server's liked flag and all three counts into
     * mResultPost and redraws the counts.
     */
    private void addShare() {
        mViewModelHome.addSharesToPost(mResultPost.getId()).observe(PostDetailActivity.this, post -> {
            if (post != null && ErrorHandler.handleError(PostDetailActivity.this, post)) {
                mResultPost.setLikedByUser(post.getResult().isLikedByUser());
                mResultPost.setCommentCount(post.getResult().getCommentCount());
                mResultPost.setShareCount(post.getResult().getShareCount());
                mResultPost.setLikeCount(post.getResult().getLikeCount());
                updateCounts();
            }
        });
    }

    /**
     * Result code 10 carries the current post and its position, so the caller can refresh that row
     * with updated counts.
     */
    @OnClick(R.id.iv_back)
    void onClickBack() {
        Intent intent = new Intent();
        intent.putExtra("post", mResultPost);
        intent.putExtra("post_pos", mPostPos);
        setResult(10, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("post", mResultPost);
        intent.putExtra("post_pos", mPostPos);
        setResult(10, intent);
        finish();
        // finish has already been called above, so the result set just before is the one delivered
        // to the caller.
        super.onBackPressed();
    }

    /**
     * Requires at least one resource; the play icon that triggers this is only shown when one
     * exists.
     */
    @OnClick(R.id.iv_video)
    public void OnClickVideo() {
        // A path containing either video-site resource text is opened as a VIEW intent pinned to
        // the package named in resources. Any other path plays in VideoActivity.
        if (mResultPost.getResources().get(0).getRealPath() != null && (mResultPost.getResources().get(0).getRealPath().contains(getString(R.string.text_youtu_be))
        || mResultPost.getResources().get(0).getRealPath().contains(getString(R.string.text_yoututbe_com)))) {
            try {
                Intent launchIntent =new Intent( Intent.ACTION_VIEW, Uri.parse( mResultPost.getResources().get(0).getRealPath()));
                launchIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.setPackage(getString(R.string.text_chrome_package));
                startActivity( launchIntent );
            }catch ( Exception e ){
                // If starting the pinned package throws (for example because it is not installed),
                // this opens the store address built from two resource strings instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
                startActivity(intent);
            }

         }else {
            // VideoActivity receives the media path under "agenda_video" and a true "post" flag.
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("agenda_video", mResultPost.getResources().get(0).getRealPath());
            intent.putExtra("post", true);
            startActivity(intent);
        }
    }
}
