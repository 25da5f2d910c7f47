/*
 * Carries one page of goods ranges, each row with an id, name, number, price and image. Neither
 * the page nor its rows are Serializable, so a row cannot go into a Serializable extra as it is.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of stock/goods-range/listByPage. */
public class StockGoodsListBean {
    private List<RowsBean> rows;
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

    public static class RowsBean {
        /**
         * A long id, so it must not be narrowed to int when passed on.
         */
        private long id;
        private String goodsName;
        private String goodsNo;
        /**
         * price is text as received and must be parsed before any arithmetic.
         */
        private String price;
        private String imageUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
