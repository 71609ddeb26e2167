/*
 * Binds the download-resources screen's views into fields of a DownloadResourcesActivity and
 * routes clicks on three controls, the exhibitor-comments back icon, view profile and back, to the
 * activity's handlers, using ButterKnife's lookup helpers. Like the create-post binding, the
 * constructor searches either a given root or the window's decor view. The three click sources are
 * held so that unbind can remove their listeners. unbind then nulls the sixteen bound fields and
 * throws if it is called again.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DownloadResourcesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private DownloadResourcesActivity target;

  /**
   * These three View fields exist only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View backExhibitorCommentsView;

  private View viewProfileView;

  private View backView;

  @UiThread
  public DownloadResourcesActivity_ViewBinding(DownloadResourcesActivity target) {
    // The activity's layout must already be inflated, because every lookup here is required and
    // fails on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadResourcesActivity_ViewBinding(final DownloadResourcesActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_back_exhibitor_comments serves as both a field and a click source, so it is looked up
    // once as a View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_exhibitor_comments, "field 'mIvBackExhibitorComments' and method 'OnClickExhibitorBack'");
    target.mIvBackExhibitorComments = Utils.castView(view, R.id.iv_back_exhibitor_comments, "field 'mIvBackExhibitorComments'", ImageView.class);
    backExhibitorCommentsView = view;
    // The debouncing listener ignores rapid repeat taps, so OnClickExhibitorBack runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExhibitorBack();
      }
    });
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    target.mTvViewLess = Utils.findRequiredViewAsType(source, R.id.tv_view_less, "field 'mTvViewLess'", TextView.class);
    // view_speaker and view_less are stored as plain View without a type check, so any widget with
    // these ids will bind.
    target.mViewSpeaker = Utils.findRequiredView(source, R.id.view_speaker, "field 'mViewSpeaker'");
    target.mTvMoreSpeakers = Utils.findRequiredViewAsType(source, R.id.tv_view_speakers, "field 'mTvMoreSpeakers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_profile, "field 'mTvViewProfile' and method 'OnClickViewProfile'");
    target.mTvViewProfile = Utils.castView(view, R.id.tv_view_profile, "field 'mTvViewProfile'", TextView.class);
    viewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViewProfile();
      }
    });
    target.mViewLess = Utils.findRequiredView(source, R.id.view_less, "field 'mViewLess'");
    target.mTvSpeakerDate = Utils.findRequiredViewAsType(source, R.id.tv_speaker_date, "field 'mTvSpeakerDate'", TextView.class);
    target.mRvSpeakers = Utils.findRequiredViewAsType(source, R.id.rv_speakers, "field 'mRvSpeakers'", RecyclerView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    // Same pattern as above: iv_back is kept both as the mIvBack field and as the source for
    // OnClickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    target.mRvDownloadResources = Utils.findRequiredViewAsType(source, R.id.rv_download_resources, "field 'mRvDownloadResources'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadResourcesActivity target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackExhibitorComments = null;
    target.mTvTopic = null;
    target.mTvViewLess = null;
    target.mViewSpeaker = null;
    target.mTvMoreSpeakers = null;
    target.mTvViewProfile = null;
    target.mViewLess = null;
    target.mTvSpeakerDate = null;
    target.mRvSpeakers = null;
    target.mTvTopicName = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mCiSpeakerPic = null;
    target.mIvBack = null;
    target.mTvAgendaDate = null;
    target.mRvDownloadResources = null;

    // Clearing the listeners drops their captured reference to the activity before the view fields
    // are released.
    backExhibitorCommentsView.setOnClickListener(null);
    backExhibitorCommentsView = null;
    viewProfileView.setOnClickListener(null);
    viewProfileView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
