/*
 * Connects a SalesSlipDetailActivity instance to the views of its inflated layout, and later
 * disconnects it. bind looks up each view by resource id in source, casts it to the declared field
 * type and stores it on the target. For the back button and the cancel text it also installs a
 * click listener that forwards to the target's onViewClicked. unbind clears the same set of
 * fields, so bind must run before the activity touches any of them, and after unbind they are all
 * null.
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
 * The type parameter T lets the same binder serve SalesSlipDetailActivity or any subclass, since
 * it only touches fields and the handler declared there.
 */
public class SalesSlipDetailActivity$$ViewBinder<T extends SalesSlipDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed with each lookup is what appears in the exception if the id is
     * absent from the layout or the view has the wrong type, so every one of these views is
     * mandatory.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // back is both a field and a click source, so the same looked-up view is cast for the
        // field and then given the listener.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing wrapper drops further clicks until it has re-enabled itself on the main
        // thread after the first one, so quick repeated taps are collapsed before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The plain fields below get no listener; only lookup and cast happen, and the cast target
        // is inferred from each field's declared type, e.g. btnClose becomes a Button.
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
        view = finder.findRequiredView(source, R.id.sales_slip_tv_danhao, "field 'salesSlipTvDanhao'");
        target.salesSlipTvDanhao = finder.castView(view, R.id.sales_slip_tv_danhao, "field 'salesSlipTvDanhao'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_order, "field 'salesSlipTvOrder'");
        target.salesSlipTvOrder = finder.castView(view, R.id.sales_slip_tv_order, "field 'salesSlipTvOrder'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_kehu, "field 'salesSlipTvKehu'");
        target.salesSlipTvKehu = finder.castView(view, R.id.sales_slip_tv_kehu, "field 'salesSlipTvKehu'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_count, "field 'salesSlipTvCount'");
        target.salesSlipTvCount = finder.castView(view, R.id.sales_slip_tv_count, "field 'salesSlipTvCount'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_jine, "field 'salesSlipTvJine'");
        target.salesSlipTvJine = finder.castView(view, R.id.sales_slip_tv_jine, "field 'salesSlipTvJine'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_maker, "field 'salesSlipTvMaker'");
        target.salesSlipTvMaker = finder.castView(view, R.id.sales_slip_tv_maker, "field 'salesSlipTvMaker'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_time, "field 'salesSlipTvTime'");
        target.salesSlipTvTime = finder.castView(view, R.id.sales_slip_tv_time, "field 'salesSlipTvTime'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_remark, "field 'salesSlipTvRemark'");
        target.salesSlipTvRemark = finder.castView(view, R.id.sales_slip_tv_remark, "field 'salesSlipTvRemark'");
        // The cancel text is the second click source; its listener calls the same onViewClicked,
        // which tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.sales_slip_tv_cancel, "field 'salesSlipTvCancel' and method 'onViewClicked'");
        target.salesSlipTvCancel = finder.castView(view, R.id.sales_slip_tv_cancel, "field 'salesSlipTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // salesLvGoods is cast to NoScrollListView, the type the activity later hands the goods
        // adapter to.
        view = finder.findRequiredView(source, R.id.sales_lv_goods, "field 'salesLvGoods'");
        target.salesLvGoods = finder.castView(view, R.id.sales_lv_goods, "field 'salesLvGoods'");
        view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_type, "field 'salesSlipTvType'");
        target.salesSlipTvType = finder.castView(view, R.id.sales_slip_tv_type, "field 'salesSlipTvType'");
        view = finder.findRequiredView(source, R.id.sales_slip_tv_tag, "field 'salesSlipTvTag'");
        target.salesSlipTvTag = finder.castView(view, R.id.sales_slip_tv_tag, "field 'salesSlipTvTag'");
    }

    /**
     * Only the field references are cleared; listeners set in bind remain on the views themselves,
     * and any later use of these fields on the target would meet null.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.btnClose = null;
        target.tvHeaderTitle = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.salesSlipTvDanhao = null;
        target.salesSlipTvOrder = null;
        target.salesSlipTvKehu = null;
        target.salesSlipTvCount = null;
        target.salesSlipTvJine = null;
        target.salesSlipTvMaker = null;
        target.salesSlipTvTime = null;
        target.salesSlipTvRemark = null;
        target.salesSlipTvCancel = null;
        target.salesLvGoods = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.salesSlipTvType = null;
        target.salesSlipTvTag = null;
    }
}
