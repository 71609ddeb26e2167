/*
 * Shows a list of either speakers or attendees, chosen by the "is_from_speakers" boolean extra,
 * and reacts to taps by opening a speaker's profile screen or an attendee's LinkedIn page. init
 * binds views, injects the view model, sets the title, builds the adapter and scroll listener,
 * then fetches the first batch. Both fetch paths append to the shared mUsersResults list, fill in
 * complete names, sort it and push the whole list to the adapter. Only attendees are paged: the
 * endless scroll listener sets mPageNo and refetches, and the listener is removed when the first
 * page comes back short.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.adapter.SpeakersAttendeesAdapter;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpeakersAttendeesActivity extends BaseActivity implements SpeakersAttendeesAdapter.OnItemClickListener {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_no_speakers) TextView mTvNoSpeakers;
    @BindView(R.id.rv_speakers_attendees) RecyclerView mRvSpeakersAttendees;

    /**
     * Set once in init from the intent and read by setUpAdapter, both loaders and the scroll
     * callback, so it must be set before setUpAdapter runs.
     */
    private boolean mIsFromSpeakers = false;
    /**
     * Page of attendees to request next; init starts it at 1 and the scroll callback overwrites it
     * with the page the listener reports.
     */
    private int mPageNo;
    private SpeakersAttendeesAdapter mSpeakersAttendeesAdapter;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Reset on every attendee tap and filled only when the profile URL contains a slash.
     */
    private String mLinkedInId = null;

    @Inject
    MoreViewModel mMoreViewModel;
    /**
     * Accumulates everything received; each response is appended rather than replacing earlier
     * pages, and the whole list is resent to the adapter.
     */
    private List<User> mUsersResults;
    /**
     * Page size used by the short-page check: a first page with fewer than 10 users means there is
     * nothing more to load.
     */
    private int mMaxPerPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_speakers_attendees);
        init();
    }

    @Override
    void init() {
        ButterKnife.bind(this);
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);

        // mPageNo and mUsersResults must be ready before the fetch below, whose callbacks read and
        // append to them.
        mPageNo = 1;
        mUsersResults = new ArrayList<>();
        mIsFromSpeakers = getIntent().getBooleanExtra("is_from_speakers", false);

        if (mIsFromSpeakers) {
            mTvTitle.setText(getString(R.string.tv_speakers));
        } else {
            mTvTitle.setText(getString(R.string.tv_attendees));
        }

        // The adapter must exist before either fetch, since their callbacks call updateList on it.
        setUpAdapter();

        if (mIsFromSpeakers) {
            getSpeakers();
        } else {
            getAttendees();
        }
    }

    private void getAttendees() {
        // Offline, only a snackbar appears; no progress is shown and the list stays as it was.
        if (Utility.isNetworkAvailable(this)) {
            PagingInfo pagingInfo = new PagingInfo();
            pagingInfo.setNbpageNo(mPageNo);

            Utility.showProgress(this);
            mMoreViewModel.getAttendeeByEventId(pagingInfo).observe(this, usersResponse -> {
                // A null response, or one that handleError rejects, falls to the else branch,
                // which shows the empty-state text instead of the list.
                if (usersResponse != null && ErrorHandler.handleError(this, usersResponse)) {
                    if (usersResponse.getResult() != null && usersResponse.getResult().size() > 0) {
                        mUsersResults.addAll(usersResponse.getResult());

                        // Recomputes names for all accumulated users, not just the new page; a
                        // user missing either name keeps whatever complete name it already had.
                        for (User user : mUsersResults) {
                            if (!TextUtils.isEmpty(user.getLastName()) && !TextUtils.isEmpty(user.getFirstName())) {
                                user.setCompleteName(user.getFirstName().trim() + " " + user.getLastName().trim());
                            }
                        }
                        mMoreViewModel.sortAlphabetically(mUsersResults);
                        mSpeakersAttendeesAdapter.updateList(mUsersResults);

                        // Example: page 1 returning 7 users (fewer than 10) means no more pages,
                        // so endless scrolling stops; a full first page of 10, or any later
                        // non-empty page, adds the listener.
                        if (mPageNo == 1 && usersResponse.getResult().size() < mMaxPerPage) {
                            mRvSpeakersAttendees.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                        } else {
                            mRvSpeakersAttendees.addOnScrollListener(mEndlessRecyclerViewScrollListener);
                        }
                    } else {
                        // With an empty or null result the existing list is redrawn as it is, and
                        // on page 1 scrolling is switched off since nothing was found.
                        for (User user : mUsersResults) {
                            if (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName())) {
                                user.setCompleteName(user.getFirstName().trim() + " " + user.getLastName().trim());
                            }
                        }
                        mMoreViewModel.sortAlphabetically(mUsersResults);
                        mSpeakersAttendeesAdapter.updateList(mUsersResults);

                        if (mPageNo == 1 && (usersResponse.getResult() == null
                                || usersResponse.getResult().size() < mMaxPerPage)) {
                            mRvSpeakersAttendees.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
                        }
                    }
                    // The empty-state text shows only when nothing has been collected across all
                    // pages so far.
                    if (mUsersResults != null && mUsersResults.size() > 0) {
                        mTvNoSpeakers.setVisibility(View.GONE);
                        mRvSpeakersAttendees.setVisibility(View.VISIBLE);
                    } else {
                        mTvNoSpeakers.setVisibility(View.VISIBLE);
                        mRvSpeakersAttendees.setVisibility(View.GONE);
                    }
                } else {
                    mTvNoSpeakers.setVisibility(View.VISIBLE);
                    mRvSpeakersAttendees.setVisibility(View.GONE);
                }
                // Runs at the end of every emission, on success and failure alike, closing the
                // progress shown before the request.
                Utility.hideProgress();
            });
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    private void getSpeakers() {
        // Speakers come from one unpaged call; the result is appended, duplicates are removed, and
        // the returned list replaces mUsersResults.
        mMoreViewModel.getSpeakersByEventId().observe(this, speakerList -> {
            if (speakerList != null && speakerList.size() > 0) {
                mUsersResults.addAll(speakerList);
                // The cast relies on the list created in init being an ArrayList; later appends go
                // to whatever list removeDuplicates returns.
                mUsersResults = mMoreViewModel.removeDuplicates((ArrayList<User>) mUsersResults);

                for (User user : mUsersResults) {
                    if (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty( user.getLastName())) {
                        user.setCompleteName(user.getFirstName().trim() + " " + user.getLastName().trim());
                    }
                }
                mMoreViewModel.sortAlphabetically(mUsersResults);
                mSpeakersAttendeesAdapter.updateList(mUsersResults);

                mTvNoSpeakers.setVisibility(View.GONE);
                mRvSpeakersAttendees.setVisibility(View.VISIBLE);
            } else {
                mTvNoSpeakers.setVisibility(View.VISIBLE);
                mRvSpeakersAttendees.setVisibility(View.GONE);
            }
        });
    }

    private void setUpAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvSpeakersAttendees.setLayoutManager(linearLayoutManager);
        mSpeakersAttendeesAdapter = new SpeakersAttendeesAdapter(this, mIsFromSpeakers);

        mRvSpeakersAttendees.setAdapter(mSpeakersAttendeesAdapter);

        // The listener reports the page the scroll has reached; page 1 is the one init already
        // loaded, so only later pages trigger a fetch.
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (page > 1) {
                    mPageNo = page;
                    // Speakers are loaded in one call, so scrolling their list never fetches more.
                    if (!mIsFromSpeakers) {
                        getAttendees();
                    }
                }
            }
        };
        // Attached from the start; getAttendees removes it again if the first page is short.
        mRvSpeakersAttendees.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    @OnClick(R.id.iv_cross)
    public void OnClickClose() {
        finish();
    }

    @Override
    public void onItemClick(User user, boolean isFromSpeakers) {
        // The flag passed back by the adapter picks the action: a speaker opens the profile
        // screen, an attendee opens LinkedIn.
        if (isFromSpeakers) {
            Intent speakerPs = new Intent(this, SpeakerProfileAndScheduleActivity.class);
            // The User goes whole into the intent extra, so the model must be Parcelable or
            // Serializable for this call to compile.
            speakerPs.putExtra("speaker_details", user);
            startActivity(speakerPs);
        } else {
            mLinkedInId = null;
            if ((user.getProfileUrl() != null) && (!user.getProfileUrl().equals(""))) {
                String linkedInUrl = user.getProfileUrl();
                // The LinkedIn id is the last path segment of the profile URL
                int index = linkedInUrl.lastIndexOf("/");

                // Example: a URL ending in "/in/abc" gives "abc"; a URL with no slash leaves
                // mLinkedInId null so nothing opens, while a trailing slash yields an empty id
                // that is still opened.
                if (index != -1) {
                    mLinkedInId = linkedInUrl.substring(index + 1);
                }
            }
            if (mLinkedInId != null) {
                openLinkedInPage(mLinkedInId);
            }
        }
    }

    private void openLinkedInPage(String linkedInId) {
        // The id is appended to a base URL from resources, and the same URL is used for both
        // attempts below.
        String url = getString(R.string.tv_linked_in_url) + linkedInId;
        try {
            Intent linkedIn = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Restricting the intent to one package makes startActivity throw when that app is not
            // installed, which sends control to the catch block.
            linkedIn.setPackage(getString(R.string.tv_linked_in_package_name));
            linkedIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(linkedIn);
        } catch (Exception x) {
            // Without a package the system picks any handler for the URL, such as a browser.
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browser);
        }
    }
}
