/*
 * Connects CreateOrderDetailActivity to its inflated layout. bind looks up each view by resource
 * id, casts it to the type of the matching field and stores it on the activity, and unbind clears
 * those same fields. Eight of the views also get a debounced click listener that forwards to the
 * activity's onViewClicked, which switches on the view id to decide what the tap means. bind must
 * run after setContentView, because every lookup expects the view to exist already in the source.
 * The activity's fields must stay visible to this class in the same package, since they are
 * assigned directly.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * Typed on T so the binder can fill the activity or a subclass of it. Every field it touches is
 * declared on CreateOrderDetailActivity and written directly, so renaming one of those fields or
 * making it private breaks this class.
 */
public class CreateOrderDetailActivity$$ViewBinder<T extends CreateOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per bound field in a fixed order. findRequiredView throws on the first id it
   * cannot find, so a layout without one of these ids stops binding at that point and the fields
   * after it stay null. The single view variable is reused, so each click listener goes onto the
   * view found just above it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is only the description ButterKnife puts in its error when the id is missing
    // or the cast fails. It names both the field and the click method because this view serves as
    // both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here ImageView. If the
    // widget type in the layout changes and the field type does not, binding fails here instead of
    // at first use.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a repeat click that lands before it re-enables itself, so
    // rapid taps reach onViewClicked once. target is final so that the anonymous class can capture
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // The header views get fields only. onCreate writes the screen title into tvHeaderTitle right
    // after binding, so this assignment has to come first.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The shipping name, phone and address inputs are bound as fields only; no listener in this
    // binder reacts to their edits.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.edt_shipping_name, "field 'edtShippingName'");
    target.edtShippingName = finder.castView(view, R.id.edt_shipping_name, "field 'edtShippingName'");
    view = finder.findRequiredView(source, R.id.edt_phone_num, "field 'edtPhoneNum'");
    target.edtPhoneNum = finder.castView(view, R.id.edt_phone_num, "field 'edtPhoneNum'");
    view = finder.findRequiredView(source, R.id.edt_address_area, "field 'edtAddressArea'");
    target.edtAddressArea = finder.castView(view, R.id.edt_address_area, "field 'edtAddressArea'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    // Cast to NoScrollListView from the library package. initView sets an OrderGoodsAdapter on
    // this field, and the order lines are drawn through it.
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    // The contract checkbox gets no listener here. initView attaches one that sets treatyEnable
    // and shows or hides the delivery and term rows in all three panels.
    view = finder.findRequiredView(source, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    target.orderFullCbContract = finder.castView(view, R.id.order_full_cb_contract, "field 'orderFullCbContract'");
    // This tab and the next two share onViewClicked, which tells them apart by id and sets payMode
    // to 1, 2 or 3 in that order.
    view = finder.findRequiredView(source, R.id.order_tv_quankuan, "field 'orderTvQuankuan' and method 'onViewClicked'");
    target.orderTvQuankuan = finder.castView(view, R.id.order_tv_quankuan, "field 'orderTvQuankuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_dingjin, "field 'orderTvDingjin' and method 'onViewClicked'");
    target.orderTvDingjin = finder.castView(view, R.id.order_tv_dingjin, "field 'orderTvDingjin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_shezhang, "field 'orderTvShezhang' and method 'onViewClicked'");
    target.orderTvShezhang = finder.castView(view, R.id.order_tv_shezhang, "field 'orderTvShezhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here up to includeLayoutDingjin feed the payMode 2 path of the create step,
    // which validates orderEtYufukuan, orderEtFukuanfangshi, orderEtXianhuo and orderEtYushou.
    view = finder.findRequiredView(source, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    target.orderTvTotalamount = finder.castView(view, R.id.order_tv_totalamount, "field 'orderTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    target.orderEtYufukuan = finder.castView(view, R.id.order_et_yufukuan, "field 'orderEtYufukuan'");
    view = finder.findRequiredView(source, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    target.orderEtFukuanfangshi = finder.castView(view, R.id.order_et_fukuanfangshi, "field 'orderEtFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    target.orderLlFukuanfangshi = finder.castView(view, R.id.order_ll_fukuanfangshi, "field 'orderLlFukuanfangshi'");
    // Each panel has two checkboxes and one spinner. initView gives every first box one shared
    // listener and every second box another, so a check in any panel is mirrored in all three.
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
    // This remark row and the matching rows in the other two panels all route to onViewClicked,
    // which opens the same remark screen for each of them.
    view = finder.findRequiredView(source, R.id.order_rl_shuoming, "field 'orderRlShuoming' and method 'onViewClicked'");
    target.orderRlShuoming = finder.castView(view, R.id.order_rl_shuoming, "field 'orderRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // initView and onViewClicked switch this container between visible and gone. It is visible
    // only while payMode is 2.
    view = finder.findRequiredView(source, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    target.includeLayoutDingjin = finder.castView(view, R.id.include_layout_dingjin, "field 'includeLayoutDingjin'");
    // The fields prefixed orderFull from here on are read by the payMode 1 path of the create
    // step.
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
    // Listed in the activity's @OnClick annotation as well, so its id must match there, here and
    // in the layout.
    view = finder.findRequiredView(source, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming' and method 'onViewClicked'");
    target.orderFullRlShuoming = finder.castView(view, R.id.order_full_rl_shuoming, "field 'orderFullRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Visible only while payMode is 1, and initView makes it the visible container when the screen
    // opens.
    view = finder.findRequiredView(source, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    target.includeLayoutQuankuan = finder.castView(view, R.id.include_layout_quankuan, "field 'includeLayoutQuankuan'");
    // The orderCredit fields follow, with orderFullTvWeikuan bound among them. initView prefills
    // the year, month and day inputs, and the payMode 3 path of the create step reads them.
    view = finder.findRequiredView(source, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    target.orderCreditTvTotalamount = finder.castView(view, R.id.order_credit_tv_totalamount, "field 'orderCreditTvTotalamount'");
    view = finder.findRequiredView(source, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
    target.orderFullTvWeikuan = finder.castView(view, R.id.order_full_tv_weikuan, "field 'orderFullTvWeikuan'");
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
    // Routes to onViewClicked like the other two remark rows. This id also appears in the
    // activity's @OnClick list, and the two must stay identical.
    view = finder.findRequiredView(source, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming' and method 'onViewClicked'");
    target.orderCreditRlShouming = finder.castView(view, R.id.order_credit_rl_shouming, "field 'orderCreditRlShouming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Visible only while payMode is 3.
    view = finder.findRequiredView(source, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    target.includeLayoutShezhang = finder.castView(view, R.id.include_layout_shezhang, "field 'includeLayoutShezhang'");
    // The root view is a required lookup too, so the top-level ScrollView of the layout must carry
    // this id.
    view = finder.findRequiredView(source, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    target.activityStoreCreateOrderDetail = finder.castView(view, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    // The create-order button. Its tap runs validation and then the network request in
    // onViewClicked, and the debouncing listener drops a second tap that arrives before it
    // re-enables itself.
    view = finder.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = finder.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer holds
   * references to its views. The click listeners set in bind stay on the views. Activity code that
   * runs after unbind and reads one of these fields gets null.
   */
  @Override public void unbind(T target) {
    // Each line here mirrors one assignment in bind. A field added to bind without a matching line
    // here keeps its view referenced after unbinding.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.tvName = null;
    target.edtShippingName = null;
    target.edtPhoneNum = null;
    target.edtAddressArea = null;
    target.tvAddress = null;
    target.edtAddress = null;
    target.goodsLvList = null;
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
    target.activityStoreCreateOrderDetail = null;
    target.tvCreateOrder = null;
  }
}
