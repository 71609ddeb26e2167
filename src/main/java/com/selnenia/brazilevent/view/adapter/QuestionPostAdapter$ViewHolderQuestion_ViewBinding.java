/*
 * Binds the six views of a question row (avatar, name, question text, date, comment count and the
 * answer-click layout) into the holder's fields by id, and clears them in unbind. The target
 * reference is dropped on the first unbind, so a later call throws.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class QuestionPostAdapter$ViewHolderQuestion_ViewBinding implements Unbinder {
  private QuestionPostAdapter.ViewHolderQuestion target;

  @UiThread
  public QuestionPostAdapter$ViewHolderQuestion_ViewBinding(
      QuestionPostAdapter.ViewHolderQuestion target, View source) {
    this.target = target;

    // Each lookup throws at construction if the row layout lacks the id or holds a view of another
    // type, so layout and field types must change together.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageViewCircle.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvQuestionDate = Utils.findRequiredViewAsType(source, R.id.tv_question_date, "field 'mTvQuestionDate'", TextView.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
    target.mRyClickAnswer = Utils.findRequiredViewAsType(source, R.id.row_clickAnswer, "field 'mRyClickAnswer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionPostAdapter.ViewHolderQuestion target = this.target;
    // A null target means bindings were already cleared; this check stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvUserName = null;
    target.mTvQuestion = null;
    target.mTvQuestionDate = null;
    target.mTxtCount = null;
    target.mRyClickAnswer = null;
  }
}
