/*
 * Looks up required views under a root view, stores them in AgendaDetailsActivity's fields, and
 * routes clicks on twelve of them to the activity's handler methods. The clickable views are also
 * kept in this object so unbind can detach their listeners. Construct it once the layout is in
 * place and call unbind exactly once. A second unbind throws, and any missing or wrongly typed
 * view makes construction throw.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgendaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private AgendaDetailsActivity target;

  /**
   * Every view that gets a click listener is kept in one of these references so unbind can remove
   * the listener.
   */
  private View viewProfileRef;

  private View backViewRef;

  private View locationViewRef;

  private View downloadResourcesViewRef;

  private View downArrowViewRef;

  private View upArrowViewRef;

  private View agendaVideoViewRef;

  private View likeViewRef;

  private View commentsViewRef;

  /**
   * The back arrow, comment and share views are held only here, because the activity has no field
   * for them.
   */
  private View backArrowViewRef;

  private View commentViewRef;

  private View shareViewRef;

  @UiThread
  public AgendaDetailsActivity_ViewBinding(AgendaDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgendaDetailsActivity_ViewBinding(AgendaDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a RelativeLayout; the quoted text names the
    // field in that error.
    target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mIvNoFloorMap = Utils.findRequiredViewAsType(source, R.id.iv_no_floor_map, "field 'mIvNoFloorMap'", ImageView.class);
    target.mTvLive1 = Utils.findRequiredViewAsType(source, R.id.tv_live1, "field 'mTvLive1'", TextView.class);
    // Found untyped first because the same view is needed both as a typed field and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_view_profile, "field 'mTvViewProfile' and method 'OnClickViewProfile'");
    target.mTvViewProfile = Utils.castView(view, R.id.tv_view_profile, "field 'mTvViewProfile'", TextView.class);
    viewProfileRef = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before a re-enable posted to
    // the main thread has run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter, not the field; nulling the field in unbind
        // does not stop this call, only removing the listener does.
        target.OnClickViewProfile();
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.mViewLess = Utils.findRequiredView(source, R.id.view_less, "field 'mViewLess'");
    target.mTvSpeakerDate = Utils.findRequiredViewAsType(source, R.id.tv_speaker_date, "field 'mTvSpeakerDate'", TextView.class);
    target.mRvSpeakers = Utils.findRequiredViewAsType(source, R.id.rv_speakers, "field 'mRvSpeakers'", RecyclerView.class);
    target.mViewSpeaker = Utils.findRequiredView(source, R.id.view_speaker, "field 'mViewSpeaker'");
    target.mTvViewLess = Utils.findRequiredViewAsType(source, R.id.tv_view_less, "field 'mTvViewLess'", TextView.class);
    // The field mTvMoreSpeakers is bound to the id tv_view_speakers; the names differ.
    target.mTvMoreSpeakers = Utils.findRequiredViewAsType(source, R.id.tv_view_speakers, "field 'mTvMoreSpeakers'", TextView.class);
    target.mIvAgendaBanner1 = Utils.findRequiredViewAsType(source, R.id.iv_agenda_banner1, "field 'mIvAgendaBanner1'", ImageView.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
    // iv_view_back goes to OnClickBack1, while iv_back_arrow further down goes to the separate
    // OnClickBack.
    view = Utils.findRequiredView(source, R.id.iv_view_back, "field 'mIvBack1' and method 'OnClickBack1'");
    target.mIvBack1 = Utils.castView(view, R.id.iv_view_back, "field 'mIvBack1'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack1();
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFrameLayout'", FrameLayout.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    target.mRlSocial = Utils.findRequiredViewAsType(source, R.id.rl_social, "field 'mRlSocial'", RelativeLayout.class);
    // mTvWhere is filled from the tv_location_name view.
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvWhere'", TextView.class);
    target.mTvDownloadResources = Utils.findRequiredViewAsType(source, R.id.tv_download_resources, "field 'mTvDownloadResources'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    target.mTvSpeakerTopic = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic, "field 'mTvSpeakerTopic'", TextView.class);
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'OnClickLocation'");
    target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    locationViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_resources, "field 'mLlDownloadResources' and method 'OnClickDownloadResources'");
    target.mLlDownloadResources = Utils.castView(view, R.id.ll_download_resources, "field 'mLlDownloadResources'", LinearLayout.class);
    downloadResourcesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDownloadResources();
      }
    });
    // The down arrow triggers OnClickExpandTextView and the up arrow below triggers
    // OnClickCollapseTextView. The two are independent views with separate listeners.
    view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'mIvDownArrow' and method 'OnClickExpandTextView'");
    target.mIvDownArrow = Utils.castView(view, R.id.iv_down_arrow, "field 'mIvDownArrow'", ImageView.class);
    downArrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExpandTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_arrow, "field 'mIvUpArrow' and method 'OnClickCollapseTextView'");
    target.mIvUpArrow = Utils.castView(view, R.id.iv_up_arrow, "field 'mIvUpArrow'", ImageView.class);
    upArrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCollapseTextView();
      }
    });
    target.mTvSpeakerTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic_description, "field 'mTvSpeakerTopicDescription'", TextView.class);
    // The video image doubles as the play control through onClickPlayVideo.
    view = Utils.findRequiredView(source, R.id.iv_agenda_video, "field 'mIvAgendaVideo' and method 'onClickPlayVideo'");
    target.mIvAgendaVideo = Utils.castView(view, R.id.iv_agenda_video, "field 'mIvAgendaVideo'", ImageView.class);
    agendaVideoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayVideo();
      }
    });
    target.mIvAgendaBanner = Utils.findRequiredViewAsType(source, R.id.iv_agenda_banner, "field 'mIvAgendaBanner'", ImageView.class);
    // tv_likes is only stored, while tv_like just below also gets the OnClickLikes handler.
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'OnClickLikes'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    likeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLikes();
      }
    });
    // tv_comments calls OnClickCommentsCount, which is a different handler from the one wired to
    // tv_comment further down.
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'mTvComments' and method 'OnClickCommentsCount'");
    target.mTvComments = Utils.castView(view, R.id.tv_comments, "field 'mTvComments'", TextView.class);
    commentsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCommentsCount();
      }
    });
    target.mTvShares = Utils.findRequiredViewAsType(source, R.id.tv_shares, "field 'mTvShares'", TextView.class);
    // Only the listener is wired here; the description string names just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "method 'OnClickBack'");
    backArrowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    // tv_comment routes to OnClickComments, distinct from tv_comments above.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'OnClickComments'");
    commentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'OnClickShare'");
    shareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared, so a second call finds null and throws
    // instead of nulling twice.
    AgendaDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor assigned, so the activity no longer holds its
    // views after unbinding.
    target.mRlLocation = null;
    target.mIvNoFloorMap = null;
    target.mTvLive1 = null;
    target.mTvViewProfile = null;
    target.mViewLess = null;
    target.mTvSpeakerDate = null;
    target.mRvSpeakers = null;
    target.mViewSpeaker = null;
    target.mTvViewLess = null;
    target.mTvMoreSpeakers = null;
    target.mIvAgendaBanner1 = null;
    target.mFlBanner = null;
    target.mIvBack1 = null;
    target.mFrameLayout = null;
    target.mTvLive = null;
    target.mRlSocial = null;
    target.mTvWhere = null;
    target.mTvDownloadResources = null;
    target.mCiSpeakerPic = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mTvSpeakerTopic = null;
    target.mTvAgendaDate = null;
    target.mLlLocation = null;
    target.mLlDownloadResources = null;
    target.mIvDownArrow = null;
    target.mIvUpArrow = null;
    target.mTvSpeakerTopicDescription = null;
    target.mIvAgendaVideo = null;
    target.mIvAgendaBanner = null;
    target.mTvLikes = null;
    target.mTvLike = null;
    target.mTvComments = null;
    target.mTvShares = null;

    // Each listener holds the activity, so removing it releases that reference. These fields are
    // non-null here because a failed lookup would have aborted construction.
    viewProfileRef.setOnClickListener(null);
    viewProfileRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    locationViewRef.setOnClickListener(null);
    locationViewRef = null;
    downloadResourcesViewRef.setOnClickListener(null);
    downloadResourcesViewRef = null;
    downArrowViewRef.setOnClickListener(null);
    downArrowViewRef = null;
    upArrowViewRef.setOnClickListener(null);
    upArrowViewRef = null;
    agendaVideoViewRef.setOnClickListener(null);
    agendaVideoViewRef = null;
    likeViewRef.setOnClickListener(null);
    likeViewRef = null;
    commentsViewRef.setOnClickListener(null);
    commentsViewRef = null;
    backArrowViewRef.setOnClickListener(null);
    backArrowViewRef = null;
    commentViewRef.setOnClickListener(null);
    commentViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
  }
}
