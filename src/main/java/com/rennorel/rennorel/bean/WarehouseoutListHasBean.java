/*
 * Carries one page of completed stock movements, each row identified by its own docRecId and
 * docNo. The rest of a row matches the pending-list bean: a numeric movement type with its display
 * text, a tag, the shipper with its description, and the record time, all as sent by the reply.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** One page of finished stock-out or stock-in documents. */
public class WarehouseoutListHasBean {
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
     * Not Serializable, unlike the rows of several other page beans, so a row cannot go into a
     * Serializable extra as it is.
     */
    public static class RowsBean {
        private long docRecId;
        private String docNo;
        private int wareHouseIOType;
        private String wareHouseIOTypeText;
        /**
         * An int from the reply; this class attaches no meaning or range to it.
         */
        private int tag;
        private String shipperDesc;
        private String shipper;
        /**
         * Text as sent, so sorting by it compares strings, not times.
         */
        private String recordTime;

        public long getDocRecId() {
            return docRecId;
        }

        public void setDocRecId(long docRecId) {
            this.docRecId = docRecId;
        }

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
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

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getShipperDesc() {
            return shipperDesc;
        }

        public void setShipperDesc(String shipperDesc) {
            this.shipperDesc = shipperDesc;
        }

        public String getShipper() {
            return shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }
    }
}
