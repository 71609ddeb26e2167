/*
 * Binds the question list fragment's banner, list, empty text, add button and refresh layout from
 * the inflated root, and routes taps on the banner and the add button to OnClickNewQuestion and
 * OnClickAddQuestion. unbind clears all five fields and both click listeners, and throws if called
 * again after the bindings are cleared.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AllQuestionFragment_ViewBinding implements Unbinder {
  private AllQuestionFragment target;

  /**
   * Kept so unbind can remove the banner's click listener.
   */
  private View view7f0a00a2;

  /**
   * Kept so unbind can remove the add button's click listener.
   */
  private View view7f0a0094;

  @UiThread
  public AllQuestionFragment_ViewBinding(final AllQuestionFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup fails at bind time with a message naming the field and method if the
    // layout lacks this view, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.fl_new_question, "field 'mFlNewQuestion' and method 'OnClickNewQuestion'");
    target.mFlNewQuestion = Utils.castView(view, R.id.fl_new_question, "field 'mFlNewQuestion'", FrameLayout.class);
    view7f0a00a2 = view;
    // The debouncing listener collapses rapid repeated taps on the banner into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNewQuestion();
      }
    });
    target.mRvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'mRvQuestions'", RecyclerView.class);
    target.mTvNoQuestions = Utils.findRequiredViewAsType(source, R.id.tv_no_questions, "field 'mTvNoQuestions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fb_question, "field 'mfb_question' and method 'OnClickAddQuestion'");
    target.mfb_question = Utils.castView(view, R.id.fb_question, "field 'mfb_question'", FloatingActionButton.class);
    view7f0a0094 = view;
    // The add button gets the same debouncing, so a double tap does not open two question screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAddQuestion();
      }
    });
    target.mSrlPost = Utils.findRequiredViewAsType(source, R.id.s_r_layout, "field 'mSrlPost'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlNewQuestion = null;
    target.mRvQuestions = null;
    target.mTvNoQuestions = null;
    target.mfb_question = null;
    target.mSrlPost = null;

    // The stored view references remain after the fragment fields are nulled, so the listeners can
    // still be removed here.
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
