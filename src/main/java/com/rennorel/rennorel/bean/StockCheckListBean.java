/*
 * Carries one page of stock rows, one per goods range, each with a name, an image and two stock
 * counts. rows holds the page and last is a flag sent with it. Each row is Serializable so it can
 * be handed on alone; the page object is not.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/** One page of stock per goods range (inventory/listDataByGoodsRange). */
public class StockCheckListBean {
    /**
     * Stays null, not empty, when the reply has no rows, so iterating it needs a null check.
     */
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

    /**
     * The row id is a long, and availableInventory and inventoryQuantity are separate ints with no
     * rule linking them.
     */
    public static class RowsBean implements Serializable {
        private long id;
        private String goodsName;
        private String imageUrl;
        private int availableInventory;
        private int inventoryQuantity;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getAvailableInventory() {
            return availableInventory;
        }

        public void setAvailableInventory(int availableInventory) {
            this.availableInventory = availableInventory;
        }

        public int getInventoryQuantity() {
            return inventoryQuantity;
        }

        public void setInventoryQuantity(int inventoryQuantity) {
            this.inventoryQuantity = inventoryQuantity;
        }
    }
}
