/*
 * Comment list body; unlike the question list request, it takes a PagingInfo, not a Pagination,
 * for its paging.
 */
package com.selnenia.brazilevent.data.model.request;

/**
 * Body of a comment list request.
 */
public class RequestGetCommentsOnPost {
    private PagingInfo pagination;
    private Sorting sorting;

    public void setPagination(PagingInfo pagination) {
        this.pagination = pagination;
    }

    public void setSorting(Sorting sorting) {
        this.sorting = sorting;
    }
}
