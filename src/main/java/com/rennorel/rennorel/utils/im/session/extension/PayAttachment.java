/*
 * Payment message attachment that stores the received JSON unchanged and converts it to a
 * PayViewHolderBean; packData echoes that stored JSON, which stays null before any parseData call.
 */
package com.rennorel.rennorel.utils.im.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.bean.PayViewHolderBean;

public class PayAttachment extends CustomAttachment {

    private JSONObject jsonObject;
    private PayViewHolderBean payViewHolderBean;

    public PayAttachment(){
        super(CustomAttachmentType.PayMsg);
    }

    /**
     * The flag is unused; construction matches the no-arg form.
     */
    public PayAttachment(String flag){
        this();
    }

    @Override
    protected JSONObject packData() {
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        jsonObject = data;
        Log.e("shmshmshm","data = " + data);
        payViewHolderBean = JSON.parseObject(data.toJSONString(), PayViewHolderBean.class);
    }

    public PayViewHolderBean getPayViewHolderBean(){
        return payViewHolderBean;
    }
}
