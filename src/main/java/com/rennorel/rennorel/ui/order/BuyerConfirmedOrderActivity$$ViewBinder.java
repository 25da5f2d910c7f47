/*
 * Connects the order screen's layout views to the activity's fields and sends its clicks to one
 * handler. For each view id, bind looks the view up in source, then casts it and stores it in the
 * matching target field. For the eight ids that also take a click, it attaches a debounced
 * listener to that same view, which calls onViewClicked with the clicked view; the activity then
 * branches on its id. unbind clears every field that bind assigned. The activity reaches bind
 * through ButterKnife.bind(this), passing itself as both target and source.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type bound T lets the binder write the activity's package-private view fields directly, so
 * this class must stay in the activity's package and each bound field must keep at least package
 * access.
 */
public class BuyerConfirmedOrderActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an IllegalStateException carrying the description string when an id
     * is absent from the inflated layout, so bind must run after setContentView and every id here
     * must exist in that layout; castView likewise fails with the field name when the view's class
     * does not match the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method, so a missing back view
        // reports both in the error.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The listener goes on the local view just looked up, so each lookup, field assignment and
        // listener must stay together in this order; DebouncingOnClickListener drops further
        // clicks until the main thread has run once more, filtering a second tap that arrives
        // before then.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Every listener calls the same onViewClicked, so the behaviour for each id is
                // decided by the activity's switch, not here.
                target.onViewClicked(p0);
            }
        });
        // btn_close is bound as a field only; no listener is attached to it.
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
        target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
        view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
        target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
        view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
        target.tvBusinessPhone = finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
        view = finder.findRequiredView(source, R.id.store_ll_detail, "field 'storeLlDetail'");
        target.storeLlDetail = finder.castView(view, R.id.store_ll_detail, "field 'storeLlDetail'");
        // goods_lv_list must inflate as the list type the field declares, or castView fails here.
        view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
        target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
        view = finder.findRequiredView(source, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
        target.orderTvFukuanfangshi = finder.castView(view, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
        view = finder.findRequiredView(source, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
        target.orderTvChengjiaojia = finder.castView(view, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
        view = finder.findRequiredView(source, R.id.order_tv_shoucifukuan, "field 'orderTvShoucifukuan'");
        target.orderTvShoucifukuan = finder.castView(view, R.id.order_tv_shoucifukuan, "field 'orderTvShoucifukuan'");
        view = finder.findRequiredView(source, R.id.order_rl_shoucifukuan, "field 'orderRlShoucifukuan'");
        target.orderRlShoucifukuan = finder.castView(view, R.id.order_rl_shoucifukuan, "field 'orderRlShoucifukuan'");
        // The activity later reads edtMoney's text as the payment amount for pay modes 1 and 3.
        view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
        target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'");
        view = finder.findRequiredView(source, R.id.rlyt_now_pay, "field 'rlytNowPay'");
        target.rlytNowPay = finder.castView(view, R.id.rlyt_now_pay, "field 'rlytNowPay'");
        view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        // order_tv_fukuan is the view whose click opens the payment dialog in onViewClicked.
        view = finder.findRequiredView(source, R.id.order_tv_fukuan, "field 'orderTvFukuan' and method 'onViewClicked'");
        target.orderTvFukuan = finder.castView(view, R.id.order_tv_fukuan, "field 'orderTvFukuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_queren, "field 'tvOrderQueren'");
        target.tvOrderQueren = finder.castView(view, R.id.tv_order_queren, "field 'tvOrderQueren'");
        // The contact and call listeners are live as soon as bind returns, before the detail
        // request answers, which is why onViewClicked checks orderDetailBean before using it.
        view = finder.findRequiredView(source, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi' and method 'onViewClicked'");
        target.orderDetailLlLianxi = finder.castView(view, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_detail_ll_call, "field 'orderDetailLlCall' and method 'onViewClicked'");
        target.orderDetailLlCall = finder.castView(view, R.id.order_detail_ll_call, "field 'orderDetailLlCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lianxi_ll and the right-side header views after it are bound as fields but get no
        // listeners.
        view = finder.findRequiredView(source, R.id.lianxi_ll, "field 'lianxiLl'");
        target.lianxiLl = finder.castView(view, R.id.lianxi_ll, "field 'lianxiLl'");
        view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
        target.orderIvFukuanfangshi = finder.castView(view, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
        // A click here opens either a no-contract alert or the payment-remark screen, chosen in
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi' and method 'onViewClicked'");
        target.orderRlFukuanfangshi = finder.castView(view, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // order_tv_chakanhetong starts the contract download; the container bound right after it
        // is the row initData hides when the order has no contract.
        view = finder.findRequiredView(source, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong' and method 'onViewClicked'");
        target.orderTvChakanhetong = finder.castView(view, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
        target.orderLlChakanhetong = finder.castView(view, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
        view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
        target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
        // A click here opens the deal-remark screen through showReMark.
        view = finder.findRequiredView(source, R.id.order_rl_statement, "field 'orderRlStatement' and method 'onViewClicked'");
        target.orderRlStatement = finder.castView(view, R.id.order_rl_statement, "field 'orderRlStatement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
        target.orderTvBeizhu = finder.castView(view, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
        // initData makes this goods-remark row visible only for quick orders, so its clicks arrive
        // only in that case.
        view = finder.findRequiredView(source, R.id.order_ll_beizhu, "field 'orderLlBeizhu' and method 'onViewClicked'");
        target.orderLlBeizhu = finder.castView(view, R.id.order_ll_beizhu, "field 'orderLlBeizhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each field that bind assigned back to null, in the same order, so the activity stops
     * referencing the views; activity code that touches a view field after this gets a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.tvName = null;
        target.tvPhoneNum = null;
        target.tvAddress = null;
        target.ivStoreLogo = null;
        target.tvBusinessName = null;
        target.tvBusinessPhone = null;
        target.storeLlDetail = null;
        target.goodsLvList = null;
        target.orderTvFukuanfangshi = null;
        target.orderTvChengjiaojia = null;
        target.orderTvShoucifukuan = null;
        target.orderRlShoucifukuan = null;
        target.edtMoney = null;
        target.rlytNowPay = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.orderTvFukuan = null;
        target.tvOrderQueren = null;
        target.orderDetailLlLianxi = null;
        target.orderDetailLlCall = null;
        target.lianxiLl = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.orderIvFukuanfangshi = null;
        target.orderRlFukuanfangshi = null;
        target.orderTvChakanhetong = null;
        target.orderLlChakanhetong = null;
        target.orderTvStatement = null;
        target.orderRlStatement = null;
        target.orderTvBeizhu = null;
        // Any field added to bind needs a matching null here, or it keeps its view after unbind.
        target.orderLlBeizhu = null;
    }
}
