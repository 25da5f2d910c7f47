/*
 * Looks up each view of the finished-order screen by resource id, casts it to the type of its
 * field and stores it on the target activity. Five of those views (back, order_tv_chakanhetong,
 * order_rl_fukuanfangshi, order_rl_statement and order_ll_beizhu) also get a click listener, and
 * each listener forwards to the single target.onViewClicked. bind fills the fields and unbind sets
 * the same fields back to null, so the activity may use them only between those two calls. The
 * quoted text passed with each lookup names the field and, where there is one, the method; the
 * finder uses it to describe a failed lookup or cast.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import com.rennorel.rennorel.R;

import butterknife.ButterKnife;

public class FinishOrderActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.FinishOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife calls this from ButterKnife.bind(activity), with finder and source deciding where
   * views are searched. findRequiredView throws instead of returning null when an id has no view,
   * so a layout that lacks any of these ids fails here, at bind time, not later as a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each pair of lines overwrites it. A click listener
    // therefore has to be attached right after its own lookup, before the next findRequiredView
    // replaces view.
    View view;
    // The description names both the field and the method because this view is also wired to
    // onViewClicked just below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView casts to the field's declared type, here ImageView. A view of another class under
    // this id throws with the "field 'back'" text instead of leaving a wrongly typed field.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for
    // the one that gets through, so a double tap on back runs finish once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // All five listeners call the same method. The activity tells them apart only by
        // p0.getId(), so every id wired here needs a matching case there or the click does
        // nothing.
        target.onViewClicked(p0);
      }
    });
    // btn_close is looked up and stored but gets no listener, so tapping it does nothing through
    // this binder.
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
    // The cast target is inferred from the field, which is a NoScrollListView, so the layout must
    // use that class for goods_lv_list.
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    target.orderTvFukuanfangshi = finder.castView(view, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    target.orderTvChengjiaojia = finder.castView(view, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_queren, "field 'tvOrderQueren'");
    target.tvOrderQueren = finder.castView(view, R.id.tv_order_queren, "field 'tvOrderQueren'");
    // The second view with a listener; the activity's case for order_tv_chakanhetong starts the
    // contract download.
    view = finder.findRequiredView(source, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong' and method 'onViewClicked'");
    target.orderTvChakanhetong = finder.castView(view, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // lvOrderRecord is the list the activity later fills with one text row per payment flow entry.
    view = finder.findRequiredView(source, R.id.lv_order_record, "field 'lvOrderRecord'");
    target.lvOrderRecord = finder.castView(view, R.id.lv_order_record, "field 'lvOrderRecord'");
    view = finder.findRequiredView(source, R.id.detail_ll_record, "field 'detailLlRecord'");
    target.detailLlRecord = finder.castView(view, R.id.detail_ll_record, "field 'detailLlRecord'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    target.tvBusinessPhone = finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    view = finder.findRequiredView(source, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    target.ivBusinessIsreal = finder.castView(view, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    view = finder.findRequiredView(source, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    target.buyerLlDetail = finder.castView(view, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    view = finder.findRequiredView(source, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
    target.orderIvFukuanfangshi = finder.castView(view, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
    // This layout row, not the text view inside it, carries the listener, so a tap anywhere in the
    // row reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi' and method 'onViewClicked'");
    target.orderRlFukuanfangshi = finder.castView(view, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
    target.orderLlChakanhetong = finder.castView(view, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    // The field is declared as a LinearLayout in the activity despite the Rl in its name; castView
    // checks against that declared type.
    view = finder.findRequiredView(source, R.id.order_rl_statement, "field 'orderRlStatement' and method 'onViewClicked'");
    target.orderRlStatement = finder.castView(view, R.id.order_rl_statement, "field 'orderRlStatement'");
    // A tap here reaches the activity's order_rl_statement case, which opens the deal remark
    // screen.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_tv_signin, "field 'goodsTvSignin'");
    target.goodsTvSignin = finder.castView(view, R.id.goods_tv_signin, "field 'goodsTvSignin'");
    view = finder.findRequiredView(source, R.id.goods_lv_signin, "field 'goodsLvSignin'");
    target.goodsLvSignin = finder.castView(view, R.id.goods_lv_signin, "field 'goodsLvSignin'");
    view = finder.findRequiredView(source, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    target.orderTvBeizhu = finder.castView(view, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    // The last bound view with a listener. Its case in the activity opens the goods remark screen.
    view = finder.findRequiredView(source, R.id.order_ll_beizhu, "field 'orderLlBeizhu' and method 'onViewClicked'");
    target.orderLlBeizhu = finder.castView(view, R.id.order_ll_beizhu, "field 'orderLlBeizhu'");
    // This listener is attached whether or not the row is visible; the activity shows or hides the
    // row after the data loads.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind, in the same order. Adding a binding means adding a line
   * in both methods; otherwise the field keeps pointing at its view after unbind.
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
    target.goodsLvList = null;
    target.orderTvFukuanfangshi = null;
    target.orderTvChengjiaojia = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderQueren = null;
    target.orderTvChakanhetong = null;
    target.lvOrderRecord = null;
    target.detailLlRecord = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.ivBusinessIsreal = null;
    target.buyerLlDetail = null;
    target.orderIvFukuanfangshi = null;
    target.orderRlFukuanfangshi = null;
    target.orderLlChakanhetong = null;
    target.orderTvStatement = null;
    target.orderRlStatement = null;
    target.goodsTvSignin = null;
    target.goodsLvSignin = null;
    target.orderTvBeizhu = null;
    // After this the activity's view fields are all null, so any code that runs later and touches
    // them would hit a NullPointerException.
    target.orderLlBeizhu = null;
  }
}
