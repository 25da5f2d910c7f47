/*
 * Holds one page of return documents with a last-page flag. Rows are flat, with private fields
 * behind getter and setter pairs. Status comes as display text rather than a numeric code, so
 * unlike the purchase and sales-slip rows there is no int status to compare.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of sales returns or purchase returns. */
public class SalesReturnListBean {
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

    /**
     * Does not implement Serializable, unlike the rows of the purchase-order and sales-slip pages,
     * so a row cannot be passed where Serializable is required.
     */
    public static class RowsBean {
        /**
         * A long id, 0 when unset.
         */
        private long id;
        private String unitName;
        private String docNo;
        private String recordTime;
        private String statusText;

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

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
