/*
 * Holds one page of logistics posts and the last flag that tells a paging caller no further page
 * follows. Each row has public fields with getters only and keeps the route ends, the description
 * and the creation time as Strings.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of logistics posts (logistics/platform/list).
 */
public class LogisticsBean {
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One post: route, description and time. */
    public static class RowsBean {
        public int id;
        public String departure;
        public String destination;
        public String description;
        public String createTime;

        public int getId() { return id; }
        public String getDeparture() { return departure; }
        public String getDestination() { return destination; }
        public String getDescription() { return description; }
        public String getCreateTime() { return createTime; }
    }
}
