/*
 * Shows event speakers in a RecyclerView, one row per User, with a name, a designation and company
 * line, a profile link and a photo. The hosting Context must implement
 * OnAgendaSpeakerItemClickListener, because the constructor casts it; taps on the profile text and
 * on the back arrow are forwarded to it. The list starts empty and is replaced as a whole by
 * updateList, which redraws every row. The isFromAgendaDetails flag, fixed at construction,
 * decides whether the back arrow can appear at all.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.util.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AgendaSpeakersAdapter extends RecyclerView.Adapter<AgendaSpeakersAdapter.ViewHolder> {
    private ArrayList<User> mUsers;
    private Context mContext;
    private OnAgendaSpeakerItemClickListener mOnAgendaSpeakerItemClickListener;
    /**
     * When true, the back arrow is GONE in every row. When false, it is visible only on the first
     * row.
     */
    private boolean mIsFromAgendaDetails;

    public AgendaSpeakersAdapter(Context context, boolean isFromAgendaDetails) {
        mContext = context;
        mUsers = new ArrayList<>();
        // Throws ClassCastException at construction if the context does not implement the
        // listener.
        this.mOnAgendaSpeakerItemClickListener = (OnAgendaSpeakerItemClickListener) mContext;
        mIsFromAgendaDetails = isFromAgendaDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_speaker_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Rows are filled only while the list has items.
        if (mUsers != null && mUsers.size() > 0) {
            viewHolder.mRlSpeakerLayout.setPadding(0, 0, 0, 10);
            User agendaSpeaker = mUsers.get(position);
            // Example: with the flag false, row 0 gets VISIBLE and rows 1 and on get INVISIBLE, so
            // every row keeps the arrow's space and stays aligned. With the flag true, GONE
            // removes that space.
            if (!mIsFromAgendaDetails) {
                if (position == 0) {
                    viewHolder.mIvBack.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mIvBack.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.mIvBack.setVisibility(View.GONE);
            }
            // The profile text appears only when a profile URL exists. Its click listener is set
            // either way, but a GONE view cannot be tapped.
            if (!TextUtils.isEmpty(agendaSpeaker.getProfileUrl())) {
                viewHolder.mTvViewProfile.setVisibility(View.VISIBLE);
                viewHolder.mTvViewProfile.setText(mContext.getString(R.string.text_view_profile));
            } else {
                viewHolder.mTvViewProfile.setVisibility(View.GONE);
            }
            // Both names must be non-empty. Otherwise the fixed unknown-name string is shown, even
            // when one of the two names is present.
            if (!TextUtils.isEmpty(agendaSpeaker.getFirstName()) && !TextUtils.isEmpty(agendaSpeaker.getLastName())) {
                String speakerName = agendaSpeaker.getFirstName().trim() + " " + agendaSpeaker.getLastName().trim();
                viewHolder.mTvSpeakerName.setText(speakerName);
            } else {
                viewHolder.mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
            }
            // Example: designation D and company C give "D,  C" with two spaces. With only one of
            // them set, that one is shown alone. With neither, the line is removed.
            if (!TextUtils.isEmpty(agendaSpeaker.getDesignation()) && !TextUtils.isEmpty(agendaSpeaker.getCompany())) {
                viewHolder.mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                String speakerDetails = agendaSpeaker.getDesignation().trim() + ",  " + agendaSpeaker.getCompany().trim();
                viewHolder.mTvSpeakerDesignation.setText(speakerDetails);
            } else if (!TextUtils.isEmpty(agendaSpeaker.getDesignation())) {
                viewHolder.mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                viewHolder.mTvSpeakerDesignation.setText(agendaSpeaker.getDesignation().trim());
            } else if (!TextUtils.isEmpty(agendaSpeaker.getCompany())) {
                viewHolder.mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                viewHolder.mTvSpeakerDesignation.setText(agendaSpeaker.getCompany().trim());
            } else {
                viewHolder.mTvSpeakerDesignation.setVisibility(View.GONE);
            }
            // The stored image value passes through Utility.getURL before loading, with a
            // placeholder shown until the load completes. Without an image, a fixed
            // unknown-speaker icon is loaded instead.
            if (!TextUtils.isEmpty(agendaSpeaker.getProfileImage())) {
                Glide.with(mContext).
                        setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                        .load(Utility.getURL(mContext, agendaSpeaker.getProfileImage()))
                        .into(viewHolder.mCiSpeakerPic);
            } else {
                Glide.with(mContext).
                        load(R.drawable.ic_drawable_unknown_speaker_icon)
                        .into(viewHolder.mCiSpeakerPic);
            }
            // The lambda captures this row's User, so a tap reports the speaker that was bound to
            // the row.
            viewHolder.mTvViewProfile.setOnClickListener(v -> mOnAgendaSpeakerItemClickListener.onAgendaSpeakerClick(agendaSpeaker));
            viewHolder.mIvBack.setOnClickListener(v -> mOnAgendaSpeakerItemClickListener.onIvBackClick());
        }
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Keeps the given list itself, not a copy. notifyDataSetChanged rebinds every row.
     */
    public void updateList(ArrayList<User> users) {
        mUsers = users;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting Context. onAgendaSpeakerClick receives the row's User;
     * onIvBackClick carries no data.
     */
    public interface OnAgendaSpeakerItemClickListener {
        void onAgendaSpeakerClick(User agendaSpeaker);
        void onIvBackClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agenda_date)
        TextView mTvAgendaDate;
        @BindView(R.id.tv_designation)
        TextView mTvSpeakerDesignation;
        @BindView(R.id.tv_speaker_name)
        TextView mTvSpeakerName;
        @BindView(R.id.tv_see_linked_in_profile)
        TextView mTvViewProfile;
        @BindView(R.id.ci_speaker_pic)
        CircleImageView mCiSpeakerPic;
        @BindView(R.id.iv_back)
        ImageView mIvBack;
        @BindView(R.id.rl_speaker_layout)
        RelativeLayout mRlSpeakerLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stops RecyclerView from returning this holder to its pool for reuse by other rows.
            setIsRecyclable(false);
        }
    }

}
