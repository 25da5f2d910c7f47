/*
 * Holds one request-side release view: the request itself plus two lists of supply entries that
 * share one nested type. Data enters only through the setters and leaves through the getters.
 * Lists are kept and returned by reference, and unset fields stay null or 0. RequestInfoBean has
 * the route, quantities and set-out time but no publisher fields and no reserveId, while each
 * supply entry adds company identity, contacts and an int reserveId.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class LogisticsReleaseInfoBean {

    /**
     * Null until set; the getter returns this same object, not a copy.
     */
    private RequestInfoBean requestInfo;
    /**
     * The supply entries that took the request, in the same form as the waiting ones.
     */
    private List<WaitingSupplyInfoListBean> receivedSupplyInfoList;
    /**
     * Shares its element type with the received list, so an entry can move between the two without
     * conversion. Nothing here does that, and nothing stops one entry from appearing in both
     * lists.
     */
    private List<WaitingSupplyInfoListBean> waitingSupplyInfoList;

    public RequestInfoBean getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfoBean requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean's received list.
     */
    public List<WaitingSupplyInfoListBean> getReceivedSupplyInfoList() {
        return receivedSupplyInfoList;
    }

    public void setReceivedSupplyInfoList(List<WaitingSupplyInfoListBean> receivedSupplyInfoList) {
        this.receivedSupplyInfoList = receivedSupplyInfoList;
    }

    public List<WaitingSupplyInfoListBean> getWaitingSupplyInfoList() {
        return waitingSupplyInfoList;
    }

    public void setWaitingSupplyInfoList(List<WaitingSupplyInfoListBean> waitingSupplyInfoList) {
        this.waitingSupplyInfoList = waitingSupplyInfoList;
    }

    /**
     * The request being shown. Unlike the request entries in LogisticsCompanyReleaseDetailBean, it
     * has no publisher fields and no reserveId.
     */
    public static class RequestInfoBean {

        private int id;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        /**
         * Primitive counts default to 0 when missing and carry no limits.
         */
        private int bigQty;
        private int smallQty;
        /**
         * Free text; nothing here parses or validates it.
         */
        private String strSetoutTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartAreaName() {
            return startAreaName;
        }

        public void setStartAreaName(String startAreaName) {
            this.startAreaName = startAreaName;
        }

        public String getStartDetail() {
            return startDetail;
        }

        public void setStartDetail(String startDetail) {
            this.startDetail = startDetail;
        }

        public String getEndAreaName() {
            return endAreaName;
        }

        public void setEndAreaName(String endAreaName) {
            this.endAreaName = endAreaName;
        }

        public String getEndDetail() {
            return endDetail;
        }

        public void setEndDetail(String endDetail) {
            this.endDetail = endDetail;
        }

        public int getBigQty() {
            return bigQty;
        }

        public void setBigQty(int bigQty) {
            this.bigQty = bigQty;
        }

        public int getSmallQty() {
            return smallQty;
        }

        public void setSmallQty(int smallQty) {
            this.smallQty = smallQty;
        }

        public String getStrSetoutTime() {
            return strSetoutTime;
        }

        public void setStrSetoutTime(String strSetoutTime) {
            this.strSetoutTime = strSetoutTime;
        }
    }

    /**
     * One supply entry, used for both the waiting and the received lists. It is a separate type
     * from the SupplyInfoBean classes in this package.
     */
    public static class WaitingSupplyInfoListBean {

        private int id;
        private String companyPhone;
        private String companyName;
        private String companyLogo;
        /**
         * A String here, while the supply record in LogisticsCompanyReleaseDetailBean types
         * memberPhone as Object, so values copied across may need conversion.
         */
        private String memberPhone;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        private int bigQty;
        private int smallQty;
        private String strSetoutTime;
        /**
         * Int, so it reads 0 when never set; the same-named field on
         * LogisticsCompanyReleaseDetailBean's supply record is an Object that can be null.
         */
        private int reserveId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getStartAreaName() {
            return startAreaName;
        }

        public void setStartAreaName(String startAreaName) {
            this.startAreaName = startAreaName;
        }

        public String getStartDetail() {
            return startDetail;
        }

        public void setStartDetail(String startDetail) {
            this.startDetail = startDetail;
        }

        public String getEndAreaName() {
            return endAreaName;
        }

        public void setEndAreaName(String endAreaName) {
            this.endAreaName = endAreaName;
        }

        public String getEndDetail() {
            return endDetail;
        }

        public void setEndDetail(String endDetail) {
            this.endDetail = endDetail;
        }

        public int getBigQty() {
            return bigQty;
        }

        public void setBigQty(int bigQty) {
            this.bigQty = bigQty;
        }

        public int getSmallQty() {
            return smallQty;
        }

        public void setSmallQty(int smallQty) {
            this.smallQty = smallQty;
        }

        public String getStrSetoutTime() {
            return strSetoutTime;
        }

        public void setStrSetoutTime(String strSetoutTime) {
            this.strSetoutTime = strSetoutTime;
        }

        public int getReserveId() {
            return reserveId;
        }

        /**
         * Stores any int without checking its range.
         */
        public void setReserveId(int reserveId) {
            this.reserveId = reserveId;
        }
    }
}
