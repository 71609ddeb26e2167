/*
 * Connects MoreFragment to its inflated layout. The constructor looks up five views into the
 * fragment's fields, then finds nine clickable views and attaches listeners that forward to the
 * matching OnClick methods. Every lookup is required, so a missing or wrongly typed view throws at
 * bind time rather than on first use. The clickable views are kept in fields so that unbind() can
 * remove their listeners. unbind() works once; it clears the target, and a second call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a repeated unbind is detected.
     */
    private MoreFragment target;

    /**
     * Kept so unbind() can detach the my_qr_code listener; each view field below does the same for
     * its own row.
     */
    private View view7f0a0129;

    private View view7f0a011a;

    private View view7f0a0110;

    private View view7f0a00fe;

    private View view7f0a01a8;

    private View view7f0a0008;

    private View view7f0a00ad;

    private View view7f0a0103;

    private View view7f0a010e;

    @UiThread
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception message when the view is absent or has
        // another type.
        target.mTvTermsAndConditionsPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_terms_privacy_policy, "field 'mTvTermsAndConditionsPrivacyPolicy'", TextView.class);
        target.mTvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'mTvEditProfile'", TextView.class);
        target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
        target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
        target. mTvSpeakerEmail= Utils.findRequiredViewAsType(source, R.id.tv_speaker_email, "field 'mTvSpeakerEmail'", TextView.class);

        view = Utils.findRequiredView(source, R.id.my_qr_code, "method 'OnClickMyQrCode'");
        view7f0a0129 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks before calling doClick,
        // separately from the fragment's own double-tap check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMyQrCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_speakers, "method 'OnClickSpeakers'");
        view7f0a011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickSpeakers();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poll, "method 'OnClickPoll'");
        view7f0a0110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickPoll();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attendees, "method 'OnClickAttendees'");
        view7f0a00fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickAttendees();
            }
        });
        view = Utils.findRequiredView(source, R.id.survey, "method 'OnClickSurvey'");
        view7f0a01a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickSurvey();
            }
        });
        // OnClickQuestAns has no double-tap check in the fragment, so this debouncing is its only
        // guard against repeats.
        view = Utils.findRequiredView(source, R.id.QuestAns, "method 'OnClickQuestAns'");
        view7f0a0008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickQuestAns();
            }
        });
        view = Utils.findRequiredView(source, R.id.graduates, "method 'OnClickGraduates'");
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickGraduates();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'OnClickContactUs'");
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickContactUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'OnClickLogout'");
        view7f0a010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickLogout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFragment target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to views of the layout being torn
        // down.
        target.mTvTermsAndConditionsPrivacyPolicy = null;
        target.mTvEditProfile = null;
        target.mCiSpeakerPic = null;
        target.mTvSpeakerName = null;
        target.mTvSpeakerEmail = null;

        // Removing each listener releases the anonymous listener, which holds a reference to the
        // fragment.
        view7f0a0129.setOnClickListener(null);
        view7f0a0129 = null;
        view7f0a011a.setOnClickListener(null);
        view7f0a011a = null;
        view7f0a0110.setOnClickListener(null);
        view7f0a0110 = null;
        view7f0a00fe.setOnClickListener(null);
        view7f0a00fe = null;
        view7f0a01a8.setOnClickListener(null);
        view7f0a01a8 = null;
        view7f0a0008.setOnClickListener(null);
        view7f0a0008 = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
        view7f0a010e.setOnClickListener(null);
        view7f0a010e = null;
    }
}
