/*
 * One page of a paged result: a last-page flag, paging details, page and row totals, and the rows.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class StoresBean {

    public boolean last;
    public PageableBean pageable;
    public int totalPages;
    public int totalRows;

    public List<RowsBean> rows;
}
