/*
 * Holds a points total and one page of point records, nested under detail, where last marks the
 * final page. Each record has a score, a remark and a creation time. Only score has a getter, so
 * remark and createTime are read through the public fields.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * The points reply (integrals): the total and one page of point records.
 */
public class IntegrationBean {
    /**
     * An int, so it reads 0 until set.
     */
    public int total;
    public DetailBean detail;

    public int getTotal() {
        return total;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        public List<RowsBean> rows;
        public boolean last;

        public List<RowsBean> getRows() {
            return rows;
        }

        public boolean isLast() {
            return last;
        }

        /** One point record. */
        public static class RowsBean {
            public int score;
            public String remark;
            public String createTime;

            public int getScore() {
                return score;
            }
        }
    }
}
