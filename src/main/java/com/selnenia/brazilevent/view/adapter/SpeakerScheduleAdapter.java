/*
 * Displays the agenda entries of a speaker's schedule, each with start time, date, duration in
 * minutes, location name, title and a live marker, and forwards row taps to the hosting context.
 * updateList swaps in a new list and redraws. onBindViewHolder parses the times and the date as
 * numeric strings and formats them through Utility. Rows are recycled normally, so any field a
 * bind skips keeps its earlier text.
 */
package com.selnenia.brazilevent.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter class is use for the speaker schedule Recycler View
 */
public class SpeakerScheduleAdapter extends RecyclerView.Adapter<SpeakerScheduleAdapter.MyViewHolder> {

    // Class Members
    private List<EventDateTrackAgenda> mEventAgendasList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SpeakerScheduleAdapter(Context context) {
        mContext = context;
        mEventAgendasList = new ArrayList<>();
        // The context must implement OnItemClickListener, otherwise this cast throws
        // ClassCastException.
        onItemClickListener = (OnItemClickListener) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_speaker_schedule, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (mEventAgendasList != null && mEventAgendasList.size() > 0) {
            EventDateTrackAgenda currentEventAgendaData = mEventAgendasList.get(position);

            // start time
            if (currentEventAgendaData.getStartTime() != null) {
                // Adds startTime to date (0 when date is null), formats the sum, then keeps the
                // text after the first "." and trims it. With no "." in the text, indexOf gives
                // -1, so the whole formatted string is kept. Both values go through
                // Long.parseLong, so non-numeric strings throw NumberFormatException.
                holder.mTvStartTime.setText(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(currentEventAgendaData.getStartTime()) + (currentEventAgendaData.getDate() != null ? Long.parseLong(currentEventAgendaData.getDate()) : 0L))
                        .substring(Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(
                                currentEventAgendaData.getStartTime()) + (currentEventAgendaData.getDate() != null ? Long.parseLong(currentEventAgendaData.getDate()) : 0L)).indexOf(".") + 1).trim());
            }
            // scheduled date
            if (currentEventAgendaData.getDate() != null) {
                holder.mTvScheduledDate.setText(Utility.getDayFromDateMonthYear1(currentEventAgendaData.getDate(), true));
            }
            //Duration
            if (currentEventAgendaData.getStartTime() != null && currentEventAgendaData.getEndTime() != null) {
                // The millisecond difference is divided by 60000 using integer division. For
                // example, 5,400,000 ms gives "90" followed by the minutes text, and 90,000 ms
                // gives "1".
                long mill = Long.parseLong(currentEventAgendaData.getEndTime()) - Long.parseLong(currentEventAgendaData.getStartTime());
                holder.mTvDuration.setText((mill / 60000) + " " + mContext.getString(R.string.text_minutes));
            }
            //Where
            if (currentEventAgendaData.getPin() != null) {
                // The location text is the pin's name. With no pin, the field keeps whatever text
                // the recycled row already had.
                holder.mTvWhere.setText(currentEventAgendaData.getPin().getName());
            }

            //Topic name
            if (currentEventAgendaData.getTitle() != null) {
                holder.mTvTopicName.setText(currentEventAgendaData.getTitle());
            } else {
                holder.mTvTopicName.setText(mContext.getString(R.string.text_unknown_topic));
            }

            //Live Status
            if (currentEventAgendaData.isLiveStatus()) {
                // Live entries show the marker in red, and other entries hide it entirely.
                holder.mTvLive.setVisibility(View.VISIBLE);
                holder.mTvLive.setTextColor(ContextCompat.getColor(mContext, R.color.red_ff0000));
            } else {
                holder.mTvLive.setVisibility(View.GONE);
            }

            // The lambda captures the position at bind time, so a tap reports the entry that was
            // at that position when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(mEventAgendasList.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        return mEventAgendasList.size();
    }

    /*
        The following method is use for loading the updated list
     */
    public void updateList(List<EventDateTrackAgenda> eventDateTrackAgendas) {
        // Stores the caller's list itself and rebinds every row.
        mEventAgendasList = eventDateTrackAgendas;
        notifyDataSetChanged();
    }

    /**
     * This interface is used to listen onclick of item
     */
    public interface OnItemClickListener {
        /**
         * Receives the agenda entry of the tapped row.
         */
        void onItemClick(EventDateTrackAgenda eventDateTrackAgendas);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        // Class Members
        @BindView(R.id.tv_topic_name) TextView mTvTopicName;
        @BindView(R.id.tv_live) TextView mTvLive;
        @BindView(R.id.tv_scheduled_date) TextView mTvScheduledDate;
        @BindView(R.id.tv_start) TextView mTvStartTime;
        @BindView(R.id.tv_duration) TextView mTvDuration;
        @BindView(R.id.tv_where) TextView mTvWhere;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
