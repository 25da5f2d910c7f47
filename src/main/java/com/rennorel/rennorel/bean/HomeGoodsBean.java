package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Top-level category whose items list holds ItemsBean entries.
 */
public class HomeGoodsBean  {

    /**
     * id : 1
     * categoryName : 一级分类1
     * imgUrl : null
     * desc : 描述
     * items : [{"id":1,"sname":"饭店二级1","logo":null},{"id":2,"sname":"饭馆二级2","logo":null},{"id":3,"sname":"饭馆二级3","logo":null}]
     */

    public int id;
    public String categoryName;
    public String imgUrl;
    public String desc;
    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * id : 1
         * sname : 饭店二级1
         * logo : null
         */

        public int id;
        public String sname;
        /**
         * The sample shows logo as null, so image loads need a fallback.
         */
        public String logo;
    }
}
