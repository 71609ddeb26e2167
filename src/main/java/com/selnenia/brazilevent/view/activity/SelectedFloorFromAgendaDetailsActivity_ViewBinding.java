/*
 * Connects the activity's view fields and click handlers to views looked up by id, and undoes that
 * wiring in unbind. The one-argument constructor uses the window's decor view as the search root.
 * Each lookup fails if its id is missing or the view has an unexpected type. Clicks on
 * tv_navigate1, tv_see_floor_map and iv_back are routed to OnClickNavigate, OnClickSeemOnMap and
 * OnBackClick. unbind clears the fields and detaches the three listeners, and may run only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.PinView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectedFloorFromAgendaDetailsActivity_ViewBinding implements Unbinder {
  private SelectedFloorFromAgendaDetailsActivity target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields, and iv_back has no
   * field at all, yet each listener still has to be removed.
   */
  private View mTvViewInMapView;

  private View mTvSeeFloorMapView;

  private View mIvBackView;

  @UiThread
  public SelectedFloorFromAgendaDetailsActivity_ViewBinding(
      SelectedFloorFromAgendaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedFloorFromAgendaDetailsActivity_ViewBinding(
      final SelectedFloorFromAgendaDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_navigate1, "field 'mTvViewInMap' and method 'OnClickNavigate'");
    target.mTvViewInMap = Utils.castView(view, R.id.tv_navigate1, "field 'mTvViewInMap'", TextView.class);
    mTvViewInMapView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not start
    // GoogleMapActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNavigate();
      }
    });
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvVenueName'", TextView.class);
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    target.mTvSpeakerTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvSpeakerTopic'", TextView.class);
    target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
    target.mLlSeeOnMap = Utils.findRequiredViewAsType(source, R.id.ll_see_on_map, "field 'mLlSeeOnMap'", LinearLayout.class);
    target.mRlLayout = Utils.findRequiredViewAsType(source, R.id.rl_floor_layout, "field 'mRlLayout'", RelativeLayout.class);
    target.mSubSImage = Utils.findRequiredViewAsType(source, R.id.iv_floor_map, "field 'mSubSImage'", PinView.class);
    target.mCvSpeaker = Utils.findRequiredViewAsType(source, R.id.ll_speaker, "field 'mCvSpeaker'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap' and method 'OnClickSeemOnMap'");
    target.mTvSeeFloorMap = Utils.castView(view, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap'", TextView.class);
    mTvSeeFloorMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSeemOnMap();
      }
    });
    // iv_back is bound only for its click handler; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBackClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedFloorFromAgendaDetailsActivity target = this.target;
    // A second unbind throws, since this.target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvViewInMap = null;
    target.mTvLive = null;
    target.mToolBar = null;
    target.mTvVenueName = null;
    target.mCiSpeakerPic = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mTvSpeakerTopic = null;
    target.mTvAgendaDate = null;
    target.mLlSeeOnMap = null;
    target.mRlLayout = null;
    target.mSubSImage = null;
    target.mCvSpeaker = null;
    target.mTvSeeFloorMap = null;

    // The listeners are detached through the saved views, because the target's fields are already
    // null at this point.
    mTvViewInMapView.setOnClickListener(null);
    mTvViewInMapView = null;
    mTvSeeFloorMapView.setOnClickListener(null);
    mTvSeeFloorMapView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
