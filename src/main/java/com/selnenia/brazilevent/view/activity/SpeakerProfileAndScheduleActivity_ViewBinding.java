/*
 * Wires the speaker profile screen's views into the activity's fields and routes two clicks to its
 * handler methods, then undoes all of it on unbind. The constructor looks up each view in the
 * source hierarchy by id, casts it to the field's type and stores it on the target. The two
 * clickable views are also kept in their own fields so unbind can detach their listeners.
 * Construction must run before the activity reads its fields, and unbind may run only once per
 * instance.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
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

public class SpeakerProfileAndScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private SpeakerProfileAndScheduleActivity target;

  private View view7f0a00cf;

  private View view7f0a0218;

  @UiThread
  public SpeakerProfileAndScheduleActivity_ViewBinding(SpeakerProfileAndScheduleActivity target) {
    // Uses the window's decor view as the root so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakerProfileAndScheduleActivity_ViewBinding(final SpeakerProfileAndScheduleActivity target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener, so the raw view can be
    // kept for unbind as well as cast for the field.
    View view;
    target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
    target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_see_linked_in_profile, "field 'mTvSpeakerProfileLink' and method 'OnClickProfileLink'");
    target.mTvSpeakerProfileLink = Utils.castView(view, R.id.tv_see_linked_in_profile, "field 'mTvSpeakerProfileLink'", TextView.class);
    view7f0a0218 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // OnClickProfileLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickProfileLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.mRvSpeakerSchedule = Utils.findRequiredViewAsType(source, R.id.rv_speaker_schedule, "field 'mRvSpeakerSchedule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerProfileAndScheduleActivity target = this.target;
    // A second unbind fails fast here instead of reaching the listener fields below, which the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCiSpeakerPic = null;
    target.mTvSpeakerName = null;
    target.mTvSpeakerDesignation = null;
    target.mTvSpeakerProfileLink = null;
    target.mIvBack = null;
    target.mRvSpeakerSchedule = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer hold it.
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
  }
}
