/*
 * Holds one page of BillBean rows along with total pages, total rows, a last-page flag and
 * PageableBean details.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class BillResponseBean {
    public int totalPages;
    public List<BillBean> rows;
    public PageableBean pageable;
    public boolean last;
    public int totalRows;
}
