/*
 * Sends a user's answer to one survey question to the server through the injected API manager and
 * returns that call's LiveData response. The constructor injects its dependencies from a component
 * built on the EventApplication component, so the application must be an EventApplication. Both
 * overloads build the same request type: one carries the ids of the chosen options, the other
 * carries free text.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestionOption;
import com.selnenia.brazilevent.data.model.request.RequestSaveSurveyQuestion;
import com.selnenia.brazilevent.data.model.response.Response;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewModelSurvey extends AndroidViewModel {

    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;

    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelSurvey(@NonNull Application application) {
        super(application);
        EventApplication newApplication = (EventApplication) application;
        DaggerComponentViewModel
                .builder()
                .componentApplication(newApplication.getComponent())
                .build()
                .inject(this);
    }

    public LiveData<Response> saveQuestionSurveyOption(Integer surveyId, Integer id, List<SurveyQuestionOption> surveyQuestionOption) {

        RequestSaveSurveyQuestion requestSaveSurveyQuestion = new RequestSaveSurveyQuestion();

        List<Integer> options = new ArrayList<>();

        // Only options marked selected contribute their ids, in list order. For example, options
        // 4, 7 and 9 with only 7 and 9 selected send [7, 9], and with none selected an empty list
        // is sent.
        for (SurveyQuestionOption option : surveyQuestionOption) {
            if (option.isSelected()) {
                options.add(option.getId());
            }

        }
        requestSaveSurveyQuestion.setOptions(options);

        return mManagerAPI.saveOptionForSurveyQuestion(surveyId, id, requestSaveSurveyQuestion);
    }

    public LiveData<Response> saveQuestionSurveyOption(Integer surveyId, Integer id, String freeText) {

        RequestSaveSurveyQuestion requestSaveSurveyQuestion = new RequestSaveSurveyQuestion();
        // Only the free text is set on the request, and its options keep the request's default.
        requestSaveSurveyQuestion.setFreeText(freeText);

        return mManagerAPI.saveOptionForSurveyQuestion(surveyId, id, requestSaveSurveyQuestion);
    }
}
