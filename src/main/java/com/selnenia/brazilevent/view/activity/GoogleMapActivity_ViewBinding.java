/*
 * Binds six views of the map screen to GoogleMapActivity fields and makes a tap on the navigate
 * text call OnClickSeemOnMap. All lookups run in the two-argument constructor, and the
 * one-argument form uses the window decor view as the root. unbind reverses the bindings and may
 * be called only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class GoogleMapActivity_ViewBinding implements Unbinder {
  private GoogleMapActivity target;

  /**
   * Navigate text view, kept so unbind can remove its click listener.
   */
  private View view7f0a01f7;

  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleMapActivity_ViewBinding(final GoogleMapActivity target, View source) {
    this.target = target;

    View view;
    target.mIvFloorMap = Utils.findRequiredViewAsType(source, R.id.iv_floor_map, "field 'mIvFloorMap'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate1, "field 'mTvNavigate' and method 'OnClickSeemOnMap'");
    target.mTvNavigate = Utils.castView(view, R.id.tv_navigate1, "field 'mTvNavigate'", TextView.class);
    view7f0a01f7 = view;
    // Rapid repeat taps on the navigate text collapse into one OnClickSeemOnMap call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSeemOnMap();
      }
    });
    target.mLlSeeOnMap = Utils.findRequiredViewAsType(source, R.id.ll_see_on_map, "field 'mLlSeeOnMap'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    // The venue name field is bound to the tv_name id, not an id that matches the field name.
    target.mTvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvVenueName'", TextView.class);
    target.mTvSeeFloorMap = Utils.findRequiredViewAsType(source, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleMapActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFloorMap = null;
    target.mTvNavigate = null;
    target.mLlSeeOnMap = null;
    target.mToolBar = null;
    target.mTvVenueName = null;
    target.mTvSeeFloorMap = null;

    // Removing the listener drops the activity reference captured by the anonymous class.
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
  }
}
