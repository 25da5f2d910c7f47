/*
 * Mutable request bean for creating a stock return. Header fields hold warehouse, document and
 * note data, and a list of RowsBean entries holds one goods line each. Callers fill it through
 * setters or by adding rows to the list the getter returns. No method validates values or relates
 * the header to the rows.
 */
package com.rennorel.rennorel.bean;

import java.util.ArrayList;
import java.util.List;

public class StockStockreturnsCreateBean {

    private String warehouseId;
    private String summary;
    private String additionalDesc;
    private String docNo;
    /**
     * totalCount is a String and is not derived from the rows, so changing the row list does not
     * update it.
     */
    private String totalCount;
    private String buyListId;

    /**
     * Starts as an empty ArrayList, so a fresh bean has zero rows, and the getter returns null
     * only after a null list is passed to the setter.
     */
    private List<RowsBean> stockReturnsGoodsFormDTOList = new ArrayList<>();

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

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getBuyListId() {
        return buyListId;
    }

    public void setBuyListId(String buyListId) {
        this.buyListId = buyListId;
    }

    /**
     * Returns the live list, not a copy, so rows added to the result become part of this bean.
     */
    public List<RowsBean> getStockReturnsGoodsFormDTOList() {
        return stockReturnsGoodsFormDTOList;
    }

    /**
     * Replaces the list reference, so later edits to the caller's list show up here too.
     */
    public void setStockReturnsGoodsFormDTOList(List<RowsBean> stockReturnsGoodsFormDTOList) {
        this.stockReturnsGoodsFormDTOList = stockReturnsGoodsFormDTOList;
    }

    /**
     * One goods line. Quantities use two types: goodsCount is a String, while returnableQuantity,
     * goodsTotalCount and unFinishedCount are ints that default to 0. Nothing here checks
     * goodsCount against them.
     */
    public static class RowsBean {
        private String remark;
        private String goodsId;
        private String goodsCount;
        private String unitId;
        private String unitSign;
        private String location;
        private int returnableQuantity;
        private int goodsTotalCount;
        private int unFinishedCount;
        private String goodsImg;
        private String sku;
        private String goodsName;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getUnFinishedCount() {
            return unFinishedCount;
        }

        public void setUnFinishedCount(int unFinishedCount) {
            this.unFinishedCount = unFinishedCount;
        }

        public int getReturnableQuantity() {
            return returnableQuantity;
        }

        public void setReturnableQuantity(int returnableQuantity) {
            this.returnableQuantity = returnableQuantity;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
