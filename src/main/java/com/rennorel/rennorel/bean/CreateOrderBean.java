/*
 * Collects what an order needs: the chosen RowsBean and GoodsBean lists, the store id, amounts and
 * a remark as strings, the shipping name, contact and address, and an AddressBean.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class CreateOrderBean {
    public List<RowsBean> selectDataList;
    public List<GoodsBean> selectGoodsList;
    public String storeId;
    public String advanceAmount;
    public String dealAmount;
    public String dealRemark;
    public String shipName;
    public String shipContact;
    public String shipAddress;
    public AddressBean addressBean;
}
