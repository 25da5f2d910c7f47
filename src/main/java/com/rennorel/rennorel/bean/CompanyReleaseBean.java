/*
 * Holds one page of the carrier's capacity offers and a flag for the last page. Each row gives a
 * route as an area name plus detail at each end, free big and small parcel counts, a departure
 * time and a status text.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of the carrier's own capacity offers (logistical-supply/listSelfPublishedByPage).
 */
public class CompanyReleaseBean {

    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() {
        return last;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /** An offer: route, free parcel space, departure time and status. */
    public static class RowsBean {
        public int id;
        public String startAreaName;
        public String startDetail;
        public String endAreaName;
        public String endDetail;
        /**
         * Big and small parcel counts are kept apart; each reads 0 when never set.
         */
        public int bigQty;
        public int smallQty;
        /**
         * Departure time as text, not parsed here.
         */
        public String setoutTime;
        public String statusText;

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

        public String getSetoutTime() {
            return setoutTime;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
