/*
 * Lists live polls for the view model's event venue and sends a tapped poll to voting or to
 * results. init, run from onCreateView, binds views, injects, reads the venue id and time zone,
 * and attaches the adapter. Each onResume then shows a progress dialog, starts a new empty list
 * and fetches again. Observers of the previous LiveData are removed before a new one is observed,
 * so only the latest request fills the list. The time zone goes both to the adapter and to the
 * next screen.
 */
package com.selnenia.brazilevent.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.data.model.response.ResponsePoll;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.PollDetailsActivity;
import com.selnenia.brazilevent.view.activity.PollResultActivity;
import com.selnenia.brazilevent.view.adapter.PollAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PollLiveFragment extends Fragment implements PollAdapter.OnItemClickListener {

    @BindView(R.id.tv_no_polls)
    TextView mTvNoPolls;
    @BindView(R.id.rv_polls)
    RecyclerView mRvPolls;
    private View mRootView;
    private PollAdapter mPollAdapter;

    private String mTimeZone;
    private Integer mEventVenueId;
    private List<ResultPoll> mPollList;
    /**
     * Kept so getLivePolls can detach its observer before requesting again.
     */
    private LiveData<ResponsePoll> mLivePolls;

    @Inject
    ViewModelPoll mViewModelPoll;

    public PollLiveFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle inSavedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_poll, container, false);
        init();
        return mRootView;
    }

    private void init() {
        ButterKnife.bind(this, mRootView);
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).build().inject(this);
        mEventVenueId = mViewModelPoll.getEventVenueId();
        mTimeZone = mViewModelPoll.getTimeZone();
        setUpLivePolls();
    }

    @Override
    public void onResume() {
        super.onResume();

        Utility.showProgress(getActivity());
        // A new list on each resume stops polls from an earlier visit from being shown twice.
        mPollList = new ArrayList<>();
        getLivePolls();
    }

    private void getLivePolls() {
        if (Utility.isNetworkAvailable(getActivity())) {
            // Without this, observers from earlier resumes would keep appending into the current
            // mPollList, which their lambdas read through the field.
            if (mLivePolls != null) {
                mLivePolls.removeObservers(this);
            }
            mLivePolls = mViewModelPoll.getLivePolls(mEventVenueId);
            mLivePolls.observe(this, poll -> {
                if (poll != null && ErrorHandler.handleError(getActivity(), poll)) {
                    if (poll.getResult() != null && poll.getResult().size() > 0) {
                        // Appended, then sorted by id in place before the adapter update.
                        mPollList.addAll(poll.getResult());
                        mViewModelPoll.sortPollsById(mPollList);

                        if (mPollList.size() > 0) {
                            mPollAdapter.update(mPollList, mTimeZone);
                            mRvPolls.setVisibility(View.VISIBLE);
                            mTvNoPolls.setVisibility(View.GONE);
                        } else {
                            mRvPolls.setVisibility(View.GONE);
                            mTvNoPolls.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mRvPolls.setVisibility(View.GONE);
                        mTvNoPolls.setVisibility(View.VISIBLE);
                    }

                } else {
                    mRvPolls.setVisibility(View.GONE);
                    mTvNoPolls.setVisibility(View.VISIBLE);
                }

                Utility.hideProgress();
            });
        } else {
            // Hidden here because onResume showed the dialog before calling this.
            Utility.hideProgress();
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
        }
    }


    private void setUpLivePolls() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // true marks the adapter as showing live polls, unlike the completed list.
        mPollAdapter = new PollAdapter(getActivity(), this, true);
        mRvPolls.setLayoutManager(layoutManager);
        mRvPolls.setAdapter(mPollAdapter);
    }

    // Polls the user already voted on open the results, others open the voting screen
    @Override
    public void onItemClick(ResultPoll resultPoll) {
        Intent intent;
        int choiseCount = 0;
        // Counts options the server marks as the user's choice; for example, options marked false,
        // true, false give 1, which opens the results screen.
        for (int i = 0; i < resultPoll.getOptions().size(); i++) {
            if (resultPoll.getOptions().get(i).isUserChoice())
                choiseCount++;
        }

        if (choiseCount > 0) {
            intent = new Intent(getActivity(), PollResultActivity.class);
            intent.putExtra("poll_live", true);
        } else
            intent = new Intent(getActivity(), PollDetailsActivity.class);

        intent.putExtra("poll", resultPoll);
        // Both destinations receive the poll and the venue time zone.
        intent.putExtra("time_zone", mTimeZone);
        startActivity(intent);
    }
}
