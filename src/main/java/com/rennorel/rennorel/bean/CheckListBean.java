/*
 * Holds one page of stocktakes and a flag for the last page; each row gives an id, a status code,
 * a document number, a status text and a time.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of stocktakes (inventoryList/listByPage). */
public class CheckListBean {
    private List<RowsBean> rows;
    /**
     * Marks the final page; false when never set.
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

    public static class RowsBean {
        private long id;
        /**
         * Numeric status, kept apart from the checkStatus text; nothing here maps between them.
         */
        private int status;
        private String docNo;
        private String checkStatus;
        /**
         * Time as text, not parsed here.
         */
        private String operateTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
    }
}
