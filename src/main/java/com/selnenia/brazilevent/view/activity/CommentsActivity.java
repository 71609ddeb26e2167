/*
 * Shows one agenda session (speaker, topic, description and time) above a paged list of its
 * comments, and lets the user post a new comment. init binds the views, injects ViewModelAgenda,
 * reads the agenda, event date and from-speaker flag from the intent, fills the header, and wires
 * the text watcher and the endless scroll listener. onResume then clears the list and loads page
 * 1. Later pages and the reload after a post pass through callGetAgendaCommentsApi, which appends
 * to the shared mAgendaCommentsList and tracks mPageNum. On leaving, the comment, like and share
 * counts from the last successful post go back to the caller as the activity result.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.request.AgendaPostCommentRequest;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.data.model.request.RequestGetCommentsOnPost;
import com.selnenia.brazilevent.data.model.request.Sorting;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.EndlessRecyclerViewScrollListener;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.view.adapter.AgendaSpeakersAdapter;
import com.selnenia.brazilevent.view.adapter.DownloadResourcesAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the click listener for both adapters. Resource clicks are ignored, and a speaker row
 * click opens that speaker's profile URL.
 */
public class CommentsActivity extends BaseActivity implements DownloadResourcesAdapter.OnItemClickListener, AgendaSpeakersAdapter.OnAgendaSpeakerItemClickListener {

