/*
 * Binds the agenda fragment's no-agendas text, place selector, date tabs and date pager from an
 * inflated layout root, and routes taps on the place selector to OnClickSelectPlaces. The
 * constructor must run on the UI thread before the fragment uses those fields. unbind nulls the
 * fields and removes the click listener, and a second call throws.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class AgendaFragment_ViewBinding implements Unbinder {
  private AgendaFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor put on the place selector
   * view.
   */
  private View view7f0a0219;

  @UiThread
  public AgendaFragment_ViewBinding(final AgendaFragment target, View source) {
    this.target = target;

    View view;
    target.mTvNoAgendas = Utils.findRequiredViewAsType(source, R.id.tv_no_agendas, "field 'mTvNoAgendas'", TextView.class);
    // One lookup serves both the field and the click handler, so the view that is cast is the same
    // view that gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_place, "field 'mTvSelectPlace' and method 'OnClickSelectPlaces'");
    target.mTvSelectPlace = Utils.castView(view, R.id.tv_select_place, "field 'mTvSelectPlace'", TextView.class);
    view7f0a0219 = view;
    // The debouncing listener collapses rapid repeated taps into a single OnClickSelectPlaces
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectPlaces();
      }
    });
    target.mAgendaDatesTab = Utils.findRequiredViewAsType(source, R.id.agenda_dates_tab, "field 'mAgendaDatesTab'", TabLayout.class);
    target.mAgendaDatesViewPager = Utils.findRequiredViewAsType(source, R.id.agenda_dates_container, "field 'mAgendaDatesViewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaFragment target = this.target;
    // target is nulled just below, so a second unbind stops here instead of clearing fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoAgendas = null;
    target.mTvSelectPlace = null;
    target.mAgendaDatesTab = null;
    target.mAgendaDatesViewPager = null;

    view7f0a0219.setOnClickListener(null);
    view7f0a0219 = null;
  }
}
