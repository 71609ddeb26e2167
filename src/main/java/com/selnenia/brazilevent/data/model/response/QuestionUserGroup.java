package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group of a QuestionUser; no code reads its fields.
 */
public class QuestionUserGroup implements Parcelable {
    public QuestionUserGroup() {
    }

    /**
     * Nothing is parcelled: no code reads a field of this class.
     */
    protected QuestionUserGroup(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<QuestionUserGroup> CREATOR = new Creator<QuestionUserGroup>() {
        @Override
        public QuestionUserGroup createFromParcel(Parcel in) {
            return new QuestionUserGroup(in);
        }

        @Override
        public QuestionUserGroup[] newArray(int size) {
            return new QuestionUserGroup[size];
        }
    };
}
