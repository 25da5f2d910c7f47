/*
 * Connects ShortcutCreateOrderActivity's view fields to the views in its layout and sends taps on
 * some of them to its onViewClicked method. bind looks up each id with findRequiredView, casts the
 * found view to the field's declared type with castView and stores it on the target. For the
 * clickable ids it also attaches a DebouncingOnClickListener that passes the tapped view on.
 * unbind sets the same fields back to null. bind must run after the activity's layout is set, and
 * the fields are null before bind and after unbind.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * Generic on T, so the same binder works for the activity or any subclass of it. ButterKnife finds
 * this class from the activity's class name and calls it through the ViewBinder interface.
 */
public class ShortcutCreateOrderActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.ShortcutCreateOrderActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Lookups run in the same order as the activity's field declarations. Each quoted string only
   * names the field, and sometimes the method, for the error raised when a lookup fails. That
   * means a failure points at the first view that is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each castView result goes straight into a field, so
    // nothing depends on the variable's value between pairs.
    View view;
    // The lookup is required. If the layout lacks goods_lv_list, binding stops here with an
    // exception and no later field is set.
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    // castView casts to the field's type, NoScrollListView here. A view of another class under
    // this id fails with an error naming this field instead of a bare ClassCastException.
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.shortcut_tv_amount, "field 'shortcutTvAmount'");
    target.shortcutTvAmount = finder.castView(view, R.id.shortcut_tv_amount, "field 'shortcutTvAmount'");
    view = finder.findRequiredView(source, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    target.orderFullCbContract = finder.castView(view, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    // The description names both the field and onViewClicked because this view is bound twice:
    // once into orderTvQuankuan and once as a click source.
    view = finder.findRequiredView(source, R.id.order_tv_quankuan, "field 'orderTvQuankuan' and method 'onViewClicked'");
    target.orderTvQuankuan = finder.castView(view, R.id.order_tv_quankuan, "field 'orderTvQuankuan'");
    // The listener goes on the view just found, before the next lookup reuses the view variable.
    // Each clickable view therefore gets its own listener, and moving this step after the next
    // lookup would attach it to the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only when no other debounced click is still
        // waiting on the main thread. A quick double tap on any of these views therefore reaches
        // the activity once.
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed along so onViewClicked can tell the sources apart by id,
          // since all the clickable views share that one handler.
          target.onViewClicked(p0);
        }
      });
    // Same field-plus-click pairing as the quankuan tab. In the activity, the order_tv_dingjin
    // case switches to the dingjin panel and sets payMode 2.
    view = finder.findRequiredView(source, R.id.order_tv_dingjin, "field 'orderTvDingjin' and method 'onViewClicked'");
    target.orderTvDingjin = finder.castView(view, R.id.order_tv_dingjin, "field 'orderTvDingjin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Third tab. Its case in onViewClicked shows include_layout_shezhang and sets payMode 3.
    view = finder.findRequiredView(source, R.id.order_tv_shezhang, "field 'orderTvShezhang' and method 'onViewClicked'");
    target.orderTvShezhang = finder.castView(view, R.id.order_tv_shezhang, "field 'orderTvShezhang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Plain field binding with no listener. The activity sets this label's text to the order total
    // in onCreate.
    view = finder.findRequiredView(source, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    target.orderTvTotalamount = finder.castView(view, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    // Bindings for the dingjin panel's inputs follow. The activity reads them only when payMode is
    // 2.
    view = finder.findRequiredView(source, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    target.orderEtYufukuan = finder.castView(view, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    view = finder.findRequiredView(source, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    target.orderEtFukuanfangshi = finder.castView(view, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    target.orderLlFukuanfangshi = finder.castView(view, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_cb_jiaohuo_one, "field 'orderCbJiaohuoOne'");
    target.orderCbJiaohuoOne = finder.castView(view, R.id.order_cb_jiaohuo_one, "field 'orderCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_cb_jiaohuo_two, "field 'orderCbJiaohuoTwo'");
    target.orderCbJiaohuoTwo = finder.castView(view, R.id.order_cb_jiaohuo_two, "field 'orderCbJiaohuoTwo'");
    view = finder.findRequiredView(source, R.id.order_sp_jiaohuo, "field 'orderSpJiaohuo'");
    target.orderSpJiaohuo = finder.castView(view, R.id.order_sp_jiaohuo, "field 'orderSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'");
    target.orderLlJiaohuo = finder.castView(view, R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuofangshi, "field 'orderLlJiaohuofangshi'");
    target.orderLlJiaohuofangshi = finder.castView(view, R.id.order_ll_jiaohuofangshi, "field 'orderLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_et_xianhuo, "field 'orderEtXianhuo'");
    target.orderEtXianhuo = finder.castView(view, R.id.order_et_xianhuo, "field 'orderEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_et_yushou, "field 'orderEtYushou'");
    target.orderEtYushou = finder.castView(view, R.id.order_et_yushou, "field 'orderEtYushou'");
    view = finder.findRequiredView(source, R.id.order_ll_jiaohuoqixian, "field 'orderLlJiaohuoqixian'");
    target.orderLlJiaohuoqixian = finder.castView(view, R.id.order_ll_jiaohuoqixian, "field 'orderLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    // A click here reaches the order_rl_shuoming case, which opens the deal-remark editor.
    view = finder.findRequiredView(source, R.id.order_rl_shuoming, "field 'orderRlShuoming' and method 'onViewClicked'");
    target.orderRlShuoming = finder.castView(view, R.id.order_rl_shuoming, "field 'orderRlShuoming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This container is shown or hidden as a whole when the payment tab changes, which is why it
    // is bound separately from the rows inside it.
    view = finder.findRequiredView(source, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    target.includeLayoutDingjin = finder.castView(view, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    // The quankuan panel's copies of the total, delivery and time widgets start here. The activity
    // keeps them in step with the other two panels.
    view = finder.findRequiredView(source, R.id.order_full_tv_totalamount, "field 'orderFullTvTotalamount'");
    target.orderFullTvTotalamount = finder.castView(view, R.id.order_full_tv_totalamount, "field 'orderFullTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_full_cb_jiaohuo_one, "field 'orderFullCbJiaohuoOne'");
    target.orderFullCbJiaohuoOne = finder.castView(view, R.id.order_full_cb_jiaohuo_one, "field 'orderFullCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_full_cb_jiaohuo_two, "field 'orderFullCbJiaohuoTwo'");
    target.orderFullCbJiaohuoTwo = finder.castView(view, R.id.order_full_cb_jiaohuo_two, "field 'orderFullCbJiaohuoTwo'");
    view = finder.findRequiredView(source, R.id.order_full_sp_jiaohuo, "field 'orderFullSpJiaohuo'");
    target.orderFullSpJiaohuo = finder.castView(view, R.id.order_full_sp_jiaohuo, "field 'orderFullSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuo, "field 'orderFullLlJiaohuo'");
    target.orderFullLlJiaohuo = finder.castView(view, R.id.order_full_ll_jiaohuo, "field 'orderFullLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuofangshi, "field 'orderFullLlJiaohuofangshi'");
    target.orderFullLlJiaohuofangshi = finder.castView(view, R.id.order_full_ll_jiaohuofangshi, "field 'orderFullLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_full_et_xianhuo, "field 'orderFullEtXianhuo'");
    target.orderFullEtXianhuo = finder.castView(view, R.id.order_full_et_xianhuo, "field 'orderFullEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_full_et_yushou, "field 'orderFullEtYushou'");
    target.orderFullEtYushou = finder.castView(view, R.id.order_full_et_yushou, "field 'orderFullEtYushou'");
    view = finder.findRequiredView(source, R.id.order_full_ll_jiaohuoqixian, "field 'orderFullLlJiaohuoqixian'");
    target.orderFullLlJiaohuoqixian = finder.castView(view, R.id.order_full_ll_jiaohuoqixian, "field 'orderFullLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.order_full_tv_statement, "field 'orderFullTvStatement'");
    target.orderFullTvStatement = finder.castView(view, R.id.order_full_tv_statement, "field 'orderFullTvStatement'");
    // The second of three remark rows, one per panel. All three lead to the same handler branch in
    // the activity.
    view = finder.findRequiredView(source, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming' and method 'onViewClicked'");
    target.orderFullRlShuoming = finder.castView(view, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This container belongs to the quankuan panel and is the one visible when the screen opens.
    view = finder.findRequiredView(source, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    target.includeLayoutQuankuan = finder.castView(view, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    // The credit panel's widgets follow. orderFullTvWeikuan sits among them in the lookup order,
    // but the order only affects which missing view is reported first.
    view = finder.findRequiredView(source, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    target.orderCreditTvTotalamount = finder.castView(view, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
    target.orderFullTvWeikuan = finder.castView(view, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
    // These three date fields are filled by the activity's initView and read back as integers on
    // confirm.
    view = finder.findRequiredView(source, R.id.order_credit_et_year, "field 'orderCreditEtYear'");
    target.orderCreditEtYear = finder.castView(view, R.id.order_credit_et_year, "field 'orderCreditEtYear'");
    view = finder.findRequiredView(source, R.id.order_credit_et_month, "field 'orderCreditEtMonth'");
    target.orderCreditEtMonth = finder.castView(view, R.id.order_credit_et_month, "field 'orderCreditEtMonth'");
    view = finder.findRequiredView(source, R.id.order_credit_et_day, "field 'orderCreditEtDay'");
    target.orderCreditEtDay = finder.castView(view, R.id.order_credit_et_day, "field 'orderCreditEtDay'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_fukuanfangshi, "field 'orderCreditLlFukuanfangshi'");
    target.orderCreditLlFukuanfangshi = finder.castView(view, R.id.order_credit_ll_fukuanfangshi, "field 'orderCreditLlFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_credit_cb_jiaohuo_one, "field 'orderCreditCbJiaohuoOne'");
    target.orderCreditCbJiaohuoOne = finder.castView(view, R.id.order_credit_cb_jiaohuo_one, "field 'orderCreditCbJiaohuoOne'");
    view = finder.findRequiredView(source, R.id.order_credit_cb_jiaohuo_two, "field 'orderCreditCbJiaohuoTwo'");
    target.orderCreditCbJiaohuoTwo = finder.castView(view, R.id.order_credit_cb_jiaohuo_two, "field 'orderCreditCbJiaohuoTwo'");
    view = finder.findRequiredView(source, R.id.order_credit_sp_jiaohuo, "field 'orderCreditSpJiaohuo'");
    target.orderCreditSpJiaohuo = finder.castView(view, R.id.order_credit_sp_jiaohuo, "field 'orderCreditSpJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuo, "field 'orderCreditLlJiaohuo'");
    target.orderCreditLlJiaohuo = finder.castView(view, R.id.order_credit_ll_jiaohuo, "field 'orderCreditLlJiaohuo'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuofangshi, "field 'orderCreditLlJiaohuofangshi'");
    target.orderCreditLlJiaohuofangshi = finder.castView(view, R.id.order_credit_ll_jiaohuofangshi, "field 'orderCreditLlJiaohuofangshi'");
    view = finder.findRequiredView(source, R.id.order_credit_et_xianhuo, "field 'orderCreditEtXianhuo'");
    target.orderCreditEtXianhuo = finder.castView(view, R.id.order_credit_et_xianhuo, "field 'orderCreditEtXianhuo'");
    view = finder.findRequiredView(source, R.id.order_credit_et_yushou, "field 'orderCreditEtYushou'");
    target.orderCreditEtYushou = finder.castView(view, R.id.order_credit_et_yushou, "field 'orderCreditEtYushou'");
    view = finder.findRequiredView(source, R.id.order_credit_ll_jiaohuoqixian, "field 'orderCreditLlJiaohuoqixian'");
    target.orderCreditLlJiaohuoqixian = finder.castView(view, R.id.order_credit_ll_jiaohuoqixian, "field 'orderCreditLlJiaohuoqixian'");
    view = finder.findRequiredView(source, R.id.order_credit_tv_statement, "field 'orderCreditTvStatement'");
    target.orderCreditTvStatement = finder.castView(view, R.id.order_credit_tv_statement, "field 'orderCreditTvStatement'");
    // The id is spelled shouming, unlike the other panels' shuoming. The activity's annotation and
    // switch must use this exact id.
    view = finder.findRequiredView(source, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming' and method 'onViewClicked'");
    target.orderCreditRlShouming = finder.castView(view, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This container belongs to the credit panel and is shown only when payMode is 3.
    view = finder.findRequiredView(source, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    target.includeLayoutShezhang = finder.castView(view, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    view = finder.findRequiredView(source, R.id.shortcut_tv_beizhu, "field 'shortcutTvBeizhu'");
    target.shortcutTvBeizhu = finder.castView(view, R.id.shortcut_tv_beizhu, "field 'shortcutTvBeizhu'");
    // Tapping the goods-remark row opens the goods-remark editor in the activity. Its result
    // updates shortcutTvBeizhu.
    view = finder.findRequiredView(source, R.id.shortcut_ll_beizhu, "field 'shortcutLlBeizhu' and method 'onViewClicked'");
    target.shortcutLlBeizhu = finder.castView(view, R.id.shortcut_ll_beizhu, "field 'shortcutLlBeizhu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The confirm button is the only view whose click starts validation and the network request.
    view = finder.findRequiredView(source, R.id.shortcut_create_tv_confirm, "field 'shortcutCreateTvConfirm' and method 'onViewClicked'");
    target.shortcutCreateTvConfirm = finder.castView(view, R.id.shortcut_create_tv_confirm, "field 'shortcutCreateTvConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Releases the view references held by the activity. The listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    // After this, any activity code that touches a bound field would dereference null, so the
    // activity must not use its views once unbound.
    target.goodsLvList = null;
    target.shortcutTvAmount = null;
    target.orderFullCbContract = null;
    target.orderTvQuankuan = null;
    target.orderTvDingjin = null;
    target.orderTvShezhang = null;
    target.orderTvTotalamount = null;
    target.orderEtYufukuan = null;
    target.orderEtFukuanfangshi = null;
    target.orderLlFukuanfangshi = null;
    target.orderCbJiaohuoOne = null;
    target.orderCbJiaohuoTwo = null;
    target.orderSpJiaohuo = null;
    target.orderLlJiaohuo = null;
    target.orderLlJiaohuofangshi = null;
    target.orderEtXianhuo = null;
    target.orderEtYushou = null;
    target.orderLlJiaohuoqixian = null;
    target.orderTvStatement = null;
    target.orderRlShuoming = null;
    target.includeLayoutDingjin = null;
    target.orderFullTvTotalamount = null;
    target.orderFullCbJiaohuoOne = null;
    target.orderFullCbJiaohuoTwo = null;
    target.orderFullSpJiaohuo = null;
    target.orderFullLlJiaohuo = null;
    target.orderFullLlJiaohuofangshi = null;
    target.orderFullEtXianhuo = null;
    target.orderFullEtYushou = null;
    target.orderFullLlJiaohuoqixian = null;
    target.orderFullTvStatement = null;
    target.orderFullRlShuoming = null;
    target.includeLayoutQuankuan = null;
    target.orderCreditTvTotalamount = null;
    target.orderFullTvWeikuan = null;
    target.orderCreditEtYear = null;
    target.orderCreditEtMonth = null;
    target.orderCreditEtDay = null;
    target.orderCreditLlFukuanfangshi = null;
    target.orderCreditCbJiaohuoOne = null;
    target.orderCreditCbJiaohuoTwo = null;
    target.orderCreditSpJiaohuo = null;
    target.orderCreditLlJiaohuo = null;
    target.orderCreditLlJiaohuofangshi = null;
    target.orderCreditEtXianhuo = null;
    target.orderCreditEtYushou = null;
    target.orderCreditLlJiaohuoqixian = null;
    target.orderCreditTvStatement = null;
    target.orderCreditRlShouming = null;
    target.includeLayoutShezhang = null;
    target.shortcutTvBeizhu = null;
    target.shortcutLlBeizhu = null;
    target.shortcutCreateTvConfirm = null;
  }
}
