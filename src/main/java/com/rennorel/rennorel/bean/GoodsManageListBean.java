/*
 * Holds one page of a store's goods list: the rows of that page and a flag that says whether it is
 * the final page. A paging caller can add each page's rows and stop asking for more once last is
 * true. Each row carries the goods id, name, number, price, logo URL and two boolean states.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of goods/getGoodsList. */
public class GoodsManageListBean {
    private List<RowsBean> rows;
    /**
     * A primitive boolean, so it reads false until setLast is called. A page whose flag was never
     * set therefore counts as not-last.
     */
    private boolean last;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /** A store goods row; bePrivate and onShelf mirror the two switches. */
    public static class RowsBean {
        private long id;
        private String gname;
        /**
         * number and price are Strings and are shown as given. No numeric parsing happens here.
         */
        private String number;
        private String price;
        private String logoUrl;
        /**
         * Both switch states are primitives and default to false until set.
         */
        private boolean bePrivate;
        private boolean onShelf;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public boolean isBePrivate() {
            return bePrivate;
        }

        public void setBePrivate(boolean bePrivate) {
            this.bePrivate = bePrivate;
        }

        public boolean isOnShelf() {
            return onShelf;
        }

        public void setOnShelf(boolean onShelf) {
            this.onShelf = onShelf;
        }
    }
}
