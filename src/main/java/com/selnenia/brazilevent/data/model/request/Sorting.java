package com.selnenia.brazilevent.data.model.request;

/**
 * Sort field and order of a list request, such as "CREATEDON" and "DESC".
 */
public class Sorting {
    private String by;
    private String order;

    public void setBy(String by) {
        this.by = by;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
