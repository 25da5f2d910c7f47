/*
 * Builds the body of a sales slip: the customer unit's name, a document number, extra notes,
 * totals, a tag and the goods lines. Each field is a string or a list set through a setter.
 * Nothing here computes or checks one field from another.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Request of stock/salesSlip/create. */
public class AddSalesSlipBean {
    /**
     * The unit is given by name here, not by id.
     */
    private String unitName;
    private String docNo;
    private String additionalDesc;
    /**
     * Totals are stored as given and are not summed from addSalesList, so the caller has to keep
     * them in step with the lines.
     */
    private String totalCount;
    private String totalAmount;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String tag;
    private List<RowsBean> addSalesList;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<RowsBean> getAddSalesList() {
        return addSalesList;
    }

    public void setAddSalesList(List<RowsBean> addSalesList) {
        this.addSalesList = addSalesList;
    }

    /** One goods line; imageUrl and sku are only shown. */
    public static class RowsBean {
        /**
         * Goods id as text, whereas the stocktake and purchase lines keep it as a long.
         */
        private String goodsId;
        private String goodsCount;
        /**
         * Unit price as text; the line has no amount field, so no line total travels with it.
         */
        private String tradePrice;
        private String unitId;
        private String imageUrl;
        private String sku;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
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
