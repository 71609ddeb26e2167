/*
 * Connects PollDetailsActivity's annotated fields and option click handlers to views in its
 * layout, and undoes that on unbind. The constructor looks up each view under the source view and
 * assigns it to the matching activity field. It also attaches to each of the four option rows a
 * listener that calls the matching OnClickPollOption method. It keeps those rows in fields so
 * unbind can detach the listeners, and clears target so a second unbind can be detected.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class PollDetailsActivity_ViewBinding implements Unbinder {
  private PollDetailsActivity target;

  /**
   * Option row views are kept only so unbind can remove their click listeners.
   */
  private View view7f0a0112;

  private View view7f0a0113;

  private View view7f0a0114;

  private View view7f0a0115;

  @UiThread
  public PollDetailsActivity_ViewBinding(PollDetailsActivity target) {
    // The one-argument form binds against the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollDetailsActivity_ViewBinding(final PollDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is absent from the layout or
    // the view has a different type.
    target.mLlPollDetails = Utils.findRequiredViewAsType(source, R.id.ll_poll_details, "field 'mLlPollDetails'", LinearLayout.class);
    target.mTvPollExpired = Utils.findRequiredViewAsType(source, R.id.tv_no_polls, "field 'mTvPollExpired'", TextView.class);
    target.mIvPollBanner = Utils.findRequiredViewAsType(source, R.id.iv_poll_banner, "field 'mIvPollBanner'", ImageView.class);
    target.mLlTimeLeft = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'mLlTimeLeft'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'mTvAnswered'", TextView.class);
    target.mTvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    target.mTvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tv_poll_question, "field 'mTvPollQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_poll_option1, "method 'OnClickPollOption1'");
    view7f0a0112 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPollOption1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poll_option2, "method 'OnClickPollOption2'");
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPollOption2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poll_option3, "method 'OnClickPollOption3'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPollOption3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poll_option4, "method 'OnClickPollOption4'");
    view7f0a0115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPollOption4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PollDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.mLlPollDetails = null;
    target.mTvPollExpired = null;
    target.mIvPollBanner = null;
    target.mLlTimeLeft = null;
    target.mToolBar = null;
    target.mTvId = null;
    target.mTvAnswered = null;
    target.mTvTimeLeft = null;
    target.mTvPollQuestion = null;

    // Removing the listeners stops the option rows from calling back into the activity after
    // unbind.
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
  }
}