	/**
	 * Result code passed to setResult in updateData, together with the three count extras.
	 */
	public static final int RESULT_COMMENTS_CODE = 1;
	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.tv_agenda_date)
	TextView mTvAgendaDate;
	@BindView(R.id.tv_speaker_date)
	TextView mTvSpeakerDate;
	@BindView(R.id.tv_speaker_name)
	TextView mTvSpeakerName;
	@BindView(R.id.tv_topic_name)
	TextView mTvTopicName;
	@BindView(R.id.tv_speaker_designation)
	TextView mTvSpeakerDesignation;
	@BindView(R.id.view_speaker)
	View mViewSpeaker;
	@BindView(R.id.ci_comment)
	CircleImageView mCiComment;
	@BindView(R.id.ci_speaker_pic)
	CircleImageView mCiSpeakerPic;
	@BindView(R.id.rv_comments)
	RecyclerView mRvComments;
	@BindView(R.id.et_comments)
	EditText mEtComments;
	@BindView(R.id.rv_speakers)
	RecyclerView mRvSpeakers;
	@BindView(R.id.tv_view_speakers)
	TextView mTvMoreSpeakers;
	@BindView(R.id.tv_speaker_topic_description)
	TextView mTvSpeakerTopicDescription;
	@BindView(R.id.iv_down_arrow)
	ImageView mIvDownArrow;
	@BindView(R.id.iv_up_arrow)
	ImageView mIvUpArrow;
	@BindView(R.id.iv_post_comment)
	ImageView mIvPostComment;
	@BindView(R.id.view_less)
	View mViewLess;
	@BindView(R.id.tv_view_less)
	TextView mTvViewLess;
	@BindView(R.id.tv_view_profile)
	TextView mTvViewProfile;
	/**
	 * Injected in init, before updateSpeakerUi reads the user's profile picture and name from it.
	 */
	@Inject
	ViewModelAgenda mViewModelAgenda;
	private DownloadResourcesAdapter mDownloadResourcesAdapter;
	private AgendaSpeakersAdapter mAgendaSpeakersAdapter;
	private String mAgendaDate;
	/**
	 * Replaced by the agenda's own speaker list in updateSpeakersFromAgenda. The "more speakers"
	 * expansion shows it, and it is pushed again after each comments load.
	 */
	private List<User> mAgendaSpeakerList;
	private EventDateTrackAgenda mEventAgendas;
	/**
	 * Accumulates comments across pages. onResume and a successful post replace it with an empty
	 * list, and each response appends to it.
	 */
	private List<PostAgendaCommentsResult> mAgendaCommentsList;
	private LinearLayoutManager mLinearLayoutManager;
	private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
	/**
	 * One-based page of comments last requested; the first page is 1.
	 */
	private int mPageNum = 1;
	private EventDate mEventDate;
	private boolean mIsFromSpeaker;
	private User mAgendaSpeaker;
	/**
	 * Page-size threshold. If the first page returns fewer than 10 comments there are no more
	 * pages, so the endless scroll listener is removed.
	 */
	private final int mMaxPageNum = 10;//showing 10 comments at the atime
	/**
	 * These stay 0 unless a post succeeds, and are then returned to the caller by updateData.
	 */
	private int mShareCount = 0, mCommentCount = 0, mLikesCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		init();
	}

	@Override
	void init() {
		ButterKnife.bind(this);
		DaggerComponentActivity.builder()
				.componentApplication(((EventApplication) getApplication()).getComponent())
				.build()
				.inject(this);
		// Resetting the page and both lists here makes loading start from page 1 with no
		// leftover rows.
		mPageNum = 1;
		mAgendaSpeakerList = new ArrayList<>();
		mAgendaCommentsList = new ArrayList<>();
		mIvPostComment.setEnabled(false);
		mIvPostComment.setClickable(false);
		// Reads the extras "agenda_details", "event_dates" and "is_from_speakers". A missing extra
		// leaves that field null, or false for the flag.
		if (getIntent() != null) {
			mEventAgendas = getIntent().getParcelableExtra("agenda_details");
			mEventDate = getIntent().getParcelableExtra("event_dates");
			mIsFromSpeaker = getIntent().getBooleanExtra("is_from_speakers", false);
		}
		updateSpeakerUi();
		callCommentsEditTextChangeListener();

		// Page 1 is always fetched by onResume, so this listener only fetches later pages. For
		// example, scrolling to the end after page 1 gives page 2, and mPageNum becomes 2 before
		// the request.
		mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				//increment the page number
				if (page > 1) {
					mPageNum = page;
					callGetAgendaCommentsApi(mPageNum);
				}
			}
		};
		mRvComments.addOnScrollListener(mEndlessRecyclerViewScrollListener);
		// Keyboard opens with the cursor in the comment box, ready for typing.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		mEtComments.setCursorVisible(true);
		mEtComments.requestFocus();
		MonitorUtil.logMonitoringStartEvent("events_Agenda_Comment");
	}

	@OnClick(R.id.iv_back)
	public void OnClickBack() {
		updateData();
	}


	@Override
	public void onBackPressed() {
		updateData();
		super.onBackPressed();

	}

	/**
	 * Shared by the toolbar back icon and the system back key. It packs the current counts into
	 * the result intent and finishes.
	 */
	private void updateData() {
		Intent intent = new Intent();
		intent.putExtra("comments_count", mCommentCount);
		intent.putExtra("share_count", mShareCount);
		intent.putExtra("likes_count", mLikesCount);
		setResult(RESULT_COMMENTS_CODE, intent);
		finish();
	}

	/**
	 * Fills the header. The user's avatar loads through Glide when the stored picture contains the
	 * http or https marker. Otherwise a 50x50 tile shows the name's first letter in upper case, so
	 * "maria" shows "M". With neither, the layout default stays. The speaker, topic, description
	 * and time follow.
	 */
	private void updateSpeakerUi() {
		mIvBack.setVisibility(View.VISIBLE);
		mTvAgendaDate.setVisibility(View.VISIBLE);
		initializeAdapter();
		String userProfilePic = mViewModelAgenda.getUserProfilePic();
		// AND binds tighter than OR, so this reads as: non-empty and contains https, or non-empty
		// and contains http.
		if (!TextUtils.isEmpty(userProfilePic) && userProfilePic.contains(getString(R.string.text_https)) || !TextUtils.isEmpty(userProfilePic) && userProfilePic.contains(getString(R.string.text_http))) {
			Glide.with(CommentsActivity.this)
					.setDefaultRequestOptions(
							new RequestOptions()
									.placeholder(R.drawable.ic_drawable_dell_blue_logo))
					.load(Utility.getURL(CommentsActivity.this, userProfilePic))
					.apply(RequestOptions.timeoutOf(5000))
					.into(mCiComment);
		} else if (!TextUtils.isEmpty(mViewModelAgenda.getUserName())) {
			TextDrawable drawable = TextDrawable.builder()
					.beginConfig()
					.textColor(ContextCompat.getColor(CommentsActivity.this, R.color.userProfilePictureTextColor))
					.width(50)
					.height(50)
					.endConfig()
					.buildRect("" + mViewModelAgenda.getUserName().toUpperCase().charAt(0), ContextCompat.getColor(CommentsActivity.this, R.color.appThemeBackgroundColor));

			mCiComment.setImageDrawable(drawable);

		}
		if (mEventAgendas != null) {
			if (mEventAgendas.getSpeaker() != null && mEventAgendas.getSpeaker().size() > 0) {
				// Only the first listed speaker fills the header. An empty or null speaker list
				// falls to the unknown-speaker branch below.
				mAgendaSpeaker = mEventAgendas.getSpeaker().get(0);
				if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
					String name = mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim();
					mTvSpeakerName.setText(name);
				} else {
					mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
				}
				// Designation line rules: both present gives "Designation,  Company" with two
				// spaces; only one present gives that one; neither present hides the view.
				if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
					String designation = mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim();
					mTvSpeakerDesignation.setText(designation);
				} else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
					mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
				} else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
					mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
				} else {
					mTvSpeakerDesignation.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
					Glide.with(CommentsActivity.this)
							.setDefaultRequestOptions(
									new RequestOptions()
											.placeholder(R.drawable.ic_drawable_dell_blue_logo))
							.load(Utility.getURL(CommentsActivity.this, mAgendaSpeaker.getProfileImage()))
							.apply(RequestOptions.timeoutOf(5000))
							.into(mCiSpeakerPic);

				} else {
					Glide.with(CommentsActivity.this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);

				}

			} else {
				mTvSpeakerDesignation.setVisibility(View.GONE);
				mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
				Glide.with(CommentsActivity.this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
			}
			if (!TextUtils.isEmpty(mEventAgendas.getTitle())) {
				mTvTopicName.setText(mEventAgendas.getTitle().trim());
			} else {
				mTvTopicName.setText(getString(R.string.text_unknown_topic));
			}
			if (!TextUtils.isEmpty(mEventAgendas.getDescription())) {
				mTvSpeakerTopicDescription.setText(mEventAgendas.getDescription());
				// The expand arrow appears only for descriptions over 149 characters. A
				// 150-character text shows it and a 149-character text does not.
				if (mEventAgendas.getDescription().length() > 149) {
					mIvDownArrow.setVisibility(View.VISIBLE);
				} else {
					mIvDownArrow.setVisibility(View.GONE);
				}
			} else {
				mTvSpeakerTopicDescription.setText(getString(R.string.text_unknown_description));
				mIvDownArrow.setVisibility(View.GONE);
			}
			if (mEventAgendas.getStartTime() != null) {
				// The agenda start time and date are both parsed as longs and added into one
				// timestamp. A null date adds nothing; a non-numeric date or start time throws here.
				String convertedTimeHHMMSSSTampToTimeSpanFormat = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(mEventAgendas.getStartTime()) + (mEventAgendas.getDate() != null ? Long.parseLong(mEventAgendas.getDate()) : 0L));
				// Keeps the text after the first "." in the formatted timestamp. With no "."
				// present, indexOf returns -1 and substring(0) keeps the whole string.
				String time = convertedTimeHHMMSSSTampToTimeSpanFormat.substring(convertedTimeHHMMSSSTampToTimeSpanFormat.indexOf(".") + 1);
				// The day part comes from the event date when it has one, and otherwise from the
				// agenda's own date. If neither exists, mAgendaDate stays null and the date views
				// keep their text.
				if (mEventDate != null && mEventDate.getDate() != null) {
					mAgendaDate = Utility.getDayFromDateMonthYear1(mEventDate.getDate(), true) + " " + "." + time;
				} else {
					if (mEventAgendas.getDate() != null) {
						mAgendaDate = Utility.getDayFromDateMonthYear1(mEventAgendas.getDate(), true) + " " + "." + time;
					}
				}
				if (mAgendaDate != null) {
					mTvAgendaDate.setText(mAgendaDate);
				}

			}
		}

		// A speaker passed in from the speakers screen fills the speaker section. Otherwise the
		// agenda's first speaker is used and the expandable speaker list is set up.
		if (mIsFromSpeaker) {
			updateSpeakersFromSpeakerAgenda();
		} else {
			updateSpeakersFromAgenda();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		mPageNum = 1;
		mAgendaCommentsList = new ArrayList<>();
		if (Utility.isNetworkAvailable(this)) {
			callGetAgendaCommentsApi(mPageNum);
		} else {
			Utility.showSnackBar(this, getString(R.string.error_no_internet));
		}
	}


	/**
	 * Each call observes a new LiveData from the view model for the requested page. Progress is
	 * hidden and the monitoring end event is logged when the observer fires, whether or not the
	 * response passed the error check.
	 */
	private void callGetAgendaCommentsApi(int pageNum) {
		if (Utility.isNetworkAvailable(this)) {
			Utility.showProgress(this);
			mViewModelAgenda.getAgendaComments(mEventAgendas.getId(), getRequest(pageNum)).observe(CommentsActivity.this, getAgendaCommentsResponse -> {
				if (getAgendaCommentsResponse != null && ErrorHandler.handleError(CommentsActivity.this, getAgendaCommentsResponse)) {
					if (getAgendaCommentsResponse.getResult() != null && getAgendaCommentsResponse.getResult().size() > 0) {
						mAgendaCommentsList.addAll(getAgendaCommentsResponse.getResult());
						mDownloadResourcesAdapter.updateCommentsList(mAgendaCommentsList, false);
						// Example: a first page of 7 comments removes the scroll listener, since
						// nothing more can load. A full page of 10, or any later page, keeps it
						// attached for the next load.
						if (mPageNum == 1 && getAgendaCommentsResponse.getResult().size() < mMaxPageNum) {
							mRvComments.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
						} else {
							mRvComments.addOnScrollListener(mEndlessRecyclerViewScrollListener);
						}
					} else {
						// An empty result still refreshes the adapter, so a list just reset by
						// onResume or a post shows as empty rather than stale.
						mDownloadResourcesAdapter.updateCommentsList(mAgendaCommentsList, false);
						if (mPageNum == 1 && mAgendaCommentsList.size() < mMaxPageNum) {
							mRvComments.removeOnScrollListener(mEndlessRecyclerViewScrollListener);
						}
					}
					// Reapplies an expanded speaker list after the reload, and ensures only one of
					// the two description arrows is visible.
					if (mViewLess.getVisibility() == View.VISIBLE) {
						mViewSpeaker.setVisibility(View.GONE);
						mViewLess.setVisibility(View.VISIBLE);
						mRvSpeakers.setVisibility(View.VISIBLE);
						mAgendaSpeakersAdapter.updateList((ArrayList<User>) mAgendaSpeakerList);
					}
					if (mIvUpArrow.getVisibility() == View.VISIBLE) {
						mIvDownArrow.setVisibility(View.GONE);
					}
					if (mIvDownArrow.getVisibility() == View.VISIBLE) {
						mIvUpArrow.setVisibility(View.GONE);
					}
				}
				Utility.hideProgress();
				MonitorUtil.logMonitoringEndEvent("events_Agenda_Comment");
			});
		} else {
			Utility.showSnackBar(this, getString(R.string.error_no_internet));
		}
	}

	//Method to build the request data for the api
	private RequestGetCommentsOnPost getRequest(int pageNum) {
		RequestGetCommentsOnPost requestGetCommentsOnPost = new RequestGetCommentsOnPost();
		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setNbpageNo(pageNum);
		requestGetCommentsOnPost.setPagination(pagingInfo);

		Sorting sorting = new Sorting();
		sorting.setBy("CREATEDON");
		sorting.setOrder("DESC");
		requestGetCommentsOnPost.setSorting(sorting);
		return requestGetCommentsOnPost;
	}


	//method to initialize the adapter
	private void initializeAdapter() {
		mLinearLayoutManager = new LinearLayoutManager(this);
		mRvComments.setLayoutManager(mLinearLayoutManager);
		mDownloadResourcesAdapter = new DownloadResourcesAdapter(this, false);
		mRvComments.setAdapter(mDownloadResourcesAdapter);
	}

	//Method to take post comment Text change listener
	private void callCommentsEditTextChangeListener() {
		mIvPostComment.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_drawable_post_comment_grey));
		mEtComments.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().trim().length() > 0) {
					mIvPostComment.setBackground(ContextCompat.getDrawable(CommentsActivity.this, R.drawable.ic_drawable_post_comment_blue));
					enableDisableShare(true, 1.0f);
				} else {
					mIvPostComment.setBackground(ContextCompat.getDrawable(CommentsActivity.this, R.drawable.ic_drawable_post_comment_grey));
					enableDisableShare(false, 0.3f);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Sets both the enabled and clickable state of the post icon from status.
	 */
	private void enableDisableShare(boolean status, float alpha) {
		mIvPostComment.setEnabled(status);
		mIvPostComment.setClickable(status);
	}

	@OnClick(R.id.iv_post_comment)
	public void OnClickPostComment() {
		if (isPreventAccidentalDoubleTap()) {
			return;
		}
		AgendaPostCommentRequest agendaPostCommentRequest = new AgendaPostCommentRequest();
		// Blank text is not posted. The text sent is untrimmed.
		if (mEtComments.getText().toString().trim().equals("")) {
			return;
		}
		agendaPostCommentRequest.setComment(mEtComments.getText().toString());
		// The creation time is the device clock in epoch milliseconds, sent as a string.
		agendaPostCommentRequest.setCreatedOn(String.valueOf(System.currentTimeMillis()));

		if (Utility.isNetworkAvailable(this)) {
			MonitorUtil.logMonitoringStartEvent("events_Agenda_Comment");
			Utility.showProgress(this);
			// On success, the keyboard is hidden, the box is cleared, comments reload from page 1,
			// and the returned counts are stored.
			mViewModelAgenda.postAgendaComments(mEventAgendas.getId(), agendaPostCommentRequest).observe(CommentsActivity.this, postAgendaCommentsResponse -> {
				Utility.hideProgress();
				MonitorUtil.logMonitoringEndEvent("events_Agenda_Comment");
				if (postAgendaCommentsResponse != null && ErrorHandler.handleError(CommentsActivity.this, postAgendaCommentsResponse)) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mIvPostComment.getWindowToken(), 0);
					mEtComments.setText("");
					// Resetting mPageNum to 1 and emptying the list makes the fetch below reload
					// from the first page and show the new comment.
					mPageNum = 1;
					mAgendaCommentsList = new ArrayList<>();
					if (Utility.isNetworkAvailable(this)) {
						callGetAgendaCommentsApi(mPageNum);
					} else {
						Utility.showSnackBar(this, getString(R.string.error_no_internet));
					}
					// These counts are what updateData later returns to the caller. The comment
					// count is also written onto the agenda and passed to updateCounts in the view
					// model.
					mCommentCount = postAgendaCommentsResponse.getResult().getCommentCount();
					mLikesCount = postAgendaCommentsResponse.getResult().getLikeCount();
					mShareCount = postAgendaCommentsResponse.getResult().getShareCount();
					mEventAgendas.setCommentCount(postAgendaCommentsResponse.getResult().getCommentCount());
					mViewModelAgenda.updateCounts(mEventAgendas);
				}
			});
		} else {
			Utility.showSnackBar(this, getString(R.string.error_no_internet));
		}

	}

	/**
	 * For an agenda opened directly, this fills the header from the first speaker. The "view
	 * profile" link shows only when that speaker has a profile URL. It also sets up the expandable
	 * list of all speakers.
	 */
	private void updateSpeakersFromAgenda() {
		if (mEventAgendas != null && mEventAgendas.getSpeaker() != null) {//getting speaker details
			mAgendaSpeakerList = mEventAgendas.getSpeaker();
			if (mAgendaSpeakerList != null && mAgendaSpeakerList.size() > 0)
				mAgendaSpeaker = mAgendaSpeakerList.get(0);
			if (mAgendaSpeaker != null) {
				if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
					mTvViewProfile.setVisibility(View.VISIBLE);
				} else {
					mTvViewProfile.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
					String name = mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim();
					mTvSpeakerName.setText(name);
				} else {
					mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
				}
				if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
					mTvSpeakerDesignation.setVisibility(View.VISIBLE);
					String designation = mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim();
					mTvSpeakerDesignation.setText(designation);
				} else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
					mTvSpeakerDesignation.setVisibility(View.VISIBLE);
					mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
				} else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
					mTvSpeakerDesignation.setVisibility(View.VISIBLE);
					mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
				} else {
					mTvSpeakerDesignation.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
					Glide.with(CommentsActivity.this)
							.setDefaultRequestOptions(
									new RequestOptions()
											.placeholder(R.drawable.ic_drawable_dell_blue_logo))
							.load(Utility.getURL(CommentsActivity.this, mAgendaSpeaker.getProfileImage()))
							.into(mCiSpeakerPic);

				} else {
					Glide.with(CommentsActivity.this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
				}
				//initializing speakers adapter
				mAgendaSpeakersAdapter = new AgendaSpeakersAdapter(CommentsActivity.this, false);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentsActivity.this);
				mRvSpeakers.setLayoutManager(linearLayoutManager);
				mRvSpeakers.setAdapter(mAgendaSpeakersAdapter);
				int remainingSpeakerSize = 0;
				// Example: with 3 speakers, the label becomes the text_view string, then 2, then
				// the text_more_speakers string. With 1 speaker the label is hidden and the count
				// stays 0.
				if (mAgendaSpeakerList != null && mAgendaSpeakerList.size() > 1) {//there is more than 1 speaker
					remainingSpeakerSize = mAgendaSpeakerList.size() - 1;
					mTvMoreSpeakers.setVisibility(View.VISIBLE);
				} else {
					mTvMoreSpeakers.setVisibility(View.GONE);
				}
				// Tapping "more" swaps the single-speaker view for the full list plus a "view
				// less" control; "view less" swaps them back. callGetAgendaCommentsApi reapplies
				// the expanded state after each load.
				mTvMoreSpeakers.setOnClickListener(view -> {

					mViewSpeaker.setVisibility(View.GONE);
					mViewLess.setVisibility(View.VISIBLE);
					mRvSpeakers.setVisibility(View.VISIBLE);
					mAgendaSpeakersAdapter.updateList((ArrayList<User>) mAgendaSpeakerList);
				});
				mTvViewLess.setOnClickListener(view -> {
					mRvSpeakers.setVisibility(View.GONE);
					mViewSpeaker.setVisibility(View.VISIBLE);
					mViewLess.setVisibility(View.GONE);

				});
				// mAgendaDate was computed earlier in updateSpeakerUi. If no date could be built
				// it is null, and this view shows empty.
				mTvSpeakerDate.setText(mAgendaDate);
				String remainingSpeakerText = getString(R.string.text_view) + " " + remainingSpeakerSize + " " + getString(R.string.text_more_speakers);
				mTvMoreSpeakers.setText(remainingSpeakerText);
			}

		}
	}

	@Override
	public void onItemClick(AgendaResource agendaResources, int selectionType) {

	}

	@Override
	public void onIvBackClick() {
		finish();
	}

	/**
	 * Used when the screen comes from a speaker's agenda. The speaker is the "speaker_details"
	 * extra rather than the agenda's first speaker. No speaker list adapter or more/less handlers
	 * are set up on this path.
	 */
	private void updateSpeakersFromSpeakerAgenda() {
		if (mEventAgendas != null && mEventAgendas.getSpeaker() != null) {//getting speaker details
			mAgendaSpeaker = getIntent().getParcelableExtra("speaker_details");
			if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
				mTvViewProfile.setVisibility(View.VISIBLE);
			} else {
				mTvViewProfile.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
				String name = mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim();
				mTvSpeakerName.setText(name);
			} else {
				mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
			}
			if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
				String designation = mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim();
				mTvSpeakerDesignation.setText(designation);
			} else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
				mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
			} else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
				mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
			} else {
				mTvSpeakerDesignation.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
				Glide.with(CommentsActivity.this)
						.setDefaultRequestOptions(
								new RequestOptions()
										.placeholder(R.drawable.ic_drawable_dell_blue_logo))
						.load(Utility.getURL(CommentsActivity.this, mAgendaSpeaker.getProfileImage()))
						.apply(RequestOptions.timeoutOf(5000))
						.into(mCiSpeakerPic);
			} else {
				Glide.with(CommentsActivity.this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
			}
		}
	}


	@OnClick(R.id.iv_down_arrow)
	public void OnClickExpandTextView() {
		if (isPreventAccidentalDoubleTap()) {
			return;
		}
		mIvDownArrow.setVisibility(View.GONE);
		mIvUpArrow.setVisibility(View.VISIBLE);
		mTvSpeakerTopicDescription.setMaxLines(Integer.MAX_VALUE);
	}

	@OnClick(R.id.iv_up_arrow)
	public void OnClickCollapseTextView() {
		if (isPreventAccidentalDoubleTap()) {
			return;
		}
		mIvDownArrow.setVisibility(View.VISIBLE);
		mIvUpArrow.setVisibility(View.GONE);
		mTvSpeakerTopicDescription.setMaxLines(3);
	}

	@Override
	public void onAgendaSpeakerClick(User agendaDetails) {
		openLinkedInPage(agendaDetails.getProfileUrl());
	}

	/**
	 * Opens the URL in a new task, restricted to the package named by the text_chrome_package
	 * string. If starting that throws, a second intent opens the tv_play_store URL prefix followed
	 * by the same package name.
	 */
	private void openLinkedInPage(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setPackage(getString(R.string.text_chrome_package));
			startActivity(intent);
		} catch (Exception e) {
			Intent intent2 = new Intent(Intent.ACTION_VIEW);
			intent2.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
			startActivity(intent2);
		}
	}

	@OnClick(R.id.tv_view_profile)
	public void OnClickViewProfile() {
		openLinkedInPage(mAgendaSpeaker.getProfileUrl());
	}
}
