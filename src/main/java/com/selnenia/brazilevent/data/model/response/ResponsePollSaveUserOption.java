/*
 * Wraps one poll result object on top of the parent Response data. writeToParcel puts it after the
 * parent's data, and the private constructor, reached through CREATOR, reads it back in that
 * order.
 */
package com.selnenia.brazilevent.data.model.response;

import android.os.Parcel;

import com.selnenia.brazilevent.data.model.Result.newresults.ResultPollResult;

public class ResponsePollSaveUserOption extends Response {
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
        // The class name is stored first so that readParcelable can pick the right creator, and a
        // null result stays null.
        dest.writeParcelable(this.result, flags);
    }

    public ResponsePollSaveUserOption() {
    }

    private ResponsePollSaveUserOption(Parcel in) {
        super(in);
        // Resolves the stored class through the class loader of ResultPollResult.
        this.result = in.readParcelable(ResultPollResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponsePollSaveUserOption> CREATOR = new Creator<ResponsePollSaveUserOption>() {
        @Override
        public ResponsePollSaveUserOption createFromParcel(Parcel source) {
            return new ResponsePollSaveUserOption(source);
        }

        @Override
        public ResponsePollSaveUserOption[] newArray(int size) {
            return new ResponsePollSaveUserOption[size];
        }
    };
}
