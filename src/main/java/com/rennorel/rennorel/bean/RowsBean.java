/*
 * Holds one goods row in public, mutable fields and implements Serializable.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

public class RowsBean implements Serializable{
    public String id;
    public String name;
    public String price;
    public List<String> images;
    public String address;
    public String description;
    public String standards;
    public String classifyName;
    public String classify;
    public String sname;//供应商名字
    /**
     * Starts as the text "1", and isSelect starts as false, so a new row stands for one unselected
     * unit.
     */
    public String selectNum = "1";
    public boolean isSelect = false;
    public int isCollect;//是否已收藏
    public String logo ;
    public int stockNum;//库存
    public int classifyId;//分类ID

}
