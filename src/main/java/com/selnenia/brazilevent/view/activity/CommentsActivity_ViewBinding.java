/*
 * Connects CommentsActivity's fields to views found under a source view and sends five clickable
 * views to the activity's handlers through DebouncingOnClickListener. The constructor must run
 * after the layout is set and before the activity reads its fields. unbind may run only once: it
 * nulls every bound field and removes the five listeners. The clickable views are also kept in
 * fields of this class, so unbind can still reach them after the activity's own references are
 * cleared.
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

/**
 * Binds the agenda comments screen's views by id and wires the back, post, expand/collapse and
 * view-profile controls to the activity's handlers. unbind() reverses both.
 */
public class CommentsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private CommentsActivity target;

  /**
   * This field and the four below keep the clickable views so unbind can remove their listeners
   * after the activity's fields have been nulled.
   */
  private View viewIvBack;

  private View viewIvDownArrow;

  private View viewIvUpArrow;

  private View viewIvPostComment;

  private View viewTvViewProfile;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids; the other constructor passes the decor view.
   */
  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with a message built from the description string, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClickBack'");
    // Throws if the view found is not an ImageView, so a layout change cannot leave a field of the
    // wrong type.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a quick double tap calls OnClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    // These views only fill fields and get no listener, so unbind only has to null them.
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    target.mTvSpeakerDate = Utils.findRequiredViewAsType(source, R.id.tv_speaker_date, "field 'mTvSpeakerDate'", TextView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    // Bound without a type check, so any kind of view with this id is accepted.
    target.mViewSpeaker = Utils.findRequiredView(source, R.id.view_speaker, "field 'mViewSpeaker'");
    target.mCiComment = Utils.findRequiredViewAsType(source, R.id.ci_comment, "field 'mCiComment'", CircleImageView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mEtComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'mEtComments'", EditText.class);
    target.mRvSpeakers = Utils.findRequiredViewAsType(source, R.id.rv_speakers, "field 'mRvSpeakers'", RecyclerView.class);
    target.mTvMoreSpeakers = Utils.findRequiredViewAsType(source, R.id.tv_view_speakers, "field 'mTvMoreSpeakers'", TextView.class);
    target.mTvSpeakerTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic_description, "field 'mTvSpeakerTopicDescription'", TextView.class);
    // The down arrow calls the expand handler and the up arrow below calls the collapse handler,
    // each through its own listener.
    view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'mIvDownArrow' and method 'OnClickExpandTextView'");
    target.mIvDownArrow = Utils.castView(view, R.id.iv_down_arrow, "field 'mIvDownArrow'", ImageView.class);
    viewIvDownArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExpandTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_arrow, "field 'mIvUpArrow' and method 'OnClickCollapseTextView'");
    target.mIvUpArrow = Utils.castView(view, R.id.iv_up_arrow, "field 'mIvUpArrow'", ImageView.class);
    viewIvUpArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCollapseTextView();
      }
    });
    // Sending the comment is routed through the debounced listener, like the other controls.
    view = Utils.findRequiredView(source, R.id.iv_post_comment, "field 'mIvPostComment' and method 'OnClickPostComment'");
    target.mIvPostComment = Utils.castView(view, R.id.iv_post_comment, "field 'mIvPostComment'", ImageView.class);
    viewIvPostComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPostComment();
      }
    });
    // view_less, like view_speaker, is bound as a plain View with no type check.
    target.mViewLess = Utils.findRequiredView(source, R.id.view_less, "field 'mViewLess'");
    target.mTvViewLess = Utils.findRequiredViewAsType(source, R.id.tv_view_less, "field 'mTvViewLess'", TextView.class);
    // The last clickable control; its view is kept in viewTvViewProfile for unbind.
    view = Utils.findRequiredView(source, R.id.tv_view_profile, "field 'mTvViewProfile' and method 'OnClickViewProfile'");
    target.mTvViewProfile = Utils.castView(view, R.id.tv_view_profile, "field 'mTvViewProfile'", TextView.class);
    viewTvViewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickViewProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the view fields that the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding its views once the binding is released.
    target.mIvBack = null;
    target.mTvAgendaDate = null;
    target.mTvSpeakerDate = null;
    target.mTvSpeakerName = null;
    target.mTvTopicName = null;
    target.mTvSpeakerDesignation = null;
    target.mViewSpeaker = null;
    target.mCiComment = null;
    target.mCiSpeakerPic = null;
    target.mRvComments = null;
    target.mEtComments = null;
    target.mRvSpeakers = null;
    target.mTvMoreSpeakers = null;
    target.mTvSpeakerTopicDescription = null;
    target.mIvDownArrow = null;
    target.mIvUpArrow = null;
    target.mIvPostComment = null;
    target.mViewLess = null;
    target.mTvViewLess = null;
    target.mTvViewProfile = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    viewIvBack.setOnClickListener(null);
    // Each view field is cleared right after its listener is removed, so this object holds no
    // views afterwards.
    viewIvBack = null;
    viewIvDownArrow.setOnClickListener(null);
    viewIvDownArrow = null;
    viewIvUpArrow.setOnClickListener(null);
    viewIvUpArrow = null;
    viewIvPostComment.setOnClickListener(null);
    viewIvPostComment = null;
    viewTvViewProfile.setOnClickListener(null);
    viewTvViewProfile = null;
  }
}
