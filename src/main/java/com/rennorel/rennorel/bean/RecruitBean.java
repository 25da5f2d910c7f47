/*
 * Holds one page of job offers: a last-page flag and a list of flat offer rows with getters only.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of job offers (recruitment/platform/list).
 */
public class RecruitBean {
    /**
     * false by default when the flag is never set.
     */
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One offer. */
    public static class RowsBean {
        public int id;
        public String company;
        public String job;
        /**
         * Plain int, 0 when unset; nothing checks its range.
         */
        public int recruitmentNo;
        /**
         * Held as a single String; nothing here splits or parses it.
         */
        public String benefits;
        public String createTime;

        public int getId() { return id; }
        public String getCompany() { return company; }
        public String getJob() { return job; }
        public int getRecruitmentNo() { return recruitmentNo; }
        public String getBenefits() { return benefits; }
        public String getCreateTime() { return createTime; }
    }
}
