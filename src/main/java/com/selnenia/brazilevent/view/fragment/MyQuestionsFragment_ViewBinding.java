/*
 * Binds MyQuestionsFragment's views by id from an inflated layout and wires the banner and
 * add-question button clicks to the fragment's handlers; unbind reverses this. The constructor
 * looks up each required id, casts the view to its field type and keeps the two clickable views so
 * unbind can remove their listeners.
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

public class MyQuestionsFragment_ViewBinding implements Unbinder {
  private MyQuestionsFragment target;

  private View viewNewQuestion;

  private View viewAddQuestion;

  @UiThread
  public MyQuestionsFragment_ViewBinding(final MyQuestionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, naming both the
    // field and the click method it serves.
    view = Utils.findRequiredView(source, R.id.fl_new_question, "field 'mFlNewQuestion' and method 'OnClickNewQuestion'");
    target.mFlNewQuestion = Utils.castView(view, R.id.fl_new_question, "field 'mFlNewQuestion'", FrameLayout.class);
    viewNewQuestion = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a burst of taps on
    // the banner runs OnClickNewQuestion once.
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
    viewAddQuestion = view;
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
    MyQuestionsFragment target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlNewQuestion = null;
    target.mRvQuestions = null;
    target.mTvNoQuestions = null;
    target.mfb_question = null;
    target.mSrlPost = null;

    // Listeners are removed from the kept views so those views no longer reach the fragment.
    viewNewQuestion.setOnClickListener(null);
    viewNewQuestion = null;
    viewAddQuestion.setOnClickListener(null);
    viewAddQuestion = null;
  }
}
