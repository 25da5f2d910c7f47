/*
 * Holds one banner entry: image and target URLs, a title, a sort order, a click count and an
 * enable flag.
 */
package com.rennorel.rennorel.bean;

public class BannerBean {

    public int id;
    public String title;
    public String imgUrl;
    public int sort;
    public int clickCount;
    public String targetUrl;
    public boolean enable;
}
