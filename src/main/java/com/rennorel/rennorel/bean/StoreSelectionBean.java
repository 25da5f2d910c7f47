package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Featured or hot stores of the home page (store/selection, store/getHot).
 */
public class StoreSelectionBean {
    public List<RowsBean> rows;

    public List<RowsBean> getRows() { return rows; }

    /** One store; id goes into StoreDetailActivity's int "storeId" extra. */
    public static class RowsBean {
        public int id;
        public String sname;
        public String classify;
        public String logo;

        public int getId() { return id; }
        public String getSname() { return sname; }
        public String getClassify() { return classify; }
        public String getLogo() { return logo; }
    }
}
