/*
 * Binds a SurveyFreeTextActivity's question EditText and TextView from a view tree and sends taps
 * on the continue and close views to its onClickContinue and onClickDelete handlers. The
 * one-argument constructor searches the window's decor view, and the two-argument one accepts any
 * root. Each clickable view is kept in a field so unbind can later detach its listener along with
 * the target's bound fields. unbind may run only once per binding.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SurveyFreeTextActivity_ViewBinding implements Unbinder {
  private SurveyFreeTextActivity target;

  private View btContinueView;

  private View ibCloseView;

  @UiThread
  public SurveyFreeTextActivity_ViewBinding(SurveyFreeTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyFreeTextActivity_ViewBinding(final SurveyFreeTextActivity target, View source) {
    this.target = target;

    // The EditText is looked up by the id et_your_view. ButterKnife's required lookup fails when
    // the id is absent or has another type, and the quoted text names the field in that error.
    target.mEtSurveyQuestion = Utils.findRequiredViewAsType(source, R.id.et_your_view, "field 'mEtSurveyQuestion'", EditText.class);
    target.mTvSurveyQuestion = Utils.findRequiredViewAsType(source, R.id.tv_survey_question, "field 'mTvSurveyQuestion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onClickContinue'");
    // Keeping the view is what lets unbind remove this listener later; the target itself holds no
    // reference to the button.
    btContinueView = view;
    // ButterKnife's debouncing listener filters repeated taps before it calls the handler, so a
    // quick double tap does not run onClickContinue twice.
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
    SurveyFreeTextActivity target = this.target;
    // The target is read and then nulled first, so a second unbind throws instead of clearing
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSurveyQuestion = null;
    target.mTvSurveyQuestion = null;

    btContinueView.setOnClickListener(null);
    btContinueView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
