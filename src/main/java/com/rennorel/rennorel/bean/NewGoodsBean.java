/*
 * Models the mall goods detail reply in four parts: the goods itself, its store's name and logo, a
 * gallery of image entries, and a list of products with one per spec. Only ProductBean is
 * Serializable, so a single spec can go through Java serialization while the outer bean and its
 * other parts cannot. The goods price and each product price are Strings, so any arithmetic or
 * comparison happens in callers. Every nested object and list is null until set.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/** Reply of GET v5.5/goods/{id}: a mall goods item with its store, gallery and specs (products). */
public class NewGoodsBean {
    /**
     * Each part is held and read on its own; the getters return the stored objects themselves.
     */
    private GoodsBean goods;
    private StoreBean store;
    private List<GoodsGalleryBean> goodsGallery;
    private List<ProductBean> product;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public List<GoodsGalleryBean> getGoodsGallery() {
        return goodsGallery;
    }

    public void setGoodsGallery(List<GoodsGalleryBean> goodsGallery) {
        this.goodsGallery = goodsGallery;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /** price "0" means 面议 (price on request). */
    public static class GoodsBean {
        /**
         * The ids here are ints, while ProductBean uses a long id.
         */
        private int id;
        /**
         * The goods carries its store's id, while StoreBean holds only a name and a logo, with no
         * id.
         */
        private int storeId;
        private String gname;
        private String price;
        private String logoUrl;
        /** Read as a field by StoreGoodsSpecDialog. */
        public boolean isDefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }

    /**
     * The store part keeps only the store name and logo URL.
     */
    public static class StoreBean {
        private String sname;
        private String logo;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    public static class GoodsGalleryBean {
        /**
         * Each gallery entry keeps only this one String.
         */
        private String minSize;

        public String getMinSize() {
            return minSize;
        }

        public void setMinSize(String minSize) {
            this.minSize = minSize;
        }
    }

    /** One spec of the goods: specs is its text, price a String. */
    public static class ProductBean implements Serializable {
        /**
         * A long, unlike the int id of GoodsBean; OrderDetailBean's productId is also a long, so
         * the value copies over directly.
         */
        private long id;
        /**
         * spec and specs are separate fields, and nothing here keeps them in step.
         */
        private String spec;
        private String specs;
        private String price;
        /**
         * An image URL for this one spec, kept apart from the goods' logoUrl.
         */
        private String imgUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
