/*
 * Holds one survey question's id, text, type and options, and copies them through a Parcel using
 * the same field order in the constructor and writeToParcel.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A survey question. questionType 0 and 1 are choice questions; others are free text.
 */
public class SurveyQuestion implements Parcelable {
    private Integer id;
    private String question;
    /**
     * questionType is a boxed Integer and can be null, so comparing it with a number through
     * unboxing throws NullPointerException in that case; it goes through writeValue so that null
     * survives a round trip.
     */
    private Integer questionType;
    private List<SurveyQuestionOption> options;

    public SurveyQuestion() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SurveyQuestion(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        question = in.readString();
        questionType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Options are rebuilt with their own CREATOR; a null list stays null, and each option's
        // selected flag is carried along.
        options = in.createTypedArrayList(SurveyQuestionOption.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public List<SurveyQuestionOption> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(question);
        dest.writeValue(questionType);
        dest.writeTypedList(options);
    }

    public static final Creator<SurveyQuestion> CREATOR = new Creator<SurveyQuestion>() {
        @Override
        public SurveyQuestion createFromParcel(Parcel in) {
            return new SurveyQuestion(in);
        }

        @Override
        public SurveyQuestion[] newArray(int size) {
            return new SurveyQuestion[size];
        }
    };
}
