/*
 * Request body with the paging and sorting for the question list; each field stays null until its
 * setter is called.
 */
package com.selnenia.brazilevent.data.model.request;

/**
 * Body of the question list request.
 */
public class RequestGetAllQuestions {
    private Pagination pagination;
    private Sorting sorting;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setSorting(Sorting sorting) {
        this.sorting = sorting;
    }
}
