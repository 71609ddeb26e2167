/*
 * Binds SelectedLocationActivity's four view fields to views found by id and routes clicks on the
 * back-to-map text to OnClickSeeFloorMap. The constructor looks up and type-checks each required
 * view. unbind reverses this by clearing the fields and the click listener, and it may be called
 * only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.PinView;
import com.google.android.material.tabs.TabLayout;

public class SelectedLocationActivity_ViewBinding implements Unbinder {
  private SelectedLocationActivity target;

  private View view2131362327;

  @UiThread
  public SelectedLocationActivity_ViewBinding(SelectedLocationActivity target) {
    // Without an explicit source view, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedLocationActivity_ViewBinding(final SelectedLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is missing or of
    // another type.
    target.mTvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'mTvFloorName'", TextView.class);
    target.mSubSImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mSubSImage'", PinView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap' and method 'OnClickSeeFloorMap'");
    target.mTvSeeFloorMap = Utils.castView(view, R.id.tv_see_floor_map, "field 'mTvSeeFloorMap'", TextView.class);
    // The clicked view is kept so unbind can detach its listener.
    view2131362327 = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession before
    // handing one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSeeFloorMap();
      }
    });
    target.mSitesTabs = Utils.findRequiredViewAsType(source, R.id.sites_tabs, "field 'mSitesTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedLocationActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFloorName = null;
    target.mSubSImage = null;
    target.mTvSeeFloorMap = null;
    target.mSitesTabs = null;

    view2131362327.setOnClickListener(null);
    view2131362327 = null;
  }
}
