/*
 * Holds one goods category: its id, icon and classifyName.
 */
package com.rennorel.rennorel.bean;

/**
 * 商品分类
 */
public class GoodsCatBean {

    public int id;
    public String icon;
    public String classifyName;
}
