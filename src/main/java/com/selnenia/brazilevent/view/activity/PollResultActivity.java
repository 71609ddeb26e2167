/*
 * Shows the results of one poll. init binds the layout's views, injects the poll view model and
 * reads the poll, time zone and live flag from the launching intent. getPollResult then asks the
 * view model for that poll's results and fills the screen when they arrive, and updateOptions
 * turns each option's vote count into a percentage for up to four fixed option rows. For a live
 * poll whose end is still ahead, startTimer runs a countdown that rewrites the time-left text
 * every half second and hides its row at the end. onDestroy cancels that timer.
 */
package com.selnenia.brazilevent.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPollResult;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PollResultActivity extends BaseActivity {

    /**
     * Row holding the countdown. It is shown only for a live poll whose end is still ahead, and it
     * is hidden again when the countdown finishes.
     */
    @BindView(R.id.ll_layout3)
    LinearLayout mLlTimeLeft;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_answered)
    TextView mTvAnswered;
    @BindView(R.id.tv_time_left)
    TextView mTvTimeLeft;
    @BindView(R.id.tv_poll_question)
    TextView mTvPollQuestion;
    /**
     * updateOptions fills the four option rows by index: index 0 goes to the views ending in 1,
     * index 1 to those ending in 2, and so on. The same numbering holds for each row's text, "your
     * answer" marker, vote count, percentage and progress bar fields below.
     */
    @BindView(R.id.ll_poll_option1)
    LinearLayout mLlOptionsView1;
    @BindView(R.id.ll_poll_option2)
    LinearLayout mLlOptionsView2;
    @BindView(R.id.ll_poll_option3)
    LinearLayout mLlOptionsView3;
    @BindView(R.id.ll_poll_option4)
    LinearLayout mLlOptionsView4;
    @BindView(R.id.tv_option1)
    TextView mTvOption1;
    @BindView(R.id.tv_your_answer1)
    TextView mTvOptionsAnswer1;
    @BindView(R.id.tv_poll_number1)
    TextView mTvOptionsAnswerNumbers1;
    @BindView(R.id.tv_poll_percentage1)
    TextView mTvOptionsAnswerPercentage1;
    @BindView(R.id.pb_poll_progress1)
    ProgressBar mPbOptionsProgress1;
    @BindView(R.id.tv_option2)
    TextView mTvOption2;
    @BindView(R.id.tv_your_answer2)
    TextView mTvOptionsAnswer2;
    @BindView(R.id.tv_poll_number2)
    TextView mTvOptionsAnswerNumbers2;
    @BindView(R.id.tv_poll_percentage2)
    TextView mTvOptionsAnswerPercentage2;
    @BindView(R.id.pb_poll_progress2)
    ProgressBar mPbOptionsProgress2;
    @BindView(R.id.tv_option3)
    TextView mTvOption3;
    @BindView(R.id.tv_your_answer3)
    TextView mTvOptionsAnswer3;
    @BindView(R.id.tv_poll_number3)
    TextView mTvOptionsAnswerNumbers3;
    @BindView(R.id.tv_poll_percentage3)
    TextView mTvOptionsAnswerPercentage3;
    @BindView(R.id.pb_poll_progress3)
    ProgressBar mPbOptionsProgress3;
    @BindView(R.id.tv_option4)
    TextView mTvOption4;
    @BindView(R.id.tv_your_answer4)
    TextView mTvOptionsAnswer4;
    @BindView(R.id.tv_poll_number4)
    TextView mTvOptionsAnswerNumbers4;
    @BindView(R.id.tv_poll_percentage4)
    TextView mTvOptionsAnswerPercentage4;
    @BindView(R.id.pb_poll_progress4)
    ProgressBar mPbOptionsProgress4;
    /**
     * Supplied by injection during init; getPollResult calls it, so injection must happen before
     * that call.
     */
    @Inject
    ViewModelPoll mViewModelPoll;
    /**
     * Poll passed in the intent under "poll". Its id selects the results to load, and its end date
     * feeds the countdown.
     */
    private ResultPoll mResultPoll;
    /**
     * Zone id used for the countdown calendar; when it is null the calendar keeps the device's
     * default zone.
     */
    private String mTimeZone = null;
    /**
     * A countdown is considered only when this is true; otherwise the time-left row is hidden.
     */
    private boolean mIsLive = false;
    /**
     * Kept so that onDestroy can cancel the countdown that startTimer begins.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_poll_percentage_activity);
        init();
    }

    /**
     * Binding comes first because setSupportActionBar and the result callback use the bound views.
     * Injection must come before getPollResult, which calls the view model.
     */
    @Override
    void init() {
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).
                build().inject(this);
        setSupportActionBar(mToolBar);
        // The action bar shows no title and a white back arrow as its home button; a tap on the
        // arrow reaches onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.drawable_white_back_arrow_icon));
        }
        // Missing extras leave the defaults: null for the poll and the zone, and false for the
        // live flag.
        if (getIntent() != null) {
            mResultPoll = getIntent().getParcelableExtra("poll");
            mTimeZone = getIntent().getStringExtra("time_zone");
            mIsLive = getIntent().getBooleanExtra("poll_live", false);
        }
        getPollResult();
    }

    private void getPollResult() {
        // Without a network only a snackbar is shown, and no request is made.
        if (Utility.isNetworkAvailable(this)) {
            Utility.showProgress(PollResultActivity.this);
            // The result is observed against this activity's lifecycle, so updates are delivered
            // only while the activity is started. The progress indicator shown above is hidden
            // once the views are filled.
            mViewModelPoll.getResultOfPoll(mResultPoll.getId()).observe(this, responsePollViewResult -> {
                if (responsePollViewResult != null) {
                    // The views are filled only when ErrorHandler.handleError returns true for the
                    // response.
                    if (ErrorHandler.handleError(PollResultActivity.this, responsePollViewResult)) {
                        mTvId.setText(String.valueOf(responsePollViewResult.getResult().getId()));
                        if (mIsLive) {
                            Calendar calendar = Calendar.getInstance();
                            if (mTimeZone != null) {
                                calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
                            }
                            // The end date is a millisecond string, and the zone's offset at that
                            // instant is subtracted from it. For a zone at +2 hours, 7,200,000 ms
                            // come off before the result is compared with the current epoch time
                            // taken from the calendar.
                            long mOffSet = calendar.getTimeZone().getOffset(Long.parseLong(mResultPoll.getEndDate()));
                            long endDateWithoutTimeZone = Long.parseLong(mResultPoll.getEndDate()) - mOffSet;
                            long timeLeft = endDateWithoutTimeZone - calendar.getTimeInMillis();
                            // A remainder of zero or less means the poll has already ended, so the
                            // row is hidden and no timer starts.
                            if (timeLeft > 0) {
                                mLlTimeLeft.setVisibility(View.VISIBLE);
                                startTimer(timeLeft);
                            } else {
                                mLlTimeLeft.setVisibility(View.GONE);
                            }
                        } else {
                            mLlTimeLeft.setVisibility(View.GONE);
                        }
                        mTvAnswered.setText(String.valueOf(responsePollViewResult.getResult().getVoteCount()));
                        // A null title leaves the question text as the layout set it; a title that
                        // is present is trimmed.
                        if (responsePollViewResult.getResult().getTitle() != null) {
                            mTvPollQuestion.setText(responsePollViewResult.getResult().getTitle().trim());
                        }
                        updateOptions(responsePollViewResult.getResult());
                        Utility.hideProgress();
                    }
                }
            });
        } else {
            Utility.showSnackBar(PollResultActivity.this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Each percentage is the option's votes times 100, integer-divided by the poll's total, so 3
     * of 8 votes gives 300 / 8 = 37 and the fraction is dropped. A total of zero leaves every
     * option at 0%. Only indices 0 to 3 have a case, so any option beyond the fourth is skipped.
     * Rows for absent options keep the visibility set in the layout.
     */
    private void updateOptions(ResultPollResult responsePollViewResult) {
        int key = 0;
        for (key = 0; key < responsePollViewResult.getOptions().size(); key++) {

            switch (key) {

                case 0:
                    mLlOptionsView1.setVisibility(View.VISIBLE);
                    mTvOption1.setText(responsePollViewResult.getOptions().get(key).getOption());
                    // The "your answer" marker is shown only on the option the user picked.
                    if (responsePollViewResult.getOptions().get(key).isUserChoice()) {
                        mTvOptionsAnswer1.setVisibility(View.VISIBLE);
                    } else {
                        mTvOptionsAnswer1.setVisibility(View.GONE);
                    }
                    mTvOptionsAnswerNumbers1.setText(String.valueOf(responsePollViewResult.getOptions().get(key).getVoteCount()));
                    int option1Progress = 0;
                    if (responsePollViewResult.getVoteCount() > 0) {
                        option1Progress = (responsePollViewResult.getOptions().get(key).getVoteCount()) * 100 / responsePollViewResult.getVoteCount();
                    }
                    String option1Percentage = option1Progress + "%";
                    mTvOptionsAnswerPercentage1.setText(option1Percentage);
                    // The same percentage sets the bar's progress. The first bar keeps the
                    // drawable set in the layout.
                    mPbOptionsProgress1.setProgress(option1Progress);
                    break;
                case 1:
                    mLlOptionsView2.setVisibility(View.VISIBLE);
                    mTvOption2.setText(responsePollViewResult.getOptions().get(key).getOption());
                    if (responsePollViewResult.getOptions().get(key).isUserChoice()) {
                        mTvOptionsAnswer2.setVisibility(View.VISIBLE);
                    } else {
                        mTvOptionsAnswer2.setVisibility(View.GONE);
                    }
                    mTvOptionsAnswerNumbers2.setText(String.valueOf(responsePollViewResult.getOptions().get(key).getVoteCount()));
                    int option2Progress = 0;
                    if (responsePollViewResult.getVoteCount() > 0) {
                        option2Progress = (responsePollViewResult.getOptions().get(key).getVoteCount()) * 100 / responsePollViewResult.getVoteCount();
                    }
                    String option2Percentage = option2Progress + "%";
                    mTvOptionsAnswerPercentage2.setText(option2Percentage);
                    mPbOptionsProgress2.setProgress(option2Progress);
                    // Each of the other three bars gets its own progress drawable.
                    mPbOptionsProgress2.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_poll_progress_option2));
                    break;
                case 2:
                    mLlOptionsView3.setVisibility(View.VISIBLE);
                    mTvOption3.setText(responsePollViewResult.getOptions().get(key).getOption());
                    if (responsePollViewResult.getOptions().get(key).isUserChoice()) {
                        mTvOptionsAnswer3.setVisibility(View.VISIBLE);
                    } else {
                        mTvOptionsAnswer3.setVisibility(View.GONE);
                    }
                    mTvOptionsAnswerNumbers3.setText(String.valueOf(responsePollViewResult.getOptions().get(key).getVoteCount()));
                    int option3Progress = 0;
                    if (responsePollViewResult.getVoteCount() > 0) {
                        option3Progress = (responsePollViewResult.getOptions().get(key).getVoteCount()) * 100 / responsePollViewResult.getVoteCount();
                    }
                    String option3Percentage = option3Progress + "%";
                    mTvOptionsAnswerPercentage3.setText(option3Percentage);
                    mPbOptionsProgress3.setProgress(option3Progress);
                    mPbOptionsProgress3.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_poll_progress_option3));
                    break;
                case 3:
                    mLlOptionsView4.setVisibility(View.VISIBLE);
                    mTvOption4.setText(responsePollViewResult.getOptions().get(key).getOption());
                    if (responsePollViewResult.getOptions().get(key).isUserChoice()) {
                        mTvOptionsAnswer4.setVisibility(View.VISIBLE);
                    } else {
                        mTvOptionsAnswer4.setVisibility(View.GONE);
                    }
                    mTvOptionsAnswerNumbers4.setText(String.valueOf(responsePollViewResult.getOptions().get(key).getVoteCount()));
                    int option4Progress = 0;
                    if (responsePollViewResult.getVoteCount() > 0) {
                        option4Progress = (responsePollViewResult.getOptions().get(key).getVoteCount()) * 100 / responsePollViewResult.getVoteCount();
                    }
                    String option4Percentage = option4Progress + "%";
                    mTvOptionsAnswerPercentage4.setText(option4Percentage);
                    mPbOptionsProgress4.setProgress(option4Progress);
                    mPbOptionsProgress4.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_poll_progress_option4));
                    break;

            }

        }
    }

    /**
     * The toolbar's home arrow closes this screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancelling the timer stops further ticks from touching this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * The timer ticks every 500 ms, so the seconds shown change at least once a second.
     */
    private void startTimer(long timeLeft) {
        mCountDownTimer = new CountDownTimer(timeLeft, 500) {
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into hours, minutes and seconds by taking off the
                // larger units. For 3,725,000 ms that gives 1 hour, 62 - 60 = 2 minutes and 3,725
                // - 3,720 = 5 seconds, shown as 01:02:05. Hours are not capped at 24.
                String time = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

                );
                mTvTimeLeft.setText(time);
            }

            // When the countdown ends, its whole row is hidden.
            public void onFinish() {
                mLlTimeLeft.setVisibility(View.GONE);
            }

        }.start();
    }
}
