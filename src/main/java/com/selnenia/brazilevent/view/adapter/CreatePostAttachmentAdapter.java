/*
 * Previews the media picked for a new post as thumbnails, each with a delete button and, for
 * videos, a play icon. Videos get a thumbnail made from their local file path. Other media are
 * loaded by GlideApp from their local URI into a target stored on the holder, so the next bind can
 * cancel that load. Delete taps go to the hosting Context, which must implement
 * IOnClickCreatePostItems. update replaces the list and redraws all rows.
 */
package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Local.Media;
import com.selnenia.brazilevent.view.GlideApp;
import com.selnenia.brazilevent.view.MyAppGlideModule;

import java.util.ArrayList;
import java.util.List;

public class CreatePostAttachmentAdapter extends RecyclerView.Adapter<CreatePostAttachmentAdapter.ViewHolderCreatePostAttachments> {

    private List<Media> mMediaList;
    private Context mContext;
    private IOnClickCreatePostItems mIOnClickCreatePostItems;

    public CreatePostAttachmentAdapter(Context context) {
        this.mContext = context;
        mMediaList = new ArrayList<>();
        // The cast throws ClassCastException if the context does not implement the interface.
        this.mIOnClickCreatePostItems = (IOnClickCreatePostItems) context;
    }

    @NonNull
    @Override
    public ViewHolderCreatePostAttachments onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_post_attachment, viewGroup, false);
        return new ViewHolderCreatePostAttachments(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCreatePostAttachments viewHolderCreatePostAttachments, int i) {
        // Cancels the Glide request left from this holder's previous bind, so a slow load for an
        // earlier item cannot overwrite the thumbnail of the item bound now.
        GlideApp.with(mContext).clear(viewHolderCreatePostAttachments.mThumbTarget);
        viewHolderCreatePostAttachments.mThumbTarget = null;
        // Media type 2 is a video
        if (mMediaList.get(i).getType() == 2) {
            // createVideoThumbnail decodes a frame on the calling thread. It returns null when no
            // frame can be read, which leaves the image empty.
            viewHolderCreatePostAttachments.mIVThumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(mMediaList.get(i).getLocalUrl(),
                    MediaStore.Images.Thumbnails.FULL_SCREEN_KIND));
            viewHolderCreatePostAttachments.mIbPlay.setVisibility(View.VISIBLE);
        } else {
            // The returned target is kept so the next bind can clear it. The target sets the image
            // only in onResourceReady, so a failed load leaves whatever image the view already
            // shows.
            viewHolderCreatePostAttachments.mThumbTarget = GlideApp.with(mContext).
                    load(mMediaList.get(i).getLocalUri()).
                    apply(RequestOptions.timeoutOf(5000)).
                    into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            viewHolderCreatePostAttachments.mIVThumb.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            new MyAppGlideModule();
                        }

                    });
            viewHolderCreatePostAttachments.mIbPlay.setVisibility(View.GONE);
        }
        // When the button is tapped, the lambda looks up the item using the position captured at
        // bind time.
        viewHolderCreatePostAttachments.mIbDelete.setOnClickListener(v -> mIOnClickCreatePostItems.onClickDeleteImage(mMediaList.get(i)));


    }

    @Override
    public int getItemCount() {
        return mMediaList.size();
    }

    /**
     * Keeps the passed list itself. An empty list gives zero rows.
     */
    public void update(List<Media> mediaList) {
        mMediaList = mediaList;
        notifyDataSetChanged();
    }

    public interface IOnClickCreatePostItems {
        void onClickDeleteImage(Media items);
    }

    class ViewHolderCreatePostAttachments extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView mIVThumb;

        @BindView(R.id.ib_delete)
        ImageButton mIbDelete;

        @BindView(R.id.ib_play)
        ImageButton mIbPlay;

        /**
         * Target of the image load started by the last bind. It is null before the first bind and
         * while a video thumbnail is shown.
         */
        SimpleTarget<Drawable> mThumbTarget;

        public ViewHolderCreatePostAttachments(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
