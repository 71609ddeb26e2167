/*
 * Wires the four views of a comment row into the view holder's fields, looking each up by id in
 * the row view and checking its type, then clears those fields again in unbind. The target
 * reference is dropped on the first unbind, so calling it twice throws.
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

public class PostCommentsAdapter$ViewHolderPostComments_ViewBinding implements Unbinder {
  private PostCommentsAdapter.ViewHolderPostComments target;

  @UiThread
  public PostCommentsAdapter$ViewHolderPostComments_ViewBinding(
      PostCommentsAdapter.ViewHolderPostComments target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view found is not of
    // the given class, and the quoted field name appears in that error.
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageViewCircle.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentsAdapter.ViewHolderPostComments target = this.target;
    // A null target means bindings were already cleared; clearing the reference before nulling the
    // fields is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProfile = null;
    target.mTvUserName = null;
    target.mTvComment = null;
    target.mTvCommentDate = null;
  }
}
