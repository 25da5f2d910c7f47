/*
 * Holds one page of the carrier's trips and a flag for the last page. Each row carries the same
 * route, parcel and time fields as the trip header in the detail bean, plus the trip's id.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of the carrier's trips (logistical-order/supply-list, in transit or finished).
 */
public class CompanyTransportInfoBean {

    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() {
        return last;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /** A trip: route, parcels and when it set off. */
    public static class RowsBean {
        public int id;
        public String startAreaName;
        public String startDetail;
        public String endAreaName;
        public String endDetail;
        public int bigQty;
        public int smallQty;
        /**
         * Time as text, not parsed here.
         */
        public String createTime;

        public int getId() {
            return id;
        }

        public String getStartAreaName() {
            return startAreaName;
        }

        public String getStartDetail() {
            return startDetail;
        }

        public String getEndAreaName() {
            return endAreaName;
        }

        public String getEndDetail() {
            return endDetail;
        }

        public int getBigQty() {
            return bigQty;
        }

        public int getSmallQty() {
            return smallQty;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
