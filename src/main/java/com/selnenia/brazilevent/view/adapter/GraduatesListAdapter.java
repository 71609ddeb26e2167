/*
 * Shows graduates in a RecyclerView, one inflated row per GraduatesModel, and reports row taps to
 * the hosting context. onCreateViewHolder inflates the row and the holder binds its views.
 * onBindViewHolder fills the name, email and picture from the model at that position, and a tap
 * calls onItemClick with that model. The list passed to the constructor is kept as given and read
 * on every bind and count.
 */
package com.selnenia.brazilevent.view.adapter;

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
import com.selnenia.brazilevent.data.model.Result.newresults.GraduatesModel;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

public class GraduatesListAdapter extends RecyclerView.Adapter<GraduatesListAdapter.GraduatesListHolder> {

    // Click listeners
    private OnItemClickListener itemClickListener;

    Context mContext;
    /**
     * Kept by reference, so later changes to the caller's list appear only after a notify call on
     * this adapter.
     */
    private List<GraduatesModel> graduate;

    public GraduatesListAdapter(Context context, List<GraduatesModel> graduates) {
        mContext = context;
        this.graduate = graduates;
        // The context must implement OnItemClickListener; otherwise this cast throws
        // ClassCastException when the adapter is built.
        itemClickListener = (OnItemClickListener) context;
    }

    @NonNull
    @Override
    public GraduatesListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent so the row gets its layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_graduates_item, parent, false);
        return new GraduatesListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GraduatesListHolder holder, int position) {
        if (graduate != null && graduate.size() > 0) {
            // Adds a 10-pixel bottom padding; setPadding takes raw pixels, not dp.
            holder.mRlSpeakerLayout.setPadding(0, 0, 0, 10);
            GraduatesModel graduatesModel = graduate.get(position);
            // The lambda captures this row's model, so a tap reports the model bound here rather
            // than looking up a position later.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(graduatesModel));

            // The email goes into the designation view, which is made visible only when an email
            // is present. A null or empty email leaves that view as the layout set it.
            if (!TextUtils.isEmpty(graduatesModel.getEmail())) {
                holder.mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                holder.mTvSpeakerDesignation.setText(graduatesModel.getEmail().trim());
            }
            if (!TextUtils.isEmpty(graduatesModel.getName())) {
                holder.mTvSpeakerName.setText(graduatesModel.getName().trim());
            } else {
                // With no name, a fixed placeholder string from resources is shown instead.
                holder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
            }

            // With an image URL, Glide loads it into the circle view and shows the placeholder
            // while loading. Without a URL, a letter avatar is drawn instead.
            if (!TextUtils.isEmpty(graduatesModel.getImageUrl())) {
                Glide.with(mContext)
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .placeholder(R.drawable.ic_drawable_dell_blue_logo))
                        .load(graduatesModel.getImageUrl())
                        .into(holder.mCiSpeakerPic);
            } else {
                // A null name becomes an empty string, so the initial below is never taken from
                // null.
                String trimmedName = graduatesModel.getName() == null ? "" : graduatesModel.getName().trim();
                // Builds a 50 by 50 rectangle in the theme background colour that shows the first
                // letter of the name in upper case. For example, " maria " is trimmed to "maria"
                // and gives "M". An empty name gives a drawable with no text.
                TextDrawable drawable = TextDrawable.builder()

                        .beginConfig()
                        .textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor))
                        .width(50)  // width in px
                        .height(50) // height in px
                        .endConfig()
                        .buildRect(trimmedName.isEmpty() ? "" : "" + trimmedName.toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
                holder.mCiSpeakerPic.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public int getItemCount() {
        return graduate.size();
    }

    /*
     * (need for click listeners)
     *
     * */
    public interface OnItemClickListener {
        /**
         * Receives the model of the tapped row; implemented by the context passed to the adapter.
         */
        void onItemClick(GraduatesModel graduate);
    }


    /*
     * ...........................Holder................................
     * */
    public class GraduatesListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_speaker_layout)
        RelativeLayout mRlSpeakerLayout;
        @BindView(R.id.iv_back)
        ImageView mIvBack;
        @BindView(R.id.tv_see_linked_in_profile)
        TextView mTvViewProfile;
        @BindView(R.id.tv_agenda_date)
        TextView mTvAgendaDate;
        @BindView(R.id.tv_designation)
        TextView mTvSpeakerDesignation;
        @BindView(R.id.tv_speaker_name)
        TextView mTvSpeakerName;
        @BindView(R.id.ci_speaker_pic)
        CircleImageView mCiSpeakerPic;

        public GraduatesListHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields below and throws if any listed view is missing from
            // itemView.
            ButterKnife.bind(this, itemView);
            // Keeps RecyclerView from putting this holder into its recycled pool, so it is not
            // reused for another position.
            setIsRecyclable(false);
        }
    }

}
