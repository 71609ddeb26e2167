/*
 * Looks up the question text field and submit button of a QuestionActivity by id, stores them in
 * the activity's fields and routes debounced clicks on the button to OnClickQuestSubmit. unbind
 * clears those fields and the button's listener, and it may run only once per instance.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View view7f0a0043;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mEt_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEt_question'", EditText.class);
    // The submit button is looked up once and serves as both the mBt_question field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_questsubmit, "field 'mBt_question' and method 'OnClickQuestSubmit'");
    target.mBt_question = Utils.castView(view, R.id.bt_questsubmit, "field 'mBt_question'", Button.class);
    view7f0a0043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickQuestSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_question = null;
    target.mBt_question = null;

    // Detaching the listener releases its reference to the activity.
    view7f0a0043.setOnClickListener(null);
    view7f0a0043 = null;
  }
}
