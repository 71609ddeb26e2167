/*
 * Shows speakers as ViewPager pages, each a profile with name, designation or company, and a photo
 * loaded with Glide. instantiateItem inflates a page, fills it and adds it to the container.
 * destroyItem removes that page, and isViewFromObject works because the page view itself is the
 * key object. Before picking the speaker for a position, instantiateItem builds complete names and
 * sorts the shared list in place, so positions refer to the sorted order. The constructor keeps
 * the caller's list, so that list is reordered too.
 */
package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.util.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This adapter class is for show speaker view pager which display list of speaker in carousal.
 */
public class SpeakerViewPagerAdapter extends PagerAdapter {

    private List<User> mSpeakerList;
    private Context mContext;

    /*
       Speaker View Pager Adapter Constructor
     */
    public SpeakerViewPagerAdapter(ArrayList<User> speakerList, Context context) {
        mSpeakerList = speakerList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mSpeakerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so an identity comparison matches a
        // key to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View viewItem = inflater.inflate(R.layout.include_layout_speaker_profile, container, false);
        TextView mTvSpeakerName = viewItem.findViewById(R.id.tv_speaker_name);
        TextView mTvSpeakerDesignation = viewItem.findViewById(R.id.tv_speaker_designation);
        CircleImageView mCiSpeakerPic = viewItem.findViewById(R.id.ci_speaker_pic);

        // Set the list of speaker by appending their first and last names
        if (mSpeakerList != null && mSpeakerList.size() > 0) {
            // The complete name is set only when both first and last names are non-empty. Other
            // speakers keep whatever complete name they already had, which may be null.
            for (User speaker : mSpeakerList) {
                if (!TextUtils.isEmpty(speaker.getLastName()) && !TextUtils.isEmpty(speaker.getFirstName())) {
                    speaker.setCompleteName(speaker.getFirstName().trim() + " " + speaker.getLastName().trim());
                }
            }
            // sort speaker list alphabetically
            sortAlphabetically(mSpeakerList);

            // set speaker object information in view pager
            User speaker = mSpeakerList.get(position);
            if (speaker != null) {
                // set speaker name
                if (!TextUtils.isEmpty(speaker.getLastName()) && !TextUtils.isEmpty(speaker.getFirstName())) {
                    // Uses the same both-names rule, so a speaker missing either name shows the
                    // unknown-speaker text.
                    mTvSpeakerName.setText(speaker.getFirstName().trim() + " " + speaker.getLastName().trim());
                } else {
                    mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
                }

                // set speaker designation
                if (!TextUtils.isEmpty(speaker.getDesignation()) && !TextUtils.isEmpty(speaker.getCompany())) {
                    // With both values present the text is "designation,  company", with two
                    // spaces after the comma. With only one, it is shown alone. With neither, the
                    // designation view is hidden.
                    mTvSpeakerDesignation.setText(speaker.getDesignation().trim() + ",  " + speaker.getCompany().trim());
                } else {
                    if (!TextUtils.isEmpty(speaker.getDesignation())) {
                        mTvSpeakerDesignation.setText(speaker.getDesignation().trim());
                    } else if (!TextUtils.isEmpty(speaker.getCompany())) {
                        mTvSpeakerDesignation.setText(speaker.getCompany().trim());
                    } else {
                        mTvSpeakerDesignation.setVisibility(View.GONE);
                    }
                }
                //set profile image
                if (!TextUtils.isEmpty(speaker.getProfileImage())) {
                    // Loads from the URL built by Utility.getURL, showing a placeholder drawable
                    // while loading and applying a 5000 ms timeout.
                    Glide.with(mContext)
                            .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                            .load(Utility.getURL(mContext, speaker.getProfileImage()))
                            .apply(RequestOptions.timeoutOf(5000))
                            .into(mCiSpeakerPic);
                } else {
                    // A speaker without an image path gets the unknown-speaker icon.
                    Glide.with(mContext).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
                }
            }
        } else {
            // For a null or empty list, the page gets the unknown-speaker name and icon.
            mTvSpeakerName.setText(mContext.getString(R.string.text_unknown_speaker_name));
            Glide.with(mContext).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
        }
        // Add the inflated layout to the ViewPager
        container.addView(viewItem);
        return viewItem;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    /*
        The following method sorts speaker list alphabetically
     */
    private void sortAlphabetically(List<User> speakerList) {
        if (speakerList != null && speakerList.size() > 0) {
            // compareTo is case-sensitive, so uppercase letters sort before lowercase. Speakers
            // whose complete name is null sort after named speakers.
            Collections.sort(speakerList, (o1, o2) -> {
                if (o1.getCompleteName() != null && o2.getCompleteName() != null) {
                    // For example, "Zed B" sorts before "amy C" because 'Z' is 90 and 'a' is 97.
                    return o1.getCompleteName().compareTo(o2.getCompleteName());
                }
                if (o1.getCompleteName() != null) {
                    return -1;
                }
                if (o2.getCompleteName() != null) {
                    return 1;
                }
                // Two speakers without complete names compare equal. Collections.sort is stable,
                // so they keep their relative order.
                return 0;
            });
        }
    }
}
