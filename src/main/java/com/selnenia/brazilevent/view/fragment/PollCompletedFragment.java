/*
 * Lists the polls reported as completed for the view model's event venue, sorted by id, and opens
 * a poll's results when it is tapped. init binds views, injects and reads the venue id. It then
 * builds the adapter, shows a progress dialog, creates the list and observes the completed-polls
 * LiveData. Each emission is appended to mPollList, sorted and shown; an empty or failed response
 * shows the empty text instead. Loading happens once per onCreateView, with no refresh.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.activity.PollResultActivity;
import com.selnenia.brazilevent.view.adapter.PollAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PollCompletedFragment extends Fragment implements PollAdapter.OnItemClickListener {

    @BindView(R.id.tv_no_polls)
    TextView mTvNoPolls;
    @BindView(R.id.rv_polls)
    RecyclerView mRvPolls;

    @Inject
    ViewModelPoll mViewModelPoll;
    private View mRootView;
    private PollAdapter mPollAdapter;
    private List<ResultPoll> mPollList;
    /**
     * Venue id read once in init and used for the completed-polls request.
     */
    private Integer mEventVenueId;

    public PollCompletedFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_poll, container, false);
        init();
        return mRootView;
    }

    private void init() {
        ButterKnife.bind(this, mRootView);
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent()).build().inject(this);
        mEventVenueId = mViewModelPoll.getEventVenueId();

        // Builds and attaches the adapter; this must come before the fetch callback calls
        // mPollAdapter.update.
        getCompletedPolls();
        // Every branch of setUpCompletedPolls hides this dialog again.
        Utility.showProgress(getActivity());
        // Created before the fetch so the callback has a list to append to.
        mPollList = new ArrayList<>();
        setUpCompletedPolls();
    }

    private void getCompletedPolls() {
        // false is passed here for completed polls; PollLiveFragment passes true.
        mPollAdapter = new PollAdapter(getActivity(), this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvPolls.setLayoutManager(layoutManager);
        mRvPolls.setAdapter(mPollAdapter);
    }

    private void setUpCompletedPolls() {
        if (Utility.isNetworkAvailable(getActivity())) {
            // Observed with the fragment as lifecycle owner; each further emission appends to
            // mPollList rather than replacing it.
            mViewModelPoll.getCompletedPolls(mEventVenueId).observe(this, poll -> {
                if (poll != null && ErrorHandler.handleError(getActivity(), poll)) {
                    if (poll.getResult() != null && poll.getResult().size() > 0) {
                        mPollList.addAll(poll.getResult());
                        mViewModelPoll.sortPollsById(mPollList);

                        if (mPollList.size() > 0) {
                            // No time zone is passed for completed polls.
                            mPollAdapter.update(mPollList, null);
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
            Utility.showSnackBar(getActivity(), getString(R.string.error_no_internet));
            Utility.hideProgress();
        }
    }

    @Override
    public void onItemClick(ResultPoll resultPoll) {
        Intent pollResultIntent = new Intent(getActivity(), PollResultActivity.class);
        pollResultIntent.putExtra("poll", resultPoll);
        // Tells the results screen the poll is not live.
        pollResultIntent.putExtra("poll_live", false);
        startActivity(pollResultIntent);
    }
}
