/*
 * Response carrying one AppDetailsResult; the lint suppression silences the warning that this
 * Parcelable subclass declares no CREATOR of its own.
 */
package com.selnenia.brazilevent.data.model.response;

import android.annotation.SuppressLint;

import com.selnenia.brazilevent.data.model.Result.newresults.AppDetailsResult;

@SuppressLint("ParcelCreator")
public class AppDetailsResponse extends Response {
    private AppDetailsResult result;

    public AppDetailsResult getResult() {
        return result;
    }

    public void setResult(AppDetailsResult result) {
        this.result = result;
    }
}
