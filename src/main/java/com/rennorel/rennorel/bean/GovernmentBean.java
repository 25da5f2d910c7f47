package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of government articles (article/platform/list).
 */
public class GovernmentBean {
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One article; images may be empty. */
    public static class RowsBean {
        public int id;
        public String title;
        public String publishTime;
        public List<ImagesBean> images;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPublishTime() { return publishTime; }
        public List<ImagesBean> getImages() { return images; }
    }

    /** One picture of an article. */
    public static class ImagesBean {
        public String url;

        public String getUrl() { return url; }
    }
}
