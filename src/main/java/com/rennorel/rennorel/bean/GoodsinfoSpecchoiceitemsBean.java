/*
 * Holds one spec's id and name without its items. Here specId is a long, while
 * GoodsSpecByPgcidBean and GoodsSpecCreateBean.RowsBean keep it as an int.
 */
package com.rennorel.rennorel.bean;

/** A spec that a product class offers (stock/goodsinfo/specChoiceItems). */
public class GoodsinfoSpecchoiceitemsBean {
    private long specId;
    private String specName;

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
