/*
 * Post list body with the same two fields, a PagingInfo and a Sorting, as the comment list
 * request.
 */
package com.selnenia.brazilevent.data.model.request;

/**
 * Body of the post list request.
 */
public class RequestGetPosts {
    private PagingInfo pagination;
    private Sorting sorting;

    public void setPagination(PagingInfo pagination) {
        this.pagination = pagination;
    }

    public void setSorting(Sorting sorting) {
        this.sorting = sorting;
    }
}
