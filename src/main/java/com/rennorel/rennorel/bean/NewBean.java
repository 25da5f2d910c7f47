/*
 * Public-field record in which catId/catName and createrId/createrName are separate fields that
 * nothing keeps in step.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class NewBean {
    public int id;
    public int catId;
    public String catName; //	新闻分类
    public int createrId;
    public String createrName;
    public String title;
    public String content;
    public String publishTime;
    public List<ImagesBean> images; //	新闻的图片列表
}
