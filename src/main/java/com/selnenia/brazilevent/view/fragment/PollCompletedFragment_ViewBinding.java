/*
 * Binds PollCompletedFragment's empty-state text and poll list by id from the inflated layout,
 * failing with the field name if either id is missing, and clears both fields on unbind. unbind
 * throws if called a second time, since the first call clears the target reference.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class PollCompletedFragment_ViewBinding implements Unbinder {
  private PollCompletedFragment target;

  @UiThread
  public PollCompletedFragment_ViewBinding(PollCompletedFragment target, View source) {
    this.target = target;

    target.mTvNoPolls = Utils.findRequiredViewAsType(source, R.id.tv_no_polls, "field 'mTvNoPolls'", TextView.class);
    target.mRvPolls = Utils.findRequiredViewAsType(source, R.id.rv_polls, "field 'mRvPolls'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoPolls = null;
    target.mRvPolls = null;
  }
}
