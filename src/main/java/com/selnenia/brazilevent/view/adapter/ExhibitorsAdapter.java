/*
 * Shows exhibitors for an event date as rows with name, booth list, location pin and banner image,
 * and reports taps to a listener. update replaces the list wholesale and triggers a full rebind.
 * Each bind reads fields defensively and leaves a view untouched when its data is missing. The
 * listener comes from the fragment when one is given, otherwise from the Context.
 */
package com.selnenia.brazilevent.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorsAdapter extends RecyclerView.Adapter<ExhibitorsAdapter.ExhibitorsViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private List<EventDateExhibitor> mEventDateExhibitors = new ArrayList<>();
    private IExhibitorsOnItemClickListener mIExhibitorsOnItemClickListener;

    public interface IExhibitorsOnItemClickListener {
        void onItemClickExhibitors(EventDateExhibitor model);
    }

    public ExhibitorsAdapter(Context mContext, Fragment mFragment) {
        this.mContext = mContext;
        // The fragment, or the Context when no fragment is given, must implement
        // IExhibitorsOnItemClickListener, or the cast throws ClassCastException.
        if (mFragment != null) {
            this.mIExhibitorsOnItemClickListener = (IExhibitorsOnItemClickListener) mFragment;
        } else {
            this.mIExhibitorsOnItemClickListener = (IExhibitorsOnItemClickListener) mContext;
        }
    }

    @NonNull
    @Override
    public ExhibitorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_exhibitors, parent, false);
        return new ExhibitorsViewHolder(view);
    }

    public class ExhibitorsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_exhibitor_name)
        TextView mTvExhibitorName;
        @BindView(R.id.tv_booth_no)
        TextView mTvBoothNo;
        @BindView(R.id.tv_where)
        TextView mTvWhere;
        @BindView(R.id.iv_exhibitors)
        ImageView mIvExhibitors;

        ExhibitorsViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Rows are never recycled, so views a bind leaves unset keep their inflated defaults
            // rather than another exhibitor's data.
            setIsRecyclable(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExhibitorsViewHolder holder, int position) {
        if (mEventDateExhibitors != null && mEventDateExhibitors.size() > 0) {
            EventDateExhibitor model = mEventDateExhibitors.get(position);

            // Every link from venue down to the pin name is checked, so any missing level leaves
            // the location text unset.
            if ((model.getVenue() != null) && (model.getVenue().getAddress() != null) && (model.getVenue().getAddress().getSite() != null) && model.getVenue().getAddress().getSite().getLocation() != null && model.getVenue().getAddress().getSite().getLocation().getPin() != null && model.getVenue().getAddress().getSite().getLocation().getPin()
                    .getName() != null) {
                holder.mTvWhere.setText(model.getVenue().getAddress().getSite().getLocation().getPin().getName());
            }

            if (!TextUtils.isEmpty(model.getName())) {
                holder.mTvExhibitorName.setText(model.getName().trim());
            }

            StringBuilder stringBuilder = new StringBuilder();

            // Booth names are trimmed and joined with ", ", skipping empty ones; for example "A1",
            // "" and " B2 " give "A1, B2". If all are empty, the booth text is left unset.
            if (model.getBoothNames() != null && model.getBoothNames().size() > 0) {
                for (int i = 0; i < model.getBoothNames().size(); i++) {
                    if (!TextUtils.isEmpty(model.getBoothNames().get(i).getName())) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(", ");
                        }
                        stringBuilder.append(model.getBoothNames().get(i).getName().trim());
                    }
                }

                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    // The trim removes any surrounding whitespace.
                    holder.mTvBoothNo.setText(stringBuilder.toString().trim());
                }
            }

            // The exhibitor's own banner comes first and is disk-cached in all forms; without one,
            // the event banner from AppPrefs loads instead. Both requests show the placeholder
            // while loading and time out after 5000 ms.
            if (!TextUtils.isEmpty(model.getBannerUrl())) {
                Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.app_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)).load(Utility.getURL(mContext, model.getBannerUrl())).apply(RequestOptions.timeoutOf(5000)).into(holder.mIvExhibitors);
            } else if (AppPrefs.getEventBannerUrl(mContext) != null) {
                Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.app_placeholder)).load(Utility.getURL(mContext, AppPrefs.getEventBannerUrl(mContext))).apply(RequestOptions.timeoutOf(5000)).into(holder.mIvExhibitors);
            }


        }

        // The tap reads the item at the bound position from whatever list the adapter holds at tap
        // time.
        holder.itemView.setOnClickListener(v -> mIExhibitorsOnItemClickListener.onItemClickExhibitors(mEventDateExhibitors.get(position)));

    }

    @Override
    public int getItemCount() {
        return mEventDateExhibitors.size();
    }

    public void update(List<EventDateExhibitor> mEventDateExhibitors) {
        // The given list is kept by reference, so later changes to it by the caller show up here
        // after the next rebind.
        this.mEventDateExhibitors = mEventDateExhibitors;
        notifyDataSetChanged();
    }
}
