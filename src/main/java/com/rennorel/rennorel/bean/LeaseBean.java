package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of lease offers or requests (leasehold/list).
 */
public class LeaseBean {
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One lease post; images may be empty. */
    public static class RowsBean {
        public int id;
        public String address;
        public String acreage;
        public String price;
        public String remark;
        public List<ImagesBean> images;

        public int getId() { return id; }
        public String getAddress() { return address; }
        public String getAcreage() { return acreage; }
        public String getPrice() { return price; }
        public String getRemark() { return remark; }
        public List<ImagesBean> getImages() { return images; }
    }

    /** One picture of the place. */
    public static class ImagesBean {
        public String url;

        public String getUrl() { return url; }
    }
}
