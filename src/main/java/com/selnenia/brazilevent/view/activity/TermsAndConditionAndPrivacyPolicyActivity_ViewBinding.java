/*
 * Binds the single WebView field of TermsAndConditionAndPrivacyPolicyActivity from a view tree. No
 * click listeners are set, so unbind only has to drop the target and null that field.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class TermsAndConditionAndPrivacyPolicyActivity_ViewBinding implements Unbinder {
  private TermsAndConditionAndPrivacyPolicyActivity target;

  @UiThread
  public TermsAndConditionAndPrivacyPolicyActivity_ViewBinding(
      TermsAndConditionAndPrivacyPolicyActivity target) {
    // Without an explicit root, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionAndPrivacyPolicyActivity_ViewBinding(
      TermsAndConditionAndPrivacyPolicyActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionAndPrivacyPolicyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
