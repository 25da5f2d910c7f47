/*
 * Holds one page of purchase orders as rows plus a last-page flag, with private fields behind
 * getter and setter pairs. Rows implement Serializable, so a single row can be passed where
 * Serializable is required; the page class itself does not implement it.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/** One page of purchase orders (buyList/listDataByPage). */
public class PurchaseOrderListBean {
    private List<RowsBean> rows;
    /**
     * Defaults to false until setLast is called.
     */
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

    /** tag: 1 进货, 2 销售退货, 3 调拨入库; status: 0 未入库, 1 部分入库, 2 全部入库. */
    public static class RowsBean implements Serializable {
        /**
         * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding,
         * removing or retyping a field changes that value.
         */
        private long id;
        private String unitName;
        private String docNo;
        private String recordTime;
        /**
         * tag and status are raw ints set with no range check, so values outside the listed codes
         * are kept as given.
         */
        private int tag;
        private int status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
