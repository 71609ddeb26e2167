/*
 * Shows the survey-completed screen. Its OK button, wired through ButterKnife, closes it.
 */
package com.selnenia.brazilevent.view.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.R;

public class SurveyCompletedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_completed);
        init();
    }

    @Override
    void init() {
        // Binding wires the bt_ok click to onClickOk.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.bt_ok)
    public void onClickOk() {
        finish();
    }
}
