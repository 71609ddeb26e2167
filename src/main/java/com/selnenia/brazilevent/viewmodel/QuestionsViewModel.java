/*
 * Prepares requests for a question-and-answer feature and passes them to the injected API,
 * returning its LiveData unchanged. Question and answer lists are requested with a fixed sort by
 * creation time, newest first, and with the caller's paging values. Posting a question sends the
 * raw text, and posting an answer wraps the text in a request object. User id, picture, name and
 * role come straight from AppPrefs. Results can be re-sorted locally by update time.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Result.newresults.GetAllQuestionsResult;
import com.selnenia.brazilevent.data.model.request.Pagination;
import com.selnenia.brazilevent.data.model.request.RequestGetAllQuestions;
import com.selnenia.brazilevent.data.model.request.RequestToAddAnswer;
import com.selnenia.brazilevent.data.model.request.Sorting;
import com.selnenia.brazilevent.data.model.response.AddAnswerResponse;
import com.selnenia.brazilevent.data.model.response.GetAllAnswerResponse;
import com.selnenia.brazilevent.data.model.response.GetAllQuestionResponse;
import com.selnenia.brazilevent.data.model.response.Questionresponse;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionsViewModel extends AndroidViewModel {
    /**
     * Injected by the Dagger component built in the constructor; null until that call returns.
     */
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;
    private EventApplication mApplication;

    @Inject
    public QuestionsViewModel(@NonNull Application application) {
        super(application);
        mApplication = (EventApplication) application;

        // Needs mApplication set first, because the component is derived from the application's
        // component.
        DaggerComponentViewModel.builder()
                .componentApplication(mApplication.getComponent()).build().inject(this);
    }

    /**
     * Page number and page size both go into Pagination. Sorting is always by creation date,
     * descending, whatever the caller passes.
     */
    public LiveData<GetAllQuestionResponse> getAllQuestions(Integer id, int page, int pageSize) {
        RequestGetAllQuestions requestGetAllQuestions = new RequestGetAllQuestions();
        Pagination pagination = new Pagination();
        pagination.setNbRecords(pageSize);
        pagination.setNbpageNo(page);
        requestGetAllQuestions.setPagination(pagination);
        Sorting sorting = new Sorting();
        sorting.setBy("CREATEDON");
        sorting.setOrder("DESC");
        requestGetAllQuestions.setSorting(sorting);
        return mManagerAPI.getAllQuestions(id, requestGetAllQuestions);
    }

    /**
     * Only the page number is set, so the record count stays at whatever Pagination holds by
     * default. It reuses the questions request type with the same fixed sort.
     */
    public LiveData<GetAllAnswerResponse> getAllAnswers(Integer id, int page) {
        RequestGetAllQuestions requestGetAllQuestions = new RequestGetAllQuestions();
        Pagination pagination = new Pagination();
        pagination.setNbpageNo(page);
        requestGetAllQuestions.setPagination(pagination);
        Sorting sorting = new Sorting();
        sorting.setBy("CREATEDON");
        sorting.setOrder("DESC");
        requestGetAllQuestions.setSorting(sorting);
        return mManagerAPI.getAllAnswers(id, requestGetAllQuestions);
    }

    public LiveData<Questionresponse> addQuestionToPost(Integer id, String question) {

        // The question text is passed as a plain string, with no request wrapper.
        return mManagerAPI.addQuestionToPost(id, question);
    }

    public LiveData<AddAnswerResponse> addAnswersToQuestion(Integer id, String addAnswers) {
        RequestToAddAnswer requestToAddAnswer = new RequestToAddAnswer();
        requestToAddAnswer.setComment(addAnswers);
        // The answer text is sent as the request's comment field.
        return mManagerAPI.addAnswersToQuestion(id, requestToAddAnswer);
    }

    public Integer getUserID() {

        return AppPrefs.getUserId(mApplication);
    }

    public String getUserProfilePic() {

        return AppPrefs.getUserProfilePic(mApplication);
    }

    public String getUserName() {

        return AppPrefs.getUserName(mApplication);
    }

    public String getUserRole() {

        return AppPrefs.getUserRole(mApplication);
    }

    /**
     * Sorts in place, most recently updated first, because c2 is compared to c1. A null list
     * throws NullPointerException. Entries with a null updatedOn are placed after all entries
     * that have one.
     */
    public void sortByUpdatedDate(ArrayList<GetAllQuestionsResult> results) {
        Collections.sort(results, (c1, c2) -> {
            if (c1.getUpdatedOn() != null && c2.getUpdatedOn() != null) {
                return (c2.getUpdatedOn().compareTo(c1.getUpdatedOn()));
            } else {
                // Example: c1 null and c2 set gives 1 − 0 = 1, so c1 goes after; c1 set and c2
                // null gives −1; both null gives 0.
                return (c1.getUpdatedOn() == null ? 1 : 0) - (c2.getUpdatedOn() == null ? 1 : 0);
            }
        });
    }
}
