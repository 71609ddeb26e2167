/*
 * Fills the six TextView fields of a SpeakerScheduleAdapter.MyViewHolder from its item view and
 * clears them on unbind. Each lookup requires its id to exist and to be a TextView. mTvStartTime
 * is bound from the tv_start id. unbind nulls the fields and the stored target, so a second call
 * throws.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SpeakerScheduleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the binding as already released.
   */
  private SpeakerScheduleAdapter.MyViewHolder target;

  @UiThread
  public SpeakerScheduleAdapter$MyViewHolder_ViewBinding(SpeakerScheduleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    target.mTvScheduledDate = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_date, "field 'mTvScheduledDate'", TextView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStartTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'mTvWhere'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerScheduleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLive = null;
    target.mTvScheduledDate = null;
    target.mTvTopicName = null;
    target.mTvStartTime = null;
    target.mTvDuration = null;
    target.mTvWhere = null;
  }
}
