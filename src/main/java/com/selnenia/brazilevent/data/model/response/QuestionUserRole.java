package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A role of a QuestionUser; no code reads its fields.
 */
public class QuestionUserRole implements Parcelable {
    public QuestionUserRole() {
    }

    /**
     * Nothing is parcelled: no code reads a field of this class.
     */
    protected QuestionUserRole(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<QuestionUserRole> CREATOR = new Creator<QuestionUserRole>() {
        @Override
        public QuestionUserRole createFromParcel(Parcel in) {
            return new QuestionUserRole(in);
        }

        @Override
        public QuestionUserRole[] newArray(int size) {
            return new QuestionUserRole[size];
        }
    };
}
