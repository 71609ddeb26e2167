/*
 * Response holding one LikesShareCountsResult; the ParcelCreator lint suppression silences the
 * warning that this Parcelable subclass lacks its own CREATOR field.
 */
package com.selnenia.brazilevent.data.model.response;

import android.annotation.SuppressLint;

import com.selnenia.brazilevent.data.model.Result.LikesShareCountsResult;

@SuppressLint("ParcelCreator")
public class LikesShareCountsResponse extends Response {
    private LikesShareCountsResult result;

    public LikesShareCountsResult getResult() {
        return result;
    }

    public void setResult(LikesShareCountsResult result) {
        this.result = result;
    }
}
