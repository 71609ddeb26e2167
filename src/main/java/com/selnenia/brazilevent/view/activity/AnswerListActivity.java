/*
 * Shows one question with a paged list of its answers and lets the user post a new answer.
 * onCreate reads the question from the intent. init then injects the view models, fills the
 * header, builds the adapter and endless-scroll listener, and hooks up text watching and swipe
 * refresh. Resume, the silent-notification broadcast, swipe refresh and a successful post all
 * empty mAnswerResult and fetch page 1 again. Scrolling appends later pages into that same shared
 * list through getAnswersApi.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAnswerResult;
import com.selnenia.brazilevent.data.model.request.RequestToAddAnswer;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.ImageViewCircle;
import com.selnenia.brazilevent.view.adapter.AnswerPostAdapter;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnswerListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_answers)
    RecyclerView mRvAnswerList;
    @BindView(R.id.tv_no_answers)
    TextView mTvNoAnswers;
    @BindView(R.id.img_close)
    ImageView mIvBack;
    @BindView(R.id.iv_profile)
    ImageViewCircle mCiprofile;
    @BindView(R.id.tv_user_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_answer_count)
    TextView mTvAnswerCount;
    @BindView(R.id.tv_question_date)
    TextView mTvQuestionDate;
    @BindView(R.id.txt_question)
    TextView mTvQuestionTitle;
    @BindView(R.id.et_answer)
    EditText mEtAnswer;
    @BindView(R.id.bt_answerSubmit)
    ImageView btAnswerSubmit;
    @BindView(R.id.rl_social)
    RelativeLayout mRl_social;
    @BindView(R.id.s_r_layout)
    SwipeRefreshLayout mSrlPost;
    private LinearLayoutManager mLinearLayoutManager;
    private AnswerPostAdapter answerPostAdapter;
    /**
     * Used for the role check and answer fetches. The injector fills both view model fields from
     * one provider.
     */
    @Inject
    QuestionsViewModel mQuestionsViewModel;
    /**
     * Used only to post answers.
     */
    @Inject
    QuestionsViewModel mQuestionViewModel;
    /**
     * Accumulated answers shown in the list. It is replaced by an empty list before each reload
     * from page 1, and each page response is appended to it.
     */
    private List<GetAnswerResult> mAnswerResult;
    private GetAllQuestionsResult mGetAllAnswerResult ;
    /**
     * Page most recently requested. The scroll listener stores its page here, and reloads set it
     * back to 1.
     */
    private int mPage = 1;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    int mQuestId;
    String mQuestTitle;
    int mAnswerCount;
    /**
     * Set only by the broadcast receiver. While true, getAnswersApi fetches without showing the
     * progress dialog.
     */
    boolean mIsSilentNotification = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_list);
        ButterKnife.bind(this);
        // The question extra is required: its id keys every answer fetch and post.
        if (getIntent() != null) {
            mGetAllAnswerResult = getIntent().getParcelableExtra("question_details");
            mQuestId = mGetAllAnswerResult.getId();
            mQuestTitle = getIntent().getStringExtra("questionTitle");
            // Falls back to 0 when the count extra is absent.
            mAnswerCount = getIntent().getIntExtra("answerCount", 0);
        }
        init();
    }


    @Override
    void init() {

        // Injection has to happen before updateSpeakerUi, which reads the user role from
        // mQuestionsViewModel.
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).
                build().inject(this);
        // Submit starts disabled. Only the text watcher enables it, once the box holds non-blank
        // text.
        btAnswerSubmit.setEnabled(false);
        btAnswerSubmit.setClickable(false);

        updateSpeakerUi();
        // setupAdapter has to run before the scroll listener is added below, because it creates
        // mEndlessRecyclerViewScrollListener.
        setupAdapter();

        callCommentsEditTextChangeListener();
        mRvAnswerList.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        mSrlPost.setOnRefreshListener(this);
    }

    private void callCommentsEditTextChangeListener() {
        btAnswerSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_post_disabled1x));
        mEtAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable comment) {

            }

            @Override
            public void onTextChanged(CharSequence comment, int start, int before,
                                      int count) {
                // Trimming makes whitespace-only input, for example three spaces, count as empty,
                // which keeps submit disabled.
                if (comment.toString().trim().length() > 0) {
                    btAnswerSubmit.setBackground(ContextCompat.getDrawable(AnswerListActivity.this, R.drawable.ic_post));
                    enableDisableShare(true, 1.0f);
                } else {
                    btAnswerSubmit.setBackground(ContextCompat.getDrawable(AnswerListActivity.this, R.drawable.ic_post_disabled1x));
                    enableDisableShare(false, 0.3f);
                }
            }
        });
    }


    private void setupAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(AnswerListActivity.this);
        mRvAnswerList.setLayoutManager(mLinearLayoutManager);
        answerPostAdapter = new AnswerPostAdapter(AnswerListActivity.this);
        mRvAnswerList.setAdapter(answerPostAdapter);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is always loaded through callApi or refresh, so the listener fetches only
                // pages 2 and up; scrolling near the end of the first batch asks for page 2.
                if (page > 1) {
                    mPage = page;
                    getAnswersApi(mPage);
                }
            }
        };
    }

    @OnClick(R.id.bt_answerSubmit)
    public void OnClickAnswerSubmit() {
        RequestToAddAnswer answer = new RequestToAddAnswer();
        if (!mEtAnswer.getText().toString().trim().equals("")) {
            answer.setComment(mEtAnswer.getText().toString());
        }

        if(Utility.isNetworkAvailable(this)) {
            //Adding monitoring for post answer api call
            MonitorUtil.logMonitoringStartEvent("events_QnA_postAnswers");
            Utility.showProgress(this);
            // Posts the raw, untrimmed text of the box for the current question id.
            mQuestionViewModel.addAnswersToQuestion(mQuestId, mEtAnswer.getText().toString()).observe(this, response -> {
                Utility.hideProgress();
                // Logged when the observer receives a response.
                MonitorUtil.logMonitoringEndEvent("events_QnA_postAnswers");
                if (response != null && response.getResult() != null) {
                    // On success the box is cleared and the list restarts from page 1, so the new
                    // answer appears with the freshly fetched first page.
                    if (ErrorHandler.handleError(this, response)) {
                       mEtAnswer.setText("");
                       mAnswerResult = new ArrayList<>();
                       if (Utility.isNetworkAvailable(this)) {
                           getAnswersApi(1);
                       } else {
                           Utility.showSnackBar(this, getString(R.string.error_no_internet));
                       }
                   }
                }
            });
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Registered on resume and removed on pause, so broadcasts trigger reloads only while this
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("silent_notification"));
        // Every resume reloads page 1, which also covers the first display after onCreate.
        callApi();
    }

    /**
     * Resets paging and the list before fetching, so the first page replaces what was shown
     * instead of being appended to it.
     */
    private void callApi(){
        mPage = 1;
        mAnswerResult = new ArrayList<>();
        if (Utility.isNetworkAvailable(this)) {
            getAnswersApi(mPage);
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The flag keeps the last value received, so after a silent broadcast every later
            // fetch on this screen skips the progress dialog until a broadcast without the extra
            // arrives.
            mIsSilentNotification = intent.getBooleanExtra("silent_notification", false);
            callApi();
        }
    };
    public void updateSpeakerUi() {
        boolean isPanelist = false;
        mIvBack.setVisibility(View.VISIBLE);

        // Only a role string containing ROLE_PANELIST makes the answer input row visible at the
        // end of this method.
        if (mQuestionsViewModel.getUserRole() != null && mQuestionsViewModel.getUserRole().contains("ROLE_PANELIST")) {
            isPanelist = true;
        }


        if (mGetAllAnswerResult != null && mGetAllAnswerResult.getUser() != null){
            if (mGetAllAnswerResult.getUser().getProfileImage() != null) {
                String url = mGetAllAnswerResult.getUser().getProfileImage();
                // A URL containing the http or https resource text is loaded through Glide with a
                // placeholder and a 5000 ms timeout. Any other non-null URL falls back to an
                // initial-letter tile.
                if ((!TextUtils.isEmpty(url) && url.contains(getString(R.string.text_https))) || ((!TextUtils.isEmpty(url) && (url.contains(getString(R.string.text_http)))))) {
                    Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, url)).apply(RequestOptions.timeoutOf(5000)).into(mCiprofile);
                } else {
                    if (!TextUtils.isEmpty(mGetAllAnswerResult.getUser().getFirstName())) {
                        // A first name starting with 'k' gives a 50x50 rectangle showing 'K'.
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .textColor(ContextCompat.getColor(this, R.color.appThemeBackgroundColor))
                                .width(50)
                                .height(50)
                                .endConfig()
                                .buildRect("" + mGetAllAnswerResult.getUser().getFirstName().toUpperCase().charAt(0), ContextCompat.getColor(this, R.color.userProfilePictureTextColor));
                        mCiprofile.setImageDrawable(drawable);
                    }
                }

            }

            // The full name is shown only when both first and last name have non-blank text;
            // otherwise the unknown-speaker string is shown.
            if (!TextUtils.isEmpty(mGetAllAnswerResult.getUser().getFirstName()) && mGetAllAnswerResult.getUser().getLastName() != null && !TextUtils.isEmpty(mGetAllAnswerResult.getUser().getLastName().trim()))
                mTvSpeakerName.setText(mGetAllAnswerResult.getUser().getFirstName().trim() + " " + mGetAllAnswerResult.getUser().getLastName().trim());
            else
                mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
        }
        if (!TextUtils.isEmpty(mQuestTitle))
            mTvQuestionTitle.setText(mQuestTitle);
        // For example, a count of 3 shows "3 " followed by the answers string.
        mTvAnswerCount.setText(String.valueOf(mAnswerCount).concat(" ").concat(getString(R.string.text_answers)));
        if (mGetAllAnswerResult.getCreatedOn() != null) {
            // createdOn is parsed as a long timestamp here, so it must hold numeric text.
            String date = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(mGetAllAnswerResult.getCreatedOn()));
            date = date.substring(date.indexOf(".") + 1);

            String mDate = null;
            // Prefers createdOn and falls back to updatedOn. When neither yields a value, the date
            // view keeps its layout text.
            if (!TextUtils.isEmpty(mGetAllAnswerResult.getCreatedOn())) {
                mDate = Utility.getDayFromDateMonthYear(mGetAllAnswerResult.getCreatedOn(), true);
            } else if (!TextUtils.isEmpty(mGetAllAnswerResult.getUpdatedOn())) {
                mDate = Utility.getDayFromDateMonthYear(mGetAllAnswerResult.getUpdatedOn(), true);
            }

            if (mDate != null) {
                mTvQuestionDate.setText(mDate);
            }
        }

        if (isPanelist) {
            mRl_social.setVisibility(View.VISIBLE);
        } else {
            mRl_social.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one page for mQuestId and appends it to mAnswerResult, so callers that want a fresh
     * list must reset the list first. Without a network connection it does nothing, and callers
     * show the snackbar themselves.
     */
    private void getAnswersApi(int page) {
        if (Utility.isNetworkAvailable(this)) {
            if (!mIsSilentNotification)
                Utility.showProgress(this);
            //Adding monitoring for answer list api call
            MonitorUtil.logMonitoringStartEvent("events_QnA_fetchAnswers");
            mQuestionsViewModel.getAllAnswers(mQuestId, page).observe(this, response -> {
                if (response != null && response.getResult() != null) {
                    if (ErrorHandler.handleError(this, response)) {
                        // An empty page adds nothing but still pushes the current list to the
                        // adapter.
                        if (response.getResult().size() > 0) {
                            mAnswerResult.addAll(response.getResult());
                        }
                        answerPostAdapter.update(mAnswerResult);
                    }
                }
                // Visibility follows the accumulated list, not the latest page, so a later empty
                // page keeps earlier answers on screen.
                if (mAnswerResult.size() > 0) {
                    mRvAnswerList.setVisibility(View.VISIBLE);
                    mTvNoAnswers.setVisibility(View.GONE);
                } else {
                    mTvNoAnswers.setVisibility(View.VISIBLE);
                    mRvAnswerList.setVisibility(View.GONE);
                }
                // A first page with fewer than 10 answers, for example 4, means there is nothing
                // more to load, so endless scrolling is detached. Any other response attaches the
                // listener.
                if (page == 1 && mAnswerResult.size() < 10) {
                    mRvAnswerList.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                } else {
                    mRvAnswerList.addOnScrollListener(mEndlessRecyclerViewScrollListener);
                }
                // Hidden on every response, including failures and silent fetches.
                Utility.hideProgress();
                //Closing the monitoring for the answer list api call
                MonitorUtil.logMonitoringEndEvent("events_QnA_fetchAnswers");
            });
        }

    }

    /**
     * Sets both enabled and clickable, so taps on the disabled icon do not reach
     * OnClickAnswerSubmit.
     */
    private void enableDisableShare(boolean enable, float v) {
        btAnswerSubmit.setEnabled(enable);
        btAnswerSubmit.setClickable(enable);
    }

    @OnClick(R.id.img_close)
    public void ImgClose() {
        finish();
    }

    private void ShowAlertSuccessful() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AnswerListActivity.this);
        alertDialogBuilder.setMessage("Successful");
        alertDialogBuilder.setPositiveButton(getString(R.string.text_ok), (dialogInterface1, i) -> {
            setResult(10);
        });
        AlertDialog dialog = alertDialogBuilder.create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Stops the swipe spinner at once. Progress for the reload comes from the dialog in
        // getAnswersApi.
        mSrlPost.setRefreshing(false);
        // Re-runs init, which re-injects and rebuilds the adapter and scroll listener, before page
        // 1 is fetched again.
        init();
        mPage = 1;
        mAnswerResult = new ArrayList<>();
        if (Utility.isNetworkAvailable(this)) {
            getAnswersApi(mPage);
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
}
