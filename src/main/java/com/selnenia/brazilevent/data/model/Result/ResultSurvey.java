/*
 * A survey id with its list of questions that can be handed between components as a Parcelable.
 * The id is written with writeValue so a null id survives, and the questions go as a typed list
 * rebuilt through SurveyQuestion.CREATOR.
 */
package com.selnenia.brazilevent.data.model.Result;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.brazilevent.data.model.Result.newresults.SurveyQuestion;

import java.util.List;

/**
 * A survey and its questions.
 */
public class ResultSurvey implements Parcelable {
    private Integer id;
    private List<SurveyQuestion> questions;

    public ResultSurvey() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ResultSurvey(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList. A null questions list is written as null
        // and read back as null, and SurveyQuestion must be Parcelable.
        questions = in.createTypedArrayList(SurveyQuestion.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeTypedList(questions);
    }

    public static final Creator<ResultSurvey> CREATOR = new Creator<ResultSurvey>() {
        @Override
        public ResultSurvey createFromParcel(Parcel in) {
            return new ResultSurvey(in);
        }

        @Override
        public ResultSurvey[] newArray(int size) {
            return new ResultSurvey[size];
        }
    };
}
