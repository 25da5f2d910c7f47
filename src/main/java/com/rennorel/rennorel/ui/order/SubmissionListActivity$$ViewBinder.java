/*
 * Connects the activity's view fields to the views in its inflated layout and sends clicks on two
 * of them to the activity's click handler. bind looks up each view by id from the source through
 * the ButterKnife Finder, casts it to the field's declared type and stores it in the target.
 * unbind sets the same fields back to null. Every lookup is required, so bind can only run once
 * the layout holding all these ids is set.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

/**
 * T is bound to the activity type so this binder can assign the package-private fields directly,
 * without reflection.
 */
public class SubmissionListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order
        .SubmissionListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string appears in the exception that findRequiredView throws when the id
        // is absent, so a missing view names the field it was meant for.
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
        target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        // The back view both fills a field and gets a click listener, so its lookup description
        // names both the field and onViewClicked.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener ignores clicks that come before the previous debounced click
        // has cleared, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can tell back from llRight
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
        // llRight follows the same pattern as back: it gets a field and the shared click handler.
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
        target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
        view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
        target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
        view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
        target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
        view = finder.findRequiredView(source, R.id.order_iv_noorder, "field 'orderIvNoorder'");
        target.orderIvNoorder = finder.castView(view, R.id.order_iv_noorder, "field 'orderIvNoorder'");
        view = finder.findRequiredView(source, R.id.order_tv_noorder, "field 'orderTvNoorder'");
        target.orderTvNoorder = finder.castView(view, R.id.order_tv_noorder, "field 'orderTvNoorder'");
        view = finder.findRequiredView(source, R.id.order_ll_no, "field 'orderLlNo'");
        target.orderLlNo = finder.castView(view, R.id.order_ll_no, "field 'orderLlNo'");
        view = finder.findRequiredView(source, R.id.activity_my_collection, "field 'activityMyCollection'");
        target.activityMyCollection = finder.castView(view, R.id.activity_my_collection, "field 'activityMyCollection'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind assigned, so the activity holds no view references
        // after unbinding.
        target.tvHeaderTitle = null;
        target.listView = null;
        target.back = null;
        target.btnClose = null;
        target.ivRightLlTitle = null;
        target.tvRightLlTitle = null;
        target.llRight = null;
        target.ivRightTitle = null;
        target.tvRightTitle = null;
        target.mainHeaderBar = null;
        target.orderIvNoorder = null;
        target.orderTvNoorder = null;
        target.orderLlNo = null;
        target.activityMyCollection = null;
    }
}
