/*
 * Connects the poll fragment's empty-state text view and poll list to its fields from an inflated
 * layout, and clears those fields on unbind. The constructor must run on the inflated root before
 * the fields are read, and unbind may run only once.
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

public class PollLiveFragment_ViewBinding implements Unbinder {
  private PollLiveFragment target;

  @UiThread
  public PollLiveFragment_ViewBinding(PollLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mTvNoPolls = Utils.findRequiredViewAsType(source, R.id.tv_no_polls, "field 'mTvNoPolls'", TextView.class);
    target.mRvPolls = Utils.findRequiredViewAsType(source, R.id.rv_polls, "field 'mRvPolls'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollLiveFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoPolls = null;
    target.mRvPolls = null;
  }
}
