/*
 * ButterKnife binding that fills AgendaContentFragment's three view fields by looking up their ids
 * in the given root view, and clears them again on unbind. findRequiredViewAsType fails when a
 * view is absent or has another type, naming the field in its message.
 */
package com.selnenia.brazilevent.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.google.android.material.tabs.TabLayout;

public class AgendaContentFragment_ViewBinding implements Unbinder {
  private AgendaContentFragment target;

  @UiThread
  public AgendaContentFragment_ViewBinding(AgendaContentFragment target, View source) {
    this.target = target;

    target.mTvNoAgendas = Utils.findRequiredViewAsType(source, R.id.tv_no_agendas, "field 'mTvNoAgendas'", TextView.class);
    target.mAgendaTracksTab = Utils.findRequiredViewAsType(source, R.id.agenda_tracks_tabs, "field 'mAgendaTracksTab'", TabLayout.class);
    target.mRvAgenda = Utils.findRequiredViewAsType(source, R.id.rv_agenda, "field 'mRvAgenda'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaContentFragment target = this.target;
    // A second unbind throws here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoAgendas = null;
    target.mAgendaTracksTab = null;
    target.mRvAgenda = null;
  }
}
