/*
 * A page of PublishBean rows with paging counters in public fields, none of them derived.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class MyPublishBean {
    public List<PublishBean> rows; //	数据
    public PageableBean pageable;
    public int totalRows;
    public int totalPages;
    public boolean last;
}
