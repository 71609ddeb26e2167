/*
 * Binds the views of a QuestionAnswerActivity by id: the fragment container, the title, the two
 * tab text views and the close icon, whose debounced clicks call ImgClose. unbind clears those
 * fields and the close icon's listener, and it must be called at most once per instance.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  private View view7f0a00c5;

  @UiThread
  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted text names the field in that message.
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAllQuestions = Utils.findRequiredViewAsType(source, R.id.tv_all_questions, "field 'mAllQuestions'", TextView.class);
    target.mMyQuestions = Utils.findRequiredViewAsType(source, R.id.tv_my_questions, "field 'mMyQuestions'", TextView.class);
    // The close icon is both a field and the click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mClose' and method 'ImgClose'");
    target.mClose = Utils.castView(view, R.id.img_close, "field 'mClose'", ImageView.class);
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ImgClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mName = null;
    target.mAllQuestions = null;
    target.mMyQuestions = null;
    target.mClose = null;

    // Removing the listener releases its hold on the activity.
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
