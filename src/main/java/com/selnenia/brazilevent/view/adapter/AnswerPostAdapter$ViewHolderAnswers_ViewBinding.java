/*
 * Binds the four views of an answer row (profile image, user name, answer text and date) to the
 * fields of an AnswerPostAdapter holder by id lookup and type cast, then clears them on unbind.
 * Each lookup throws, naming the field, if the id is missing or the view has another type.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class AnswerPostAdapter$ViewHolderAnswers_ViewBinding implements Unbinder {
  private AnswerPostAdapter.ViewHolderAnswers target;

  @UiThread
  public AnswerPostAdapter$ViewHolderAnswers_ViewBinding(AnswerPostAdapter.ViewHolderAnswers target,
      View source) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageViewCircle.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvAnswers = Utils.findRequiredViewAsType(source, R.id.tv_answers, "field 'mTvAnswers'", TextView.class);
    target.mTvQuestionDate = Utils.findRequiredViewAsType(source, R.id.tv_question_date, "field 'mTvQuestionDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerPostAdapter.ViewHolderAnswers target = this.target;
    // Unbinding twice throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvUserName = null;
    target.mTvAnswers = null;
    target.mTvQuestionDate = null;
  }
}
