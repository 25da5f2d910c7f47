/*
 * Wraps the goods detail reply in a single nested goods object that carries the logo URL, name and
 * price. Callers read the fields through getGoods(), which returns null until it is set, and then
 * through the nested getters.
 */
package com.rennorel.rennorel.bean;

/** Reply of GET goods/{id}. */
public class GoodsManageDetailBean {
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {
        private String logoUrl;
        private String gname;
        /**
         * The price is kept as a String exactly as it arrives. Nothing here parses it or checks
         * that it is a number.
         */
        private String price;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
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
    }
}
