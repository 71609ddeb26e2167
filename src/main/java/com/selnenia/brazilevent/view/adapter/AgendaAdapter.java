/*
 * Shows a list of event agenda entries as cards, each drawn in one of two styles chosen by the
 * entry's agenda type: a detailed card with banner image, time, place and a speaker pager, or a
 * coloured break card with an icon picked from its title. update swaps in the data and redraws the
 * rows, while onBindViewHolder fills one holder and wires its click actions, reporting row taps to
 * a listener taken from the fragment or context. Holders opt out of recycling, and a detailed card
 * with speakers starts a Timer that cycles its pager; that timer is stored on the holder so a
 * rebind or detach can cancel it.
 */
package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.WrapHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AgendaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first update; update replaces it by
     * reference.
     */
    private List<EventDateTrackAgenda> mEventAgendas = new ArrayList<>();
    private Context mContext;
    private IAgendaOnItemClickListener mIAgendaOnItemClickListener;
    /**
     * Rewritten on every bind that has speakers, so it only refers to the most recently bound
     * row's pager adapter; each pager keeps its own.
     */
    private SpeakerViewPagerAdapter mViewPagerAdapter;
    private int mSpeakersCount = 0;
    /**
     * Shared across rows and overwritten on each bind with speakers; cancellation goes through the
     * copy kept in each holder's mSwipeTimer.
     */
    private Timer swipeTimer;
    /**
     * Created during binding, which RecyclerView runs on the main thread, so Runnables posted to
     * it from the Timer's background thread may touch views.
     */
    private Handler handler;

    /**
     * The listener comes from the fragment when one is given, else from the context; whichever is
     * used must implement IAgendaOnItemClickListener or the cast throws ClassCastException here.
     */
    public AgendaAdapter(Context context, Fragment fragment) {
        mContext = context;
        if (fragment != null) {
            mIAgendaOnItemClickListener = (IAgendaOnItemClickListener) fragment;
        } else {
            mIAgendaOnItemClickListener = (IAgendaOnItemClickListener) mContext;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params resolve against it.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_agenda, parent, false);
        return new AgendaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder agendaViewHolder, final int position) {
        // Cancelling first stops a rebind of the same holder, for example after update, from
        // leaving an earlier pager timer running beside the new one.
        cancelSwipeTimer((AgendaViewHolder) agendaViewHolder);
        // The type match ignores case; an entry with any other type only gets the click handlers
        // at the end, and a null type throws.
        if (mEventAgendas.get(position).getAgendaType().equalsIgnoreCase("NORMAL_AGENDA")) {
            ((AgendaViewHolder) agendaViewHolder).mLlNormalCard.setVisibility(View.VISIBLE);
            ((AgendaViewHolder) agendaViewHolder).mRlColorCard.setVisibility(View.GONE);

            if (mEventAgendas.get(position).isLiveStatus()) {
                ((AgendaViewHolder) agendaViewHolder).mTvAgendaLive.setVisibility(View.VISIBLE);
                ((AgendaViewHolder) agendaViewHolder).mTvAgendaLive.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff0000));
            } else {
                ((AgendaViewHolder) agendaViewHolder).mTvAgendaLive.setVisibility(View.GONE);
            }

            // An empty description leaves the inflated text in place rather than clearing it,
            // which is only sound because a holder is never handed a different row.
            if (!TextUtils.isEmpty(mEventAgendas.get(position).getDescription())) {
                ((AgendaViewHolder) agendaViewHolder).mTvSpeakerTopicDescription.setText(mEventAgendas.get(position).getDescription().trim());
            }

            // The banner comes from the entry's own image URL, else the event banner saved in
            // AppPrefs, else the placeholder. The first two download to a file with a 5-second
            // timeout, then load that file into the ImageView in a second request.
            if (mEventAgendas.get(position).getImageUrl() != null) {

                Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable
                        .app_placeholder, R.drawable.app_placeholder)).load(Utility.getURL(mContext, mEventAgendas
                        .get(position).getImageUrl())).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File>
                            transition) {
                        Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable
                                .app_placeholder, R.drawable.app_placeholder).skipMemoryCache(false)).load(resource).
                                into(((AgendaViewHolder) agendaViewHolder).mIvAgendaBanner);
                    }

                    // A failed or timed-out download sets the placeholder straight away, with no
                    // further request.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ((AgendaViewHolder) agendaViewHolder).mIvAgendaBanner.setImageResource(R.drawable
                                .app_placeholder);
                    }
                });

            } else if (!TextUtils.isEmpty(AppPrefs.getEventBannerUrl(mContext))) {
                Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable
                        .app_placeholder, R.drawable.app_placeholder)).load(Utility.getURL(mContext, AppPrefs
                        .getEventBannerUrl(mContext))).apply(RequestOptions.timeoutOf(5000)).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File>
                            transition) {
                        Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext, R.drawable
                                .app_placeholder, R.drawable.app_placeholder).skipMemoryCache(false)).load(resource).
                                into(((AgendaViewHolder) agendaViewHolder).mIvAgendaBanner);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ((AgendaViewHolder) agendaViewHolder).mIvAgendaBanner.setImageResource(R.drawable
                                .app_placeholder);
                    }
                });

            } else {
                Glide.with(mContext).load(R.drawable.app_placeholder).into(((AgendaViewHolder) agendaViewHolder).mIvAgendaBanner);
            }

            // Place text is only set when the entry has a pin; otherwise the inflated text stays.
            if (mEventAgendas.get(position).getPin() != null) {
                ((AgendaViewHolder) agendaViewHolder).mTvWhere.setText(mEventAgendas.get(position).getPin().getName().trim());
            }

            if ((mEventAgendas.get(position).getStartTime() != null) && (mEventAgendas.get(position).getEndTime() !=
                    null)) {
                // Both times are millisecond strings; dividing by 60000 gives whole minutes,
                // truncating, e.g. end 5400000 minus start 1800000 is 3600000, shown as 60
                // minutes, while a 90000 ms gap shows as 1. A non-numeric time throws
                // NumberFormatException.
                long l_duration = (Long.parseLong(mEventAgendas.get(position).getEndTime()) - Long.parseLong
                        (mEventAgendas.get(position).getStartTime())) / 60000;
                String duration = l_duration + " " + mContext.getString(R.string.text_minutes);
                ((AgendaViewHolder) agendaViewHolder).mTvDuration.setText(duration);

            }

            if (mEventAgendas.get(position).getStartTime() != null) {
                // The displayed start is startTime plus date, both parsed as milliseconds, e.g.
                // 2000 + 1000 = 3000. A null date adds nothing; a non-numeric one throws.
                long start_times = Long.parseLong(mEventAgendas.get(position).getStartTime()) + (mEventAgendas.get(position).getDate() != null ? Long
                        .parseLong(mEventAgendas.get(position).getDate()) : 0L);
                String date = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(start_times);
                // Only the text after the first '.' of the formatted date is shown; with no '.',
                // indexOf returns -1 and substring(0) keeps the whole string.
                String formattedDate = date.substring(date.indexOf(".") + 1);
                ((AgendaViewHolder) agendaViewHolder).mTvStart.setText(formattedDate.trim());
            }

            // A null or empty title falls back to the unknown-topic string, so this card's topic
            // text is set on every bind.
            if (!TextUtils.isEmpty(mEventAgendas.get(position).getTitle())) {
                ((AgendaViewHolder) agendaViewHolder).mTvTopicName.setText(mEventAgendas.get(position).getTitle()
                        .trim());
            } else {
                ((AgendaViewHolder) agendaViewHolder).mTvTopicName.setText(mContext.getString(R.string
                        .text_unknown_topic));
            }

            if (mEventAgendas.get(position).isLiveStatus()) {
                ((AgendaViewHolder) agendaViewHolder).mTvLive.setVisibility(View.GONE);
                ((AgendaViewHolder) agendaViewHolder).mTvLive.setTextColor(ContextCompat.getColor(mContext, R.color
                        .red_ff0000));
            } else {
                ((AgendaViewHolder) agendaViewHolder).mTvLive.setVisibility(View.GONE);
            }

            // With at least one speaker the row shows a pager over the speaker list; a null or
            // empty list goes to the unknown-speaker layout in the else branch.
            if ((mEventAgendas.get(position).getSpeaker() != null) && (mEventAgendas.get(position).getSpeaker().size
                    () > 0)) {
                List<User> users = mEventAgendas.get(position).getSpeaker();
                mSpeakersCount = users.size();
                // The cast requires getSpeaker to return an ArrayList at runtime; any other List
                // type throws ClassCastException.
                mViewPagerAdapter = new SpeakerViewPagerAdapter((ArrayList<User>) users, mContext);

                ((AgendaViewHolder) agendaViewHolder).mViewPager.setAdapter(mViewPagerAdapter);
                ((AgendaViewHolder) agendaViewHolder).mViewPager.setClipToPadding(false);
                ((AgendaViewHolder) agendaViewHolder).mViewPager.setPadding(0, 0, 0, 0);

                // A one-element array lets the lambda advance the index, which a captured local
                // could not. The first tick shows page 0; with 3 speakers the pages go 0, 1, 2,
                // then wrap to 0 once the counter reaches size.
                final int[] currentItem = {0};
                final int size = users.size();
                /*
                 * After every 3 seconds it automatically slides to another
                 */
                handler = new Handler();
                final Runnable Update = () -> {
                    if (currentItem[0] == size) {
                        currentItem[0] = 0;
                    }
                    ((AgendaViewHolder) agendaViewHolder).mViewPager.setCurrentItem(currentItem[0]++, false);
                };
                // The timer is also kept in the holder because the shared field is overwritten by
                // the next bind, and cancelSwipeTimer only looks at the holder's copy.
                swipeTimer = new Timer();
                ((AgendaViewHolder) agendaViewHolder).mSwipeTimer = swipeTimer;
                swipeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the Timer's own thread, so the page change is
                        // posted to the handler to run on the thread that created it.
                        handler.post(Update);
                    }
                }, 3000, 3000);
                // The count label appears only for two or more speakers; a single speaker hides
                // it.
                if (mSpeakersCount > 1) {
                    ((AgendaViewHolder) agendaViewHolder).mTvSpeakerNo.setVisibility(View.VISIBLE);
                    String speakers = mSpeakersCount + " " + mContext.getString(R.string.text_speakers);
                    ((AgendaViewHolder) agendaViewHolder).mTvSpeakerNo.setText(speakers);

                } else {
                    ((AgendaViewHolder) agendaViewHolder).mTvSpeakerNo.setVisibility(View.GONE);
                }
            } else {
                ((AgendaViewHolder) agendaViewHolder).mViewPager.setVisibility(View.GONE);
                ((AgendaViewHolder) agendaViewHolder).mRlAgendaSpeaker.setVisibility(View.VISIBLE);
                ((AgendaViewHolder) agendaViewHolder).mTvSpeakerName.setText(mContext.getString(R.string
                        .text_unknown_speaker_name));
                ((AgendaViewHolder) agendaViewHolder).mTvSpeakerDesignation.setVisibility(View.GONE);
                // Without speakers the pager is hidden and one placeholder speaker is shown
                // instead, with the unknown-name text, the unknown icon and no designation.
                Glide.with(mContext).load(R.drawable.ic_drawable_unknown_speaker_icon).into(((AgendaViewHolder)
                        agendaViewHolder).mCiSpeakerPic);
            }

        } else if (mEventAgendas.get(position).getAgendaType().equalsIgnoreCase("COLOUR_AGENDA")) {

            ((AgendaViewHolder) agendaViewHolder).mTvBreakStartLabel.setTextColor(ContextCompat.getColor(mContext, R
                    .color.colorWhite));
            ((AgendaViewHolder) agendaViewHolder).mTvBreakDurationLabel.setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorWhite));
            ((AgendaViewHolder) agendaViewHolder).mTvBreakWhereLabel.setTextColor(ContextCompat.getColor(mContext, R
                    .color.colorWhite));

            ((AgendaViewHolder) agendaViewHolder).mIvAgendaBreakType.setVisibility(View.VISIBLE);
            ((AgendaViewHolder) agendaViewHolder).mLlNormalCard.setVisibility(View.GONE);
            ((AgendaViewHolder) agendaViewHolder).mRlColorCard.setVisibility(View.VISIBLE);
            ((AgendaViewHolder) agendaViewHolder).mTvBreakWhere.setTextColor(ContextCompat.getColor(mContext, R
                    .color.colorWhite));

            // The break card fills the holder's mTvBreak views, found inside mRlColorCard, rather
            // than the detailed card's fields, even though several share IDs; its texts are
            // coloured white before and after filling.
            if (mEventAgendas.get(position).getPin() != null) {
                ((AgendaViewHolder) agendaViewHolder).mTvBreakWhere.setText(mEventAgendas.get(position).getPin()
                        .getName().trim());
            }

            if (mEventAgendas.get(position).getStartTime() != null && mEventAgendas.get(position).getEndTime() != null) {
                long l_duration = (Long.parseLong(mEventAgendas.get(position).getEndTime()) - Long.parseLong
                        (mEventAgendas.get(position).getStartTime())) / (60 * 1000);
                String duration = l_duration + " " + mContext.getString(R.string.text_minutes);
                ((AgendaViewHolder) agendaViewHolder).mTvBreakDuration.setText(duration);
            }

            if (mEventAgendas.get(position).getStartTime() != null) {
                // Start is built as in the detailed card: startTime plus the optional date offset,
                // with the formatted text cut after the first '.'.
                long start_times = Long.parseLong(mEventAgendas.get(position).getStartTime()) + (mEventAgendas.get(position).getDate() != null ? Long
                        .parseLong(mEventAgendas.get(position).getDate()) : 0L);
                String date = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(start_times);
                String formattedDate = date.substring(date.indexOf(".") + 1);
                ((AgendaViewHolder) agendaViewHolder).mTvBreakStart.setText(formattedDate.trim());
            }

            if (!TextUtils.isEmpty(mEventAgendas.get(position).getTitle())) {
                String title = mEventAgendas.get(position).getTitle().trim();
                ((AgendaViewHolder) agendaViewHolder).mTvBreakType.setText(title);
                // The icon follows the trimmed title; when the title is empty neither the text nor
                // the icon is changed here.
                setBreakAgendaImage(title, ((AgendaViewHolder) agendaViewHolder).mIvAgendaBreakType);
            }
            ((AgendaViewHolder) agendaViewHolder).mTvBreakStart.setTextColor(ContextCompat.getColor(mContext, R.color
                    .colorWhite));
            ((AgendaViewHolder) agendaViewHolder).mTvBreakDuration.setTextColor(ContextCompat.getColor(mContext, R
                    .color.colorWhite));
            ((AgendaViewHolder) agendaViewHolder).mTvBreakWhere.setTextColor(ContextCompat.getColor(mContext, R
                    .color.colorWhite));
        }
        // Row taps hand the whole entry to the listener, looked up by the position captured when
        // this row was bound.
        agendaViewHolder.itemView.setOnClickListener(view -> mIAgendaOnItemClickListener.onItemClickAgenda
                (mEventAgendas.get(position)));

        ((AgendaViewHolder) agendaViewHolder).mFlTop.setOnClickListener(view -> {
            try {
                // The live video URL is opened in the package named by
                // R.string.text_chrome_package; NEW_TASK lets startActivity run even when mContext
                // is not an Activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mEventAgendas.get(position).getLiveVideoUrl
                        ()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(mContext.getString(R.string.text_chrome_package));
                mContext.startActivity(intent);
            } catch (Exception e) {
                // Any failure, such as that package not being installed, instead opens a view
                // intent for the URI formed by appending the package name to
                // R.string.tv_play_store.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mContext.getString(R.string.tv_play_store) + mContext.getString(R.string
                        .text_chrome_package)));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mEventAgendas.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Holders are never reused, so a removed row's pager timer is no longer needed.
        cancelSwipeTimer((AgendaViewHolder) holder);
    }

    /**
     * Cancels and forgets the holder's pager timer; a holder without one is left as is, so a
     * second call does nothing more.
     */
    private void cancelSwipeTimer(AgendaViewHolder holder) {
        if (holder.mSwipeTimer != null) {
            holder.mSwipeTimer.cancel();
            holder.mSwipeTimer = null;
        }
    }

    public void update(List<EventDateTrackAgenda> eventDateTrackAgendas) {
        // The given list replaces the current one by reference, so later changes the caller makes
        // to it show up here; notifyDataSetChanged then rebinds the visible rows.
        mEventAgendas = eventDateTrackAgendas;
        notifyDataSetChanged();
    }

    /*Interface for agenda click*/
    public interface IAgendaOnItemClickListener {
        /**
         * Receives the tapped row's entry from the item view's click handler.
         */
        void onItemClickAgenda(EventDateTrackAgenda trackAgendas);
    }

    /*Agenda ViewHolder*/
    class AgendaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_agenda_live)
        TextView mTvAgendaLive;
        @BindView(R.id.tv_speaker_topic_description)
        TextView mTvSpeakerTopicDescription;
        @BindView(R.id.fl_top)
        FrameLayout mFlTop;
        @BindView(R.id.iv_agenda_banner)
        ImageView mIvAgendaBanner;
        @BindView(R.id.iv_agenda_video)
        ImageView mIvAgendaVideo;
        @BindView(R.id.rl_agenda_speaker)
        RelativeLayout mRlAgendaSpeaker;
        @BindView(R.id.view_pager)
        WrapHeightViewPager mViewPager;
        @BindView(R.id.tv_speaker_no)
        TextView mTvSpeakerNo;
        @BindView(R.id.ll_normal_card)
        LinearLayout mLlNormalCard;
        @BindView(R.id.ll_color_card)
        FrameLayout mRlColorCard;
        @BindView(R.id.tv_start)
        TextView mTvStart;
        @BindView(R.id.tv_duration)
        TextView mTvDuration;
        @BindView(R.id.tv_where)
        TextView mTvWhere;
        @BindView(R.id.ci_speaker_pic)
        CircleImageView mCiSpeakerPic;
        @BindView(R.id.tv_speaker_name)
        TextView mTvSpeakerName;
        @BindView(R.id.tv_speaker_designation)
        TextView mTvSpeakerDesignation;
        @BindView(R.id.tv_topic_name)
        TextView mTvTopicName;
        @BindView(R.id.tv_live)
        TextView mTvLive;

        /**
         * Looked up inside mRlColorCard in the constructor rather than by ButterKnife, so they
         * point at the colour card's views even where IDs match the detailed card's.
         */
        private TextView mTvBreakStart;
        private TextView mTvBreakDuration;
        private TextView mTvBreakWhere;
        private TextView mTvBreakType;
        private ImageView mIvAgendaBreakType;
        private TextView mTvBreakWhereLabel;
        private TextView mTvBreakDurationLabel;
        private TextView mTvBreakStartLabel;
        /**
         * Timer started by the latest bind of this holder, or null; kept here so cancelSwipeTimer
         * stops exactly this row's pager cycling.
         */
        private Timer mSwipeTimer;

        AgendaViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife must bind first, since the lookups below search inside mRlColorCard and
            // would throw on a null field.
            ButterKnife.bind(this, itemView);

            mTvBreakStart = mRlColorCard.findViewById(R.id.tv_start);
            mTvBreakDuration = mRlColorCard.findViewById(R.id.tv_duration);
            mTvBreakWhere = mRlColorCard.findViewById(R.id.tv_where);
            mTvBreakType = mRlColorCard.findViewById(R.id.tv_break_type);
            mIvAgendaBreakType = mRlColorCard.findViewById(R.id.iv_agenda_break_type);

            mTvBreakWhereLabel = mRlColorCard.findViewById(R.id.tv_where_label);
            mTvBreakDurationLabel = mRlColorCard.findViewById(R.id.tv_duration_label);
            mTvBreakStartLabel = mRlColorCard.findViewById(R.id.tv_start_label);
            // Opting out of recycling keeps RecyclerView from putting this holder in its pool for
            // another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Checks the title for each label string in the order registration, breakfast, lunch, break,
     * and sets the first match's icon, so a title containing both the lunch and break strings gets
     * the lunch icon. Matching is case-sensitive, a title with none leaves the current image, and
     * an empty title gets the break icon.
     */
    private void setBreakAgendaImage(String title, ImageView mIvAgendaBreakType) {

        if (!TextUtils.isEmpty(title)) {
            if (title.contains(mContext.getString(R.string.text_registration))) {
                mIvAgendaBreakType.setImageDrawable(mContext.getDrawable(R.drawable.ic_registration));
            } else if (title.contains(mContext.getString(R.string.text_breakfast))) {
                mIvAgendaBreakType.setImageDrawable(mContext.getDrawable(R.drawable
                        .ic_drawable_agenda_breakfast_icon));
            } else if (title.contains(mContext.getString(R.string.text_lunch))) {
                mIvAgendaBreakType.setImageDrawable(mContext.getDrawable(R.drawable.ic_lunch));
            } else if (title.contains(mContext.getString(R.string.text_break))) {
                mIvAgendaBreakType.setImageDrawable(mContext.getDrawable(R.drawable.ic_break));
            }
        } else {
            mIvAgendaBreakType.setImageDrawable(mContext.getDrawable(R.drawable.ic_break));
        }
    }
}
