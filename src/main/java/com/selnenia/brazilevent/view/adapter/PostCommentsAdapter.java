package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultCommentOnPost;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.Result.newresults.UserRole;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows one row per comment with its text, date, author name and avatar. Rows whose author holds
 * role id 1 among two or more roles show the stored event name and logo instead of the person.
 */
public class PostCommentsAdapter extends RecyclerView.Adapter<PostCommentsAdapter.ViewHolderPostComments> {

    private Context mContext;
    //List of comments result
    private List<ResultCommentOnPost> mResultCommentOnPostList;

    //class constructor
    public PostCommentsAdapter(Context mContext) {
        // Kept for the adapter's whole life for Glide, AppPrefs and colour lookups, so the adapter
        // should not outlive the screen that owns this context.
        this.mContext = mContext;
        // Starts empty so getItemCount returns 0, and updateAdd can append before any update call.
        mResultCommentOnPostList = new ArrayList<>();
    }

    @Override
    @NonNull
    public ViewHolderPostComments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_comment, parent, false);
        return new ViewHolderPostComments(view);
    }

    /**
     * Each row needs a non-null comment text and user. createdOn or updatedOn, when present, must
     * be a decimal millisecond count, since Long.parseLong throws NumberFormatException on
     * anything else. createdOn wins when both are set.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolderPostComments viewHolderPostComments, int position) {
        viewHolderPostComments.mTvCommentDate.setText("");
        viewHolderPostComments.mTvUserName.setText("");
        Glide.with(mContext).clear(viewHolderPostComments.mIvProfile);
        viewHolderPostComments.mIvProfile.setImageDrawable(null);

        // set comment detail to widget
        viewHolderPostComments.mTvComment.setText(mResultCommentOnPostList.get(position).getComment().trim());

        // check comment created date
        if (!TextUtils.isEmpty(mResultCommentOnPostList.get(position).getCreatedOn())) {
            // convert millis to a date text
            viewHolderPostComments.mTvCommentDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResultCommentOnPostList.get(position).getCreatedOn())));
        } else if (!TextUtils.isEmpty(mResultCommentOnPostList.get(position).getUpdatedOn())) {
            // convert millis to a date text
            viewHolderPostComments.mTvCommentDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResultCommentOnPostList.get(position).getUpdatedOn())));
        }

        // set comment detail to widget
        if (!TextUtils.isEmpty(mResultCommentOnPostList.get(position).getComment())) {
            viewHolderPostComments.mTvComment.setText(mResultCommentOnPostList.get(position).getComment().trim());
        }
        /*
         * Check for user type is user or admin
         * isAdmin if value is 1
         */
        int isAdmin = 2;
        // Roles are scanned only when the user has more than one, so a user with a single role,
        // even role id 1, takes the non-admin branch.
        if (mResultCommentOnPostList.get(position).getUser().getUserRoles().size() > 1) {
            for (int roleIndex = 0; roleIndex < mResultCommentOnPostList.get(position).getUser().getUserRoles().size(); roleIndex++) {
                // The cast expects every element of getUserRoles to be a UserRole. The first role
                // with id 1 ends the scan.
                if (((UserRole) mResultCommentOnPostList.get(position).getUser().getUserRoles().get(roleIndex)).getId() == 1) {
                    isAdmin = 1;
                    break;
                }
            }
        }
        // check is admin
        if (isAdmin == 1) {
            // set admin event name detail to widget
            viewHolderPostComments.mTvUserName.setText(AppPrefs.getEventName(mContext));
            // check for event logo is available or not
            if (!TextUtils.isEmpty(AppPrefs.getEventLogo(mContext))) {
                // if available set event logo to widget
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                        .load(Utility.getURL(mContext, AppPrefs.getEventLogo(mContext)))
                        .apply(RequestOptions.timeoutOf(5000))
                        .into(new DrawableImageViewTarget(viewHolderPostComments.mIvProfile) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                viewHolderPostComments.mIvProfile.setImageDrawable(resource);
                            }

                            // When the logo load fails or times out, the placeholder is replaced
                            // by the event name's first letter if an event name is stored.
                            // Otherwise the placeholder stays.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                                    // set event name first letter to widget as per color code
                                    showNameFirstLetter(viewHolderPostComments, AppPrefs.getEventName(mContext));
                                }
                            }
                        });
            } else {
                if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                    // set event name first letter to widget as per color code
                    showNameFirstLetter(viewHolderPostComments, AppPrefs.getEventName(mContext));
                }
            }
        } else {
            // check comment commenter name not null
            if (mResultCommentOnPostList.get(position) != null && !TextUtils.isEmpty(mResultCommentOnPostList.get(position).getUser().getFirstName())) {
                viewHolderPostComments.mTvUserName.setText(mResultCommentOnPostList.get(position).getUser().getFirstName().trim());
            }
            // check commenter not null
            if (mResultCommentOnPostList.get(position).getUser() != null) {

                // In the check below, && binds tighter than ||. The image path is taken when
                // profileImage is non-empty and contains either the text_http or the text_https
                // string, and anything else falls back to the initial.
                User user = mResultCommentOnPostList.get(position).getUser();
                // If profileImage field contain profile image link that set to widget.
                if (!TextUtils.isEmpty(user.getProfileImage())
                        && user.getProfileImage().contains(mContext.getString(R.string.text_http))
                        || !TextUtils.isEmpty(user.getProfileImage())
                        && user.getProfileImage().contains(mContext.getString(R.string.text_https))) {

                    // The placeholder shows until the image arrives, and a load taking longer than
                    // 5000 ms fails.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                            .load(Utility.getURL(mContext, user.getProfileImage()))
                            .apply(RequestOptions.timeoutOf(5000))
                            .into(viewHolderPostComments.mIvProfile);


                } else {
                    // With no image link and no first name, no avatar is set here.
                    if (!TextUtils.isEmpty(user.getFirstName())) {
                        // set user first name first letter to widget as per color code
                        showNameFirstLetter(viewHolderPostComments, user.getFirstName());
                    }
                }
            }
        }
    }

    //Get list size
    @Override
    public int getItemCount() {
        return mResultCommentOnPostList.size();
    }

    //Update Post comments list
    public void update(List<ResultCommentOnPost> mResultCommentOnPostList) {
        // The adapter keeps the passed list itself, not a copy, so later updateAdd calls append
        // into the caller's list. A null list makes getItemCount throw.
        this.mResultCommentOnPostList = mResultCommentOnPostList;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the current list and rebinds every row. The passed list must not be null.
     */
    public void updateAdd(List<ResultCommentOnPost> mResultCommentOnPostList) {
        this.mResultCommentOnPostList.addAll(mResultCommentOnPostList);
        notifyDataSetChanged();
    }

    //Get user first Char first letter and color code to show in widget
    private void showNameFirstLetter(ViewHolderPostComments viewHolderPostComments, String userName) {
        // userName must be non-empty, because charAt(0) throws on "". For "maria" the tile shows
        // "M" on a 50 by 50 square in the theme background colour. A null context makes
        // requireNonNull throw NullPointerException here.
        TextDrawable tDrawable = TextDrawable.builder()
                .beginConfig()
                .textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor))
                .width(50)
                .height(50)
                .endConfig()
                .buildRect("" + userName.toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));

        viewHolderPostComments.mIvProfile.setImageDrawable(tDrawable);
    }

    //class ViewHolder declaration
    class ViewHolderPostComments extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile)
        ImageViewCircle mIvProfile;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_comment_date)
        TextView mTvCommentDate;

        ViewHolderPostComments(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding. A layout missing any
            // of these ids fails at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
