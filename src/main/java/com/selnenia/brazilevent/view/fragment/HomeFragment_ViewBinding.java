/*
 * Connects HomeFragment to its inflated layout. The constructor looks up six views by id in source
 * and stores them in the fragment's fields. It then finds three more views and attaches click
 * listeners that call onClickCreatePost, onClickClose and onClickStartSurvey. unbind reverses all
 * of this once, and a second call throws IllegalStateException.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View llCreate;

  private View ibClose;

  private View tvStartSurvey;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, so a bad layout fails here
    // instead of at first use.
    target.mTvNoPosts = Utils.findRequiredViewAsType(source, R.id.tv_no_posts, "field 'mTvNoPosts'", TextView.class);
    target.mTvSurveyDescription = Utils.findRequiredViewAsType(source, R.id.tv_survey_description, "field 'mTvSurveyDescription'", TextView.class);
    target.mRvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'mRvPost'", RecyclerView.class);
    target.mSrlPost = Utils.findRequiredViewAsType(source, R.id.s_r_layout, "field 'mSrlPost'", SwipeRefreshLayout.class);
    target.mTvSurveyTitle = Utils.findRequiredViewAsType(source, R.id.tv_survey_title, "field 'mTvSurveyTitle'", TextView.class);
    target.mLlSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'mLlSurvey'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClickCreatePost'");
    llCreate = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap calls onClickCreatePost once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreatePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickClose'");
    ibClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_survey, "method 'onClickStartSurvey'");
    tvStartSurvey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartSurvey();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the state check above catches a repeated
    // unbind.
    this.target = null;

    target.mTvNoPosts = null;
    target.mTvSurveyDescription = null;
    target.mRvPost = null;
    target.mSrlPost = null;
    target.mTvSurveyTitle = null;
    target.mLlSurvey = null;

    // Each listener refers to the fragment, so removing the listeners before dropping the
    // references stops the views from holding the fragment.
    llCreate.setOnClickListener(null);
    llCreate = null;
    ibClose.setOnClickListener(null);
    ibClose = null;
    tvStartSurvey.setOnClickListener(null);
    tvStartSurvey = null;
  }
}
