/*
 * Collects a typed answer for a question and submits it through QuestionsViewModel. The question
 * id comes from the launching intent, and views are bound before injection runs. When the
 * submission succeeds, the input is cleared and a dialog is shown; confirming it sets result code
 * 10 and finishes the activity.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.data.model.response.AddAnswerResultResponse;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class AnswerActivity extends BaseActivity {
    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;
    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;
    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;
    @BindView(R.id.et_answer)
    EditText mEtAnswer;
    @BindView(R.id.bt_answerSubmit)
    Button btAnswerSubmit;

    /**
     * Taken from the "questId" intent extra; stays 0 when the extra is absent.
     */
    int questId;

    private AddAnswerResultResponse mAddAnswerResult;
    private GetAllQuestionsResult mQuestionResult;
    private User mUsersResult;

    @Inject
    QuestionsViewModel mQuestionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        init();
    }

    @Override
    void init() {
        // Injection must finish before the submit handler reads mQuestionViewModel; onCreate calls
        // this after ButterKnife.bind.
        DaggerComponentActivity.builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);
        questId = this.getIntent().getIntExtra("questId", 0);
    }

    @OnClick(R.id.bt_answerSubmit)
    public void OnClickAnswerSubmit() {
        // Without a network connection, nothing is sent and only a snackbar is shown.
        if (Utility.isNetworkAvailable(this)) {
            // Each tap registers a new observer tied to this activity's lifecycle, so repeated
            // taps each deliver their own response.
            mQuestionViewModel.addAnswersToQuestion(questId, mEtAnswer.getText().toString()).observe(AnswerActivity.this, response -> {
                // A null response, or one with no result, is ignored without feedback.
                if (response != null && response.getResult() != null) {
                    // The input is cleared and the dialog shown only when ErrorHandler.handleError
                    // returns true for this response.
                    if (ErrorHandler.handleError(this, response)) {
                        mEtAnswer.setText("");
                        Log.d("Response", String.valueOf(response.getResult().getComment()));
                        Toast.makeText(getApplicationContext(), "Answer", Toast.LENGTH_SHORT).show();
                        ShowAlertSuccessful();
                    }
                }
            });
        } else {
            Utility.showSnackBar(AnswerActivity.this, getString(R.string.error_no_internet));
        }
    }

    private void ShowAlertSuccessful() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Successful");
        builder.setPositiveButton(getString(R.string.text_ok), (dialogInterface, i) -> {
            // Result code 10 reports a submitted answer back to the launching activity.
            this.setResult(10);
            this.finish();
        });
        AlertDialog simpleDialog = builder.create();
        if (!simpleDialog.isShowing()) {
            simpleDialog.show();
        }
    }
}
