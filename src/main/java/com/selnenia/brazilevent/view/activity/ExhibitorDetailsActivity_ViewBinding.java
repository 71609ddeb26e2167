/*
 * Binds the exhibitor-details layout to an ExhibitorDetailsActivity. The constructor looks up each
 * required view under a root, writes it into the activity's field, and attaches a debounced click
 * listener that forwards to the activity's matching OnClick method. Views that carry a listener
 * are also kept in this object's own fields, because unbind needs them to detach the listeners
 * even where the activity has no field for that view. The object holds the activity from
 * construction until unbind, which nulls the activity's view fields and the listeners; a second
 * unbind throws.
 */
package com.selnenia.brazilevent.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExhibitorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private ExhibitorDetailsActivity target;

    /**
     * Roots of the click listeners, kept so unbind can remove each listener; the back arrow,
     * comment and share views are held only here.
     */
    private View llLocationView;
    private View llDownloadResourcesView;
    private View ivDownArrowView;
    private View ivUpArrowView;
    private View tvLikeView;
    private View tvCommentsView;
    private View ivBackArrowView;
    private View tvCommentView;
    private View tvShareView;

    @UiThread
    public ExhibitorDetailsActivity_ViewBinding(ExhibitorDetailsActivity target) {
        // Uses the window's decor view as the search root, so lookups span the whole window; the
        // activity must already have called setContentView, otherwise the required views are
        // absent and the lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup by id under source throws if the view is missing or, for the typed lookups, is
     * of another class; the quoted text names the field or method in that error message.
     */
    @UiThread
    public ExhibitorDetailsActivity_ViewBinding(final ExhibitorDetailsActivity target, View source) {
        this.target = target;

        target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
        target.mIvNoFloorMap = Utils.findRequiredViewAsType(source, R.id.iv_no_floor_map, "field 'mIvNoFloorMap'", ImageView.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mLlBooth = Utils.findRequiredViewAsType(source, R.id.ll_booth, "field 'mLlBooth'", LinearLayout.class);
        target.mTvBoothNo = Utils.findRequiredViewAsType(source, R.id.tv_booth_no, "field 'mTvBoothNo'", TextView.class);
        target.mViewSpeaker = Utils.findRequiredView(source, R.id.view_speaker, "field 'mViewSpeaker'");
        target.mIvExhibitorBanner = Utils.findRequiredViewAsType(source, R.id.iv_exhibitor_banner, "field 'mIvExhibitorBanner'", ImageView.class);
        target.mRlSocial = Utils.findRequiredViewAsType(source, R.id.rl_social, "field 'mRlSocial'", RelativeLayout.class);
        target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvWhere'", TextView.class);
        target.mTvDownloadResources = Utils.findRequiredViewAsType(source, R.id.tv_download_resources, "field 'mTvDownloadResources'", TextView.class);
        target.mCiSpeakerPic = Utils.findRequiredViewAsType(source, R.id.ci_speaker_pic, "field 'mCiSpeakerPic'", CircleImageView.class);
        target.mTvSpeakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'mTvSpeakerName'", TextView.class);
        target.mTvSpeakerDesignation = Utils.findRequiredViewAsType(source, R.id.tv_speaker_designation, "field 'mTvSpeakerDesignation'", TextView.class);
        target.mTvSpeakerTopic = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic, "field 'mTvSpeakerTopic'", TextView.class);
        target.mTvAgendaDate = Utils.findRequiredViewAsType(source, R.id.tv_agenda_date, "field 'mTvAgendaDate'", TextView.class);
        // One local is reused for every view that also gets a listener: the same View is cast into
        // the activity's field, stored for unbind and given the listener, so all three refer to
        // one object.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'OnClickLocation'");
        target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
        llLocationView = view;
        // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after a
        // click has run on the main thread, so a fast double tap calls OnClickLocation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download_resources, "field 'mLlDownloadResources' and method 'OnClickDownloadResources'");
        target.mLlDownloadResources = Utils.castView(view, R.id.ll_download_resources, "field 'mLlDownloadResources'", LinearLayout.class);
        llDownloadResourcesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickDownloadResources();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_arrow, "field 'mIvDownArrow' and method 'OnClickExpandTextView'");
        target.mIvDownArrow = Utils.castView(view, R.id.iv_down_arrow, "field 'mIvDownArrow'", ImageView.class);
        ivDownArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickExpandTextView();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_up_arrow, "field 'mIvUpArrow' and method 'OnClickCollapseTextView'");
        target.mIvUpArrow = Utils.castView(view, R.id.iv_up_arrow, "field 'mIvUpArrow'", ImageView.class);
        ivUpArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCollapseTextView();
            }
        });
        target.mTvSpeakerTopicDescription = Utils.findRequiredViewAsType(source, R.id.tv_speaker_topic_description, "field 'mTvSpeakerTopicDescription'", TextView.class);
        target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'OnClickLikes'");
        target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
        tvLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickLikes();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comments, "field 'mTvComments' and method 'OnClickCommentsCount'");
        target.mTvComments = Utils.castView(view, R.id.tv_comments, "field 'mTvComments'", TextView.class);
        tvCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickCommentsCount();
            }
        });
        target.mTvShares = Utils.findRequiredViewAsType(source, R.id.tv_shares, "field 'mTvShares'", TextView.class);
        // Only a listener is bound here; the activity keeps no field for the back arrow, so the
        // view is reachable afterwards only through ivBackArrowView. The comment and share views
        // below work the same way.
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "method 'OnClickBack'");
        ivBackArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'OnClickComments'");
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickComments();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'OnClickShare'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitorDetailsActivity target = this.target;
        // Makes unbind single-use: after the first call target is null, and any further call
        // throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views; activity code that reads these fields
        // after unbind gets null.
        target.mRlLocation = null;
        target.mIvNoFloorMap = null;
        target.mRlBottom = null;
        target.mLlBooth = null;
        target.mTvBoothNo = null;
        target.mViewSpeaker = null;
        target.mIvExhibitorBanner = null;
        target.mRlSocial = null;
        target.mTvWhere = null;
        target.mTvDownloadResources = null;
        target.mCiSpeakerPic = null;
        target.mTvSpeakerName = null;
        target.mTvSpeakerDesignation = null;
        target.mTvSpeakerTopic = null;
        target.mTvAgendaDate = null;
        target.mLlLocation = null;
        target.mLlDownloadResources = null;
        target.mIvDownArrow = null;
        target.mIvUpArrow = null;
        target.mTvSpeakerTopicDescription = null;
        target.mTvLikes = null;
        target.mTvLike = null;
        target.mTvComments = null;
        target.mTvShares = null;

        // Listeners are removed through the stored views because the activity's fields are already
        // null here and do not cover the three listener-only views; removing each listener also
        // drops its reference to the activity.
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        llDownloadResourcesView.setOnClickListener(null);
        llDownloadResourcesView = null;
        ivDownArrowView.setOnClickListener(null);
        ivDownArrowView = null;
        ivUpArrowView.setOnClickListener(null);
        ivUpArrowView = null;
        tvLikeView.setOnClickListener(null);
        tvLikeView = null;
        tvCommentsView.setOnClickListener(null);
        tvCommentsView = null;
        ivBackArrowView.setOnClickListener(null);
        ivBackArrowView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
