package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Store ads the member subscribed to (storeAd/getList).
 */
public class StoreAdBean {
    public List<RowsBean> rows;

    public List<RowsBean> getRows() { return rows; }

    /** One ad: its picture and the store it leads to. */
    public static class RowsBean {
        public String imgUrl;
        public int storeId;

        public String getImgUrl() { return imgUrl; }
        public int getStoreId() { return storeId; }
    }
}
