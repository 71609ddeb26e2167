/*
 * Loads one survey, shows its first question, then saves each answer and hands off to the screen
 * for the next question. init injects ViewModelSurvey and ViewModelHome; onResume fetches the
 * survey through ViewModelHome until mResultSurvey is set. The response observer picks the
 * free-text layout or the choice layout from the first question's type and fills a single- or
 * multi-choice adapter. The two continue handlers save the current answer with ViewModelSurvey. On
 * success they open the next question's screen with its index, or SurveyCompletedActivity after
 * the last question, and then finish this screen.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.selnenia.brazilevent.viewmodel.ViewModelSurvey;

import javax.inject.Inject;

public class MoreSurveyActivity extends BaseActivity {
    @Inject
    ViewModelSurvey mViewModelSurvey;
    @Inject
    ViewModelHome mViewModelHome;

    @BindView(R.id.et_your_view)
    EditText mEtSurveyQuestion;
    @BindView(R.id.tv_survey_question)
    TextView mTvSurveyQuestion;
    @BindView(R.id.tv_survey_choice_question)
    TextView mTvSurveyChoiceQuestion;

    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.rl_free_text)
    RelativeLayout mRlFreeText;
    @BindView(R.id.rl_choice_question)
    RelativeLayout mRlChoiceQuestion;

    @BindView(R.id.tv_survey)
    TextView mTvSurvey;
    @BindView(R.id.tv_survey_description)
    TextView mTvSurveyDescription;
    @BindView(R.id.tv_survey_title)
    TextView mTvSurveyTitle;
    @BindView(R.id.ll_survey)
    LinearLayout mLlSurvey;

    private SingleChoiceAdapter mSingleChoiceAdapter;
    private MultiChoiceAdapter mMultiChoiceAdapter;

    /**
     * Index of the question on screen. It is set to 0 when the survey loads, and the continue
     * handlers compare index + 1 with the question count to choose between the next question and
     * completion.
     */
    private int mCurrentSelectedQuestion;
    /**
     * Set only on the choice branch: 0 means answers are read from mSingleChoiceAdapter, and any
     * other value means they are read from mMultiChoiceAdapter.
     */
    private int mQuestionType;
    /**
     * Stays null until a load succeeds; onResume uses that null to decide whether to fetch.
     */
    private ResultSurvey mResultSurvey;
    private SurveyQuestion mSurveyQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_servey);
        // Views are bound here, before onResume can run getSurveyById and write to them.
        ButterKnife.bind(this);
        init();
    }

    @Override
    void init() {
        // Dagger fills the @Inject fields here, which must be done before onResume uses
        // mViewModelHome.
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on resume until a survey has loaded, so answers in progress are kept when the
        // screen comes back to the front.
        if (mResultSurvey == null) {
            getSurveyById();
        }
    }

    private void getSurveyById() {
        // When offline only a snackbar is shown, mResultSurvey stays null, and the next onResume
        // tries again.
        if (Utility.isNetworkAvailable(MoreSurveyActivity.this)) {
            Utility.showProgress(MoreSurveyActivity.this);
            mViewModelHome.getSurveyById().observe(this, response -> {
                // A true result from handleError counts as success. A null response or a false
                // result shows mTvSurvey and hides both question layouts.
                if (response != null && ErrorHandler.handleError(MoreSurveyActivity.this, response)) {
                    if (response.getResult() != null) {
                        mResultSurvey = response.getResult();
                        // With an empty question list, neither question layout is shown, and
                        // mTvSurvey is shown instead.
                        if (mResultSurvey != null && mResultSurvey.getQuestions().size() > 0) {
                            // Types 0 and 1 are choice questions, and any other type value is
                            // shown in the free-text layout. For example, a first question of type
                            // 2 shows mRlFreeText and leaves mQuestionType unchanged.
                            if (mResultSurvey.getQuestions().get(0).getQuestionType() != 0 && mResultSurvey.getQuestions().get(0).getQuestionType() != 1) {
                                mRlFreeText.setVisibility(View.VISIBLE);
                                mSurveyQuestion = mResultSurvey.getQuestions().get(0);
                                mCurrentSelectedQuestion = 0;
                                mTvSurveyQuestion.setText(mSurveyQuestion.getQuestion());
                            } else {
                                mRlChoiceQuestion.setVisibility(View.VISIBLE);
                                mSurveyQuestion = mResultSurvey.getQuestions().get(0);
                                mQuestionType = mResultSurvey.getQuestions().get(0).getQuestionType();
                                mCurrentSelectedQuestion = 0;
                                mTvSurveyChoiceQuestion.setText(mSurveyQuestion.getQuestion());
                                // Type 0 builds the single-choice list; type 1 builds the
                                // multi-choice list.
                                if (mQuestionType == 0) {
                                    setUpSingleChoice();
                                } else {
                                    setUpMultiChoice();
                                }
                            }
                        }
                        mTvSurvey.setVisibility(mResultSurvey.getQuestions().size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        mTvSurvey.setVisibility(View.VISIBLE);
                        mRlFreeText.setVisibility(View.GONE);
                        mRlChoiceQuestion.setVisibility(View.GONE);
                    }
                } else {
                    mTvSurvey.setVisibility(View.VISIBLE);
                    mRlFreeText.setVisibility(View.GONE);
                    mRlChoiceQuestion.setVisibility(View.GONE);
                }
                // The progress indicator is hidden on every response branch, including the error
                // branches.
                Utility.hideProgress();
            });
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    /**
     * Needs mSurveyQuestion to be set first, since the new adapter is filled with that question's
     * options.
     */
    private void setUpSingleChoice() {
        mSingleChoiceAdapter = new SingleChoiceAdapter();
        mRvOptions.setLayoutManager(new LinearLayoutManager(this));
        mRvOptions.setAdapter(mSingleChoiceAdapter);
        mSingleChoiceAdapter.update(mSurveyQuestion.getOptions());
    }

    private void setUpMultiChoice() {
        mMultiChoiceAdapter = new MultiChoiceAdapter();
        mRvOptions.setLayoutManager(new LinearLayoutManager(this));
        mRvOptions.setAdapter(mMultiChoiceAdapter);
        mMultiChoiceAdapter.update(mSurveyQuestion.getOptions());
    }

    /**
     * Unlike the free-text handler, this handler checks the network before saving.
     */
    @OnClick(R.id.bt_choice_continue)
    void onClickChoiceContinue() {
        if (Utility.isNetworkAvailable(this)) {
            // With 3 questions and index 0, 0 + 1 < 3 leads to the next question; at index 2, 3 <
            // 3 is false, so the completion branch runs.
            if (mCurrentSelectedQuestion + 1 < mResultSurvey.getQuestions().size()) {
                // mQuestionType decides which adapter supplies the selected options that are
                // saved.
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(),
                        mQuestionType == 0 ? mSingleChoiceAdapter.getCurrentItems() :
                                mMultiChoiceAdapter.getCurrentItems()).observe(this, response -> {
                    if (response != null) {
                        if (ErrorHandler.handleError(this, response)) {
                            // The next screen is chosen by the next question's type, using the
                            // same 0/1 rule as the first question. The whole survey, the next
                            // question, its type and its index are passed along so that screen can
                            // carry on from there.
                            if (mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() != 0 && mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() != 1) {
                                Intent intent = new Intent(this, SurveyFreeTextActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", (Parcelable) mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivityForResult(intent, 1);
                                // The current screen is finished, so going back from the next
                                // question does not return to this question.
                                finish();
                            } else {
                                Intent intent = new Intent(this, SurveyQuestionChoiceActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", (Parcelable) mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivityForResult(intent, 1);
                                finish();
                            }
                        }
                    }
                });

            } else {
                // This is the last question: the answer is saved and SurveyCompletedActivity
                // follows.
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(),
                        mQuestionType == 0 ? mSingleChoiceAdapter.getCurrentItems() :
                                mMultiChoiceAdapter.getCurrentItems()).observe(this, response -> {
                    // A null response or a false result from handleError leaves the user on this
                    // screen with nothing opened.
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
        }
    }

    @OnClick(R.id.bt_continue)
    void onClickContinue() {
        // TextUtils.isEmpty only rejects zero-length text, so an answer made only of spaces is
        // still saved. Empty input shows a snackbar and saves nothing.
        if (!TextUtils.isEmpty(mEtSurveyQuestion.getText().toString())) {
            if (mCurrentSelectedQuestion + 1 < mResultSurvey.getQuestions().size()) {
                // Same flow as the choice handler, but it saves the typed text instead of selected
                // options and opens the next screen with startActivity.
                mViewModelSurvey.saveQuestionSurveyOption(mResultSurvey.getId(), mSurveyQuestion.getId(), mEtSurveyQuestion.getText().toString()).observe(this, response -> {
                    if (response != null) {
                        if (ErrorHandler.handleError(this, response)) {
                            if (mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() != 0 && mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType() != 1) {
                                Intent intent = new Intent(this, SurveyFreeTextActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", (Parcelable) mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, SurveyQuestionChoiceActivity.class);
                                intent.putExtra("survey", mResultSurvey);
                                intent.putExtra("survey_question_type", mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1).getQuestionType().intValue());
                                intent.putExtra("survey_question", (Parcelable) mResultSurvey.getQuestions().get(mCurrentSelectedQuestion + 1));
                                intent.putExtra("survey_question_selected", mCurrentSelectedQuestion + 1);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            } else {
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
            Utility.showSnackBar(MoreSurveyActivity.this, getString(R.string.text_enter_your_answer));
        }
    }

    @OnClick(R.id.iv_cross)
    public void OnClickCross() {
        // Closes the screen without saving the current answer.
        finish();
    }
}
