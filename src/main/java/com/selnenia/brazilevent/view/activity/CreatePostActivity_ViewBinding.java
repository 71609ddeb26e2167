/*
 * Binds the create-post screen's views into fields of a CreatePostActivity and sends clicks on the
 * share, cancel, gallery, camera and video controls to the activity's handler methods, using
 * ButterKnife's lookup helpers. The constructor searches a given root view, and the one-argument
 * form uses the activity window's decor view. The five clickable views are kept here so that
 * unbind can detach their listeners and clear every field. unbind may run once; a second call
 * throws.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

public class CreatePostActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views and clicks; it is set to null in unbind, which is
   * how a repeated unbind is detected.
   */
  private CreatePostActivity target;

  /**
   * This and the other four View fields hold click sources only so unbind can later remove their
   * listeners.
   */
  private View tvShareView;

  private View tvCancelView;

  private View ibGalleryView;

  private View ibCameraView;

  private View ibVideoView;

  @UiThread
  public CreatePostActivity_ViewBinding(CreatePostActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    this.target = target;

    target.mRlCreatePost = Utils.findRequiredViewAsType(source, R.id.rl_create_post, "field 'mRlCreatePost'", RelativeLayout.class);
    View view;
    // tv_share is both a field and a click source, so it is fetched once as a plain View and then
    // cast; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClickShare'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap triggers
    // onClickShare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageViewCircle.class);
    target.mRvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'mRvAttachments'", RecyclerView.class);
    target.mEtPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_description, "field 'mEtPostContent'", EditText.class);
    // tv_cancel is bound only for its click and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_gallery, "method 'onClickGallery'");
    ibGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_camera, "method 'onClickCamera'");
    ibCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_video, "method 'onClickVideo'");
    ibVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePostActivity target = this.target;
    // Guards against unbinding twice, since every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlCreatePost = null;
    target.mTvShare = null;
    target.mTvName = null;
    target.mIvProfile = null;
    target.mRvAttachments = null;
    target.mEtPostContent = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so a view
    // that outlives the activity does not keep it reachable.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ibGalleryView.setOnClickListener(null);
    ibGalleryView = null;
    ibCameraView.setOnClickListener(null);
    ibCameraView = null;
    ibVideoView.setOnClickListener(null);
    ibVideoView = null;
  }
}
