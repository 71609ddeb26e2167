/*
 * Carries a list of venue ids, left null until setVenues stores the caller's list by reference.
 */
package com.selnenia.brazilevent.data.model.request;

import java.util.List;

public class RegisterVenues {
    private List<Integer> venues;

    public List<Integer> getVenues() {
        return venues;
    }

    public void setVenues(List<Integer> venues) {
        this.venues = venues;
    }
}
