/*
 * Pairs a document number with a list of ItemsBean lines through plain getters and setters that
 * store values as given. ItemsBean keeps finishedCount as an int, whereas
 * OutboundOrderDetailBean.GoodsListBean stores the same-named value as a String. Moving a line
 * between them therefore needs Integer.parseInt or String.valueOf, and parseInt throws
 * NumberFormatException on non-numeric text.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class OutGoodsListBean {

    private String docNo;
    private List<ItemsBean> items;

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String coverImageUrl;
        private String docGoodsUnitName;
        private int finishedCount;
        /**
         * goodsInfoId and unitId are longs that default to 0, while unitSign is an int whose
         * values this class does not interpret.
         */
        private long goodsInfoId;
        private String sku;
        private long unitId;
        private int unitSign;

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

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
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

        public long getUnitId() {
            return unitId;
        }

        public void setUnitId(long unitId) {
            this.unitId = unitId;
        }

        public int getUnitSign() {
            return unitSign;
        }

        public void setUnitSign(int unitSign) {
            this.unitSign = unitSign;
        }
    }
}
