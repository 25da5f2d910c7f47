/*
 * Holds one page of sales slips as rows plus a last-page flag, with private fields behind getter
 * and setter pairs. Rows implement Serializable, so a single row can be handed on whole where
 * Serializable is required; the page class does not implement it.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/** One page of sales slips (salesSlip/listDataByPage). */
public class SalesSlipListBean {
    private List<RowsBean> rows;
    /**
     * false until setLast is called.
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

    /** tag: 1 销售, 2 进货退货, 3 调拨出库; status: 0 未出库, 1 部分出库, 2 全部出库. */
    public static class RowsBean implements Serializable {
        /**
         * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
         * removing or retyping a field changes it, and rows serialized before that change then
         * fail to deserialize.
         */
        private long id;
        /**
         * Raw ints with no range check; codes outside those listed above are stored as given.
         */
        private int tag;
        private int status;
        private String unitName;
        /**
         * orderNo and docNo are two separate numbers on a slip; nothing here derives one from the
         * other.
         */
        private String orderNo;
        private String docNo;
        /**
         * A double, so totals can show rounding error; for example 0.1 + 0.2 reads
         * 0.30000000000000004.
         */
        private double totalAmount;
        private String recordTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }
    }
}
