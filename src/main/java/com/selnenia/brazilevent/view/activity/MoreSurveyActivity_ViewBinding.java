/*
 * Binds MoreSurveyActivity's ten view fields and three click handlers from a root view. The
 * constructor looks up each id with Utils.findRequiredView or findRequiredViewAsType, which fail
 * when a view is missing or has the wrong type. The views that get click listeners are kept in
 * fields so that unbind can detach them. unbind clears the activity's view fields and the
 * listeners, and it can succeed only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class MoreSurveyActivity_ViewBinding implements Unbinder {
  private MoreSurveyActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other two listener views
   * are kept for the same reason.
   */
  private View btChoiceContinueView;

  private View btContinueView;

  private View ivCrossView;

  @UiThread
  public MoreSurveyActivity_ViewBinding(MoreSurveyActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSurveyActivity_ViewBinding(final MoreSurveyActivity target, View source) {
    this.target = target;

    // One local variable is reused for each of the three click targets in turn.
    View view;
    target.mEtSurveyQuestion = Utils.findRequiredViewAsType(source, R.id.et_your_view, "field 'mEtSurveyQuestion'", EditText.class);
    target.mTvSurveyQuestion = Utils.findRequiredViewAsType(source, R.id.tv_survey_question, "field 'mTvSurveyQuestion'", TextView.class);
    target.mTvSurveyChoiceQuestion = Utils.findRequiredViewAsType(source, R.id.tv_survey_choice_question, "field 'mTvSurveyChoiceQuestion'", TextView.class);
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    target.mRlFreeText = Utils.findRequiredViewAsType(source, R.id.rl_free_text, "field 'mRlFreeText'", RelativeLayout.class);
    target.mRlChoiceQuestion = Utils.findRequiredViewAsType(source, R.id.rl_choice_question, "field 'mRlChoiceQuestion'", RelativeLayout.class);
    target.mTvSurvey = Utils.findRequiredViewAsType(source, R.id.tv_survey, "field 'mTvSurvey'", TextView.class);
    target.mTvSurveyDescription = Utils.findRequiredViewAsType(source, R.id.tv_survey_description, "field 'mTvSurveyDescription'", TextView.class);
    target.mTvSurveyTitle = Utils.findRequiredViewAsType(source, R.id.tv_survey_title, "field 'mTvSurveyTitle'", TextView.class);
    target.mLlSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'mLlSurvey'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_choice_continue, "method 'onClickChoiceContinue'");
    btChoiceContinueView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click has been
    // released, so two clicks at the same moment call onClickChoiceContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoiceContinue();
      }
    });
    // The free-text continue button goes to onClickContinue, which is separate from the choice
    // continue button.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onClickContinue'");
    btContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    // The cross icon is bound to OnClickCross, which only finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_cross, "method 'OnClickCross'");
    ivCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCross();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSurveyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of acting on views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so that the activity no longer holds references to the views
    // after unbind.
    target.mEtSurveyQuestion = null;
    target.mTvSurveyQuestion = null;
    target.mTvSurveyChoiceQuestion = null;
    target.mRvOptions = null;
    target.mRlFreeText = null;
    target.mRlChoiceQuestion = null;
    target.mTvSurvey = null;
    target.mTvSurveyDescription = null;
    target.mTvSurveyTitle = null;
    target.mLlSurvey = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btChoiceContinueView.setOnClickListener(null);
    btChoiceContinueView = null;
    btContinueView.setOnClickListener(null);
    btContinueView = null;
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
  }
}
