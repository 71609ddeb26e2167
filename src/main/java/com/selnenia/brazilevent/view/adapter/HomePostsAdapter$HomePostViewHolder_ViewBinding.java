/*
 * Connects a HomePostsAdapter post holder to the fifteen views of its row layout. The constructor
 * finds each view by resource id and assigns it to the holder's matching field, and unbind
 * releases them again. The kept target links the two calls: unbind may run once after construction
 * and throws on a second call.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class HomePostsAdapter$HomePostViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private HomePostsAdapter.HomePostViewHolder target;

    @UiThread
    public HomePostsAdapter$HomePostViewHolder_ViewBinding(HomePostsAdapter.HomePostViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the found view is
        // not the requested class. The quoted field name is used in that message.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mFrameLayout'", FrameLayout.class);
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post_text, "field 'mTvPost'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // The user picture must be an ImageViewCircle in the layout, not just any ImageView, or
        // this lookup fails.
        target.mIVcUser = Utils.findRequiredViewAsType(source, R.id.ibc_user, "field 'mIVcUser'", ImageViewCircle.class);
        target.mTvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_post_date, "field 'mTvPostDate'", TextView.class);
        target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvPostTime'", TextView.class);
        target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
        target.mTvShares = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShares'", TextView.class);
        target.mRlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
        target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mRlComment'", RelativeLayout.class);
        target.mRlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
        target.mIvResourcePreview = Utils.findRequiredViewAsType(source, R.id.iv_resource_preview, "field 'mIvResourcePreview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePostsAdapter.HomePostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws at the check above instead of nulling the
        // fields twice.
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.mFrameLayout = null;
        target.mIvVideo = null;
        target.mTvPost = null;
        target.mTvUserName = null;
        target.mIVcUser = null;
        target.mTvPostDate = null;
        target.mTvPostTime = null;
        target.mTvLikes = null;
        target.mTvLike = null;
        target.mTvComments = null;
        target.mTvShares = null;
        target.mRlLike = null;
        target.mRlComment = null;
        target.mRlShare = null;
        target.mIvResourcePreview = null;
    }
}
