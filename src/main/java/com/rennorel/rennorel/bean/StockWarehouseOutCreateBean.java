/*
 * Mutable request bean for a warehouse in/out document: a type string, a reference-document id, a
 * free-text note and a list of goods rows, each with a count and a maximum count.
 */
package com.rennorel.rennorel.bean;

import java.util.ArrayList;
import java.util.List;

public class StockWarehouseOutCreateBean {

    private String wareHouseIOType;
    private String refDocRecId;
    private String additionalDesc;

    /**
     * Begins as an empty ArrayList. The getter returns this same list rather than a copy, so rows
     * can be added to it directly, and the setter swaps the reference.
     */
    private List<RowsBean> wareHouseIOFormGoodsDTOS = new ArrayList<>();

    public List<RowsBean> getWareHouseIOFormGoodsDTOS() {
        return wareHouseIOFormGoodsDTOS;
    }

    public void setWareHouseIOFormGoodsDTOS(List<RowsBean> wareHouseIOFormGoodsDTOS) {
        this.wareHouseIOFormGoodsDTOS = wareHouseIOFormGoodsDTOS;
    }

    public String getWareHouseIOType() {
        return wareHouseIOType;
    }

    public void setWareHouseIOType(String wareHouseIOType) {
        this.wareHouseIOType = wareHouseIOType;
    }

    public String getRefDocRecId() {
        return refDocRecId;
    }

    public void setRefDocRecId(String refDocRecId) {
        this.refDocRecId = refDocRecId;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    /**
     * One goods line. goodsCount and goodsMaxCount are ints defaulting to 0, and nothing here
     * keeps goodsCount within goodsMaxCount, so any bound lies with the code that fills the row.
     */
    public static class RowsBean {
        private int goodsCount;
        private String goodsId;
        private String unitId;
        private String unitSign;
        private int goodsMaxCount;

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getGoodsMaxCount() {
            return goodsMaxCount;
        }

        public void setGoodsMaxCount(int goodsMaxCount) {
            this.goodsMaxCount = goodsMaxCount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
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
    }
}
