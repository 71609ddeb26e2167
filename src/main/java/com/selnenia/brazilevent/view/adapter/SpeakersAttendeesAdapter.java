/*
 * Adapter for a `RecyclerView` that lists `User` rows, either as speakers or as attendees
 * depending on a constructor flag. `updateList` swaps in the data and redraws every row.
 * `onBindViewHolder` fills each row's name, designation and circular picture, falling back to an
 * initial-letter drawable or a logo. In speaker mode it also sizes an arrow icon by screen
 * density. Row clicks go to the hosting context, which must implement `OnItemClickListener`.
 */
package com.selnenia.brazilevent.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpeakersAttendeesAdapter extends RecyclerView.Adapter<SpeakersAttendeesAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Arrow icon size in pixels, picked per bind from the screen density; kept as a field, so a
     * density below 1 reuses the last chosen size (0 at first).
     */
    private int mWidth = 0;
    private int mHeight = 0;
    private boolean mIsFromSpeakers;
    private List<User> mUsersResults = new ArrayList<>();

    public SpeakersAttendeesAdapter(final Context context, final boolean isFromSpeakers) {
        mContext = context;
        // The context is cast to the listener, so constructing the adapter with a context that
        // does not implement `OnItemClickListener` throws `ClassCastException`.
        onItemClickListener = (OnItemClickListener) mContext;
        mIsFromSpeakers = isFromSpeakers;
    }

    @NonNull
    @Override
    public SpeakersAttendeesAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_speakers_attendees, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        if (mIsFromSpeakers) {
            /*
             * size and place the arrow icon according to screen density
             * */
            float displayMetrics = mContext.getResources().getDisplayMetrics().density;

            Log.d("Density : ", String.valueOf(displayMetrics));
            // Density buckets are checked from high to low. Example: density 2.75 fails `>= 4` and
            // `>= 3`, then passes `>= 2`, giving 20 x 40.
            if (displayMetrics >= 4) {
                mWidth = 45;
                mHeight = 80;
            } else if (displayMetrics >= 3) {
                mWidth = 30;
                mHeight = 65;
            } else if (displayMetrics >= 2) {
                mWidth = 20;
                mHeight = 40;
            } else if (displayMetrics >= 1) {
                mWidth = 15;
                mHeight = 50;
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mHeight);
            holder.mIvDownload.setLayoutParams(params);
            // The rules are added after `setLayoutParams`, but to the same params object the view
            // now holds, so they still take effect on the next layout.
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.mIvDownload.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_drawable_right_blue_arrow));

        }

        // Text and picture are filled only when the list is non-null and non-empty; the click
        // listener below is attached either way.
        if (mUsersResults != null && mUsersResults.size() > 0) {

            /*
             * fill text data
             * */

            if (!TextUtils.isEmpty(mUsersResults.get(position).getFirstName()) && !TextUtils.isEmpty(mUsersResults.get(position).getLastName())) {
                // Both parts are trimmed and joined with one space, e.g. " Ana " and "Lima" become
                // "Ana Lima". If either part is empty, speakers get a placeholder string and
                // attendees keep the layout's text.
                final String speakerName = mUsersResults.get(position).getFirstName().trim() + " " + mUsersResults.get(position).getLastName().trim();
                holder.mTvSpeakerName.setText(speakerName);
            } else {
                if (mIsFromSpeakers) {
                    holder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
                }
            }

            // Designation and company are joined with a comma and two spaces when both exist,
            // otherwise whichever one is present is shown. With neither, the view is hidden.
            if (!TextUtils.isEmpty(mUsersResults.get(position).getDesignation()) && !TextUtils.isEmpty(mUsersResults.get(position).getCompany())) {
                final String speakerDesignation = mUsersResults.get(position).getDesignation().trim() + ",  " + mUsersResults.get(position).getCompany().trim();
                holder.mTvDesignation.setText(speakerDesignation);
            } else if (!TextUtils.isEmpty(mUsersResults.get(position).getDesignation())) {
                holder.mTvDesignation.setText(mUsersResults.get(position).getDesignation().trim());
            } else if (!TextUtils.isEmpty(mUsersResults.get(position).getCompany())) {

                holder.mTvDesignation.setText(mUsersResults.get(position).getCompany().trim());
            } else {
                holder.mTvDesignation.setVisibility(View.GONE);
            }

            /*
             * fill circle image with pic from server or text drawable
             *
             * */
            if (!TextUtils.isEmpty(mUsersResults.get(position).getProfileImage())) {
                final String url = mUsersResults.get(position).getProfileImage();
                // The first name is captured here so the failure callback can build an
                // initial-letter drawable without reading the list again.
                final String firstName = mUsersResults.get(position).getFirstName();
                // The image is first downloaded to a file with a 5-second timeout, using default
                // options built by `Utility.getDefault` with the logo drawable. Only on success is
                // that file loaded into the circle view.
                Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(mContext, url)).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo).skipMemoryCache(false)).load(resource).into(holder.mCiSpeakerPic);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (!TextUtils.isEmpty(firstName)) {
                            // Fallback avatar: a 50 x 50 rectangle in the theme background color
                            // showing the uppercase first letter, e.g. "maria" gives "M". It is
                            // skipped when the first name is empty.
                            TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor)).width(50).height(50).endConfig().buildRect("" + firstName.toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
                            holder.mCiSpeakerPic.setImageDrawable(drawable);
                        }
                    }
                });


            } else {

                // Reached when the profile image is empty; speakers with a first name get the
                // initial-letter drawable directly.
                if (mIsFromSpeakers && !TextUtils.isEmpty(mUsersResults.get(position).getFirstName())) {
                    final TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor)).width(50).height(50).endConfig().buildRect("" + mUsersResults.get(position).getFirstName().toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
                    holder.mCiSpeakerPic.setImageDrawable(drawable);
                } else {
                    if ((!TextUtils.isEmpty(mUsersResults.get(position).getProfileImage())) && mUsersResults.get(position).getProfileImage().contains(mContext.getString(R.string.text_http)) || (!TextUtils.isEmpty(mUsersResults.get(position).getProfileImage())) && mUsersResults.get(position).getProfileImage().contains(mContext.getString(R.string.text_http))) {
                        final String url = mUsersResults.get(position).getProfileImage();
                        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load((!TextUtils.isEmpty(url)) ? Utility.getURL(mContext, url) : "").apply(RequestOptions.timeoutOf(5000)).into(holder.mCiSpeakerPic);
                    } else {
                        // Remaining rows show the initial letter when a first name exists,
                        // otherwise the logo drawable loaded through Glide.
                        if (!TextUtils.isEmpty(mUsersResults.get(position).getFirstName())) {
                            TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor)).width(50).height(50).endConfig().buildRect("" + mUsersResults.get(position).getFirstName().toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
                            holder.mCiSpeakerPic.setImageDrawable(drawable);
                        } else {
                            Glide.with(mContext).load(R.drawable.ic_drawable_dell_blue_logo).into(holder.mCiSpeakerPic);
                        }

                    }
                }
            }

        }

        // The position is captured at bind time, and the click hands that row's `User` and the
        // speaker flag to the context listener.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(mUsersResults.get(position), mIsFromSpeakers));

    }


    @Override
    public int getItemCount() {
        return mUsersResults.size();
    }


    /**
     * The given list is stored by reference rather than copied, and `notifyDataSetChanged` rebinds
     * every visible row.
     */
    public void updateList(List<User> list) {
        this.mUsersResults = list;
        notifyDataSetChanged();
    }


    /**
     * Implemented by the context passed to the constructor, which receives the clicked user and
     * whether the list shows speakers.
     */
    public interface OnItemClickListener {
        void onItemClick(User user, boolean isFromSpeakers);
    }

    /**
     * Holds the four row views, filled by `ButterKnife.bind` through the matching view-binding
     * class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_speaker_designation)
        TextView mTvDesignation;
        @BindView(R.id.tv_speaker_name) TextView mTvSpeakerName;
        @BindView(R.id.ci_speaker_pic) CircleImageView mCiSpeakerPic;
        @BindView(R.id.iv_download) ImageView mIvDownload;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marked not recyclable, so `RecyclerView` does not reuse this holder for another
            // position. As a result, one row's hidden designation or loaded picture cannot carry
            // over to another row.
            setIsRecyclable(false);
        }


    }
}
