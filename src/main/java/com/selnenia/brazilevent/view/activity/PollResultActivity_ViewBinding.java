/*
 * Looks up each view field of PollResultActivity by id when constructed, and clears every one of
 * them on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root; both are marked for the UI thread. Each lookup
 * requires the view to exist with the stated type. A layout that lacks one of these ids, or holds
 * a different widget class, therefore fails during construction instead of leaving a null field.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class PollResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private PollResultActivity target;

  @UiThread
  public PollResultActivity_ViewBinding(PollResultActivity target) {
    // Uses the decor view, so ids anywhere in the window's view hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollResultActivity_ViewBinding(PollResultActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when its lookup fails.
    target.mLlTimeLeft = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'mLlTimeLeft'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'mTvAnswered'", TextView.class);
    target.mTvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    target.mTvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tv_poll_question, "field 'mTvPollQuestion'", TextView.class);
    // The option rows and, below them, each option's text, answer marker, count, percentage and
    // bar follow the activity's 1-to-4 field numbering.
    target.mLlOptionsView1 = Utils.findRequiredViewAsType(source, R.id.ll_poll_option1, "field 'mLlOptionsView1'", LinearLayout.class);
    target.mLlOptionsView2 = Utils.findRequiredViewAsType(source, R.id.ll_poll_option2, "field 'mLlOptionsView2'", LinearLayout.class);
    target.mLlOptionsView3 = Utils.findRequiredViewAsType(source, R.id.ll_poll_option3, "field 'mLlOptionsView3'", LinearLayout.class);
    target.mLlOptionsView4 = Utils.findRequiredViewAsType(source, R.id.ll_poll_option4, "field 'mLlOptionsView4'", LinearLayout.class);
    target.mTvOption1 = Utils.findRequiredViewAsType(source, R.id.tv_option1, "field 'mTvOption1'", TextView.class);
    target.mTvOptionsAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_your_answer1, "field 'mTvOptionsAnswer1'", TextView.class);
    target.mTvOptionsAnswerNumbers1 = Utils.findRequiredViewAsType(source, R.id.tv_poll_number1, "field 'mTvOptionsAnswerNumbers1'", TextView.class);
    target.mTvOptionsAnswerPercentage1 = Utils.findRequiredViewAsType(source, R.id.tv_poll_percentage1, "field 'mTvOptionsAnswerPercentage1'", TextView.class);
    target.mPbOptionsProgress1 = Utils.findRequiredViewAsType(source, R.id.pb_poll_progress1, "field 'mPbOptionsProgress1'", ProgressBar.class);
    target.mTvOption2 = Utils.findRequiredViewAsType(source, R.id.tv_option2, "field 'mTvOption2'", TextView.class);
    target.mTvOptionsAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_your_answer2, "field 'mTvOptionsAnswer2'", TextView.class);
    target.mTvOptionsAnswerNumbers2 = Utils.findRequiredViewAsType(source, R.id.tv_poll_number2, "field 'mTvOptionsAnswerNumbers2'", TextView.class);
    target.mTvOptionsAnswerPercentage2 = Utils.findRequiredViewAsType(source, R.id.tv_poll_percentage2, "field 'mTvOptionsAnswerPercentage2'", TextView.class);
    target.mPbOptionsProgress2 = Utils.findRequiredViewAsType(source, R.id.pb_poll_progress2, "field 'mPbOptionsProgress2'", ProgressBar.class);
    target.mTvOption3 = Utils.findRequiredViewAsType(source, R.id.tv_option3, "field 'mTvOption3'", TextView.class);
    target.mTvOptionsAnswer3 = Utils.findRequiredViewAsType(source, R.id.tv_your_answer3, "field 'mTvOptionsAnswer3'", TextView.class);
    target.mTvOptionsAnswerNumbers3 = Utils.findRequiredViewAsType(source, R.id.tv_poll_number3, "field 'mTvOptionsAnswerNumbers3'", TextView.class);
    target.mTvOptionsAnswerPercentage3 = Utils.findRequiredViewAsType(source, R.id.tv_poll_percentage3, "field 'mTvOptionsAnswerPercentage3'", TextView.class);
    target.mPbOptionsProgress3 = Utils.findRequiredViewAsType(source, R.id.pb_poll_progress3, "field 'mPbOptionsProgress3'", ProgressBar.class);
    target.mTvOption4 = Utils.findRequiredViewAsType(source, R.id.tv_option4, "field 'mTvOption4'", TextView.class);
    target.mTvOptionsAnswer4 = Utils.findRequiredViewAsType(source, R.id.tv_your_answer4, "field 'mTvOptionsAnswer4'", TextView.class);
    target.mTvOptionsAnswerNumbers4 = Utils.findRequiredViewAsType(source, R.id.tv_poll_number4, "field 'mTvOptionsAnswerNumbers4'", TextView.class);
    target.mTvOptionsAnswerPercentage4 = Utils.findRequiredViewAsType(source, R.id.tv_poll_percentage4, "field 'mTvOptionsAnswerPercentage4'", TextView.class);
    target.mPbOptionsProgress4 = Utils.findRequiredViewAsType(source, R.id.pb_poll_progress4, "field 'mPbOptionsProgress4'", ProgressBar.class);
  }

  /**
   * A subclass that overrides unbind must call this version, so that these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before anything else. A second unbind therefore fails with
    // IllegalStateException instead of clearing the fields twice.
    PollResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released. The activity must not use these fields
    // after unbind.
    target.mLlTimeLeft = null;
    target.mToolBar = null;
    target.mTvId = null;
    target.mTvAnswered = null;
    target.mTvTimeLeft = null;
    target.mTvPollQuestion = null;
    target.mLlOptionsView1 = null;
    target.mLlOptionsView2 = null;
    target.mLlOptionsView3 = null;
    target.mLlOptionsView4 = null;
    target.mTvOption1 = null;
    target.mTvOptionsAnswer1 = null;
    target.mTvOptionsAnswerNumbers1 = null;
    target.mTvOptionsAnswerPercentage1 = null;
    target.mPbOptionsProgress1 = null;
    target.mTvOption2 = null;
    target.mTvOptionsAnswer2 = null;
    target.mTvOptionsAnswerNumbers2 = null;
    target.mTvOptionsAnswerPercentage2 = null;
    target.mPbOptionsProgress2 = null;
    target.mTvOption3 = null;
    target.mTvOptionsAnswer3 = null;
    target.mTvOptionsAnswerNumbers3 = null;
    target.mTvOptionsAnswerPercentage3 = null;
    target.mPbOptionsProgress3 = null;
    target.mTvOption4 = null;
    target.mTvOptionsAnswer4 = null;
    target.mTvOptionsAnswerNumbers4 = null;
    target.mTvOptionsAnswerPercentage4 = null;
    target.mPbOptionsProgress4 = null;
  }
}
