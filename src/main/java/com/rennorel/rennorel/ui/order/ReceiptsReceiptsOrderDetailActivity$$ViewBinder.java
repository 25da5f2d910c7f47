/*
 * Connects the order detail activity to its inflated layout. bind looks up each view the activity
 * declares by resource ID, casts it to the field's declared type and stores it on the target. For
 * seven of those views it also installs a debounced click listener that forwards to the target's
 * single onViewClicked method. bind must run before the activity touches any of these fields, and
 * unbind clears them again. Lookup is strict: a missing view or a view of the wrong class stops
 * binding with an error that quotes the descriptive string passed with the ID.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The generic bound lets bind and unbind write the activity's package-private fields directly,
 * which is why this class sits in the same package as the activity.
 */
public class ReceiptsReceiptsOrderDetailActivity$$ViewBinder<T extends ReceiptsReceiptsOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder abstracts where views are looked up; source is the object searched (for an activity
   * bound with ButterKnife.bind(this), the activity itself), and target receives the fields. The
   * local view is reused for every lookup, so each listener must be attached right after its own
   * lookup and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view also gets a listener;
    // the text appears only in the error raised when the ID is absent from the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener disables clicks when one fires and re-enables them in a runnable
    // posted to the view, so a fast double tap delivers one call; the enabled flag is shared by
    // all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, and the activity tells
        // them apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // The header title is later set from the order state description in initData.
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
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    // Holds the payment-mode label that initData picks from payMode 1, 2 or 3.
    view = finder.findRequiredView(source, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    target.orderTvFukuanfangshi = finder.castView(view, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    target.orderTvChengjiaojia = finder.castView(view, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    view = finder.findRequiredView(source, R.id.order_tv_yufukuan, "field 'orderTvYufukuan'");
    target.orderTvYufukuan = finder.castView(view, R.id.order_tv_yufukuan, "field 'orderTvYufukuan'");
    // This row must be a RelativeLayout in the layout; initData makes it visible only when payMode
    // is 2.
    view = finder.findRequiredView(source, R.id.order_rl_yufukuan, "field 'orderRlYufukuan'");
    target.orderRlYufukuan = finder.castView(view, R.id.order_rl_yufukuan, "field 'orderRlYufukuan'");
    view = finder.findRequiredView(source, R.id.order_tv_yizhifu, "field 'orderTvYizhifu'");
    target.orderTvYizhifu = finder.castView(view, R.id.order_tv_yizhifu, "field 'orderTvYizhifu'");
    view = finder.findRequiredView(source, R.id.order_tv_daizhifu, "field 'orderTvDaizhifu'");
    target.orderTvDaizhifu = finder.castView(view, R.id.order_tv_daizhifu, "field 'orderTvDaizhifu'");
    // Bound as a RelativeLayout whatever its name suggests; castView checks the runtime class
    // against the field type, so changing the layout tag without the field fails here.
    view = finder.findRequiredView(source, R.id.order_ll_daizhifu, "field 'orderLlDaizhifu'");
    target.orderLlDaizhifu = finder.castView(view, R.id.order_ll_daizhifu, "field 'orderLlDaizhifu'");
    // edtMoney holds the amount that notFinishCommit reads, validates and sends.
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
    target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'");
    view = finder.findRequiredView(source, R.id.rlyt_now_pay, "field 'rlytNowPay'");
    target.rlytNowPay = finder.castView(view, R.id.rlyt_now_pay, "field 'rlytNowPay'");
    // Clicking this view starts the contract PDF download in onViewClicked.
    view = finder.findRequiredView(source, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong' and method 'onViewClicked'");
    target.orderTvChakanhetong = finder.castView(view, R.id.order_tv_chakanhetong, "field 'orderTvChakanhetong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_queren, "field 'tvOrderQueren'");
    target.tvOrderQueren = finder.castView(view, R.id.tv_order_queren, "field 'tvOrderQueren'");
    view = finder.findRequiredView(source, R.id.lv_order_record, "field 'lvOrderRecord'");
    target.lvOrderRecord = finder.castView(view, R.id.lv_order_record, "field 'lvOrderRecord'");
    view = finder.findRequiredView(source, R.id.detail_ll_record, "field 'detailLlRecord'");
    target.detailLlRecord = finder.castView(view, R.id.detail_ll_record, "field 'detailLlRecord'");
    view = finder.findRequiredView(source, R.id.goods_tv_signin, "field 'goodsTvSignin'");
    target.goodsTvSignin = finder.castView(view, R.id.goods_tv_signin, "field 'goodsTvSignin'");
    view = finder.findRequiredView(source, R.id.goods_lv_signin, "field 'goodsLvSignin'");
    target.goodsLvSignin = finder.castView(view, R.id.goods_lv_signin, "field 'goodsLvSignin'");
    // The allow-shipment action; initData hides it once the order's shipment has been confirmed.
    view = finder.findRequiredView(source, R.id.order_tv_yunxvchuku, "field 'orderTvYunxvchuku' and method 'onViewClicked'");
    target.orderTvYunxvchuku = finder.castView(view, R.id.order_tv_yunxvchuku, "field 'orderTvYunxvchuku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submits the amount typed in edtMoney through notFinishCommit.
    view = finder.findRequiredView(source, R.id.order_tv_fukuan, "field 'orderTvFukuan' and method 'onViewClicked'");
    target.orderTvFukuan = finder.castView(view, R.id.order_tv_fukuan, "field 'orderTvFukuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    // These two text views show the buyer's real name or a placeholder, plus the contact number,
    // depending on real-name status.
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
    // The listener sits on the whole row rather than on the icon or text inside it, so a tap
    // anywhere in the row reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi' and method 'onViewClicked'");
    target.orderRlFukuanfangshi = finder.castView(view, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the LinearLayout type the activity declares for this field.
    view = finder.findRequiredView(source, R.id.order_tv_check, "field 'orderTvCheck'");
    target.orderTvCheck = finder.castView(view, R.id.order_tv_check, "field 'orderTvCheck'");
    view = finder.findRequiredView(source, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
    target.orderLlChakanhetong = finder.castView(view, R.id.order_ll_chakanhetong, "field 'orderLlChakanhetong'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    // A tap on this row opens the deal remark through showReMark.
    view = finder.findRequiredView(source, R.id.order_rl_statement, "field 'orderRlStatement' and method 'onViewClicked'");
    target.orderRlStatement = finder.castView(view, R.id.order_rl_statement, "field 'orderRlStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    target.orderTvBeizhu = finder.castView(view, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    // The listener is attached even when initData hides this row; a view set to GONE receives no
    // taps.
    view = finder.findRequiredView(source, R.id.order_ll_beizhu, "field 'orderLlBeizhu' and method 'onViewClicked'");
    target.orderLlBeizhu = finder.castView(view, R.id.order_ll_beizhu, "field 'orderLlBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the activity stops holding its views; any code that
   * reads one of these fields afterwards gets null.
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
    target.orderTvYufukuan = null;
    target.orderRlYufukuan = null;
    target.orderTvYizhifu = null;
    target.orderTvDaizhifu = null;
    target.orderLlDaizhifu = null;
    target.edtMoney = null;
    target.rlytNowPay = null;
    target.orderTvChakanhetong = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderQueren = null;
    target.lvOrderRecord = null;
    target.detailLlRecord = null;
    target.goodsTvSignin = null;
    target.goodsLvSignin = null;
    target.orderTvYunxvchuku = null;
    target.orderTvFukuan = null;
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
    target.orderTvCheck = null;
    target.orderLlChakanhetong = null;
    target.orderTvStatement = null;
    target.orderRlStatement = null;
    target.orderTvBeizhu = null;
    target.orderLlBeizhu = null;
  }
}
