/*
 * Lists polls as RecyclerView rows showing the title, the vote count, an answered mark when any
 * option is the user's choice and, for polls tied to an agenda item, its topic and speakers. The
 * update method supplies the list and a time-zone id, and onBindViewHolder reads both. Live rows
 * whose end lies ahead run a per-holder CountDownTimer. Rows with speakers run a per-holder Timer
 * that pages through them on the main thread via a Handler. Rebinding and onViewDetachedFromWindow
 * cancel both timers. Taps go to the OnItemClickListener taken from the fragment or the context.
 */
package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.MyViewHolder> {

	private List<ResultPoll> mPollList;
	private Context mContext;
	/**
	 * Every bind that has speakers overwrites these two fields, so they only reflect the most
	 * recently bound row; each row's pager keeps its own adapter instance.
	 */
	private SpeakerViewPagerAdapter mSpeakerViewPagerAdapter;
	private int mSpeakersCount = 0;
	private OnItemClickListener onItemClickListener;
	private Timer mSwipeTimer;
	private Handler mHandler;
	private boolean mIsLive;
	/**
	 * Time-zone id from update; when it is null, the device default zone is used for the
	 * countdown.
	 */
	private String mTimeZone;

	/**
	 * The listener comes from fragment when it is non-null and otherwise from context; whichever
	 * is used must implement OnItemClickListener, or the cast throws ClassCastException at
	 * construction.
	 */
	public PollAdapter(Context context, Fragment fragment, boolean isLive) {
		this.mContext = context;
		if (fragment != null) {
			onItemClickListener = (OnItemClickListener) fragment;
		} else {
			onItemClickListener = (OnItemClickListener) mContext;
		}
		mIsLive = isLive;
		mPollList  = new ArrayList<>();
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_poll, viewGroup, false);
		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
		// Rows are filled only when the list has items; a null or empty list leaves the holder
		// untouched.
		if (mPollList != null && mPollList.size() > 0) {
			int count=0;
			ResultPoll poll = mPollList.get(position);
			holder.mTvId.setText(String.valueOf(poll.getId()));
			if (mIsLive) {
				Calendar calendar = Calendar.getInstance();
				if (mTimeZone != null) {
					calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
				}
				// getEndDate is parsed as epoch milliseconds, and the zone's offset at that
				// instant is subtracted before comparing with now. Example: an offset of
				// -10,800,000 turns an end of 1,000,000,000 into 1,010,800,000; a zero offset
				// leaves it unchanged. getTimeInMillis is the current instant whatever zone is
				// set.
				int offset = calendar.getTimeZone().getOffset(Long.parseLong(poll.getEndDate()));
				long millisInFuture = (Long.parseLong(poll.getEndDate()) - offset) - calendar.getTimeInMillis();
				// Zero or negative means the poll has ended, so no timer starts and the row is
				// hidden.
				if (millisInFuture > 0) {
					holder.mLlTimeLeft.setVisibility(View.VISIBLE);
					startTimer(millisInFuture, holder);
				} else {
					holder.mLlTimeLeft.setVisibility(View.GONE);
				}
			} else {
				holder.mLlTimeLeft.setVisibility(View.GONE);
			}
			holder.mTvAnswered.setText(String.valueOf(poll.getVoteCount()));
			if (!TextUtils.isEmpty(poll.getTitle())) {
				holder.mTvPollQuestion.setText(poll.getTitle());
			}
			// Counts the options the user chose; any positive count shows the answered check box.
			for(int i = 0; i< poll.getOptions().size(); i++) {
				if (poll.getOptions().get(i).isUserChoice()) {
					count++;
				}
			}
			if(count>0)
			{
				holder.mCbAnswered.setVisibility(View.VISIBLE);
			}else{
				holder.mCbAnswered.setVisibility(View.GONE);
			}
			if (poll.getAgenda() != null) {
				holder.mLlAgenda.setVisibility(View.VISIBLE);
				EventDateTrackAgenda agenda = poll.getAgenda();
				if(agenda.getTitle() != null) {
					holder.mTvSpeakerTopic.setText(agenda.getTitle().trim());
				} else {
					holder.mTvSpeakerTopic.setText(mContext.getString(R.string.text_unknown_topic));
				}
				// Only the first speaker feeds the static name, designation and picture views; the
				// full list goes to the pager further down.
				if (agenda.getSpeaker()!=null && agenda.getSpeaker().size()>0) {
					User user = agenda.getSpeaker().get(0);
					if(!TextUtils.isEmpty(user.getLastName()) && !TextUtils.isEmpty(user.getFirstName())) {
						String strSpeakerName = user.getFirstName().trim() + " " + user.getLastName().trim();
						holder.mTvSpeakerName.setText(strSpeakerName);	
					} else {
						holder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
					}
					// Designation and company are joined with a comma and two spaces; if one is
					// missing the other is shown alone, and if both are missing the view is
					// hidden.
					if(!TextUtils.isEmpty(user.getDesignation()) && !TextUtils.isEmpty(user.getCompany())) {
						String designation = user.getDesignation().trim() + ",  " + user.getCompany().trim();
						holder.mTvSpeakerDesignation.setText(designation);
					}
					else {
						if (!TextUtils.isEmpty(user.getDesignation())) {
							holder.mTvSpeakerDesignation.setText(user.getDesignation().trim());
						} else if (!TextUtils.isEmpty(user.getCompany())) {
							holder.mTvSpeakerDesignation.setText(user.getCompany().trim());
						} else {
							holder.mTvSpeakerDesignation.setVisibility(View.GONE);
						}
					}
					if (!TextUtils.isEmpty(user.getProfileImage())) {
						String profileImage = user.getProfileImage();
						Glide.with(mContext)
							.setDefaultRequestOptions(new RequestOptions()
									.placeholder(R.drawable.ic_drawable_dell_blue_logo))
									.load(Utility.getURL(mContext , profileImage))
									.into(holder.mCiSpeakerPic);
					} else {
						Glide.with(mContext)
								.load(R.drawable.ic_drawable_unknown_speaker_icon)
								.into(holder.mCiSpeakerPic);
					}
				} else {
					holder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
					holder.mTvSpeakerDesignation.setVisibility(View.GONE);
					Glide.with(mContext)
							.load(R.drawable.ic_drawable_unknown_speaker_icon)
							.into(holder.mCiSpeakerPic);
				}
				// With speakers, the pager replaces the single-speaker layout; without them, the
				// static layout is shown and the speaker count is hidden.
				if (agenda.getSpeaker()!=null && agenda.getSpeaker().size()>0) {
					holder.mRlPollSpeaker.setVisibility(View.GONE);
					holder.mViewPager.setVisibility(View.VISIBLE);
					// This cast requires getSpeaker to return an ArrayList at runtime; any other
					// List type throws ClassCastException.
					ArrayList<User> speakersList = (ArrayList<User>) agenda.getSpeaker();
					mSpeakersCount = speakersList.size();
					mSpeakerViewPagerAdapter = new SpeakerViewPagerAdapter(speakersList, mContext);
					holder.mViewPager.setAdapter(mSpeakerViewPagerAdapter);
					holder.mViewPager.setClipToPadding(false);
					holder.mViewPager.setPadding(0,0,0,0);
					final int[] currentPage = {0};
					final int numPages = speakersList.size();
					// Auto start of viewpager
					final Runnable Update = () -> {
						// Wraps to the first page after the last one. With three speakers the
						// ticks show pages 0, 1, 2, 0, 1 and so on, the first at three seconds.
						if (currentPage[0]==numPages){
							currentPage[0] = 0;
						}
						holder.mViewPager.setCurrentItem(currentPage[0]++, false);
					};
					// The Handler is created on the binding thread, so Update runs there even
					// though the Timer fires on its own background thread.
					mHandler = new Handler();
					if (holder.mPagerTimer != null) {
						holder.mPagerTimer.cancel();
					}
					mSwipeTimer = new Timer();
					holder.mPagerTimer = mSwipeTimer;
					mSwipeTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							mHandler.post(Update);
						}
					}, 3000L, 3000L);
					if (mSpeakersCount > 1) {
						holder.mTvSpeakerNo.setVisibility(View.VISIBLE);
						String strSpeakers = mSpeakersCount + " " + mContext.getString(R.string.text_speakers);
						holder.mTvSpeakerNo.setText(strSpeakers);
					} else {
						holder.mTvSpeakerNo.setVisibility(View.GONE);
					}
				} else {
					mSpeakersCount = 0;
					holder.mRlPollSpeaker.setVisibility(View.VISIBLE);
					holder.mViewPager.setVisibility(View.GONE);
					holder.mTvSpeakerNo.setVisibility(View.GONE);
					holder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
					holder.mTvSpeakerDesignation.setVisibility(View.GONE);
					Glide.with(mContext)
							.load(R.drawable.ic_drawable_unknown_speaker_icon)
							.into(holder.mCiSpeakerPic);
				}
			} else {
				holder.mLlAgenda.setVisibility(View.GONE);
			}

			// The position is captured at bind time, and the click looks the poll up again in the
			// current list by that index.
			holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(mPollList.get(position)));
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Holders are never reused, so a removed row's pager timer and countdown are no longer
		// needed.
		if (holder.mPagerTimer != null) {
			holder.mPagerTimer.cancel();
		}
		if (holder.mCountDownTimer != null) {
			holder.mCountDownTimer.cancel();
		}
	}

	@Override
	public int getItemCount() {
		return mPollList.size();
	}

	/**
	 * Stores the list by reference along with the time zone, then rebinds every row, which
	 * restarts each live countdown from the current time.
	 */
	public void update(List<ResultPoll> pollList, String timeZone) {
		this.mPollList = pollList;
		this.mTimeZone = timeZone;
		notifyDataSetChanged();
	}

	/**
	 * Cancels any countdown already on the holder so that a rebound row never has two timers
	 * writing to the same text view.
	 */
	private void startTimer(long millisInFuture, MyViewHolder holder) {
		if (holder.mCountDownTimer != null) {
			holder.mCountDownTimer.cancel();
		}
		holder.mCountDownTimer = new CountDownTimer(millisInFuture, 500) {
			public void onTick(long millisUntilFinished) {
				// Each unit is the total minus what the larger unit already covers. Example:
				// 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
				// shown as 01:02:05. Hours are not wrapped, so 100 hours prints three digits.
				String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
						TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
						TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
				holder.mTvTimeLeft.setText(hms);
			}
			public void onFinish() {
				holder.mLlTimeLeft.setVisibility(View.GONE);
			}
		}.start();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.tv_speaker_no)
		TextView mTvSpeakerNo;
		@BindView(R.id.rl_poll_speaker)
		RelativeLayout mRlPollSpeaker;
		@BindView(R.id.view_pager)
		NonSwipeableViewPager mViewPager;
		@BindView(R.id.ll_agenda)
		LinearLayout mLlAgenda;
		@BindView(R.id.ci_speaker_pic)
		CircleImageView mCiSpeakerPic;
		@BindView(R.id.tv_speaker_name)
		TextView mTvSpeakerName;
		@BindView(R.id.tv_speaker_designation)
		TextView mTvSpeakerDesignation;
		@BindView(R.id.tv_topic_name)
		TextView mTvSpeakerTopic;
		@BindView(R.id.tv_agenda_date)
		TextView mTvAgendaDate;
		@BindView(R.id.ll_layout3)
		LinearLayout mLlTimeLeft;
		@BindView(R.id.cb_answered)
		CheckBox mCbAnswered;
		@BindView(R.id.tv_id)
		TextView mTvId;
		@BindView(R.id.tv_answered)
		TextView mTvAnswered;
		@BindView(R.id.tv_time_left)
		TextView mTvTimeLeft;
		@BindView(R.id.tv_poll_question)
		TextView mTvPollQuestion;
		/**
		 * Per-row timers, kept here so that a rebind and onViewDetachedFromWindow can cancel the
		 * ones belonging to this row.
		 */
		Timer mPagerTimer;
		CountDownTimer mCountDownTimer;

		private MyViewHolder(@NonNull View view) {
			super(view);
			ButterKnife.bind(this, view);
			setIsRecyclable(false);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(ResultPoll resultPoll);
	}
}
