package com.rennorel.rennorel.utils.im.session.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.utils.MemberUtil;

/**
 * Order card. Its data is the order detail as the server sends it (order/detail): the card shows the
 * store, time, amount and the first goods with the total count of pieces.
 */
public class OrderAttachment extends CustomAttachment {

    private JSONObject jsonObject;
    private String orderId;
    private String orderStatus;
    private String title;
    private String dealAmount;
    private String currentTime;
    private String goodsLogo;
    private String goodsName;
    private String goodsNum;

    public OrderAttachment() {
        super(CustomAttachmentType.orderMsg);
    }

    @Override
    protected JSONObject packData() {
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        jsonObject = data;
        orderId = data.getString("id");
        orderStatus = data.getString("orderStatus");
        title = data.getString("storeName");
        dealAmount = data.getString("dealAmount");
        currentTime = data.getString("createTime");
        int num = 0;
        JSONArray items = data.getJSONArray("orderItemProductDetails");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (i == 0) {
                    goodsLogo = item.getString("productImg");
                    goodsName = item.getString("goodsName");
                }
                num += item.getIntValue("num");
            }
        }
        goodsNum = String.valueOf(num);
    }

    public String getOrderId() {
        return orderId;
    }

    /** The card is read on the viewer's side: "1" (the buyer's own order) for a buyer, else "2". */
    public String getPushStatus() {
        return MemberUtil.userType == MemberUtil.BUYER_TYPE ? "1" : "2";
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
