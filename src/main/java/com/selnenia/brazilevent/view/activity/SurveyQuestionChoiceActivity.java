/*
 * Shows one single- or multi-choice survey question, read from the launching intent, and saves the
 * chosen options through the injected ViewModelSurvey before moving on. init runs after
 * setContentView because it binds views and injects the view model before it fills the question
 * text. On continue, the selection is posted. After a handled success, the next question's screen
 * opens: this same activity for types 0 and 1, SurveyFreeTextActivity for others, or
 * SurveyCompletedActivity after the last question. This screen finishes each time. mQuestionType
 * decides which of the two adapters is created, and every save reads from that adapter.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.ResultSurvey;
import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestion;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.adapter.MultiChoiceAdapter;
import com.selnenia.brazilevent.view.adapter.SingleChoiceAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import javax.inject.Inject;

public class SurveyQuestionChoiceActivity extends BaseActivity {
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.tv_survey_question)
    TextView mTvSurveyQuestion;
    @Inject
    ViewModelSurvey mViewModelSurvey;

    private SurveyQuestion mSurveyQuestion;
    /**
     * Zero-based position of this question in mResultSurvey.getQuestions(); the next screen
     * receives it plus one.
     */
    private int mCurrentSelectedQuestion;
    private SingleChoiceAdapter mSingleChoiceAdapter;
    private MultiChoiceAdapter mMultiChoiceAdapter;
    private ResultSurvey mResultSurvey;
    /**
     * 0 means single choice and any other value means multi choice; only the matching adapter is
     * created, and the other stays null.
     */
    private int mQuestionType;

    /**
     * init activity and set layout
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_question_choice);
        init();
    }

    /**
     * init view related components and listener
     */
    @Override
    void init() {
        // Binding must come before setText below, and injection before any click handler uses
        // mViewModelSurvey.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent())
                .build().inject(this);
        // The code below needs both parcelables. The int extras default to 0, so a missing type
        // means single choice and a missing index means the first question.
        mResultSurvey = getIntent().getParcelableExtra("survey");
        mSurveyQuestion = getIntent().getParcelableExtra("survey_question");
        mQuestionType = getIntent().getIntExtra("survey_question_type", 0);
        mCurrentSelectedQuestion = getIntent().getIntExtra("survey_question_selected", 0);
        mTvSurveyQuestion.setText(mSurveyQuestion.getQuestion());
        // The same type value is checked again in every save call, so the adapter chosen here is
        // the one read later.
        if (mQuestionType == 0) {
            setUpSingleChoice();
        } else {
            setUpMultiChoice();
        }
    }

    /**
     * setup single choice adapter
     */
    private void setUpSingleChoice() {
        mSingleChoiceAdapter = new SingleChoiceAdapter();
        mRvOptions.setLayoutManager(new LinearLayoutManager(this));
        mRvOptions.setAdapter(mSingleChoiceAdapter);
        mSingleChoiceAdapter.update(mSurveyQuestion.getOptions());
    }

    /**
     * setup multi choice adapter
     */
    private void setUpMultiChoice() {
        mMultiChoiceAdapter = new MultiChoiceAdapter();
        mRvOptions.setLayoutManager(new LinearLayoutManager(this));
        mRvOptions.setAdapter(mMultiChoiceAdapter);
        mMultiChoiceAdapter.update(mSurveyQuestion.getOptions());
    }

    /**
     * saves the selected options and opens the next question or completes the survey
     */
    @OnClick(R.id.bt_continue)
    void onClickContinue() {
        // Without a network connection nothing is saved or opened; only a snack bar is shown.
        if (Utility.isNetworkAvailable(this)) {
            // Example: with 3 questions at index 1, 2 < 3 opens question 2; at index 2, 3 < 3
            // fails and the else branch completes the survey.
            if (mCurrentSelectedQuestion + 1 < mResultSurvey.getQuestions().size()) {
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(),
                        mQuestionType == 0 ? mSingleChoiceAdapter.getCurrentItems() : mMultiChoiceAdapter.getCurrentItems())
                        .observe(this, response -> {
                            // The flow moves forward only for a non-null response for which
                            // ErrorHandler.handleError returns true; otherwise the user stays on
                            // this screen.
                            if (response != null && ErrorHandler.handleError(this, response)) {
                                // Types 0 and 1 are the choice kinds this activity handles; any
                                // other type goes to the free-text screen.
                                if (mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() == 0 ||
                                        mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() == 1) {
                                    Intent intent = new Intent(this, SurveyQuestionChoiceActivity.class);
                                    intent.putExtra("survey", mResultSurvey);
                                    // intValue unboxes the Integer type so the extra is stored as
                                    // an int, which matches the getIntExtra read in init.
                                    intent.putExtra("survey_question_type", mResultSurvey.getQuestions()
                                            .get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                    intent.putExtra("survey_question", mResultSurvey.getQuestions()
                                            .get(mCurrentSelectedQuestion + 1));
                                    intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                    // The next screen gets the whole survey and the next index, so
                                    // each screen can step forward on its own, and this one
                                    // closes.
                                    startActivityForResult(intent, 1);
                                    finish();
                                } else {
                                    Intent intent = new Intent(this, SurveyFreeTextActivity.class);
                                    intent.putExtra("survey", mResultSurvey);
                                    intent.putExtra("survey_question_type", mResultSurvey.getQuestions()
                                            .get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                    intent.putExtra("survey_question", mResultSurvey.getQuestions()
                                            .get(mCurrentSelectedQuestion + 1));
                                    intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                    startActivityForResult(intent, 1);
                                    finish();
                                }
                            }
                        });
            } else {
                // Last question: the selection is saved the same way, then the completion screen
                // replaces this one.
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(),
                        mQuestionType == 0 ? mSingleChoiceAdapter.getCurrentItems() : mMultiChoiceAdapter.getCurrentItems())
                        .observe(this, response -> {
                            if (response != null && ErrorHandler.handleError(this, response)) {
                                startActivity(new Intent(this, SurveyCompletedActivity.class));
                                finish();
                            }
                        });
            }

        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * asks to close the survey, saves the current selection and closes the screen
     */
    @OnClick(R.id.ib_close)
    void onClickDelete() {
        // A confirmation dialog comes first; choosing no just dismisses it.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.text_close_survey))
                .setPositiveButton(getString(R.string.text_yes), (dialog, which) -> {
                    // The save is observed with an empty callback and finish runs right after it,
                    // so the screen closes without waiting for or reacting to the save's outcome.
                    mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(),
                            mQuestionType == 0 ? mSingleChoiceAdapter.getCurrentItems() : mMultiChoiceAdapter.getCurrentItems())
                            .observe(this, response -> {
                            });
                    finish();
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
}
