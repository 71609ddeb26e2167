/*
 * Wraps a list of polls on top of the parent Response data and parcels it as a typed list after
 * the parent data. CREATOR rebuilds it through the private constructor.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPoll;

import java.util.List;

public class ResponsePoll extends Response {

    private List<ResultPoll> result;

    public List<ResultPoll> getResult() {
        return result;
    }

    public void setResult(List<ResultPoll> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // No class name is written for each element, so the reader must use ResultPoll.CREATOR to
        // rebuild each entry.
        dest.writeTypedList(this.result);
    }

    public ResponsePoll() {
    }

    private ResponsePoll(Parcel in) {
        super(in);
        // Yields null if a null list was written.
        this.result = in.createTypedArrayList(ResultPoll.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponsePoll> CREATOR = new Creator<ResponsePoll>() {
        @Override
        public ResponsePoll createFromParcel(Parcel source) {
            return new ResponsePoll(source);
        }

        @Override
        public ResponsePoll[] newArray(int size) {
            return new ResponsePoll[size];
        }
    };
}
