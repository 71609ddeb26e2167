/*
 * Wires the views of a post-detail screen into the fields of a PostDetailActivity, routes clicks
 * on six views to its handler methods, and undoes that wiring on request. The constructor looks up
 * each view by id under the given source view and throws if a required view is missing or has the
 * wrong type. Each clickable view is kept in a private field so that unbind can later detach its
 * listener. Construction and unbind are marked for the UI thread, and unbind may be called only
 * once per instance.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is also how a second
   * unbind call is detected.
   */
  private PostDetailActivity target;

  /**
   * Each clickable view is stored in one of these fields when its listener is set in the
   * constructor, so unbind can remove the listener and clear the field.
   */
  private View view7f0a00b5;

  private View view7f0a00ed;

  private View view7f0a0156;

  private View view7f0a015c;

  private View view7f0a0163;

  private View view7f0a00b6;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Binds against the activity window's whole decor view, so the content layout must already be
    // set for the lookups below to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mCiUser = Utils.findRequiredViewAsType(source, R.id.i_v_user, "field 'mCiUser'", CircleImageView.class);
    // This view backs both the mIbAddComment field and the onClickAddComment handler, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ib_add_comment, "field 'mIbAddComment' and method 'onClickAddComment'");
    target.mIbAddComment = Utils.castView(view, R.id.ib_add_comment, "field 'mIbAddComment'", ImageButton.class);
    view7f0a00b5 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddComment();
      }
    });
    target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mFlLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'OnClickVideo'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVideo();
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPostDate = Utils.findRequiredViewAsType(source, R.id.tv_user_date, "field 'mTvPostDate'", TextView.class);
    target.mTvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'mTvPostTime'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
    target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
    target.mTvShares = Utils.findRequiredViewAsType(source, R.id.tv_shares, "field 'mTvShares'", TextView.class);
    target.mIVcUser = Utils.findRequiredViewAsType(source, R.id.ivc_user_name, "field 'mIVcUser'", ImageViewCircle.class);
    target.mTvPostText = Utils.findRequiredViewAsType(source, R.id.tv_post_text, "field 'mTvPostText'", TextView.class);
    target.mIvMedia = Utils.findRequiredViewAsType(source, R.id.iv_media, "field 'mIvMedia'", ImageView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // rl_comment, rl_like, rl_share and ib_back are bound only for their click handlers; the
    // activity gets no field for them, but each view is still kept here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClickComment'");
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like, "method 'onClickLike'");
    view7f0a015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClickShare'");
    view7f0a0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickBack'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, since the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views of this layout.
    target.mCiUser = null;
    target.mIbAddComment = null;
    target.mFlLayout = null;
    target.mIvVideo = null;
    target.mTvUserName = null;
    target.mTvPostDate = null;
    target.mTvPostTime = null;
    target.mTvLike = null;
    target.mTvLikes = null;
    target.mTvComments = null;
    target.mTvShares = null;
    target.mIVcUser = null;
    target.mTvPostText = null;
    target.mIvMedia = null;
    target.mRvComments = null;
    target.mEtComment = null;

    // Removing each listener also drops that anonymous listener's reference to the activity.
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
    view7f0a015c.setOnClickListener(null);
    view7f0a015c = null;
    view7f0a0163.setOnClickListener(null);
    view7f0a0163 = null;
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
  }
}
