/*
 * Plain holders with public fields and getters only, and no setters or logic. The page flag, the
 * list and every row value are read exactly as assigned.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of logistics requests (发布中, 运输中, 已完成 lists of 我的物流): rows and whether it is the
 * last page.
 */
public class ReleaseListBean {

    public boolean last;
    /**
     * Null unless assigned, and a missing list differs from an empty one, so check before
     * iterating.
     */
    public List<RowsBean> rows;

    public boolean isLast() {
        return last;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /** A request: route, parcels, expected time, status, and the carrier when there is one. */
    public static class RowsBean {
        public int id;
        /**
         * Each end of the route is split into an area name and a detail string, so a full address
         * needs both parts.
         */
        public String startAreaName;
        public String startDetail;
        public String endAreaName;
        public String endDetail;
        /**
         * Two separate counts, each 0 when unset, with no stored total. A total parcel count is
         * bigQty + smallQty; for example 3 + 5 = 8.
         */
        public int bigQty;
        public int smallQty;
        public String setoutTime;
        public String statusText;
        /**
         * Carrier fields, which stay null when never assigned, since nothing here fills in
         * defaults.
         */
        public String logo;
        public String companyName;
        public String contactPhone;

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

        public String getLogo() {
            return logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
