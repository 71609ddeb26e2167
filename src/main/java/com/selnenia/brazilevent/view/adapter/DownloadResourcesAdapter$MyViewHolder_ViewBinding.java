/*
 * Fills the view fields of DownloadResourcesAdapter.MyViewHolder from an inflated row and clears
 * them again. ButterKnife.bind in the holder's constructor leads to this constructor, which looks
 * up seven views by id under source. unbind later nulls the same seven fields and works only once
 * per binding.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class DownloadResourcesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private DownloadResourcesAdapter.MyViewHolder target;

  @UiThread
  public DownloadResourcesAdapter$MyViewHolder_ViewBinding(DownloadResourcesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes
    // findRequiredViewAsType throw, with the field name in its message.
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", ImageViewCircle.class);
    target.mIvDownloadType = Utils.findRequiredViewAsType(source, R.id.iv_download_type, "field 'mIvDownloadType'", ImageView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    target.mTvDocumentUpdatedDate = Utils.findRequiredViewAsType(source, R.id.tv_document_uploaded_date, "field 'mTvDocumentUpdatedDate'", TextView.class);
    target.mTvDocumentName = Utils.findRequiredViewAsType(source, R.id.tv_document_name, "field 'mTvDocumentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadResourcesAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComment = null;
    target.mRlLayout = null;
    target.mCiSpeakerPic = null;
    target.mIvDownloadType = null;
    target.mIvDownload = null;
    target.mTvDocumentUpdatedDate = null;
    target.mTvDocumentName = null;
  }
}
