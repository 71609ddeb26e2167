/*
 * Finds each of the fifteen views of a poll row by id, casts it to the declared type and stores it
 * on the PollAdapter holder; unbind later nulls every one of them. Utils.findRequiredViewAsType
 * throws an exception naming the field when an id is absent from the inflated layout or has
 * another view type, so the layout and these fields must change together.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PollAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PollAdapter.MyViewHolder target;

  @UiThread
  public PollAdapter$MyViewHolder_ViewBinding(PollAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvSpeakerNo = Utils.findRequiredViewAsType(source, R.id.tv_speaker_no, "field 'mTvSpeakerNo'", TextView.class);
    target.mRlPollSpeaker = Utils.findRequiredViewAsType(source, R.id.rl_poll_speaker, "field 'mRlPollSpeaker'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mLlAgenda = Utils.findRequiredViewAsType(source, R.id.ll_agenda, "field 'mLlAgenda'", LinearLayout.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    // The topic text view has the id tv_topic_name while the field is named mTvSpeakerTopic, so
    // renaming either side means updating this lookup.
    target.mTvSpeakerTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvSpeakerTopic'", TextView.class);
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    // The countdown row is looked up under ll_layout3; PollAdapter shows or hides this container,
    // which holds the text in mTvTimeLeft.
    target.mLlTimeLeft = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'mLlTimeLeft'", LinearLayout.class);
    target.mCbAnswered = Utils.findRequiredViewAsType(source, R.id.cb_answered, "field 'mCbAnswered'", CheckBox.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'mTvAnswered'", TextView.class);
    target.mTvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    target.mTvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tv_poll_question, "field 'mTvPollQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollAdapter.MyViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference means the holder no longer points at the row's views after
    // unbinding.
    target.mTvSpeakerNo = null;
    target.mRlPollSpeaker = null;
    target.mViewPager = null;
    target.mLlAgenda = null;
    target.mCiSpeakerPic = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mTvSpeakerTopic = null;
    target.mTvAgendaDate = null;
    target.mLlTimeLeft = null;
    target.mCbAnswered = null;
    target.mTvId = null;
    target.mTvAnswered = null;
    target.mTvTimeLeft = null;
    target.mTvPollQuestion = null;
  }
}
