/*
 * Shows one speaker's profile and agenda list. init injects the view model, reads the speaker from
 * the "speaker_details" extra, fills in the photo, name, designation and profile link, and
 * attaches an empty schedule adapter. The first onResume then asks MoreViewModel for that
 * speaker's agendas, and each result is converted, de-duplicated and sorted before replacing the
 * adapter's list. Tapping the link opens the profile URL in a fixed browser package, and tapping
 * an agenda opens AgendaDetailsActivity carrying the agenda, the speaker and the event banner.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.adapter.SpeakerScheduleAdapter;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpeakerProfileAndScheduleActivity extends BaseActivity implements SpeakerScheduleAdapter.OnItemClickListener {

    @BindView(R.id.rv_speaker_schedule)
    RecyclerView mRvSpeakerSchedule;

    @Inject
    MoreViewModel mMoreViewModel;

    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;
    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_see_linked_in_profile)
    TextView mTvSpeakerProfileLink;
    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * The M speaker schedule adapter.
     */
    private SpeakerScheduleAdapter mSpeakerScheduleAdapter;
    /**
     * The M speakers model.
     */
    private User mUsersResult;
    /**
     * Last path segment of the profile URL; it only gates the link click, since openLinkedInPage
     * opens the full URL.
     */
    private String mLinkedInId;
    /**
     * Not saved in the instance state, so a recreated activity requests and observes the agendas
     * again.
     */
    private boolean mAgendasRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_prfoile_schedule);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.iv_back)
    public void OnClick() {
        finish();
    }

    @OnClick(R.id.tv_see_linked_in_profile)
    public void OnClickProfileLink() {
        // With no id, for example when the profile URL is just "/", the click does nothing even
        // though the link is visible.
        if (mLinkedInId != null)
            openLinkedInPage();
    }

    private void openLinkedInPage() {
        try {
            // The view intent is limited to the package named by text_chrome_package; if starting
            // it throws, such as when no activity in that package handles it, the catch opens the
            // store address formed by tv_play_store followed by that package name.
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(mUsersResult.getProfileUrl()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setPackage(getString(R.string.text_chrome_package));
            startActivity(i);

        } catch (Exception ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
            startActivity(intent);
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    void init() {

        // Injection comes first because getAgendasForSpeaker and onItemClick rely on
        // mMoreViewModel.
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);

        // Null when the extra is missing; the profile views are then left as they are, but the
        // adapter is still attached.
        mUsersResult = getIntent().getParcelableExtra("speaker_details");

        mIvBack.setVisibility(View.VISIBLE);
        if (mUsersResult != null) {
            if (!TextUtils.isEmpty(mUsersResult.getProfileUrl())) {
                try {
                    // Example: "p/q/r" gives r, and "p/q/" gives q because split drops trailing
                    // empty strings; "/" yields an empty array, which leaves the id null.
                    String[] linkedInArray = mUsersResult.getProfileUrl().split("/");
                    if (linkedInArray.length > 0) {
                        mLinkedInId = linkedInArray[linkedInArray.length - 1];
                    }
                } catch (Exception ex) {
                    mLinkedInId = mUsersResult.getProfileUrl();
                }

                mTvSpeakerProfileLink.setVisibility(View.VISIBLE);
            } else {
                mTvSpeakerProfileLink.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mUsersResult.getProfileImage())) {
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, mUsersResult.getProfileImage())).into(mCiSpeakerPic);
            } else {
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }

            // When both are present the text is "D,  C", with two spaces after the comma; when
            // only one is present it is shown alone; when neither is present the view is hidden.
            if (!TextUtils.isEmpty(mUsersResult.getDesignation()) && !TextUtils.isEmpty(mUsersResult.getCompany())) {

                String designationAndCompany = mUsersResult.getDesignation().trim() + ",  " + mUsersResult.getCompany().trim();
                mTvSpeakerDesignation.setText(designationAndCompany);
            } else if (!TextUtils.isEmpty(mUsersResult.getDesignation())) {
                mTvSpeakerDesignation.setText(mUsersResult.getDesignation().trim());
            } else if (!TextUtils.isEmpty(mUsersResult.getCompany())) {
                mTvSpeakerDesignation.setText(mUsersResult.getCompany().trim());
            } else {
                mTvSpeakerDesignation.setVisibility(View.GONE);
            }
            // The name is set only when both parts are non-empty; otherwise the view keeps its
            // existing text.
            if (!TextUtils.isEmpty(mUsersResult.getFirstName()) && !TextUtils.isEmpty(mUsersResult.getLastName())) {
                mTvSpeakerName.setText(mUsersResult.getFirstName().trim() + " " + mUsersResult.getLastName().trim());
            }
        }

        initializeAdapter();
    }

    /**
     * Initialize adapter.
     */
    private void initializeAdapter() {
        //Initializing the layout manager.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRvSpeakerSchedule.setLayoutManager(llm);
        // The activity passes itself as the click listener; the list stays empty until the agendas
        // arrive.
        mSpeakerScheduleAdapter = new SpeakerScheduleAdapter(this);
        mRvSpeakerSchedule.setAdapter(mSpeakerScheduleAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume after onCreate; the observer then follows the lifecycle.
        // mUsersResult must be non-null here, since its id is read without a check.
        if (!mAgendasRequested) {
            mAgendasRequested = true;
            getAgendasForSpeaker();
        }
    }

    private void getAgendasForSpeaker() {
        mMoreViewModel.getAgendasBySpeakerIdAndEventId(mUsersResult.getId()).observe(this, speakersAgendas -> {
            List<EventDateTrackAgenda> eventDateTrackAgendaList = mMoreViewModel.getListWithDateAndTime(speakersAgendas);
            // The cast needs getListWithDateAndTime to return an ArrayList, otherwise it throws
            // ClassCastException.
            ArrayList<EventDateTrackAgenda> speakerAgendasWithoutDuplicates = mMoreViewModel.removeDuplicatesFromAgendas((ArrayList<EventDateTrackAgenda>) eventDateTrackAgendaList);
            // The list handed to the adapter is the same one passed to sortAgendasByDate, so its
            // order depends on that call reordering it in place.
            mMoreViewModel.sortAgendasByDate(speakerAgendasWithoutDuplicates);
            mSpeakerScheduleAdapter.updateList(speakerAgendasWithoutDuplicates);
        });
    }

    @Override
    public void onItemClick(EventDateTrackAgenda eventDateTrackAgenda) {
        Intent mIntent = new Intent(this, AgendaDetailsActivity.class);
        mIntent.putExtra("agenda_details", eventDateTrackAgenda);
        // The detail screen receives both the speaker and its id, is_from_speakers set to true,
        // and the banner URL read from MoreViewModel at click time.
        mIntent.putExtra("speaker_id", mUsersResult.getId());
        mIntent.putExtra("speaker_details", mUsersResult);
        mIntent.putExtra("is_from_speakers", true);
        mIntent.putExtra("banner", mMoreViewModel.getEventBannerUrl());
        startActivity(mIntent);
    }
}
