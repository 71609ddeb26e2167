/*
 * Screen for posting a question for the current event. The user types into a text field, and the
 * submit button becomes active only once the text has non-blank content. Submitting sends the text
 * through QuestionsViewModel and observes the response. On success the field is cleared and a
 * dialog is shown whose OK button finishes the screen with result code 10. Without a network
 * connection nothing is sent and a snackbar reports the error.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.MonitorUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import javax.inject.Inject;

public class QuestionActivity extends BaseActivity {

    @BindView(R.id.et_question)
    EditText mEt_question;

    @BindView(R.id.bt_questsubmit)
    Button mBt_question;

    @Inject
    QuestionsViewModel mQuestionViewModel;

    @Inject
    QuestionsViewModel mViewModelHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_question);
        init();
    }

    @Override
    void init() {
        // Views must be bound before the button is disabled and the text watcher is attached
        // below, since both use the bound fields.
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        // The button starts disabled; only the text watcher enables it.
        mBt_question.setEnabled(false);
        mBt_question.setClickable(false);
        callCommentsEditTextChangeListener();

        MonitorUtil.logMonitoringStartEvent("events_QnA_postQuestions");
        // The soft keyboard is asked to show and the field is focused, so typing can start at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mEt_question.requestFocus();
    }

    @OnClick(R.id.bt_questsubmit)
    public void OnClickQuestSubmit() {
        // Returns early when isPreventAccidentalDoubleTap reports a repeated tap, so one question
        // is not posted twice.
        if (isPreventAccidentalDoubleTap())
            return;
        // The progress indicator is hidden on both branches: inside the observer once a response
        // arrives, or at once when offline.
        Utility.showProgress(this);
        if (Utility.isNetworkAvailable(this)) {
            // The observer is tied to this activity's lifecycle, and it receives the response for
            // the current event id and the field's text.
            mQuestionViewModel.addQuestionToPost(AppPrefs.getEventId(this), mEt_question.getText().toString()).observe(QuestionActivity.this, questionresponse -> {
                // The field is cleared and the dialog shown only when the response and its result
                // are non-null and ErrorHandler.handleError returns true; in every case the
                // progress indicator is then hidden.
                if (questionresponse != null && questionresponse.getResult() != null && ErrorHandler.handleError(this, questionresponse)) {
                    mEt_question.setText("");
                    ShowAlertSuccessful();
                }
                Utility.hideProgress();
            });
            MonitorUtil.logMonitoringEndEvent("events_QnA_postQuestions");
        } else {
            Utility.hideProgress();
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }

    private void ShowAlertSuccessful() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.text_post_question_title));
        dialogBuilder.setMessage(getString(R.string.text_post_question_message));
        dialogBuilder.setPositiveButton(getString(R.string.text_ok), (dialogInterface, i) -> {
            // Result code 10 is set only on this success path, so the starting activity can tell a
            // posted question from a plain back press.
            setResult(10);
            finish();
        });
        AlertDialog alertDialog = dialogBuilder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void callCommentsEditTextChangeListener() {
        mBt_question.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_post_disabled1x));
        mEt_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text such as three spaces trims to length 0 and keeps the button disabled, while
                // "a" trims to length 1 and enables it; the background drawable is swapped to
                // match.
                if (s.toString().trim().length() > 0) {
                    mBt_question.setBackground(ContextCompat.getDrawable(QuestionActivity.this, R.drawable.ic_post_white));
                    enableDisableShare(true, 1.0f);
                } else {
                    mBt_question.setBackground(ContextCompat.getDrawable(QuestionActivity.this, R.drawable.ic_post_disabled1x));
                    enableDisableShare(false, 0.30f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enabled and clickable are always set together to the same value.
     */
    private void enableDisableShare(boolean enable, float alpha) {
        mBt_question.setEnabled(enable);
        mBt_question.setClickable(enable);
    }
}
