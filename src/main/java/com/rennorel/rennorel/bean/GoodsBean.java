/*
 * Holds one goods item: its identity, store and category, prices as text, stock, description,
 * logo, gallery images and an image list. It is Serializable, and GoodsImgsBean is Serializable
 * too, so the gallery can be written along with it.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    public int id;
    public String number;
    public String customClassify;
    public String gname;
    public String isDelete;
    public int stockNum;
    public int storeId;
    public String goodsPrice;
    public String price;
    public int classifyId;
    public String classifyName;
    public String updateTime;
    public String addTime;
    public String goodsDescription;
    public String logoUrl;
    public String standards;
    public int isSend;
    /**
     * Every new instance starts with goodsNum set to "1" and isSelect set to false.
     */
    public String goodsNum="1";
    public List<GoodsImgsBean>goodsGalleries;
    public List<String>imageList;
    public boolean isSelect =false;
}
