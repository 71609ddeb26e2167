/*
 * Connects the exhibitor comments screen's views to fields of ExhibitorsCommentsActivity and
 * routes taps on the back and post-comment images to its OnClickBack and OnClickPostComment
 * methods. The two-argument constructor does every lookup against a source view, and the
 * one-argument form passes the activity's window decor view as that source. The two clickable
 * views are also kept here so unbind can detach their listeners.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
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

public class ExhibitorsCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the bindings count as cleared and a second unbind throws.
   */
  private ExhibitorsCommentsActivity target;

  /**
   * Back image view, kept only so unbind can remove its click listener.
   */
  private View view7f0a00d1;

  private View view7f0a00e7;

  @UiThread
  public ExhibitorsCommentsActivity_ViewBinding(ExhibitorsCommentsActivity target) {
    // The decor view is the search root for every id, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitorsCommentsActivity_ViewBinding(final ExhibitorsCommentsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name when the id is absent from the layout or
    // the view has another type, so the layout and these fields must stay in step.
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    target.mViewSpeaker = Utils.findRequiredView(source, R.id.view_speaker, "field 'mViewSpeaker'");
    target.mTvSpeakerTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic_description, "field 'mTvSpeakerTopicDescription'", TextView.class);
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    // The view is fetched once as a plain View so the same reference can be cast for the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_exhibitor_comments, "field 'mIvBack' and method 'OnClickBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back_exhibitor_comments, "field 'mIvBack'", ImageView.class);
    view7f0a00d1 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of clicks
    // calls OnClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_post_comment, "field 'mIvPostComment' and method 'OnClickPostComment'");
    target.mIvPostComment = Utils.castView(view, R.id.iv_post_comment, "field 'mIvPostComment'", ImageView.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPostComment();
      }
    });
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mCiComment = Utils.findRequiredViewAsType(source, R.id.ci_comment, "field 'mCiComment'", CircleImageView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mEtComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'mEtComments'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any field is touched, so a repeated call stops at the check
    // above instead of clearing twice.
    ExhibitorsCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTopic = null;
    target.mViewSpeaker = null;
    target.mTvSpeakerTopicDescription = null;
    target.mTvAgendaDate = null;
    target.mIvBack = null;
    target.mTvTopicName = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mIvPostComment = null;
    target.mCiSpeakerPic = null;
    target.mCiComment = null;
    target.mRvComments = null;
    target.mEtComments = null;

    // Both listeners are anonymous classes that capture the activity; detaching them stops the
    // views from keeping it reachable.
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
  }
}
