/*
 * Connects LoginSignUpActivity to its views. The constructor fills mTvTandC from the view tree and
 * routes clicks on the log-in view to onClickLogin through a DebouncingOnClickListener. unbind
 * undoes both steps and can succeed only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class LoginSignUpActivity_ViewBinding implements Unbinder {
  private LoginSignUpActivity target;

  /**
   * The log-in view is kept here only so that unbind can remove its listener.
   */
  private View tvLogInView;

  @UiThread
  public LoginSignUpActivity_ViewBinding(LoginSignUpActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSignUpActivity_ViewBinding(final LoginSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTandC = Utils.findRequiredViewAsType(source, R.id.tv_terms_privacy_policy, "field 'mTvTandC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_log_in, "method 'onClickLogin'");
    tvLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSignUpActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTandC = null;

    tvLogInView.setOnClickListener(null);
    tvLogInView = null;
  }
}
