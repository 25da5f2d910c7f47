/*
 * Holds one detail view of a supply release: a single supply record plus three lists of request
 * entries, each list with its own nested type. The outer class only stores and returns references.
 * Nothing here fetches, filters or moves entries between the lists, so where a request sits among
 * confirmed, waiting and received is decided by whoever fills the object. The three request
 * classes carry the same twelve fields but are separate types, so a list of one cannot be passed
 * where another is expected without copying each entry. No call order is required; unset object
 * fields stay null and unset int fields stay 0.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Unlike LogisticsReleaseBean, this class does not implement Serializable, and neither do its
 * nested classes.
 */
public class LogisticsCompanyReleaseDetailBean {

    /**
     * Null until setSupplyInfo is called. Its type is this class's own nested SupplyInfoBean, not
     * the same-named class in MatchHuowuInfoBean, which has no memberPhone or reserveId.
     */
    private SupplyInfoBean supplyInfo;
    /**
     * Null when never set, which is different from an empty list, so callers iterating it must
     * check for null first.
     */
    private List<ConfirmedRequestInfoListBean> confirmedRequestInfoList;
    /**
     * Same element shape as the confirmed list but a different type, so entries cannot be added to
     * the other lists without conversion.
     */
    private List<WaitingRequestInfoListBean> waitingRequestInfoList;
    /**
     * Like the other two lists, it holds whatever list reference the setter received and starts as
     * null.
     */
    private List<ReceivedRequestInfoListBean> receivedRequestInfoList;

    /**
     * Returns the stored object itself, so changes made through the returned reference show up in
     * this bean.
     */
    public SupplyInfoBean getSupplyInfo() {
        return supplyInfo;
    }

    public void setSupplyInfo(SupplyInfoBean supplyInfo) {
        this.supplyInfo = supplyInfo;
    }

