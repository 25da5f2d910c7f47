/*
 * Attaches CheckDetailActivity's view fields and click handling to a view tree. bind finds each
 * required view by id in source, casts it to the field type and assigns it to target. The back
 * view and the three filter tabs also get a debouncing click listener. Each listener calls
 * target.onViewClicked, which tells them apart by view id. unbind sets all fourteen bound fields
 * back to null and leaves the listeners attached.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

public class CheckDetailActivity$$ViewBinder<T extends CheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing back view gives an
        // error that mentions both uses.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The listener goes on the same view just stored in target.back, so the field and its
        // click handling refer to one widget.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // btnClose is bound as a field only; no click listener is set on it here.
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
        view = finder.findRequiredView(source, R.id.check_tv_no, "field 'checkTvNo'");
        target.checkTvNo = finder.castView(view, R.id.check_tv_no, "field 'checkTvNo'");
        view = finder.findRequiredView(source, R.id.check_tv_makecheck, "field 'checkTvMakecheck'");
        target.checkTvMakecheck = finder.castView(view, R.id.check_tv_makecheck, "field 'checkTvMakecheck'");
        view = finder.findRequiredView(source, R.id.check_tv_time, "field 'checkTvTime'");
        target.checkTvTime = finder.castView(view, R.id.check_tv_time, "field 'checkTvTime'");
        view = finder.findRequiredView(source, R.id.check_tv_remarks, "field 'checkTvRemarks'");
        target.checkTvRemarks = finder.castView(view, R.id.check_tv_remarks, "field 'checkTvRemarks'");
        // Each of the three filter tabs is both stored as a field and given a listener. The
        // activity needs the field to recolor the tab and the click to refilter the list.
        view = finder.findRequiredView(source, R.id.order_tv_addgoods, "field 'orderTvAddgoods' and method 'onViewClicked'");
        target.orderTvAddgoods = finder.castView(view, R.id.order_tv_addgoods, "field 'orderTvAddgoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_tv_deficit, "field 'orderTvDeficit' and method 'onViewClicked'");
        target.orderTvDeficit = finder.castView(view, R.id.order_tv_deficit, "field 'orderTvDeficit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_tv_profit, "field 'orderTvProfit' and method 'onViewClicked'");
        target.orderTvProfit = finder.castView(view, R.id.order_tv_profit, "field 'orderTvProfit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The goods list is bound without a listener; its rows come from the activity's adapter.
        view = finder.findRequiredView(source, R.id.check_detail_lv_goods, "field 'checkDetailLvGoods'");
        target.checkDetailLvGoods = finder.castView(view, R.id.check_detail_lv_goods, "field 'checkDetailLvGoods'");
    }

    /**
     * Nulling the fields releases the view references held by target; a later call into
     * onViewClicked that touches them would then fail.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.checkTvNo = null;
        target.checkTvMakecheck = null;
        target.checkTvTime = null;
        target.checkTvRemarks = null;
        target.orderTvAddgoods = null;
        target.orderTvDeficit = null;
        target.orderTvProfit = null;
        target.checkDetailLvGoods = null;
    }
}
