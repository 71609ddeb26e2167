/*
 * Shows the current user's own questions for the stored event in a list, or an empty-state text
 * when none match. init binds views, injects the view model, builds the adapter and starts a
 * fetch. The fetch asks the view model for pages of 30 and filters each page by user id into one
 * shared list. After every full page it requests the next one, and only then updates the adapter.
 * A local broadcast registered in onResume shows a new-question banner and reloads; tapping the
 * banner sorts the shared list by update date and pushes it to the adapter. Pull-to-refresh and a
 * return from the question screen both start a new load.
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

public class MyQuestionsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, QuestionPostAdapter.OnQuestionItemClickListener {

    /**
     * Request code passed to startActivityForResult for the question screen; onActivityResult
     * matches it to rerun init.
     */
    private static final int QUESTION_REQUEST_CODE = 1;
    /**
     * Banner made visible by the broadcast receiver and hidden again in OnClickNewQuestion.
     */
    @BindView(R.id.fl_new_question)
    FrameLayout mFlNewQuestion;

    @Inject
    QuestionsViewModel mQuestionsViewModel;
    @BindView(R.id.rv_questions)
    RecyclerView mRvQuestions;
    @BindView(R.id.tv_no_questions)
    TextView mTvNoQuestions;
    @BindView(R.id.fb_question)
    FloatingActionButton mfb_question;
    @BindView(R.id.s_r_layout)
    SwipeRefreshLayout mSrlPost;
    /**
     * Page number sent with each request, which asks for 30 questions. It starts at 1, goes up
     * while full pages come back, and returns to 1 when the load ends or onRefresh runs.
     */
    private int mPage = 1;
    private QuestionPostAdapter mQuestionAdapter;
    private View mRootView;
    /**
     * The one list that filtered results are collected into across pages; OnClickNewQuestion sorts
     * this same object and hands it to the adapter.
     */
    private ArrayList<GetAllQuestionsResult> mGetAllQuestionsResults;
    /**
     * Set from a broadcast. While true, the next load shows no progress dialog and, if successful,
     * leaves the adapter untouched. Its response clears the flag. The loaded data stays hidden until the
     * new-question banner is tapped.
     */
    private boolean mIsSilentNotification = false;

    public MyQuestionsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching so the container adds it; init needs mRootView set first
        // because ButterKnife binds against it.
        mRootView = inflater.inflate(R.layout.fragment_all_question, container, false);
        init();
        return mRootView;

    }


    private void init() {
        ButterKnife.bind(this, mRootView);
        // Injection needs the host activity's application component; requireNonNull throws if the
        // fragment has no activity. This must run before getMyQuestions, which uses
        // mQuestionsViewModel.
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).build().inject(this);

        // The list must exist before the fetch callback filters into it.
        mGetAllQuestionsResults = new ArrayList<>();
        setupAdapter();
        getMyQuestions();
        mSrlPost.setOnRefreshListener(this);
    }


    private void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mQuestionAdapter = new QuestionPostAdapter(getActivity(), this);
        mRvQuestions.setLayoutManager(layoutManager);
        mRvQuestions.setAdapter(mQuestionAdapter);
    }

    @OnClick(R.id.fb_question)
    public void OnClickAddQuestion() {
        // The result arrives in onActivityResult under QUESTION_REQUEST_CODE.
        startActivityForResult(new Intent(getActivity(), QuestionActivity.class), QUESTION_REQUEST_CODE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in both onPause and onStop, so broadcasts
        // are handled only while the fragment is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("silent_notification"));
    }

    // Loads all questions of the event and keeps only the ones posted by the current user
    private void getMyQuestions() {
        if (Utility.isNetworkAvailable(getActivity())) {
            // A silent reload runs without the progress dialog.
            if (!mIsSilentNotification)
                Utility.showProgress(getActivity());

            MonitorUtil.logMonitoringStartEvent("events_QnA_fetchQuestions");
            // Each call observes a new LiveData for the current page, with this fragment as
            // lifecycle owner. Example: a first page of 30 items raises mPage to 2 and fetches
            // again; a second page of 12 is filtered in and ends the chain.
            mQuestionsViewModel.getAllQuestions(AppPrefs.getEventId(getActivity()), mPage, 30).observe(this, response -> {
                if (response != null) {
                    // handleError is reached only for a non-null result, and an empty page falls
                    // through to the reset below as if it were the last page.
                    if (response.getResult() != null && ErrorHandler.handleError(getActivity(), response) && response.getResult().size() > 0) {
                        getMyQuestions(response.getResult());
                        // A full page may have more of the user's questions after it.
                        if (response.getResult().size() == 30) {
                            mPage++;
                            getMyQuestions();
                            return;
                        }
                        if (!mIsSilentNotification)
                            mQuestionAdapter.update(mGetAllQuestionsResults);
                        else
                            mIsSilentNotification = false;
                    }
                }
                // Reached after the last page, an empty page or a failed response; resetting mPage
                // here makes the next load start at page 1.
                mIsSilentNotification = false;
                mPage = 1;

                // Visibility follows the filtered list, so the empty text can show even when the
                // server returned questions from other users.
                if (mGetAllQuestionsResults.size() > 0) {
                    mRvQuestions.setVisibility(View.VISIBLE);
                    mTvNoQuestions.setVisibility(View.GONE);
                } else {
                    mTvNoQuestions.setVisibility(View.VISIBLE);
                    mRvQuestions.setVisibility(View.GONE);
                }


                Utility.hideProgress();
                // Logged when the response arrives, pairing the start logged for this fetch.
                MonitorUtil.logMonitoringEndEvent("events_QnA_fetchQuestions");
            });
        } else {
            // Offline, the empty text is shown but the list is left as it is.
            mTvNoQuestions.setVisibility(View.VISIBLE);
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }

    @Override
    public void onQuestionAnswerClick(GetAllQuestionsResult questionDetails) {
        Intent intent = new Intent(getActivity(), AnswerListActivity.class);
        // The answer list screen gets the whole question plus its title and comment count as
        // separate extras.
        intent.putExtra("question_details", questionDetails);
        intent.putExtra("questionTitle",questionDetails.getContent());
        intent.putExtra("answerCount",questionDetails.getCommentCount());
        startActivity(intent);
    }


    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra decides whether this reload is silent; a broadcast without it defaults to
            // false, so the reload shows the progress dialog and updates the adapter.
            mIsSilentNotification = intent.getBooleanExtra("silent_notification", false);

            // The banner is shown for both silent and normal broadcasts.
            mFlNewQuestion.setVisibility(View.VISIBLE);
            getMyQuestions();
        }
    };

    /**
     * Rebuilds mGetAllQuestionsResults in place from the first page and adds each later page. It
     * keeps only entries whose user id equals the view model's user id, and entries with no user
     * are dropped.
     */
    private void getMyQuestions(ArrayList<GetAllQuestionsResult> mData) {
        // Page 1 means a fresh load, so earlier results are dropped; later pages append.
        if (mPage == 1)
            mGetAllQuestionsResults.clear();
        for (int i = 0; i < mData.size(); i++) {
            // Kept entries stay in server order; the match uses equals on the user's id against
            // getUserID().
            if (mData.get(i).getUser() != null && mData.get(i).getUser().getId().equals(mQuestionsViewModel.getUserID()))
                mGetAllQuestionsResults.add(mData.get(i));
        }
    }

    @Override
    public void onIvBackClick() {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; while the reload runs, the progress dialog from
        // getMyQuestions stands in for it.
        mSrlPost.setRefreshing(false);
        // Forcing page 1 makes the shared list clear and rebuild.
        mPage = 1;
        getMyQuestions();
    }

    @OnClick(R.id.fl_new_question)
    public void OnClickNewQuestion() {
        // Reveals data loaded silently: jumps to the top, hides the banner, sorts the shared list
        // in place through the view model, then hands it to the adapter.
        mRvQuestions.scrollToPosition(0);
        mFlNewQuestion.setVisibility(View.GONE);
        mSrlPost.setOnRefreshListener(this);
        mQuestionsViewModel.sortByUpdatedDate(mGetAllQuestionsResults);
        mQuestionAdapter.update(mGetAllQuestionsResults);
    }

    @Override
    public void onStop() {
        super.onStop();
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
        // Any result code counts, so returning from the question screen reruns init, which rebinds
        // views, injects again, builds a new adapter and list, and fetches again.
        if (requestCode == QUESTION_REQUEST_CODE) {
            init();
        }
    }
}
