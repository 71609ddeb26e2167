/*
 * Shows one free-text survey question. init reads the survey, the current question and its index
 * from intent extras, then displays the question text. Continue saves the typed answer through
 * ViewModelSurvey. When the save is accepted, it opens the next question's screen, or the
 * completed screen after the last question. Each step finishes the current screen, so only one
 * question screen stays on the back stack. Closing through the delete icon also saves the typed
 * text before leaving.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.ResultSurvey;
import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestion;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AndroidBug5497Workaround;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import javax.inject.Inject;

public class SurveyFreeTextActivity extends BaseActivity {


    /**
     * The whole survey is passed from screen to screen. Its question list, indexed by
     * mCurrentSelectedQuestion, supplies the next question.
     */
    private ResultSurvey mResultSurvey;

    private SurveyQuestion mSurveyQuestion;
    /**
     * Zero-based index of this question in mResultSurvey's question list. It defaults to 0 when
     * the extra is absent.
     */
    private int mCurrentSelectedQuestion;

    @BindView(R.id.tv_survey_question)
    TextView mTvSurveyQuestion;

    @BindView(R.id.et_your_view)
    EditText mEtSurveyQuestion;

    @Inject
    ViewModelSurvey mViewModelSurvey;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_free_text);
        init();
    }

    @Override
    void init() {
        ButterKnife.bind(this);
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) this.getApplication()).getComponent())
                .build()
                .inject(this);
        AndroidBug5497Workaround.assistActivity(this);
        // Both parcelables come from the starting screen. survey_question must be present, because
        // the setText at the end of init calls a method on it.
        mResultSurvey = getIntent().getParcelableExtra("survey");
        mSurveyQuestion = getIntent().getParcelableExtra("survey_question");
        getIntent().getIntExtra("survey_question_type", 0);
        mCurrentSelectedQuestion = getIntent().getIntExtra("survey_question_selected", 0);

        mTvSurveyQuestion.setText(mSurveyQuestion.getQuestion());
    }



    @OnClick(R.id.bt_continue)
    void onClickContinue() {
        if (!TextUtils.isEmpty(mEtSurveyQuestion.getText().toString())) 
        if (Utility.isNetworkAvailable(this)) {
            // Example: with 3 questions, index 1 gives 2 < 3, so the question at index 2 comes
            // next. Index 2 gives 3 < 3, which is false, so the answer is saved and the completed
            // screen follows.
            if ((mCurrentSelectedQuestion + 1) < mResultSurvey.getQuestions().size()) {
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(), mEtSurveyQuestion.getText().toString()).observe(this, response -> {
                    if (response != null) {
                        if (ErrorHandler.handleError(this, response)) {
                            // If the next question's type is 0 or 1, SurveyQuestionChoiceActivity
                            // opens. Any other type opens another free-text screen. Both get the
                            // same four extras, with the index raised by one.
                            if (mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() == 0 || mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() == 1) {
                                Intent intent = new Intent(this, SurveyQuestionChoiceActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, SurveyFreeTextActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                });
            } else {
                // Last question: the answer is saved, and only an accepted response opens
                // SurveyCompletedActivity.
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(), mEtSurveyQuestion.getText().toString()).observe(this, response -> {
                    if (response != null) {
                        if (ErrorHandler.handleError(this, response)) {
                            startActivity(new Intent(this, SurveyCompletedActivity.class));
                            finish();
                        }
                    }

                });
            }
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        } else{
            Utility.showSnackBar(this, getString(R.string.text_enter_your_answer));
        }
    }

    @OnClick(R.id.iv_delete)
    void onClickDelete() {
        // Asks for confirmation first. Yes saves whatever text is typed, even when empty, and
        // closes the screen. No only dismisses the dialog.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.text_close_survey))
                .setPositiveButton(getString(R.string.text_yes), (dialog, which) -> {
                    // The empty observer only subscribes to the save. finish runs straight after
                    // it, so the response is never handled.
                    mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(), mEtSurveyQuestion.getText().toString())
                            .observe(this, response -> {
                            });
                    finish();
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
}
