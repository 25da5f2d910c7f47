/*
 * Holds one stock document's header and its goods lines. Each getter returns the stored field and
 * each setter overwrites it, with no validation or derived values, so header counts and texts are
 * only as consistent as the code that fills them. GoodsListBean carries a subset of the line
 * fields in OutGoodsListBean.ItemsBean: it lacks unitId and unitSign and keeps finishedCount as a
 * String rather than an int.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class OutboundOrderDetailBean {

    /**
     * docId is a long while warehouseId is an int, so putting a long value into warehouseId needs
     * an explicit narrowing cast, which silently drops high bits.
     */
    private long docId;
    private String docNo;
    private String operatorName;
    private String recordTime;
    private String refDocNo;
    /**
     * Stored independently of goodsList; nothing sums the lines' finishedCount into it, so a
     * caller must keep the two in step.
     */
    private int totalCount;
    private String unitName;
    /**
     * wareHouseIOType and wareHouseIOTypeText are two separate fields, as are tag and tagText.
     * Setting a code does not update its text, so both halves must be set together.
     */
    private int wareHouseIOType;
    private String wareHouseIOTypeText;
    private int warehouseId;
    private List<GoodsListBean> goodsList;
    private int tag;
    private String tagText;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRefDocNo() {
        return refDocNo;
    }

    public void setRefDocNo(String refDocNo) {
        this.refDocNo = refDocNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getWareHouseIOType() {
        return wareHouseIOType;
    }

    public void setWareHouseIOType(int wareHouseIOType) {
        this.wareHouseIOType = wareHouseIOType;
    }

    public String getWareHouseIOTypeText() {
        return wareHouseIOTypeText;
    }

    public void setWareHouseIOTypeText(String wareHouseIOTypeText) {
        this.wareHouseIOTypeText = wareHouseIOTypeText;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {

        private String coverImageUrl;
        private String docGoodsUnitName;
        /**
         * A String, so arithmetic needs parsing: Integer.parseInt("12") gives 12, while
         * non-numeric text throws NumberFormatException.
         */
        private String finishedCount;
        private long goodsInfoId;
        private String sku;

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getDocGoodsUnitName() {
            return docGoodsUnitName;
        }

        public void setDocGoodsUnitName(String docGoodsUnitName) {
            this.docGoodsUnitName = docGoodsUnitName;
        }

        public String getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(String finishedCount) {
            this.finishedCount = finishedCount;
        }

        public long getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(long goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
