/*
 * Holds one page of goods as RowsBean rows, with total pages, total rows, a last-page flag and
 * PageableBean details.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsListBean implements Serializable {

    public int totalPages;
    public boolean last;
    public List<RowsBean> rows;
    public PageableBean pageable;
    public int totalRows;
}
