/*
 * Response whose result reuses the request model RegisterVenues, so the returned payload has the
 * same venue-id list shape as the request.
 */
package com.selnenia.brazilevent.data.model.response;

import com.selnenia.brazilevent.data.model.request.RegisterVenues;

public class RegisterVenuesResponse extends Response {
    private RegisterVenues result;

    public RegisterVenues getResult() {
        return result;
    }

    public void setResult(RegisterVenues result) {
        this.result = result;
    }
}
