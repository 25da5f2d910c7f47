/*
 * Holds one page of job posts and a last flag for paging. The fields are public with getters only,
 * so nothing guards them. Each row keeps the publisher, content, benefits and required time as
 * plain Strings.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of job seekers' posts (job-recruitment/platform/list).
 */
public class JobWantedBean {
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One post. */
    public static class RowsBean {
        public int id;
        public String publisher;
        public String publishContent;
        public String benefits;
        public String requireTime;

        public int getId() { return id; }
        public String getPublisher() { return publisher; }
        public String getPublishContent() { return publishContent; }
        public String getBenefits() { return benefits; }
        public String getRequireTime() { return requireTime; }
    }
}
