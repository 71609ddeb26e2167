/*
 * Lists survey answer options as checkboxes and keeps at most one of them chosen. Tapping an
 * option records its position, marks only that option's model as selected and redraws, so every
 * other checkbox is cleared. getCurrentItems hands back the same list, so the caller can read each
 * option's selected flag after the user chooses.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter class is use for single choice RecyclerView to show survey screen.
 */
public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolderMultiChoice> {

    // Class Members
    private List<SurveyQuestionOption> mSurveyQuestionOptions;

    /**
     * Position of the chosen option. It is -1 before any tap, so no option shows as checked and
     * binding marks every bound model unselected.
     */
    private int mLastCheckedPosition = -1;

    public SingleChoiceAdapter() {
        mSurveyQuestionOptions = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolderMultiChoice onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderMultiChoice(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_question_opition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMultiChoice holder, int position) {
        holder.mCbOption.setText(mSurveyQuestionOptions.get(position).getOption());
        holder.mCbOption.setChecked(position == mLastCheckedPosition);
        // The model's selected flag is written at bind time. A click also writes it for every
        // model, including rows that are off-screen.
        mSurveyQuestionOptions.get(position).setSelected(position == mLastCheckedPosition);
    }

    @Override
    public int getItemCount() {
        return mSurveyQuestionOptions.size();
    }

    /**
     * Keeps the caller's list itself, so the selected flags written here are visible through that
     * list. mLastCheckedPosition is not reset, so a position chosen in an earlier list stays
     * checked in the new one.
     */
    public void update(List<SurveyQuestionOption> surveyQuestionOptions) {
        mSurveyQuestionOptions = surveyQuestionOptions;
        notifyDataSetChanged();
    }

    public List<SurveyQuestionOption> getCurrentItems() {
        return mSurveyQuestionOptions;
    }

    /*
    * ViewHolderMultiChoice inner class for the single choice RecyclerView in Survey Page
    */
    class ViewHolderMultiChoice extends RecyclerView.ViewHolder {

        // Class Members
        @BindView(R.id.cb_option) CheckBox mCbOption;

        ViewHolderMultiChoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCbOption.setOnClickListener(view -> {
                // If the holder has no position (-1), no option matches and every option ends up
                // unselected.
                mLastCheckedPosition = getAdapterPosition();
                for (int i = 0; i < mSurveyQuestionOptions.size(); i++) {
                    mSurveyQuestionOptions.get(i).setSelected(i == mLastCheckedPosition);
                }
                // Rebinds the visible rows, which unticks the previously chosen checkbox.
                notifyDataSetChanged();
            });
        }
    }
}
