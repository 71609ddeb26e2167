/*
 * Looks up the speakers/attendees screen's title, empty-state text and list by id, stores them in
 * the activity's fields, and routes clicks on the close icon to OnClickClose. Only the close
 * icon's view is kept in a field, since it alone carries a listener to detach later. unbind clears
 * the fields and the listener and may run only once.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SpeakersAttendeesActivity_ViewBinding implements Unbinder {
  private SpeakersAttendeesActivity target;

  private View view7f0a00d6;

  @UiThread
  public SpeakersAttendeesActivity_ViewBinding(SpeakersAttendeesActivity target) {
    // Searches the whole window decor view, so the ids must be present in the layout set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakersAttendeesActivity_ViewBinding(final SpeakersAttendeesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvNoSpeakers = Utils.findRequiredViewAsType(source, R.id.tv_no_speakers, "field 'mTvNoSpeakers'", TextView.class);
    target.mRvSpeakersAttendees = Utils.findRequiredViewAsType(source, R.id.rv_speakers_attendees, "field 'mRvSpeakersAttendees'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The close icon has no field in the activity; it is looked up only to attach the click
    // handler, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.iv_cross, "method 'OnClickClose'");
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakersAttendeesActivity target = this.target;
    // The nulled target marks the binding as cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoSpeakers = null;
    target.mRvSpeakersAttendees = null;
    target.mTvTitle = null;

    // Removing the listener releases the anonymous class that holds a reference to the activity.
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
  }
}
