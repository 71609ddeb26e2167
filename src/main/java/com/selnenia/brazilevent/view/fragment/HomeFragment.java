/*
 * Shows a paged feed of posts with a survey banner above it, and handles likes, shares and videos
 * along with the post detail, post creation and survey screens. init injects the view model,
 * builds the list, loads page 1 and attaches an endless-scroll listener that loads later pages
 * into the same growing list. Pull to refresh, and one activity result, run init again from page
 * 1. The survey is fetched on every resume. A share is counted in two steps: onClickShare stores
 * the post and its position, then addShare sends the count when the share sheet reports success or
 * when a later result for request 1 arrives while the share is still pending.
 */
package com.selnenia.brazilevent.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.ResultSurvey;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.CreatePostActivity;
import com.selnenia.brazilevent.view.activity.PostDetailActivity;
import com.selnenia.brazilevent.view.activity.SurveyFreeTextActivity;
import com.selnenia.brazilevent.view.activity.SurveyQuestionChoiceActivity;
import com.selnenia.brazilevent.view.activity.VideoActivity;
import com.selnenia.brazilevent.view.adapter.HomePostsAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * It shows the posts by all
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, HomePostsAdapter.IHomePostsClickListeners {
    /**
     * Created in setupPosts and given to the endless-scroll listener in init, so setupPosts must
     * run before that listener is built.
     */
    LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.rv_post)
    RecyclerView mRvPost;
    @Inject
    ViewModelHome mViewModelHome;
    @BindView(R.id.s_r_layout)
    SwipeRefreshLayout mSrlPost;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private HomePostsAdapter mHomePostsAdapter;
    @BindView(R.id.tv_no_posts)
    TextView mTvNoPosts;
    @BindView(R.id.ll_survey)
    LinearLayout mLlSurvey;
    /**
     * Holds every post loaded so far across pages. init resets it to empty, and after each page
     * the whole list goes to the adapter.
     */
    private List<ResultPost> mResultPosts;
    /**
     * Page to request next. It is 1 after init, and the scroll listener sets it for later pages.
     */
    private Integer mPageNo = 1;
    /**
     * Last survey the server returned. It stays null until a fetch succeeds, and while it is null
     * the start button refetches instead of opening a survey.
     */
    private ResultSurvey mResultSurvey;
    @BindView(R.id.tv_survey_title)
    TextView mTvSurveyTitle;
    /**
     * Post whose share is waiting to be counted. onClickShare sets it and addShare clears it.
     */
    private ResultPost mResultPostForSharing;
    /**
     * Adapter position of that post, read when the share count returns. addShare does not clear
     * it.
     */
    private Integer mPostForSharingPos;
    @BindView(R.id.tv_survey_description)
    TextView mTvSurveyDescription;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * It initializes post list and setting click listener on swipe layout
     */
    private void init() {
        // Injection must come first, because getPosts below uses mViewModelHome. requireNonNull
        // throws if the fragment has no activity.
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).build().inject(HomeFragment.this);
        // The adapter and layout manager must exist before the scroll listener is built and before
        // any posts response can reach the adapter.
        setupPosts();
        mPageNo = 1;
        // A fresh list means a refresh shows only the pages loaded again, not those pages added to
        // the old ones.
        mResultPosts = new ArrayList<>();
        getPosts();
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 was already requested above, so only later pages trigger a load. For
                // example, page 3 sets mPageNo to 3 and fetches that page.
                if (page > 1) {
                    mPageNo = page;
                    getPosts();
                }
            }
        };
        mRvPost.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        mSrlPost.setOnRefreshListener(this);
    }

    /**
     * It loads the current page of posts
     */
    private void getPosts() {
        // When offline, nothing is requested, the list and empty state stay as they were, and only
        // a snackbar appears.
        if (Utility.isNetworkAvailable(getActivity())) {
            Utility.showProgress(getActivity());
            // Each page's posts are added to mResultPosts, and the whole list is handed to the
            // adapter.
            mViewModelHome.getPosts(mPageNo).observe(this, responseGetPosts -> {
                if (responseGetPosts != null) {
                    if (ErrorHandler.handleError(getActivity(), responseGetPosts)) {
                        if (responseGetPosts.getResult() != null && responseGetPosts.getResult().size() > 0) {
                            mResultPosts.addAll(responseGetPosts.getResult());
                            mHomePostsAdapter.updateAdd(mResultPosts);
                            // The check assumes a page size of 10. If page 1 returns 7 posts there
                            // is no next page, so scrolling stops loading. If it returns 10, the
                            // listener stays attached.
                            if (mPageNo == 1 && responseGetPosts.getResult().size() < 10) {
                                mRvPost.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                            } else {
                                mRvPost.addOnScrollListener(mEndlessRecyclerViewScrollListener);
                            }
                        } else {
                            // An empty page still refreshes the adapter with the posts already
                            // held. On page 1 with fewer than 10 posts in total, further scrolling
                            // stops loading.
                            mHomePostsAdapter.updateAdd(mResultPosts);
                            if (mPageNo == 1 && mResultPosts.size() < 10) {
                                mRvPost.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                            }
                        }
                    }
                }
                // Runs for every emission, including a null or rejected response. The progress
                // indicator is hidden each time, and the empty message shows whenever no post has
                // loaded.
                if (mResultPosts != null && mResultPosts.size() > 0) {
                    mTvNoPosts.setVisibility(View.GONE);
                    mRvPost.setVisibility(View.VISIBLE);
                } else {
                    mTvNoPosts.setVisibility(View.VISIBLE);
                    mRvPost.setVisibility(View.GONE);
                }
                Utility.hideProgress();
            });
        } else {
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    /**
     * It sets up the post recycler view
     */
    private void setupPosts() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mHomePostsAdapter = new HomePostsAdapter(getActivity(), this);
        mRvPost.setLayoutManager(mLinearLayoutManager);
        mRvPost.setAdapter(mHomePostsAdapter);
        // With no item animator, adapter changes such as like or share count updates appear
        // without animation.
        mRvPost.setItemAnimator(null);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once. The reload shows its own progress through getPosts.
        mSrlPost.setRefreshing(false);
        mPageNo = 1;
        // init rebuilds the adapter, clears the loaded posts and requests page 1 again.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the banner up to date after the survey screens close.
        getSurveyById();
    }

    @OnClick(R.id.ll_create)
    public void onClickCreatePost() {
        // Request code 1 is shared with the detail and survey screens. onActivityResult tells the
        // cases apart by result code, data and the pending share.
        startActivityForResult(new Intent(getActivity(), CreatePostActivity.class), 1);
    }

    @OnClick(R.id.ib_close)
    public void onClickClose() {
        // The banner stays hidden only until the next resume, when getSurveyById can show it
        // again.
        mLlSurvey.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_start_survey)
    public void onClickStartSurvey() {
        if (mResultSurvey != null) {
            // A survey with no questions does nothing when started.
            if (mResultSurvey.getQuestions().size() > 0) {
                // Types 0 and 1 open the choice screen with a result request. Any other type opens
                // the free-text screen without one. Both get the whole survey, its first question
                // and index 0.
                if (mResultSurvey.getQuestions().get(0).getQuestionType() == 0
                        || mResultSurvey.getQuestions().get(0).getQuestionType() == 1) {
                    Intent intent = new Intent(getActivity(), SurveyQuestionChoiceActivity.class);
                    intent.putExtra("survey", mResultSurvey);
                    intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(0).getQuestionType());
                    intent.putExtra("survey_question", mResultSurvey.getQuestions().get(0));
                    intent.putExtra("survey_question_selected", 0);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), SurveyFreeTextActivity.class);
                    intent.putExtra("survey", mResultSurvey);
                    intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(0).getQuestionType());
                    intent.putExtra("survey_question", mResultSurvey.getQuestions().get(0));
                    intent.putExtra("survey_question_selected", 0);
                    startActivity(intent);
                }
            }
        } else {
            // With no survey loaded yet, a tap retries the fetch instead of opening a screen.
            getSurveyById();
        }
    }

    /**
     * It fetches the current survey and shows or hides its banner
     */
    private void getSurveyById() {
        if (Utility.isNetworkAvailable(getActivity())) {
            // A null response, a response rejected by ErrorHandler, or one with no survey hides
            // the banner.
            mViewModelHome.getSurveyById().observe(this, responseSurvey -> {
                if (responseSurvey != null) {
                    if (ErrorHandler.handleError(getActivity(), responseSurvey)) {
                        if (responseSurvey.getResult() != null) {
                            mResultSurvey = responseSurvey.getResult();
                            // The title becomes the first word of the user name followed by
                            // text_survey_primary. A name whose first space is at index 3 gives
                            // its first three characters. A name with no space, or an empty one,
                            // leaves the title as it was, but the banner is still shown.
                            if (!TextUtils.isEmpty(mViewModelHome.getUserName())) {
                                int temp = mViewModelHome.getUserName().indexOf(" ");
                                if (temp != -1) {
                                    String temp1 = mViewModelHome.getUserName().substring(0, temp)
                                            + getString(R.string.text_survey_primary);
                                    mTvSurveyTitle.setText(temp1);
                                }
                            }
                            mLlSurvey.setVisibility(View.VISIBLE);
                        } else {
                            mLlSurvey.setVisibility(View.GONE);
                        }
                    } else {
                        mLlSurvey.setVisibility(View.GONE);
                    }
                } else {
                    mLlSurvey.setVisibility(View.GONE);
                }
            });
        } else {
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onClickSeeMore(int pos, ResultPost resultPost) {
        // Request 1 lets onActivityResult replace this post in place when the detail screen
        // returns code 10 with the post and its position.
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra("post", resultPost);
        intent.putExtra("post_pos", pos);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClickLike(int pos, ResultPost resultPost) {
        if (Utility.isNetworkAvailable(getActivity())) {
            // Sends the opposite of the current like state, so each tap toggles it. The adapter
            // then applies the response to the item at pos.
            mViewModelHome.likePost(resultPost.getId(), !resultPost.isLikedByUser()).observe(this, responseLikePost -> {
                if (responseLikePost != null) {
                    if (ErrorHandler.handleError(getActivity(), responseLikePost)) {
                        mHomePostsAdapter.updateLikeCount(pos, responseLikePost);
                    }
                }
            });
        } else {
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onClickComment(int pos, ResultPost resultPost) {
        // Opens the same detail screen as onClickSeeMore, so changes made there come back through
        // the same in-place update.
        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
        intent.putExtra("post", resultPost);
        intent.putExtra("post_pos", pos);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClickShare(int pos, ResultPost resultPost) {
        // Returns early when the fragment is detached, because the string and drawable lookups
        // below need an attached fragment.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (Utility.isNetworkAvailable(getActivity())) {
            // Stored before the sheet opens so addShare can find the post later, whichever path
            // reports the share.
            this.mPostForSharingPos = pos;
            this.mResultPostForSharing = resultPost;
            // The link is tied to this post by its id: the canonical identifier is content/
            // followed by the id, and the custom metadata carries share_type 1 and the id. A post
            // with no user gets an empty title, and one with no resources gets an empty image URL.
            BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                    .setCanonicalIdentifier("content/" + resultPost.getId())
                    .setTitle(resultPost.getUser() != null ? resultPost.getUser().getFirstName() : "")
                    .setContentDescription(resultPost.getContent())
                    .setContentImageUrl(resultPost.getResources() != null && resultPost.getResources().size() > 0
                            ? resultPost.getResources().get(0).getRealPath() : "")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata("share_type", "1")
                            .addCustomMetadata("id", "" + resultPost.getId()));
            LinkProperties linkProperties = new LinkProperties()
                    .setChannel(getString(R.string.text_facebook))
                    .setFeature(getString(R.string.text_sharing))
                    .setCampaign(getString(R.string.text_post_sharing));
            ShareSheetStyle shareSheetStyle = new ShareSheetStyle(Objects.requireNonNull(getActivity()), "", "")
                    .setMoreOptionStyle(getResources().getDrawable(android.R.drawable.ic_menu_search), getString(R.string.text_show_more))
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                    .setAsFullWidthStyle(true)
                    .setSharingTitle(getString(R.string.text_share_with));
            // Only onLinkShareResponse acts. A response with no error is counted through addShare,
            // and a dismissed dialog leaves the post pending.
            branchUniversalObject.showShareSheet(getActivity(),
                    linkProperties,
                    shareSheetStyle,
                    new Branch.BranchLinkShareListener() {
                        @Override
                        public void onShareLinkDialogLaunched() {

                        }

                        @Override
                        public void onShareLinkDialogDismissed() {

                        }

                        @Override
                        public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                            if (error == null) {
                                addShare();
                            }
                        }

                        @Override
                        public void onChannelSelected(String channelName) {

                        }
                    });
        } else {
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onClickVideo(ResultPost resultPost) {
        // A first resource path containing either YouTube text resource opens as a view intent
        // limited to the package named by text_chrome_package. Any other path plays in
        // VideoActivity. The post must have at least one resource, because get(0) is called
        // without a size check.
        if (resultPost.getResources().get(0).getRealPath() != null && (resultPost.getResources().get(0).getRealPath()
                .contains(getString(R.string.text_youtu_be)) || resultPost.getResources().get(0).getRealPath()
                .contains(getString(R.string.text_yoututbe_com)))) {
            try {
                Intent appIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(resultPost.getResources().get(0).getRealPath()));
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appIntent.setPackage(getString(R.string.text_chrome_package));
                startActivity(appIntent);
            } catch (Exception e) {
                // If startActivity throws, for example because no app with that package can open
                // the link, the address built from tv_play_store and that package is opened
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("agenda_video", resultPost.getResources().get(0).getRealPath());
            intent.putExtra("post", true);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branch order matters. A result of 10 with data updates one post in place, and any other
        // return with a pending share adds a share. A reload happens only for 10 without data and
        // with no share pending. addShare clears mResultPostForSharing, so a share is counted once.
        if (requestCode == 1 && resultCode == 10 && data != null) {
            // The position falls back to 0 when the post_pos extra is missing.
            mHomePostsAdapter.updateItem(data.getIntExtra("post_pos", 0), data.getParcelableExtra("post"));
        } else if (requestCode == 1 && mResultPostForSharing != null) {
            addShare();
        } else if (requestCode == 1 && resultCode == 10) {
            mPageNo = 1;
            init();
        }
    }

    private void addShare() {
        // The field is cleared before the network check, so an offline attempt drops the pending
        // share instead of retrying it.
        ResultPost resultPostForSharing = mResultPostForSharing;
        mResultPostForSharing = null;
        if (Utility.isNetworkAvailable(getActivity())) {
            mViewModelHome.addSharesToPost(resultPostForSharing.getId()).observe(this, responsePost -> {
                if (responsePost != null) {
                    if (ErrorHandler.handleError(getActivity(), responsePost)) {
                        // Uses the position saved in onClickShare, which is still set even though
                        // the post field is now null.
                        mHomePostsAdapter.updateShareCount(mPostForSharingPos, responsePost);
                    }
                }
            });
        } else {
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }
}
