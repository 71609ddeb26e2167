/*
 * Holds a survey option's id, text and a selected flag, and copies all three through a Parcel, so
 * a selection made with setSelected survives being parceled.
 */
package com.selnenia.brazilevent.data.model.Result.newresults;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An option of a survey question. selected is set on the device.
 */
public class SurveyQuestionOption implements Parcelable {
    private Integer id;
    private String option;
    /**
     * Starts false; only setSelected and the Parcel constructor change it.
     */
    private boolean selected;

    public SurveyQuestionOption() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SurveyQuestionOption(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        option = in.readString();
        selected = in.readByte() != 0;
    }

    public Integer getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(option);
        // The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte;
        // leaving out this write would make the reader run past this object's data.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SurveyQuestionOption> CREATOR = new Creator<SurveyQuestionOption>() {
        @Override
        public SurveyQuestionOption createFromParcel(Parcel in) {
            return new SurveyQuestionOption(in);
        }

        @Override
        public SurveyQuestionOption[] newArray(int size) {
            return new SurveyQuestionOption[size];
        }
    };
}
