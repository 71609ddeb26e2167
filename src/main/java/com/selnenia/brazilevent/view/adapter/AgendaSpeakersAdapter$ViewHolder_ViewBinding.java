/*
 * Binds the seven views of an agenda speaker row to the fields of an AgendaSpeakersAdapter holder
 * and clears them again on unbind. Each view is looked up by id in the row view and cast to the
 * field's declared type. The constructor must run before the holder's fields are used, and unbind
 * may run only once for each binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class AgendaSpeakersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second call is
   * detected.
   */
  private AgendaSpeakersAdapter.ViewHolder target;

  @UiThread
  public AgendaSpeakersAdapter$ViewHolder_ViewBinding(AgendaSpeakersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so the layout must contain all seven ids.
    target.mRlSpeakerLayout = Utils.findRequiredViewAsType(source, R.id.rl_speaker_layout, "field 'mRlSpeakerLayout'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvViewProfile = Utils.findRequiredViewAsType(source, R.id.tv_see_linked_in_profile, "field 'mTvViewProfile'", TextView.class);
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaSpeakersAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSpeakerLayout = null;
    target.mIvBack = null;
    target.mTvViewProfile = null;
    target.mTvAgendaDate = null;
    target.mTvSpeakerDesignation = null;
    target.mTvSpeakerName = null;
    target.mCiSpeakerPic = null;
  }
}
