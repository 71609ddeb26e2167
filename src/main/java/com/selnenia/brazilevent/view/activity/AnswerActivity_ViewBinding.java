/*
 * Attaches an AnswerActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also routes clicks on the submit button to
 * OnClickAnswerSubmit. unbind undoes all of this and may run only once per binding.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerActivity_ViewBinding implements Unbinder {
    private AnswerActivity target;

    /**
     * Kept so unbind can remove the click listener from the same submit view it was set on.
     */
    private View view7f0a003f;

    @UiThread
    public AnswerActivity_ViewBinding(AnswerActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
        this.target = target;

        View view;
        target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
        target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
        target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
        target.mEtAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'mEtAnswer'", EditText.class);
        // Looked up as a plain View first, so one reference both fills the Button field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.bt_answerSubmit, "field 'btAnswerSubmit' and method 'OnClickAnswerSubmit'");
        target.btAnswerSubmit = Utils.castView(view, R.id.bt_answerSubmit, "field 'btAnswerSubmit'", Button.class);
        view7f0a003f = view;
        // ButterKnife's debouncing listener filters out rapid repeated taps, so a burst of clicks
        // reaches OnClickAnswerSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickAnswerSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCiSpeakerPic = null;
        target.mTvSpeakerName = null;
        target.mTvSpeakerDesignation = null;
        target.mEtAnswer = null;
        target.btAnswerSubmit = null;

        // Clearing the listener drops the anonymous listener, which holds the activity, so the
        // view no longer keeps the activity reachable.
        view7f0a003f.setOnClickListener(null);
        view7f0a003f = null;
    }
}
