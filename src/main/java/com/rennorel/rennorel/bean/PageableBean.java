/*
 * Serializable page descriptor whose sort is a List, unlike MatchedListBean.PageableBean's Object.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

public class PageableBean implements Serializable {
    public int pageSize;
    public List<SortBean> sort;
    public int offset;
    public int pageNumber;
}
