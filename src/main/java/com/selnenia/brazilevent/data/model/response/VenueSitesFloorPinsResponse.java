package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.Result.VenueSitesResult;

import java.util.ArrayList;

/**
 * Response object to encapsulate venue sites with their floor pins.
 */

public class VenueSitesFloorPinsResponse extends Response {
    /**
     * Typed as ArrayList, not List, so callers must pass an ArrayList to setResult.
     */
    private ArrayList<VenueSitesResult> result;

    public ArrayList<VenueSitesResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<VenueSitesResult> result) {
        this.result = result;
    }
}
