/*
 * Connects PollsActivity's annotated fields to views found by id and wires the close button to
 * onClickClose, and unbind reverses both. The one-argument constructor searches the window's decor
 * view, so the content view must already be set, as onCreate does before init binds.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class PollsActivity_ViewBinding implements Unbinder {
  private PollsActivity target;

  private View ibClose;

  @UiThread
  public PollsActivity_ViewBinding(PollsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollsActivity_ViewBinding(final PollsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the error message.
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mPollsTabs = Utils.findRequiredViewAsType(source, R.id.agenda_dates_tab, "field 'mPollsTabs'", TabLayout.class);
    target.mPollsViewPager = Utils.findRequiredViewAsType(source, R.id.agenda_dates_container, "field 'mPollsViewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickClose'");
    ibClose = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PollsActivity target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mName = null;
    target.mPollsTabs = null;
    target.mPollsViewPager = null;

    // Removing the listener drops the close button's reference back to the activity.
    ibClose.setOnClickListener(null);
    ibClose = null;
  }
}