    /**
     * Returns the stored list reference, not a copy; adding or removing through it changes what
     * this bean holds.
     */
    public List<ConfirmedRequestInfoListBean> getConfirmedRequestInfoList() {
        return confirmedRequestInfoList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits the caller makes to that list are
     * seen here as well.
     */
    public void setConfirmedRequestInfoList(List<ConfirmedRequestInfoListBean> confirmedRequestInfoList) {
        this.confirmedRequestInfoList = confirmedRequestInfoList;
    }

    public List<WaitingRequestInfoListBean> getWaitingRequestInfoList() {
        return waitingRequestInfoList;
    }

    /**
     * Replaces the whole list reference; passing null clears it back to the unset state.
     */
    public void setWaitingRequestInfoList(List<WaitingRequestInfoListBean> waitingRequestInfoList) {
        this.waitingRequestInfoList = waitingRequestInfoList;
    }

    public List<ReceivedRequestInfoListBean> getReceivedRequestInfoList() {
        return receivedRequestInfoList;
    }

    /**
     * Like the other setters, it does not check the entries, so the list may contain nulls or
     * duplicates.
     */
    public void setReceivedRequestInfoList(List<ReceivedRequestInfoListBean> receivedRequestInfoList) {
        this.receivedRequestInfoList = receivedRequestInfoList;
    }

    /**
     * Supply side of the detail: company identity and contacts, route, the two quantities and a
     * set-out time. It is static nested, so it can be built without an outer instance.
     */
    public static class SupplyInfoBean {

        private int id;
        private String companyLogo;
        private String companyName;
        private String companyPhone;
        /**
         * Declared as Object, so it may hold a String, a number or null. Callers must check the
         * runtime type before treating it as text, unlike the String memberPhone in
         * LogisticsReleaseInfoBean's supply entries.
         */
        private Object memberPhone;
        /**
         * Each end of the route is kept twice, as an area name and as free detail text; nothing
         * here checks or joins the two.
         */
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        /**
         * bigQty and smallQty are separate primitive counts that default to 0. An unset count
         * cannot be told apart from a real zero, and no sum or upper limit is enforced.
         */
        private int bigQty;
        private int smallQty;
        /**
         * The set-out time is kept as text with no format check or parsing, so comparing or
         * sorting times needs parsing elsewhere.
         */
        private String strSetoutTime;
        /**
         * Object rather than the int used in the request entries. Here it can be null when absent,
         * while the request classes read 0 when unset.
         */
        private Object reserveId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        /**
         * Returns the raw Object; casting it to String throws ClassCastException if a number was
         * stored.
         */
        public Object getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(Object memberPhone) {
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

        /**
         * Same caution as memberPhone: the value may be null, boxed or text, so inspect it before
         * use.
         */
        public Object getReserveId() {
            return reserveId;
        }

        public void setReserveId(Object reserveId) {
            this.reserveId = reserveId;
        }
    }

    /**
     * One confirmed request: publisher name, mobile and portrait, route, quantities, set-out time
     * and an int reserveId.
     */
    public static class ConfirmedRequestInfoListBean {

        private int id;
        private String publisherName;
        private String publisherMobile;
        /**
         * Stored as a plain String; nothing here loads or validates what it refers to.
         */
        private String publisherPortrait;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        private int bigQty;
        private int smallQty;
        private String strSetoutTime;
        /**
         * Primitive, so an entry whose value was never set reads as 0 rather than null.
         */
        private int reserveId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublisherMobile() {
            return publisherMobile;
        }

        public void setPublisherMobile(String publisherMobile) {
            this.publisherMobile = publisherMobile;
        }

        public String getPublisherPortrait() {
            return publisherPortrait;
        }

        public void setPublisherPortrait(String publisherPortrait) {
            this.publisherPortrait = publisherPortrait;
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

        /**
         * Returns 0 when never set, which callers cannot tell apart from a stored 0.
         */
        public int getReserveId() {
            return reserveId;
        }

        public void setReserveId(int reserveId) {
            this.reserveId = reserveId;
        }
    }

    /**
     * Waiting request entry; field for field it matches ConfirmedRequestInfoListBean but is not
     * assignable to it.
     */
    public static class WaitingRequestInfoListBean {

        private int id;
        private String publisherName;
        private String publisherMobile;
        private String publisherPortrait;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        private int bigQty;
        private int smallQty;
        private String strSetoutTime;
        /**
         * Int like the confirmed entries, so it also defaults to 0 when unset.
         */
        private int reserveId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublisherMobile() {
            return publisherMobile;
        }

        public void setPublisherMobile(String publisherMobile) {
            this.publisherMobile = publisherMobile;
        }

        public String getPublisherPortrait() {
            return publisherPortrait;
        }

        public void setPublisherPortrait(String publisherPortrait) {
            this.publisherPortrait = publisherPortrait;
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

        public void setReserveId(int reserveId) {
            this.reserveId = reserveId;
        }
    }

    /**
     * Received request entry with the same twelve fields as the other two request classes, kept as
     * a separate type.
     */
    public static class ReceivedRequestInfoListBean {

        private int id;
        private String publisherName;
        private String publisherMobile;
        private String publisherPortrait;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        private int bigQty;
        private int smallQty;
        /**
         * Plain text like the other set-out times in this file; no format is enforced.
         */
        private String strSetoutTime;
        private int reserveId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublisherMobile() {
            return publisherMobile;
        }

        public void setPublisherMobile(String publisherMobile) {
            this.publisherMobile = publisherMobile;
        }

        public String getPublisherPortrait() {
            return publisherPortrait;
        }

        public void setPublisherPortrait(String publisherPortrait) {
            this.publisherPortrait = publisherPortrait;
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

        /**
         * Returns 0 when never set, so a caller cannot tell a missing value from a real 0.
         */
        public int getReserveId() {
            return reserveId;
        }

        /**
         * Accepts any int, including negatives; no range is checked.
         */
        public void setReserveId(int reserveId) {
            this.reserveId = reserveId;
        }
    }
}
