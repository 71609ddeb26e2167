/*
 * Carries one poll result object on top of the parent Response data and parcels it. The parent's
 * data is written and read first, then this single value, with CREATOR calling the private Parcel
 * constructor.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPollResult;

public class ResponsePollViewResult extends Response {
    private ResultPollResult result;

    public ResultPollResult getResult() {
        return result;
    }

    public void setResult(ResultPollResult result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes the class name before the object, and a null result is written as
        // null.
        dest.writeParcelable(this.result, flags);
    }

    public ResponsePollViewResult() {
    }

    private ResponsePollViewResult(Parcel in) {
        super(in);
        // Reads the value back with the class loader of ResultPollResult, and a written null
        // returns null.
        this.result = in.readParcelable(ResultPollResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponsePollViewResult> CREATOR = new Creator<ResponsePollViewResult>() {
        @Override
        public ResponsePollViewResult createFromParcel(Parcel source) {
            return new ResponsePollViewResult(source);
        }

        @Override
        public ResponsePollViewResult[] newArray(int size) {
            return new ResponsePollViewResult[size];
        }
    };
}
