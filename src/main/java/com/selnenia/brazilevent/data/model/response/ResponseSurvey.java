/*
 * Carries one survey result on top of the parent Response data. writeToParcel appends it after the
 * parent's data, and CREATOR rebuilds the object through the private constructor, which reads in
 * the same order.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.ResultSurvey;

public class ResponseSurvey extends Response {
    private ResultSurvey result;

    public ResultSurvey getResult() {
        return result;
    }

    public void setResult(ResultSurvey result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the class name before the object so that readParcelable can find its creator, and
        // a null result comes back as null.
        dest.writeParcelable(this.result, flags);
    }

    public ResponseSurvey() {
    }

    private ResponseSurvey(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultSurvey.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseSurvey> CREATOR = new Creator<ResponseSurvey>() {
        @Override
        public ResponseSurvey createFromParcel(Parcel source) {
            return new ResponseSurvey(source);
        }

        @Override
        public ResponseSurvey[] newArray(int size) {
            return new ResponseSurvey[size];
        }
    };
}
