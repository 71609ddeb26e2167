/*
 * Binds AnswerListActivity's layout views into its fields. It routes clicks on the close icon to
 * ImgClose and clicks on the submit icon to OnClickAnswerSubmit. Every lookup is required, so a
 * missing id or a view of the wrong type throws an exception that names the field. unbind clears
 * every field and both listeners, and throws if called a second time.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class AnswerListActivity_ViewBinding implements Unbinder {
    private AnswerListActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners from exactly the views
     * they were set on.
     */
    private View view7f0a00c5;
    private View view7f0a003f;

    @UiThread
    public AnswerListActivity_ViewBinding(AnswerListActivity target) {
        // Searches the activity's whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
        this.target = target;

        View view;
        target.mRvAnswerList = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'mRvAnswerList'", RecyclerView.class);
        target.mTvNoAnswers = Utils.findRequiredViewAsType(source, R.id.tv_no_answers, "field 'mTvNoAnswers'", TextView.class);
        // Looked up as a plain View first, so one reference fills mIvBack and also receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'mIvBack' and method 'ImgClose'");
        target.mIvBack = Utils.castView(view, R.id.img_close, "field 'mIvBack'", ImageView.class);
        view7f0a00c5 = view;
        // Rapid repeated taps are filtered, so one burst of taps calls ImgClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ImgClose();
            }
        });
        target.mCiprofile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mCiprofile'", ImageViewCircle.class);
        target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvSpeakerName'", TextView.class);
        target.mTvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'mTvAnswerCount'", TextView.class);
        target.mTvQuestionDate = Utils.findRequiredViewAsType(source, R.id.tv_question_date, "field 'mTvQuestionDate'", TextView.class);
        target.mTvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'mTvQuestionTitle'", TextView.class);
        target.mEtAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'mEtAnswer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_answerSubmit, "field 'btAnswerSubmit' and method 'OnClickAnswerSubmit'");
        // Cast to ImageView to match the activity's field declaration. A layout element of another
        // type fails here, naming btAnswerSubmit.
        target.btAnswerSubmit = Utils.castView(view, R.id.bt_answerSubmit, "field 'btAnswerSubmit'", ImageView.class);
        view7f0a003f = view;
        // Debounced like the close icon, so a burst of taps on submit sends one post request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickAnswerSubmit();
            }
        });
        target.mRl_social = Utils.findRequiredViewAsType(source, R.id.rl_social, "field 'mRl_social'", RelativeLayout.class);
        target.mSrlPost = Utils.findRequiredViewAsType(source, R.id.s_r_layout, "field 'mSrlPost'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerListActivity target = this.target;
        // The first call sets target to null, which makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views once the bindings are released.
        target.mRvAnswerList = null;
        target.mTvNoAnswers = null;
        target.mIvBack = null;
        target.mCiprofile = null;
        target.mTvSpeakerName = null;
        target.mTvAnswerCount = null;
        target.mTvQuestionDate = null;
        target.mTvQuestionTitle = null;
        target.mEtAnswer = null;
        target.btAnswerSubmit = null;
        target.mRl_social = null;
        target.mSrlPost = null;

        // Removing the listeners drops the references they hold to the activity. The saved views
        // are then cleared as well.
        view7f0a00c5.setOnClickListener(null);
        view7f0a00c5 = null;
        view7f0a003f.setOnClickListener(null);
        view7f0a003f = null;
    }
}
