/*
 * Shows a pull-to-refresh list of event questions, loading ten per page from the view model and
 * appending each page to one shared list. init binds the views, injects the view model, resets the
 * list and page, and fetches page 1. The endless scroll listener fetches later pages. A local
 * "silent_notification" broadcast refetches page 1 in the background and shows a new-questions
 * banner, and tapping that banner sorts the collected list and displays it. Refresh and a return
 * from the ask-question screen both rerun init from scratch.
 */
package com.selnenia.brazilevent.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.AnswerListActivity;
import com.selnenia.brazilevent.view.activity.QuestionActivity;
import com.selnenia.brazilevent.view.adapter.QuestionPostAdapter;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class AllQuestionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        QuestionPostAdapter.OnQuestionItemClickListener {

    private static final int QUESTION_REQUEST_CODE = 1;
    /**
     * When true, the next fetch shows no progress dialog, starts a fresh list and leaves the
     * adapter alone, so new data appears only after the banner is tapped; the response handler
     * clears it again.
     */
    private boolean mIsSilentNotification = false;

    @Inject
    QuestionsViewModel mQuestionsViewModel;

    private View mRootView;

    @BindView(R.id.rv_questions)
    RecyclerView mRvQuestions;

    @BindView(R.id.tv_no_questions)
    TextView mTvNoQuestions;

    @BindView(R.id.fb_question)
    FloatingActionButton mfb_question;

    @BindView(R.id.s_r_layout)
    SwipeRefreshLayout mSrlPost;

    @BindView(R.id.fl_new_question)
    FrameLayout mFlNewQuestion;

    /**
     * Page last requested; it starts at 1 and later takes the page number reported by the scroll
     * listener.
     */
    private int mPage;
    private QuestionPostAdapter mQuestionAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Collects every page fetched since the last reset; the adapter is always given this whole
     * list, not a single page.
     */
    private ArrayList<GetAllQuestionsResult> mGetAllQuestionResult;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;


    /**
     * Listens for the local "silent_notification" broadcast; it is registered in onResume and
     * removed in onPause and onStop.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // If the extra is missing this is false, and page 1 is fetched as a normal visible
            // load that appends to the current list.
            mIsSilentNotification = intent.getBooleanExtra("silent_notification", false);
            mFlNewQuestion.setVisibility(View.VISIBLE);

            mPage = 1;
            getQuestions(mPage);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_all_question, container, false);
        init();
        return mRootView;
    }

    /**
     * Banner tap: scrolls to the top, hides the banner, attaches the refresh and scroll listeners
     * again, then shows the list gathered by the silent fetch.
     */
    @OnClick(R.id.fl_new_question)
    public void OnClickNewQuestion() {
        mRvQuestions.smoothScrollToPosition(0);
        mFlNewQuestion.setVisibility(View.GONE);
        mSrlPost.setOnRefreshListener(this);
        mRvQuestions.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // The view model sorts the shared list, and the adapter then receives the whole list.
        mQuestionsViewModel.sortByUpdatedDate(mGetAllQuestionResult);
        mQuestionAdapter.update(mGetAllQuestionResult);

    }

    /**
     * Full reset that binds views, builds the injection component for this fragment, clears the
     * collected questions and fetches page 1.
     */
    private void init() {
        ButterKnife.bind(this, mRootView);

        // This must come before getQuestions, which dereferences the injected view model;
        // requireNonNull throws if the fragment has no activity.
        DaggerComponentFragment.builder().componentApplication(((EventApplication)
                Objects.requireNonNull(getActivity()).getApplication()).getComponent())
                .build().inject(this);

        mGetAllQuestionResult = new ArrayList<>();
        mPage = 1;

        getQuestions(mPage);
        setupAdapter();
        mSrlPost.setOnRefreshListener(this);
        mRvQuestions.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    /**
     * The same layout manager goes to the list and to the endless scroll listener, so paging
     * follows the list being laid out.
     */
    private void setupAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mQuestionAdapter = new QuestionPostAdapter(getActivity(), this);
        mRvQuestions.setLayoutManager(mLinearLayoutManager);
        mRvQuestions.setAdapter(mQuestionAdapter);

        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is loaded by init or by the broadcast, so only later pages are requested
                // here; for example, a reported page 2 fetches page 2 with size 10.
                if (page > 1) {
                    mPage = page;
                    getQuestions(mPage);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("silent_notification"));
    }

    /**
     * Fetches one page of ten questions for the stored event id; when it arrives, the page is
     * appended and visibility and paging are updated. Without a network it fetches nothing and
     * only shows the empty text and a snackbar.
     */
    private void getQuestions(int page) {
        if (Utility.isNetworkAvailable(getActivity())) {
            if (!mIsSilentNotification)
                Utility.showProgress(getActivity());
            else
                mGetAllQuestionResult = new ArrayList<>();

            MonitorUtil.logMonitoringStartEvent("events_QnA_fetchQuestions");
            mQuestionsViewModel.getAllQuestions(AppPrefs.getEventId(getActivity()), page, 10)
                    .observe(AllQuestionFragment.this, getAllQuestionResponse -> {
                        if (getAllQuestionResponse != null && getAllQuestionResponse.getResult() != null) {
                            // The page is used only when handleError returns true for the
                            // response.
                            if (ErrorHandler.handleError(getActivity(), getAllQuestionResponse)) {
                                // An empty page leaves the collected list unchanged.
                                if (getAllQuestionResponse.getResult().size() > 0) {

                                    mGetAllQuestionResult.addAll(getAllQuestionResponse.getResult());

                                    if (!mIsSilentNotification)
                                        mQuestionAdapter.update(mGetAllQuestionResult);
                                    else
                                        mIsSilentNotification = false;
                                }
                            }
                        }
                        // Cleared whatever the outcome, so only the one fetch started by the
                        // broadcast runs silently.
                        mIsSilentNotification = false;

                        // Visibility depends on the whole collected list, not on the page just
                        // received.
                        if (mGetAllQuestionResult.size() > 0) {
                            mRvQuestions.setVisibility(View.VISIBLE);
                            mTvNoQuestions.setVisibility(View.GONE);
                        } else {
                            mRvQuestions.setVisibility(View.GONE);
                            mTvNoQuestions.setVisibility(View.VISIBLE);
                        }

                        // Fewer than ten items on the first page means there is nothing more to
                        // load, so endless scrolling is switched off; for example, 7 results on
                        // page 1 remove the listener, while 10 keep it for page 2.
                        if (page == 1 && mGetAllQuestionResult.size() < 10) {
                            mRvQuestions.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                        } else {
                            mRvQuestions.addOnScrollListener(mEndlessRecyclerViewScrollListener);
                        }

                        // Called on every response, including silent ones that never showed the
                        // dialog.
                        Utility.hideProgress();
                        // Logged when the response arrives, pairing the start logged for this fetch.
                        MonitorUtil.logMonitoringEndEvent("events_QnA_fetchQuestions");
                    });
        } else {
            mTvNoQuestions.setVisibility(View.VISIBLE);
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    /**
     * Required by the adapter's click interface; it has no effect here.
     */
    @Override
    public void onIvBackClick() {

    }

    /**
     * Opens the answer list, passing the question object plus its content and comment count as
     * separate extras.
     */
    @Override
    public void onQuestionAnswerClick(GetAllQuestionsResult getQuestionResult) {
        Intent intent = new Intent(getActivity(), AnswerListActivity.class);
        intent.putExtra("question_details", getQuestionResult);
        intent.putExtra("questionTitle", getQuestionResult.getContent());
        intent.putExtra("answerCount", getQuestionResult.getCommentCount());
        startActivity(intent);
    }

    @OnClick(R.id.fb_question)
    public void OnClickAddQuestion() {
        Intent intent = new Intent(getActivity(), QuestionActivity.class);
        // onActivityResult reacts to this request code alone, whatever the result code is.
        startActivityForResult(intent, QUESTION_REQUEST_CODE);

    }

    /**
     * The swipe spinner stops at once; init then shows its own progress dialog and reloads from
     * page 1.
     */
    @Override
    public void onRefresh() {
        mSrlPost.setRefreshing(false);
        init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop follows onPause, so this removal runs after the receiver has already been removed
        // there.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for QUESTION_REQUEST_CODE, a cancel included, rebuilds the list from page 1.
        if (requestCode == QUESTION_REQUEST_CODE) {
            init();
        }
    }

}
