/*
 * Shows one list that is either agenda resources (downloadable files) or agenda comments, using
 * the same row layout for both. The owner fills it through updateList or updateCommentsList; each
 * replaces one list, empties the other and sets the mode flag that getItemCount reads.
 * onBindViewHolder picks its branch by which list is non-empty, so emptying the other list keeps
 * the bound data in step with the count. Taps on resource rows go to the OnItemClickListener taken
 * from the Context.
 */
package com.selnenia.brazilevent.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.PostAgendaCommentsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.AgendaResource;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

import java.util.ArrayList;
import java.util.List;

public class DownloadResourcesAdapter extends RecyclerView.Adapter<DownloadResourcesAdapter.MyViewHolder> {

    /**
     * After either update call, at most one of the two lists holds items.
     */
    private List<AgendaResource> mAgendaResourcesList;
    private List<PostAgendaCommentsResult> mAgendaCommentsList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Chooses whose size getItemCount reports: true means resources, false means comments.
     */
    private boolean mIsFromDownloadResources;

    public interface OnItemClickListener {
        /**
         * Receives the tapped resource and the adapter position it was bound at.
         */
        void onItemClick(AgendaResource item, int position);
    }

    public DownloadResourcesAdapter(Context mContext, boolean mIsFromDownloadResources) {
        this.mContext = mContext;
        // The Context must implement OnItemClickListener, or this cast throws ClassCastException
        // during construction.
        this.onItemClickListener = (OnItemClickListener) mContext;
        this.mIsFromDownloadResources = mIsFromDownloadResources;
        mAgendaResourcesList = new ArrayList<>();
        mAgendaCommentsList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_download_resources, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Row views for both modes: the download and type icons serve resources, the comment text and
     * picture serve comments, while name and date serve both.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_download_type)
        ImageView mIvDownloadType;
        @BindView(R.id.iv_download)
        ImageView mIvDownload;
        @BindView(R.id.tv_document_uploaded_date)
        TextView mTvDocumentUpdatedDate;
        @BindView(R.id.tv_document_name)
        TextView mTvDocumentName;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.rl_layout)
        RelativeLayout mRlLayout;
        @BindView(R.id.ci_speaker_pic)
        ImageViewCircle mCiSpeakerPic;

        private MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Holders are not reused, so each bind starts from a freshly inflated row; views a
            // bind only sets conditionally, such as comment visibility or the picture, would
            // otherwise keep another item's values.
            setIsRecyclable(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Resource mode is chosen by a non-empty resource list, not by mIsFromDownloadResources.
        if (mAgendaResourcesList != null && mAgendaResourcesList.size() > 0) {
            final AgendaResource mResult = mAgendaResourcesList.get(position);
            if (mResult.isDownloaded()) {
                holder.mIvDownload.setVisibility(View.GONE);
            } else {
                holder.mIvDownload.setVisibility(View.VISIBLE);
            }
            // The row container gets new wrap-content params with a left margin of 60 and
            // alignment to the parent's start.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(60, 0, 0, 0);
            holder.mRlLayout.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            if (mResult.getName() != null) {
                holder.mTvDocumentName.setText(mResult.getName());
            }

            if (mResult.getCreatedOn() != null) {
                // createdOn must be numeric text; Long.parseLong throws NumberFormatException
                // otherwise, so a bad timestamp fails the bind.
                holder.mTvDocumentUpdatedDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResult.getCreatedOn())));
                holder.mTvDocumentUpdatedDate.setTextColor(ContextCompat.getColor(mContext, R.color.grey_c8c9c7));
            }

            if (mResult.getMimeType() != null) {
                // MIME types are matched by substring against string resources in this order, so
                // the first matching branch wins; a type containing the text_application_pdf
                // string gets the PDF icon even if it also contains a later fragment. An unmatched
                // or null type gets the generic file icon.
                if (mResult.getMimeType().contains(mContext.getString(R.string.text_application_pdf))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_pdf_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.tv_doc)) || mResult.getMimeType().contains(mContext.getString(R.string.text_docx))
                        || mResult.getMimeType().contains(mContext.getString(R.string.text_octet_stream))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_doc_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.tv_ppt))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_ppt_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.tv_xls)) || mResult.getMimeType().contains(mContext.getString(R.string.text_octet_stream))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_xls_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.text_image))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_chart_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.audio))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_mp3_icon));
                } else if (mResult.getMimeType().contains(mContext.getString(R.string.text_video))) {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_mp4_icon));
                } else {
                    holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_file_icon));
                }
            } else {
                holder.mIvDownloadType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_file_icon));
            }

            // The lambda captures this bind's position and reads the item from the current
            // resource list when tapped.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(mAgendaResourcesList.get(position), position));


        } else {
            // Comment rows never show the download button.
            holder.mIvDownload.setVisibility(View.GONE);
            if (mAgendaCommentsList != null && mAgendaCommentsList.size() > 0) {
                PostAgendaCommentsResult mResult = mAgendaCommentsList.get(position);

                if (mResult.getComment() != null) {
                    // The comment text becomes visible only when a comment exists; otherwise it
                    // keeps its inflated state.
                    holder.mTvComment.setVisibility(View.VISIBLE);
                    holder.mTvComment.setText(mResult.getComment().trim());
                }
                String mComment = "";
                // The author line is written only when both names are non-empty, each trimmed and
                // joined by one space, e.g. first "A " and last " B" give "A B".
                if (mResult.getCreatedBy() != null && !TextUtils.isEmpty(mResult.getCreatedBy().getFirstName()) && !TextUtils.isEmpty(mResult.getCreatedBy().getLastName())) {
                    mComment = mResult.getCreatedBy().getFirstName().trim() + " " + mResult.getCreatedBy().getLastName().trim();
                    holder.mTvDocumentName.setText(mComment);
                }

                // Unlike the resource branch, an empty createdOn is skipped here, but non-numeric
                // text still makes parseLong throw.
                if (!TextUtils.isEmpty(mResult.getCreatedOn())) {
                    String date;
                    date = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResult.getCreatedOn()));
                    holder.mTvDocumentUpdatedDate.setText(date.trim());
                    holder.mTvDocumentUpdatedDate.setTextColor(ContextCompat.getColor(mContext, R.color.grey_c8c9c7));
                }

                // A profile image counts only if it is non-empty and contains the text_https or
                // text_http string; it then loads through Glide with a placeholder. Otherwise,
                // given a first name, a letter avatar is drawn from its first trimmed, uppercased
                // character, e.g. " lee" gives "L".
                if (mResult.getCreatedBy() != null && (!TextUtils.isEmpty(mResult.getCreatedBy().getProfileImage()) && mResult.getCreatedBy().getProfileImage().contains(mContext.getString(R.string.text_https)) || !TextUtils.isEmpty(mResult.getCreatedBy().getProfileImage()) && mResult.getCreatedBy().getProfileImage().contains(mContext.getString(R.string.text_http)))) {
                    String value = mResult.getCreatedBy().getProfileImage();
                    Glide.with(mContext)
                            .setDefaultRequestOptions(new RequestOptions()
                                    .placeholder(R.drawable.ic_drawable_dell_blue_logo))
                            .load(Utility.getURL(mContext, value))
                            .into((holder.mCiSpeakerPic));
                } else if (mResult.getCreatedBy() != null && !TextUtils.isEmpty(mResult.getCreatedBy().getFirstName())) {
                    // Square 50 by 50 px text drawable, letter in the profile text color on the
                    // app theme background.
                    TextDrawable drawableBuilder = TextDrawable.builder()
                            .beginConfig()
                            .textColor(ContextCompat.getColor(mContext, R.color.userProfilePictureTextColor))
                            .width(50)  // width in px
                            .height(50) // height in px
                            .endConfig()
                            .buildRect(mResult.getCreatedBy().getFirstName().trim().toUpperCase().charAt(0) + "", ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
                    holder.mCiSpeakerPic.setImageDrawable(drawableBuilder);
                }
                // The picture view is shown for every comment row, even when neither branch set an
                // image.
                holder.mCiSpeakerPic.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (mIsFromDownloadResources) {
            return mAgendaResourcesList.size();
        } else {
            return mAgendaCommentsList.size();
        }
    }

    public void updateList(List<AgendaResource> mData, boolean mIsFromDownloadResources) {
        // Replacing the comments with an empty list is what sends onBindViewHolder into the
        // resource branch.
        mAgendaCommentsList = new ArrayList<>();
        this.mIsFromDownloadResources = mIsFromDownloadResources;
        this.mAgendaResourcesList = mData;
        // notifyDataSetChanged rebinds every row, since both the data and the mode may have
        // changed.
        notifyDataSetChanged();
    }

    public void updateCommentsList(List<PostAgendaCommentsResult> mData, boolean mIsFromDownloadResources) {
        // Emptying the resource list is what sends onBindViewHolder into the comment branch.
        mAgendaResourcesList = new ArrayList<>();
        this.mIsFromDownloadResources = mIsFromDownloadResources;
        this.mAgendaCommentsList = mData;
        notifyDataSetChanged();
    }
}
