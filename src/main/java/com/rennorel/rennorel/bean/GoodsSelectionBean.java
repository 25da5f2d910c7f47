package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Featured goods of the home page (goods/selection).
 */
public class GoodsSelectionBean {
    public List<RowsBean> rows;

    public List<RowsBean> getRows() { return rows; }

    /** One featured goods item; price "0" means 面议. */
    public static class RowsBean {
        public int id;
        public String gname;
        public String price;
        public String logoUrl;

        public int getId() { return id; }
        public String getGname() { return gname; }
        public String getPrice() { return price; }
        public String getLogoUrl() { return logoUrl; }
    }
}
