/*
 * Binds SurveyQuestionChoiceActivity's option RecyclerView and question TextView from a view tree
 * and sends taps on the continue and close views to onClickContinue and onClickDelete. The
 * one-argument constructor searches the window's decor view. Both clickable views are held so
 * unbind can detach their listeners after it clears the target's fields, and a second unbind
 * throws.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SurveyQuestionChoiceActivity_ViewBinding implements Unbinder {
  private SurveyQuestionChoiceActivity target;

  private View btContinueView;

  private View ibCloseView;

  @UiThread
  public SurveyQuestionChoiceActivity_ViewBinding(SurveyQuestionChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyQuestionChoiceActivity_ViewBinding(final SurveyQuestionChoiceActivity target,
      View source) {
    this.target = target;

    // A required lookup fails when the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    target.mTvSurveyQuestion = Utils.findRequiredViewAsType(source, R.id.tv_survey_question, "field 'mTvSurveyQuestion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onClickContinue'");
    // Held only so unbind can clear this listener; the activity has no field for the button.
    btContinueView = view;
    // The debouncing listener filters repeated taps, so one quick double tap does not save and
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickDelete'");
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionChoiceActivity target = this.target;
    // target is nulled before anything else is cleared, which makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOptions = null;
    target.mTvSurveyQuestion = null;

    btContinueView.setOnClickListener(null);
    btContinueView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
