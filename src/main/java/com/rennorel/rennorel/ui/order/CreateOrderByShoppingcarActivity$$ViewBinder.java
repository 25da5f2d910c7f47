/*
 * Binds the views of the shopping-cart order screen to the activity's fields and routes clicks on
 * four of them to one handler. bind looks up each view by resource id in the source, casts it to
 * the field's declared type and stores it on the target. unbind clears the same fourteen fields.
 * bind must run after the layout is set, because every lookup is required and fails if the id is
 * absent.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, since only the
 * fields and onViewClicked declared on the activity are touched.
 */
public class CreateOrderByShoppingcarActivity$$ViewBinder<T extends CreateOrderByShoppingcarActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup, so each click listener has to be
    // attached right after its own lookup and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Clicks on back go to onViewClicked through ButterKnife's debouncing listener, which ignores
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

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
    // The address text is both a field and a click target. Its listener passes the clicked view
    // on, and onViewClicked picks the action by the view's id.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    // The remark row is bound and made clickable in the same way as the address text.
    view = finder.findRequiredView(source, R.id.order_rl_shuoming, "field 'orderRlShuoming' and method 'onViewClicked'");
    target.orderRlShuoming = finder.castView(view, R.id.order_rl_shuoming, "field 'orderRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    target.activityStoreCreateOrderDetail = finder.castView(view, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    // The submit text is the last click target; all four listeners share the one handler.
    view = finder.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = finder.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
    target.orderTvStatement = null;
    target.orderRlShuoming = null;
    target.activityStoreCreateOrderDetail = null;
    target.tvCreateOrder = null;
  }
}
