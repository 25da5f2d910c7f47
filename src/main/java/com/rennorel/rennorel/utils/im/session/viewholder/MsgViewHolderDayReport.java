/*
 * Renders a day-report chat message. inflateContentView looks up the text views in
 * nim_message_item_dayreport. When the message has an attachment, bindContentView casts it to
 * DayReportAttachment and writes the report's date heading, deal count, order amount and two pay
 * sums from its parsed DayReportBean. inflateContentView must run before binding, because binding
 * writes into the views it found.
 */
package com.rennorel.rennorel.utils.im.session.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.DayReportBean;
import com.rennorel.rennorel.utils.im.session.extension.DayReportAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderDayReport extends MsgViewHolderBase{

    private TextView dayTV;
    private TextView dealNumTVv;
    private TextView orderMoneyTV;
    private TextView xiaoshouTV;
    private TextView shoukuanTV;
    private TextView listTV;
    private GridLayoutManager mLayoutManager;

    public MsgViewHolderDayReport(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_dayreport;
    }

    @Override
    protected void inflateContentView() {
        dayTV = (TextView) findViewById(R.id.day_tv_store_name);
        dealNumTVv = (TextView) findViewById(R.id.day_tv_dealnum);
        orderMoneyTV = (TextView) findViewById(R.id.day_tv_order_money);
        xiaoshouTV = (TextView) findViewById(R.id.day_tv_xiaoshou_shouru);
        shoukuanTV = (TextView) findViewById(R.id.day_tv_shoukuan_shouru);
        listTV = (TextView) findViewById(R.id.day_tv_list);
    }

    @Override
    protected void bindContentView() {
        // With no attachment, nothing is written and the views keep whatever text they held
        // before.
        if (message.getAttachment() != null){
            layoutByDirection();
            refreshContent();
        }
    }

    private void layoutByDirection() {
        // The cast expects each message bound here to carry a DayReportAttachment; any other type
        // throws ClassCastException.
        DayReportAttachment dayReportAttachment = (DayReportAttachment) message.getAttachment();
        DayReportBean dayReportBean = dayReportAttachment.getDayReportBean();
        Log.e("shmshmshm","dayReportBean = " + JSON.toJSONString(dayReportBean));
        // A null bean, as when parseData never ran, skips all updates.
        if (dayReportBean != null){
            // The heading is the bean's current time followed by a fixed sales-summary label.
            dayTV.setText(dayReportBean.getCurrentTime()+" 销售汇总");
            // Prefixing an empty string turns each getter result into text for setText.
            dealNumTVv.setText(""+dayReportBean.getCount());
            orderMoneyTV.setText(""+dayReportBean.getSumDealAmount());
            xiaoshouTV.setText(""+dayReportBean.getSumFlowPay());
            shoukuanTV.setText(""+dayReportBean.getSumQrPay());
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    private void refreshContent(){

    }
}
