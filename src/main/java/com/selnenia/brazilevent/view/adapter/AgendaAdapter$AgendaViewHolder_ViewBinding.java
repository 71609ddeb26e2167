/*
 * Fills the eighteen ButterKnife-annotated view fields of an AgendaAdapter.AgendaViewHolder from
 * an inflated item view, and later clears them again. The constructor does every lookup at once
 * against the given source view, so each listed ID must exist in the layout with a compatible type
 * before the holder can be used. unbind is the one-shot reverse: it drops the holder reference and
 * nulls each field the constructor set.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.WrapHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgendaAdapter$AgendaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept only so unbind can reach it; unbind sets it to null to mark the
   * binding as spent.
   */
  private AgendaAdapter.AgendaViewHolder target;

  @UiThread
  public AgendaAdapter$AgendaViewHolder_ViewBinding(AgendaAdapter.AgendaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source subtree by ID and fails with an IllegalStateException
    // carrying the quoted field description when the view is missing or of the wrong class, so a
    // layout change surfaces at holder creation.
    target.mTvAgendaLive = Utils.findRequiredViewAsType(source, R.id.tv_agenda_live, "field 'mTvAgendaLive'", TextView.class);
    target.mTvSpeakerTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic_description, "field 'mTvSpeakerTopicDescription'", TextView.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mIvAgendaBanner = Utils.findRequiredViewAsType(source, R.id.iv_agenda_banner, "field 'mIvAgendaBanner'", ImageView.class);
    target.mIvAgendaVideo = Utils.findRequiredViewAsType(source, R.id.iv_agenda_video, "field 'mIvAgendaVideo'", ImageView.class);
    target.mRlAgendaSpeaker = Utils.findRequiredViewAsType(source, R.id.rl_agenda_speaker, "field 'mRlAgendaSpeaker'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", WrapHeightViewPager.class);
    target.mTvSpeakerNo = Utils.findRequiredViewAsType(source, R.id.tv_speaker_no, "field 'mTvSpeakerNo'", TextView.class);
    target.mLlNormalCard = Utils.findRequiredViewAsType(source, R.id.ll_normal_card, "field 'mLlNormalCard'", LinearLayout.class);
    // Must be a FrameLayout or subclass in the layout; the holder later searches inside it for the
    // colour card's own text and image views.
    target.mRlColorCard = Utils.findRequiredViewAsType(source, R.id.ll_color_card, "field 'mRlColorCard'", FrameLayout.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'mTvWhere'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaAdapter.AgendaViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views set by the constructor are cleared; the break views and the timer the holder
    // keeps itself are left as they are.
    target.mTvAgendaLive = null;
    target.mTvSpeakerTopicDescription = null;
    target.mFlTop = null;
    target.mIvAgendaBanner = null;
    target.mIvAgendaVideo = null;
    target.mRlAgendaSpeaker = null;
    target.mViewPager = null;
    target.mTvSpeakerNo = null;
    target.mLlNormalCard = null;
    target.mRlColorCard = null;
    target.mTvStart = null;
    target.mTvDuration = null;
    target.mTvWhere = null;
    target.mCiSpeakerPic = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mTvTopicName = null;
    target.mTvLive = null;
  }
}
