/*
 * A ButterKnife ViewBinder that connects AddSalesSlipActivity to its inflated layout. bind looks
 * up each view by id in the source, casts it to the type of the matching activity field and stores
 * it there. Six clickable views also get a debouncing listener that passes the clicked view to
 * target.onViewClicked, where the activity's switch on the view id decides what happens. unbind
 * clears every field that bind set, so the activity stops holding those views.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * The type parameter accepts AddSalesSlipActivity or a subclass, so the same binder can fill
 * fields declared on the base activity.
 */
public class AddSalesSlipActivity$$ViewBinder<T extends AddSalesSlipActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so if the layout lacks any of these ids, or a view's
     * class does not match its field, binding fails with the description string passed in rather
     * than leaving a null field. The steps run in order, so a failure stops binding at that view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener below is set on whatever view it
        // holds at that moment.
        View view;
        // The description names both the field and the method, because this view is stored in a
        // field and also wired to onViewClicked.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener ignores repeat clicks until the previous click has been
        // dispatched, so a double tap on back does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // The click is forwarded with the view itself, and onViewClicked tells the six
                // buttons apart by getId.
                target.onViewClicked(p0);
            }
        });
        // btnClose only gets a field and no click listener, so tapping it does nothing here.
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        view = finder.findRequiredView(source, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
        target.purchaseTvDanhao = finder.castView(view, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
        view = finder.findRequiredView(source, R.id.purchase_tv_gongyingshang, "field 'purchaseTvGongyingshang'");
        target.purchaseTvGongyingshang = finder.castView(view, R.id.purchase_tv_gongyingshang, "field 'purchaseTvGongyingshang'");
        // The add-goods row opens the goods picker through onViewClicked, so it needs both a field
        // and a listener.
        view = finder.findRequiredView(source, R.id.purchase_ll_addgoods, "field 'purchaseLlAddgoods' and method 'onViewClicked'");
        target.purchaseLlAddgoods = finder.castView(view, R.id.purchase_ll_addgoods, "field 'purchaseLlAddgoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // Views from here to checkCbBeizhu are only stored in fields, with no listener, and the
        // activity reads or updates them directly.
        view = finder.findRequiredView(source, R.id.purchase_rl_addgoods, "field 'purchaseRlAddgoods'");
        target.purchaseRlAddgoods = finder.castView(view, R.id.purchase_rl_addgoods, "field 'purchaseRlAddgoods'");
        view = finder.findRequiredView(source, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
        target.purchaseLvGoods = finder.castView(view, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
        view = finder.findRequiredView(source, R.id.purchase_tv_num, "field 'purchaseTvNum'");
        target.purchaseTvNum = finder.castView(view, R.id.purchase_tv_num, "field 'purchaseTvNum'");
        view = finder.findRequiredView(source, R.id.purchase_tv_acount, "field 'purchaseTvAcount'");
        target.purchaseTvAcount = finder.castView(view, R.id.purchase_tv_acount, "field 'purchaseTvAcount'");
        view = finder.findRequiredView(source, R.id.purchase_rl_num, "field 'purchaseRlNum'");
        target.purchaseRlNum = finder.castView(view, R.id.purchase_rl_num, "field 'purchaseRlNum'");
        // The remark field is cast as an EditText, because the activity reads its text when the
        // slip is submitted.
        view = finder.findRequiredView(source, R.id.check_cb_beizhu, "field 'checkCbBeizhu'");
        target.checkCbBeizhu = finder.castView(view, R.id.check_cb_beizhu, "field 'checkCbBeizhu'");
        // purchaseTvAdd is the submit control, and its click runs the validation and create
        // request in onViewClicked.
        view = finder.findRequiredView(source, R.id.purchase_tv_add, "field 'purchaseTvAdd' and method 'onViewClicked'");
        target.purchaseTvAdd = finder.castView(view, R.id.purchase_tv_add, "field 'purchaseTvAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The three slip-type buttons share one handler, and onViewClicked tells them apart by id
        // to set the slip type tag.
        view = finder.findRequiredView(source, R.id.sales_tv_xiaoshou, "field 'salesTvXiaoshou' and method 'onViewClicked'");
        target.salesTvXiaoshou = finder.castView(view, R.id.sales_tv_xiaoshou, "field 'salesTvXiaoshou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sales_tv_jinhuotuihuo, "field 'salesTvJinhuotuihuo' and method 'onViewClicked'");
        target.salesTvJinhuotuihuo = finder.castView(view, R.id.sales_tv_jinhuotuihuo, "field 'salesTvJinhuotuihuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sales_tv_tiaobo, "field 'salesTvTiaobo' and method 'onViewClicked'");
        target.salesTvTiaobo = finder.castView(view, R.id.sales_tv_tiaobo, "field 'salesTvTiaobo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind clears only the fields. The listeners stay on the views and keep a reference to
     * target until those views are released.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.purchaseTvDanhao = null;
        target.purchaseTvGongyingshang = null;
        target.purchaseLlAddgoods = null;
        target.purchaseRlAddgoods = null;
        target.purchaseLvGoods = null;
        target.purchaseTvNum = null;
        target.purchaseTvAcount = null;
        target.purchaseRlNum = null;
        target.checkCbBeizhu = null;
        target.purchaseTvAdd = null;
        target.salesTvXiaoshou = null;
        target.salesTvJinhuotuihuo = null;
        target.salesTvTiaobo = null;
    }
}
