/*
 * Holds one page of the spec combinations of a goods range, with a last flag for paging. Each row
 * has an id, a product number, a price as a String and a cover image URL. Its spec choices are
 * typed as SpecDetailBean.GoodsSpecsBean, so this class depends on that bean's shape.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of stock/goods-info/listByPage: the specs of a goods range. */
public class GoodsSpecListBean {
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
        private long id;
        private String goodsProductNo;
        private String price;
        /**
         * A URL string, whereas the create request sends a File.
         */
        private String coverImageUrl;
        /**
         * Uses SpecDetailBean's nested type instead of a local one, so any change to that type
         * changes what these rows hold.
         */
        private List<SpecDetailBean.GoodsSpecsBean> goodsSpecs;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGoodsProductNo() {
            return goodsProductNo;
        }

        public void setGoodsProductNo(String goodsProductNo) {
            this.goodsProductNo = goodsProductNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public List<SpecDetailBean.GoodsSpecsBean> getGoodsSpecs() {
            return goodsSpecs;
        }

        public void setGoodsSpecs(List<SpecDetailBean.GoodsSpecsBean> goodsSpecs) {
            this.goodsSpecs = goodsSpecs;
        }
    }
}
