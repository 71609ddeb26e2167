/*
 * Shows a list of event venues, each with an address, a zero-padded row number, a selection
 * checkbox and a notification switch, and reports user actions to the hosting context. update
 * swaps in a new list and a preselected venue id. onBindViewHolder reads that id and
 * mLastCheckedPosition to decide which checkbox is ticked, while the holder's listeners change the
 * same fields and call back into the listener. mIsBinding is raised around the programmatic switch
 * update so that the switch listener can ignore it.
 */
package com.selnenia.brazilevent.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.Address;
import com.selnenia.brazilevent.data.model.Result.newresults.EventVenue;

import java.util.ArrayList;
import java.util.List;

/*
 * This adapter class is for the select place screen.
 */
public class SelectPlaceAdapter extends RecyclerView.Adapter<SelectPlaceAdapter.MyViewHolder> {

    // Class Members
    private Context mContext;
    /**
     * Venue list shared by binding and by the holders' listeners. update replaces the reference
     * with the caller's list.
     */
    private List<EventVenue> mEventVenues;
    /**
     * Adapter position of the last checkbox the user tapped. -1 means none, so no row matches it.
     */
    private int mLastCheckedPosition = -1;
    /**
     * Venue id passed in through update. 0 means there is no preselection, in which case
     * mLastCheckedPosition decides which checkbox is ticked.
     */
    private int mSelectedLocationId = 0;
    private ILocationItemClickListeners mILocationItemClickListeners;
    /**
     * True only while onBindViewHolder is setting the switch, so the change listener can tell
     * binding apart from a user toggle.
     */
    private boolean mIsBinding;

    public SelectPlaceAdapter(Context context) {
        mContext = context;
        mEventVenues = new ArrayList<>();
        // The context must implement ILocationItemClickListeners, otherwise this cast throws
        // ClassCastException.
        mILocationItemClickListeners = (ILocationItemClickListeners) mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate item layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_select_place, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        EventVenue currentItem = mEventVenues.get(position);
        // A venue with no address is left as inflated: no text, number, checkbox or switch state
        // is set for it.
        if (currentItem.getAddress() != null) {
            Address address = mEventVenues.get(position).getAddress();
            // Joins the non-empty address parts, each trimmed. For example, add1 "A", city "C",
            // state "S", zip "1", country "N" and an empty add2 give "A, C, S - 1, N".
            String completeAddress = new StringBuilder()
                    .append(TextUtils.isEmpty(address.getAdd1()) ? "" : (address.getAdd1().trim() + ", "))
                    .append(TextUtils.isEmpty(address.getAdd2()) ? "" : (address.getAdd2().trim() + ", "))
                    .append(TextUtils.isEmpty(address.getCity()) ? "" : (address.getCity().trim() + ", "))
                    .append(TextUtils.isEmpty(address.getState()) ? "" : (address.getState().trim() + " "))
                    .append(TextUtils.isEmpty(address.getZipcode()) ? "" : ("- " + address.getZipcode().trim()))
                    .append(TextUtils.isEmpty(address.getCountry().getName()) ? "" : (", " + address.getCountry().getName().trim()))
                    .toString();
            // The trim drops the trailing space left when the later parts are empty.
            holder.mTvPlaceAddress.setText(completeAddress.trim());
            // The row number is the 1-based position with a "0" prefix below ten, so position 0 shows "01".
            holder.mTvNumber.setText((position + 1 < 10 ? "0" : "") + String.valueOf(position + 1));
            if (currentItem.getName() != null) {
                holder.mTvPlace.setText(currentItem.getName());
            }
            // Line count is known only after layout, so the check is posted to run once the name
            // has been measured. A name that wraps gives the address a 5 px top padding.
            holder.mTvPlace.post(() -> {
                if (holder.mTvPlace.getLineCount() > 1) {
                    holder.mTvPlaceAddress.setPadding(0, 5, 0, 0);
                } else {
                    holder.mTvPlaceAddress.setPadding(0, 0, 0, 0);
                }
            });

            // Check the last clicked item, or the item matching the selected location id
            if (mSelectedLocationId == 0) {
                // With no preselected id, the row at mLastCheckedPosition is ticked and every
                // other row is unticked.
                holder.mCbPlaceCheckUnCheck.setChecked(position == mLastCheckedPosition);
            } else {
                // With a preselected id, a matching venue is ticked. Rows that do not match are
                // not changed by this branch.
                if (mEventVenues.get(position).getId().equals(mSelectedLocationId)) {
                    holder.mCbPlaceCheckUnCheck.setChecked(true);
                }
            }

            // Check if user is registered for particular location then display it checked
            mIsBinding = true;
            // The switch mirrors the address's notification flag, which the switch listener also
            // writes.
            if (mEventVenues.get(position).getAddress().isRegisteredForNotification()) {
                holder.mSwitch.setChecked(true);
            } else {
                holder.mSwitch.setChecked(false);
            }
            mIsBinding = false;
        }
    }

    @Override
    public int getItemCount() {
        return mEventVenues.size();
    }

    /**
     * Replaces the list and the preselected id, then redraws every row. Passing 0 lets the last
     * tapped position decide the tick.
     */
    public void update(List<EventVenue> eventVenues, int selectedLocationId) {
        mEventVenues = eventVenues;
        mSelectedLocationId = selectedLocationId;
        notifyDataSetChanged();
    }

    /*
    * MyViewHolder inner class for select place RecyclerView
    */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // Class Members
        @BindView(R.id.ll_layout) LinearLayout mLlLayout;
        @BindView(R.id.tv_place_address) TextView mTvPlaceAddress;
        @BindView(R.id.tv_number) TextView mTvNumber;
        @BindView(R.id.tv_place) TextView mTvPlace;
        @BindView(R.id.switch_view) Switch mSwitch;
        @BindView(R.id.view_separator) View mViewSeparator;
        @BindView(R.id.cb_place_check_uncheck) CheckBox mCbPlaceCheckUnCheck;

        /*
         * MyViewHolder constructor
         */
        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // position.
            setIsRecyclable(false);

            mCbPlaceCheckUnCheck.setOnClickListener(view -> {
                // A holder that is being removed has no adapter position, and the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // A tap clears the preselected id, so the tapped position now drives the tick in
                // every row. The listener is told, then all rows are redrawn.
                mSelectedLocationId = 0;
                mLastCheckedPosition = getAdapterPosition();
                mILocationItemClickListeners.onSelectLocation(mEventVenues.get(getAdapterPosition()));
                notifyDataSetChanged();
            });

            mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Ignores changes made during onBindViewHolder and changes on rows that have no
                // position.
                if (mIsBinding || getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Writes the new state to the model first so later binds show it, then passes the
                // venue, the state and the position to the listener.
                mEventVenues.get(getAdapterPosition()).getAddress().setRegisteredForNotification(isChecked);
                mILocationItemClickListeners.onRegisterVenue(mEventVenues.get(getAdapterPosition()), isChecked, getAdapterPosition());
                mSwitch.setChecked(isChecked);
            });
        }
    }

    // Callbacks of select place screen
    public interface ILocationItemClickListeners {
        /**
         * Called on a checkbox tap with the tapped venue.
         */
        void onSelectLocation(EventVenue eventVenue);
        /**
         * Called on a user switch toggle, after the venue's address flag has been set to
         * isChecked.
         */
        void onRegisterVenue(EventVenue eventVenue, boolean isChecked, int adapterPosition);
    }
}
