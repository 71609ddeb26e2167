/*
 * Wires SurveyCompletedActivity's bt_ok click to onClickOk and removes that listener on unbind.
 * The button is kept in view2131361858 so that unbind can reach it after the constructor returns.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SurveyCompletedActivity_ViewBinding implements Unbinder {
  private SurveyCompletedActivity target;

  private View view2131361858;

  @UiThread
  public SurveyCompletedActivity_ViewBinding(SurveyCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyCompletedActivity_ViewBinding(final SurveyCompletedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClickOk'");
    view2131361858 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onClickOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled here, so a second unbind throws IllegalStateException instead of touching
    // view2131361858 again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361858.setOnClickListener(null);
    view2131361858 = null;
  }
}
