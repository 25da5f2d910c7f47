/*
 * Holds one goods image with its goods id, three size variants and an isDefault flag kept as an
 * int. It is Serializable, so it can be written along with GoodsBean.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

/**
 * 商品图片
 *
 */
public class GoodsImgsBean implements Serializable {

    public int id;
    public int goodsId;
    public String maxSize;
    public String fullSize;
    public int isDefault;
    public String minSize;
}
