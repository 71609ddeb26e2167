/*
 * Shows an exhibitor, passed in as the "exhibitor" parcelable extra, with a paged comment list and
 * a box for posting new comments. onCreate binds views, injects the view model and sets up the
 * list. onResume then loads page 1 afresh, and the scroll listener loads later pages by appending
 * to mAgendaCommentsList. Posting a comment reloads from page 1 and records the like, comment and
 * share counts the server returns, which updateData hands back to the caller as the activity
 * result when the user leaves.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.PostAgendaCommentsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.AgendaResource;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.data.model.request.AgendaPostCommentRequest;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.data.model.request.RequestGetCommentsOnPost;
import com.selnenia.brazilevent.data.model.request.Sorting;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.view.adapter.DownloadResourcesAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelExhibitors;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExhibitorsCommentsActivity extends BaseActivity implements DownloadResourcesAdapter.OnItemClickListener {

    /**
     * Result code passed to setResult; its value 1 equals Activity.RESULT_FIRST_USER, so callers
     * must match on this constant rather than RESULT_OK.
     */
    public static final int RESULT_COMMENTS_CODE = 1;
    @Inject
    ViewModelExhibitors mViewModelExhibitors;

    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;

    @BindView(R.id.tv_topic)
    TextView mTvTopic;

    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;

    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;

    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;

    @BindView(R.id.tv_agenda_date)
    TextView mTvAgendaDate;

    @BindView(R.id.view_speaker)
    View mViewSpeaker;

    @BindView(R.id.tv_speaker_topic_description)
    TextView mTvSpeakerTopicDescription;

    private DownloadResourcesAdapter mDownloadResourcesAdapter;
    private EventDateExhibitor mEventDateExhibitor;

    @BindView(R.id.ci_comment)
    CircleImageView mCiComment;

    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;

    @BindView(R.id.iv_post_comment)
    ImageView mIvPostComment;

    @BindView(R.id.et_comments)
    EditText mEtComments;

    @BindView(R.id.iv_back_exhibitor_comments)
    ImageView mIvBack;


    /**
     * Comments shown so far across loaded pages; replaced by a new empty list whenever loading
     * restarts from page 1, and handed to the adapter after each load.
     */
    private List<PostAgendaCommentsResult> mAgendaCommentsList;

    /**
     * Page of the latest comments request; set by onLoadMore and reset to 1 on resume and after a
     * post, and it decides whether a short result ends paging.
     */
    private int mPageNum = 1;
    private final int mMaxPageNum = 10;

    /**
     * Counts returned to the caller; they stay 0 until a comment is posted successfully, since
     * only the post response fills them.
     */
    private int mShareCount = 0;
    private int mCommentCount = 0;
    private int mLikesCount = 0;


    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        init();
    }

    @Override
    void init() {
        // Views are bound before anything touches them, and injection must precede
        // updateSpeakerUi, which reads the user's picture and name from mViewModelExhibitors.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build().inject(this);
        mPageNum = 1;
        mAgendaCommentsList = new ArrayList<>();
        // The post button stays disabled until the text watcher sees at least one character.
        mIvPostComment.setEnabled(false);
        mIvPostComment.setClickable(false);

        if (getIntent() != null)
            mEventDateExhibitor = getIntent().getParcelableExtra("exhibitor");
        // Must run before the scroll listener is built, because initializeAdapter inside it
        // creates mLinearLayoutManager, which the listener is given.
        updateSpeakerUi();
        callCommentsEditTextChangeListener();

        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is loaded by onResume, so only later pages trigger a request here; for
                // example, reaching the end of the first page asks for page 2 and appends its
                // comments.
                if (page > 1) {
                    mPageNum = page;
                    callGetExhibitorsCommentsApi(mPageNum);
                }
            }
        };

        mRvComments.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    @OnClick(R.id.iv_back_exhibitor_comments)
    public void OnClickBack() {
        // Returns the counts and finishes, the same as the system back button.
        updateData();
    }


    @Override
    public void onBackPressed() {
        // updateData calls finish; the counts are attached before super.onBackPressed so the
        // caller receives them.
        updateData();
        super.onBackPressed();
    }

    private void updateData() {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("comments_count", mCommentCount);
        dataIntent.putExtra("share_count", mShareCount);
        dataIntent.putExtra("likes_count", mLikesCount);
        setResult(RESULT_COMMENTS_CODE, dataIntent);
        finish();
    }

    private void updateSpeakerUi() {
        mIvBack.setVisibility(View.VISIBLE);
        mViewSpeaker.setVisibility(View.GONE);
        mTvTopic.setVisibility(View.GONE);
        initializeAdapter();

        String profilePicUrl = mViewModelExhibitors.getUserProfilePic();

        // A remote picture is loaded only when the URL is non-empty and contains either the
        // text_http or the text_https string resource. Otherwise, if the user name is non-empty, a
        // 50 by 50 tile with the upper-cased first letter of the trimmed name is drawn. With
        // neither, the image view keeps what the layout gives it.
        if ((!TextUtils.isEmpty(profilePicUrl) && profilePicUrl.contains(getString(R.string.text_http))) || (!TextUtils.isEmpty(profilePicUrl) && profilePicUrl.contains(getString(R.string.text_https)))) {
            Glide.with(ExhibitorsCommentsActivity.this)
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                    .load(Utility.getURL(ExhibitorsCommentsActivity.this, profilePicUrl))
                    .into(mCiComment);
        } else if (!TextUtils.isEmpty(mViewModelExhibitors.getUserName())) {
            TextDrawable drawable = TextDrawable.builder().beginConfig()
                    .textColor(ContextCompat.getColor(ExhibitorsCommentsActivity.this, R.color.userProfilePictureTextColor))
                    .width(50)
                    .height(50)
                    .endConfig()
                    .buildRect(mViewModelExhibitors.getUserName().trim().toUpperCase().charAt(0) + "", ContextCompat.getColor(ExhibitorsCommentsActivity.this, R.color.appThemeBackgroundColor));
            mCiComment.setImageDrawable(drawable);
        }

        // Without the extra these views keep their layout content, and the description view is
        // shown only when there is a description.
        if (mEventDateExhibitor != null) {
            if (!TextUtils.isEmpty(mEventDateExhibitor.getName())) {
                mTvTopicName.setText(mEventDateExhibitor.getName());
                mTvTopicName.setTypeface(null, Typeface.BOLD);
            }
            if (!TextUtils.isEmpty(mEventDateExhibitor.getDescription())) {
                mTvSpeakerTopicDescription.setVisibility(View.VISIBLE);
                mTvSpeakerTopicDescription.setText(mEventDateExhibitor.getDescription());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, so the list is rebuilt from
        // page 1 each time rather than appended to.
        mPageNum = 1;
        mAgendaCommentsList = new ArrayList<>();
        if (Utility.isNetworkAvailable(ExhibitorsCommentsActivity.this)) {
            callGetExhibitorsCommentsApi(mPageNum);
        } else {
            Utility.showSnackBar(ExhibitorsCommentsActivity.this, getString(R.string.error_no_internet));
        }
    }

    private void callGetExhibitorsCommentsApi(int page) {
        if (Utility.isNetworkAvailable(this)) {
            Utility.showProgress(ExhibitorsCommentsActivity.this);
            // Each call registers a new observer, tied to this activity's lifecycle, on the
            // LiveData the view model returns; the exhibitor id is turned into an Integer for the
            // request.
            mViewModelExhibitors.getExhibitorComments(Integer.valueOf(mEventDateExhibitor.getId()), getRequest(page)).observe(ExhibitorsCommentsActivity.this, response -> {
                // The body is used only when ErrorHandler.handleError returns true; the progress
                // indicator is hidden below in every case, including errors.
                if (response != null && ErrorHandler.handleError(ExhibitorsCommentsActivity.this, response)) {
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        mAgendaCommentsList.addAll(mViewModelExhibitors.getCommentsList(response));
                        mDownloadResourcesAdapter.updateCommentsList(mAgendaCommentsList, false);
                        // A page 1 with fewer than 10 results is taken as the full list and
                        // endless scrolling is turned off. For example, 7 comments on page 1
                        // removes the listener, while 10 keeps it so that page 2 can load.
                        if (response.getResult().size() < 10 && mPageNum == 1) {
                            mRvComments.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                        } else
                            mRvComments.addOnScrollListener(mEndlessRecyclerViewScrollListener);
                    } else {
                        // An empty page still refreshes the adapter, which after a reset shows an
                        // empty list; paging stops if page 1 holds fewer than 10 comments in
                        // total.
                        mDownloadResourcesAdapter.updateCommentsList(mAgendaCommentsList, false);
                        if (mAgendaCommentsList.size() < 10 && mPageNum == 1) {
                            mRvComments.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                        }
                    }

                }
                Utility.hideProgress();
            });
        } else
            Utility.showSnackBar(ExhibitorsCommentsActivity.this, getString(R.string.error_no_internet));
    }

    private RequestGetCommentsOnPost getRequest(int page) {
        RequestGetCommentsOnPost request = new RequestGetCommentsOnPost();
        PagingInfo pagingInfo = new PagingInfo();
        // Only the page number is set. Sorting by creation time, descending, returns the newest
        // comments first, so a just-posted comment appears at the top after the reload.
        pagingInfo.setNbpageNo(page);
        request.setPagination(pagingInfo);
        Sorting sorting = new Sorting();
        sorting.setBy("CREATEDON");
        sorting.setOrder("DESC");
        request.setSorting(sorting);
        return request;
    }

    private void initializeAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(ExhibitorsCommentsActivity.this);
        mRvComments.setLayoutManager(mLinearLayoutManager);
        mDownloadResourcesAdapter = new DownloadResourcesAdapter(ExhibitorsCommentsActivity.this, false);
        mRvComments.setAdapter(mDownloadResourcesAdapter);
    }

    private void callCommentsEditTextChangeListener() {
        mIvPostComment.setBackground(ContextCompat.getDrawable(ExhibitorsCommentsActivity.this, R.drawable.ic_drawable_post_comment_grey));
        mEtComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEtComments.setCursorVisible(true);
                // Any character, including a space, enables the post button and turns it blue;
                // OnClickPostComment still rejects text that is only whitespace. Clearing the text
                // disables the button again and shows the ic_send drawable, not the grey one set
                // at start.
                if (s.toString().length() >= 1) {
                    mIvPostComment.setEnabled(true);
                    mIvPostComment.setClickable(true);
                    mIvPostComment.setBackground(ContextCompat.getDrawable(ExhibitorsCommentsActivity.this, R.drawable.ic_drawable_post_comment_blue));
                } else {
                    mIvPostComment.setEnabled(false);
                    mIvPostComment.setClickable(false);
                    mIvPostComment.setBackground(ContextCompat.getDrawable(ExhibitorsCommentsActivity.this, R.drawable.ic_send));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.iv_post_comment)
    public void OnClickPostComment() {
        AgendaPostCommentRequest agendaPostCommentRequest = new AgendaPostCommentRequest();
        // Text that is only whitespace is not posted. When text is set, it is sent
        // untrimmed.
        if (mEtComments.getText().toString().trim().equals(""))
            return;
        agendaPostCommentRequest.setComment(mEtComments.getText().toString());
        // The creation time is sent as epoch milliseconds in decimal text.
        agendaPostCommentRequest.setCreatedOn(String.valueOf(System.currentTimeMillis()));
        if (Utility.isNetworkAvailable(ExhibitorsCommentsActivity.this)) {
            Utility.showProgress(ExhibitorsCommentsActivity.this);
            mViewModelExhibitors.postExhibitorComment(Integer.valueOf(mEventDateExhibitor.getId()), agendaPostCommentRequest).observe(ExhibitorsCommentsActivity.this, postAgendaCommentsResponse -> {
                if (postAgendaCommentsResponse != null && ErrorHandler.handleError(ExhibitorsCommentsActivity.this, postAgendaCommentsResponse)) {
                    // On success the keyboard is hidden and the box is emptied, which also fires
                    // the text watcher and disables the post button.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mIvPostComment.getWindowToken(), 0);
                    mEtComments.setText("");
                    // Reloads from page 1 so the new comment shows at the top. The reload is
                    // asynchronous, so the counts below are stored before its response arrives.
                    mPageNum = 1;
                    mAgendaCommentsList = new ArrayList<>();
                    if (Utility.isNetworkAvailable(ExhibitorsCommentsActivity.this))
                        callGetExhibitorsCommentsApi(mPageNum);
                    else
                        Utility.showSnackBar(ExhibitorsCommentsActivity.this, getString(R.string.error_no_internet));
                    // These three counts become the result extras; only the comment count is
                    // written back to the exhibitor before it is passed to updateExhibitorCounts.
                    mCommentCount = postAgendaCommentsResponse.getResult().getCommentCount();
                    mLikesCount = postAgendaCommentsResponse.getResult().getLikeCount();
                    mShareCount = postAgendaCommentsResponse.getResult().getShareCount();

                    mEventDateExhibitor.setCommentCount(postAgendaCommentsResponse.getResult().getCommentCount());
                    mViewModelExhibitors.updateExhibitorCounts(mEventDateExhibitor);
                }
                Utility.hideProgress();
            });
        } else
            Utility.showSnackBar(ExhibitorsCommentsActivity.this, getString(R.string.error_no_internet));
    }

    @Override
    public void onItemClick(AgendaResource resourcesData, int position) {
    }

}
