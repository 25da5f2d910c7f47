/*
 * Holds one carrier trip as a parent order and the list of shipper orders carried on it. The
 * parent gives the whole trip's route and parcel counts. Each child repeats route and counts for
 * its own share and adds company, phone, departure and payment.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * A carrier's trip (logistical-order/supply-detail): the trip itself and the shippers' orders on it.
 */
public class CompanyTransportDetailBean {

    public ParentOrderBean parentOrder;
    /**
     * Stored as received; nothing checks that the children's parcel counts add up to the parent's.
     */
    public List<ChildOrdersBean> childOrders;

    public ParentOrderBean getParentOrder() {
        return parentOrder;
    }

    public List<ChildOrdersBean> getChildOrders() {
        return childOrders;
    }

    /** The trip: route, parcels and when it set off. */
    public static class ParentOrderBean {
        public String startAreaName;
        public String startDetail;
        public String endAreaName;
        public String endDetail;
        /**
         * Big and small parcel counts for the whole trip.
         */
        public int bigQty;
        public int smallQty;
        public String createTime;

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

    /** A shipper's order on the trip, with its payment once collected. */
    public static class ChildOrdersBean {
        public int id;
        public String companyName;
        public String contactPhone;
        public String startAreaName;
        public String startDetail;
        public String endAreaName;
        public String endDetail;
        /**
         * This shipper's own parcel counts on the trip.
         */
        public int bigQty;
        public int smallQty;
        public String setoutTime;
        /**
         * Amount and time are plain text and are null when never set.
         */
        public String payAmount;
        public String payTime;

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPhone() {
            return contactPhone;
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

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
