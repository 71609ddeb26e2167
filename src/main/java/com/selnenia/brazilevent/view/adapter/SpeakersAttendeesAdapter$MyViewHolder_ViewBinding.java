/*
 * Binds a `SpeakersAttendeesAdapter.MyViewHolder` to its row layout by finding the designation,
 * name, picture and arrow views under the given root and storing them in the holder's fields.
 * `unbind` later clears those fields and forgets the holder, so the pair must be used in that
 * order.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakersAttendeesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpeakersAttendeesAdapter.MyViewHolder target;

  @UiThread
  public SpeakersAttendeesAdapter$MyViewHolder_ViewBinding(SpeakersAttendeesAdapter.MyViewHolder target,
      View source) {
    // The target is kept so that `unbind` can reach the same holder whose fields were filled here.
    this.target = target;

    // Each lookup fails with an exception naming the field if the view id is missing or has a
    // different type, so the layout must contain all four ids.
    target.mTvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvDesignation'", TextView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakersAttendeesAdapter.MyViewHolder target = this.target;
    // A second `unbind` call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesignation = null;
    target.mTvSpeakerName = null;
    target.mCiSpeakerPic = null;
    target.mIvDownload = null;
  }
}
