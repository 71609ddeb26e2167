/*
 * Connects a GraduatesListAdapter row holder to the views of its inflated layout. The constructor
 * finds seven views by resource id and stores each in the holder's matching field, and unbind
 * later sets those same fields to null. The stored target links the two calls, so unbind can run
 * only once after construction.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GraduatesListAdapter$GraduatesListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private GraduatesListAdapter.GraduatesListHolder target;

    @UiThread
    public GraduatesListAdapter$GraduatesListHolder_ViewBinding(GraduatesListAdapter.GraduatesListHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or if the view has a different type.
        // The quoted field name goes into that error message.
        target.mRlSpeakerLayout = Utils.findRequiredViewAsType(source, R.id.rl_speaker_layout, "field 'mRlSpeakerLayout'", RelativeLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvViewProfile = Utils.findRequiredViewAsType(source, R.id.tv_see_linked_in_profile, "field 'mTvViewProfile'", TextView.class);
        target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
        target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'mTvSpeakerDesignation'", TextView.class);
        target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
        target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GraduatesListAdapter.GraduatesListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a second unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        target.mRlSpeakerLayout = null;
        target.mIvBack = null;
        target.mTvViewProfile = null;
        target.mTvAgendaDate = null;
        target.mTvSpeakerDesignation = null;
        target.mTvSpeakerName = null;
        target.mCiSpeakerPic = null;
    }
}
