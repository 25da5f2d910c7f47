/*
 * Pairs one spec (an int id and a name) with its list of selectable items, each with a long id and
 * a name. These types match the int specId and long specItemId of GoodsSpecCreateBean.RowsBean, so
 * values copy across without casts.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** A spec of a product class (stock/goodsInfo/specChoiceItems by pgcId) with its items. */
public class GoodsSpecByPgcidBean {
    private int specId;
    private String specName;
    private List<SpecItemsBean> specItems;

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<SpecItemsBean> getSpecItems() {
        return specItems;
    }

    public void setSpecItems(List<SpecItemsBean> specItems) {
        this.specItems = specItems;
    }

    public static class SpecItemsBean {
        /**
         * Item ids are longs, while the spec id above is an int.
         */
        private long itemId;
        private String itemName;

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
