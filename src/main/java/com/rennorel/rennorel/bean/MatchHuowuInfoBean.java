/*
 * Pairs one supply record with a page of matched request rows. The page wrapper keeps its paging
 * figures (last-page flag, offset, page size, page number, total pages and total rows) as
 * independent stored values beside the row list. None is computed from another, so keeping them
 * consistent is up to whoever sets them. No call order is required. The row type has publisher,
 * route, quantity and time fields but no reserveId. The supply type here has neither memberPhone
 * nor reserveId, unlike SupplyInfoBean in LogisticsCompanyReleaseDetailBean.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class MatchHuowuInfoBean {

    /**
     * Null until set; it holds one page of results plus the figures that describe the whole set.
     */
    private MatchedListBean matchedList;
    /**
     * This class's own nested SupplyInfoBean, not interchangeable with the same-named class in
     * LogisticsCompanyReleaseDetailBean.
     */
    private SupplyInfoBean supplyInfo;

    public MatchedListBean getMatchedList() {
        return matchedList;
    }

    public void setMatchedList(MatchedListBean matchedList) {
        this.matchedList = matchedList;
    }

    public SupplyInfoBean getSupplyInfo() {
        return supplyInfo;
    }

    public void setSupplyInfo(SupplyInfoBean supplyInfo) {
        this.supplyInfo = supplyInfo;
    }

    public static class MatchedListBean {

        /**
         * A stored flag, not worked out from pageNumber and totalPages, so code that relies on it
         * trusts the filler to keep all three in agreement.
         */
        private boolean last;
        private PageableBean pageable;
        /**
         * Not derived from totalRows and pageSize. For example, 23 rows at page size 10 would make
         * a consistent filler set 3 pages, with 3 rows on the last one.
         */
        private int totalPages;
        /**
         * Counts matches across all pages, while rows holds only the current page, so rows.size()
         * and totalRows usually differ.
         */
        private int totalRows;
        /**
         * Null when unset; otherwise only the current page's rows, in the order given to the
         * setter.
         */
        private List<RowsBean> rows;

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Position of the current page. The three ints are independent fields with no
         * cross-checks.
         */
        public static class PageableBean {

            /**
             * Stored separately from pageNumber and pageSize. Whether pages count from 0 or from 1
             * is not fixed here: with pageSize 10, page 2 starts at offset 20 when counting from 0
             * and at offset 10 when counting from 1.
             */
            private int offset;
            /**
             * Zero when unset, in which case no row count can be derived from it.
             */
            private int pageSize;
            private int pageNumber;

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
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
        }

        /**
         * One matched request row: publisher identity and mobile, route, quantities and set-out
         * time. It has no reserveId, unlike the request entries elsewhere in this package.
         */
        public static class RowsBean {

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
             * Text only; no parsing or ordering by time happens here.
             */
            private String strSetoutTime;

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
        }
    }

    /**
     * Supply record being matched: company identity and phone, route, quantities and set-out time,
     * with no memberPhone or reserveId field.
     */
    public static class SupplyInfoBean {

        private int id;
        private String companyLogo;
        private String companyName;
        private String companyPhone;
        private String startAreaName;
        private String startDetail;
        private String endAreaName;
        private String endDetail;
        /**
         * Primitive counts default to 0 and are not compared with the matched rows' quantities
         * anywhere here.
         */
        private int bigQty;
        private int smallQty;
        /**
         * Set-out time kept as text with no format check.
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

        /**
         * Stores the given string as is, including null.
         */
        public void setStrSetoutTime(String strSetoutTime) {
            this.strSetoutTime = strSetoutTime;
        }
    }
}
