/*
 * Binds the thumbnail image and the delete and play buttons of an attachment row to the fields of
 * a CreatePostAttachmentAdapter holder by id lookup, and sets them to null on unbind. A missing id
 * or a view of another type makes the constructor throw with the field's name.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class CreatePostAttachmentAdapter$ViewHolderCreatePostAttachments_ViewBinding implements Unbinder {
  private CreatePostAttachmentAdapter.ViewHolderCreatePostAttachments target;

  @UiThread
  public CreatePostAttachmentAdapter$ViewHolderCreatePostAttachments_ViewBinding(
      CreatePostAttachmentAdapter.ViewHolderCreatePostAttachments target, View source) {
    this.target = target;

    target.mIVThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mIVThumb'", ImageView.class);
    target.mIbDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'mIbDelete'", ImageButton.class);
    target.mIbPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'mIbPlay'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePostAttachmentAdapter.ViewHolderCreatePostAttachments target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVThumb = null;
    target.mIbDelete = null;
    target.mIbPlay = null;
  }
}
