/*
 * Lists the answers to a post in a RecyclerView, showing each answer's text, a formatted date, an
 * author name and an avatar. The author is shown in one of two ways. A user whose roles number two
 * or more and include role id 1 appears under the event name and logo read from AppPrefs; any
 * other author appears under their own first name and profile image. When no image is available,
 * showNameFirstLetter draws a tile with the first letter of the name. The list starts empty, and
 * update swaps it as a whole and redraws all rows.
 */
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
import com.selnenia.brazilevent.data.model.Result.newresults.GetAnswerResult;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.Result.newresults.UserRole;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.ImageViewCircle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnswerPostAdapter extends RecyclerView.Adapter<AnswerPostAdapter.ViewHolderAnswers> {
    private List<GetAnswerResult> mResultAnswer;
    private Context mContext;

    public AnswerPostAdapter(Context context) {
        this.mContext = context;
        mResultAnswer = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolderAnswers onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_answer_list, viewGroup, false);
        return new ViewHolderAnswers(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAnswers viewHolderAnswers, int i) {
        if (mResultAnswer != null && mResultAnswer.size() > 0) {
            // The comment is trimmed with no empty check here, so every answer needs a non-null
            // comment.
            viewHolderAnswers.mTvAnswers.setText(mResultAnswer.get(i).getComment().trim());
            // The creation time is used first and the update time as a fallback. Both are epoch
            // strings parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException. If both are empty, the date text is cleared.
            viewHolderAnswers.mTvQuestionDate.setText("");
            if (!TextUtils.isEmpty(mResultAnswer.get(i).getCreatedOn())) {
                viewHolderAnswers.mTvQuestionDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(
                        Long.parseLong(mResultAnswer.get(i).getCreatedOn())));
            } else if (!TextUtils.isEmpty(mResultAnswer.get(i).getUpdatedOn())) {
                viewHolderAnswers.mTvQuestionDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(
                        Long.parseLong(mResultAnswer.get(i).getUpdatedOn())));
            }
            if (!TextUtils.isEmpty(mResultAnswer.get(i).getComment())) {
                viewHolderAnswers.mTvAnswers.setText(mResultAnswer.get(i).getComment().trim());
            }
            // A user holding role id 1 among several roles is shown as the event itself
            int positionAdmin = 2;
            // Example: roles with ids 3 and 1 give positionAdmin 1. A single role with id 1 keeps
            // 2, because the loop only runs when there is more than one role.
            if (mResultAnswer.get(i).getUser().getUserRoles().size() > 1) {
                for (int rid = 0; rid < mResultAnswer.get(i).getUser().getUserRoles().size(); rid++) {
                    if (((UserRole) mResultAnswer.get(i).getUser().getUserRoles().get(rid)).getId() == 1) {
                        positionAdmin = 1;
                        break;
                    }
                }
            }
            if (positionAdmin == 1) {
                // Event identity: the name and logo come from AppPrefs, not from the answer's
                // user.
                viewHolderAnswers.mTvUserName.setText(AppPrefs.getEventName(mContext));
                if (!TextUtils.isEmpty(AppPrefs.getEventLogo(mContext))) {
                    // A custom target keeps the placeholder and the 5000 ms timeout, but on
                    // failure it replaces the image with the event name's first letter.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                            .load(Utility.getURL(mContext, AppPrefs.getEventLogo(mContext)))
                            .apply(RequestOptions.timeoutOf(5000))
                            .into(new DrawableImageViewTarget(viewHolderAnswers.mIvProfile) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    viewHolderAnswers.mIvProfile.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // super runs first so the target can apply any error drawable,
                                    // and the letter tile then overwrites it. With an empty event
                                    // name, the error state stays.
                                    super.onLoadFailed(errorDrawable);
                                    if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                                        showNameFirstLetter(viewHolderAnswers, AppPrefs.getEventName(mContext));
                                    }
                                }
                            });
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                        showNameFirstLetter(viewHolderAnswers, AppPrefs.getEventName(mContext));
                    }
                }

            } else {
                // Only the trimmed first name is shown. An empty name sets empty text so a
                // previous value does not remain.
                if (mResultAnswer.get(i) != null && !TextUtils.isEmpty(mResultAnswer.get(i).getUser().getFirstName())) {
                    viewHolderAnswers.mTvUserName.setText(mResultAnswer.get(i).getUser().getFirstName().trim());
                } else {
                    viewHolderAnswers.mTvUserName.setText("");
                }

                if (mResultAnswer.get(i).getUser() != null) {
                    User user = mResultAnswer.get(i).getUser();
                    // The image is loaded only if its value contains one of the resource strings
                    // text_http or text_https. Anything else, including an empty value, falls back
                    // to the letter tile.
                    if (!TextUtils.isEmpty(user.getProfileImage()) && (user.getProfileImage().contains(mContext.getString(R.string.text_http)))
                            || !TextUtils.isEmpty(user.getProfileImage()) && (user.getProfileImage().contains(mContext.getString(R.string.text_https)))) {
                        Glide.with(mContext).
                                setDefaultRequestOptions(new RequestOptions().
                                        placeholder(R.drawable.ic_drawable_dell_blue_logo)).
                                load(Utility.getURL(mContext, user.getProfileImage())).
                                apply(RequestOptions.timeoutOf(5000)).
                                into(viewHolderAnswers.mIvProfile);
                    } else {
                        // Clearing cancels any Glide load still pending on this view, so a late
                        // result cannot replace the tile drawn next.
                        Glide.with(mContext).clear(viewHolderAnswers.mIvProfile);
                        if (!TextUtils.isEmpty(user.getFirstName())) {
                            showNameFirstLetter(viewHolderAnswers, user.getFirstName());

                        }
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return mResultAnswer.size();
    }

    /**
     * Stores the caller's list itself; notifyDataSetChanged rebinds every row.
     */
    public void update(List<GetAnswerResult> resultAnswer) {
        mResultAnswer = resultAnswer;
        notifyDataSetChanged();
    }


    /**
     * Draws a 50 by 50 rectangle holding the upper-cased first character, in the profile text
     * color on the theme background color. Example: a name starting with "j" gives "J". The name
     * must be non-empty or charAt(0) throws, and every caller checks isEmpty first.
     */
    private void showNameFirstLetter(ViewHolderAnswers viewHolderAnswers, String firstName) {
        TextDrawable drawable = TextDrawable.builder().beginConfig().
                textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor)).
                width(50).
                height(50).endConfig().
                buildRect("" + firstName.toUpperCase().charAt(0),
                        ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
        viewHolderAnswers.mIvProfile.setImageDrawable(drawable);
    }

    public class ViewHolderAnswers extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile)
        ImageViewCircle mIvProfile;

        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        @BindView(R.id.tv_answers)
        TextView mTvAnswers;

        @BindView(R.id.tv_question_date)
        TextView mTvQuestionDate;

        public ViewHolderAnswers(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
