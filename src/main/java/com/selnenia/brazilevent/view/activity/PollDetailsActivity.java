/*
 * Shows one poll's question, banner, id, vote count, up to four answer options and a live
 * countdown to its end, and sends the option the user taps. init gets the poll in one of two ways:
 * by id from the "poll_notification" extra through ViewModelPoll, or directly from the parcelable
 * "poll" extra. It stores the poll in mResultPoll, which the option click handlers read later.
 * updateUi fills the views and starts the CountDownTimer held in mCountDownTimer, which onDestroy
 * cancels. An accepted vote opens PollResultActivity with the same poll and "time_zone" extra and
 * closes this screen.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PollDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_poll_question)
    TextView mTvPollQuestion;
    @BindView(R.id.iv_poll_banner)
    ImageView mIvPollBanner;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.ll_poll_details)
    LinearLayout mLlPollDetails;
    @BindView(R.id.tv_no_polls)
    TextView mTvPollExpired;
    @BindView(R.id.tv_answered)
    TextView mTvAnswered;
    @BindView(R.id.tv_time_left)
    TextView mTvTimeLeft;
    @BindView(R.id.ll_layout3)
    LinearLayout mLlTimeLeft;
    /**
     * Set by injection in init and not private, so the members injector can assign it directly.
     */
    @Inject
    ViewModelPoll mViewModelPoll;
    /**
     * Poll currently shown; init sets it, and the option click handlers read it and pass it on to
     * PollResultActivity.
     */
    private ResultPoll mResultPoll;
    /**
     * Zone ID from the "time_zone" extra. When it is null, the device's default zone is used for
     * the time-left math, and it is passed on unchanged to PollResultActivity.
     */
    private String mTimeZone = null;
    /**
     * Holds the running countdown so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    void init() {
        // Binding must come first, because setSupportActionBar below uses mToolBar, which stays
        // null until bound.
        ButterKnife.bind(this);
        // Injects mViewModelPoll; this must run before the fetch below calls the view model.
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            // The title is hidden and a back arrow is shown instead; tapping the arrow reaches
            // onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(PollDetailsActivity.this, R.drawable.drawable_white_back_arrow_icon));
        }
        if (getIntent() != null) {
            mTimeZone = getIntent().getStringExtra("time_zone");
            // When offline, neither load path runs: only a snackbar is shown, and the layout keeps
            // its default visibility.
            if (Utility.isNetworkAvailable(PollDetailsActivity.this)) {
                // A poll id of 0 means the extra is absent, so the fetch path runs only for a
                // nonzero id. It takes priority when a parcelable "poll" extra is also present.
                if (getIntent().getIntExtra("poll_notification", 0) != 0) {
                    Utility.showProgress(PollDetailsActivity.this);
                    mViewModelPoll.getPollDetailsById(getIntent().getIntExtra("poll_notification", 0)).observe(PollDetailsActivity.this, resultPollResponsePollDetails -> {
                        // A null response, or one that ErrorHandler.handleError does not accept,
                        // falls to the else branch, which shows the no-poll message instead of the
                        // details.
                        if (resultPollResponsePollDetails != null && ErrorHandler.handleError(PollDetailsActivity.this, resultPollResponsePollDetails)) {
                            mResultPoll = resultPollResponsePollDetails.getResult();
                            Calendar calendar = Calendar.getInstance();
                            if (mTimeZone != null) {
                                calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
                            }
                            // remaining time until the poll ends, with the end date shifted by the zone offset
                            int offset = calendar.getTimeZone().getOffset(Long.parseLong(mResultPoll.getEndDate()));
                            // Example: if the end date is now plus 3,600,000 and the zone offset
                            // at that instant is -10,800,000, then timeLeft is 3,600,000 +
                            // 10,800,000 = 14,400,000, so the poll shows as open with four hours
                            // left.
                            long timeLeft = Long.parseLong(mResultPoll.getEndDate()) - offset - calendar.getTimeInMillis();
                            // Zero or negative means the poll has ended; it is still stored in
                            // mResultPoll, but only the no-poll message is shown.
                            if (timeLeft > 0) {
                                updateUi(mResultPoll);
                                mTvPollExpired.setVisibility(View.GONE);
                                mLlPollDetails.setVisibility(View.VISIBLE);
                            } else {
                                mTvPollExpired.setVisibility(View.VISIBLE);
                                mLlPollDetails.setVisibility(View.GONE);
                            }
                        } else {
                            mTvPollExpired.setVisibility(View.VISIBLE);
                            mLlPollDetails.setVisibility(View.GONE);
                        }
                        // Progress is hidden after every outcome of the fetch, including errors.
                        Utility.hideProgress();
                    });
                } else if (getIntent().getParcelableExtra("poll") != null) {
                    mResultPoll = getIntent().getParcelableExtra("poll");
                    updateUi(mResultPoll);
                    mTvPollExpired.setVisibility(View.GONE);
                    mLlPollDetails.setVisibility(View.VISIBLE);
                }
            } else {
                Utility.showSnackBar(PollDetailsActivity.this, getString(R.string.error_no_internet));
            }
        }

    }

    /**
     * A null poll leaves the text, banner and countdown untouched, but the four option rows are
     * still looked up and their swatches colored.
     */
    private void updateUi(ResultPoll resultPoll) {
        if (resultPoll != null) {
            // The banner appears only when a resource with a real path exists; otherwise the image
            // view is removed from the layout.
            if (resultPoll.getResource() != null && resultPoll.getResource().getRealPath() != null) {
                mIvPollBanner.setVisibility(View.VISIBLE);
                // Glide loads the URL built by Utility.getURL and uses the placeholder options
                // from Utility.getDefault while loading and on failure.
                Glide.with(PollDetailsActivity.this).setDefaultRequestOptions(Utility.getDefault(PollDetailsActivity.this, R.drawable.app_placeholder, R.drawable.app_placeholder)).load(Utility.getURL(PollDetailsActivity.this, resultPoll.getResource().getRealPath())).into(mIvPollBanner);
            } else {
                mIvPollBanner.setVisibility(View.GONE);
            }
            mTvId.setText(String.valueOf(resultPoll.getId()));
            mTvAnswered.setText(String.valueOf(resultPoll.getVoteCount()));

            Calendar calendar = Calendar.getInstance();
            if (mTimeZone != null) {
                calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
            }
            // The end date must parse as a number of milliseconds; Long.parseLong throws
            // NumberFormatException otherwise, including for null. The same offset-adjusted
            // formula as in init gives both callers the same remainder.
            int offset = calendar.getTimeZone().getOffset(Long.parseLong(resultPoll.getEndDate()));
            long timeLeft = Long.parseLong(resultPoll.getEndDate()) - offset - calendar.getTimeInMillis();
            // The countdown row is shown only for a positive remainder, and startTimer starts from
            // exactly that value.
            if (timeLeft > 0) {
                mLlTimeLeft.setVisibility(View.VISIBLE);
                startTimer(timeLeft);
            } else {
                mLlTimeLeft.setVisibility(View.GONE);
            }
            // A null title keeps whatever text the view already has.
            if (resultPoll.getTitle() != null) {
                mTvPollQuestion.setText(resultPoll.getTitle().trim());
            }
        }
        // Each option row contains a tv_color swatch and a tv_option label. The four swatches get
        // fixed color resources, one per row, no matter what the poll holds.
        View view1 = findViewById(R.id.ll_poll_option1);
        TextView colorPollOption1 = view1.findViewById(R.id.tv_color);
        colorPollOption1.setBackgroundColor(ContextCompat.getColor(PollDetailsActivity.this, R.color.purple_6e2585));
        TextView titlePollOption1 = view1.findViewById(R.id.tv_option);
        View view2 = findViewById(R.id.ll_poll_option2);
        TextView colorPollOption2 = view2.findViewById(R.id.tv_color);
        colorPollOption2.setBackgroundColor(ContextCompat.getColor(PollDetailsActivity.this, R.color.yellow_f2af02));
        TextView titlePollOption2 = view2.findViewById(R.id.tv_option);
        View view3 = findViewById(R.id.ll_poll_option3);
        TextView colorPollOption3 = view3.findViewById(R.id.tv_color);
        colorPollOption3.setBackgroundColor(ContextCompat.getColor(PollDetailsActivity.this, R.color.red_ce1225));
        TextView titlePollOption3 = view3.findViewById(R.id.tv_option);
        View view4 = findViewById(R.id.ll_poll_option4);
        TextView colorPollOption4 = view4.findViewById(R.id.tv_color);
        colorPollOption4.setBackgroundColor(ContextCompat.getColor(PollDetailsActivity.this, R.color.green_6ea204));
        TextView titlePollOption4 = view4.findViewById(R.id.tv_option);
        if (resultPoll != null) {
            // Null or empty options leave the rows' visibility as the layout defines it.
            if (resultPoll.getOptions() != null && resultPoll.getOptions().size() > 0) {
                // The number of rows shown equals the option count and the rest are hidden; for
                // example, three options show rows 1 to 3 and hide row 4.
                if (resultPoll.getOptions().size() == 1) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    titlePollOption1.setText(resultPoll.getOptions().get(0).getOption());
                } else if (resultPoll.getOptions().size() == 2) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                    titlePollOption1.setText(resultPoll.getOptions().get(0).getOption());
                    titlePollOption2.setText(resultPoll.getOptions().get(1).getOption());
                } else if (resultPoll.getOptions().size() == 3) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.GONE);
                    titlePollOption1.setText(resultPoll.getOptions().get(0).getOption());
                    titlePollOption2.setText(resultPoll.getOptions().get(1).getOption());
                    titlePollOption3.setText(resultPoll.getOptions().get(2).getOption());
                } else {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    view4.setVisibility(View.VISIBLE);
                    titlePollOption1.setText(resultPoll.getOptions().get(0).getOption());
                    titlePollOption2.setText(resultPoll.getOptions().get(1).getOption());
                    titlePollOption3.setText(resultPoll.getOptions().get(2).getOption());
                    titlePollOption4.setText(resultPoll.getOptions().get(3).getOption());
                }
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because binding and findViewById look views up in
        // it.
        setContentView(R.layout.layout_poll_details);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar back arrow enabled in init; tapping it just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Votes for the option at index 0 by sending the poll id and that option's id. On an accepted
     * response it opens PollResultActivity with the same poll and zone and finishes this activity.
     * The other three handlers differ only in the index they use: 1, 2 or 3.
     */
    @OnClick(R.id.ll_poll_option1)
    public void OnClickPollOption1() {
        if (Utility.isNetworkAvailable(PollDetailsActivity.this)) {
            Utility.showProgress(PollDetailsActivity.this);
            mViewModelPoll.savePollOption(mResultPoll.getId(), mResultPoll.getOptions().get(0).getId()).observe(PollDetailsActivity.this, pollSaveUserOptionResponse -> {
                // On a null or rejected response, progress is hidden and the user stays here and
                // can tap again.
                if (pollSaveUserOptionResponse != null && ErrorHandler.handleError(PollDetailsActivity.this, pollSaveUserOptionResponse)) {
                    Utility.hideProgress();
                    Intent intent = new Intent(PollDetailsActivity.this, PollResultActivity.class);
                    intent.putExtra("time_zone", mTimeZone);
                    intent.putExtra("poll", mResultPoll);
                    startActivity(intent);
                    finish();
                } else {
                    Utility.hideProgress();
                }
            });
        } else {
            Utility.showSnackBar(PollDetailsActivity.this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Same flow as OnClickPollOption1, using the option at index 1.
     */
    @OnClick(R.id.ll_poll_option2)
    public void OnClickPollOption2() {
        if (Utility.isNetworkAvailable(PollDetailsActivity.this)) {
            Utility.showProgress(PollDetailsActivity.this);
            mViewModelPoll.savePollOption(mResultPoll.getId(), mResultPoll.getOptions().get(1).getId()).observe(PollDetailsActivity.this, pollSaveUserOptionResponse -> {
                if (pollSaveUserOptionResponse != null && ErrorHandler.handleError(PollDetailsActivity.this, pollSaveUserOptionResponse)) {
                    Utility.hideProgress();
                    Intent intent = new Intent(PollDetailsActivity.this, PollResultActivity.class);
                    intent.putExtra("time_zone", mTimeZone);
                    intent.putExtra("poll", mResultPoll);
                    startActivity(intent);
                    finish();
                } else {
                    Utility.hideProgress();
                }
            });
        } else {
            Utility.showSnackBar(PollDetailsActivity.this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Same flow, using the option at index 2; the extras are put in a different order, which does
     * not change the result.
     */
    @OnClick(R.id.ll_poll_option3)
    public void OnClickPollOption3() {
        if (Utility.isNetworkAvailable(PollDetailsActivity.this)) {
            Utility.showProgress(PollDetailsActivity.this);
            mViewModelPoll.savePollOption(mResultPoll.getId(), mResultPoll.getOptions().get(2).getId()).observe(PollDetailsActivity.this, pollSaveUserOptionResponse -> {
                if (pollSaveUserOptionResponse != null && ErrorHandler.handleError(PollDetailsActivity.this, pollSaveUserOptionResponse)) {
                    Utility.hideProgress();
                    Intent intent = new Intent(PollDetailsActivity.this, PollResultActivity.class);
                    intent.putExtra("poll", mResultPoll);
                    intent.putExtra("time_zone", mTimeZone);
                    startActivity(intent);
                    finish();
                } else {
                    Utility.hideProgress();
                }
            });
        } else {
            Utility.showSnackBar(PollDetailsActivity.this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Same flow, using the option at index 3.
     */
    @OnClick(R.id.ll_poll_option4)
    public void OnClickPollOption4() {
        if (Utility.isNetworkAvailable(PollDetailsActivity.this)) {
            Utility.showProgress(PollDetailsActivity.this);
            mViewModelPoll.savePollOption(mResultPoll.getId(), mResultPoll.getOptions().get(3).getId()).observe(PollDetailsActivity.this, pollSaveUserOptionResponse -> {
                if (pollSaveUserOptionResponse != null && ErrorHandler.handleError(PollDetailsActivity.this, pollSaveUserOptionResponse)) {
                    Utility.hideProgress();
                    Intent intent = new Intent(PollDetailsActivity.this, PollResultActivity.class);
                    intent.putExtra("poll", mResultPoll);
                    intent.putExtra("time_zone", mTimeZone);
                    startActivity(intent);
                    finish();
                } else {
                    Utility.hideProgress();
                }
            });
        } else {
            Utility.showSnackBar(PollDetailsActivity.this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Counts down from millisLeft, refreshing mTvTimeLeft about every 500 ms and hiding the
     * time-left row when the count reaches zero.
     */
    private void startTimer(long millisLeft) {

        mCountDownTimer = new CountDownTimer(millisLeft, 500) {

            public void onTick(long millisUntilFinished) {
                // Splits the remainder into whole hours, leftover minutes and leftover seconds.
                // For example, 3,723,000 ms gives 1 h, 62 - 60 = 2 min and 3,723 - 3,720 = 3 s,
                // shown as "01:02:03". Hours are not wrapped into days, so 90,000,000 ms shows
                // "25:00:00".
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                mTvTimeLeft.setText(hms);
            }

            public void onFinish() {
                // When the count runs out, only the countdown row disappears and the option rows
                // stay as they are.
                mLlTimeLeft.setVisibility(View.GONE);
            }
        }.start();

    }
}
