/*
 * Connects the fragment's annotated fields and click handlers to views in a layout root, and
 * undoes that on unbind. The constructor looks up each required id and casts it to the field's
 * type. For the three clickable views, it keeps the view and sets a listener that forwards to the
 * matching fragment method. unbind nulls the fragment's fields, detaches those listeners and drops
 * every reference, so it may run only once.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.google.android.material.tabs.TabLayout;

public class LocationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private LocationFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0a0217;

  private View view7f0a01f6;

  private View view7f0a0234;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout or
    // has another type.
    view = Utils.findRequiredView(source, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap' and method 'OnClickSeeFloorMap'");
    target.mTvSeeFloorMap = Utils.castView(view, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap'", TextView.class);
    view7f0a0217 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap gives one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSeeFloorMap();
      }
    });
    target.mIvFloorMap = Utils.findRequiredViewAsType(source, R.id.iv_floor_map, "field 'mIvFloorMap'", ImageView.class);
    target.mLlVenueName = Utils.findRequiredViewAsType(source, R.id.ll_venue_name, "field 'mLlVenueName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'OnClickNavigate'");
    target.mTvNavigate = Utils.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", TextView.class);
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNavigate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'mTvVenueName' and method 'OnClickVenueName'");
    target.mTvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'mTvVenueName'", TextView.class);
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVenueName();
      }
    });
    target.mSitesTabs = Utils.findRequiredViewAsType(source, R.id.sites_tabs, "field 'mSitesTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above rejects any further call.
    this.target = null;

    target.mTvSeeFloorMap = null;
    target.mIvFloorMap = null;
    target.mLlVenueName = null;
    target.mTvNavigate = null;
    target.mTvVenueName = null;
    target.mSitesTabs = null;

    view7f0a0217.setOnClickListener(null);
    view7f0a0217 = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
  }
}
