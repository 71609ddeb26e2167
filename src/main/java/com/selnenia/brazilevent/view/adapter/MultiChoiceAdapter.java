/*
 * Shows survey options as check boxes and writes each toggle straight back into the option
 * object's selected flag. The caller passes the list in through update and later reads the same
 * list, now holding the user's picks, through getCurrentItems; the list is not copied, so the
 * adapter and the caller share one list.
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

public class MultiChoiceAdapter extends RecyclerView.Adapter<MultiChoiceAdapter.ViewHolderMultiChoice> {

    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private List<SurveyQuestionOption> mSurveyQuestionOptions = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolderMultiChoice onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        return new ViewHolderMultiChoice(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_survey_question_opition, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMultiChoice viewHolderMultiChoice, final int pos) {
        // The listener is removed first because a reused holder still carries the listener of its
        // earlier position; setChecked below would otherwise fire it and overwrite that other
        // option's selection.
        viewHolderMultiChoice.mCbOption.setOnCheckedChangeListener(null);
        viewHolderMultiChoice.mCbOption.setText(mSurveyQuestionOptions.get(pos).getOption());
        if(mSurveyQuestionOptions.get(pos).isSelected()) {
            viewHolderMultiChoice.mCbOption.setChecked(true);
        }else{
            viewHolderMultiChoice.mCbOption.setChecked(false);
        }
        viewHolderMultiChoice.mCbOption.setOnCheckedChangeListener((buttonView, isChecked) -> mSurveyQuestionOptions.get(pos).setSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        return mSurveyQuestionOptions.size();
    }

    public void update(List<SurveyQuestionOption> userList) {
        // Replaces the whole list and redraws every row, with no diffing.
        this.mSurveyQuestionOptions = userList;
        notifyDataSetChanged();
    }

    public List<SurveyQuestionOption> getCurrentItems() {
        return mSurveyQuestionOptions;
    }

    class ViewHolderMultiChoice extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_option)
        CheckBox mCbOption;

        ViewHolderMultiChoice(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
