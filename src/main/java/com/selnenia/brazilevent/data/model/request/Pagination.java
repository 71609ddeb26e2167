/*
 * Request model for paged queries: a record count per page and a page number, set to 10 and 1 at
 * construction until setters change them.
 */
package com.selnenia.brazilevent.data.model.request;

public class Pagination {
    private Integer nbRecords;
    private Integer pageNo;

    public Pagination() {
        this.nbRecords = 10;
        this.pageNo = 1;
    }

    public Integer getNbRecords() {
        return nbRecords;
    }

    public void setNbRecords(Integer nbRecords) {
        this.nbRecords = nbRecords;
    }

    public Integer getNbpageNo() {
        return pageNo;
    }

    public void setNbpageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
