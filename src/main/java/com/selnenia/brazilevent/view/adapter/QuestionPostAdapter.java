package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;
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
 * Shows one row per question with its text, date, comment count, author name and avatar. Tapping a
 * non-admin row passes the question to the click listener.
 */
public class QuestionPostAdapter extends RecyclerView.Adapter<QuestionPostAdapter.ViewHolderQuestion> {

    private Context mContext;
    // set question list object
    private List<GetAllQuestionsResult> mResultQuestion;
    // set OnQuestionItemClickListener object
    private OnQuestionItemClickListener mOnQuestionItemClickListener;

    // class constructor
    public QuestionPostAdapter(Context context, Fragment fragment) {
        // The fragment, or the context when fragment is null, must implement
        // OnQuestionItemClickListener. Otherwise the cast below throws ClassCastException during
        // construction.
        mContext = context;
        // check fragment not is null
        if (fragment != null) {
            // use the fragment as click listener
            mOnQuestionItemClickListener = (OnQuestionItemClickListener) fragment;
        } else {
            // use the activity as click listener
            mOnQuestionItemClickListener = (OnQuestionItemClickListener) mContext;
        }
        // Starts empty so getItemCount returns 0 before the first update.
        mResultQuestion = new ArrayList<>();

    }

    @Override
    @NonNull
    public ViewHolderQuestion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, parent, false);
        return new ViewHolderQuestion(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolderQuestion viewHolderQuestion, int position) {
        if (mResultQuestion != null) {
            if (mResultQuestion.size() > 0) {
                // Reset the recycled row so values from an earlier question do not remain.
                viewHolderQuestion.itemView.setOnClickListener(null);
                viewHolderQuestion.mTvUserName.setText("");
                viewHolderQuestion.mTvQuestionDate.setText("");
                Glide.with(mContext).clear(viewHolderQuestion.mIvProfile);
                viewHolderQuestion.mIvProfile.setImageDrawable(null);
                // set question detail to widget
                viewHolderQuestion.mTvQuestion.setText(mResultQuestion.get(position).getContent() != null ? mResultQuestion.get(position).getContent().trim() : "");
                // Captured as final so the click listener reports the question bound now, not
                // whatever later sits at this position.
                final GetAllQuestionsResult questionResult = mResultQuestion.get(position);
                // check question created date
                if (!TextUtils.isEmpty(mResultQuestion.get(position).getCreatedOn())) {
                    // convert millis to a date text
                    viewHolderQuestion.mTvQuestionDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResultQuestion.get(position).getCreatedOn())));
                } else if (!TextUtils.isEmpty(mResultQuestion.get(position).getUpdatedOn())) {
                    // convert millis to a date text
                    viewHolderQuestion.mTvQuestionDate.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStampComments(Long.parseLong(mResultQuestion.get(position).getUpdatedOn())));
                }
                // set question detail to widget
                if (!TextUtils.isEmpty(mResultQuestion.get(position).getContent())) {
                    viewHolderQuestion.mTvQuestion.setText(mResultQuestion.get(position).getContent().trim());
                }
                // set comment count to widget
                viewHolderQuestion.mTxtCount.setText(String.valueOf(mResultQuestion.get(position).getCommentCount()));

                /*
                 * Check for user type is user or admin
                 * isAdmin if value is 1
                 */
                int isAdmin = 2;
                // Roles are scanned only when the user has more than one, so a user with a single
                // role, even role id 1, takes the non-admin branch.
                if (mResultQuestion.get(position).getUser() != null && mResultQuestion.get(position).getUser().getUserRoles().size() > 1) {
                    for (int roleIndex = 0; roleIndex < mResultQuestion.get(position).getUser().getUserRoles().size(); roleIndex++) {
                        // The cast expects every element of getUserRoles to be a UserRole. The
                        // first role with id 1 ends the scan.
                        if (((UserRole) mResultQuestion.get(position).getUser().getUserRoles().get(roleIndex)).getId() == 1) {
                            isAdmin = 1;
                            break;
                        }
                    }
                }
                // check is admin
                if (isAdmin == 1) {
                    // set admin event name detail to widget
                    viewHolderQuestion.mTvUserName.setText(AppPrefs.getEventName(mContext));
                    // check for event logo is available or not
                    if (!TextUtils.isEmpty(AppPrefs.getEventLogo(mContext))) {
                        // if available set event logo to widget
                        Glide.with(mContext)
                                .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                                .load(Utility.getURL(mContext, AppPrefs.getEventLogo(mContext)))
                                .apply(RequestOptions.timeoutOf(5000))
                                .into(new DrawableImageViewTarget(viewHolderQuestion.mIvProfile) {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        viewHolderQuestion.mIvProfile.setImageDrawable(resource);
                                    }

                                    // When the logo load fails or times out, the placeholder is
                                    // replaced by the event name's first letter if an event name
                                    // is stored. Otherwise the placeholder stays.
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                                            // set event name first letter to widget as per color code
                                            showNameFirstLetter(viewHolderQuestion, AppPrefs.getEventName(mContext));
                                        }
                                    }
                                });
                    } else {
                        if (!TextUtils.isEmpty(AppPrefs.getEventName(mContext))) {
                            // set event name first letter to widget as per color code
                            showNameFirstLetter(viewHolderQuestion, AppPrefs.getEventName(mContext));
                        }
                    }
                } else {
                    // check question commenter name not null
                    if (mResultQuestion.get(position) != null && mResultQuestion.get(position).getUser() != null && !TextUtils.isEmpty(mResultQuestion.get(position).getUser().getFirstName())) {
                        viewHolderQuestion.mTvUserName.setText(mResultQuestion.get(position).getUser().getFirstName().trim());
                    }
                    // check question author not null

                    if (mResultQuestion.get(position).getUser() != null) {
                        // In the check below, && binds tighter than ||. The image path is taken
                        // when profileImage is non-empty and contains either the text_http or the
                        // text_https string, and anything else falls back to the initial.
                        User user = mResultQuestion.get(position).getUser();
                        // If profileImage field contain profile image link that set to widget.
                        if (!TextUtils.isEmpty(user.getProfileImage())
                                && user.getProfileImage().contains(mContext.getString(R.string.text_http))
                                || !TextUtils.isEmpty(user.getProfileImage())
                                && user.getProfileImage().contains(mContext.getString(R.string.text_https))) {

                            // The placeholder shows until the image arrives, and a load taking
                            // longer than 5000 ms fails.
                            Glide.with(mContext)
                                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                                    .load(Utility.getURL(mContext, user.getProfileImage()))
                                    .apply(RequestOptions.timeoutOf(5000))
                                    .into(viewHolderQuestion.mIvProfile);
                        } else {
                            // With no image link and no first name, no avatar is set here.
                            if (!TextUtils.isEmpty(user.getFirstName())) {
                                // set user first name first letter to widget as per color code
                                showNameFirstLetter(viewHolderQuestion, user.getFirstName());
                            }
                        }


                        // Stores the position at bind time on the answer row. It is set only for
                        // non-admin questions that have a user.
                        viewHolderQuestion.mRyClickAnswer.setTag(position);

                    }

                    // Only rows shown as non-admin get this listener, and admin rows get none
                    // here.
                    viewHolderQuestion.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // notify the implemented Interface class
                            mOnQuestionItemClickListener.onQuestionAnswerClick(questionResult);
                        }
                    });
                }
            }
        }
    }

    // get list size
    @Override
    public int getItemCount() {
        return mResultQuestion.size();
    }

    // Update Question list
    public void update(List<GetAllQuestionsResult> mResultQuestion) {
        // The adapter keeps the passed list itself, not a copy, so later updateAdd calls append
        // into the caller's list. A null list makes getItemCount throw.
        this.mResultQuestion = mResultQuestion;
        notifyDataSetChanged();
    }

    // Update with add new page question result list
    public void updateAdd(List<GetAllQuestionsResult> mResultQuestion) {
        // Appends the next page to the current list and rebinds every row. The passed list must
        // not be null.
        this.mResultQuestion.addAll(mResultQuestion);
        notifyDataSetChanged();
    }

    // Get user first Char first letter and color code to show in widget
    private void showNameFirstLetter(ViewHolderQuestion viewHolderQuestion, String name) {
        // name must be non-empty, because charAt(0) throws on "". For "maria" the tile shows "M"
        // on a 50 by 50 square in the theme background colour. A null context makes requireNonNull
        // throw NullPointerException here.
        TextDrawable tDrawable = TextDrawable.builder()
                .beginConfig()
                .textColor(ContextCompat.getColor(Objects.requireNonNull(mContext), R.color.userProfilePictureTextColor))
                .width(50)
                .height(50)
                .endConfig()
                .buildRect("" + name.toUpperCase().charAt(0), ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor));
        viewHolderQuestion.mIvProfile.setImageDrawable(tDrawable);
    }

    //interface of a question android click callback listener
    public interface OnQuestionItemClickListener {
        // method get call on click of the back icon
        void onIvBackClick();

        // method get call on reply to question
        void onQuestionAnswerClick(GetAllQuestionsResult questionResult);
    }

    //class ViewHolder declaration
    class ViewHolderQuestion extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile)
        ImageViewCircle mIvProfile;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.txt_count)
        TextView mTxtCount;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_question_date)
        TextView mTvQuestionDate;
        @BindView(R.id.row_clickAnswer)
        RelativeLayout mRyClickAnswer;


        ViewHolderQuestion(@NonNull View itemView) {
            super(itemView);
            // Fills the six @BindView fields through the generated binding. A layout missing any
            // of these ids fails at this point.
            ButterKnife.bind(this, itemView);
        }
    }
}
