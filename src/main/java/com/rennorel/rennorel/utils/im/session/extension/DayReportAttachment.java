/*
 * Day-report message attachment that keeps the received JSON unchanged and maps it into a
 * DayReportBean; packData returns that stored JSON, so it is null until parseData has run.
 */
package com.rennorel.rennorel.utils.im.session.extension;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.bean.DayReportBean;

public class DayReportAttachment extends CustomAttachment {

    private DayReportBean dayReportBean;
    private JSONObject jsonObject;

    public DayReportAttachment(){
        super(CustomAttachmentType.DayReportMsg);
    }

    /**
     * The flag argument is ignored; this behaves exactly like the no-arg constructor.
     */
    public DayReportAttachment(String flag){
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
        dayReportBean = JSON.parseObject(data.toJSONString(), DayReportBean.class);
    }

    public DayReportBean getDayReportBean(){
        return dayReportBean;
    }
}
