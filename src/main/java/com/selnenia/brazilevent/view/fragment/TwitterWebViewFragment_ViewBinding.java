/*
 * Connects the fragment's WebView field to the view with id webview_twitter in the inflated
 * layout, and sets it back to null on unbind. Each instance can unbind only once, since a second
 * call throws IllegalStateException.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class TwitterWebViewFragment_ViewBinding implements Unbinder {
  private TwitterWebViewFragment target;

  @UiThread
  public TwitterWebViewFragment_ViewBinding(TwitterWebViewFragment target, View source) {
    this.target = target;

    target.wvTwitter = Utils.findRequiredViewAsType(source, R.id.webview_twitter, "field 'wvTwitter'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwitterWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTwitter = null;
  }
}
