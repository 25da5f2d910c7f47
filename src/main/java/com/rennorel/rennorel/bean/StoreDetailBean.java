/*
 * Models one store and its goods menu: store details at the top, then a list of classifications,
 * each with its goods rows, each row with its products. fastjson fills the public fields. The only
 * setters are for fenzu and count, the two values the client writes itself. A newly parsed product
 * therefore starts with count 0 unless the reply sends one.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * A store with its goods grouped by classification (store/detail).
 */
public class StoreDetailBean {
    public int storeId;
    public String name;
    public String classify;
    public String logo;
    public int isCollect;
    public String cellphone;
    public String shopkeeperPhone;
    public String address;
    public String introduce;
    /**
     * Stays null if the reply carries no classifications; the list keeps the reply's order.
     */
    public List<GoodsClassificationsListBean> goodsClassificationsList;

    public int getStoreId() { return storeId; }
    public String getName() { return name; }
    public String getClassify() { return classify; }
    public String getLogo() { return logo; }
    /** 1 when the member has collected the store. */
    public int getIsCollect() { return isCollect; }
    public String getCellphone() { return cellphone; }
    public String getShopkeeperPhone() { return shopkeeperPhone; }
    public String getAddress() { return address; }
    public String getIntroduce() { return introduce; }
    public List<GoodsClassificationsListBean> getGoodsClassificationsList() { return goodsClassificationsList; }

    /** One classification and its goods. */
    public static class GoodsClassificationsListBean {
        public String classifyName;
        public List<RowsBean> rows;

        public String getClassifyName() { return classifyName; }
        public List<RowsBean> getRows() { return rows; }

        /** One goods item; fenzu (its classification's name) is set on the client. */
        public static class RowsBean {
            /**
             * A goods row's id is an int while a product's id is a long, so the two cannot share
             * one id field or one map key type.
             */
            public int id;
            public String name;
            public String price;
            public String logo;
            public String fenzu;
            /**
             * isExistSpec and isDefault have no getters and are read through the public fields.
             */
            public boolean isExistSpec;
            public boolean isDefault;
            /**
             * One entry per spec of this goods item; it stays null when the reply sends no
             * products for it.
             */
            public List<ProductsBean> products;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getPrice() { return price; }
            public String getLogo() { return logo; }
            public String getFenzu() { return fenzu; }
            public void setFenzu(String fenzu) { this.fenzu = fenzu; }
            public List<ProductsBean> getProducts() { return products; }
        }

        /** One product (spec) of a goods item; count is the quantity picked on the client. */
        public static class ProductsBean {
            public long id;
            public String imgUrl;
            public String spec;
            /**
             * spec and specs are two separate text fields; nothing here derives one from the
             * other.
             */
            public String specs;
            public String price;
            /**
             * Changes only through setCount or the public field; nothing here caps it or ties it
             * to stock.
             */
            public int count;

            public long getId() { return id; }
            public String getImgUrl() { return imgUrl; }
            public String getSpec() { return spec; }
            public String getSpecs() { return specs; }
            public String getPrice() { return price; }
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
        }
    }
}
