/*
 * Connects ExhibitorsFragment to its inflated layout. The constructor looks up four views by id in
 * source, stores three of them in the fragment's fields, and sends clicks on the select-place view
 * to OnClickSelectPlaces. unbind undoes this and may run only once. After it runs, the fragment's
 * view fields are null.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.google.android.material.tabs.TabLayout;

public class ExhibitorsFragment_ViewBinding implements Unbinder {
  private ExhibitorsFragment target;

  /**
   * Kept only so unbind can take the click listener off this view.
   */
  private View tvSelectPlace;

  @UiThread
  public ExhibitorsFragment_ViewBinding(final ExhibitorsFragment target, View source) {
    this.target = target;

    View view;
    target.mTvNoExhibitors = Utils.findRequiredViewAsType(source, R.id.tv_no_exhibitors, "field 'mTvNoExhibitors'", TextView.class);
    target.mAgendaTracksTab = Utils.findRequiredViewAsType(source, R.id.agenda_tracks_tabs, "field 'mAgendaTracksTab'", TabLayout.class);
    target.mRvAgenda = Utils.findRequiredViewAsType(source, R.id.rv_agenda, "field 'mRvAgenda'", RecyclerView.class);
    // Each required lookup throws if the id is missing from source or has the wrong type, so the
    // layout must hold all four ids.
    view = Utils.findRequiredView(source, R.id.tv_select_place, "method 'OnClickSelectPlaces'");
    tvSelectPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectPlaces();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoExhibitors = null;
    target.mAgendaTracksTab = null;
    target.mRvAgenda = null;

    tvSelectPlace.setOnClickListener(null);
    tvSelectPlace = null;
  }
}
