/*
 * Builds the body of a purchase order: supplier unit, warehouse, summary, document number, tag,
 * total count and goods lines. Every field except the line list is a string set by the caller. The
 * class does no checks and no sums.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Request of stock/buyList/create (a purchase order). */
public class BuyListCreateBean {
    private String ownerId;
    private String unitId;
    private String warehouseId;
    private String summary;
    private String additionalDesc;
    private String docNo;
    private String tag;
    /**
     * Total quantity as text; it is not summed from buyListGoods, so it matches the lines only if
     * the caller makes it so.
     */
    private String totalCount;
    /**
     * Stored by reference, so later changes to the caller's list show up in this request.
     */
    private List<RowsBean> buyListGoods;

    public String getOwnerId() {
        return ownerId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<RowsBean> getBuyListGoods() {
        return buyListGoods;
    }

    public void setBuyListGoods(List<RowsBean> buyListGoods) {
        this.buyListGoods = buyListGoods;
    }

    /** One goods line; imageUrl and sku are only shown. */
    public static class RowsBean {
        private String goodsCount;
        /**
         * Goods id as a long here, while sales slip lines keep it as text.
         */
        private long goodsId;
        /**
         * The unit id and unitSign travel together; nothing here ties them.
         */
        private String unitId;
        private String unitSign;
        /**
         * A note for this line alone, separate from the order's summary and additionalDesc.
         */
        private String remark;
        private String imageUrl;
        private String sku;

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitSign() {
            return unitSign;
        }

        public void setUnitSign(String unitSign) {
            this.unitSign = unitSign;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
