/*
 * Holds one result made of two parts: a MatchedListBean with a page of RowsBean entries and paging
 * counters, and a RequestInfoBean describing a single request. The request carries the same route,
 * quantity and time fields that the rows carry. Every class here is a plain holder: setters store
 * what they are given and getters return it, with no checks and no derived values. A fresh
 * instance has both parts null, so a caller must set or null-check matchedList before reaching
 * into its rows or pageable.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class MatchSupplyInfoBean {

    /**
     * Null until setMatchedList is called, so getMatchedList().getRows() on a fresh bean throws
     * NullPointerException.
     */
    private MatchedListBean matchedList;
    private RequestInfoBean requestInfo;

    public MatchedListBean getMatchedList() {
        return matchedList;
    }

    public void setMatchedList(MatchedListBean matchedList) {
        this.matchedList = matchedList;
    }

    public RequestInfoBean getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfoBean requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Page wrapper in which rows is the content, pageable the page position, and totalRows,
     * totalPages and last are stored independently. No setter computes or checks one counter from
     * another, so a caller that changes rows must update the counters itself to keep them
     * consistent.
     */
    public static class MatchedListBean {

        private PageableBean pageable;
        private int totalRows;
        private int totalPages;
        private boolean last;
        /**
         * Null until set; setRows keeps the list reference it is passed, so later changes to that
         * list show through getRows.
         */
        private List<RowsBean> rows;

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Nested page descriptor, separate from the top-level PageableBean. Here sort is a bare
         * Object and the class is not Serializable, so the two types cannot be assigned to each
         * other and values must be copied field by field.
         */
        public static class PageableBean {

            /**
             * Typed Object, so any value can be stored, and reading it needs an instanceof check
             * before casting.
             */
            private Object sort;
            /**
             * All three ints default to 0 and accept any value, including negatives.
             */
            private int pageSize;
            private int pageNumber;
            private int offset;

            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }
        }

        /**
         * One matched entry. The start and end area and detail strings, bigQty, smallQty and
         * strSetoutTime match RequestInfoBean field for field in name and type, so a row can be
         * compared with the request without conversion. The company and phone fields have no
         * counterpart there.
         */
        public static class RowsBean {

            private int id;
            private String companyLogo;
            private String companyName;
            private String companyPhone;
            private String memberPhone;
            private String startAreaName;
            private String startDetail;
            private String endAreaName;
            private String endDetail;
            /**
             * bigQty and smallQty are separate ints that default to 0; nothing adds them or
             * requires either to be positive.
             */
            private int bigQty;
            private int smallQty;
            /**
             * Kept as a String and never parsed, so sorting or comparing rows by this value
             * depends on the text format whoever sets it uses.
             */
            private String strSetoutTime;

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
        }
    }

    /**
     * Single request record. It carries the seven route, quantity and time fields that RowsBean
     * also has, plus three publisher fields typed Object instead of the company Strings that rows
     * use.
     */
    public static class RequestInfoBean {

        private int id;
        /**
         * Object-typed, so the stored value may be a String, another type or null. Display code
         * should use String.valueOf or check the type rather than cast directly, since a cast to
         * String throws ClassCastException on any other type.
         */
        private Object publisherName;
        private Object publisherMobile;
        private Object publisherPortrait;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        private int bigQty;
        private int smallQty;
        /**
         * Unparsed like RowsBean.strSetoutTime, so equals between the two compares text, not
         * points in time.
         */
        private String strSetoutTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(Object publisherName) {
            this.publisherName = publisherName;
        }

        public Object getPublisherMobile() {
            return publisherMobile;
        }

        public void setPublisherMobile(Object publisherMobile) {
            this.publisherMobile = publisherMobile;
        }

        public Object getPublisherPortrait() {
            return publisherPortrait;
        }

        public void setPublisherPortrait(Object publisherPortrait) {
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
    }
}
