/*
 * Models the cart reply as one object per store, each carrying its cart lines in productList.
 * fastjson fills the public fields directly, so the outer class has getters only. The nested line
 * type adds setters and Serializable, so lines can be changed on the client and handed to the
 * order screens.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One store's group in the cart (v1.0.0/cart list, filled by fastjson).
 */
public class ShoppingcarBean {
    public int storeId;
    public String storeName;
    /**
     * Stays null when the reply has no productList for this store, so code walking the cart has to
     * allow for null as well as empty.
     */
    public List<ProductListBean> productList;

    public int getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public List<ProductListBean> getProductList() { return productList; }

    /** One cart line; Serializable: the checked lines go to the order screens. */
    public static class ProductListBean implements Serializable {
        public int cartId;
        public int goodsId;
        /**
         * productId is a long while cartId and goodsId are ints, so copying it into an int would
         * cut off large ids.
         */
        public long productId;
        public int storeId;
        public int num;
        /**
         * price is the text as received, so any sum has to parse it first: num 2 with price "9.90"
         * gives 19.80.
         */
        public String price;
        public String spec;
        public String imgUrl;
        public String goodsName;
        /** Ticked in the cart (kept on the client). */
        public boolean check;

        public int getCartId() { return cartId; }
        public void setCartId(int cartId) { this.cartId = cartId; }
        public int getGoodsId() { return goodsId; }
        public long getProductId() { return productId; }
        public void setProductId(long productId) { this.productId = productId; }
        public int getStoreId() { return storeId; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getSpec() { return spec; }
        public void setSpec(String spec) { this.spec = spec; }
        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
