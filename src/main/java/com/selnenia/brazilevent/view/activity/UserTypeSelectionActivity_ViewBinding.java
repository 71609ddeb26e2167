/*
 * Routes taps on the no and yes views of UserTypeSelectionActivity to onClickNo and onClickYes
 * through debouncing listeners. No fields on the target are assigned; the binding holds only the
 * two views so that unbind can detach their listeners.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class UserTypeSelectionActivity_ViewBinding implements Unbinder {
  private UserTypeSelectionActivity target;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public UserTypeSelectionActivity_ViewBinding(UserTypeSelectionActivity target) {
    // The decor view is used as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeSelectionActivity_ViewBinding(final UserTypeSelectionActivity target, View source) {
    this.target = target;

    // Only click targets are looked up here; a missing id makes the required lookup fail and names
    // the handler method in the error.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onClickNo'");
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClickYes'");
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field itself is checked and nulled with no local copy, since no target fields need
    // clearing; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
