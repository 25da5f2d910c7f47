/*
 * New-product message attachment holding one goods item's fields: id, store id, name, price,
 * category, logo path, creation time and store name. packData writes each field under a JSON key
 * equal to its field name, and parseData reads the same keys back, so both must change together
 * when a field is added or renamed. The setters let a sender fill the fields before packing, and
 * the getters let MsgViewHolderGoods read them after parsing.
 */
package com.rennorel.rennorel.utils.im.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class GoodsAttachment extends CustomAttachment {

    private int id;
    private int storeId;
    private String gname;
    private String price;
    private String classifyName;
    private String logoUrl;
    private String createTime;
    private String storeName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public GoodsAttachment(){
        super(CustomAttachmentType.GoodsMsg);
    }

    /**
     * The flag argument is ignored; construction matches the no-arg form.
     */
    public GoodsAttachment(String flag){
        this();
    }

    @Override
    protected JSONObject packData() {
        // Every field is written even when it is null, and price travels as a String rather than a
        // number.
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("storeId", storeId);
        data.put("gname", gname);
        data.put("price", price);
        data.put("classifyName", classifyName);
        data.put("logoUrl", logoUrl);
        data.put("createTime", createTime);
        data.put("storeName", storeName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        Log.e("shmshmshm","JSONObject data = " + data);
        gname = data.getString("gname");
        price = data.getString("price");
        classifyName = data.getString("classifyName");
        logoUrl = data.getString("logoUrl");
        // getInteger returns an Integer that is unboxed into the int fields, so the id and storeId
        // keys are expected to be present in the data.
        id = data.getInteger("id");
        storeId = data.getInteger("storeId");
        storeName = data.getString("storeName");
        createTime = data.getString("createTime");
        Log.e("shmshmshm","storeName = " + storeName);
        Log.e("shmshmshm","logoUrl = " + logoUrl);
    }
}
