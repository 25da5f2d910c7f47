/*
 * Wires the order-confirmation activity's fields to the views in its layout, and routes the clicks
 * of ten of those views into one handler. bind looks up each id through the Finder, casts the view
 * to the field's declared type and stores it on the target. For each click target it also attaches
 * a listener that calls target.onViewClicked. bind must run before the activity touches any of
 * these fields, which are null until then. unbind clears the same fields again but leaves the
 * listeners in place.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * Bounding T by the activity type lets bind write the activity's package-private view fields
 * directly, since both classes share a package.
 */
public class BusinessConfirmOrderActivity$$ViewBinder<T extends BusinessConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every binding runs the same three steps: find, cast, assign. findRequiredView throws when an
   * id is absent from source, with the description text in its message. A layout missing any one
   * of these ids therefore stops bind at that point, with earlier fields set and later ones still
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must follow its own
    // findRequiredView before view is reassigned; otherwise the listener would land on the next
    // view.
    View view;
    // The description names both the field and the handler, so a failure message says which
    // binding broke.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against the requested type; a layout element of an unrelated
    // class makes it throw rather than store a wrongly typed reference.
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener keeps one shared enabled flag. A click clears the flag and posts
    // its reset to the main thread. A second click that arrives before that post runs, on this or
    // any other debounced view, is dropped, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is forwarded, and onViewClicked tells the ten sources apart only
        // by getId.
        target.onViewClicked(v);
      }
    });
    // btnClose and the other fields bound without a listener are only stored; any behaviour they
    // have is set up by the activity.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // tvHeaderTitle gets text twice in the activity, once in onCreate and again from the loaded
    // order, so both writes depend on this assignment.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    // This header text view is both stored and clickable; its clicks reach onViewClicked the same
    // way as those of back.
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The goods list must be a NoScrollListView from the library package; a plain ListView with
    // this id would make castView throw.
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = (NoScrollListView) finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    // Each of the three payment tabs gets its own listener instance, yet all three end in the same
    // method, which picks the panel from the view id.
    view = finder.findRequiredView(source, R.id.order_tv_quankuan, "field 'orderTvQuankuan' and method 'onViewClicked'");
    target.orderTvQuankuan = (TextView) finder.castView(view, R.id.order_tv_quankuan, "field 'orderTvQuankuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_dingjin, "field 'orderTvDingjin' and method 'onViewClicked'");
    target.orderTvDingjin = (TextView) finder.castView(view, R.id.order_tv_dingjin, "field 'orderTvDingjin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_shezhang, "field 'orderTvShezhang' and method 'onViewClicked'");
    target.orderTvShezhang = (TextView) finder.castView(view, R.id.order_tv_shezhang, "field 'orderTvShezhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three total-amount text views (unprefixed, Full and Credit) are all written with the
    // same sum by the activity's refrashAmount.
    view = finder.findRequiredView(source, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    target.orderTvTotalamount = (TextView) finder.castView(view, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    target.orderEtYufukuan = (EditText) finder.castView(view, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    view = finder.findRequiredView(source, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    target.orderEtFukuanfangshi = (EditText) finder.castView(view, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    // Spinners are bound without listeners here. The activity gives them adapters and
    // item-selection listeners after bind returns, so that setup must follow bind.
    view = finder.findRequiredView(source, R.id.order_sp_jiaohuo, "field 'orderSpJiaohuo'");
    target.orderSpJiaohuo = (Spinner) finder.castView(view, R.id.order_sp_jiaohuo, "field 'orderSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_et_xianhuo, "field 'orderEtXianhuo'");
    target.orderEtXianhuo = (EditText) finder.castView(view, R.id.order_et_xianhuo, "field 'orderEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_et_yushou, "field 'orderEtYushou'");
    target.orderEtYushou = (EditText) finder.castView(view, R.id.order_et_yushou, "field 'orderEtYushou'");
    // The three include containers are the panels the payment tabs show one at a time. They are
    // bound in an order unrelated to that, which is fine because each lookup is independent.
    view = finder.findRequiredView(source, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    target.includeLayoutDingjin = (LinearLayout) finder.castView(view, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    view = finder.findRequiredView(source, R.id.order_full_tv_totalamount, "field 'orderFullTvTotalamount'");
    target.orderFullTvTotalamount = (TextView) finder.castView(view, R.id.order_full_tv_totalamount, "field 'orderFullTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_full_sp_jiaohuo, "field 'orderFullSpJiaohuo'");
    target.orderFullSpJiaohuo = (Spinner) finder.castView(view, R.id.order_full_sp_jiaohuo, "field 'orderFullSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_full_et_xianhuo, "field 'orderFullEtXianhuo'");
    target.orderFullEtXianhuo = (EditText) finder.castView(view, R.id.order_full_et_xianhuo, "field 'orderFullEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_full_et_yushou, "field 'orderFullEtYushou'");
    target.orderFullEtYushou = (EditText) finder.castView(view, R.id.order_full_et_yushou, "field 'orderFullEtYushou'");
    // The declared type here is LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass for castView to succeed.
    view = finder.findRequiredView(source, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming' and method 'onViewClicked'");
    target.orderFullRlShuoming = (LinearLayout) finder.castView(view, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    target.includeLayoutQuankuan = (LinearLayout) finder.castView(view, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    view = finder.findRequiredView(source, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    target.orderCreditTvTotalamount = (TextView) finder.castView(view, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
    target.orderFullTvWeikuan = (TextView) finder.castView(view, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
    view = finder.findRequiredView(source, R.id.order_credit_sp_jiaohuo, "field 'orderCreditSpJiaohuo'");
    target.orderCreditSpJiaohuo = (Spinner) finder.castView(view, R.id.order_credit_sp_jiaohuo, "field 'orderCreditSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_credit_et_xianhuo, "field 'orderCreditEtXianhuo'");
    target.orderCreditEtXianhuo = (EditText) finder.castView(view, R.id.order_credit_et_xianhuo, "field 'orderCreditEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_credit_et_yushou, "field 'orderCreditEtYushou'");
    target.orderCreditEtYushou = (EditText) finder.castView(view, R.id.order_credit_et_yushou, "field 'orderCreditEtYushou'");
    // Same handler as orderFullRlShuoming and orderRlShuoming: all three description rows open the
    // same remark screen in the activity.
    view = finder.findRequiredView(source, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming' and method 'onViewClicked'");
    target.orderCreditRlShouming = (LinearLayout) finder.castView(view, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    target.includeLayoutShezhang = (LinearLayout) finder.castView(view, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = (TextView) finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    // Cancel and confirm are click targets; after them, only orderRlShuoming gets a listener.
    view = finder.findRequiredView(source, R.id.order_tv_cancel, "field 'orderTvCancel' and method 'onViewClicked'");
    target.orderTvCancel = (TextView) finder.castView(view, R.id.order_tv_cancel, "field 'orderTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm handler sends the order to the server, and the shared debouncing keeps a fast
    // double tap from posting it twice.
    view = finder.findRequiredView(source, R.id.order_tv_confirm, "field 'orderTvConfirm' and method 'onViewClicked'");
    target.orderTvConfirm = (TextView) finder.castView(view, R.id.order_tv_confirm, "field 'orderTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three credit date fields are stored here and get text later from the activity's
    // initView, which therefore has to run after bind.
    view = finder.findRequiredView(source, R.id.order_credit_et_year, "field 'orderCreditEtYear'");
    target.orderCreditEtYear = (EditText) finder.castView(view, R.id.order_credit_et_year, "field 'orderCreditEtYear'");
    view = finder.findRequiredView(source, R.id.order_credit_et_month, "field 'orderCreditEtMonth'");
    target.orderCreditEtMonth = (EditText) finder.castView(view, R.id.order_credit_et_month, "field 'orderCreditEtMonth'");
    view = finder.findRequiredView(source, R.id.order_credit_et_day, "field 'orderCreditEtDay'");
    target.orderCreditEtDay = (EditText) finder.castView(view, R.id.order_credit_et_day, "field 'orderCreditEtDay'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = (ImageView) finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = (TextView) finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.order_rl_shuoming, "field 'orderRlShuoming' and method 'onViewClicked'");
    target.orderRlShuoming = (LinearLayout) finder.castView(view, R.id.order_rl_shuoming, "field 'orderRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six checkboxes are stored without listeners. The activity then attaches two shared
    // change listeners, one for the One boxes and one for the Two boxes, across the three panels.
    view = finder.findRequiredView(source, R.id.order_cb_jiaohuo_one, "field 'orderCbJiaohuoOne'");
    target.orderCbJiaohuoOne = (CheckBox) finder.castView(view, R.id.order_cb_jiaohuo_one, "field 'orderCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_cb_jiaohuo_two, "field 'orderCbJiaohuoTwo'");
    target.orderCbJiaohuoTwo = (CheckBox) finder.castView(view, R.id.order_cb_jiaohuo_two, "field 'orderCbJiaohuoTwo'");
    view = finder.findRequiredView(source, R.id.order_full_cb_jiaohuo_one, "field 'orderFullCbJiaohuoOne'");
    target.orderFullCbJiaohuoOne = (CheckBox) finder.castView(view, R.id.order_full_cb_jiaohuo_one, "field 'orderFullCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_full_cb_jiaohuo_two, "field 'orderFullCbJiaohuoTwo'");
    target.orderFullCbJiaohuoTwo = (CheckBox) finder.castView(view, R.id.order_full_cb_jiaohuo_two, "field 'orderFullCbJiaohuoTwo'");
    view = finder.findRequiredView(source, R.id.order_credit_cb_jiaohuo_one, "field 'orderCreditCbJiaohuoOne'");
    target.orderCreditCbJiaohuoOne = (CheckBox) finder.castView(view, R.id.order_credit_cb_jiaohuo_one, "field 'orderCreditCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_credit_cb_jiaohuo_two, "field 'orderCreditCbJiaohuoTwo'");
    target.orderCreditCbJiaohuoTwo = (CheckBox) finder.castView(view, R.id.order_credit_cb_jiaohuo_two, "field 'orderCreditCbJiaohuoTwo'");
    // The buyer header views (logo, name, phone, and the real-name badge bound further down) are
    // filled from the loaded order.
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = (ImageView) finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = (TextView) finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    target.tvBusinessPhone = (TextView) finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    view = finder.findRequiredView(source, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    target.buyerLlDetail = (LinearLayout) finder.castView(view, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    // orderFullCbContract also gets its change listener only in the activity.
    view = finder.findRequiredView(source, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    target.orderFullCbContract = (CheckBox) finder.castView(view, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    // These LinearLayout rows are the ones the activity's contract checkbox shows or hides
    // together; the Full group has no fukuanfangshi row among them.
    view = finder.findRequiredView(source, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    target.orderLlFukuanfangshi = (LinearLayout) finder.castView(view, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'");
    target.orderLlJiaohuo = (LinearLayout) finder.castView(view, R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuofangshi, "field 'orderLlJiaohuofangshi'");
    target.orderLlJiaohuofangshi = (LinearLayout) finder.castView(view, R.id.order_ll_jiaohuofangshi, "field 'orderLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuoqixian, "field 'orderLlJiaohuoqixian'");
    target.orderLlJiaohuoqixian = (LinearLayout) finder.castView(view, R.id.order_ll_jiaohuoqixian, "field 'orderLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuo, "field 'orderFullLlJiaohuo'");
    target.orderFullLlJiaohuo = (LinearLayout) finder.castView(view, R.id.order_full_ll_jiaohuo, "field 'orderFullLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuofangshi, "field 'orderFullLlJiaohuofangshi'");
    target.orderFullLlJiaohuofangshi = (LinearLayout) finder.castView(view, R.id.order_full_ll_jiaohuofangshi, "field 'orderFullLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuoqixian, "field 'orderFullLlJiaohuoqixian'");
    target.orderFullLlJiaohuoqixian = (LinearLayout) finder.castView(view, R.id.order_full_ll_jiaohuoqixian, "field 'orderFullLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_fukuanfangshi, "field 'orderCreditLlFukuanfangshi'");
    target.orderCreditLlFukuanfangshi = (LinearLayout) finder.castView(view, R.id.order_credit_ll_fukuanfangshi, "field 'orderCreditLlFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuo, "field 'orderCreditLlJiaohuo'");
    target.orderCreditLlJiaohuo = (LinearLayout) finder.castView(view, R.id.order_credit_ll_jiaohuo, "field 'orderCreditLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuofangshi, "field 'orderCreditLlJiaohuofangshi'");
    target.orderCreditLlJiaohuofangshi = (LinearLayout) finder.castView(view, R.id.order_credit_ll_jiaohuofangshi, "field 'orderCreditLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuoqixian, "field 'orderCreditLlJiaohuoqixian'");
    target.orderCreditLlJiaohuoqixian = (LinearLayout) finder.castView(view, R.id.order_credit_ll_jiaohuoqixian, "field 'orderCreditLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    target.ivBusinessIsreal = (ImageView) finder.castView(view, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = (TextView) finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    view = finder.findRequiredView(source, R.id.order_full_tv_statement, "field 'orderFullTvStatement'");
    target.orderFullTvStatement = (TextView) finder.castView(view, R.id.order_full_tv_statement, "field 'orderFullTvStatement'");
    view = finder.findRequiredView(source, R.id.order_credit_tv_statement, "field 'orderCreditTvStatement'");
    // This is the last lookup: reaching it means every required id was found and cast, and all ten
    // click listeners are attached.
    target.orderCreditTvStatement = (TextView) finder.castView(view, R.id.order_credit_tv_statement, "field 'orderCreditTvStatement'");
  }

  /**
   * Sets each field assigned in bind back to null. The click listeners stay attached to their
   * views and keep a reference to target, and any activity code that reads these fields after this
   * call sees null.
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
    target.orderTvQuankuan = null;
    target.orderTvDingjin = null;
    target.orderTvShezhang = null;
    target.orderTvTotalamount = null;
    target.orderEtYufukuan = null;
    target.orderEtFukuanfangshi = null;
    target.orderSpJiaohuo = null;
    target.orderEtXianhuo = null;
    target.orderEtYushou = null;
    target.includeLayoutDingjin = null;
    target.orderFullTvTotalamount = null;
    target.orderFullSpJiaohuo = null;
    target.orderFullEtXianhuo = null;
    target.orderFullEtYushou = null;
    target.orderFullRlShuoming = null;
    target.includeLayoutQuankuan = null;
    target.orderCreditTvTotalamount = null;
    target.orderFullTvWeikuan = null;
    target.orderCreditSpJiaohuo = null;
    target.orderCreditEtXianhuo = null;
    target.orderCreditEtYushou = null;
    target.orderCreditRlShouming = null;
    target.includeLayoutShezhang = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.orderTvCancel = null;
    target.orderTvConfirm = null;
    target.orderCreditEtYear = null;
    target.orderCreditEtMonth = null;
    target.orderCreditEtDay = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.orderRlShuoming = null;
    target.orderCbJiaohuoOne = null;
    target.orderCbJiaohuoTwo = null;
    target.orderFullCbJiaohuoOne = null;
    target.orderFullCbJiaohuoTwo = null;
    target.orderCreditCbJiaohuoOne = null;
    target.orderCreditCbJiaohuoTwo = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.buyerLlDetail = null;
    target.orderFullCbContract = null;
    target.orderLlFukuanfangshi = null;
    target.orderLlJiaohuo = null;
    target.orderLlJiaohuofangshi = null;
    target.orderLlJiaohuoqixian = null;
    target.orderFullLlJiaohuo = null;
    target.orderFullLlJiaohuofangshi = null;
    target.orderFullLlJiaohuoqixian = null;
    target.orderCreditLlFukuanfangshi = null;
    target.orderCreditLlJiaohuo = null;
    target.orderCreditLlJiaohuofangshi = null;
    target.orderCreditLlJiaohuoqixian = null;
    target.ivBusinessIsreal = null;
    target.orderTvStatement = null;
    target.orderFullTvStatement = null;
    target.orderCreditTvStatement = null;
  }
}
